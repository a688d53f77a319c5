/*
 * Serializes the pointer properties of an input event as a 56-byte version-0 struct: an int
 * pointer type, seven floats and three ints, all stored inline with no nested pointers. encode
 * writes them in consecutive 4-byte slots from offset 8 to 48. decode validates the header and
 * checks the pointer type read at offset 8 against EventPointerType.
 */
package org.chromium.ui.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * Mojo struct describing the pointer of an input event.
 */
@NullMarked
@SuppressWarnings({"unused", "unchecked"})
public final class PointerDetails extends Struct {
    // 56 = 8-byte header + eleven 4-byte fields filling offsets 8 to 52, padded up to the next
    // multiple of 8.
    public static final int STRUCT_SIZE = 56;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {
        new DataHeader(STRUCT_SIZE, 0)
    };
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public int pointerType;

    public float force;

    public float tangentialPressure;

    public float tiltX;

    public float tiltY;

    public float twist;

    public float radiusX;

    public float radiusY;

    public int pointerId;

    public int buttons;

    public int capabilities;

    public PointerDetails(int version) {
        super(STRUCT_SIZE, version);
    }

    // Returns null for a null decoder; the stack depth is lowered in finally even when validation
    // throws.
    public static PointerDetails decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            // Rejects headers whose size and version do not match the single version-0 entry in
            // VERSION_ARRAY.
            decoder.readAndValidateDataHeader(VERSION_ARRAY);
            EventPointerType.validate(decoder.readInt(8));
            // The pointer type check does not return normally here.
            throw null;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    /**
     * @param data The {@link ByteBuffer} containing the encoded struct.
     * @return The deserialized struct.
     */
    public static PointerDetails fromBuffer(ByteBuffer data) {
        return PointerDetails.fromMessage(new Message(data, new ArrayList<>()));
    }

    /**
     * @param message The {@link Message} containing the encoded struct.
     * @return The deserialized struct.
     */
    public static PointerDetails fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        // Each offset advances by 4 because every field is an int or a float; offset 8 must keep
        // holding the pointer type, since that is the slot decode validates.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(pointerType, 8);
        encoder0.encode(force, 12);
        encoder0.encode(tangentialPressure, 16);
        encoder0.encode(tiltX, 20);
        encoder0.encode(tiltY, 24);
        encoder0.encode(twist, 28);
        encoder0.encode(radiusX, 32);
        encoder0.encode(radiusY, 36);
        encoder0.encode(pointerId, 40);
        encoder0.encode(buttons, 44);
        encoder0.encode(capabilities, 48);
    }

    public PointerDetails() {
        this(0);
    }
}
