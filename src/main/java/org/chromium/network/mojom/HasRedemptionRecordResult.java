/*
 * Converts a small result struct of a status int and a boolean to and from the Mojo wire format.
 * Both fields share one 8-byte slot: the status at offset 8 and the boolean in bit 0 of byte 12.
 * decode checks the status with TrustTokenOperationStatus before storing the normalized value.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class HasRedemptionRecordResult extends Struct {

    /**
     * The 8-byte header plus one 8-byte slot gives 16. The int takes bytes 8 to 11 and the boolean
     * uses byte 12.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

    public int status;

    public boolean hasRecord;

    public HasRedemptionRecordResult(int version) {
        // status is not set here, so it stays at Java's default of 0 until decode or the caller
        // assigns it.
        super(STRUCT_SIZE, version);
    }

    public HasRedemptionRecordResult() {
        this(0);
    }

    public static HasRedemptionRecordResult decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            HasRedemptionRecordResult result =
                    new HasRedemptionRecordResult(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

            // The raw int is stored, then checked by TrustTokenOperationStatus.validate before
            // normalize replaces it.
            TrustTokenOperationStatus.validate(result.status = decoder0.readInt(8));
            result.status = TrustTokenOperationStatus.normalize(result.status);

            // Reads bit 0 of byte 12, the same byte and bit encode writes.
            result.hasRecord = decoder0.readBoolean(12, 0);

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static HasRedemptionRecordResult fromByteBuffer(ByteBuffer byteBuffer) {
        return fromMessage(
                new Message(byteBuffer, new ArrayList<>()));
    }

    public static HasRedemptionRecordResult fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);

        encoder0.encode(this.status, 8);

        // The arguments are a byte offset and a bit index, so further booleans could share byte 12
        // in other bits.
        encoder0.encode(this.hasRecord, 12, 0);
    }
}
