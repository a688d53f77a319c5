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
 * Struct holding a String16 and a URL. Its 24 bytes are the 8-byte header plus pointer slots at
 * offsets 8 and 16.
 */
@NullMarked
public final class ManifestProtocolHandler extends Struct {

    public static final int e = 24;
    public static final DataHeader[] f = new DataHeader[] {new DataHeader(e, 0)};
    public static final DataHeader g = f[0];

    public String16 c;

    public Url d;

    public ManifestProtocolHandler(int version) {
        super(e, version);
    }

    public ManifestProtocolHandler() {
        this(0);
    }

    /** Returns {@link ManifestProtocolHandler} decoded from {@code data}. */
    public static ManifestProtocolHandler g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    /** Returns {@link ManifestProtocolHandler} decoded from the {@link Message}. */
    public static ManifestProtocolHandler h(Message message) {
        return f(new Decoder(message));
    }

    /** Returns {@code null} if {@code decoder} is null. */
    public static ManifestProtocolHandler f(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            // The version from the incoming header is kept on the result.
            int elementsOrVersion = decoder.readAndValidateDataHeader(f).elementsOrVersion;
            ManifestProtocolHandler result = new ManifestProtocolHandler(elementsOrVersion);

            // Slots are read in the same order and with the same false flag that encode() writes them;
            // changing only one side breaks round trips.
            result.c = String16.f(decoder.readPointer(8, false));

            result.d = Url.f(decoder.readPointer(16, false));
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(g);

        encoder0.encode(this.c, 8, false);

        encoder0.encode(this.d, 16, false);
    }
}
