/*
 * Mojo struct that bundles optional detail records for many kinds of inspector issues, plus an
 * UnguessableToken, in 144 bytes: a header followed by seventeen pointer slots at offsets 8
 * through 136. Decoding reads each slot as nullable, so an absent record becomes null, and
 * encoding writes each field as nullable, so a null field becomes a null pointer. Neither method
 * checks how many records are set. f, g and h follow the same wrapper chain as the other structs.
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
import org.chromium.mojo_base.mojom.UnguessableToken;

@NullMarked
public final class InspectorIssueDetails extends Struct {

    /**
     * 144 = 8-byte header + 17 pointer slots of 8 bytes each.
     */
    public static final int t = 144;
    public static final DataHeader[] u = new DataHeader[] {new DataHeader(t, 0)};
    public static final DataHeader v = u[0];

    /**
     * Each field maps to one pointer slot: c is at 8 and each following field is 8 bytes further
     * on, ending with s at 136.
     */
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

    public static InspectorIssueDetails f(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            InspectorIssueDetails result =
                    new InspectorIssueDetails(
                            decoder.readAndValidateDataHeader(u).elementsOrVersion);

            // Every issue kind is optional.
            result.c = CookieIssueDetails.f(decoder.readPointer(8, true));

            // Record types differ in the name of their decode entry point (f or decode), but each
            // takes the Decoder returned for its own slot.
            result.d = MixedContentIssueDetails.decode(decoder.readPointer(16, true));

            result.e = BlockedByResponseIssueDetails.decode(decoder.readPointer(24, true));

            result.f = ContentSecurityPolicyIssueDetails.decode(decoder.readPointer(32, true));

            result.g = SharedArrayBufferIssueDetails.decode(decoder.readPointer(40, true));

            result.h = HeavyAdIssueDetails.decode(decoder.readPointer(48, true));

            result.i = AttributionReportingIssueDetails.decode(decoder.readPointer(56, true));

            result.j = LowTextContrastIssue.f(decoder.readPointer(64, true));

            result.k = FederatedAuthRequestIssueDetails.decode(decoder.readPointer(72, true));

            result.l = BounceTrackingIssueDetails.decode(decoder.readPointer(80, true));

            result.m = PartitioningBlobUrlIssueDetails.decode(decoder.readPointer(88, true));

            result.n = CookieDeprecationMetadataIssueDetails.f(decoder.readPointer(96, true));

            result.o = GenericIssueDetails.decode(decoder.readPointer(104, true));

            result.p = DeprecationIssueDetails.decode(decoder.readPointer(112, true));

            result.q = FederatedAuthUserInfoRequestIssueDetails.decode(decoder.readPointer(120, true));

            result.r = UserReidentificationIssueDetails.f(decoder.readPointer(128, true));

            // The token comes from the last slot, 136, and is optional like the records.
            result.s = UnguessableToken.f(decoder.readPointer(136, true));

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static InspectorIssueDetails g(ByteBuffer buffer) {
        return h(new Message(buffer, new ArrayList<>()));
    }

    public static InspectorIssueDetails h(Message message) {
        return f(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        // The slots are written at the same offsets f reads them from; changing an offset here
        // without changing it in f would make f read that field from the wrong slot.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(v);
        encoder0.encode(c, 8, true);
        encoder0.encode(d, 16, true);
        encoder0.encode(e, 24, true);
        encoder0.encode(f, 32, true);
        encoder0.encode(g, 40, true);
        encoder0.encode(h, 48, true);
        encoder0.encode(i, 56, true);
        encoder0.encode(j, 64, true);
        encoder0.encode(k, 72, true);
        encoder0.encode(l, 80, true);
        encoder0.encode(m, 88, true);
        encoder0.encode(n, 96, true);
        encoder0.encode(o, 104, true);
        encoder0.encode(p, 112, true);
        encoder0.encode(q, 120, true);
        encoder0.encode(r, 128, true);
        encoder0.encode(s, 136, true);
    }
}
