/*
 * Converts a per-entry result of one string and one int code to and from a 24-byte struct. g wraps
 * a ByteBuffer in a Message, and h wraps that in a Decoder. f reads the header, then the string
 * pointer at offset 8, then the int at 16, in that order; encode mirrors the same order.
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

/**
 * Result of one entry, passed to SubAppsService.Add_Response.
 */
@NullMarked
public final class SubAppsServiceAddResult extends Struct {

    /**
     * 24 bytes: the 8-byte header, the 8-byte string pointer at offset 8 and the 4-byte int at
     * offset 16, with the rest of that last 8-byte slot unused.
     */
    public static final int e = 24;
    public static final DataHeader[] f = new DataHeader[]{new DataHeader(e, 0)};
    public static final DataHeader g = f[0];

    public String c;
    // SubAppsServiceResultCode value.
    public int d;

    public SubAppsServiceAddResult(int version) {
        super(e, version);
    }

    public SubAppsServiceAddResult() {
        this(0);
    }

    // Decodes an instance; returns null for a null decoder.
    public static SubAppsServiceAddResult f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(f);
            SubAppsServiceAddResult result = new SubAppsServiceAddResult(mainDataHeader.elementsOrVersion);

            // The false flag here matches the one encode passes for offset 8.
            result.c = decoder0.readString(8, false);

            // The int is kept as read; c() and decreaseStackDepth() are called on it before the result is returned.
            result.d = decoder0.readInt(16);
            SubAppsServiceResultCode.c(result.d);
            SubAppsServiceResultCode.b(result.d);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static SubAppsServiceAddResult g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static SubAppsServiceAddResult h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(g);

        encoder1.encode(this.c, 8, false);

        // The int is written inline with no flag, as f reads it with readInt.
        encoder1.encode(this.d, 16);
    }
}
