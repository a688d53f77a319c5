/*
 * Serializes a 160-byte record of twenty-nine fields: three ints, nine booleans, one string, seven
 * pointers to nested structs and nine interface handles. g(ByteBuffer) and h(Message) wrap their
 * input and call f(Decoder). f checks the header against G, builds an instance carrying the
 * header's version and assigns each field from its offset. encode(Encoder) writes the same fields
 * at the same offsets with the same nullability. The pointer at 48 holds a
 * UrlLoaderFactoryOverride, which that class's own f decodes.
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
import org.chromium.mojo_base.mojom.UnguessableToken;
import org.chromium.url.internal.mojom.Origin;

/**
 * 160-byte struct. The offsets in f(Decoder) and encode(Encoder) must match pair by pair, and they do
 * not follow the order in which fields are declared.
 */
@NullMarked
public final class UrlLoaderFactoryParams extends Struct {

    /**
     * The pointer C at 152 takes 8 bytes and ends the struct at 160.
     */
    public static final int F = 160;
    public static final DataHeader[] G = new DataHeader[]{new DataHeader(160, 0)};
    public static final DataHeader H = G[0];
    /**
     * c is the int at 8. A new instance holds -1, which f replaces with the value read from the
     * message.
     */
    public int c;
    public UnguessableToken n;
    /**
     * The booleans e, f, g, h, k, l, m and D fill bits 0 to 7 of byte 12 in that order. A ninth
     * boolean, E, no longer fits, so it takes bit 0 of byte 13.
     */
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
    /**
     * y and z are 4-byte ints at 128 and 132. Together they fill the 8-byte slot between the last
     * interface, which ends at 128, and the string pointer at 136.
     */
    public int y;
    public int z;
    public String A;

    public UrlLoaderFactoryParams(int version) {
        super(160, version);
        // Defaults affect only locally built instances. f assigns all twenty-nine fields after
        // construction, so c = -1, e = f = true and y = z = 1 never survive decoding.
        this.c = -1;
        // j, A, B and C are encoded as non-nullable. j, B and C have no default, so they must be
        // assigned before encode(Encoder).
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
        decoder.increaseStackDepth();
        try {
            UrlLoaderFactoryParams urlLoaderFactoryParams =
                    new UrlLoaderFactoryParams(decoder.readAndValidateDataHeader(G).elementsOrVersion);
            urlLoaderFactoryParams.c = decoder.readInt(8);
            urlLoaderFactoryParams.e = decoder.readBoolean(12, 0);
            urlLoaderFactoryParams.f = decoder.readBoolean(12, 1);
            urlLoaderFactoryParams.g = decoder.readBoolean(12, 2);
            urlLoaderFactoryParams.h = decoder.readBoolean(12, 3);
            urlLoaderFactoryParams.k = decoder.readBoolean(12, 4);
            urlLoaderFactoryParams.l = decoder.readBoolean(12, 5);
            urlLoaderFactoryParams.m = decoder.readBoolean(12, 6);
            urlLoaderFactoryParams.D = decoder.readBoolean(12, 7);
            urlLoaderFactoryParams.E = decoder.readBoolean(13, 0);
            urlLoaderFactoryParams.d = Origin.f(decoder.readPointer(16, true));
            // Each interface slot is read with readServiceInterface and its own type's MANAGER.
            // encode passes the same MANAGER at the same offset, so the reader and writer of a
            // slot must be changed together. All nine interface slots are nullable.
            urlLoaderFactoryParams.i =
                    (TrustedUrlLoaderHeaderClient)
                            decoder.readServiceInterface(24, true,
                                    TrustedUrlLoaderHeaderClient.MANAGER);
            // Among the nested-struct pointers before 144, only j at 32 is non-nullable. The
            // pointers at 16, 40, 48 and 56 may be empty.
            urlLoaderFactoryParams.j =
                    IsolationInfo.f(decoder.readPointer(32, false));
            urlLoaderFactoryParams.n =
                    UnguessableToken.f(decoder.readPointer(40, true));
            urlLoaderFactoryParams.o =
                    UrlLoaderFactoryOverride.f(decoder.readPointer(48, true));
            urlLoaderFactoryParams.p =
                    ClientSecurityState.f(decoder.readPointer(56, true));
            urlLoaderFactoryParams.q =
                    (CrossOriginEmbedderPolicyReporter)
                            decoder.readServiceInterface(64, true,
                                    CrossOriginEmbedderPolicyReporter.MANAGER);
            urlLoaderFactoryParams.r =
                    (DocumentIsolationPolicyReporter)
                            decoder.readServiceInterface(72, true,
                                    DocumentIsolationPolicyReporter.MANAGER);
            urlLoaderFactoryParams.s =
                    (CookieAccessObserver)
                            decoder.readServiceInterface(80, true,
                                    CookieAccessObserver.MANAGER);
            urlLoaderFactoryParams.t =
                    (TrustTokenAccessObserver)
                            decoder.readServiceInterface(88, true,
                                    TrustTokenAccessObserver.MANAGER);
            urlLoaderFactoryParams.u =
                    (SharedDictionaryAccessObserver)
                            decoder.readServiceInterface(96, true,
                                    SharedDictionaryAccessObserver.MANAGER);
            urlLoaderFactoryParams.v =
                    (UrlLoaderNetworkServiceObserver)
                            decoder.readServiceInterface(104, true,
                                    UrlLoaderNetworkServiceObserver.MANAGER);
            urlLoaderFactoryParams.w =
                    (DevToolsObserver)
                            decoder.readServiceInterface(112, true,
                                    DevToolsObserver.MANAGER);
            urlLoaderFactoryParams.x =
                    (DeviceBoundSessionAccessObserver)
                            decoder.readServiceInterface(120, true,
                                    DeviceBoundSessionAccessObserver.MANAGER);
            // Each int at 128 and 132 goes through TrustTokenOperationPolicyVerdict's c and b and
            // is then stored unchanged in y or z.
            int verdict = decoder.readInt(128);
            TrustTokenOperationPolicyVerdict.c(verdict);
            TrustTokenOperationPolicyVerdict.b(verdict);
            urlLoaderFactoryParams.y = verdict;
            int secondVerdict = decoder.readInt(132);
            TrustTokenOperationPolicyVerdict.c(secondVerdict);
            TrustTokenOperationPolicyVerdict.b(secondVerdict);
            urlLoaderFactoryParams.z = secondVerdict;
            // Slots 136 to 159 are all non-nullable: A is a string, and B and C are both decoded
            // by CookieSettingOverrides.f.
            urlLoaderFactoryParams.A = decoder.readString(136, false);
            urlLoaderFactoryParams.B =
                    CookieSettingOverrides.f(decoder.readPointer(144, false));
            urlLoaderFactoryParams.C =
                    CookieSettingOverrides.f(decoder.readPointer(152, false));
            return urlLoaderFactoryParams;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    /**
     * g wraps the buffer in a Message with an empty handle list, then h builds a Decoder over it
     * and calls f.
     */
    public static UrlLoaderFactoryParams g(ByteBuffer byteBuffer) {
        return h(new Message(byteBuffer, new ArrayList()));
    }

    public static UrlLoaderFactoryParams h(Message message) {
        return f(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        // H, in upper case, is the version-0 header written here. Lower-case h is both a boolean
        // field and a static method.
        Encoder structEncoder = encoder.getEncoderAtDataOffset(H);
        structEncoder.encode(this.c, 8);
        structEncoder.encode(this.e, 12, 0);
        structEncoder.encode(this.f, 12, 1);
        structEncoder.encode(this.g, 12, 2);
        structEncoder.encode(this.h, 12, 3);
        structEncoder.encode(this.k, 12, 4);
        structEncoder.encode(this.l, 12, 5);
        structEncoder.encode(this.m, 12, 6);
        structEncoder.encode(this.D, 12, 7);
        structEncoder.encode(this.E, 13, 0);
        // The eight interface slots at 64 to 120 sit 8 bytes apart in the order q, r, s, t, u, v,
        // w, x. The ninth interface, i, is at 24.
        structEncoder.encode(this.d, 16, true);
        structEncoder.encode(this.i, 24, true,
                TrustedUrlLoaderHeaderClient.MANAGER);
        structEncoder.encode(this.j, 32, false);
        structEncoder.encode(this.n, 40, true);
        structEncoder.encode(this.o, 48, true);
        structEncoder.encode(this.p, 56, true);
        structEncoder.encode(this.q, 64, true,
                CrossOriginEmbedderPolicyReporter.MANAGER);
        structEncoder.encode(this.r, 72, true,
                DocumentIsolationPolicyReporter.MANAGER);
        structEncoder.encode(this.s, 80, true,
                CookieAccessObserver.MANAGER);
        structEncoder.encode(this.t, 88, true,
                TrustTokenAccessObserver.MANAGER);
        structEncoder.encode(this.u, 96, true,
                SharedDictionaryAccessObserver.MANAGER);
        structEncoder.encode(this.v, 104, true,
                UrlLoaderNetworkServiceObserver.MANAGER);
        structEncoder.encode(this.w, 112, true,
                DevToolsObserver.MANAGER);
        structEncoder.encode(this.x, 120, true,
                DeviceBoundSessionAccessObserver.MANAGER);
        structEncoder.encode(this.y, 128);
        structEncoder.encode(this.z, 132);
        structEncoder.encode(this.A, 136, false);
        structEncoder.encode(this.B, 144, false);
        structEncoder.encode(this.C, 152, false);
    }
}
