/*
 * Holds trusted per-request parameters as a versioned struct. f reads them from a decoder, and
 * encode writes them back at the same fixed offsets within an 88-byte body. g and h wrap raw bytes
 * or a Message and funnel into f, and the class-level DataHeader r positions encode. Four booleans
 * share one byte, and the other fields are a pointer at 8, seven interface slots and a second
 * pointer at 64.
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
public final class TrustedUrlRequestParams extends Struct {

    /**
     * p sizes the struct for Struct's constructor, q lists the one accepted header (88 bytes at
     * version 0), and r is that same entry.
     */
    public static final int p = 88;
    public static final DataHeader[] q = new DataHeader[] {new DataHeader(88, 0)};
    public static final DataHeader r = q[0];

    public IsolationInfo c;
    public boolean d;
    public boolean e;
    public boolean f;
    /**
     * Only g has an explicit default. d, e and f rely on Java's false, so a freshly built struct
     * encodes all four bits as 0.
     */
    public boolean g = false;
    public CookieAccessObserver h;
    public TrustTokenAccessObserver i;
    public UrlLoaderNetworkServiceObserver j;
    public DevToolsObserver k;
    public DeviceBoundSessionAccessObserver l;
    public ClientSecurityState m;
    public AcceptChFrameObserver n;
    public SharedDictionaryAccessObserver o;

    public TrustedUrlRequestParams(int version) {
        super(p, version);
    }

    public TrustedUrlRequestParams() {
        this(0);
    }

    public static TrustedUrlRequestParams g(ByteBuffer data) {
        return h(
                new Message(
                        data, new ArrayList<>()));
    }

    public static TrustedUrlRequestParams h(Message message) {
        return f(new Decoder(message));
    }

    public static TrustedUrlRequestParams f(
            Decoder decoder0) {
        // A null decoder returns null rather than an empty struct.
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        TrustedUrlRequestParams result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(q);
            // The version comes from the received header, not the constructor default of 0.
            result = new TrustedUrlRequestParams(mainDataHeader.elementsOrVersion);

            {
                // Offset 8 holds an 8-byte pointer, so the shared boolean byte starts at 16.
                Decoder decoder1 = decoder0.readPointer(8, false);
                result.c = IsolationInfo.f(decoder1);
            }
            // Bit indexes 0 to 3 hold d, e, f and g in that order. encode() must use the same
            // assignment.
            result.d = decoder0.readBoolean(16, 0);
            result.e = decoder0.readBoolean(16, 1);
            result.f = decoder0.readBoolean(16, 2);
            result.g = decoder0.readBoolean(16, 3);

            // From here on every field passes true, while c at 8 passes false. encode() mirrors each
            // flag at each offset.
            result.h =
                    (CookieAccessObserver) decoder0.readServiceInterface(20, true, CookieAccessObserver.MANAGER);

            // The interface slots step by 8 (20, 28, 36, 44, 52), so each spans 8 bytes and l ends
            // at 60.
            result.i =
                    (TrustTokenAccessObserver)
                            decoder0.readServiceInterface(28, true, TrustTokenAccessObserver.MANAGER);

            result.j =
                    (UrlLoaderNetworkServiceObserver)
                            decoder0.readServiceInterface(36, true, UrlLoaderNetworkServiceObserver.MANAGER);

            result.k =
                    (DevToolsObserver) decoder0.readServiceInterface(44, true, DevToolsObserver.MANAGER);

            result.l =
                    (DeviceBoundSessionAccessObserver)
                            decoder0.readServiceInterface(52, true, DeviceBoundSessionAccessObserver.MANAGER);

            {

                // Bytes 60 to 63 are skipped so this pointer at 64 lands on a multiple of 8. n and
                // o then follow at 72 and 80, and 80 plus 8 gives the size 88.
                Decoder decoder1 =
                        decoder0.readPointer(64, true);
                result.m = ClientSecurityState.f(decoder1);
            }

            result.n =
                    (AcceptChFrameObserver) decoder0.readServiceInterface(72, true, AcceptChFrameObserver.MANAGER);

            result.o =
                    (SharedDictionaryAccessObserver)
                            decoder0.readServiceInterface(80, true, SharedDictionaryAccessObserver.MANAGER);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public final void encode(Encoder encoder0) {
        // Offsets below count from the start of the struct, header included, the same as in f.
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(r);

        encoder1.encode(c, 8, false);

        // Only bits 0 to 3 of byte 16 are used. Bits 4 to 7 and bytes 17 to 19 stay unwritten
        // before the first interface slot at 20.
        encoder1.encode(d, 16, 0);
        encoder1.encode(e, 16, 1);
        encoder1.encode(f, 16, 2);
        encoder1.encode(g, 16, 3);

        encoder1.encode(h, 20, true, CookieAccessObserver.MANAGER);

        encoder1.encode(i, 28, true, TrustTokenAccessObserver.MANAGER);

        encoder1.encode(
                j,
                36,
                true,
                UrlLoaderNetworkServiceObserver.MANAGER);

        encoder1.encode(k, 44, true, DevToolsObserver.MANAGER);

        encoder1.encode(
                l,
                52,
                true,
                DeviceBoundSessionAccessObserver.MANAGER);

        encoder1.encode(m, 64, true);

        encoder1.encode(n, 72, true, AcceptChFrameObserver.MANAGER);

        encoder1.encode(o, 80, true, SharedDictionaryAccessObserver.MANAGER);
    }
}
