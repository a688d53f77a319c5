/*
 * Converts a small result struct of a status int and a hasTokens boolean to and from the Mojo wire
 * format. The status is at offset 8 and the boolean in bit 0 of byte 12, inside a 16-byte layout.
 * decode validates the status with TrustTokenOperationStatus, and encode writes both fields at the
 * same positions.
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
public final class HasTrustTokensResult extends Struct {

    /**
     * The 8-byte header plus one 8-byte data slot gives 16. The int fills bytes 8 to 11 and the
     * boolean sits in byte 12.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

    public int status;

    public boolean hasTokens;

    public HasTrustTokensResult(int version) {
        // status keeps Java's default of 0 here because this constructor does not set it.
        super(STRUCT_SIZE, version);
    }

    public HasTrustTokensResult() {
        this(0);
    }

    public static HasTrustTokensResult decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            HasTrustTokensResult result =
                    new HasTrustTokensResult(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

            // The status is stored as read and then checked. What happens to a rejected value
            // depends on TrustTokenOperationStatus.validate.
            TrustTokenOperationStatus.validate(result.status = decoder0.readInt(8));
            result.status = TrustTokenOperationStatus.normalize(result.status);

            // Reads bit 0 of byte 12, matching the write in encode.
            result.hasTokens = decoder0.readBoolean(12, 0);

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static HasTrustTokensResult fromByteBuffer(ByteBuffer byteBuffer) {
        return fromMessage(
                new Message(byteBuffer, new ArrayList<>()));
    }

    public static HasTrustTokensResult fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);

        encoder0.encode(this.status, 8);

        encoder0.encode(this.hasTokens, 12, 0);
    }
}
