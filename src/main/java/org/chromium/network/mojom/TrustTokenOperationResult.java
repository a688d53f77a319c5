/*
 * Reports the outcome of a trust token operation as a 40-byte struct holding its type, status,
 * issuer and top-level origins and a count. decode validates both enum ints before reading the
 * origin pointers and count. encode writes every field at the offset decode reads it from.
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
import org.chromium.url.internal.mojom.Origin;

@NullMarked
public final  class TrustTokenOperationResult extends Struct {

    /**
     * The 40 bytes hold the 8-byte header, operationType at 8, status at 12, the issuer pointer at
     * 16, the topLevelOrigin pointer at 24 and count at 32, padded to 40.
     */
    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSIONS =
            new DataHeader[] {
                new DataHeader(40, 0)
            };
    public static final DataHeader CURRENT_HEADER = VERSIONS[0];


    public @TrustTokenOperationType.EnumType int operationType;

    public @TrustTokenOperationStatus.EnumType int status;

    public Origin issuer;
    public Origin topLevelOrigin;

    public int count;

    public TrustTokenOperationResult(int version) {
        super(STRUCT_SIZE, version);
        // count starts at 0, so it encodes as zero unless the caller sets it.
        count = 0;
    }

    public TrustTokenOperationResult() {
        this(0);
    }

    public static TrustTokenOperationResult deserialize(ByteBuffer data) {
       return deserialize(new Message(data, new ArrayList<>()));
    }

    public static TrustTokenOperationResult deserialize(Message message) {
        return decode(new Decoder(message));
    }


    public static TrustTokenOperationResult decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            TrustTokenOperationResult result =
                    new TrustTokenOperationResult(
                            decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

            // An operationType or status outside its enum range throws DeserializationException
            // here, and the finally block still lowers the stack depth.
            TrustTokenOperationType.validate(result.operationType = decoder0.readInt(8));
            
            
            result.operationType = TrustTokenOperationType.getValue(result.operationType);
            TrustTokenOperationStatus.validate(result.status = decoder0.readInt(12));
            
            
            result.status = TrustTokenOperationStatus.getValue(result.status);

            // Both origins here use flag true, unlike TrustTokenIssuanceDetails.issuer. encode(Encoder)
            // must keep the same flag for each field.
            result.issuer = Origin.decode(decoder0.readPointer(16, true));

            result.topLevelOrigin = Origin.decode(decoder0.readPointer(24, true));
            // count is read as a plain int with no range check.
            result.count = decoder0.readInt(32);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @SuppressWarnings("unchecked")
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(CURRENT_HEADER);

        encoder0.encode(operationType, 8);
        encoder0.encode(status, 12);

        encoder0.encode(issuer, 16, true);

        encoder0.encode(topLevelOrigin, 24, true);
        encoder0.encode(count, 32);
    }

}
