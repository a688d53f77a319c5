/*
 * Serializes a 24-byte record holding a UrlLoaderFactory handle, an optional request for a
 * UrlLoaderFactory pipe and one boolean. UrlLoaderFactoryParams reaches it through its nullable
 * pointer at offset 48. g(ByteBuffer) and h(Message) both end in f(Decoder), whose offsets
 * encode(Encoder) mirrors exactly.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class UrlLoaderFactoryOverride extends Struct {

    /**
     * The 24 bytes are 8 of header, 8 for interface c at offset 8, 4 for request d at 16, and the
     * boolean byte at 20, padded up to 24.
     */
    public static final int f = 24;
    public static final DataHeader[] g = new DataHeader[]{new DataHeader(24, 0)};
    /**
     * Java keeps field and method names apart, so the static fields f, g and h coexist with the
     * methods f, g and h. encode uses the DataHeader field h.
     */
    public static final DataHeader h = g[0];
    /**
     * c is written and read with nullability false, so it must be set before encode(Encoder). d is
     * nullable.
     */
    public UrlLoaderFactory c;
    public InterfaceRequest<UrlLoaderFactory> d;
    public boolean e;

    public UrlLoaderFactoryOverride(int version) {
        super(24, version);
        this.e = false;
    }

    public UrlLoaderFactoryOverride() {
        this(0);
    }

    /**
     * Returns null for a null decoder instead of throwing. The finally block balances decoder.increaseStackDepth()
     * even if a read fails.
     */
    public static UrlLoaderFactoryOverride f(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            UrlLoaderFactoryOverride urlLoaderFactoryOverride =
                    new UrlLoaderFactoryOverride(decoder.readAndValidateDataHeader(g).elementsOrVersion);
            // The same UrlLoaderFactory.MANAGER is given here and to encode for offset 8, so both
            // sides handle the slot the same way.
            urlLoaderFactoryOverride.c =
                    (UrlLoaderFactory)
                            decoder.readServiceInterface(8, false, UrlLoaderFactory.MANAGER);
            urlLoaderFactoryOverride.d =
                    decoder.readInterfaceRequest(16, true);
            // e is bit 0 of the byte at 20. It starts false in a new instance and is always
            // overwritten by f.
            urlLoaderFactoryOverride.e = decoder.readBoolean(20, 0);
            return urlLoaderFactoryOverride;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static UrlLoaderFactoryOverride g(ByteBuffer byteBuffer) {
        return h(new Message(byteBuffer, new ArrayList()));
    }

    public static UrlLoaderFactoryOverride h(Message message) {
        return f(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder structEncoder = encoder.getEncoderAtDataOffset(h);
        structEncoder.encode(this.c, 8, false,
                UrlLoaderFactory.MANAGER);
        structEncoder.encode(this.d, 16, true);
        structEncoder.encode(this.e, 20, 0);
    }
}
