/*
 * Converts the state of a solid color quad to and from a 24-byte Mojo struct. The struct holds a
 * SkColor4f behind a non-nullable pointer at offset 8 and one boolean in bit 0 of the byte at
 * offset 16. decode and encode read and write these two slots in the same positions.
 */
package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.skia.mojom.SkColor4f;

/** State of a solid color quad. */
@NullMarked
public final class SolidColorQuadState extends Struct {

    /**
     * Twenty-four bytes: the 8-byte header, the color pointer at 8, and the flag byte at 16 padded
     * out to 24.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    /**
     * Written as a non-nullable pointer, because the last argument in encode is false.
     */
    public SkColor4f color;

    public boolean forcedAntialiasing;

    public SolidColorQuadState(int version) {
        super(STRUCT_SIZE, version);
    }

    public SolidColorQuadState() {
        this(0);
    }

    public static SolidColorQuadState deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /** Deserializes a SolidColorQuadState from the given message. */
    public static SolidColorQuadState deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Returns null only for a null decoder. The offsets and bit index match those written in encode(),
     * and changing only one side misreads the other.
     */
    public static SolidColorQuadState decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Raised before the nested color decode and lowered in finally, whether decode returns or
        // throws.
        decoder0.increaseStackDepth();
        try {
            SolidColorQuadState result = new SolidColorQuadState(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

            result.color = SkColor4f.decode(decoder0.readPointer(8, false));
            result.forcedAntialiasing = decoder0.readBoolean(16, 0);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder1.encode(this.color, 8, false);
        // Bit 0 of the byte at offset 16. The remaining bits of that byte carry no field.
        encoder1.encode(this.forcedAntialiasing, 16, 0);
    }
}
