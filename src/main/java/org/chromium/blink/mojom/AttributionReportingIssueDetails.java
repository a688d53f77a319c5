/*
 * Carries one attribution-reporting issue over Mojo: an issue type, an optional affected request
 * and an optional violating node id. decode and encode share one fixed layout: an 8-byte header,
 * then fields at 8, 16 and 24, for a 32-byte struct. The static deserialize overloads route a raw
 * buffer or a message into decode.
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

@NullMarked
public final class AttributionReportingIssueDetails extends Struct {
    /**
     * After decode this holds the value returned by toKnownValue. encode writes whatever int is
     * present without checking it.
     */
    public int issueType;
    public AffectedRequest affectedRequest;
    public String violatingNodeId;
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] STRUCT_VERSIONS = {new DataHeader(32, 0)};
    public static final DataHeader DEFAULT_HEADER = STRUCT_VERSIONS[0];

    public AttributionReportingIssueDetails(int version) {
        super(32, version);
    }

    public AttributionReportingIssueDetails() {
        this(0);
    }

    public static AttributionReportingIssueDetails deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList()));
    }

    public static AttributionReportingIssueDetails deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static AttributionReportingIssueDetails decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Paired with the decrement in finally, so the shared depth count stays balanced when a
        // nested decode throws.
        decoder0.increaseStackDepth();
        try {
            AttributionReportingIssueDetails result = new AttributionReportingIssueDetails(decoder0.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);

            result.issueType = decoder0.readInt(8);
            // The wire value is mapped to a known value in issueType.
            AttributionReportingIssueType.validate(result.issueType);
            result.issueType = AttributionReportingIssueType.toKnownValue(result.issueType);
            // The pointer is read as nullable, so an absent affected request is allowed on the
            // wire.
            Decoder decoder1 = decoder0.readPointer(16, true);
            result.affectedRequest = AffectedRequest.decode(decoder1);
            // The node id is a nullable string pointer at 24, so it may be missing too.
            result.violatingNodeId = decoder0.readString(24, true);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public final void encode(Encoder encoder) {
        // Offsets and nullability match decode one for one; changing one side alone makes the two
        // disagree.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        encoder0.encode(this.issueType, 8);
        encoder0.encode(this.affectedRequest, 16, true);
        encoder0.encode(this.violatingNodeId, 24, true);
    }
}
