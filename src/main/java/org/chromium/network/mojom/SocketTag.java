/*
 * Holds a pair of 32-bit integers, uid and tag, and converts them to and from the Mojo wire form.
 * decodeFromBuffer wraps a ByteBuffer in a Message with no handles, decodeFromMessage wraps that
 * in a Decoder, and decode reads the header and both fields. encode writes the same fields at the
 * same offsets, so decode and encode must change together.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class SocketTag extends Struct {

    /**
     * Eight-byte header plus two four-byte ints: 8 + 4 + 4 = 16.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public int uid;
    public int tag;

    public SocketTag(int version) {
        super(STRUCT_SIZE, version);
    }

    public SocketTag() {
        this(0);
    }

    /**
     * Returns an instance of SocketTag, or {@code null} if {@code decoder} is null.
     */
    public static SocketTag decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            // Rejects a header whose size or version does not match VERSION_ARRAY; the accepted
            // version is kept on the result.
            DataHeader s = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
            SocketTag result = new SocketTag(s.elementsOrVersion);
            result.uid = decoder0.readInt(8);
            result.tag = decoder0.readInt(12);
            return result;
        } finally {
            // Runs even when a read throws, so the depth raised above stays balanced.
            decoder0.decreaseStackDepth();
        }
    }

    public static SocketTag decodeFromBuffer(ByteBuffer buffer) {
        Message message = new Message(buffer, new ArrayList<>());
        return decodeFromMessage(message);
    }

    public static SocketTag decodeFromMessage(Message message) {
        Decoder decoder = new Decoder(message);
        return decode(decoder);
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder1.encode(this.uid, 8);
        encoder1.encode(this.tag, 12);
    }
    public static SocketTag f(Decoder a0) { return decode(a0); }
}
