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

/**
 * 24-byte struct. The interface at 8 takes 8 bytes, the request at 16 takes 4, and the flag is bit
 * 0 of byte 20; the rest is padding up to 24.
 */
@NullMarked
public final class UrlLoaderFactoryOverride extends Struct {

    public static final int f = 24;
    public static final DataHeader[] g = new DataHeader[]{new DataHeader(24, 0)};
    public static final DataHeader h = g[0];
    /**
     * c is written and read with nullability false, so it must be set before a(Encoder). d is
     * nullable.
     */
    public UrlLoaderFactory c;
    public InterfaceRequest<UrlLoaderFactory> d;
    public boolean e;

    /**
     * Only e gets a default. c and d start null.
     */
    public UrlLoaderFactoryOverride(int version) {
        super(24, version);
        this.e = false;
    }

    public UrlLoaderFactoryOverride() {
        this(0);
    }

    /**
     * Returns null for a null decoder instead of throwing. The finally block balances decoder.d()
     * even if a read fails.
     */
    public static UrlLoaderFactoryOverride f(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.d();
        try {
            UrlLoaderFactoryOverride urlLoaderFactoryOverride =
                    new UrlLoaderFactoryOverride(decoder.e(g).b);
            urlLoaderFactoryOverride.c =
                    (UrlLoaderFactory)
                            decoder.V(8, false, UrlLoaderFactory.MANAGER);
            urlLoaderFactoryOverride.d =
                    decoder.K(16, true);
            urlLoaderFactoryOverride.e = decoder.k(20, 0);
            return urlLoaderFactoryOverride;
        } finally {
            decoder.b();
        }
    }

    public static UrlLoaderFactoryOverride g(ByteBuffer byteBuffer) {
        return h(new Message(byteBuffer, new ArrayList()));
    }

    public static UrlLoaderFactoryOverride h(Message message) {
        return f(new Decoder(message));
    }

    public final void a(Encoder encoder) {
        Encoder structEncoder = encoder.i0(h);
        structEncoder.x(this.c, 8, false,
                UrlLoaderFactory.MANAGER);
        structEncoder.y(this.d, 16, true);
        structEncoder.D(this.e, 20, 0);
    }
}
