/*
 * Wraps a single UnguessableToken in a 16-byte Mojo struct and moves it between that wire form and
 * Java. g(ByteBuffer) builds a Message, h builds a Decoder, and f reads the header and the one
 * pointer field. encode does the reverse and writes c as a non-nullable pointer at byte 8, right
 * after the header.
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
import org.chromium.mojo_base.mojom.UnguessableToken;

@NullMarked
public final class RemoteFrameToken extends Struct {
    /**
     * Total wire size: the 8-byte header plus one 8-byte pointer slot for c.
     */
    public static final int d = 16;
    public static final DataHeader[] e;
    public static final DataHeader f;
    
    public UnguessableToken c;

    public RemoteFrameToken() {
        this(0);
    }

    public RemoteFrameToken(final int version) {
        super(16, version);
    }

    /**
     * Returns null only for a null decoder. decreaseStackDepth() runs in finally even when reading c throws.
     */
    public static RemoteFrameToken f(final Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            final RemoteFrameToken result = new RemoteFrameToken(decoder.readAndValidateDataHeader(RemoteFrameToken.e).elementsOrVersion);
            // The pointer at byte 8 is read as non-nullable. The nested decoder it returns is
            // passed to UnguessableToken.f to build c.
            result.c = UnguessableToken.f(decoder.readPointer(8, false));
            return result;
        }
        finally {
            decoder.decreaseStackDepth();
        }
    }

    public static RemoteFrameToken h(final Message message) {
        return f(new Decoder(message));
    }

    public static RemoteFrameToken g(final ByteBuffer buf) {
        return h(new Message(buf, new ArrayList<>()));
    }

    @Override
    public final void encode(final Encoder encoder) {
        encoder.getEncoderAtDataOffset(RemoteFrameToken.f).encode(this.c, 8, false);
    }

    static {
        // Only version 0 at 16 bytes is accepted, and f aliases this single entry for encoding.
        e = new DataHeader[] { new DataHeader(16, 0) };
        f = RemoteFrameToken.e[0];
    }
}
