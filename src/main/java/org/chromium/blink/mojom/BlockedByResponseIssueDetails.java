/*
 * Carries the details of a blocked-response issue as a versioned struct: one required affected
 * request, two optional frames and an integer reason. decode reads a 40-byte version-0 body and
 * checks the reason through BlockedByResponseReason before returning it. encode writes the same
 * fields at the same offsets.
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
import org.chromium.network.mojom.BlockedByResponseReason;

@NullMarked
public final class BlockedByResponseIssueDetails extends Struct {

    /**
     * The 40 bytes are an 8-byte header, three 8-byte pointers at offsets 8, 16 and 24, and a
     * 4-byte reason at 32, padded to 40.
     */
    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(40, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public AffectedRequest request;
    public AffectedFrame frame;
    public AffectedFrame ancestorFrame;
    public int reason;

    public BlockedByResponseIssueDetails(int version) {
        super(STRUCT_SIZE, version);
    }

    public BlockedByResponseIssueDetails() {
        this(0);
    }

    public static BlockedByResponseIssueDetails fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public static BlockedByResponseIssueDetails fromByteBuffer(ByteBuffer byteBuffer) {
        return fromMessage(new Message(byteBuffer, new ArrayList<>()));
    }

    public static BlockedByResponseIssueDetails decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            int elementsOrVersion = decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
            BlockedByResponseIssueDetails result =
                    new BlockedByResponseIssueDetails(elementsOrVersion);

            // request is non-nullable, while frame and ancestorFrame may be null (the true
            // argument).
            result.request = AffectedRequest.decode(decoder.readPointer(8, false));
            result.frame = AffectedFrame.decode(decoder.readPointer(16, true));
            result.ancestorFrame = AffectedFrame.decode(decoder.readPointer(24, true));
            result.reason = decoder.readInt(32);
            // reason is passed through BlockedByResponseReason.requireValid before the struct is
            // returned.
            BlockedByResponseReason.requireValid(result.reason);
            // After the validity check, the stored reason is replaced by whatever normalize
            // returns for it.
            result.reason = BlockedByResponseReason.normalize(result.reason);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public final void encode(Encoder encoder) {
        // The offsets and nullability here mirror decode; a change to one side must be matched on
        // the other.
        Encoder structEncoder = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        structEncoder.encode(request, 8, false);
        structEncoder.encode(frame, 16, true);
        structEncoder.encode(ancestorFrame, 24, true);
        structEncoder.encode(reason, 32);
    }
}
