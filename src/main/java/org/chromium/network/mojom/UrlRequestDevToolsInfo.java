/*
 * Converts a record of a string, a Url, three ints, an optional TrustTokenParams and a flag to and
 * from a fixed 48-byte struct. g wraps a ByteBuffer in a Message with an empty handle list, h
 * turns that Message into a Decoder, and f reads the header and then each field. The offsets in f
 * must match the offsets in encode, and the size constant j must match both.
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
import org.chromium.url.mojom.Url;

@NullMarked
public final class UrlRequestDevToolsInfo extends Struct {

    /**
     * 48 is the 8 header bytes plus the data, which ends with the 4-byte int at offset 44.
     */
    public static final int j = 48;
    public static final DataHeader[] k = new DataHeader[] {new DataHeader(48, 0)};
    public static final DataHeader l = k[0];

    public String c;

    public Url d;

    public int e;

    public int f;

    public TrustTokenParams g;

    public boolean h;

    public int i;

    public UrlRequestDevToolsInfo(int version) {
        super(j, version);
    }

    public UrlRequestDevToolsInfo() {
        this(0);
    }

    /**
     * A null decoder gives null. Fields are read at the same offsets the encoder writes, and decreaseStackDepth()
     * runs in finally even when a read throws.
     */
    public static UrlRequestDevToolsInfo f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            // The version from the validated header goes to the constructor, so a decoded object
            // keeps the sender's version instead of 0.
            UrlRequestDevToolsInfo result = new UrlRequestDevToolsInfo(decoder0.readAndValidateDataHeader(k).elementsOrVersion);

            result.c = decoder0.readString(8, false);

            result.d = Url.f(decoder0.readPointer(16, false));

            result.e = decoder0.readInt(24);
            RequestPriority.c(result.e);
            RequestPriority.b(result.e);

            result.f = decoder0.readInt(28);
            UrlRequestReferrerPolicy.c(result.f);
            UrlRequestReferrerPolicy.b(result.f);

            result.g = TrustTokenParams.f(decoder0.readPointer(32, true));

            // The flag takes bit 0 of byte 40, and i takes bytes 44 to 47 of the same 8-byte slot,
            // so moving one means checking the other.
            result.h = decoder0.readBoolean(40, 0);

            result.i = decoder0.readInt(44);

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static UrlRequestDevToolsInfo g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static UrlRequestDevToolsInfo h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(l);

        encoder1.encode(this.c, 8, false);

        encoder1.encode(this.d, 16, false);

        encoder1.encode(this.e, 24);

        encoder1.encode(this.f, 28);

        // This is the only pointer field written with the nullable flag set, which matches the
        // nullable read of offset 32 in f.
        encoder1.encode(this.g, 32, true);

        encoder1.encode(this.h, 40, 0);

        encoder1.encode(this.i, 44);
    }
    public static UrlRequestDevToolsInfo decode(Decoder a0) { return f(a0); }
}
