package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.Point;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * Layout: 16 bytes, which is an 8-byte header plus the Point at 8.
 */
@NullMarked
public final class UnhandledTapInfo extends Struct {

    public static final int SIZE = 16;
    public static final DataHeader[] VERSION_HEADERS =
            new DataHeader[] {new DataHeader(SIZE, 0)};
    public static final DataHeader VERSION_HEADER = VERSION_HEADERS[0];
    public Point point;

    public UnhandledTapInfo(int version) {
        super(SIZE, version);
    }

    public UnhandledTapInfo() {
        this(0);
    }

    public static UnhandledTapInfo deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    @SuppressWarnings("unchecked")
    public static UnhandledTapInfo deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * A null decoder yields null. b() follows d() on every path through the finally block.
     */
    public static UnhandledTapInfo decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.d();
        try {
            UnhandledTapInfo result = new UnhandledTapInfo(decoder0.e(VERSION_HEADERS).b);

            // Offset 8 and the false argument must match the encoder's call for point.
            result.point = Point.decode(decoder0.S(8, false));
            return result;
        } finally {
            decoder0.b();
        }
    }

    public final void a(Encoder encoder) {
        Encoder encoder0 = encoder.i0((VERSION_HEADER));

        encoder0.z(point, 8, false);
    }
}
