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
 * The struct is 40 bytes: the last field, read at offset 32, ends at 40.
 */
@NullMarked
public final class PublicKeyCredentialReportOptions extends Struct {

    public static final int g = 40;
    public static final DataHeader[] h = {new DataHeader(g, 0)};
    public static final DataHeader i = h[0];

    public String c;
    public byte[] d;
    public AllAcceptedCredentialsOptions e;
    public CurrentUserDetailsOptions f;

    public PublicKeyCredentialReportOptions(int version) {
        super(g, version);
    }

    public PublicKeyCredentialReportOptions() {
        this(0);
    }

    // Reads the struct from the decoder; a null decoder yields null.
    public static PublicKeyCredentialReportOptions f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader si0 = decoder0.readAndValidateDataHeader(h);

            PublicKeyCredentialReportOptions result = new PublicKeyCredentialReportOptions(si0.elementsOrVersion);

            // c is read with false, while e and f at 24 and 32 use true. encode() passes the same
            // flags.
            result.c = decoder0.readString(8, false);

            // The bytes at 16 pass 1 in both f() and encode(), so keep the two in step.
            result.d = decoder0.readBytes(16, 1, -1);

            Decoder decoder1 = decoder0.readPointer(24, true);
            result.e =
                    AllAcceptedCredentialsOptions.decode(decoder1);

            decoder1 = decoder0.readPointer(32, true);
            result.f =
                    CurrentUserDetailsOptions.decode(decoder1);

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Each call builds a fresh Message and Decoder, so no state carries between calls.
     */
    public static PublicKeyCredentialReportOptions g(ByteBuffer data) {
        return h(
                new Message(
                        data, new ArrayList<>()));
    }

    public static PublicKeyCredentialReportOptions h(
            Message message) {
        return f(new Decoder(message));
    }

    // Writes the struct fields at their fixed offsets.
    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(i);

        encoder0.encode(c, 8, false);

        encoder0.encode(d, 16, 1, -1);

        encoder0.encode(e, 24, true);

        encoder0.encode(f, 32, true);
    }
}
