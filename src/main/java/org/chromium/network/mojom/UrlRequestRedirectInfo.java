/*
 * Holds no fields, so the struct is only its 8-byte header. Encoding writes that header, and
 * decoding reads and validates it and keeps only the version. g and h build the Decoder from a
 * ByteBuffer or a Message.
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
public final class UrlRequestRedirectInfo extends Struct {

    public static final int c = 8;
    public static final DataHeader[] d = new DataHeader[] {new DataHeader(8, 0)};
    public static final DataHeader e = d[0];

    public UrlRequestRedirectInfo(int version) {
        super(c, version);
    }

    public UrlRequestRedirectInfo() {
        this(0);
    }

    public static UrlRequestRedirectInfo f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            // No data follows the header, so after validation the only state kept is the version.
            // decreaseStackDepth in finally balances the increase even if validation throws.
            UrlRequestRedirectInfo result = new UrlRequestRedirectInfo(decoder0.readAndValidateDataHeader(d).elementsOrVersion);

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static UrlRequestRedirectInfo g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static UrlRequestRedirectInfo h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        // The returned encoder is ignored because there are no fields, but the call still writes
        // the header.
        encoder0.getEncoderAtDataOffset(e);
    }
    public static UrlRequestRedirectInfo decode(Decoder a0) { return f(a0); }
}
