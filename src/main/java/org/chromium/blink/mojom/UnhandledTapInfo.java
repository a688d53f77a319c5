/*
 * Carries one gfx Point, read and written as a non-nullable pointer at offset 8 of a 16-byte
 * struct.
 */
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

@NullMarked
public final class UnhandledTapInfo extends Struct {

    /**
     * Eight header bytes plus one 8-byte pointer slot.
     */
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

    /**
     * Wraps the buffer in a Message with an empty handle list, then decodes it through
     * deserialize(Message).
     */
    public static UnhandledTapInfo deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    @SuppressWarnings("unchecked")
    public static UnhandledTapInfo deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * A null decoder yields null. decreaseStackDepth() follows increaseStackDepth() on every path through the finally block.
     */
    public static UnhandledTapInfo decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            UnhandledTapInfo result = new UnhandledTapInfo(decoder0.readAndValidateDataHeader(VERSION_HEADERS).elementsOrVersion);

            // Point.decode receives the nested decoder that readPointer returns with nullable
            // false, so the payload must include the point.
            result.point = Point.decode(decoder0.readPointer(8, false));
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Writes point at offset 8, the position decode reads, with nullable false on both sides.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset((VERSION_HEADER));

        encoder0.encode(point, 8, false);
    }
}
