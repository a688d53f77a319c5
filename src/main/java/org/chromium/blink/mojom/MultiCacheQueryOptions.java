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

/**
 * Wire layout: an 8-byte header, then cacheOptions at offset 8 and cacheName at offset 16, giving
 * STRUCT_SIZE 24.
 */
@NullMarked
public final class MultiCacheQueryOptions extends Struct {

    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public CacheQueryOptions cacheOptions;

    public String16 cacheName;

    public MultiCacheQueryOptions(int version) {
        super(STRUCT_SIZE, version);
    }

    public MultiCacheQueryOptions() {
        this(0);
    }

    /**
     * Returns null for a null decoder. Offsets and flags here must match encode(), or encoded data
     * reads back into the wrong field.
     */
    public static MultiCacheQueryOptions decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

            MultiCacheQueryOptions result =
                    new MultiCacheQueryOptions(
                            mainDataHeader.elementsOrVersion);
            {

                result.cacheOptions =
                        CacheQueryOptions.decode(decoder.readPointer(8, false));
            }
            {

                // cacheName is the only field that passes true as the flag, both here and in encode().
                result.cacheName =
                        String16.f(decoder.readPointer(16, true));
            }

            return result;
        } finally {
            // Runs whether decoding returns or throws, so it always pairs with the earlier
            // decoder.increaseStackDepth() call.
            decoder.decreaseStackDepth();
        }
    }

    public static MultiCacheQueryOptions decodeFromBuffer(ByteBuffer buffer) {
        return decodeFromMessage(new Message(buffer, new ArrayList<>()));
    }

    public static MultiCacheQueryOptions decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder0.encode(cacheOptions, 8, false);

        encoder0.encode(cacheName, 16, true);
    }
}
