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
 * The struct is 24 bytes in all. The int c sits at 8 and the nullable string d at 16, so the size
 * must cover both.
 */
@NullMarked
public final class CacheStorageVerboseError extends Struct {

    public static final int e = 24;
    public static final DataHeader[] f = new DataHeader[] {
        new DataHeader(e, 0)
    };

    public static final DataHeader g = f[0];

    public int c;

    public String d;

    public CacheStorageVerboseError(int version) {
        super(e, version);
    }

    public CacheStorageVerboseError() {
        this(0);
    }

    public static CacheStorageVerboseError f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        CacheStorageVerboseError result;
        try {
            result = new CacheStorageVerboseError(decoder0.readAndValidateDataHeader(f).elementsOrVersion);

            // The raw code goes through CacheStorageError.c and b before it is stored. The offsets
            // here must match those used in encode().
            int _error = decoder0.readInt(8);
            CacheStorageError.c(_error);
            CacheStorageError.b(_error);
            result.c = _error;
            // true here and in encode() lets d be null.
            result.d = decoder0.readString(16, true);
        } finally {
            // decreaseStackDepth() runs in finally so that it pairs with increaseStackDepth() even when decoding throws.
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static CacheStorageVerboseError g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static CacheStorageVerboseError h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) { 
        Encoder encoder0 = encoder.getEncoderAtDataOffset(g);
        encoder0.encode(this.c, 8);
        encoder0.encode(this.d, 16, true);
    }
}
