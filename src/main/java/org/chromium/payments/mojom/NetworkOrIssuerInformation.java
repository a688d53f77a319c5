/*
 * Encodes and decodes a 24-byte, version 0 mojo struct with a required string at offset 8 and a
 * required Url at offset 16. g wraps raw bytes in a Message, h wraps a Message in a Decoder, and f
 * checks the header before reading both fields. encode writes the two fields at the same offsets
 * under header g.
 */
package org.chromium.payments.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.url.mojom.Url;

/** Information about the payment card network or its issuer. */
@NullMarked
public final class NetworkOrIssuerInformation extends Struct {

    public static final int e = 24;
    /**
     * Only the version 0 layout is known, so the field g is this table's single entry and the
     * header that encode uses.
     */
    public static final DataHeader[] f = {new DataHeader(e, 0)};
    public static final DataHeader g = f[0];

    public String c;

    public Url d;

    public NetworkOrIssuerInformation(int version) {
        super(e, version);
    }

    public NetworkOrIssuerInformation() {
        this(0);
    }

    public static NetworkOrIssuerInformation f(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        NetworkOrIssuerInformation result;
        // Stack depth is restored in the finally block even when reading a field throws.
        decoder.increaseStackDepth();
        try {

            int mainDataHeaderVersion = decoder.readAndValidateDataHeader(f).elementsOrVersion;
            result = new NetworkOrIssuerInformation(mainDataHeaderVersion);

            result.c = decoder.readString(8, false);

            // Url.f receives the nested decoder for the pointer at offset 16; false makes a null
            // pointer a decode error rather than a null field.
            result.d = Url.f(decoder.readPointer(16, false));
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    public static NetworkOrIssuerInformation g(ByteBuffer b) {
        Message msg = new org.chromium.mojo.bindings.Message(b, new ArrayList<>());
        return h(msg);
    }

    public static NetworkOrIssuerInformation h(Message message) {
        Decoder decoder = new Decoder(message);
        return f(decoder);
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(g);

        encoder0.encode(this.c, 8, false);

        encoder0.encode(this.d, 16, false);
    }
}
