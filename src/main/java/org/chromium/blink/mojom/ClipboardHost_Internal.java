/*
 * Carries the ClipboardHost interface over a Mojo message pipe in both directions. Proxy turns
 * each call into a Params struct and serializes it under a MessageHeader holding that method's
 * ordinal. Stub decodes incoming messages by ordinal and calls the matching method on the
 * implementation: the ten calls with no reply go through accept, and the twelve that take a
 * callback go through acceptWithResponder. For each call with a reply, a ProxyToResponder on the
 * serving side writes a ResponseParams struct back under the same ordinal and request id, and a
 * ForwardToCallback on the calling side checks that reply, decodes it and hands the values to the
 * caller's callback. Every struct fixes its byte layout as an 8-byte header followed by fields at
 * set offsets, which encode writes and decode reads back in the same places.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.mojo_base.mojom.BigBuffer;
import org.chromium.mojo_base.mojom.BigString;
import org.chromium.mojo_base.mojom.BigString16;
import org.chromium.mojo_base.mojom.String16;
import org.chromium.skia.mojom.BitmapN32;
import org.chromium.url.mojom.Url;

/**
 * Groups every wire-level piece of ClipboardHost in one place. It holds the ordinal constants that
 * Proxy and Stub both switch on, the MANAGER, and one Params struct for each of the 22 methods.
 * Each of the 12 methods with a callback also gets a ResponseParams struct, a ProxyToResponder and
 * a ForwardToCallback. The only instance members are the nested types; everything callers use is
 * static.
 */
class ClipboardHost_Internal {

    /**
     * The one Interface.Manager for this interface. Besides building proxies and stubs, it is the
     * object the Stub hands to InterfaceControlMessagesHelper for control messages, so its name
     * and version are what those helpers see.
     */
    public static final Interface.Manager<ClipboardHost, ClipboardHost.Proxy> MANAGER =
            new Interface.Manager<ClipboardHost, ClipboardHost.Proxy>() {

        @Override
        public String getName() {
            // The interface name reported by the manager, given as module plus interface name; it
            // is the same string on every call.
            return "blink.mojom.ClipboardHost";
        }

        public int getVersion() {
            // Reports version 0. In step with this, the VERSION_ARRAY of every struct in this
            // class lists a single header at version 0, so no newer layout is accepted anywhere
            // here.
            return 0;
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            // Wraps the outgoing receiver in a Proxy; every Proxy method later serializes its call
            // into this same receiver.
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, ClipboardHost impl) {
            // Wraps an implementation in a Stub, which decodes messages arriving on the pipe and
            // calls the matching method on impl.
            return new Stub(core, impl);
        }

        @Override
        public ClipboardHost[] buildArray(int size) {
            // Lets generic binding code get a typed ClipboardHost array of the requested size,
            // which Java generics cannot create from a type parameter alone.
            return new ClipboardHost[size];
        }
    };

    /**
     * Message type numbers, one per method, running from 0 to 21. Proxy writes them into each
     * request header, Stub switches on them, and every responder writes the request's ordinal into
     * its reply. Renumbering any constant means a peer built on the old numbers would run a
     * different method for the same message.
     */
    public static final int GET_SEQUENCE_NUMBER_ORDINAL = 0;

    public static final int IS_FORMAT_AVAILABLE_ORDINAL = 1;

    public static final int READ_AVAILABLE_TYPES_ORDINAL = 2;

    public static final int READ_TEXT_ORDINAL = 3;

    public static final int READ_HTML_ORDINAL = 4;

    public static final int READ_SVG_ORDINAL = 5;

    public static final int READ_RTF_ORDINAL = 6;

    public static final int READ_PNG_ORDINAL = 7;

    public static final int READ_FILES_ORDINAL = 8;

    public static final int READ_DATA_TRANSFER_CUSTOM_DATA_ORDINAL = 9;

    public static final int READ_AVAILABLE_CUSTOM_AND_STANDARD_FORMATS_ORDINAL = 10;

    public static final int READ_UNSANITIZED_CUSTOM_FORMAT_ORDINAL = 11;

    /**
     * Ordinals 12 to 21 are the one-way calls that Stub.accept dispatches, while 0 to 11 are the
     * calls with a reply that Stub.acceptWithResponder dispatches. Neither method has a case for
     * the other group.
     */
    public static final int WRITE_TEXT_ORDINAL = 12;

    public static final int WRITE_HTML_ORDINAL = 13;

    public static final int WRITE_SVG_ORDINAL = 14;

    public static final int WRITE_SMART_PASTE_MARKER_ORDINAL = 15;

    public static final int WRITE_DATA_TRANSFER_CUSTOM_DATA_ORDINAL = 16;

    public static final int WRITE_BOOKMARK_ORDINAL = 17;

    public static final int WRITE_IMAGE_ORDINAL = 18;

    public static final int WRITE_UNSANITIZED_CUSTOM_FORMAT_ORDINAL = 19;

    public static final int COMMIT_WRITE_ORDINAL = 20;

    public static final int REGISTER_CLIPBOARD_LISTENER_ORDINAL = 21;

    /**
     * Client side of the interface. Each method fills a fresh Params struct and serializes it with
     * the Core from the proxy handler, then passes the bytes to the handler's receiver. Every
     * method returns void; where a reply is expected, it reaches the caller later through the
     * callback wrapped in a ForwardToCallback.
     */
    public static final class Proxy extends Interface.AbstractProxy implements ClipboardHost.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            // A pass-through to the base class. The handler it returns supplies both the Core used
            // for serialization and the receiver that every method below sends to, so all calls
            // share one pipe.
            return super.getProxyHandler();
        }

        /**
         * A one-way call. The header is built from the ordinal alone and the message goes to
         * accept rather than acceptWithResponder, so no reply is set up or awaited.
         */
        @Override
        public void writeText(

                BigString16 text) {

            ClipboardHostWriteTextParams _message = new ClipboardHostWriteTextParams();

            _message.text = text;

            // Serialization runs inside this call on the caller's thread, so text is read at this
            // point; the Stub side decodes it from the pointer at offset 8 of
            // ClipboardHostWriteTextParams.
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(
                    WRITE_TEXT_ORDINAL)));

        }

        /**
         * Sends markup and url in one message. ClipboardHostWriteHtmlParams puts markup at offset
         * 8 and url at 16, and the Stub passes them back to writeHtml in that same order.
         */
        @Override
        public void writeHtml(

                BigString16 markup, Url url) {

            ClipboardHostWriteHtmlParams _message = new ClipboardHostWriteHtmlParams();

            _message.markup = markup;

            _message.url = url;

            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(
                    WRITE_HTML_ORDINAL)));

        }

        /**
         * Same shape as writeText; only WRITE_SVG_ORDINAL in the header tells the Stub to route it
         * to writeSvg instead.
         */
        @Override
        public void writeSvg(

                BigString16 markup) {

            ClipboardHostWriteSvgParams _message = new ClipboardHostWriteSvgParams();

            _message.markup = markup;

            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(
                    WRITE_SVG_ORDINAL)));

        }

        /**
         * Takes no arguments. The Params struct is the bare 8-byte header, so the message body is
         * only that header and the ordinal alone selects the method.
         */
        @Override
        public void writeSmartPasteMarker() {

            ClipboardHostWriteSmartPasteMarkerParams _message = new ClipboardHostWriteSmartPasteMarkerParams();

            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(
                    WRITE_SMART_PASTE_MARKER_ORDINAL)));

        }

        /**
         * The map is copied into parallel key and value arrays while it is serialized inside this
         * call, so entries added to it after the call returns are not sent.
         */
        @Override
        public void writeDataTransferCustomData(

                java.util.Map<String16, BigString16> data) {

            ClipboardHostWriteDataTransferCustomDataParams _message = new ClipboardHostWriteDataTransferCustomDataParams();

            _message.data = data;

            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(
                    WRITE_DATA_TRANSFER_CUSTOM_DATA_ORDINAL)));

        }

        /**
         * url goes out as a plain string at offset 8 and title as a String16 struct at offset 16;
         * the two arguments have different wire types and cannot trade places.
         */
        @Override
        public void writeBookmark(

                String url, String16 title) {

            ClipboardHostWriteBookmarkParams _message = new ClipboardHostWriteBookmarkParams();

            _message.url = url;

            _message.title = title;

            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(
                    WRITE_BOOKMARK_ORDINAL)));

        }

        /**
         * Sends the bitmap behind a struct pointer at offset 8; the receiving side rebuilds it
         * with BitmapN32.decode.
         */
        @Override
        public void writeImage(

                BitmapN32 image) {

            ClipboardHostWriteImageParams _message = new ClipboardHostWriteImageParams();

            _message.image = image;

            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(
                    WRITE_IMAGE_ORDINAL)));

        }

        /**
         * format travels as a pointer at offset 8, while data, a BigBuffer union, is written
         * inline from offset 16; ClipboardHostWriteUnsanitizedCustomFormatParams holds that
         * layout.
         */
        @Override
        public void writeUnsanitizedCustomFormat(

                String16 format, BigBuffer data) {

            ClipboardHostWriteUnsanitizedCustomFormatParams _message = new ClipboardHostWriteUnsanitizedCustomFormatParams();

            _message.format = format;

            _message.data = data;

            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(
                    WRITE_UNSANITIZED_CUSTOM_FORMAT_ORDINAL)));

        }

        /**
         * Has an empty body like writeSmartPasteMarker; only COMMIT_WRITE_ORDINAL in the header
         * carries meaning.
         */
        @Override
        public void commitWrite() {

            ClipboardHostCommitWriteParams _message = new ClipboardHostCommitWriteParams();

            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(
                    COMMIT_WRITE_ORDINAL)));

        }

        /**
         * The listener is written as an interface at offset 8 through ClipboardListener.MANAGER,
         * and the Stub side reads it back through the same manager.
         */
        @Override
        public void registerClipboardListener(

                ClipboardListener listener) {

            ClipboardHostRegisterClipboardListenerParams _message = new ClipboardHostRegisterClipboardListenerParams();

            _message.listener = listener;

            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(
                    REGISTER_CLIPBOARD_LISTENER_ORDINAL)));

        }

        /**
         * A call with a reply. The callback is not kept on the proxy. It is wrapped in a
         * ForwardToCallback receiver handed to acceptWithResponder, and that receiver decodes the
         * reply and calls callback.respond.
         */
        @Override
        public void readText(

                int buffer, ClipboardHost.ReadText_Response callback) {

            ClipboardHostReadTextParams _message = new ClipboardHostReadTextParams();

            _message.buffer = buffer;

            // Flag 1: the message expects a response.
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(
                    READ_TEXT_ORDINAL, 1, 0L)),
                    new ClipboardHostReadTextResponseParamsForwardToCallback(callback));
        }

        /**
         * Asks for the type names held in one buffer. The reply is decoded as a String16 array by
         * ClipboardHostReadAvailableTypesResponseParams and passed whole to callback.respond.
         */
        @Override
        public void readAvailableTypes(

                int buffer, ClipboardHost.ReadAvailableTypes_Response callback) {

            ClipboardHostReadAvailableTypesParams _message = new ClipboardHostReadAvailableTypesParams();

            _message.buffer = buffer;

            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(
                    READ_AVAILABLE_TYPES_ORDINAL, 1, 0L)),
                    new ClipboardHostReadAvailableTypesResponseParamsForwardToCallback(callback));
        }

        /**
         * format and buffer land at offsets 8 and 12 of a 16-byte struct. The Stub hands them back
         * format first, so the argument order here and there must stay the same.
         */
        @Override
        public void isFormatAvailable(

                int format, int buffer, ClipboardHost.IsFormatAvailable_Response callback) {

            ClipboardHostIsFormatAvailableParams _message = new ClipboardHostIsFormatAvailableParams();

            _message.format = format;

            _message.buffer = buffer;

            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(
                    IS_FORMAT_AVAILABLE_ORDINAL, 1, 0L)),
                    new ClipboardHostIsFormatAvailableResponseParamsForwardToCallback(callback));
        }

        /**
         * The reply carries four values: markup, url and two fragment offsets. ForwardToCallback
         * passes them to respond in exactly that order.
         */
        @Override
        public void readHtml(

                int buffer, ClipboardHost.ReadHtml_Response callback) {

            ClipboardHostReadHtmlParams _message = new ClipboardHostReadHtmlParams();

            _message.buffer = buffer;

            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(
                    READ_HTML_ORDINAL, 1, 0L)),
                    new ClipboardHostReadHtmlResponseParamsForwardToCallback(callback));
        }

        /**
         * The request is sent with flag 1 like every other read. Its reply is different:
         * ClipboardHostReadSvgResponseParamsForwardToCallback expects flags 2 where most reply
         * receivers in this class expect 6.
         */
        @Override
        public void readSvg(

                int buffer, ClipboardHost.ReadSvg_Response callback) {

            ClipboardHostReadSvgParams _message = new ClipboardHostReadSvgParams();

            _message.buffer = buffer;

            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(
                    READ_SVG_ORDINAL, 1, 0L)),
                    new ClipboardHostReadSvgResponseParamsForwardToCallback(callback));
        }

        /**
         * The reply is a BigString rather than the BigString16 used for text and HTML, and it is
         * forwarded unchanged to callback.respond.
         */
        @Override
        public void readRtf(

                int buffer, ClipboardHost.ReadRtf_Response callback) {

            ClipboardHostReadRtfParams _message = new ClipboardHostReadRtfParams();

            _message.buffer = buffer;

            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(
                    READ_RTF_ORDINAL, 1, 0L)),
                    new ClipboardHostReadRtfResponseParamsForwardToCallback(callback));
        }

        /**
         * The reply is a BigBuffer union stored inline in the response struct rather than behind a
         * pointer; the decoded value goes straight to callback.respond.
         */
        @Override
        public void readPng(

                int buffer, ClipboardHost.ReadPng_Response callback) {

            ClipboardHostReadPngParams _message = new ClipboardHostReadPngParams();

            _message.buffer = buffer;

            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(
                    READ_PNG_ORDINAL, 1, 0L)),
                    new ClipboardHostReadPngResponseParamsForwardToCallback(callback));
        }

        /**
         * The reply is a ClipboardFiles struct, decoded with ClipboardFiles.decode and handed to
         * callback.respond.
         */
        @Override
        public void readFiles(

                int buffer, ClipboardHost.ReadFiles_Response callback) {

            ClipboardHostReadFilesParams _message = new ClipboardHostReadFilesParams();

            _message.buffer = buffer;

            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(
                    READ_FILES_ORDINAL, 1, 0L)),
                    new ClipboardHostReadFilesResponseParamsForwardToCallback(callback));
        }

        /**
         * buffer is an int at offset 8 and type is a pointer at offset 16, which makes a 24-byte
         * Params struct; the reply is a single BigString16.
         */
        @Override
        public void readDataTransferCustomData(

                int buffer, String16 type, ClipboardHost.ReadDataTransferCustomData_Response callback) {

            ClipboardHostReadDataTransferCustomDataParams _message = new ClipboardHostReadDataTransferCustomDataParams();

            _message.buffer = buffer;

            _message.type = type;

            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(
                    READ_DATA_TRANSFER_CUSTOM_DATA_ORDINAL, 1, 0L)),
                    new ClipboardHostReadDataTransferCustomDataResponseParamsForwardToCallback(callback));
        }

        /**
         * Sends no request arguments, so the Params struct is the 8-byte header only; the callback
         * still receives a String16 array.
         */
        @Override
        public void readAvailableCustomAndStandardFormats(

                ClipboardHost.ReadAvailableCustomAndStandardFormats_Response callback) {

            ClipboardHostReadAvailableCustomAndStandardFormatsParams _message = new ClipboardHostReadAvailableCustomAndStandardFormatsParams();

            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(
                    READ_AVAILABLE_CUSTOM_AND_STANDARD_FORMATS_ORDINAL, 1, 0L)),
                    new ClipboardHostReadAvailableCustomAndStandardFormatsResponseParamsForwardToCallback(callback));
        }

        /**
         * Unlike the other reads, this call takes no buffer value; only the format name is sent.
         * The reply is checked by a ForwardToCallback that expects flags 2.
         */
        @Override
        public void readUnsanitizedCustomFormat(

                String16 format, ClipboardHost.ReadUnsanitizedCustomFormat_Response callback) {

            ClipboardHostReadUnsanitizedCustomFormatParams _message = new ClipboardHostReadUnsanitizedCustomFormatParams();

            _message.format = format;

            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(
                    READ_UNSANITIZED_CUSTOM_FORMAT_ORDINAL, 1, 0L)),
                    new ClipboardHostReadUnsanitizedCustomFormatResponseParamsForwardToCallback(callback));
        }

        /**
         * Uses ordinal 0. The reply is a ClipboardSequenceNumberToken, which ForwardToCallback
         * decodes and passes to callback.respond.
         */
        @Override
        public void getSequenceNumber(

                int buffer, ClipboardHost.GetSequenceNumber_Response callback) {

            ClipboardHostGetSequenceNumberParams _message = new ClipboardHostGetSequenceNumberParams();

            _message.buffer = buffer;

            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(
                    GET_SEQUENCE_NUMBER_ORDINAL, 1, 0L)),
                    new ClipboardHostGetSequenceNumberResponseParamsForwardToCallback(callback));
        }
    }

    /**
     * Service side of the interface. It decodes messages coming off the pipe and calls the
     * matching ClipboardHost method on the implementation returned by getImpl.
     */
    public static final class Stub extends Interface.Stub<ClipboardHost> {

        public Stub(Core core, ClipboardHost impl) {
            super(core, impl);
        }

        /**
         * Entry point for messages that expect no reply. It returns true only when the message was
         * decoded and dispatched; a failed header check, an unknown type or a payload that fails
         * to decode all give false.
         */
        @Override
        public boolean accept(Message message) {
            try {
                // Gives access to the parsed header and to the payload that the Params structs
                // decode.
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flag 4 marks a sync message; no other flag is accepted here.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // Dispatches on the ordinal. Only the ten one-way ordinals and the control type -2
                // have cases here.
                switch (header.getType()) {
                    // Interface control message: run or close pipe.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    case WRITE_TEXT_ORDINAL: {

                        // fromMessage decodes the whole Params struct before the implementation is
                        // touched. A bad payload therefore raises DeserializationException, and
                        // writeText is never called.
                        ClipboardHost_Internal.ClipboardHostWriteTextParams data =
                                ClipboardHost_Internal.ClipboardHostWriteTextParams.fromMessage(messageWithHeader.getPayload());

                        // The decoded fields are passed in the order the interface method declares
                        // them.
                        getImpl().writeText(

data.text
                        );
                        // true only means the call was dispatched; this one-way path sends nothing
                        // back.
                        return true;
                    }
                    case WRITE_SMART_PASTE_MARKER_ORDINAL: {

                        // The decoded struct is thrown away because it has no fields, but decoding
                        // still checks its header. A malformed body is refused instead of
                        // triggering writeSmartPasteMarker.
                        ClipboardHost_Internal.ClipboardHostWriteSmartPasteMarkerParams.fromMessage(messageWithHeader.getPayload());

                        getImpl().writeSmartPasteMarker();
                        return true;
                    }
                    case WRITE_HTML_ORDINAL: {

                        ClipboardHost_Internal.ClipboardHostWriteHtmlParams data =
                                ClipboardHost_Internal.ClipboardHostWriteHtmlParams.fromMessage(messageWithHeader.getPayload());

                        // markup from offset 8 and url from offset 16 are passed in declaration
                        // order.
                        getImpl().writeHtml(

data.markup,
data.url
                        );
                        return true;
                    }
                    case WRITE_SVG_ORDINAL: {

                        ClipboardHost_Internal.ClipboardHostWriteSvgParams data =
                                ClipboardHost_Internal.ClipboardHostWriteSvgParams.fromMessage(messageWithHeader.getPayload());

                        getImpl().writeSvg(

data.markup
                        );
                        return true;
                    }
                    case WRITE_DATA_TRANSFER_CUSTOM_DATA_ORDINAL: {

                        ClipboardHost_Internal.ClipboardHostWriteDataTransferCustomDataParams data =
                                ClipboardHost_Internal.ClipboardHostWriteDataTransferCustomDataParams.fromMessage(messageWithHeader.getPayload());

                        // The map reaches the implementation as the HashMap built during decode,
                        // so it has no defined key order.
                        getImpl().writeDataTransferCustomData(

data.data
                        );
                        return true;
                    }
                    case WRITE_BOOKMARK_ORDINAL: {

                        ClipboardHost_Internal.ClipboardHostWriteBookmarkParams data =
                                ClipboardHost_Internal.ClipboardHostWriteBookmarkParams.fromMessage(messageWithHeader.getPayload());

                        // url arrives as a Java String, while title stays a String16 struct,
                        // mirroring the Params layout.
                        getImpl().writeBookmark(

data.url,
data.title
                        );
                        return true;
                    }
                    case WRITE_IMAGE_ORDINAL: {

                        ClipboardHost_Internal.ClipboardHostWriteImageParams data =
                                ClipboardHost_Internal.ClipboardHostWriteImageParams.fromMessage(messageWithHeader.getPayload());

                        getImpl().writeImage(

data.image
                        );
                        return true;
                    }
                    case WRITE_UNSANITIZED_CUSTOM_FORMAT_ORDINAL: {

                        ClipboardHost_Internal.ClipboardHostWriteUnsanitizedCustomFormatParams data =
                                ClipboardHost_Internal.ClipboardHostWriteUnsanitizedCustomFormatParams.fromMessage(messageWithHeader.getPayload());

                        // format comes from the pointer at offset 8 and data from the union read
                        // inline at offset 16.
                        getImpl().writeUnsanitizedCustomFormat(

data.format,
data.data
                        );
                        return true;
                    }
                    case COMMIT_WRITE_ORDINAL: {

                        // As with the smart-paste marker, the empty struct is decoded only to
                        // check its header before commitWrite runs.
                        ClipboardHost_Internal.ClipboardHostCommitWriteParams.fromMessage(messageWithHeader.getPayload());

                        getImpl().commitWrite();
                        return true;
                    }
                    case REGISTER_CLIPBOARD_LISTENER_ORDINAL: {

                        ClipboardHost_Internal.ClipboardHostRegisterClipboardListenerParams data =
                                ClipboardHost_Internal.ClipboardHostRegisterClipboardListenerParams.fromMessage(messageWithHeader.getPayload());

                        // The listener was already rebuilt as a ClipboardListener through
                        // ClipboardListener.MANAGER while the message was decoded.
                        getImpl().registerClipboardListener(

data.listener
                        );
                        return true;
                    }
                    // Any other type ends here with false, including the read ordinals 0 to 11
                    // when they arrive without a responder.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // The exception text is printed to standard error and the method reports failure.
                // No implementation method has run at this point, because every case decodes
                // before it calls.
                System.err.println(
                        e.toString());
                return false;
            }
        }

        /**
         * Entry point for messages that expect a reply. receiver is where the reply will go; each
         * case wraps it, together with the Core and the request id, in a ProxyToResponder that it
         * passes to the implementation.
         */
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flag 1 (expects response), optionally combined with the sync flag 4.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    // Interface control message: run.
                    case -1:
                        // Control run messages are answered through the same receiver, using this
                        // stub's Core and MANAGER.
                        return InterfaceControlMessagesHelper
                                .handleRun(this.getCore(),
                                        MANAGER, messageWithHeader, receiver);
                    case READ_AVAILABLE_TYPES_ORDINAL: {

                        ClipboardHost_Internal.ClipboardHostReadAvailableTypesParams data =
                                ClipboardHost_Internal.ClipboardHostReadAvailableTypesParams.fromMessage(messageWithHeader.getPayload());

                        // The responder captures header.getRequestId() now. When the
                        // implementation later calls respond, the reply carries the id of this
                        // request, so the calling side can pair the two.
                        getImpl().readAvailableTypes(

data.buffer,
                                new ClipboardHostReadAvailableTypesResponseParamsProxyToResponder(this.getCore(), receiver, header.getRequestId())
                        );
                        // true means the request was handed to the implementation. The reply goes
                        // out only when the implementation calls respond, which may happen after
                        // this method returns.
                        return true;
                    }
                    case IS_FORMAT_AVAILABLE_ORDINAL: {

                        ClipboardHost_Internal.ClipboardHostIsFormatAvailableParams data =
                                ClipboardHost_Internal.ClipboardHostIsFormatAvailableParams.fromMessage(messageWithHeader.getPayload());

                        // format and buffer were both passed through their validate calls during
                        // decode. The responder follows them as the last argument.
                        getImpl().isFormatAvailable(

data.format,
data.buffer,
                                new ClipboardHostIsFormatAvailableResponseParamsProxyToResponder(this.getCore(), receiver, header.getRequestId())
                        );
                        return true;
                    }
                    case READ_TEXT_ORDINAL: {

                        ClipboardHost_Internal.ClipboardHostReadTextParams data =
                                ClipboardHost_Internal.ClipboardHostReadTextParams.fromMessage(messageWithHeader.getPayload());

                        // Same pattern as the other reads: the decoded buffer value first, then a
                        // responder bound to this request's id.
                        getImpl().readText(

data.buffer,
                                new ClipboardHostReadTextResponseParamsProxyToResponder(this.getCore(), receiver, header.getRequestId())
                        );
                        return true;
                    }
                    case READ_HTML_ORDINAL: {

                        ClipboardHost_Internal.ClipboardHostReadHtmlParams data =
                                ClipboardHost_Internal.ClipboardHostReadHtmlParams.fromMessage(messageWithHeader.getPayload());

                        getImpl().readHtml(

data.buffer,
                                new ClipboardHostReadHtmlResponseParamsProxyToResponder(this.getCore(), receiver, header.getRequestId())
                        );
                        return true;
                    }
                    case READ_SVG_ORDINAL: {

                        ClipboardHost_Internal.ClipboardHostReadSvgParams data =
                                ClipboardHost_Internal.ClipboardHostReadSvgParams.fromMessage(messageWithHeader.getPayload());

                        getImpl().readSvg(

data.buffer,
                                new ClipboardHostReadSvgResponseParamsProxyToResponder(this.getCore(), receiver, header.getRequestId())
                        );
                        return true;
                    }
                    case READ_RTF_ORDINAL: {

                        ClipboardHost_Internal.ClipboardHostReadRtfParams data =
                                ClipboardHost_Internal.ClipboardHostReadRtfParams.fromMessage(messageWithHeader.getPayload());

                        getImpl().readRtf(

data.buffer,
                                new ClipboardHostReadRtfResponseParamsProxyToResponder(this.getCore(), receiver, header.getRequestId())
                        );
                        return true;
                    }
                    case READ_PNG_ORDINAL: {

                        ClipboardHost_Internal.ClipboardHostReadPngParams data =
                                ClipboardHost_Internal.ClipboardHostReadPngParams.fromMessage(messageWithHeader.getPayload());

                        getImpl().readPng(

data.buffer,
                                new ClipboardHostReadPngResponseParamsProxyToResponder(this.getCore(), receiver, header.getRequestId())
                        );
                        return true;
                    }
                    case READ_FILES_ORDINAL: {

                        ClipboardHost_Internal.ClipboardHostReadFilesParams data =
                                ClipboardHost_Internal.ClipboardHostReadFilesParams.fromMessage(messageWithHeader.getPayload());

                        getImpl().readFiles(

data.buffer,
                                new ClipboardHostReadFilesResponseParamsProxyToResponder(this.getCore(), receiver, header.getRequestId())
                        );
                        return true;
                    }
                    case READ_DATA_TRANSFER_CUSTOM_DATA_ORDINAL: {

                        ClipboardHost_Internal.ClipboardHostReadDataTransferCustomDataParams data =
                                ClipboardHost_Internal.ClipboardHostReadDataTransferCustomDataParams.fromMessage(messageWithHeader.getPayload());

                        // buffer and type are passed in the order they sit in the Params struct,
                        // at offsets 8 and 16.
                        getImpl().readDataTransferCustomData(

data.buffer,
data.type,
                                new ClipboardHostReadDataTransferCustomDataResponseParamsProxyToResponder(this.getCore(), receiver, header.getRequestId())
                        );
                        return true;
                    }
                    case READ_AVAILABLE_CUSTOM_AND_STANDARD_FORMATS_ORDINAL: {

                        // The empty Params struct is decoded only for its header check; the
                        // implementation gets just the responder.
                        ClipboardHost_Internal.ClipboardHostReadAvailableCustomAndStandardFormatsParams.fromMessage(messageWithHeader.getPayload());

                        getImpl().readAvailableCustomAndStandardFormats(
                                new ClipboardHostReadAvailableCustomAndStandardFormatsResponseParamsProxyToResponder(this.getCore(), receiver, header.getRequestId())
                        );
                        return true;
                    }
                    case READ_UNSANITIZED_CUSTOM_FORMAT_ORDINAL: {

                        ClipboardHost_Internal.ClipboardHostReadUnsanitizedCustomFormatParams data =
                                ClipboardHost_Internal.ClipboardHostReadUnsanitizedCustomFormatParams.fromMessage(messageWithHeader.getPayload());

                        // Only the format name is passed, since this request carries no buffer
                        // field.
                        getImpl().readUnsanitizedCustomFormat(

data.format,
                                new ClipboardHostReadUnsanitizedCustomFormatResponseParamsProxyToResponder(this.getCore(), receiver, header.getRequestId())
                        );
                        return true;
                    }
                    case GET_SEQUENCE_NUMBER_ORDINAL: {

                        ClipboardHost_Internal.ClipboardHostGetSequenceNumberParams data =
                                ClipboardHost_Internal.ClipboardHostGetSequenceNumberParams.fromMessage(messageWithHeader.getPayload());

                        // Handles ordinal 0; the responder will write a
                        // ClipboardSequenceNumberToken back under the same ordinal.
                        getImpl().getSequenceNumber(

data.buffer,
                                new ClipboardHostGetSequenceNumberResponseParamsProxyToResponder(this.getCore(), receiver, header.getRequestId())
                        );
                        return true;
                    }
                    // Write ordinals 12 to 21 that arrive with a responder end here and are
                    // refused, just as accept refuses the reads.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(
                        e.toString());
                return false;
            }
        }
    }

    public ClipboardHost_Internal() {}

    /**
     * Request body for getSequenceNumber. Layout: 8-byte header, buffer int at offset 8, then 4
     * bytes of padding, 16 bytes in all. The same header check, field reads and depth bookkeeping
     * recur in every struct below, changing only in fields and offsets.
     */
    public static final class ClipboardHostGetSequenceNumberParams
            extends Struct {

        /**
         * 8 header bytes plus the 4-byte int, rounded up to the next 8-byte boundary: 8 + 4 = 12,
         * padded to 16.
         */
        public static final int STRUCT_SIZE = 16;
        /**
         * Lists exactly one accepted header, size 16 at version 0; decode checks each incoming
         * header against this list.
         */
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)};
        /**
         * The header that encode writes. Because it is VERSION_ARRAY[0], what is written always
         * matches what decode accepts.
         */
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int buffer;

        /**
         * version is the value decode read from the incoming header. The no-argument constructor
         * below passes 0 for new outgoing structs.
         */
        public ClipboardHostGetSequenceNumberParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostGetSequenceNumberParams() {
            this(0);
        }

        /**
         * Entry point for a raw buffer. It wraps the bytes in a Message with an empty handle list
         * and decodes them exactly as fromMessage would.
         */
        public static ClipboardHostGetSequenceNumberParams deserialize(ByteBuffer data) {
            return ClipboardHostGetSequenceNumberParams.fromMessage(new Message(data, new ArrayList<>()));
        }

        /**
         * Deserializes a ClipboardHostGetSequenceNumberParams struct from the given message.
         *
         * @param mess The {@link Message} to deserialize.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostGetSequenceNumberParams fromMessage(Message mess) {
            return decode(new Decoder(mess));
        }

        /**
         * Deserialize a new ClipboardHostGetSequenceNumberParams struct.
         *
         * @param decoder The {@link Decoder} to decode a {@link ClipboardHostGetSequenceNumberParams} from.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostGetSequenceNumberParams decode(Decoder decoder) {
            // A null decoder yields a null struct rather than an exception.
            if (decoder == null) {
                return null;
            }
            // Raises the decoder's nesting depth for this struct. The finally block lowers it
            // again, so the count stays balanced even when a read throws.
            decoder.increaseStackDepth();
            try {
                // The header is read and checked against VERSION_ARRAY before any field, so a
                // wrong size or version stops decoding here.
                DataHeader versionInfo =
                    decoder.readAndValidateDataHeader(VERSION_ARRAY);
                // The new struct records the version from the wire, which is 0 for every header
                // this class accepts.
                ClipboardHost_Internal.ClipboardHostGetSequenceNumberParams result = new ClipboardHost_Internal.ClipboardHostGetSequenceNumberParams(versionInfo.elementsOrVersion);

                // buffer is the int at offset 8, directly after the 8-byte header.
                result.buffer = decoder.readInt(8);
                // The raw int goes to ClipboardBuffer.validate right after being read and before
                // the struct is returned.
                ClipboardBuffer.validate(result.buffer);
                ClipboardBuffer.toKnownValue(result.buffer);

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * Writes the fixed header first, then buffer at offset 8. These offsets must match decode,
         * or the other side reads the wrong bytes.
         */
        public final void encode(Encoder ENCODING) {

            // encoder0 points at this struct's data; every field offset below is counted from the
            // start of the header.
            Encoder encoder0 = ENCODING.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(buffer, 8);
        }
    }

    /**
     * Reply body for getSequenceNumber: one non-nullable struct pointer at offset 8, 16 bytes in
     * all.
     */
    public static final class ClipboardHostGetSequenceNumberResponseParams
            extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public ClipboardSequenceNumberToken result;

        public ClipboardHostGetSequenceNumberResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostGetSequenceNumberResponseParams() {
            this(0);
        }

        public static ClipboardHostGetSequenceNumberResponseParams deserialize(ByteBuffer data) {
            return ClipboardHostGetSequenceNumberResponseParams.fromMessage(new Message(data, new ArrayList<>()));
        }

        /**
         * Deserializes a ClipboardHostGetSequenceNumberResponseParams struct from the given message.
         *
         * @param mess The {@link Message} to deserialize.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostGetSequenceNumberResponseParams fromMessage(Message mess) {
            return decode(new Decoder(mess));
        }

        /**
         * Deserialize a new ClipboardHostGetSequenceNumberResponseParams struct.
         *
         * @param decoder The {@link Decoder} to decode a {@link ClipboardHostGetSequenceNumberResponseParams} from.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostGetSequenceNumberResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader versionInfo =
                    decoder.readAndValidateDataHeader(VERSION_ARRAY);
                ClipboardHost_Internal.ClipboardHostGetSequenceNumberResponseParams result = new ClipboardHost_Internal.ClipboardHostGetSequenceNumberResponseParams(versionInfo.elementsOrVersion);

                {
                    // Follows the pointer at offset 8 as non-nullable and yields a decoder
                    // positioned on the token struct it points to.
                    Decoder decoder1 = decoder.readPointer(8, false);
                    // The token is decoded by its own decode call, one nesting level deeper than
                    // this struct.
                    result.result = ClipboardSequenceNumberToken.decode(decoder1);
                }

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder ENCODING) {

            Encoder encoder0 = ENCODING.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // The token is written out of line, with only its pointer at offset 8; false marks the
            // pointer non-nullable, matching decode.
            encoder0.encode(result, 8, false);
        }
    }

    /**
     * Reply sender given to the implementation for one getSequenceNumber request. It keeps the
     * Core for serialization, the receiver the request came in on and that request's id, so
     * respond can be called later, after the Stub has returned.
     */
    public static class ClipboardHostGetSequenceNumberResponseParamsProxyToResponder implements ClipboardHost.GetSequenceNumber_Response {

        public final Core mCore;
        public final MessageReceiver mReceiver;
        /**
         * Copied into the reply header so the waiting caller can pair this reply with its request.
         */
        public final long mRequestId;

        public ClipboardHostGetSequenceNumberResponseParamsProxyToResponder(
                Core core,
                MessageReceiver receiver,
                long requestId) {
            mCore = core;
            mReceiver = receiver;
            mRequestId = requestId;
        }

        /**
         * Builds the response struct and serializes it under GET_SEQUENCE_NUMBER_ORDINAL with
         * flags 6 and the saved request id, then sends it. It keeps no record of earlier calls, so
         * each call to respond sends one more message.
         */
        @Override
        public void respond(

         ClipboardSequenceNumberToken result) {
            ClipboardHostGetSequenceNumberResponseParams _response = new ClipboardHostGetSequenceNumberResponseParams();

            _response.result = result;

            // Flags 6: response flag 2 plus sync flag 4.
            mReceiver.accept(
                    _response.serializeWithHeader(mCore,
                            new MessageHeader(
                                    GET_SEQUENCE_NUMBER_ORDINAL,
                                    6,
                                    mRequestId)));
        }
    }

    /**
     * Caller-side receiver for the getSequenceNumber reply. It checks the header, decodes the body
     * and passes the token to the callback given to the Proxy.
     */
    public static class ClipboardHostGetSequenceNumberResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {

        public final ClipboardHost.GetSequenceNumber_Response mCallback;

        public ClipboardHostGetSequenceNumberResponseParamsForwardToCallback(
                ClipboardHost.GetSequenceNumber_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Both type and flags must match: ordinal 0 and flags exactly 6. A reply with
                // other values is refused before its body is decoded.
                if (!header.validateHeader(GET_SEQUENCE_NUMBER_ORDINAL, 6)) {
                    return false;
                }
                ClipboardHostGetSequenceNumberResponseParams response =
                        ClipboardHostGetSequenceNumberResponseParams.fromMessage(messageWithHeader.getPayload());
                // The callback runs only after the whole body has decoded. On
                // DeserializationException the method returns false, and the callback is never
                // called for that message.
                mCallback.respond(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Request body for isFormatAvailable: format at offset 8 and buffer at offset 12. The two
     * 4-byte ints fill the 8 bytes after the header, giving 16 bytes with no padding.
     */
    public static final class ClipboardHostIsFormatAvailableParams
            extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int format;
        public int buffer;

        public ClipboardHostIsFormatAvailableParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostIsFormatAvailableParams() {
            this(0);
        }

        public static ClipboardHostIsFormatAvailableParams deserialize(ByteBuffer data) {
            return ClipboardHostIsFormatAvailableParams.fromMessage(new Message(data, new ArrayList<>()));
        }

        /**
         * Deserializes a ClipboardHostIsFormatAvailableParams struct from the given message.
         *
         * @param mess The {@link Message} to deserialize.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostIsFormatAvailableParams fromMessage(Message mess) {
            return decode(new Decoder(mess));
        }

        /**
         * Deserialize a new ClipboardHostIsFormatAvailableParams struct.
         *
         * @param decoder The {@link Decoder} to decode a {@link ClipboardHostIsFormatAvailableParams} from.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostIsFormatAvailableParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader versionInfo =
                    decoder.readAndValidateDataHeader(VERSION_ARRAY);
                ClipboardHost_Internal.ClipboardHostIsFormatAvailableParams result = new ClipboardHost_Internal.ClipboardHostIsFormatAvailableParams(versionInfo.elementsOrVersion);

                // format is read first, from offset 8, and goes through ClipboardFormat.validate
                // before buffer is read.
                result.format = decoder.readInt(8);
                ClipboardFormat.validate(result.format);
                ClipboardFormat.toKnownValue(result.format);

                // buffer sits in the second half of the same 8-byte word, at offset 12, and gets
                // the same ClipboardBuffer checks as the single-buffer requests.
                result.buffer = decoder.readInt(12);
                ClipboardBuffer.validate(result.buffer);
                ClipboardBuffer.toKnownValue(result.buffer);

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder ENCODING) {

            Encoder encoder0 = ENCODING.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // Offsets 8 and 12 match decode; swapping them would deliver format as buffer and
            // buffer as format.
            encoder0.encode(format, 8);

            encoder0.encode(buffer, 12);
        }
    }

    /**
     * Reply body for isFormatAvailable: a single boolean stored in bit 0 of the byte at offset 8,
     * padded out to 16 bytes.
     */
    public static final class ClipboardHostIsFormatAvailableResponseParams
            extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public boolean result;

        public ClipboardHostIsFormatAvailableResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostIsFormatAvailableResponseParams() {
            this(0);
        }

        public static ClipboardHostIsFormatAvailableResponseParams deserialize(ByteBuffer data) {
            return ClipboardHostIsFormatAvailableResponseParams.fromMessage(new Message(data, new ArrayList<>()));
        }

        /**
         * Deserializes a ClipboardHostIsFormatAvailableResponseParams struct from the given message.
         *
         * @param mess The {@link Message} to deserialize.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostIsFormatAvailableResponseParams fromMessage(Message mess) {
            return decode(new Decoder(mess));
        }

        /**
         * Deserialize a new ClipboardHostIsFormatAvailableResponseParams struct.
         *
         * @param decoder The {@link Decoder} to decode a {@link ClipboardHostIsFormatAvailableResponseParams} from.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostIsFormatAvailableResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader versionInfo =
                    decoder.readAndValidateDataHeader(VERSION_ARRAY);
                ClipboardHost_Internal.ClipboardHostIsFormatAvailableResponseParams result = new ClipboardHost_Internal.ClipboardHostIsFormatAvailableResponseParams(versionInfo.elementsOrVersion);

                // Bit 0 of byte 8. A single bit of data still takes up a whole 8-byte slot after
                // the header.
                result.result = decoder.readBoolean(8, 0);

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder ENCODING) {

            Encoder encoder0 = ENCODING.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // Written to the same byte and bit that decode reads.
            encoder0.encode(result, 8, 0);
        }
    }

    /**
     * Reply sender for isFormatAvailable. respond wraps the boolean in the response struct and
     * sends it under IS_FORMAT_AVAILABLE_ORDINAL with flags 6 and the stored request id.
     */
    public static class ClipboardHostIsFormatAvailableResponseParamsProxyToResponder implements ClipboardHost.IsFormatAvailable_Response {

        public final Core mCore;
        public final MessageReceiver mReceiver;
        public final long mRequestId;

        public ClipboardHostIsFormatAvailableResponseParamsProxyToResponder(
                Core core,
                MessageReceiver receiver,
                long requestId) {
            mCore = core;
            mReceiver = receiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(

         boolean result) {
            ClipboardHostIsFormatAvailableResponseParams _response = new ClipboardHostIsFormatAvailableResponseParams();

            _response.result = result;

            // Flags 6 here must match the value the ForwardToCallback on the other end checks, or
            // the reply is refused there.
            mReceiver.accept(
                    _response.serializeWithHeader(mCore,
                            new MessageHeader(
                                    IS_FORMAT_AVAILABLE_ORDINAL,
                                    6,
                                    mRequestId)));
        }
    }

    /**
     * Caller-side receiver that decodes the isFormatAvailable reply and passes the boolean to the
     * callback.
     */
    public static class ClipboardHostIsFormatAvailableResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {

        public final ClipboardHost.IsFormatAvailable_Response mCallback;

        public ClipboardHostIsFormatAvailableResponseParamsForwardToCallback(
                ClipboardHost.IsFormatAvailable_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Refuses any message whose type is not IS_FORMAT_AVAILABLE_ORDINAL or whose flags
                // are not exactly 6.
                if (!header.validateHeader(IS_FORMAT_AVAILABLE_ORDINAL, 6)) {
                    return false;
                }
                ClipboardHostIsFormatAvailableResponseParams response =
                        ClipboardHostIsFormatAvailableResponseParams.fromMessage(messageWithHeader.getPayload());
                // The callback receives the decoded boolean only after a full, successful decode.
                mCallback.respond(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Request body for readAvailableTypes: the buffer int at offset 8, 16 bytes in all, the same
     * layout as the other buffer-only requests.
     */
    public static final class ClipboardHostReadAvailableTypesParams
            extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int buffer;

        public ClipboardHostReadAvailableTypesParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostReadAvailableTypesParams() {
            this(0);
        }

        public static ClipboardHostReadAvailableTypesParams deserialize(ByteBuffer data) {
            return ClipboardHostReadAvailableTypesParams.fromMessage(new Message(data, new ArrayList<>()));
        }

        /**
         * Deserializes a ClipboardHostReadAvailableTypesParams struct from the given message.
         *
         * @param mess The {@link Message} to deserialize.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostReadAvailableTypesParams fromMessage(Message mess) {
            return decode(new Decoder(mess));
        }

        /**
         * Deserialize a new ClipboardHostReadAvailableTypesParams struct.
         *
         * @param decoder The {@link Decoder} to decode a {@link ClipboardHostReadAvailableTypesParams} from.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostReadAvailableTypesParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader versionInfo =
                    decoder.readAndValidateDataHeader(VERSION_ARRAY);
                ClipboardHost_Internal.ClipboardHostReadAvailableTypesParams result = new ClipboardHost_Internal.ClipboardHostReadAvailableTypesParams(versionInfo.elementsOrVersion);

                // Read and passed to validate in the same order as in the getSequenceNumber
                // request.
                result.buffer = decoder.readInt(8);
                ClipboardBuffer.validate(result.buffer);
                ClipboardBuffer.toKnownValue(result.buffer);

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder ENCODING) {

            Encoder encoder0 = ENCODING.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(buffer, 8);
        }
    }

    /**
     * Reply body for readAvailableTypes: a pointer at offset 8 to an array of pointers, one for
     * each String16 entry.
     */
    public static final class ClipboardHostReadAvailableTypesResponseParams
            extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public String16[] types;

        public ClipboardHostReadAvailableTypesResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostReadAvailableTypesResponseParams() {
            this(0);
        }

        public static ClipboardHostReadAvailableTypesResponseParams deserialize(ByteBuffer data) {
            return ClipboardHostReadAvailableTypesResponseParams.fromMessage(new Message(data, new ArrayList<>()));
        }

        /**
         * Deserializes a ClipboardHostReadAvailableTypesResponseParams struct from the given message.
         *
         * @param mess The {@link Message} to deserialize.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostReadAvailableTypesResponseParams fromMessage(Message mess) {
            return decode(new Decoder(mess));
        }

        /**
         * Deserialize a new ClipboardHostReadAvailableTypesResponseParams struct.
         *
         * @param decoder The {@link Decoder} to decode a {@link ClipboardHostReadAvailableTypesResponseParams} from.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostReadAvailableTypesResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader versionInfo =
                    decoder.readAndValidateDataHeader(VERSION_ARRAY);
                ClipboardHost_Internal.ClipboardHostReadAvailableTypesResponseParams result = new ClipboardHost_Internal.ClipboardHostReadAvailableTypesResponseParams(versionInfo.elementsOrVersion);

                {
                    // Follows the array pointer at offset 8 as non-nullable.
                    Decoder decoder1 = decoder.readPointer(8, false);
                    // -1 accepts any element count. The count read here sizes the Java array, so
                    // an empty array on the wire gives a zero-length array, not null.
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.types = new String16[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        // Element i's pointer sits after the 8-byte array header at 8 * i + 8.
                        // With three types, the pointers are at 8, 16 and 24.
                        Decoder decoder2 = decoder1.readPointer(8 * i1 + 8, false);
                        // Each entry's decoder is handed to String16.f, and the result is stored
                        // at the same index, so wire order is kept.
                        result.types[i1] = String16.f(decoder2);
                    }
                }

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder ENCODING) {

            Encoder encoder0 = ENCODING.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // A null types array is written as a null pointer at offset 8 instead of as an array.
            if (this.types == null) {
                encoder0.encodeNullPointer(8, false);
            } else {
                // Starts an array of types.length pointers referenced from offset 8; -1 again sets
                // no fixed length.
                Encoder encoder1 = encoder0.encodePointerArray(this.types.length, 8, -1);
                for (int i0 = 0; i0 < this.types.length; ++i0) {
                    // Uses the same 8 * i + 8 slots that decode reads, so index order survives the
                    // round trip.
                    encoder1.encode(this.types[i0], 8 * i0 + 8, false);
                }
            }
        }
    }

    /**
     * Reply sender for readAvailableTypes. respond stores the array in the response struct and
     * sends it with flags 6 under the saved request id.
     */
    public static class ClipboardHostReadAvailableTypesResponseParamsProxyToResponder implements ClipboardHost.ReadAvailableTypes_Response {

        public final Core mCore;
        public final MessageReceiver mReceiver;
        public final long mRequestId;

        public ClipboardHostReadAvailableTypesResponseParamsProxyToResponder(
                Core core,
                MessageReceiver receiver,
                long requestId) {
            mCore = core;
            mReceiver = receiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(

         String16[] types) {
            ClipboardHostReadAvailableTypesResponseParams _response = new ClipboardHostReadAvailableTypesResponseParams();

            _response.types = types;

            mReceiver.accept(
                    _response.serializeWithHeader(mCore,
                            new MessageHeader(
                                    READ_AVAILABLE_TYPES_ORDINAL,
                                    6,
                                    mRequestId)));
        }
    }

    /**
     * Caller-side receiver for the readAvailableTypes reply. It checks the ordinal and flags 6,
     * decodes the array and forwards it.
     */
    public static class ClipboardHostReadAvailableTypesResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {

        public final ClipboardHost.ReadAvailableTypes_Response mCallback;

        public ClipboardHostReadAvailableTypesResponseParamsForwardToCallback(
                ClipboardHost.ReadAvailableTypes_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(READ_AVAILABLE_TYPES_ORDINAL, 6)) {
                    return false;
                }
                ClipboardHostReadAvailableTypesResponseParams response =
                        ClipboardHostReadAvailableTypesResponseParams.fromMessage(messageWithHeader.getPayload());
                // The callback gets the decoded array as it is, in wire order.
                mCallback.respond(response.types);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Request body for readText: buffer at offset 8, 16 bytes in all.
     */
    public static final class ClipboardHostReadTextParams
            extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int buffer;

        public ClipboardHostReadTextParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostReadTextParams() {
            this(0);
        }

        public static ClipboardHostReadTextParams deserialize(ByteBuffer data) {
            return ClipboardHostReadTextParams.fromMessage(new Message(data, new ArrayList<>()));
        }

        /**
         * Deserializes a ClipboardHostReadTextParams struct from the given message.
         *
         * @param mess The {@link Message} to deserialize.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostReadTextParams fromMessage(Message mess) {
            return decode(new Decoder(mess));
        }

        /**
         * Deserialize a new ClipboardHostReadTextParams struct.
         *
         * @param decoder The {@link Decoder} to decode a {@link ClipboardHostReadTextParams} from.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostReadTextParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader versionInfo =
                    decoder.readAndValidateDataHeader(VERSION_ARRAY);
                ClipboardHost_Internal.ClipboardHostReadTextParams result = new ClipboardHost_Internal.ClipboardHostReadTextParams(versionInfo.elementsOrVersion);

                // The same read-then-validate order as the other buffer fields.
                result.buffer = decoder.readInt(8);
                ClipboardBuffer.validate(result.buffer);
                ClipboardBuffer.toKnownValue(result.buffer);

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder ENCODING) {

            Encoder encoder0 = ENCODING.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(buffer, 8);
        }
    }

    /**
     * Reply body for readText: one non-nullable pointer at offset 8 to the BigString16 result.
     */
    public static final class ClipboardHostReadTextResponseParams
            extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public BigString16 result;

        public ClipboardHostReadTextResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostReadTextResponseParams() {
            this(0);
        }

        public static ClipboardHostReadTextResponseParams deserialize(ByteBuffer data) {
            return ClipboardHostReadTextResponseParams.fromMessage(new Message(data, new ArrayList<>()));
        }

        /**
         * Deserializes a ClipboardHostReadTextResponseParams struct from the given message.
         *
         * @param mess The {@link Message} to deserialize.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostReadTextResponseParams fromMessage(Message mess) {
            return decode(new Decoder(mess));
        }

        /**
         * Deserialize a new ClipboardHostReadTextResponseParams struct.
         *
         * @param decoder The {@link Decoder} to decode a {@link ClipboardHostReadTextResponseParams} from.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostReadTextResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader versionInfo =
                    decoder.readAndValidateDataHeader(VERSION_ARRAY);
                ClipboardHost_Internal.ClipboardHostReadTextResponseParams result = new ClipboardHost_Internal.ClipboardHostReadTextResponseParams(versionInfo.elementsOrVersion);

                {
                    Decoder decoder1 = decoder.readPointer(8, false);
                    // The decoder for the pointed-to data goes to BigString16.f, and the field
                    // holds whatever that call returns.
                    result.result = BigString16.f(decoder1);
                }

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder ENCODING) {

            Encoder encoder0 = ENCODING.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // Written as a non-nullable pointer at offset 8, matching decode.
            encoder0.encode(result, 8, false);
        }
    }

    /**
     * Reply sender for readText. Each respond call sends one reply message carrying the saved
     * request id and flags 6.
     */
    public static class ClipboardHostReadTextResponseParamsProxyToResponder implements ClipboardHost.ReadText_Response {

        public final Core mCore;
        public final MessageReceiver mReceiver;
        public final long mRequestId;

        public ClipboardHostReadTextResponseParamsProxyToResponder(
                Core core,
                MessageReceiver receiver,
                long requestId) {
            mCore = core;
            mReceiver = receiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(

         BigString16 result) {
            ClipboardHostReadTextResponseParams _response = new ClipboardHostReadTextResponseParams();

            _response.result = result;

            mReceiver.accept(
                    _response.serializeWithHeader(mCore,
                            new MessageHeader(
                                    READ_TEXT_ORDINAL,
                                    6,
                                    mRequestId)));
        }
    }

    /**
     * Caller-side receiver for the readText reply; it forwards the decoded string to the callback.
     */
    public static class ClipboardHostReadTextResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {

        public final ClipboardHost.ReadText_Response mCallback;

        public ClipboardHostReadTextResponseParamsForwardToCallback(
                ClipboardHost.ReadText_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Accepts only READ_TEXT_ORDINAL with flags 6; anything else returns false without
                // decoding.
                if (!header.validateHeader(READ_TEXT_ORDINAL, 6)) {
                    return false;
                }
                ClipboardHostReadTextResponseParams response =
                        ClipboardHostReadTextResponseParams.fromMessage(messageWithHeader.getPayload());
                mCallback.respond(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Request body for readHtml, with the same 16-byte buffer-only layout as readText.
     */
    public static final class ClipboardHostReadHtmlParams
            extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int buffer;

        public ClipboardHostReadHtmlParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostReadHtmlParams() {
            this(0);
        }

        public static ClipboardHostReadHtmlParams deserialize(ByteBuffer data) {
            return ClipboardHostReadHtmlParams.fromMessage(new Message(data, new ArrayList<>()));
        }

        /**
         * Deserializes a ClipboardHostReadHtmlParams struct from the given message.
         *
         * @param mess The {@link Message} to deserialize.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostReadHtmlParams fromMessage(Message mess) {
            return decode(new Decoder(mess));
        }

        /**
         * Deserialize a new ClipboardHostReadHtmlParams struct.
         *
         * @param decoder The {@link Decoder} to decode a {@link ClipboardHostReadHtmlParams} from.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostReadHtmlParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader versionInfo =
                    decoder.readAndValidateDataHeader(VERSION_ARRAY);
                ClipboardHost_Internal.ClipboardHostReadHtmlParams result = new ClipboardHost_Internal.ClipboardHostReadHtmlParams(versionInfo.elementsOrVersion);

                // buffer from offset 8, passed through ClipboardBuffer.validate as in every
                // buffer-only request.
                result.buffer = decoder.readInt(8);
                ClipboardBuffer.validate(result.buffer);
                ClipboardBuffer.toKnownValue(result.buffer);

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder ENCODING) {

            Encoder encoder0 = ENCODING.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(buffer, 8);
        }
    }

    /**
     * Reply body for readHtml: markup pointer at 8, url pointer at 16, fragmentStart at 24 and
     * fragmentEnd at 28.
     */
    public static final class ClipboardHostReadHtmlResponseParams
            extends Struct {

        /**
         * 8 header + 8 markup pointer + 8 url pointer + 4 + 4 for the two ints = 32. No padding is
         * needed, because the two ints share the last 8-byte word.
         */
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public BigString16 markup;
        public Url url;
        public int fragmentStart;
        public int fragmentEnd;

        public ClipboardHostReadHtmlResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostReadHtmlResponseParams() {
            this(0);
        }

        public static ClipboardHostReadHtmlResponseParams deserialize(ByteBuffer data) {
            return ClipboardHostReadHtmlResponseParams.fromMessage(new Message(data, new ArrayList<>()));
        }

        /**
         * Deserializes a ClipboardHostReadHtmlResponseParams struct from the given message.
         *
         * @param mess The {@link Message} to deserialize.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostReadHtmlResponseParams fromMessage(Message mess) {
            return decode(new Decoder(mess));
        }

        /**
         * Deserialize a new ClipboardHostReadHtmlResponseParams struct.
         *
         * @param decoder The {@link Decoder} to decode a {@link ClipboardHostReadHtmlResponseParams} from.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostReadHtmlResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader versionInfo =
                    decoder.readAndValidateDataHeader(VERSION_ARRAY);
                ClipboardHost_Internal.ClipboardHostReadHtmlResponseParams result = new ClipboardHost_Internal.ClipboardHostReadHtmlResponseParams(versionInfo.elementsOrVersion);

                {
                    // markup and url are each reached through their own pointer and decoded with a
                    // fresh sub-decoder scoped to its block.
                    Decoder decoder1 = decoder.readPointer(8, false);
                    result.markup = BigString16.f(decoder1);
                }

                {
                    Decoder decoder1 = decoder.readPointer(16, false);
                    result.url = Url.f(decoder1);
                }

                // The fragment offsets are plain ints read inline from the struct body, unlike
                // markup and url, which sit behind pointers.
                result.fragmentStart = decoder.readInt(24);

                result.fragmentEnd = decoder.readInt(28);

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder ENCODING) {

            Encoder encoder0 = ENCODING.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // Encode order and offsets mirror decode: pointers at 8 and 16, ints at 24 and 28.
            encoder0.encode(markup, 8, false);

            encoder0.encode(url, 16, false);

            encoder0.encode(fragmentStart, 24);

            encoder0.encode(fragmentEnd, 28);
        }
    }

    /**
     * Reply sender for readHtml. respond takes the four values in the same order in which
     * ForwardToCallback will later pass them to the caller's callback.
     */
    public static class ClipboardHostReadHtmlResponseParamsProxyToResponder implements ClipboardHost.ReadHtml_Response {

        public final Core mCore;
        public final MessageReceiver mReceiver;
        public final long mRequestId;

        public ClipboardHostReadHtmlResponseParamsProxyToResponder(
                Core core,
                MessageReceiver receiver,
                long requestId) {
            mCore = core;
            mReceiver = receiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(

         BigString16 markup,
         Url url,
         int fragmentStart,
         int fragmentEnd) {
            ClipboardHostReadHtmlResponseParams _response = new ClipboardHostReadHtmlResponseParams();

            _response.markup = markup;

            _response.url = url;

            _response.fragmentStart = fragmentStart;

            _response.fragmentEnd = fragmentEnd;

            mReceiver.accept(
                    _response.serializeWithHeader(mCore,
                            new MessageHeader(
                                    READ_HTML_ORDINAL,
                                    6,
                                    mRequestId)));
        }
    }

    /**
     * Caller-side receiver for the readHtml reply; it spreads the struct's four fields over the
     * callback's four parameters.
     */
    public static class ClipboardHostReadHtmlResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {

        public final ClipboardHost.ReadHtml_Response mCallback;

        public ClipboardHostReadHtmlResponseParamsForwardToCallback(
                ClipboardHost.ReadHtml_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(READ_HTML_ORDINAL, 6)) {
                    return false;
                }
                ClipboardHostReadHtmlResponseParams response =
                        ClipboardHostReadHtmlResponseParams.fromMessage(messageWithHeader.getPayload());
                // The order markup, url, fragmentStart, fragmentEnd must stay the same as in
                // ProxyToResponder.respond for each value to arrive in the right parameter.
                mCallback.respond(response.markup, response.url, response.fragmentStart, response.fragmentEnd);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Request body for readSvg, with the same 16-byte buffer-only layout.
     */
    public static final class ClipboardHostReadSvgParams
            extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int buffer;

        public ClipboardHostReadSvgParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostReadSvgParams() {
            this(0);
        }

        public static ClipboardHostReadSvgParams deserialize(ByteBuffer data) {
            return ClipboardHostReadSvgParams.fromMessage(new Message(data, new ArrayList<>()));
        }

        /**
         * Deserializes a ClipboardHostReadSvgParams struct from the given message.
         *
         * @param mess The {@link Message} to deserialize.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostReadSvgParams fromMessage(Message mess) {
            return decode(new Decoder(mess));
        }

        /**
         * Deserialize a new ClipboardHostReadSvgParams struct.
         *
         * @param decoder The {@link Decoder} to decode a {@link ClipboardHostReadSvgParams} from.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostReadSvgParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader versionInfo =
                    decoder.readAndValidateDataHeader(VERSION_ARRAY);
                ClipboardHost_Internal.ClipboardHostReadSvgParams result = new ClipboardHost_Internal.ClipboardHostReadSvgParams(versionInfo.elementsOrVersion);

                result.buffer = decoder.readInt(8);
                ClipboardBuffer.validate(result.buffer);
                ClipboardBuffer.toKnownValue(result.buffer);

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder ENCODING) {

            Encoder encoder0 = ENCODING.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(buffer, 8);
        }
    }

    /**
     * Reply body for readSvg: the same layout as the readText reply, a BigString16 pointer at
     * offset 8.
     */
    public static final class ClipboardHostReadSvgResponseParams
            extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public BigString16 result;

        public ClipboardHostReadSvgResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostReadSvgResponseParams() {
            this(0);
        }

        public static ClipboardHostReadSvgResponseParams deserialize(ByteBuffer data) {
            return ClipboardHostReadSvgResponseParams.fromMessage(new Message(data, new ArrayList<>()));
        }

        /**
         * Deserializes a ClipboardHostReadSvgResponseParams struct from the given message.
         *
         * @param mess The {@link Message} to deserialize.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostReadSvgResponseParams fromMessage(Message mess) {
            return decode(new Decoder(mess));
        }

        /**
         * Deserialize a new ClipboardHostReadSvgResponseParams struct.
         *
         * @param decoder The {@link Decoder} to decode a {@link ClipboardHostReadSvgResponseParams} from.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostReadSvgResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader versionInfo =
                    decoder.readAndValidateDataHeader(VERSION_ARRAY);
                ClipboardHost_Internal.ClipboardHostReadSvgResponseParams result = new ClipboardHost_Internal.ClipboardHostReadSvgResponseParams(versionInfo.elementsOrVersion);

                {
                    Decoder decoder1 = decoder.readPointer(8, false);
                    result.result = BigString16.f(decoder1);
                }

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder ENCODING) {

            Encoder encoder0 = ENCODING.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(result, 8, false);
        }
    }

    /**
     * Reply sender for readSvg. Unlike most responders in this class, it writes flags 2, and its
     * ForwardToCallback checks for 2, so the two sides agree with each other.
     */
    public static class ClipboardHostReadSvgResponseParamsProxyToResponder implements ClipboardHost.ReadSvg_Response {

        public final Core mCore;
        public final MessageReceiver mReceiver;
        public final long mRequestId;

        public ClipboardHostReadSvgResponseParamsProxyToResponder(
                Core core,
                MessageReceiver receiver,
                long requestId) {
            mCore = core;
            mReceiver = receiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(

         BigString16 result) {
            ClipboardHostReadSvgResponseParams _response = new ClipboardHostReadSvgResponseParams();

            _response.result = result;

            // Flag 2: plain response, not sync.
            mReceiver.accept(
                    _response.serializeWithHeader(mCore,
                            new MessageHeader(
                                    READ_SVG_ORDINAL,
                                    2,
                                    mRequestId)));
        }
    }

    /**
     * Caller-side receiver for the readSvg reply; it forwards the decoded string to the callback.
     */
    public static class ClipboardHostReadSvgResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {

        public final ClipboardHost.ReadSvg_Response mCallback;

        public ClipboardHostReadSvgResponseParamsForwardToCallback(
                ClipboardHost.ReadSvg_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Checks for flags 2, the value this class's readSvg responder writes; a reply
                // carrying 6 is refused here.
                if (!header.validateHeader(READ_SVG_ORDINAL, 2)) {
                    return false;
                }
                ClipboardHostReadSvgResponseParams response =
                        ClipboardHostReadSvgResponseParams.fromMessage(messageWithHeader.getPayload());
                mCallback.respond(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Request body for readRtf, with the same 16-byte buffer-only layout.
     */
    public static final class ClipboardHostReadRtfParams
            extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int buffer;

        public ClipboardHostReadRtfParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostReadRtfParams() {
            this(0);
        }

        public static ClipboardHostReadRtfParams deserialize(ByteBuffer data) {
            return ClipboardHostReadRtfParams.fromMessage(new Message(data, new ArrayList<>()));
        }

        /**
         * Deserializes a ClipboardHostReadRtfParams struct from the given message.
         *
         * @param mess The {@link Message} to deserialize.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostReadRtfParams fromMessage(Message mess) {
            return decode(new Decoder(mess));
        }

        /**
         * Deserialize a new ClipboardHostReadRtfParams struct.
         *
         * @param decoder The {@link Decoder} to decode a {@link ClipboardHostReadRtfParams} from.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostReadRtfParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader versionInfo =
                    decoder.readAndValidateDataHeader(VERSION_ARRAY);
                ClipboardHost_Internal.ClipboardHostReadRtfParams result = new ClipboardHost_Internal.ClipboardHostReadRtfParams(versionInfo.elementsOrVersion);

                result.buffer = decoder.readInt(8);
                ClipboardBuffer.validate(result.buffer);
                ClipboardBuffer.toKnownValue(result.buffer);

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder ENCODING) {

            Encoder encoder0 = ENCODING.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(buffer, 8);
        }
    }

    /**
     * Reply body for readRtf: a pointer at offset 8 to a BigString, a different type from the
     * BigString16 in the text, HTML and SVG replies.
     */
    public static final class ClipboardHostReadRtfResponseParams
            extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public BigString result;

        public ClipboardHostReadRtfResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostReadRtfResponseParams() {
            this(0);
        }

        public static ClipboardHostReadRtfResponseParams deserialize(ByteBuffer data) {
            return ClipboardHostReadRtfResponseParams.fromMessage(new Message(data, new ArrayList<>()));
        }

        /**
         * Deserializes a ClipboardHostReadRtfResponseParams struct from the given message.
         *
         * @param mess The {@link Message} to deserialize.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostReadRtfResponseParams fromMessage(Message mess) {
            return decode(new Decoder(mess));
        }

        /**
         * Deserialize a new ClipboardHostReadRtfResponseParams struct.
         *
         * @param decoder The {@link Decoder} to decode a {@link ClipboardHostReadRtfResponseParams} from.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostReadRtfResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader versionInfo =
                    decoder.readAndValidateDataHeader(VERSION_ARRAY);
                ClipboardHost_Internal.ClipboardHostReadRtfResponseParams result = new ClipboardHost_Internal.ClipboardHostReadRtfResponseParams(versionInfo.elementsOrVersion);

                {
                    Decoder decoder1 = decoder.readPointer(8, false);
                    // Decoded through BigString.f rather than BigString16.f, to match the field
                    // type.
                    result.result = BigString.f(decoder1);
                }

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder ENCODING) {

            Encoder encoder0 = ENCODING.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(result, 8, false);
        }
    }

    /**
     * Reply sender for readRtf; it sends flags 6 with the saved request id.
     */
    public static class ClipboardHostReadRtfResponseParamsProxyToResponder implements ClipboardHost.ReadRtf_Response {

        public final Core mCore;
        public final MessageReceiver mReceiver;
        public final long mRequestId;

        public ClipboardHostReadRtfResponseParamsProxyToResponder(
                Core core,
                MessageReceiver receiver,
                long requestId) {
            mCore = core;
            mReceiver = receiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(

         BigString result) {
            ClipboardHostReadRtfResponseParams _response = new ClipboardHostReadRtfResponseParams();

            _response.result = result;

            mReceiver.accept(
                    _response.serializeWithHeader(mCore,
                            new MessageHeader(
                                    READ_RTF_ORDINAL,
                                    6,
                                    mRequestId)));
        }
    }

    /**
     * Caller-side receiver for the readRtf reply; it checks READ_RTF_ORDINAL and flags 6, then
     * forwards the string.
     */
    public static class ClipboardHostReadRtfResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {

        public final ClipboardHost.ReadRtf_Response mCallback;

        public ClipboardHostReadRtfResponseParamsForwardToCallback(
                ClipboardHost.ReadRtf_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(READ_RTF_ORDINAL, 6)) {
                    return false;
                }
                ClipboardHostReadRtfResponseParams response =
                        ClipboardHostReadRtfResponseParams.fromMessage(messageWithHeader.getPayload());
                mCallback.respond(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Request body for readPng, with the same 16-byte buffer-only layout.
     */
    public static final class ClipboardHostReadPngParams
            extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int buffer;

        public ClipboardHostReadPngParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostReadPngParams() {
            this(0);
        }

        public static ClipboardHostReadPngParams deserialize(ByteBuffer data) {
            return ClipboardHostReadPngParams.fromMessage(new Message(data, new ArrayList<>()));
        }

        /**
         * Deserializes a ClipboardHostReadPngParams struct from the given message.
         *
         * @param mess The {@link Message} to deserialize.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostReadPngParams fromMessage(Message mess) {
            return decode(new Decoder(mess));
        }

        /**
         * Deserialize a new ClipboardHostReadPngParams struct.
         *
         * @param decoder The {@link Decoder} to decode a {@link ClipboardHostReadPngParams} from.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostReadPngParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader versionInfo =
                    decoder.readAndValidateDataHeader(VERSION_ARRAY);
                ClipboardHost_Internal.ClipboardHostReadPngParams result = new ClipboardHost_Internal.ClipboardHostReadPngParams(versionInfo.elementsOrVersion);

                result.buffer = decoder.readInt(8);
                ClipboardBuffer.validate(result.buffer);
                ClipboardBuffer.toKnownValue(result.buffer);

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder ENCODING) {

            Encoder encoder0 = ENCODING.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(buffer, 8);
        }
    }

    /**
     * Reply body for readPng: the BigBuffer union sits inline from offset 8, and 24 - 8 leaves 16
     * bytes for it.
     */
    public static final class ClipboardHostReadPngResponseParams
            extends Struct {

        /**
         * 8 header bytes plus 16 inline union bytes; a pointer field would have needed only 8.
         */
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public BigBuffer png;

        public ClipboardHostReadPngResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostReadPngResponseParams() {
            this(0);
        }

        public static ClipboardHostReadPngResponseParams deserialize(ByteBuffer data) {
            return ClipboardHostReadPngResponseParams.fromMessage(new Message(data, new ArrayList<>()));
        }

        /**
         * Deserializes a ClipboardHostReadPngResponseParams struct from the given message.
         *
         * @param mess The {@link Message} to deserialize.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostReadPngResponseParams fromMessage(Message mess) {
            return decode(new Decoder(mess));
        }

        /**
         * Deserialize a new ClipboardHostReadPngResponseParams struct.
         *
         * @param decoder The {@link Decoder} to decode a {@link ClipboardHostReadPngResponseParams} from.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostReadPngResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader versionInfo =
                    decoder.readAndValidateDataHeader(VERSION_ARRAY);
                ClipboardHost_Internal.ClipboardHostReadPngResponseParams result = new ClipboardHost_Internal.ClipboardHostReadPngResponseParams(versionInfo.elementsOrVersion);

                // The union is stored inline at offset 8.
                result.png = BigBuffer.e(decoder, 8);

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder ENCODING) {

            Encoder encoder0 = ENCODING.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // The union is written inline at offset 8; false marks it non-nullable.
            encoder0.encode(png, 8, false);
        }
    }

    /**
     * Reply sender for readPng; it wraps the BigBuffer and sends it with flags 6 under the saved
     * request id.
     */
    public static class ClipboardHostReadPngResponseParamsProxyToResponder implements ClipboardHost.ReadPng_Response {

        public final Core mCore;
        public final MessageReceiver mReceiver;
        public final long mRequestId;

        public ClipboardHostReadPngResponseParamsProxyToResponder(
                Core core,
                MessageReceiver receiver,
                long requestId) {
            mCore = core;
            mReceiver = receiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(

         BigBuffer png) {
            ClipboardHostReadPngResponseParams _response = new ClipboardHostReadPngResponseParams();

            _response.png = png;

            mReceiver.accept(
                    _response.serializeWithHeader(mCore,
                            new MessageHeader(
                                    READ_PNG_ORDINAL,
                                    6,
                                    mRequestId)));
        }
    }

    /**
     * Caller-side receiver for the readPng reply; it decodes the inline union and passes it to the
     * callback.
     */
    public static class ClipboardHostReadPngResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {

        public final ClipboardHost.ReadPng_Response mCallback;

        public ClipboardHostReadPngResponseParamsForwardToCallback(
                ClipboardHost.ReadPng_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(READ_PNG_ORDINAL, 6)) {
                    return false;
                }
                ClipboardHostReadPngResponseParams response =
                        ClipboardHostReadPngResponseParams.fromMessage(messageWithHeader.getPayload());
                mCallback.respond(response.png);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Request body for readFiles, with the same 16-byte buffer-only layout.
     */
    public static final class ClipboardHostReadFilesParams
            extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int buffer;

        public ClipboardHostReadFilesParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostReadFilesParams() {
            this(0);
        }

        public static ClipboardHostReadFilesParams deserialize(ByteBuffer data) {
            return ClipboardHostReadFilesParams.fromMessage(new Message(data, new ArrayList<>()));
        }

        /**
         * Deserializes a ClipboardHostReadFilesParams struct from the given message.
         *
         * @param mess The {@link Message} to deserialize.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostReadFilesParams fromMessage(Message mess) {
            return decode(new Decoder(mess));
        }

        /**
         * Deserialize a new ClipboardHostReadFilesParams struct.
         *
         * @param decoder The {@link Decoder} to decode a {@link ClipboardHostReadFilesParams} from.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostReadFilesParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader versionInfo =
                    decoder.readAndValidateDataHeader(VERSION_ARRAY);
                ClipboardHost_Internal.ClipboardHostReadFilesParams result = new ClipboardHost_Internal.ClipboardHostReadFilesParams(versionInfo.elementsOrVersion);

                result.buffer = decoder.readInt(8);
                ClipboardBuffer.validate(result.buffer);
                ClipboardBuffer.toKnownValue(result.buffer);

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder ENCODING) {

            Encoder encoder0 = ENCODING.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(buffer, 8);
        }
    }

    /**
     * Reply body for readFiles: a ClipboardFiles struct behind the pointer at offset 8.
     */
    public static final class ClipboardHostReadFilesResponseParams
            extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public ClipboardFiles result;

        public ClipboardHostReadFilesResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostReadFilesResponseParams() {
            this(0);
        }

        public static ClipboardHostReadFilesResponseParams deserialize(ByteBuffer data) {
            return ClipboardHostReadFilesResponseParams.fromMessage(new Message(data, new ArrayList<>()));
        }

        /**
         * Deserializes a ClipboardHostReadFilesResponseParams struct from the given message.
         *
         * @param mess The {@link Message} to deserialize.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostReadFilesResponseParams fromMessage(Message mess) {
            return decode(new Decoder(mess));
        }

        /**
         * Deserialize a new ClipboardHostReadFilesResponseParams struct.
         *
         * @param decoder The {@link Decoder} to decode a {@link ClipboardHostReadFilesResponseParams} from.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostReadFilesResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader versionInfo =
                    decoder.readAndValidateDataHeader(VERSION_ARRAY);
                ClipboardHost_Internal.ClipboardHostReadFilesResponseParams result = new ClipboardHost_Internal.ClipboardHostReadFilesResponseParams(versionInfo.elementsOrVersion);

                {
                    Decoder decoder1 = decoder.readPointer(8, false);
                    // Decoded with ClipboardFiles.decode, one nesting level deeper than this
                    // struct.
                    result.result = ClipboardFiles.decode(decoder1);
                }

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder ENCODING) {

            Encoder encoder0 = ENCODING.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(result, 8, false);
        }
    }

    /**
     * Reply sender for readFiles; it sends the ClipboardFiles struct with flags 6 and the saved
     * request id.
     */
    public static class ClipboardHostReadFilesResponseParamsProxyToResponder implements ClipboardHost.ReadFiles_Response {

        public final Core mCore;
        public final MessageReceiver mReceiver;
        public final long mRequestId;

        public ClipboardHostReadFilesResponseParamsProxyToResponder(
                Core core,
                MessageReceiver receiver,
                long requestId) {
            mCore = core;
            mReceiver = receiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(

         ClipboardFiles result) {
            ClipboardHostReadFilesResponseParams _response = new ClipboardHostReadFilesResponseParams();

            _response.result = result;

            mReceiver.accept(
                    _response.serializeWithHeader(mCore,
                            new MessageHeader(
                                    READ_FILES_ORDINAL,
                                    6,
                                    mRequestId)));
        }
    }

    /**
     * Caller-side receiver for the readFiles reply; it refuses anything other than
     * READ_FILES_ORDINAL with flags 6.
     */
    public static class ClipboardHostReadFilesResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {

        public final ClipboardHost.ReadFiles_Response mCallback;

        public ClipboardHostReadFilesResponseParamsForwardToCallback(
                ClipboardHost.ReadFiles_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(READ_FILES_ORDINAL, 6)) {
                    return false;
                }
                ClipboardHostReadFilesResponseParams response =
                        ClipboardHostReadFilesResponseParams.fromMessage(messageWithHeader.getPayload());
                mCallback.respond(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Request body for readDataTransferCustomData: the buffer int at offset 8, 4 bytes of padding
     * so the type pointer aligns at 16, and 24 bytes in all.
     */
    public static final class ClipboardHostReadDataTransferCustomDataParams
            extends Struct {

        /**
         * 8 header + 4 int + 4 padding + 8 pointer = 24.
         */
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int buffer;
        public String16 type;

        public ClipboardHostReadDataTransferCustomDataParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostReadDataTransferCustomDataParams() {
            this(0);
        }

        public static ClipboardHostReadDataTransferCustomDataParams deserialize(ByteBuffer data) {
            return ClipboardHostReadDataTransferCustomDataParams.fromMessage(new Message(data, new ArrayList<>()));
        }

        /**
         * Deserializes a ClipboardHostReadDataTransferCustomDataParams struct from the given message.
         *
         * @param mess The {@link Message} to deserialize.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostReadDataTransferCustomDataParams fromMessage(Message mess) {
            return decode(new Decoder(mess));
        }

        /**
         * Deserialize a new ClipboardHostReadDataTransferCustomDataParams struct.
         *
         * @param decoder The {@link Decoder} to decode a {@link ClipboardHostReadDataTransferCustomDataParams} from.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostReadDataTransferCustomDataParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader versionInfo =
                    decoder.readAndValidateDataHeader(VERSION_ARRAY);
                ClipboardHost_Internal.ClipboardHostReadDataTransferCustomDataParams result = new ClipboardHost_Internal.ClipboardHostReadDataTransferCustomDataParams(versionInfo.elementsOrVersion);

                result.buffer = decoder.readInt(8);
                ClipboardBuffer.validate(result.buffer);
                ClipboardBuffer.toKnownValue(result.buffer);

                {
                    // type is read only after buffer has passed its checks; it is a non-nullable
                    // pointer at offset 16.
                    Decoder decoder1 = decoder.readPointer(16, false);
                    result.type = String16.f(decoder1);
                }

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder ENCODING) {

            Encoder encoder0 = ENCODING.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(buffer, 8);

            // Offsets 8 and 16 match decode; the padding bytes between them are not written by
            // either field.
            encoder0.encode(type, 16, false);
        }
    }

    /**
     * Reply body for readDataTransferCustomData: a BigString16 pointer at offset 8, the same
     * layout as the readText reply.
     */
    public static final class ClipboardHostReadDataTransferCustomDataResponseParams
            extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public BigString16 result;

        public ClipboardHostReadDataTransferCustomDataResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostReadDataTransferCustomDataResponseParams() {
            this(0);
        }

        public static ClipboardHostReadDataTransferCustomDataResponseParams deserialize(ByteBuffer data) {
            return ClipboardHostReadDataTransferCustomDataResponseParams.fromMessage(new Message(data, new ArrayList<>()));
        }

        /**
         * Deserializes a ClipboardHostReadDataTransferCustomDataResponseParams struct from the given message.
         *
         * @param mess The {@link Message} to deserialize.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostReadDataTransferCustomDataResponseParams fromMessage(Message mess) {
            return decode(new Decoder(mess));
        }

        /**
         * Deserialize a new ClipboardHostReadDataTransferCustomDataResponseParams struct.
         *
         * @param decoder The {@link Decoder} to decode a {@link ClipboardHostReadDataTransferCustomDataResponseParams} from.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostReadDataTransferCustomDataResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader versionInfo =
                    decoder.readAndValidateDataHeader(VERSION_ARRAY);
                ClipboardHost_Internal.ClipboardHostReadDataTransferCustomDataResponseParams result = new ClipboardHost_Internal.ClipboardHostReadDataTransferCustomDataResponseParams(versionInfo.elementsOrVersion);

                {
                    Decoder decoder1 = decoder.readPointer(8, false);
                    result.result = BigString16.f(decoder1);
                }

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder ENCODING) {

            Encoder encoder0 = ENCODING.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(result, 8, false);
        }
    }

    /**
     * Reply sender for readDataTransferCustomData; it sends flags 6 under the saved request id.
     */
    public static class ClipboardHostReadDataTransferCustomDataResponseParamsProxyToResponder implements ClipboardHost.ReadDataTransferCustomData_Response {

        public final Core mCore;
        public final MessageReceiver mReceiver;
        public final long mRequestId;

        public ClipboardHostReadDataTransferCustomDataResponseParamsProxyToResponder(
                Core core,
                MessageReceiver receiver,
                long requestId) {
            mCore = core;
            mReceiver = receiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(

         BigString16 result) {
            ClipboardHostReadDataTransferCustomDataResponseParams _response = new ClipboardHostReadDataTransferCustomDataResponseParams();

            _response.result = result;

            mReceiver.accept(
                    _response.serializeWithHeader(mCore,
                            new MessageHeader(
                                    READ_DATA_TRANSFER_CUSTOM_DATA_ORDINAL,
                                    6,
                                    mRequestId)));
        }
    }

    /**
     * Caller-side receiver for the readDataTransferCustomData reply; it forwards the decoded
     * string to the callback.
     */
    public static class ClipboardHostReadDataTransferCustomDataResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {

        public final ClipboardHost.ReadDataTransferCustomData_Response mCallback;

        public ClipboardHostReadDataTransferCustomDataResponseParamsForwardToCallback(
                ClipboardHost.ReadDataTransferCustomData_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(READ_DATA_TRANSFER_CUSTOM_DATA_ORDINAL, 6)) {
                    return false;
                }
                ClipboardHostReadDataTransferCustomDataResponseParams response =
                        ClipboardHostReadDataTransferCustomDataResponseParams.fromMessage(messageWithHeader.getPayload());
                mCallback.respond(response.result);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Request body for readAvailableCustomAndStandardFormats. It has no fields, so STRUCT_SIZE is
     * just the 8-byte header.
     */
    public static final class ClipboardHostReadAvailableCustomAndStandardFormatsParams
            extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public ClipboardHostReadAvailableCustomAndStandardFormatsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostReadAvailableCustomAndStandardFormatsParams() {
            this(0);
        }

        public static ClipboardHostReadAvailableCustomAndStandardFormatsParams deserialize(ByteBuffer data) {
            return ClipboardHostReadAvailableCustomAndStandardFormatsParams.fromMessage(new Message(data, new ArrayList<>()));
        }

        /**
         * Deserializes a ClipboardHostReadAvailableCustomAndStandardFormatsParams struct from the given message.
         *
         * @param mess The {@link Message} to deserialize.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostReadAvailableCustomAndStandardFormatsParams fromMessage(Message mess) {
            return decode(new Decoder(mess));
        }

        /**
         * Deserialize a new ClipboardHostReadAvailableCustomAndStandardFormatsParams struct.
         *
         * @param decoder The {@link Decoder} to decode a {@link ClipboardHostReadAvailableCustomAndStandardFormatsParams} from.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostReadAvailableCustomAndStandardFormatsParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader versionInfo =
                    decoder.readAndValidateDataHeader(VERSION_ARRAY);
                // With no fields to read, decode returns a new struct as soon as the header has
                // passed the check.
                return new ClipboardHost_Internal.ClipboardHostReadAvailableCustomAndStandardFormatsParams(versionInfo.elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder ENCODING) {

            // Called only for its side effect of writing the header; the returned encoder is not
            // kept because no fields follow.
            ENCODING.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Reply body for readAvailableCustomAndStandardFormats: a pointer-array of String16 at offset
     * 8, with the same encoding as the readAvailableTypes reply.
     */
    public static final class ClipboardHostReadAvailableCustomAndStandardFormatsResponseParams
            extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public String16[] formatTypes;

        public ClipboardHostReadAvailableCustomAndStandardFormatsResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostReadAvailableCustomAndStandardFormatsResponseParams() {
            this(0);
        }

        public static ClipboardHostReadAvailableCustomAndStandardFormatsResponseParams deserialize(ByteBuffer data) {
            return ClipboardHostReadAvailableCustomAndStandardFormatsResponseParams.fromMessage(new Message(data, new ArrayList<>()));
        }

        /**
         * Deserializes a ClipboardHostReadAvailableCustomAndStandardFormatsResponseParams struct from the given message.
         *
         * @param mess The {@link Message} to deserialize.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostReadAvailableCustomAndStandardFormatsResponseParams fromMessage(Message mess) {
            return decode(new Decoder(mess));
        }

        /**
         * Deserialize a new ClipboardHostReadAvailableCustomAndStandardFormatsResponseParams struct.
         *
         * @param decoder The {@link Decoder} to decode a {@link ClipboardHostReadAvailableCustomAndStandardFormatsResponseParams} from.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostReadAvailableCustomAndStandardFormatsResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader versionInfo =
                    decoder.readAndValidateDataHeader(VERSION_ARRAY);
                ClipboardHost_Internal.ClipboardHostReadAvailableCustomAndStandardFormatsResponseParams result = new ClipboardHost_Internal.ClipboardHostReadAvailableCustomAndStandardFormatsResponseParams(versionInfo.elementsOrVersion);

                {
                    Decoder decoder1 = decoder.readPointer(8, false);
                    // Any element count is accepted. The count sizes the result array, and element
                    // i is read from slot 8 * i + 8.
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.formatTypes = new String16[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        Decoder decoder2 = decoder1.readPointer(8 * i1 + 8, false);
                        result.formatTypes[i1] = String16.f(decoder2);
                    }
                }

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder ENCODING) {

            Encoder encoder0 = ENCODING.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            if (this.formatTypes == null) {
                encoder0.encodeNullPointer(8, false);
            } else {
                // Pointer array of formatTypes.length slots; a null formatTypes is written as a
                // null pointer instead.
                Encoder encoder1 = encoder0.encodePointerArray(this.formatTypes.length, 8, -1);
                for (int i0 = 0; i0 < this.formatTypes.length; ++i0) {
                    encoder1.encode(this.formatTypes[i0], 8 * i0 + 8, false);
                }
            }
        }
    }

    /**
     * Reply sender for readAvailableCustomAndStandardFormats. respond's parameter format_types
     * fills the formatTypes field, and the struct is sent with flags 6.
     */
    public static class ClipboardHostReadAvailableCustomAndStandardFormatsResponseParamsProxyToResponder implements ClipboardHost.ReadAvailableCustomAndStandardFormats_Response {

        public final Core mCore;
        public final MessageReceiver mReceiver;
        public final long mRequestId;

        public ClipboardHostReadAvailableCustomAndStandardFormatsResponseParamsProxyToResponder(
                Core core,
                MessageReceiver receiver,
                long requestId) {
            mCore = core;
            mReceiver = receiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(

         String16[] format_types) {
            ClipboardHostReadAvailableCustomAndStandardFormatsResponseParams _response = new ClipboardHostReadAvailableCustomAndStandardFormatsResponseParams();

            _response.formatTypes = format_types;

            mReceiver.accept(
                    _response.serializeWithHeader(mCore,
                            new MessageHeader(
                                    READ_AVAILABLE_CUSTOM_AND_STANDARD_FORMATS_ORDINAL,
                                    6,
                                    mRequestId)));
        }
    }

    /**
     * Caller-side receiver for this reply; it passes the decoded formatTypes array to the
     * callback.
     */
    public static class ClipboardHostReadAvailableCustomAndStandardFormatsResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {

        public final ClipboardHost.ReadAvailableCustomAndStandardFormats_Response mCallback;

        public ClipboardHostReadAvailableCustomAndStandardFormatsResponseParamsForwardToCallback(
                ClipboardHost.ReadAvailableCustomAndStandardFormats_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(READ_AVAILABLE_CUSTOM_AND_STANDARD_FORMATS_ORDINAL, 6)) {
                    return false;
                }
                ClipboardHostReadAvailableCustomAndStandardFormatsResponseParams response =
                        ClipboardHostReadAvailableCustomAndStandardFormatsResponseParams.fromMessage(messageWithHeader.getPayload());
                mCallback.respond(response.formatTypes);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Request body for readUnsanitizedCustomFormat: a single String16 pointer at offset 8, with no
     * buffer field, 16 bytes in all.
     */
    public static final class ClipboardHostReadUnsanitizedCustomFormatParams
            extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public String16 format;

        public ClipboardHostReadUnsanitizedCustomFormatParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostReadUnsanitizedCustomFormatParams() {
            this(0);
        }

        public static ClipboardHostReadUnsanitizedCustomFormatParams deserialize(ByteBuffer data) {
            return ClipboardHostReadUnsanitizedCustomFormatParams.fromMessage(new Message(data, new ArrayList<>()));
        }

        /**
         * Deserializes a ClipboardHostReadUnsanitizedCustomFormatParams struct from the given message.
         *
         * @param mess The {@link Message} to deserialize.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostReadUnsanitizedCustomFormatParams fromMessage(Message mess) {
            return decode(new Decoder(mess));
        }

        /**
         * Deserialize a new ClipboardHostReadUnsanitizedCustomFormatParams struct.
         *
         * @param decoder The {@link Decoder} to decode a {@link ClipboardHostReadUnsanitizedCustomFormatParams} from.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostReadUnsanitizedCustomFormatParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader versionInfo =
                    decoder.readAndValidateDataHeader(VERSION_ARRAY);
                ClipboardHost_Internal.ClipboardHostReadUnsanitizedCustomFormatParams result = new ClipboardHost_Internal.ClipboardHostReadUnsanitizedCustomFormatParams(versionInfo.elementsOrVersion);

                {
                    Decoder decoder1 = decoder.readPointer(8, false);
                    // The format name is the only value read; there is no ClipboardBuffer check in
                    // this request.
                    result.format = String16.f(decoder1);
                }

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder ENCODING) {

            Encoder encoder0 = ENCODING.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(format, 8, false);
        }
    }

    /**
     * Reply body for readUnsanitizedCustomFormat: a BigBuffer union inline at offset 8, 24 bytes
     * in all, the same layout as the readPng reply.
     */
    public static final class ClipboardHostReadUnsanitizedCustomFormatResponseParams
            extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public BigBuffer data;

        public ClipboardHostReadUnsanitizedCustomFormatResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostReadUnsanitizedCustomFormatResponseParams() {
            this(0);
        }

        public static ClipboardHostReadUnsanitizedCustomFormatResponseParams deserialize(ByteBuffer data) {
            return ClipboardHostReadUnsanitizedCustomFormatResponseParams.fromMessage(new Message(data, new ArrayList<>()));
        }

        /**
         * Deserializes a ClipboardHostReadUnsanitizedCustomFormatResponseParams struct from the given message.
         *
         * @param mess The {@link Message} to deserialize.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostReadUnsanitizedCustomFormatResponseParams fromMessage(Message mess) {
            return decode(new Decoder(mess));
        }

        /**
         * Deserialize a new ClipboardHostReadUnsanitizedCustomFormatResponseParams struct.
         *
         * @param decoder The {@link Decoder} to decode a {@link ClipboardHostReadUnsanitizedCustomFormatResponseParams} from.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostReadUnsanitizedCustomFormatResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader versionInfo =
                    decoder.readAndValidateDataHeader(VERSION_ARRAY);
                ClipboardHost_Internal.ClipboardHostReadUnsanitizedCustomFormatResponseParams result = new ClipboardHost_Internal.ClipboardHostReadUnsanitizedCustomFormatResponseParams(versionInfo.elementsOrVersion);

                // The union is read in place from this struct's own decoder at offset 8 rather
                // than through a pointer.
                result.data = BigBuffer.e(decoder, 8);

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder ENCODING) {

            Encoder encoder0 = ENCODING.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(data, 8, false);
        }
    }

    /**
     * Reply sender for readUnsanitizedCustomFormat. Like the readSvg responder, it writes flags 2,
     * and its ForwardToCallback checks for 2.
     */
    public static class ClipboardHostReadUnsanitizedCustomFormatResponseParamsProxyToResponder implements ClipboardHost.ReadUnsanitizedCustomFormat_Response {

        public final Core mCore;
        public final MessageReceiver mReceiver;
        public final long mRequestId;

        public ClipboardHostReadUnsanitizedCustomFormatResponseParamsProxyToResponder(
                Core core,
                MessageReceiver receiver,
                long requestId) {
            mCore = core;
            mReceiver = receiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(

         BigBuffer data) {
            ClipboardHostReadUnsanitizedCustomFormatResponseParams _response = new ClipboardHostReadUnsanitizedCustomFormatResponseParams();

            _response.data = data;

            // Flags 2 here and the check for 2 in the matching ForwardToCallback must change
            // together, or every reply is refused.
            mReceiver.accept(
                    _response.serializeWithHeader(mCore,
                            new MessageHeader(
                                    READ_UNSANITIZED_CUSTOM_FORMAT_ORDINAL,
                                    2,
                                    mRequestId)));
        }
    }

    /**
     * Caller-side receiver for the readUnsanitizedCustomFormat reply; it passes the decoded
     * BigBuffer to the callback.
     */
    public static class ClipboardHostReadUnsanitizedCustomFormatResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {

        public final ClipboardHost.ReadUnsanitizedCustomFormat_Response mCallback;

        public ClipboardHostReadUnsanitizedCustomFormatResponseParamsForwardToCallback(
                ClipboardHost.ReadUnsanitizedCustomFormat_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(READ_UNSANITIZED_CUSTOM_FORMAT_ORDINAL, 2)) {
                    return false;
                }
                ClipboardHostReadUnsanitizedCustomFormatResponseParams response =
                        ClipboardHostReadUnsanitizedCustomFormatResponseParams.fromMessage(messageWithHeader.getPayload());
                mCallback.respond(response.data);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Request body for writeText, a one-way call: one BigString16 pointer at offset 8. No response
     * struct exists for it.
     */
    public static final class ClipboardHostWriteTextParams
            extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public BigString16 text;

        public ClipboardHostWriteTextParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostWriteTextParams() {
            this(0);
        }

        public static ClipboardHostWriteTextParams deserialize(ByteBuffer data) {
            return ClipboardHostWriteTextParams.fromMessage(new Message(data, new ArrayList<>()));
        }

        /**
         * Deserializes a ClipboardHostWriteTextParams struct from the given message.
         *
         * @param mess The {@link Message} to deserialize.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostWriteTextParams fromMessage(Message mess) {
            return decode(new Decoder(mess));
        }

        /**
         * Deserialize a new ClipboardHostWriteTextParams struct.
         *
         * @param decoder The {@link Decoder} to decode a {@link ClipboardHostWriteTextParams} from.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostWriteTextParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader versionInfo =
                    decoder.readAndValidateDataHeader(VERSION_ARRAY);
                ClipboardHost_Internal.ClipboardHostWriteTextParams result = new ClipboardHost_Internal.ClipboardHostWriteTextParams(versionInfo.elementsOrVersion);

                {
                    Decoder decoder1 = decoder.readPointer(8, false);
                    // The pointed-to text is decoded via BigString16.f, with the pointer treated
                    // as non-nullable.
                    result.text = BigString16.f(decoder1);
                }

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder ENCODING) {

            Encoder encoder0 = ENCODING.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(text, 8, false);
        }
    }

    /**
     * Request body for writeHtml: markup pointer at 8 and url pointer at 16, so 8 + 8 + 8 = 24
     * bytes.
     */
    public static final class ClipboardHostWriteHtmlParams
            extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public BigString16 markup;
        public Url url;

        public ClipboardHostWriteHtmlParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostWriteHtmlParams() {
            this(0);
        }

        public static ClipboardHostWriteHtmlParams deserialize(ByteBuffer data) {
            return ClipboardHostWriteHtmlParams.fromMessage(new Message(data, new ArrayList<>()));
        }

        /**
         * Deserializes a ClipboardHostWriteHtmlParams struct from the given message.
         *
         * @param mess The {@link Message} to deserialize.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostWriteHtmlParams fromMessage(Message mess) {
            return decode(new Decoder(mess));
        }

        /**
         * Deserialize a new ClipboardHostWriteHtmlParams struct.
         *
         * @param decoder The {@link Decoder} to decode a {@link ClipboardHostWriteHtmlParams} from.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostWriteHtmlParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader versionInfo =
                    decoder.readAndValidateDataHeader(VERSION_ARRAY);
                ClipboardHost_Internal.ClipboardHostWriteHtmlParams result = new ClipboardHost_Internal.ClipboardHostWriteHtmlParams(versionInfo.elementsOrVersion);

                {
                    Decoder decoder1 = decoder.readPointer(8, false);
                    result.markup = BigString16.f(decoder1);
                }

                {
                    Decoder decoder1 = decoder.readPointer(16, false);
                    // url is decoded from its own pointer after markup, via Url.f.
                    result.url = Url.f(decoder1);
                }

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder ENCODING) {

            Encoder encoder0 = ENCODING.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(markup, 8, false);

            // Both pointers are non-nullable, in the same slots decode reads.
            encoder0.encode(url, 16, false);
        }
    }

    /**
     * Request body for writeSvg: one BigString16 pointer at offset 8, 16 bytes in all.
     */
    public static final class ClipboardHostWriteSvgParams
            extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public BigString16 markup;

        public ClipboardHostWriteSvgParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostWriteSvgParams() {
            this(0);
        }

        public static ClipboardHostWriteSvgParams deserialize(ByteBuffer data) {
            return ClipboardHostWriteSvgParams.fromMessage(new Message(data, new ArrayList<>()));
        }

        /**
         * Deserializes a ClipboardHostWriteSvgParams struct from the given message.
         *
         * @param mess The {@link Message} to deserialize.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostWriteSvgParams fromMessage(Message mess) {
            return decode(new Decoder(mess));
        }

        /**
         * Deserialize a new ClipboardHostWriteSvgParams struct.
         *
         * @param decoder The {@link Decoder} to decode a {@link ClipboardHostWriteSvgParams} from.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostWriteSvgParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader versionInfo =
                    decoder.readAndValidateDataHeader(VERSION_ARRAY);
                ClipboardHost_Internal.ClipboardHostWriteSvgParams result = new ClipboardHost_Internal.ClipboardHostWriteSvgParams(versionInfo.elementsOrVersion);

                {
                    Decoder decoder1 = decoder.readPointer(8, false);
                    result.markup = BigString16.f(decoder1);
                }

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder ENCODING) {

            Encoder encoder0 = ENCODING.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(markup, 8, false);
        }
    }

    /**
     * Request body for writeSmartPasteMarker. It has no fields, so the 8-byte header is the whole
     * struct; the Stub decodes it only to check that header.
     */
    public static final class ClipboardHostWriteSmartPasteMarkerParams
            extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public ClipboardHostWriteSmartPasteMarkerParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostWriteSmartPasteMarkerParams() {
            this(0);
        }

        public static ClipboardHostWriteSmartPasteMarkerParams deserialize(ByteBuffer data) {
            return ClipboardHostWriteSmartPasteMarkerParams.fromMessage(new Message(data, new ArrayList<>()));
        }

        /**
         * Deserializes a ClipboardHostWriteSmartPasteMarkerParams struct from the given message.
         *
         * @param mess The {@link Message} to deserialize.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostWriteSmartPasteMarkerParams fromMessage(Message mess) {
            return decode(new Decoder(mess));
        }

        /**
         * Deserialize a new ClipboardHostWriteSmartPasteMarkerParams struct.
         *
         * @param decoder The {@link Decoder} to decode a {@link ClipboardHostWriteSmartPasteMarkerParams} from.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostWriteSmartPasteMarkerParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader versionInfo =
                    decoder.readAndValidateDataHeader(VERSION_ARRAY);
                // Returns as soon as the header checks out, since no fields follow.
                return new ClipboardHost_Internal.ClipboardHostWriteSmartPasteMarkerParams(versionInfo.elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder ENCODING) {

            // Writes only the header; the encoder it returns has nothing more to write.
            ENCODING.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Request body for writeDataTransferCustomData: one pointer at offset 8 to a map, which goes
     * over the wire as two parallel pointer arrays, keys and values.
     */
    public static final class ClipboardHostWriteDataTransferCustomDataParams
            extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public Map<String16, BigString16> data;

        public ClipboardHostWriteDataTransferCustomDataParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostWriteDataTransferCustomDataParams() {
            this(0);
        }

        public static ClipboardHostWriteDataTransferCustomDataParams deserialize(ByteBuffer data) {
            return ClipboardHostWriteDataTransferCustomDataParams.fromMessage(new Message(data, new ArrayList<>()));
        }

        /**
         * Deserializes a ClipboardHostWriteDataTransferCustomDataParams struct from the given message.
         *
         * @param mess The {@link Message} to deserialize.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostWriteDataTransferCustomDataParams fromMessage(Message mess) {
            return decode(new Decoder(mess));
        }

        /**
         * Deserialize a new ClipboardHostWriteDataTransferCustomDataParams struct.
         *
         * @param decoder The {@link Decoder} to decode a {@link ClipboardHostWriteDataTransferCustomDataParams} from.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostWriteDataTransferCustomDataParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader versionInfo =
                    decoder.readAndValidateDataHeader(VERSION_ARRAY);
                ClipboardHost_Internal.ClipboardHostWriteDataTransferCustomDataParams result = new ClipboardHost_Internal.ClipboardHostWriteDataTransferCustomDataParams(versionInfo.elementsOrVersion);

                // The map is encoded as a key array at offset 8 and a value array at offset 16.
                {
                    Decoder decoderMap1 = decoder.readPointer(8, false);
                    // Reads the map's own header. The key and value array pointers follow at
                    // offsets 8 and 16 of that map struct.
                    decoderMap1.readDataHeaderForMap();

                    Decoder decoderKeys1 = decoderMap1.readPointer(8, false);
                    // The key array may have any length; its count becomes mapSize1, which drives
                    // every step after it.
                    DataHeader keysHeader1 = decoderKeys1.readDataHeaderForPointerArray(-1);
                    int mapSize1 = keysHeader1.elementsOrVersion;
                    String16[] keyArray1 = new String16[mapSize1];
                    for (int i1 = 0; i1 < keysHeader1.elementsOrVersion; ++i1) {
                        // Key i is read from slot 8 * i + 8 of the key array, so for two keys the
                        // pointers sit at 8 and 16.
                        keyArray1[i1] = String16.f(decoderKeys1.readPointer(8 * i1 + 8, false));
                    }

                    Decoder decoderValues1 = decoderMap1.readPointer(16, false);
                    // Unlike the key array, the value array is read with mapSize1 as the expected
                    // length rather than -1, which ties the value count to the key count.
                    DataHeader valuesHeader1 = decoderValues1.readDataHeaderForPointerArray(mapSize1);
                    // Sized from the value array's own header count, which the previous read has
                    // tied to mapSize1.
                    BigString16[] itemArray1 = new BigString16[valuesHeader1.elementsOrVersion];
                    for (int i1 = 0; i1 < valuesHeader1.elementsOrVersion; ++i1) {
                        itemArray1[i1] = BigString16.f(decoderValues1.readPointer(8 * i1 + 8, false));
                    }

                    // A new HashMap is built even for zero keys, so an empty map on the wire
                    // decodes to an empty map, not null.
                    result.data = new HashMap<>();
                    for (int i1 = 0; i1 < mapSize1; ++i1) {
                        // Pairs key i with value i. A key that appears twice keeps the later
                        // value, because HashMap.put replaces it, so the map can end up with fewer
                        // entries than mapSize1.
                        result.data.put(keyArray1[i1], itemArray1[i1]);
                    }
                }

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder ENCODING) {

            Encoder encoder0 = ENCODING.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // A null map is sent as a null pointer at offset 8.
            if (this.data == null) {
                encoder0.encodeNullPointer(8, false);
            } else {
                // Opens the map struct referenced from offset 8; the key array goes at its offset
                // 8 and the value array at its offset 16.
                Encoder encoderMap1 = encoder0.encoderForMap(8);
                int size1 = this.data.size();
                String16[] keyCopy1 = new String16[size1];
                BigString16[] valCopy1 = new BigString16[size1];
                int index1 = 0;
                // One pass over entrySet fills both arrays at the same index, so key i and value i
                // always come from the same entry, whatever order the HashMap iterates in.
                for (Map.Entry<String16, BigString16> entry1 : this.data.entrySet()) {
                    keyCopy1[index1] = entry1.getKey();
                    valCopy1[index1] = entry1.getValue();
                    ++index1;
                }
                {
                    // Key array: size1 pointers placed after its 8-byte header, with no fixed
                    // length.
                    Encoder encoder1 = encoderMap1.encodePointerArray(size1, 8, -1);
                    for (int i1 = 0; i1 < size1; ++i1) {
                        encoder1.encode(keyCopy1[i1], 8 * i1 + 8, false);
                    }
                }
                {
                    // Value array of the same length, using the same slot formula, so decode can
                    // pair keys and values by index.
                    Encoder encoder1 = encoderMap1.encodePointerArray(size1, 16, -1);
                    for (int i1 = 0; i1 < size1; ++i1) {
                        encoder1.encode(valCopy1[i1], 8 * i1 + 8, false);
                    }
                }
            }
        }
    }

    /**
     * Request body for writeBookmark: url as a string pointer at offset 8 and title as a String16
     * pointer at offset 16, 24 bytes in all.
     */
    public static final class ClipboardHostWriteBookmarkParams
            extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public String url;
        public String16 title;

        public ClipboardHostWriteBookmarkParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostWriteBookmarkParams() {
            this(0);
        }

        public static ClipboardHostWriteBookmarkParams deserialize(ByteBuffer data) {
            return ClipboardHostWriteBookmarkParams.fromMessage(new Message(data, new ArrayList<>()));
        }

        /**
         * Deserializes a ClipboardHostWriteBookmarkParams struct from the given message.
         *
         * @param mess The {@link Message} to deserialize.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostWriteBookmarkParams fromMessage(Message mess) {
            return decode(new Decoder(mess));
        }

        /**
         * Deserialize a new ClipboardHostWriteBookmarkParams struct.
         *
         * @param decoder The {@link Decoder} to decode a {@link ClipboardHostWriteBookmarkParams} from.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostWriteBookmarkParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader versionInfo =
                    decoder.readAndValidateDataHeader(VERSION_ARRAY);
                ClipboardHost_Internal.ClipboardHostWriteBookmarkParams result = new ClipboardHost_Internal.ClipboardHostWriteBookmarkParams(versionInfo.elementsOrVersion);

                // url is read directly as a Java String by readString, not through a nested struct
                // decoder; false makes it non-nullable.
                result.url = decoder.readString(8, false);

                {
                    Decoder decoder1 = decoder.readPointer(16, false);
                    // title is a String16 struct reached through the pointer at offset 16.
                    result.title = String16.f(decoder1);
                }

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder ENCODING) {

            Encoder encoder0 = ENCODING.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // url is written as a string and title as a struct, in the same slots decode reads.
            encoder0.encode(url, 8, false);

            encoder0.encode(title, 16, false);
        }
    }

    /**
     * Request body for writeImage: a BitmapN32 behind the pointer at offset 8, 16 bytes in all.
     */
    public static final class ClipboardHostWriteImageParams
            extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public BitmapN32 image;

        public ClipboardHostWriteImageParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostWriteImageParams() {
            this(0);
        }

        public static ClipboardHostWriteImageParams deserialize(ByteBuffer data) {
            return ClipboardHostWriteImageParams.fromMessage(new Message(data, new ArrayList<>()));
        }

        /**
         * Deserializes a ClipboardHostWriteImageParams struct from the given message.
         *
         * @param mess The {@link Message} to deserialize.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostWriteImageParams fromMessage(Message mess) {
            return decode(new Decoder(mess));
        }

        /**
         * Deserialize a new ClipboardHostWriteImageParams struct.
         *
         * @param decoder The {@link Decoder} to decode a {@link ClipboardHostWriteImageParams} from.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostWriteImageParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader versionInfo =
                    decoder.readAndValidateDataHeader(VERSION_ARRAY);
                ClipboardHost_Internal.ClipboardHostWriteImageParams result = new ClipboardHost_Internal.ClipboardHostWriteImageParams(versionInfo.elementsOrVersion);

                {
                    Decoder decoder1 = decoder.readPointer(8, false);
                    // The bitmap is decoded by BitmapN32.decode, one nesting level deeper.
                    result.image = BitmapN32.decode(decoder1);
                }

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder ENCODING) {

            Encoder encoder0 = ENCODING.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // Written as a non-nullable struct pointer at offset 8.
            encoder0.encode(image, 8, false);
        }
    }

    /**
     * Request body for writeUnsanitizedCustomFormat: the format pointer at offset 8, then the
     * BigBuffer union inline from 16 to 32, since 8 + 8 + 16 = 32.
     */
    public static final class ClipboardHostWriteUnsanitizedCustomFormatParams
            extends Struct {

        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public String16 format;
        public BigBuffer data;

        public ClipboardHostWriteUnsanitizedCustomFormatParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostWriteUnsanitizedCustomFormatParams() {
            this(0);
        }

        public static ClipboardHostWriteUnsanitizedCustomFormatParams deserialize(ByteBuffer data) {
            return ClipboardHostWriteUnsanitizedCustomFormatParams.fromMessage(new Message(data, new ArrayList<>()));
        }

        /**
         * Deserializes a ClipboardHostWriteUnsanitizedCustomFormatParams struct from the given message.
         *
         * @param mess The {@link Message} to deserialize.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostWriteUnsanitizedCustomFormatParams fromMessage(Message mess) {
            return decode(new Decoder(mess));
        }

        /**
         * Deserialize a new ClipboardHostWriteUnsanitizedCustomFormatParams struct.
         *
         * @param decoder The {@link Decoder} to decode a {@link ClipboardHostWriteUnsanitizedCustomFormatParams} from.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostWriteUnsanitizedCustomFormatParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader versionInfo =
                    decoder.readAndValidateDataHeader(VERSION_ARRAY);
                ClipboardHost_Internal.ClipboardHostWriteUnsanitizedCustomFormatParams result = new ClipboardHost_Internal.ClipboardHostWriteUnsanitizedCustomFormatParams(versionInfo.elementsOrVersion);

                {
                    Decoder decoder1 = decoder.readPointer(8, false);
                    // The format name comes first, through its own pointer.
                    result.format = String16.f(decoder1);
                }

                // The union is read in place at offset 16 of this struct, not through a pointer,
                // so it is given this struct's own decoder.
                result.data = BigBuffer.e(decoder, 16);

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder ENCODING) {

            Encoder encoder0 = ENCODING.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(format, 8, false);

            // The union is encoded inline at offset 16, matching the offset decode reads.
            encoder0.encode(data, 16, false);
        }
    }

    /**
     * Request body for commitWrite: an empty body, the 8-byte header only.
     */
    public static final class ClipboardHostCommitWriteParams
            extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public ClipboardHostCommitWriteParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostCommitWriteParams() {
            this(0);
        }

        public static ClipboardHostCommitWriteParams deserialize(ByteBuffer data) {
            return ClipboardHostCommitWriteParams.fromMessage(new Message(data, new ArrayList<>()));
        }

        /**
         * Deserializes a ClipboardHostCommitWriteParams struct from the given message.
         *
         * @param mess The {@link Message} to deserialize.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostCommitWriteParams fromMessage(Message mess) {
            return decode(new Decoder(mess));
        }

        /**
         * Deserialize a new ClipboardHostCommitWriteParams struct.
         *
         * @param decoder The {@link Decoder} to decode a {@link ClipboardHostCommitWriteParams} from.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostCommitWriteParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader versionInfo =
                    decoder.readAndValidateDataHeader(VERSION_ARRAY);
                // Returns once the header is validated, since there is nothing else to read.
                return new ClipboardHost_Internal.ClipboardHostCommitWriteParams(versionInfo.elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder ENCODING) {

            // Writes only the header; no fields follow.
            ENCODING.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Request body for registerClipboardListener. The listener interface occupies the 8 bytes from
     * offset 8 to the end of the 16-byte struct.
     */
    public static final class ClipboardHostRegisterClipboardListenerParams
            extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public ClipboardListener listener;

        public ClipboardHostRegisterClipboardListenerParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ClipboardHostRegisterClipboardListenerParams() {
            this(0);
        }

        public static ClipboardHostRegisterClipboardListenerParams deserialize(ByteBuffer data) {
            return ClipboardHostRegisterClipboardListenerParams.fromMessage(new Message(data, new ArrayList<>()));
        }

        /**
         * Deserializes a ClipboardHostRegisterClipboardListenerParams struct from the given message.
         *
         * @param mess The {@link Message} to deserialize.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostRegisterClipboardListenerParams fromMessage(Message mess) {
            return decode(new Decoder(mess));
        }

        /**
         * Deserialize a new ClipboardHostRegisterClipboardListenerParams struct.
         *
         * @param decoder The {@link Decoder} to decode a {@link ClipboardHostRegisterClipboardListenerParams} from.
         *
         * @return The deserialized struct.
         */
        public static ClipboardHostRegisterClipboardListenerParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader versionInfo =
                    decoder.readAndValidateDataHeader(VERSION_ARRAY);
                ClipboardHost_Internal.ClipboardHostRegisterClipboardListenerParams result = new ClipboardHost_Internal.ClipboardHostRegisterClipboardListenerParams(versionInfo.elementsOrVersion);

                // Reads the interface at offset 8 as non-nullable and builds it through
                // ClipboardListener.MANAGER. The cast is there because readServiceInterface
                // returns a more general type.
                result.listener = (ClipboardListener) decoder.readServiceInterface(8, false, ClipboardListener.MANAGER);

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder ENCODING) {

            Encoder encoder0 = ENCODING.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // Written with the same ClipboardListener.MANAGER that decode uses, so both sides
            // handle the interface the same way.
            encoder0.encode(listener, 8, false, ClipboardListener.MANAGER);
        }
    }
}
