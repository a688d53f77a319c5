/*
 * Wraps a list of UsbDeviceFilter entries and converts it to and from a 16-byte wire body whose
 * only field is a pointer to an array of filter pointers. decode reads that array element by
 * element through UsbDeviceFilter.decode; encode lays it out in the same shape.
 */
package org.chromium.device.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class UsbEnumerationOptions extends Struct {

    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

    public UsbDeviceFilter[] filters;

    public UsbEnumerationOptions(int version) {
        super(STRUCT_SIZE, version);
    }

    public UsbEnumerationOptions() {
        this(0);
    }

    public static UsbEnumerationOptions deserialize(ByteBuffer data) {
        return decodeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static UsbEnumerationOptions decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Returns null for a null decoder. Otherwise it reads the array through a non-nullable pointer
     * at offset 8 and sizes filters from the count in the array header.
     */
    public static UsbEnumerationOptions decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        UsbEnumerationOptions result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            result = new UsbEnumerationOptions(mainDataHeader.elementsOrVersion);
            {
                Decoder decoder1 = decoder0.readPointer(8, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.filters = new UsbDeviceFilter[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    // Elements follow the 8-byte array header at 8 bytes each: the first at 8, the
                    // third at 8 + 8 * 2 = 24.
                    Decoder decoder2 = decoder1.readPointer(8 + (8 * i1), false);
                    result.filters[i1] = UsbDeviceFilter.decode(decoder2);
                }
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        // A null filters array is written as a null pointer at offset 8; otherwise each filter is
        // encoded at the offset decode reads it from.
        if (filters == null) {
            encoder1.encodeNullPointer(8, false);
        } else {
            Encoder encoder2 = encoder1.encodePointerArray(filters.length, 8, -1);
            for (int i0 = 0; i0 < filters.length; ++i0) {
                encoder2.encode(filters[i0], 8 + (8 * i0), false);
            }
        }
    }

}
