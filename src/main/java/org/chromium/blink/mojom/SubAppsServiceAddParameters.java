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
 * Parameters of one entry passed to SubAppsService.add().
 */
@NullMarked
public final class SubAppsServiceAddParameters extends Struct {

    /**
     * 24 bytes: an 8-byte header plus two 8-byte string pointers at 8 and 16.
     */
    public static final int e = 24;
    public static final DataHeader[] f = new DataHeader[]{new DataHeader(e, 0)};
    public static final DataHeader g = f[0];

    public String c;
    public String d;

    public SubAppsServiceAddParameters(int version) {
        super(e, version);
    }

    public SubAppsServiceAddParameters() {
        this(0);
    }

    // Decodes an instance; returns null for a null decoder.
    public static SubAppsServiceAddParameters f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        // decreaseStackDepth() in the finally block runs on every exit, so increaseStackDepth() stays paired even when a string read
        // throws.
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(f);
            SubAppsServiceAddParameters result = new SubAppsServiceAddParameters(mainDataHeader.elementsOrVersion);

            // Both strings use the false flag, matching the t(..., false) calls in encode().
            result.c = decoder0.readString(8, false);

            result.d = decoder0.readString(16, false);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static SubAppsServiceAddParameters g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static SubAppsServiceAddParameters h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(g);

        encoder1.encode(this.c, 8, false);

        encoder1.encode(this.d, 16, false);
    }
}
