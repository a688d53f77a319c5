/*
 * Wraps a single int field, result, for the wire. encode places it at offset 8 under a 16 byte
 * version 0 header, and decode reads the same offset back. Before handing the struct out, decode
 * checks the value with the two FederatedAuthUserInfoRequestResult calls. Both deserialize and
 * deserializeMessage funnel into decode.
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
public final class FederatedAuthUserInfoRequestIssueDetails extends Struct {
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] STRUCT_VERSIONS = {new DataHeader(16, 0)};
    public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];
    public int result;

    /**
     * Wraps the buffer in a Message with a new empty list and decodes it.
     */
    public static FederatedAuthUserInfoRequestIssueDetails deserialize(ByteBuffer byteBuffer) {
        return deserializeMessage(new Message(byteBuffer, new ArrayList()));
    }

    /**
     * Null in, null out: a missing decoder returns null without touching the stack depth.
     */
    public static FederatedAuthUserInfoRequestIssueDetails decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            // The struct takes the version found in the incoming header; STRUCT_VERSIONS lists
            // only version 0 to check it against.
            FederatedAuthUserInfoRequestIssueDetails federatedAuthUserInfoRequestIssueDetails = new FederatedAuthUserInfoRequestIssueDetails(decoder.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);
            federatedAuthUserInfoRequestIssueDetails.result = decoder.readInt(8);
            // Both FederatedAuthUserInfoRequestResult calls run on the raw int before the struct
            // is returned. If either throws, decoder.decreaseStackDepth still runs in finally.
            FederatedAuthUserInfoRequestResult.c(federatedAuthUserInfoRequestIssueDetails.result);
            int result = federatedAuthUserInfoRequestIssueDetails.result;
            FederatedAuthUserInfoRequestResult.b(result);
            federatedAuthUserInfoRequestIssueDetails.result = result;
            return federatedAuthUserInfoRequestIssueDetails;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static FederatedAuthUserInfoRequestIssueDetails deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Must use offset 8, the offset decode reads; otherwise the decoded result would come from the
     * wrong bytes.
     */
    public final void encode(Encoder encoder) {
        encoder.getEncoderAtDataOffset(STRUCT_HEADER).encode(this.result, 8);
    }

    public FederatedAuthUserInfoRequestIssueDetails() {
        super(16, 0);
    }

    public FederatedAuthUserInfoRequestIssueDetails(int version) {
        super(16, version);
    }
}
