/*
 * Serializes one deprecation issue as a 24-byte Mojo struct: the issue type as an int at offset 8,
 * four bytes of padding, then a required pointer to an AffectedLocation at 16. decode rejects a
 * type outside DeprecationIssueType's range by throwing DeserializationException, while encode
 * writes whatever int is stored.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class DeprecationIssueDetails extends Struct {

    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader HEADER = VERSIONS[0];

    /**
     * Decoding fails for any value other than 0, since DeprecationIssueType accepts only 0.
     */
    @DeprecationIssueType.EnumType public int type;

    public AffectedLocation affectedLocation;

    public DeprecationIssueDetails(int version) {
        super(STRUCT_SIZE, version);
    }

    public DeprecationIssueDetails() {
        this(0);
    }

    public static DeprecationIssueDetails decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DeprecationIssueDetails result =
                    new DeprecationIssueDetails(
                            decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            result.type = decoder0.readInt(8);
            // Throws before the location is read, so a bad type aborts the whole decode, while the
            // finally block still restores the depth.
            DeprecationIssueType.checkValid(result.type);
            // normalize returns its input, so the stored value is the one read.
            result.type = DeprecationIssueType.normalize(result.type);
            result.affectedLocation = AffectedLocation.decode(decoder0.readPointer(16, false));
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static DeprecationIssueDetails fromBuffer(ByteBuffer data) {
        return fromMessage(new Message(data, new java.util.ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static DeprecationIssueDetails fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(HEADER);
        encoder1.encode(this.type, 8);
        encoder1.encode(this.affectedLocation, 16, false);
    }
}
