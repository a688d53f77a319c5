/*
 * Holds one HID report description, made of a flags byte and a list of HidReportItem entries, and
 * converts it to and from a 24-byte wire struct. decode reads the flags and then the item array,
 * decoding each item through HidReportItem.decode, and encode writes to the same offsets.
 */
package org.chromium.device.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;

@NullMarked
public final class HidReportDescription extends org.chromium.mojo.bindings.Struct {

    /**
     * 24 bytes: the 8-byte header, flags at offset 8 padded out to 16, then the items pointer at
     * 16.
     */
    public static final int STRUCT_SIZE = 24;
    public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
                new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(24, 0)};
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public byte flags;

    public HidReportItem[] items;

    public HidReportDescription(int version) {
        super(STRUCT_SIZE, version);
    }

    public HidReportDescription() {
        this(0);
    }

    public static HidReportDescription deserialize(org.chromium.mojo.bindings.Message message) {
        return decode(new org.chromium.mojo.bindings.Decoder(message));
    }

    public static HidReportDescription deserialize(ByteBuffer data) {
       return deserialize(
                new org.chromium.mojo.bindings.Message(
                        data, new ArrayList<>()));
    }

    /**
     * Returns null for a null decoder. decreaseStackDepth() in finally closes the increaseStackDepth() bracket even when a field
     * throws.
     */
    public static HidReportDescription decode(org.chromium.mojo.bindings.Decoder decoder0) {
        if (decoder0 == null) {
          return null;
        }
        decoder0.increaseStackDepth();
        try {
            HidReportDescription result;
            org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            result = new HidReportDescription(mainDataHeader.elementsOrVersion);

            {
                result.flags = decoder0.readByte(8);
            }

            {
                { org.chromium.mojo.bindings.Decoder decoder2 = decoder0.readPointer(16, false);
                    // The items pointer is non-nullable. The array header gives the count, and
                    // item i is read from 8 + 8*i in the array body, so three items sit at 8, 16
                    // and 24.
                    org.chromium.mojo.bindings.DataHeader si1 = decoder2.readDataHeaderForPointerArray(-1);
                    result.items = new HidReportItem[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        {
                            org.chromium.mojo.bindings.Decoder decoder3 = decoder2.readPointer(
                                8 + i1 * 8, false);
                            result.items[i1] = HidReportItem.decode(decoder3);
                        }
                    }
                    }
            }

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public final void encode(final org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder0.encode(flags, 8);

        // A null items array goes to encodeNullPointer marked non-nullable, the same rule that
        // decode applies to the pointer at 16.
        if (items == null) {
            encoder0.encodeNullPointer(16, false);
        } else {
            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encodePointerArray(items.length, 16, -1);
            for (int i0 = 0; i0 < items.length; ++i0) {
                encoder1.encode(items[i0], 8 + i0 * 8, false);
            }
        }
    }
}
