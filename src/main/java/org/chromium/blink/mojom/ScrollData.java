/*
 * Carries one scroll step for Mojo transport: the deltas, the granularity, three phase flags and
 * two mode ints. encode writes a 32-byte struct: floats at offsets 8 and 12, granularity at 16,
 * the three booleans as bits 0 to 2 of byte 20, and two ints at 24 and 28. decode validates the
 * header, reads the two float slots, and checks the granularity value with
 * ScrollGranularity.validate.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.ui.mojom.ScrollGranularity;

@SuppressWarnings({"unused"})
@NullMarked
public final class ScrollData extends Struct {

    // 32 bytes is the 8-byte header plus 24 bytes of fields; bytes 21 to 23 are padding after the
    // shared boolean byte.
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

    public float deltaX;

    public float deltaY;

    public int granularity;

    public boolean isBegin;

    public boolean isEnd;

    public boolean isInertial;

    public int deltaMode;

    public int fingerState;

    public ScrollData(int version) {
        super(STRUCT_SIZE, version);
    }

    public ScrollData() {
        this(0);
    }

    public static ScrollData decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            decoder.readAndValidateDataHeader(VERSION_ARRAY);
            decoder.readFloat(8);
            decoder.readFloat(12);
            // An invalid granularity makes ScrollGranularity.validate throw at this point.
            ScrollGranularity.validate(decoder.readInt(16));
            // Decoding never completes; the remaining fields are not read.
            throw null;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static ScrollData deserialize(ByteBuffer data) {
        return fromMessage(new Message(data, new ArrayList<>()));
    }

    public static ScrollData fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoderForStruct = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);

        encoderForStruct.encode(this.deltaX, 8);
        encoderForStruct.encode(this.deltaY, 12);
        encoderForStruct.encode(this.granularity, 16);
        // All three booleans share byte 20; the third argument picks the bit: 0 for isBegin, 1 for
        // isEnd and 2 for isInertial.
        encoderForStruct.encode(this.isBegin, 20, 0);
        encoderForStruct.encode(this.isEnd, 20, 1);
        encoderForStruct.encode(this.isInertial, 20, 2);
        // deltaMode and fingerState are written as plain ints with no enum check on the write
        // side.
        encoderForStruct.encode(this.deltaMode, 24);
        encoderForStruct.encode(this.fingerState, 28);
    }

}
