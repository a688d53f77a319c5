/*
 * Mojo struct for one touch point: its state, x and y position, force and a nested PointerData.
 * TouchData holds an array of these, each behind its own pointer. decode reads the scalar fields
 * at fixed offsets and then PointerData through a non-nullable pointer, and encode writes the same
 * layout.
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

@NullMarked
public final class TouchPoint extends Struct {
    /**
     * The 32 bytes hold an 8-byte header, the state int at 8, positionX at 12, positionY at 16,
     * force at 20 and the pointerData pointer at 24.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSIONS = {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader HEADER = VERSIONS[0];
    public float force;
    public PointerData pointerData;
    public float positionX;
    public float positionY;
    public int state;

    public TouchPoint(int version) {
        super(STRUCT_SIZE, version);
    }

    public TouchPoint() {
        this(0);
    }

    public static TouchPoint deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList()));
    }

    public static TouchPoint deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Returns null for a null decoder. The three floats take 4 bytes each, which is why they sit
     * at 12, 16 and 20 right after the 4-byte state.
     */
    public static TouchPoint decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            TouchPoint result = new TouchPoint(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            TouchState.toKnownValue(result.state = decoder0.readInt(8));
            int i0 = result.state;
            TouchState.toKnownValue(i0);
            result.state = i0;
            result.positionX = decoder0.readFloat(12);
            result.positionY = decoder0.readFloat(16);
            result.force = decoder0.readFloat(20);
            // PointerData is decoded while this call's depth is still raised, so its nesting adds
            // to the depth counted here.
            result.pointerData = PointerData.decode(decoder0.readPointer(24, false));
            // The decoded pointer data is kept.
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override // org.chromium.mojo.bindings.Struct
    public final void encode(Encoder encoder) {
        Encoder encoder1 = encoder.getEncoderAtDataOffset(HEADER);
        encoder1.encode(this.state, 8);
        encoder1.encode(this.positionX, 12);
        encoder1.encode(this.positionY, 16);
        encoder1.encode(this.force, 20);
        encoder1.encode(this.pointerData, 24, false);
    }
}
