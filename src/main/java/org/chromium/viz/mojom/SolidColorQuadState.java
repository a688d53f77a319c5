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
     * color sits at offset 8 and the boolean in bit 0 of offset 16. That slot runs to 24.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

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
     * Returns null only for a null decoder. The offsets and bit index match those written in a(),
     * and changing only one side misreads the other.
     */
    public static SolidColorQuadState decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.d();
        try {
            SolidColorQuadState result = new SolidColorQuadState(decoder0.e(VERSION_ARRAY).b);

            result.color = SkColor4f.decode(decoder0.S(8, false));
            result.forcedAntialiasing = decoder0.k(16, 0);
            return result;
        } finally {
            decoder0.b();
        }
    }

    @Override
    public final void a(Encoder encoder0) {
        Encoder encoder1 = encoder0.i0(DEFAULT_STRUCT_INFO);

        encoder1.z(this.color, 8, false);
        encoder1.D(this.forcedAntialiasing, 16, 0);
    }
}
