/*
 * Carries four selection offsets back over Mojo. decode validates a 24-byte version-0 header and
 * reads four 4-byte ints. encode writes them at the same offsets. deserialize and fromMessage both
 * end in decode.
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

@SuppressWarnings({"unused"})
@NullMarked
public final class SelectAroundCaretResult extends Struct {

    // 24 bytes is the 8-byte header plus four ints at 8, 12, 16 and 20.
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

    public int startOffset;

    public int endOffset;

    public int anchorOffset;

    public int focusOffset;

    public SelectAroundCaretResult(int version) {
        super(STRUCT_SIZE, version);
    }

    public SelectAroundCaretResult() {
        this(0);
    }

    public static SelectAroundCaretResult decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            SelectAroundCaretResult result = new SelectAroundCaretResult(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

            // The offsets are read without range or ordering checks, so negative values, or an end
            // before the start, pass through unchanged.
            result.startOffset = decoder.readInt(8);
            result.endOffset = decoder.readInt(12);
            result.anchorOffset = decoder.readInt(16);
            result.focusOffset = decoder.readInt(20);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static SelectAroundCaretResult deserialize(ByteBuffer data) {
        return fromMessage(new Message(data, new ArrayList<>()));
    }

    public static SelectAroundCaretResult fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoderForStruct = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);

        // The write order and offsets match decode, so a round trip returns the same four values.
        encoderForStruct.encode(this.startOffset, 8);
        encoderForStruct.encode(this.endOffset, 12);
        encoderForStruct.encode(this.anchorOffset, 16);
        encoderForStruct.encode(this.focusOffset, 20);
    }

}
