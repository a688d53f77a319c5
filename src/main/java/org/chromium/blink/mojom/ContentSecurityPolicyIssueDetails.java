/*
 * Serializes the details of a Content Security Policy violation issue into a 56-byte version-0
 * Mojo layout. The details are an optional source URL, the violated directive, a report-only flag,
 * a violation type code, an optional frame and location, and a line number. decode and encode read
 * and write the same offsets, and the nested Url, AffectedFrame and AffectedLocation structs go
 * through their own decode and encode. deserialize and deserializeFromMessage only wrap input in a
 * Decoder for decode.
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
public final class ContentSecurityPolicyIssueDetails extends Struct {

    /**
     * The header takes 8 bytes, then sourceUrl sits at 8 and the directive string at 16. The
     * boolean is bit 0 of byte 24, violationType fills the 4 bytes at 28 in that same word, and
     * frame, location and lineNumber sit at 32, 40 and 48.
     */
    public static final int STRUCT_SIZE = 56;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(56, 0)};
    public static final DataHeader VERSION_OF_THIS_STRUCT = VERSION_ARRAY[0];
    public Url sourceUrl;
    public String violatedDirective;
    public boolean isReportOnly;
    public int violationType;
    public AffectedFrame frame;
    public AffectedLocation location;
    public int lineNumber;

    public ContentSecurityPolicyIssueDetails(final int version) {
        super(56, version);
        // A struct built by a caller starts with lineNumber 0 until it is set or decoded.
        this.lineNumber = 0;
    }

    public ContentSecurityPolicyIssueDetails() {
        this(0);
    }

    public static ContentSecurityPolicyIssueDetails decode(final Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Depth is raised because nested Url, frame and location structs are decoded inside, and
        // finally lowers it even when a read throws.
        decoder0.increaseStackDepth();
        try {
            final DataHeader mainDataHeader =
                    decoder0.readAndValidateDataHeader(ContentSecurityPolicyIssueDetails.VERSION_ARRAY);
            final int elementsOrVersion = mainDataHeader.elementsOrVersion;
            final ContentSecurityPolicyIssueDetails result =
                    new ContentSecurityPolicyIssueDetails(elementsOrVersion);
            // sourceUrl, frame and location are nullable, so null pointers decode to null;
            // violatedDirective is the only required pointer.
            result.sourceUrl = Url.decode(decoder0.readPointer(8, true));
            result.violatedDirective = decoder0.readString(16, false);
            // Reads bit 0 of byte 24, the same bit encode writes.
            result.isReportOnly = decoder0.readBoolean(24, 0);
            result.violationType = decoder0.readInt(28);
            // validate rejects codes that ContentSecurityPolicyViolationType does not accept,
            // before the value is stored.
            ContentSecurityPolicyViolationType.validate(result.violationType);
            final int i = result.violationType;
            ContentSecurityPolicyViolationType.toKnownValue(i);
            result.violationType = i;
            result.frame = AffectedFrame.decode(decoder0.readPointer(32, true));
            result.location = AffectedLocation.decode(decoder0.readPointer(40, true));
            result.lineNumber = decoder0.readInt(48);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static ContentSecurityPolicyIssueDetails deserialize(final ByteBuffer data) {
        return deserializeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static ContentSecurityPolicyIssueDetails deserializeFromMessage(final Message mess) {
        final Decoder decoder =
                new Decoder(mess);
        return ContentSecurityPolicyIssueDetails.decode(decoder);
    }

    @Override
    public final void encode(final Encoder encoder) {
        final Encoder encoder2 =
                encoder.getEncoderAtDataOffset(ContentSecurityPolicyIssueDetails.VERSION_OF_THIS_STRUCT);
        encoder2.encode(this.sourceUrl, 8, true);
        encoder2.encode(this.violatedDirective, 16, false);
        // Bit 0 of byte 24 and the int at 28 share one 8-byte word; changing either offset without
        // the matching decode line would read the flag or type from the wrong bits.
        encoder2.encode(this.isReportOnly, 24, 0);
        encoder2.encode(this.violationType, 28);
        encoder2.encode(this.frame, 32, true);
        encoder2.encode(this.location, 40, true);
        encoder2.encode(this.lineNumber, 48);
    }
}
