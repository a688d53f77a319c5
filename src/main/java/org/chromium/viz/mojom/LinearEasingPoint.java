/*
 * Holds a pair of doubles, time and progress, as a Mojo struct. decode reads them from the two
 * 8-byte slots after the header, and encode writes them back at the same offsets. The deserialize
 * overloads only wrap their input for decode.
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

@NullMarked
public final class LinearEasingPoint extends Struct {

    /**
     * An 8-byte header plus two 8-byte doubles at offsets 8 and 16 gives 24.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader VERSION_HEADER = VERSIONS[0];

    public double time;

    public double progress;

    public LinearEasingPoint(final int version) {
        super(STRUCT_SIZE, version);
    }

    public static LinearEasingPoint decode(final Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Depth is raised before reading and lowered in finally, so it stays balanced if a read
        // throws.
        decoder0.increaseStackDepth();
        try {
            final DataHeader versions = decoder0.readAndValidateDataHeader(VERSIONS);

            final LinearEasingPoint result = new LinearEasingPoint(versions.elementsOrVersion);
            result.time = decoder0.readDouble(8);
            result.progress = decoder0.readDouble(16);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * The message gets an empty handle list, since this struct carries only plain values.
     */
    public static LinearEasingPoint deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static LinearEasingPoint deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
        encoder0.encode(this.time, 8);
        encoder0.encode(this.progress, 16);
    }

    public LinearEasingPoint() {
        this(0);
    }
}
