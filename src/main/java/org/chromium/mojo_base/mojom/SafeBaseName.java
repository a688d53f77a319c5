/*
 * Wraps a FilePath struct in the mojo wire format. f checks the 16-byte version-0 header, follows
 * the pointer at offset 8 with readPointer and hands the nested decoder to FilePath.f. encode
 * writes header f and c at offset 8, and g and h reach f by wrapping a ByteBuffer or a Message.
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
public final class SafeBaseName extends Struct {

    public static final int d = 16;
    public static final DataHeader[] e = new DataHeader[] {new DataHeader(d, 0)};
    public static final DataHeader f = e[0];
    public FilePath c;

    public SafeBaseName(int version) {
        super(d, version);
    }

    public SafeBaseName() {
        this(0);
    }

    /**
     * Returns null for a null decoder. decreaseStackDepth() in finally balances
     * increaseStackDepth(), so the nesting depth stays correct even when FilePath.f throws.
     */
    public static SafeBaseName f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        SafeBaseName result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(e);
            int mainDataHeaderVersion = mainDataHeader.elementsOrVersion;
            result = new SafeBaseName(mainDataHeaderVersion);
            {
                // The pointer is not nullable (false), as in encode, and the nested FilePath is
                // decoded from the data it points to.
                Decoder decoder1 = decoder0.readPointer(8, false);
                result.c = FilePath.f(decoder1);
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static SafeBaseName g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static SafeBaseName h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(f);
        encoder1.encode(c, 8, false);
    }
}
