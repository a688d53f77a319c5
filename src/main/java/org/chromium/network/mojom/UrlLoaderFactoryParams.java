package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.UnguessableToken;
import org.chromium.url.internal.mojom.Origin;

/**
 * 160-byte struct. The offsets in f(Decoder) and a(Encoder) must match pair by pair, and they do
 * not follow the order in which fields are declared.
 */
@NullMarked
public final class UrlLoaderFactoryParams extends Struct {

    public static final int F = 160;
    public static final DataHeader[] G = new DataHeader[]{new DataHeader(160, 0)};
    public static final DataHeader H = G[0];
    public int c;
    public UnguessableToken n;
    public boolean e;
    public boolean f;
    public boolean g;
    public boolean h;
    public boolean k;
    public boolean l;
    public boolean m;
    public boolean D;
    public boolean E;
    public UrlLoaderFactoryOverride o;
    public Origin d;
    public ClientSecurityState p;
    public CrossOriginEmbedderPolicyReporter q;
    public UrlLoaderNetworkServiceObserver v;
    public TrustedUrlLoaderHeaderClient i;
    public IsolationInfo j;
    public DevToolsObserver w;
    public CookieAccessObserver s;
    public CookieSettingOverrides B;
    public CookieSettingOverrides C;
    public TrustTokenAccessObserver t;
    public SharedDictionaryAccessObserver u;
    public DeviceBoundSessionAccessObserver x;
    public DocumentIsolationPolicyReporter r;
    public int y;
    public int z;
    public String A;

    /**
     * These defaults differ from zero: c is -1, e and f are true, y and z are 1, and A is the
     * empty string.
     */
    public UrlLoaderFactoryParams(int version) {
        super(160, version);
        this.c = -1;
        // j, A, B and C are encoded as non-nullable. j, B and C have no default, so they must be
        // assigned before a(Encoder).
        this.e = true;
        this.f = true;
        this.g = false;
        this.h = false;
        this.k = false;
        this.l = false;
        this.m = false;
        this.D = false;
        this.E = false;
        this.y = 1;
        this.z = 1;
        this.A = "";
    }

    public UrlLoaderFactoryParams() {
        this(0);
    }

    public static UrlLoaderFactoryParams f(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.d();
        try {
            UrlLoaderFactoryParams urlLoaderFactoryParams =
                    new UrlLoaderFactoryParams(decoder.e(G).b);
            urlLoaderFactoryParams.c = decoder.I(8);
            // Nine booleans pack into bits 0 to 7 of byte 12 and bit 0 of byte 13. The next one
            // would take bit 1 of byte 13.
            urlLoaderFactoryParams.e = decoder.k(12, 0);
            urlLoaderFactoryParams.f = decoder.k(12, 1);
            urlLoaderFactoryParams.g = decoder.k(12, 2);
            urlLoaderFactoryParams.h = decoder.k(12, 3);
            urlLoaderFactoryParams.k = decoder.k(12, 4);
            urlLoaderFactoryParams.l = decoder.k(12, 5);
            urlLoaderFactoryParams.m = decoder.k(12, 6);
            urlLoaderFactoryParams.D = decoder.k(12, 7);
            urlLoaderFactoryParams.E = decoder.k(13, 0);
            urlLoaderFactoryParams.d = Origin.f(decoder.S(16, true));
            // Interface fields take 8 bytes each, hence the 8-byte steps at 24 and from 64 to 120.
            // All of them are read as nullable.
            urlLoaderFactoryParams.i =
                    (TrustedUrlLoaderHeaderClient)
                            decoder.V(24, true,
                                    TrustedUrlLoaderHeaderClient.MANAGER);
            // j at 32 is the only reference in this run that is not nullable.
            urlLoaderFactoryParams.j =
                    IsolationInfo.f(decoder.S(32, false));
            urlLoaderFactoryParams.n =
                    UnguessableToken.f(decoder.S(40, true));
            urlLoaderFactoryParams.o =
                    UrlLoaderFactoryOverride.f(decoder.S(48, true));
            urlLoaderFactoryParams.p =
                    ClientSecurityState.f(decoder.S(56, true));
            urlLoaderFactoryParams.q =
                    (CrossOriginEmbedderPolicyReporter)
                            decoder.V(64, true,
                                    CrossOriginEmbedderPolicyReporter.MANAGER);
            urlLoaderFactoryParams.r =
                    (DocumentIsolationPolicyReporter)
                            decoder.V(72, true,
                                    DocumentIsolationPolicyReporter.MANAGER);
            urlLoaderFactoryParams.s =
                    (CookieAccessObserver)
                            decoder.V(80, true,
                                    CookieAccessObserver.MANAGER);
            urlLoaderFactoryParams.t =
                    (TrustTokenAccessObserver)
                            decoder.V(88, true,
                                    TrustTokenAccessObserver.MANAGER);
            urlLoaderFactoryParams.u =
                    (SharedDictionaryAccessObserver)
                            decoder.V(96, true,
                                    SharedDictionaryAccessObserver.MANAGER);
            urlLoaderFactoryParams.v =
                    (UrlLoaderNetworkServiceObserver)
                            decoder.V(104, true,
                                    UrlLoaderNetworkServiceObserver.MANAGER);
            urlLoaderFactoryParams.w =
                    (DevToolsObserver)
                            decoder.V(112, true,
                                    DevToolsObserver.MANAGER);
            urlLoaderFactoryParams.x =
                    (DeviceBoundSessionAccessObserver)
                            decoder.V(120, true,
                                    DeviceBoundSessionAccessObserver.MANAGER);
            // y and z go through the same two TrustTokenOperationPolicyVerdict calls before being
            // stored. A throw there aborts the whole decode, and the finally block still runs.
            int verdict = decoder.I(128);
            TrustTokenOperationPolicyVerdict.c(verdict);
            TrustTokenOperationPolicyVerdict.b(verdict);
            urlLoaderFactoryParams.y = verdict;
            int secondVerdict = decoder.I(132);
            TrustTokenOperationPolicyVerdict.c(secondVerdict);
            TrustTokenOperationPolicyVerdict.b(secondVerdict);
            urlLoaderFactoryParams.z = secondVerdict;
            // A is read as non-nullable at 136. B and C follow at 144 and 152, and the 8 bytes of
            // C end at 160, the header size.
            urlLoaderFactoryParams.A = decoder.c0(136, false);
            urlLoaderFactoryParams.B =
                    CookieSettingOverrides.f(decoder.S(144, false));
            urlLoaderFactoryParams.C =
                    CookieSettingOverrides.f(decoder.S(152, false));
            return urlLoaderFactoryParams;
        } finally {
            decoder.b();
        }
    }

    /**
     * Wraps the buffer in a Message with an empty list, then decodes through h.
     */
    public static UrlLoaderFactoryParams g(ByteBuffer byteBuffer) {
        return h(new Message(byteBuffer, new ArrayList()));
    }

    public static UrlLoaderFactoryParams h(Message message) {
        return f(new Decoder(message));
    }

    /**
     * Mirrors f(Decoder) offset for offset. Moving a field in only one of the two breaks round
     * trips.
     */
    public final void a(Encoder encoder) {
        Encoder structEncoder = encoder.i0(H);
        structEncoder.r(this.c, 8);
        structEncoder.D(this.e, 12, 0);
        structEncoder.D(this.f, 12, 1);
        structEncoder.D(this.g, 12, 2);
        structEncoder.D(this.h, 12, 3);
        structEncoder.D(this.k, 12, 4);
        structEncoder.D(this.l, 12, 5);
        structEncoder.D(this.m, 12, 6);
        structEncoder.D(this.D, 12, 7);
        structEncoder.D(this.E, 13, 0);
        structEncoder.z(this.d, 16, true);
        structEncoder.x(this.i, 24, true,
                TrustedUrlLoaderHeaderClient.MANAGER);
        structEncoder.z(this.j, 32, false);
        structEncoder.z(this.n, 40, true);
        structEncoder.z(this.o, 48, true);
        structEncoder.z(this.p, 56, true);
        structEncoder.x(this.q, 64, true,
                CrossOriginEmbedderPolicyReporter.MANAGER);
        structEncoder.x(this.r, 72, true,
                DocumentIsolationPolicyReporter.MANAGER);
        structEncoder.x(this.s, 80, true,
                CookieAccessObserver.MANAGER);
        structEncoder.x(this.t, 88, true,
                TrustTokenAccessObserver.MANAGER);
        structEncoder.x(this.u, 96, true,
                SharedDictionaryAccessObserver.MANAGER);
        structEncoder.x(this.v, 104, true,
                UrlLoaderNetworkServiceObserver.MANAGER);
        structEncoder.x(this.w, 112, true,
                DevToolsObserver.MANAGER);
        structEncoder.x(this.x, 120, true,
                DeviceBoundSessionAccessObserver.MANAGER);
        structEncoder.r(this.y, 128);
        structEncoder.r(this.z, 132);
        structEncoder.t(this.A, 136, false);
        structEncoder.z(this.B, 144, false);
        structEncoder.z(this.C, 152, false);
    }
}
