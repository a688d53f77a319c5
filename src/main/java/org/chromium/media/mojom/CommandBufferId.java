package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.UnguessableToken;

/**
 * Layout of the 24 bytes declared in the header: the token pointer sits at offset 8 and the
 * integer at 16. Decoding and encoding must use the same offsets.
 */
@NullMarked
public final class CommandBufferId extends Struct {

    // Encoded size, supported versions and the header of the current version.
    public static final int e = 24;
    public static final DataHeader[] f = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader g = f[0];

    // Token part of the id.
    public UnguessableToken c;

    // Integer part of the id.
    public int d;

    public CommandBufferId(int version) {
        super(e, version);
    }

    public CommandBufferId() {
        this(0);
    }

    /**
     * Returns null for a null decoder. decreaseStackDepth() runs in finally, so it is always paired with increaseStackDepth(), even
     * when a read throws.
     */
    public static CommandBufferId f(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        CommandBufferId result;
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(f);
            // The new struct takes its version from the decoded header, not from the current
            // version.
            result = new CommandBufferId(mainDataHeader.elementsOrVersion);
            Decoder decoder1 = decoder.readPointer(8, false);
            result.c = UnguessableToken.f(decoder1);

            result.d = decoder.readInt(16);
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    public static CommandBufferId g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }


    public static CommandBufferId h(Message message) {
        return f(new Decoder(message));
    }


    /**
     * Writes the token at 8 and the integer at 16, the offsets f reads back.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(g);
        encoder0.encode(c, 8, false);
        encoder0.encode(d, 16);
    }

    public static CommandBufferId decode(Decoder a0) { return f(a0); }
}
