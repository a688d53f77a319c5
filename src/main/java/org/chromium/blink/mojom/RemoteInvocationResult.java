/*
 * Pairs an int c with an optional RemoteInvocationResultValue union d in a 32-byte Mojo struct. It
 * converts that wire form through g(ByteBuffer), h(Message) and f(Decoder), and back through
 * encode.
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
public final class RemoteInvocationResult extends Struct {
    /**
     * The 32 bytes are the 8-byte header, c at byte 8 with padding up to 16, and then the 16-byte
     * inline union d from byte 16 to byte 32.
     */
    public static final int e = 32;
    public static final DataHeader[] f;
    public static final DataHeader g;
    
    public int c;
    public RemoteInvocationResultValue d;

    public RemoteInvocationResult() {
        this(0);
    }

    public RemoteInvocationResult(final int version) {
        super(32, version);
        // A freshly built result holds 0 in c and null in d until it is filled or decoded.
        this.c = 0;
    }

    public static RemoteInvocationResult f(final Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            final RemoteInvocationResult result = new RemoteInvocationResult(decoder.readAndValidateDataHeader(RemoteInvocationResult.f).elementsOrVersion);
            result.c = decoder.readInt(8);
            RemoteInvocationError.c(result.c);
            RemoteInvocationError.b(result.c);
            // The union is read inline at byte 16, not through a pointer.
            // RemoteInvocationResultValue.e returns null when that slot's union size is 0, and
            // that is how an absent d decodes.
            result.d = RemoteInvocationResultValue.e(decoder, 16);
            return result;
        }
        finally {
            decoder.decreaseStackDepth();
        }
    }

    public static RemoteInvocationResult h(final Message message) {
        return f(new Decoder(message));
    }

    public static RemoteInvocationResult g(final ByteBuffer buf) {
        return h(new Message(buf, new ArrayList<>()));
    }

    @Override
    public final void encode(final Encoder encoder) {
        final Encoder encoder2 = encoder.getEncoderAtDataOffset(RemoteInvocationResult.g);
        encoder2.encode(this.c, 8);
        // d is written as nullable, which matches the null that decoding can return for it.
        encoder2.encode(this.d, 16, true);
    }

    static {
        f = new DataHeader[] { new DataHeader(32, 0) };
        g = RemoteInvocationResult.f[0];
    }
}
