/*
 * Holds a gamma ramp as an array of RGB entries and converts it to and from a 16-byte Mojo struct.
 * decode follows the pointer at offset 8 to a pointer array, reads its element count, and then
 * decodes each entry through its own pointer. encode mirrors this with encodePointerArray, or
 * writes a null pointer when the array is null.
 */
package org.chromium.display.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class GammaCurve extends Struct {

    /**
     * 16 bytes: the header plus one pointer to the entries array.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader DEFAULT_VERSION_HEADER = VERSION_HEADERS[0];

    public GammaRampRgbEntry[] entries;

    public GammaCurve(int version) {
        super(STRUCT_SIZE, version);
    }

    public GammaCurve() {
        this(0);
    }

    public static GammaCurve deserialize(ByteBuffer data) {
        return deserializeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static GammaCurve deserializeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public static GammaCurve decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_HEADERS);
            GammaCurve result = new GammaCurve(mainDataHeader.elementsOrVersion);

            {
                Decoder decoder1 = decoder.readPointer(8, false);
                // A length of -1 sets no expected count, so the array header's elementsOrVersion
                // alone decides how many entries are read; a count of 0 gives an empty array.
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.entries = new GammaRampRgbEntry[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    // Each entry pointer sits after the 8-byte array header; entry 3 is read from
                    // 8 + 8 * 3 = 32.
                    Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                    result.entries[i1] = GammaRampRgbEntry.decode(decoder2);
                }
            }
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }

    }

    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);
        {
            // A null array is written as a null pointer at offset 8 with the same non-nullable
            // flag that decode uses there.
            if (entries != null) {
                // encodePointerArray returns an encoder positioned on the new array, so element
                // offsets use the same 8 + 8 * i rule as decode.
                Encoder encoder2 = encoder1.encodePointerArray(entries.length, 8, -1);
                for (int i0 = 0; i0 < entries.length; ++i0) {
                    encoder2.encode(entries[i0], 8 + 8 * i0, false);
                }
            } else {
                encoder1.encodeNullPointer(8, false);
            }
        }
    }
}
