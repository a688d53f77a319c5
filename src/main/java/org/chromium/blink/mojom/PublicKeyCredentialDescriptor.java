/*
 * Reads and writes a 32-byte struct made of a checked int, a byte array and an int array whose
 * elements are run through enum helpers. The g and h entry points lead to f, and encode mirrors
 * f's offsets.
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
public final class PublicKeyCredentialDescriptor extends Struct {

    /**
     * The last field, e, is a pointer at 24, so the struct ends at 24 + 8 = 32.
     */
    public static final int f = 32;
    public static final DataHeader[] g = {new DataHeader(f, 0)};
    public static final DataHeader h = g[0];

    public int c;
    public byte[] d;
    public int[] e;

    public PublicKeyCredentialDescriptor(int version) {
        super(f, version);
    }

    public PublicKeyCredentialDescriptor() {
        this(0);
    }

    // Reads the struct from the decoder; a null decoder yields null.
    public static PublicKeyCredentialDescriptor f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader si0 = decoder0.readAndValidateDataHeader(g);

            PublicKeyCredentialDescriptor result = new PublicKeyCredentialDescriptor(si0.elementsOrVersion);

            result.c = decoder0.readInt(8);
            // PublicKeyCredentialType.c throws DeserializationException for any value except 0, so
            // any other int stops decoding here. b then returns the value unchanged.
            PublicKeyCredentialType.c(result.c);
            result.c =
                    (PublicKeyCredentialType.b(result.c));

            result.d = decoder0.readBytes(16, 0, -1);

            result.e = decoder0.readInts(24, 0, -1);
            // Each element is passed to AuthenticatorTransport.c and then replaced by what
            // AuthenticatorTransport.b returns for it.
            for (int i1 = 0; i1 < result.e.length; ++i1) {
                AuthenticatorTransport.c(result.e[i1]);
                result.e[i1] =
                        (AuthenticatorTransport.b(
                                result.e[i1]));
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static PublicKeyCredentialDescriptor g(ByteBuffer data) {
        return h(
                new Message(
                        data, new ArrayList<>()));
    }

    public static PublicKeyCredentialDescriptor h(
            Message message) {
        return f(new Decoder(message));
    }

    // Writes the struct fields at their fixed offsets.
    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(h);

        // The offsets 8, 16 and 24 must match the reads in f.
        encoder0.encode(c, 8);

        encoder0.encode(d, 16, 0, -1);

        encoder0.encode(e, 24, 0, -1);
    }
}
