package org.chromium.blink.mojom;

import java.util.Map;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo_base.mojom.BigBuffer;
import org.chromium.mojo_base.mojom.BigString;
import org.chromium.mojo_base.mojom.BigString16;
import org.chromium.mojo_base.mojom.String16;
import org.chromium.skia.mojom.BitmapN32;
import org.chromium.url.mojom.Url;

/**
 * The mojom interface ClipboardHost: the methods its ClipboardHost_Internal Proxy sends and Stub hands on, and the
 * replies its ProxyToResponder classes answer.
 */
public interface ClipboardHost extends Interface {

    Manager<ClipboardHost, ClipboardHost.Proxy> MANAGER = ClipboardHost_Internal.MANAGER;

    void writeText(BigString16 text);

    void writeHtml(BigString16 markup, Url url);

    void writeSvg(BigString16 markup);

    void writeSmartPasteMarker();

    void writeDataTransferCustomData(java.util.Map<String16, BigString16> data);

    void writeBookmark(String url, String16 title);

    void writeImage(BitmapN32 image);

    void writeUnsanitizedCustomFormat(String16 format, BigBuffer data);

    void commitWrite();

    void registerClipboardListener(ClipboardListener listener);

    void readText(int buffer, ReadText_Response callback);

    void readAvailableTypes(int buffer, ReadAvailableTypes_Response callback);

    void isFormatAvailable(int format, int buffer, IsFormatAvailable_Response callback);

    void readHtml(int buffer, ReadHtml_Response callback);

    void readSvg(int buffer, ReadSvg_Response callback);

    void readRtf(int buffer, ReadRtf_Response callback);

    void readPng(int buffer, ReadPng_Response callback);

    void readFiles(int buffer, ReadFiles_Response callback);

    void readDataTransferCustomData(int buffer, String16 type, ReadDataTransferCustomData_Response callback);

    void readAvailableCustomAndStandardFormats(ReadAvailableCustomAndStandardFormats_Response callback);

    void readUnsanitizedCustomFormat(String16 format, ReadUnsanitizedCustomFormat_Response callback);

    void getSequenceNumber(int buffer, GetSequenceNumber_Response callback);

    interface GetSequenceNumber_Response {
        void respond(ClipboardSequenceNumberToken result);
    }

    interface IsFormatAvailable_Response {
        void respond(boolean result);
    }

    interface ReadAvailableCustomAndStandardFormats_Response {
        void respond(String16[] format_types);
    }

    interface ReadAvailableTypes_Response {
        void respond(String16[] types);
    }

    interface ReadDataTransferCustomData_Response {
        void respond(BigString16 result);
    }

    interface ReadFiles_Response {
        void respond(ClipboardFiles result);
    }

    interface ReadHtml_Response {
        void respond(BigString16 markup, Url url, int fragmentStart, int fragmentEnd);
    }

    interface ReadPng_Response {
        void respond(BigBuffer png);
    }

    interface ReadRtf_Response {
        void respond(BigString result);
    }

    interface ReadSvg_Response {
        void respond(BigString16 result);
    }

    interface ReadText_Response {
        void respond(BigString16 result);
    }

    interface ReadUnsanitizedCustomFormat_Response {
        void respond(BigBuffer data);
    }

    interface Proxy extends ClipboardHost, Interface.Proxy {}
}
