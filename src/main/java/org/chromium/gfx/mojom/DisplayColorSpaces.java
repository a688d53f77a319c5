/*
 * Converts a display's color description to and from a 40-byte Mojo struct: an array of color
 * spaces, an int array of buffer formats, color primaries, and two float levels. Both arrays are
 * held to exactly six entries when encoding and when decoding. Each buffer format value is passed
 * to BufferFormat's checks as it is read.
 */
package org.chromium.gfx.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.skia.mojom.SkColorSpacePrimaries;

@NullMarked
public final class DisplayColorSpaces extends Struct {
    /**
     * The layout is an 8-byte header, pointers at 8, 16 and 24, then two 4-byte floats at 32 and
     * 36, ending exactly at 40.
     */
    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(40, 0)};
    public static final DataHeader VERSION = VERSIONS[0];
    public ColorSpace[] colorSpaces;
    public int[] bufferFormats;
    public SkColorSpacePrimaries primaries;
    public float sdrWhiteLevel;
    public float hdrHeadroom;

    public DisplayColorSpaces(int version) {
        super(STRUCT_SIZE, version);
    }

    public DisplayColorSpaces() {
        this(0);
    }

    public static DisplayColorSpaces deserialize(ByteBuffer buffer) {
        return DisplayColorSpaces.decode(new Decoder(new Message(buffer, new ArrayList())));
    }

    public static DisplayColorSpaces decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            Decoder d = decoder0;
            int i = d.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
            DisplayColorSpaces result = new DisplayColorSpaces(i);

            {
                org.chromium.mojo.bindings.Decoder decoder1 = d.readPointer(8, false);
                {
                    // The expected length of 6 makes the decoder reject a pointer array with any
                    // other element count.
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(6);
                    result.colorSpaces = new ColorSpace[si1.elementsOrVersion];

                    for (int index1 = 0; index1 < si1.elementsOrVersion; ++index1) {
                        {
                            // Element pointers start after the array's 8-byte header, one 8-byte
                            // slot each, so index 2 sits at 8 * 2 + 8 = 24. Each element is read
                            // as non-nullable.
                            Decoder decoder2 = decoder1.readPointer(8 * index1 + 8, false);
                            result.colorSpaces[index1] = ColorSpace.decode(decoder2);
                        }
                    }
                }
            }

            // The int array at offset 16 is read with nullability 0 and the same expected length
            // of 6 as the color space array.
            result.bufferFormats = d.readInts(16, 0, 6);

            for (int index0 = 0;
                    index0 < result.bufferFormats.length;
                    ++index0) {
                {
                    BufferFormat.validate(result.bufferFormats[index0]);
                    BufferFormat.toKnownValue(result.bufferFormats[index0]);
                }
            }
            result.primaries = SkColorSpacePrimaries.decode(d.readPointer(24, false));

            result.sdrWhiteLevel = d.readFloat(32);

            result.hdrHeadroom = d.readFloat(36);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static DisplayColorSpaces fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings("unchecked")
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION);

        if (this.colorSpaces == null) {
            // A null array still goes to encodeNullPointer with nullable false, so encoding fails
            // instead of writing an empty array.
            encoder0.encodeNullPointer(8, false);
        }
        else {
            // The expected length of 6 makes the encoder refuse an array of any other length,
            // matching the check in decode.
            Encoder encoder1 = encoder0.encodePointerArray(this.colorSpaces.length, 8, 6);
            for (int index0 = 0; index0 < this.colorSpaces.length; ++index0) {

                encoder1.encode(this.colorSpaces[index0], 8 * index0 + 8, false);
            }
        }

        encoder0.encode(this.bufferFormats, 16, 0, 6);

        encoder0.encode(this.primaries, 24, false);

        encoder0.encode(this.sdrWhiteLevel, 32);

        encoder0.encode(this.hdrHeadroom, 36);
    }
}
