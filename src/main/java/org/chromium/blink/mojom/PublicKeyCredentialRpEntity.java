package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * The struct is 24 bytes: two 8-byte strings at offsets 8 and 16 end at 24.
 */
@NullMarked
public final class PublicKeyCredentialRpEntity extends Struct {

    public static final int e = 24;
    public static final DataHeader[] f = {new DataHeader(e, 0)};
    public static final DataHeader g = f[0];

    public String c;
    public String d;

    public PublicKeyCredentialRpEntity(int version) {
        super(e, version);
    }

    public PublicKeyCredentialRpEntity() {
        this(0);
    }

    // Reads the struct from the decoder; a null decoder yields null.
    public static PublicKeyCredentialRpEntity f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader si0 = decoder0.readAndValidateDataHeader(f);

            PublicKeyCredentialRpEntity result = new PublicKeyCredentialRpEntity(si0.elementsOrVersion);

            // Both strings pass false here and in encode(), and they are read in the same order they
            // are written, c then d.
            result.c = decoder0.readString(8, false);

            result.d = decoder0.readString(16, false);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static PublicKeyCredentialRpEntity g(ByteBuffer data) {
        return h(
                new Message(
                        data, new ArrayList<>()));
    }

    public static PublicKeyCredentialRpEntity h(
            Message message) {
        return f(new Decoder(message));
    }

    // Writes the struct fields at their fixed offsets.
    @Override
    public final void encode(Encoder encoder) {
        // These offsets must match f(): c at 8 and d at 16.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(g);

        encoder0.encode(c, 8, false);

        encoder0.encode(d, 16, false);
    }
}
