/*
 * Holds two arrays of UsbDeviceFilter and converts them to and from a 24-byte mojo struct. decode
 * reads the filters array through the pointer at offset 8 and excludedFilters through the pointer
 * at 16, with each element a UsbDeviceFilter behind its own 8-byte slot. encode writes the same
 * two pointers in the same order, and the two methods must keep matching offsets.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.device.mojom.UsbDeviceFilter;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class WebUsbRequestDeviceOptions extends Struct {
    /**
     * 24 bytes: an 8-byte header plus two 8-byte array pointers at offsets 8 and 16.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_HEADERS = {new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_HEADER = VERSION_HEADERS[0];
    /**
     * Both arrays start null and are passed to encodeNullPointer if they are still null at encode
     * time.
     */
    public UsbDeviceFilter[] filters = null;
    public UsbDeviceFilter[] excludedFilters = null;

    public WebUsbRequestDeviceOptions(int version) {
        super(24, version);
    }

    public WebUsbRequestDeviceOptions() {
        this(0);
    }

    public static WebUsbRequestDeviceOptions deserializeFromBuffer(ByteBuffer data) {
        return deserializeFromMessage(new Message(data, new ArrayList()));
    }

    public static WebUsbRequestDeviceOptions deserializeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * A null decoder gives null. Both array pointers are read with false, so decode treats both
     * arrays as required. An empty array still decodes, to a Java array of length 0.
     */
    public static WebUsbRequestDeviceOptions decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // decreaseStackDepth() in finally keeps it paired with increaseStackDepth() even when decoding throws.
        decoder0.increaseStackDepth();
        try {
            WebUsbRequestDeviceOptions result = new WebUsbRequestDeviceOptions(decoder0.readAndValidateDataHeader(VERSION_HEADERS).elementsOrVersion);
            Decoder decoder1 = decoder0.readPointer(8, false);
            DataHeader si0 = decoder1.readDataHeaderForPointerArray(-1);
            result.filters = new UsbDeviceFilter[si0.elementsOrVersion];
            // Element i0 sits at (i0 * 8) + 8, after the 8-byte array header, so a three-filter
            // array has slots at 8, 16 and 24.
            for (int i0 = 0; i0 < si0.elementsOrVersion; i0++) {
                result.filters[i0] = UsbDeviceFilter.decode(decoder1.readPointer((i0 * 8) + 8, false));
            }
            Decoder decoder2 = decoder0.readPointer(16, false);
            DataHeader si1 = decoder2.readDataHeaderForPointerArray(-1);
            result.excludedFilters = new UsbDeviceFilter[si1.elementsOrVersion];
            for (int i1 = 0; i1 < si1.elementsOrVersion; i1++) {
                result.excludedFilters[i1] = UsbDeviceFilter.decode(decoder2.readPointer((i1 * 8) + 8, false));
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    // Encodes this struct.
    public final void encode(Encoder encoder) {
        // The offsets are relative to the struct body opened with DEFAULT_HEADER.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        UsbDeviceFilter[] filterArray = this.filters;
        // A null filters array is written through encodeNullPointer at 8.
        if (filterArray != null) {
            Encoder encoder1 = encoder0.encodePointerArray(filterArray.length, 8, -1);
            for (int i0 = 0; i0 < this.filters.length; i0++) {
                encoder1.encode(this.filters[i0], (i0 * 8) + 8, false);
            }
        } else {
            encoder0.encodeNullPointer(8, false);
        }
        UsbDeviceFilter[] excludedFilterArray = this.excludedFilters;
        if (excludedFilterArray != null) {
            Encoder encoder2 = encoder0.encodePointerArray(excludedFilterArray.length, 16, -1);
            for (int i1 = 0; i1 < this.excludedFilters.length; i1++) {
                encoder2.encode(this.excludedFilters[i1], (i1 * 8) + 8, false);
            }
            // Returning here skips the null-pointer write below, which runs only when
            // excludedFilters is null.
            return;
        }
        encoder0.encodeNullPointer(16, false);
    }
}
