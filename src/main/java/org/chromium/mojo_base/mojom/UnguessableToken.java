/*
 * Holds a token as two longs, c at offset 8 and d at offset 16, in a 24-byte version-0 mojo
 * struct. f validates the header with the array f and reads both longs, and encode writes header g
 * and the longs at those offsets, so both directions share one layout. g wraps a ByteBuffer in a
 * Message with no handles, h wraps a Message in a Decoder, and decode forwards to f.
 */
package org.chromium.mojo_base.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class UnguessableToken extends Struct {

    /**
     * 24 bytes: 8 for the header and 8 for each of c and d.
     */
    public static final int e = 24;
    public static final DataHeader[] f = new DataHeader[] {new DataHeader(e, 0)};
    public static final DataHeader g = f[0];
    public long c;
    public long d;

    public UnguessableToken(int version) {
        super(e, version);
    }

    public UnguessableToken() {
        this(0);
    }

    /**
     * Returns null for a null decoder. Otherwise the header version is kept, and decreaseStackDepth() runs in
     * finally after increaseStackDepth() whatever happens.
     */
    public static UnguessableToken f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        UnguessableToken result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(f);
            int mainDataHeaderVersion = mainDataHeader.elementsOrVersion;
            result = new UnguessableToken(mainDataHeaderVersion);
            {
                result.c = decoder0.readLong(8);
            }
            {
                result.d = decoder0.readLong(16);
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static UnguessableToken g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static UnguessableToken h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        // The field g is the header used here. The method g(ByteBuffer) is a different member with
        // the same name.
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(g);
        encoder1.encode(c, 8);
        encoder1.encode(d, 16);
    }
    public static UnguessableToken decode(Decoder a0) { return f(a0); }
}
