/*
 * Serializes a struct of a non-nullable Url at offset 8, an int at 16 and a non-nullable string at
 * 24, for 32 bytes including the 8-byte header. CookieStore passes arrays of it. g, h and f form a
 * decode chain from raw buffer to Message to Decoder, and encode writes the same offsets in the
 * same order, so both sides agree on the layout.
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
import org.chromium.network.mojom.CookieMatchType;
import org.chromium.url.mojom.Url;

@NullMarked
public final class CookieChangeSubscription extends Struct {
    public static final int f = 32;
    public static final DataHeader[] g = {new DataHeader(32, 0)};
    public static final DataHeader h = g[0];
    public Url c;
    public int d;
    public String e;

    public CookieChangeSubscription(int version) {
        super(32, version);
    }

    public CookieChangeSubscription() {
        this(0);
    }

    /**
     * Wraps the buffer in a Message with a new empty handle list before decoding.
     */
    public static CookieChangeSubscription g(ByteBuffer data) {
        Message message = new Message(data, new ArrayList());
        return h(message);
    }

    public static CookieChangeSubscription h(Message message) {
        return f(new Decoder(message));
    }

    public static CookieChangeSubscription f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            CookieChangeSubscription result = new CookieChangeSubscription(decoder0.readAndValidateDataHeader(g).elementsOrVersion);
            result.c = Url.f(decoder0.readPointer(8, false));
            // The int fills bytes 16 to 19, and bytes 20 to 23 stay unused, so the string pointer
            // starts at 24.
            result.d = decoder0.readInt(16);
            CookieMatchType.validate(result.d);
            CookieMatchType.validate(result.d);
            // The string is read as non-nullable, matching the false passed for it in encode.
            result.e = decoder0.readString(24, false);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override // org.chromium.mojo.bindings.Struct
    public final void encode(Encoder encoder) {
        Encoder encoderCreateAndWriteStruct = encoder.getEncoderAtDataOffset(h);
        encoderCreateAndWriteStruct.encode(this.c, 8, false);
        encoderCreateAndWriteStruct.encode(this.d, 16);
        encoderCreateAndWriteStruct.encode(this.e, 24, false);
    }
}
