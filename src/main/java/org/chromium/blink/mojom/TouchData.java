/*
 * Mojo struct describing a touch event: a dispatch type, three flags, modifier bits and an array
 * of TouchPoint structs. decode reads the scalar fields at fixed offsets and then decodes each
 * point through its own pointer. encode writes the same layout in offset order.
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
public final class TouchData extends Struct {
    /**
     * The 32 bytes hold an 8-byte header, dispatchType at 8, the three booleans as bits 0 to 2 of
     * byte 12, modifiers at 16 and the touchPoints pointer at 24. Bytes 13 to 15 are padding.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSIONS = {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader HEADER = VERSIONS[0];
    public boolean cancelable;
    public int dispatchType;
    public int modifiers;
    public boolean movable;
    public TouchPoint[] touchPoints;
    public boolean trusted;

    public TouchData(int version) {
        super(STRUCT_SIZE, version);
    }

    public TouchData() {
        this(0);
    }

    public static TouchData deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList()));
    }

    public static TouchData deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static TouchData decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            TouchData result = new TouchData(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            // dispatchType is stored as it is read and checked with DispatchType.validate before
            // the other fields are read.
            DispatchType.validate(result.dispatchType = decoder0.readInt(8));
            int i0 = result.dispatchType;
            DispatchType.toKnownValue(i0);
            result.dispatchType = i0;
            // The flags cancelable, trusted and movable share byte 12 as bits 0, 1 and 2, and
            // encode must use the same bit numbers.
            result.cancelable = decoder0.readBoolean(12, 0);
            result.trusted = decoder0.readBoolean(12, 1);
            result.movable = decoder0.readBoolean(12, 2);
            result.modifiers = decoder0.readInt(16);
            Decoder decoder1 = decoder0.readPointer(24, false);
            // Passing -1 accepts any number of points; the array length comes from its own header.
            DataHeader si = decoder1.readDataHeaderForPointerArray(-1);
            result.touchPoints = new TouchPoint[si.elementsOrVersion];
            for (int i1 = 0; i1 < si.elementsOrVersion; i1++) {
                // The array's 8-byte header is followed by 8 bytes per pointer, so point i is at
                // i*8+8; the third point, for example, is at 24.
                Decoder decoder2 = decoder1.readPointer((i1 * 8) + 8, false);
                result.touchPoints[i1] = TouchPoint.decode(decoder2);
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override // org.chromium.mojo.bindings.Struct
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(HEADER);
        encoder1.encode(this.dispatchType, 8);
        encoder1.encode(this.cancelable, 12, 0);
        encoder1.encode(this.trusted, 12, 1);
        encoder1.encode(this.movable, 12, 2);
        encoder1.encode(this.modifiers, 16);
        TouchPoint[] touchPointArr = this.touchPoints;
        if (touchPointArr == null) {
            encoder1.encodeNullPointer(24, false);
            return;
        }
        // The new pointer array has one slot per point. Each TouchPoint is encoded behind its slot
        // as non-nullable.
        Encoder encoder2 = encoder1.encodePointerArray(touchPointArr.length, 24, -1);
        int i0 = 0;
        while (i0 < this.touchPoints.length) {
            encoder2.encode(this.touchPoints[i0], (i0 * 8) + 8, false);
            i0++;
        }
    }
}
