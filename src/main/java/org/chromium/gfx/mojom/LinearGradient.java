/*
 * Holds a spread mode, a tile mode and an array of Step values in a 24-byte struct. decode reads
 * the two small integers, then follows the steps pointer into a pointer array and decodes each
 * element with Step.decodeFrom; encode writes the same layout back. The short and the byte are
 * packed together before the 8-byte-aligned array pointer.
 */
package org.chromium.gfx.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class LinearGradient extends Struct {


    /**
     * Short at 8 (2 bytes), byte at 10, padding up to 16, then the 8-byte pointer: 16 + 8 = 24.
     */
    public static final int STRUCT_SIZE = 24;
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO =
            new org.chromium.mojo.bindings.DataHeader(STRUCT_SIZE, 0);
    public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
            new org.chromium.mojo.bindings.DataHeader[] {DEFAULT_STRUCT_INFO};

    private static final int SPREAD_MODE_OFFSET = 8;
    /**
     * Directly after the 2-byte short at 8; bytes 11 to 15 are padding, so STEPS_OFFSET lands on
     * 16.
     */
    private static final int TILE_MODE_OFFSET = 10;
    private static final int STEPS_OFFSET = 16;

    public short spreadMode;
    public byte tileMode;
    public Step[] steps;

    /**
     * Default constructor.
     */
    public LinearGradient() {
        this(0);
    }

    public LinearGradient(int version) {
        super(STRUCT_SIZE, version);
        // Java already zeroes these fields; the explicit assignments make 0 the starting value for
        // both modes until decode or a caller sets them.
        spreadMode = 0;
        tileMode = 0;
    }

    /**
     * Returns an instance of LinearGradient decoded from the given decoder.
     */
    public static LinearGradient decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        LinearGradient result;
        decoder.increaseStackDepth();
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader =
                    decoder.readAndValidateDataHeader(VERSION_ARRAY);
            result = new LinearGradient(mainDataHeader.elementsOrVersion);

            {

                result.spreadMode = decoder.readShort(SPREAD_MODE_OFFSET);

            }

            {

                result.tileMode = decoder.readByte(TILE_MODE_OFFSET);

            }

            {

                Decoder decoder1 = decoder.readPointer(STEPS_OFFSET, false);
                {
                    // The steps array always holds exactly 8 entries.
                    org.chromium.mojo.bindings.DataHeader arrayHeader =
                            decoder1.readDataHeaderForPointerArray(8);
                    // Sized from the header's count rather than the constant 8, so it holds
                    // whatever count the header reports once it has been read.
                    result.steps = new Step[arrayHeader.elementsOrVersion];
                    for (int i1 = 0; i1 < arrayHeader.elementsOrVersion; ++i1) {
                        {

                            // Element i's pointer is at i × 8 + 8 inside the array: with 8 entries
                            // the last one, element 7, is at 64.
                            Decoder decoder2 = decoder1.readPointer(i1 * 8 + 8, false);
                            result.steps[i1] = Step.decodeFrom(decoder2);
                        }
                    }
                }

            }
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Returns an instance of LinearGradient decoded from the given buffer.
     */
    public static LinearGradient decodeFromBuffer(ByteBuffer data) {
        return decodeFromMessage(new Message(data, new ArrayList<>()));
    }

    /**
     * Returns an instance of LinearGradient decoded from the given message.
     */
    public static LinearGradient decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }


    /**
     * Serializes this LinearGradient into the given encoder.
     */
    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder0.encode(spreadMode, SPREAD_MODE_OFFSET);


        encoder0.encode(tileMode, TILE_MODE_OFFSET);


        if (steps == null) {
            encoder0.encodeNullPointer(STEPS_OFFSET, false);
        } else {
            // 8 is the expected length, the same value decode passes, so the two must change
            // together.
            Encoder encoder1 = encoder0.encodePointerArray(steps.length, STEPS_OFFSET, 8);
            for (int i0 = 0; i0 < steps.length; ++i0) {

                // Same i × 8 + 8 slot formula as decode, with each element pointer marked
                // required.
                encoder1.encode(steps[i0], i0 * 8 + 8, false);

            }
        }

    }

}
