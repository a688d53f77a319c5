/*
 * Pairs a nested SharedDictionaryIsolationKey, stored behind a pointer, with an inline long, in a
 * 24-byte mojo struct. f decodes the key by calling SharedDictionaryIsolationKey.f on the
 * sub-decoder, so that type checks its own header and fields; g and h both lead into f.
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
public final class SharedDictionaryUsageInfo extends Struct {

    /**
     * The size is the 8-byte header, the 8-byte pointer to c, and d inline at 16, for 24 bytes in
     * all.
     */
    public static final int e = 24;
    public static final DataHeader[] f = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader g = f[0];

    public SharedDictionaryIsolationKey c;

    public long d;

    public SharedDictionaryUsageInfo(int version) {
        super(e, version);
    }

    public SharedDictionaryUsageInfo() {
        this(0);
    }

    /**
     * A null decoder gives null. Otherwise f reads the header, then the key pointer at 8, then the
     * long at 16, which are the offsets that encode uses.
     */
    public static SharedDictionaryUsageInfo f(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(f);
            SharedDictionaryUsageInfo result = new SharedDictionaryUsageInfo(mainDataHeader.elementsOrVersion);

            {
                Decoder decoder1 = decoder0.readPointer(8, false);
                result.c = SharedDictionaryIsolationKey.f(decoder1);
            }
            // d is read directly from the struct body, so unlike c it has no pointer that could be
            // null.
            result.d = decoder0.readLong(16);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static SharedDictionaryUsageInfo g(ByteBuffer data) {
        return h(new Message(data, new ArrayList<>()));
    }

    public static SharedDictionaryUsageInfo h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(g);
        encoder0.encode(this.c, 8, false);
        // d is written inline with no nullable flag, because a long always has a value.
        encoder0.encode(this.d, 16);
    }
}
