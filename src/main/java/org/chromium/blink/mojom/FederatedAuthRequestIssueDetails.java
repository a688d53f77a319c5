/*
 * Holds one int, result, and converts it to and from the wire form. encode writes it at offset 8
 * after the version 0 header, and decode reads it back from the same offset. Before returning the
 * struct, decode passes the value to FederatedAuthRequestResult.c and
 * FederatedAuthRequestResult.b. deserialize and deserializeMessage are wrappers that end in
 * decode.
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
public final class FederatedAuthRequestIssueDetails extends Struct {
    /**
     * The 8 header bytes plus the 4 byte int at offset 8 use 12 of these 16 bytes.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] STRUCT_VERSIONS = {new DataHeader(16, 0)};
    public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];
    public int result;

    public static FederatedAuthRequestIssueDetails deserialize(ByteBuffer byteBuffer) {
        return deserializeMessage(new Message(byteBuffer, new ArrayList()));
    }

    /**
     * A null decoder gives null, not an exception.
     */
    public static FederatedAuthRequestIssueDetails decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // Paired with decreaseStackDepth in finally, so the depth is restored whether decoding
        // returns or throws.
        decoder.increaseStackDepth();
        try {
            FederatedAuthRequestIssueDetails federatedAuthRequestIssueDetails = new FederatedAuthRequestIssueDetails(decoder.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);
            federatedAuthRequestIssueDetails.result = decoder.readInt(8);
            FederatedAuthRequestResult.c(federatedAuthRequestIssueDetails.result);
            int result = federatedAuthRequestIssueDetails.result;
            FederatedAuthRequestResult.b(result);
            federatedAuthRequestIssueDetails.result = result;
            return federatedAuthRequestIssueDetails;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static FederatedAuthRequestIssueDetails deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        encoder.getEncoderAtDataOffset(STRUCT_HEADER).encode(this.result, 8);
    }

    public FederatedAuthRequestIssueDetails() {
        super(16, 0);
    }

    /**
     * decode uses this constructor with the version from the incoming header; the no-argument
     * constructor fixes version 0.
     */
    public FederatedAuthRequestIssueDetails(int version) {
        super(16, version);
    }
}
