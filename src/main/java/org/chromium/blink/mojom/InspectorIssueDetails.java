package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.UnguessableToken;

/**
 * Struct of 144 bytes: 8-byte header plus 17 pointer slots of 8 bytes, 8 + 17 * 8 = 144.
 */
@NullMarked
public final class InspectorIssueDetails extends Struct {

    /**
     * Adding a field needs a new slot after 136 and a larger size here, or the header no longer
     * covers the data.
     */
    public static final int t = 144;
    public static final DataHeader[] u = new DataHeader[] {new DataHeader(t, 0)};
    public static final DataHeader v = u[0];

    public CookieIssueDetails c;
    public MixedContentIssueDetails d;
    public BlockedByResponseIssueDetails e;
    public ContentSecurityPolicyIssueDetails f;
    public SharedArrayBufferIssueDetails g;
    public HeavyAdIssueDetails h;
    public AttributionReportingIssueDetails i;
    public LowTextContrastIssue j;
    public FederatedAuthRequestIssueDetails k;
    public BounceTrackingIssueDetails l;
    public PartitioningBlobUrlIssueDetails m;
    public CookieDeprecationMetadataIssueDetails n;
    public GenericIssueDetails o;
    public DeprecationIssueDetails p;
    public FederatedAuthUserInfoRequestIssueDetails q;
    public UserReidentificationIssueDetails r;
    public UnguessableToken s;

    public InspectorIssueDetails(int version) {
        super(t, version);
    }

    public InspectorIssueDetails() {
        this(0);
    }

    /**
     * Each field is decoded independently; any combination, including all null, yields a valid
     * result.
     */
    public static InspectorIssueDetails f(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.d();
        try {
            InspectorIssueDetails result =
                    new InspectorIssueDetails(
                            decoder.e(u).b);

            // Every issue kind is optional.
            result.c = CookieIssueDetails.f(decoder.S(8, true));

            result.d = MixedContentIssueDetails.decode(decoder.S(16, true));

            result.e = BlockedByResponseIssueDetails.decode(decoder.S(24, true));

            result.f = ContentSecurityPolicyIssueDetails.decode(decoder.S(32, true));

            result.g = SharedArrayBufferIssueDetails.decode(decoder.S(40, true));

            result.h = HeavyAdIssueDetails.decode(decoder.S(48, true));

            result.i = AttributionReportingIssueDetails.decode(decoder.S(56, true));

            result.j = LowTextContrastIssue.f(decoder.S(64, true));

            result.k = FederatedAuthRequestIssueDetails.decode(decoder.S(72, true));

            result.l = BounceTrackingIssueDetails.decode(decoder.S(80, true));

            result.m = PartitioningBlobUrlIssueDetails.decode(decoder.S(88, true));

            result.n = CookieDeprecationMetadataIssueDetails.f(decoder.S(96, true));

            result.o = GenericIssueDetails.decode(decoder.S(104, true));

            result.p = DeprecationIssueDetails.decode(decoder.S(112, true));

            result.q = FederatedAuthUserInfoRequestIssueDetails.decode(decoder.S(120, true));

            result.r = UserReidentificationIssueDetails.f(decoder.S(128, true));

            // The last slot, at 136 = 8 + 16 * 8.
            result.s = UnguessableToken.f(decoder.S(136, true));

            return result;
        } finally {
            decoder.b();
        }
    }

    public static InspectorIssueDetails g(ByteBuffer buffer) {
        return h(new Message(buffer, new ArrayList<>()));
    }

    public static InspectorIssueDetails h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void a(Encoder encoder) {
        Encoder encoder0 = encoder.i0(v);
        // Each slot is written nullable, matching the decoder; a null field costs only its 8-byte
        // slot.
        encoder0.z(c, 8, true);
        encoder0.z(d, 16, true);
        encoder0.z(e, 24, true);
        encoder0.z(f, 32, true);
        encoder0.z(g, 40, true);
        encoder0.z(h, 48, true);
        encoder0.z(i, 56, true);
        encoder0.z(j, 64, true);
        encoder0.z(k, 72, true);
        encoder0.z(l, 80, true);
        encoder0.z(m, 88, true);
        encoder0.z(n, 96, true);
        encoder0.z(o, 104, true);
        encoder0.z(p, 112, true);
        encoder0.z(q, 120, true);
        encoder0.z(r, 128, true);
        encoder0.z(s, 136, true);
    }
}
