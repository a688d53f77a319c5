/*
 * Carries two Url values, a Sha256HashValue, a UrlResponseHead and a UrlLoaderFactory interface as
 * a 48-byte mojo struct. f reads the header, checks it against the accepted versions, and then
 * reads each field at a fixed offset, and encode writes the same fields at the same offsets. g and
 * h only wrap a ByteBuffer or Message in a Decoder and call f.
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
import org.chromium.network.mojom.UrlLoaderFactory;
import org.chromium.network.mojom.UrlResponseHead;
import org.chromium.url.mojom.Url;

/**
 * Struct to hold prefetched signed exchange information.
 */
@NullMarked
public final class PrefetchedSignedExchangeInfo extends Struct {

    /**
     * 48 is the 8-byte header plus five 8-byte slots at offsets 8, 16, 24, 32 and 40.
     */
    public static final int h = 48;

    /**
     * Only version 0 with size 48 is listed, and f passes this array to readAndValidateDataHeader.
     */
    public static final DataHeader[] i = new DataHeader[] {new DataHeader(48, 0)};

    public static final DataHeader j = i[0];

    public Url c;

    public Sha256HashValue d;

    public Url e;

    public UrlResponseHead f;

    public UrlLoaderFactory g;

    public PrefetchedSignedExchangeInfo() {
        this(0);
    }

    public PrefetchedSignedExchangeInfo(int version) {
        super(h, version);
    }

    public static PrefetchedSignedExchangeInfo f(Decoder decoder0) {
        // A null decoder gives a null result rather than an exception.
        if (decoder0 == null) {
            return null;
        }
        // increaseStackDepth() is paired with decreaseStackDepth() in the finally block, so decreaseStackDepth() runs even when a field fails to
        // decode.
        decoder0.increaseStackDepth();
        PrefetchedSignedExchangeInfo result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(i);
            // The version read from the header is handed to the constructor, so the object records
            // the version it was decoded from.
            result = new PrefetchedSignedExchangeInfo(mainDataHeader.elementsOrVersion);

            // Every pointer here is read with false, meaning non-nullable, which matches the false
            // passed for each field in encode.
            Decoder decoder1 = decoder0.readPointer(8, false);
            result.c = Url.f(decoder1);

            decoder1 = decoder0.readPointer(16, false);
            result.d = Sha256HashValue.decode(decoder1);

            decoder1 = decoder0.readPointer(24, false);
            result.e = Url.f(decoder1);

            // The response head is decoded and kept.
            decoder1 = decoder0.readPointer(32, false);
            result.f = UrlResponseHead.f(decoder1);

            // The interface at 40 uses the same UrlLoaderFactory.MANAGER in decode and encode; keep
            // them matched.
            result.g =
                    (UrlLoaderFactory) decoder0.readServiceInterface(40, false, UrlLoaderFactory.MANAGER);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static PrefetchedSignedExchangeInfo g(ByteBuffer buf) {
        // The buffer is wrapped in a Message built with an empty list, and decoding starts at its
        // beginning.
        return h(new Message(buf, new ArrayList<>()));
    }

    public static PrefetchedSignedExchangeInfo h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        // Each write uses the same offset that f reads, so moving a field needs both methods
        // changed.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(j);
        encoder0.encode(this.c, 8, false);
        encoder0.encode(this.d, 16, false);
        encoder0.encode(this.e, 24, false);
        encoder0.encode(this.f, 32, false);
        encoder0.encode(this.g, 40, false, UrlLoaderFactory.MANAGER);
    }
}
