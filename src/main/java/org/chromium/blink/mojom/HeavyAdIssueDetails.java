/*
 * Mojo struct carrying the details of a heavy-ad issue: two enum fields and a required
 * AffectedFrame. decode validates the header and then reads a 24-byte block, checking each enum as
 * it is read. encode writes the same offsets back, so the two methods must stay in step.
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
public final class HeavyAdIssueDetails extends Struct {

    /**
     * Layout is the 8-byte header, two 4-byte ints at offsets 8 and 12, and an 8-byte pointer at
     * 16, which gives 24 bytes.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public int status;

    public int reason;

    public AffectedFrame frame;

    public HeavyAdIssueDetails(int version) {
        super(STRUCT_SIZE, version);
    }

    public HeavyAdIssueDetails() {
        this(0);
    }

    public static HeavyAdIssueDetails deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static HeavyAdIssueDetails deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static HeavyAdIssueDetails decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        HeavyAdIssueDetails result;
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            result = new HeavyAdIssueDetails(mainDataHeader.elementsOrVersion);

            result.status = decoder.readInt(8);
            // validate throws DeserializationException for an unknown status unless that enum is
            // extensible. toValue then produces the value that is stored.
            HeavyAdResolutionStatus.validate(result.status);
            result.status = HeavyAdResolutionStatus.toValue(result.status);

            result.reason = decoder.readInt(12);
            // Same check-then-convert step as status, using the reason enum.
            HeavyAdReason.validate(result.reason);
            result.reason = HeavyAdReason.toValue(result.reason);

            // Non-nullable pointer, so a missing frame fails decoding.
            result.frame = AffectedFrame.decode(decoder.readPointer(16, false));

        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder1.encode(status, 8);

        encoder1.encode(reason, 12);

        encoder1.encode(frame, 16, false);
    }
}
