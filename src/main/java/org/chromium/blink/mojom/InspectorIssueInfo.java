/*
 * Mojo struct carrying an issue code and its details, read from and written to the wire in a fixed
 * 24-byte layout: an 8-byte header, the int code at offset 8 and a non-nullable details pointer at
 * offset 16. deserialize and fromMessage both funnel into decode, and encode writes the fields
 * back at the same offsets.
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
public final class InspectorIssueInfo extends Struct {

    /**
     * 8-byte header plus two 8-byte slots, one for the code and one for the details pointer.
     */
    public static final int STRUCT_SIZE = 24;
    /**
     * Only version 0 is listed, and decode validates the incoming header against this list.
     */
    public static final DataHeader[] VERSIONS = new DataHeader[] {
        new DataHeader(STRUCT_SIZE, 0)
    };
    public static final DataHeader VERSION_HEADER = VERSIONS[0];

    public int issueCode;
    public InspectorIssueDetails details;

    public InspectorIssueInfo(int version) {
        super(STRUCT_SIZE, version);
    }

    public InspectorIssueInfo() {
        this(0);
    }

    public static InspectorIssueInfo decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // Depth is raised before nested decoding and lowered in finally, so it stays balanced even
        // when a read or a validation throws.
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
            int elementsOrVersion = mainDataHeader.elementsOrVersion;
            InspectorIssueInfo result = new InspectorIssueInfo(elementsOrVersion);
            { // issueCode
                int i = decoder.readInt(8);
                // The raw int is passed to InspectorIssueCode.validate before it is stored in the
                // result.
                InspectorIssueCode.validate(i);
                result.issueCode = i;
                InspectorIssueCode.toKnownValue(i);
                result.issueCode = i;
            }
            { // details
                // The false flag marks the details pointer as non-nullable.
                result.details = InspectorIssueDetails.f(decoder.readPointer(16, false));
            }
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static InspectorIssueInfo deserialize(ByteBuffer data) {
        return fromMessage(new Message(data, new ArrayList<>()));
    }

    public static InspectorIssueInfo fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(VERSION_HEADER);
        // Offsets and nullability here must match those read in decode, or a round trip breaks.
        encoder1.encode(this.issueCode, 8);
        encoder1.encode(this.details, 16, false);
    }

}
