package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * Layout of the 88 bytes: pointer c at 8, and four booleans as bits 0 to 3 of the byte at 16.
 * Interface fields sit at 20, 28, 36, 44 and 52, 8 bytes each. Pointer m is at 64 after padding at
 * 60 to 63, and interface fields n and o are at 72 and 80.
 */
@NullMarked
public final class TrustedUrlRequestParams extends Struct {

    public static final int p = 88;
    public static final DataHeader[] q = new DataHeader[] {new DataHeader(88, 0)};
    public static final DataHeader r = q[0];

    public IsolationInfo c;
    public boolean d;
    public boolean e;
    public boolean f;
    /**
     * Initializers matter only for objects built for sending. f() overwrites every field.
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
        if (decoder0 == null) {
            return null;
        }
        decoder0.d();
        TrustedUrlRequestParams result;
        try {
            DataHeader mainDataHeader = decoder0.e(q);
            result = new TrustedUrlRequestParams(mainDataHeader.b);

            {
                Decoder decoder1 = decoder0.S(8, false);
                result.c = IsolationInfo.f(decoder1);
            }
            // Bit indexes 0 to 3 hold d, e, f and g in that order. a() must use the same
            // assignment.
            result.d = decoder0.k(16, 0);
            result.e = decoder0.k(16, 1);
            result.f = decoder0.k(16, 2);
            result.g = decoder0.k(16, 3);

            // From here on every field passes true, while c at 8 passes false. a() mirrors each
            // flag at each offset.
            result.h =
                    (CookieAccessObserver) decoder0.V(20, true, CookieAccessObserver.MANAGER);

            result.i =
                    (TrustTokenAccessObserver)
                            decoder0.V(28, true, TrustTokenAccessObserver.MANAGER);

            result.j =
                    (UrlLoaderNetworkServiceObserver)
                            decoder0.V(36, true, UrlLoaderNetworkServiceObserver.MANAGER);

            result.k =
                    (DevToolsObserver) decoder0.V(44, true, DevToolsObserver.MANAGER);

            result.l =
                    (DeviceBoundSessionAccessObserver)
                            decoder0.V(52, true, DeviceBoundSessionAccessObserver.MANAGER);

            {

                // m is read at 64, not 60, because pointers sit on 8-byte boundaries.
                Decoder decoder1 =
                        decoder0.S(64, true);
                result.m = ClientSecurityState.f(decoder1);
            }

            result.n =
                    (AcceptChFrameObserver) decoder0.V(72, true, AcceptChFrameObserver.MANAGER);

            result.o =
                    (SharedDictionaryAccessObserver)
                            decoder0.V(80, true, SharedDictionaryAccessObserver.MANAGER);
        } finally {
            decoder0.b();
        }
        return result;
    }

    public final void a(Encoder encoder0) {
        Encoder encoder1 = encoder0.i0(r);

        encoder1.z(c, 8, false);

        encoder1.D(d, 16, 0);
        encoder1.D(e, 16, 1);
        encoder1.D(f, 16, 2);
        encoder1.D(g, 16, 3);

        encoder1.x(h, 20, true, CookieAccessObserver.MANAGER);

        encoder1.x(i, 28, true, TrustTokenAccessObserver.MANAGER);

        encoder1.x(
                j,
                36,
                true,
                UrlLoaderNetworkServiceObserver.MANAGER);

        encoder1.x(k, 44, true, DevToolsObserver.MANAGER);

        encoder1.x(
                l,
                52,
                true,
                DeviceBoundSessionAccessObserver.MANAGER);

        encoder1.z(m, 64, true);

        encoder1.x(n, 72, true, AcceptChFrameObserver.MANAGER);

        encoder1.x(o, 80, true, SharedDictionaryAccessObserver.MANAGER);
    }
}
