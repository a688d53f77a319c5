package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.String16;
import org.chromium.url.mojom.Url;

/**
 * Struct holding two String16 fields and a URL. Its 32 bytes are the header plus pointer slots at
 * 8, 16 and 24.
 */
@NullMarked
public final class ManifestRelatedApplication extends Struct {

    public static final int f = 32;
    public static final DataHeader[] g = new DataHeader[] {new DataHeader(f, 0)};
    public static final DataHeader h = g[0];

    public String16 c;

    public Url d;

    public String16 e;

    public ManifestRelatedApplication(int version) {
        super(f, version);
    }

    public ManifestRelatedApplication() {
        this(0);
    }

    /** Returns {@link ManifestRelatedApplication} decoded from {@code data}. */
    public static ManifestRelatedApplication g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    /** Returns {@link ManifestRelatedApplication} decoded from the {@link Message}. */
    public static ManifestRelatedApplication h(Message message) {
        return f(new Decoder(message));
    }

    /** Returns {@code null} if {@code decoder} is null. */
    public static ManifestRelatedApplication f(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            int elementsOrVersion = decoder.readAndValidateDataHeader(g).elementsOrVersion;
            ManifestRelatedApplication result = new ManifestRelatedApplication(elementsOrVersion);

            // All three slots use true, unlike ManifestNoteTaking and ManifestProtocolHandler, and
            // encode() writes them with true as well. Both sides must change together.
            result.c = String16.f(decoder.readPointer(8, true));

            result.d = Url.f(decoder.readPointer(16, true));

            result.e = String16.f(decoder.readPointer(24, true));
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    /**
     * Offsets match f(): c at 8, d at 16, e at 24.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(h);

        encoder0.encode(this.c, 8, true);

        encoder0.encode(this.d, 16, true);

        encoder0.encode(this.e, 24, true);
    }
}
