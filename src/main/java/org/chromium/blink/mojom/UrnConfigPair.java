/*
 * Pairs a URL with a fenced frame config for Mojo transfer in a 24-byte version-0 struct. After
 * the 8-byte header come required pointers to the URL at offset 8 and the config at offset 16.
 * decode and encode use the same offsets.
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
import org.chromium.url.mojom.Url;

@NullMarked
public final class UrnConfigPair extends Struct {

    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public Url url;

    public FencedFrameConfig config;

    public UrnConfigPair(int structVersion) {
        super(STRUCT_SIZE, structVersion);
    }

    public UrnConfigPair() {
        this(0);
    }

    public static UrnConfigPair deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static UrnConfigPair deserialize(Message message) {
        return decode(new org.chromium.mojo.bindings.Decoder(message));
    }

    /**
     * Returns null only for a null decoder. Otherwise it raises the stack depth for the nested
     * reads and restores it in finally, even when a read throws.
     */
    public static UrnConfigPair decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            UrnConfigPair result =
                    new UrnConfigPair(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

            // Both pointers are read as non-nullable, so the wire form cannot carry an absent url
            // or config.
            result.url = Url.decode(decoder0.readPointer(8, false));

            result.config = FencedFrameConfig.decode(decoder0.readPointer(16, false));

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        // The URL is written at 8 and the config at 16, matching the offsets decode reads.
        encoder0.encode(url, 8, false);

        encoder0.encode(config, 16, false);
    }
}
