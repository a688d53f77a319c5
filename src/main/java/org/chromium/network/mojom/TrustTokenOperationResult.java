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

/**
 * Layout is operationType 8, status 12, issuer 16, topLevelOrigin 24 and count 32. The 4-byte
 * count leaves padding up to STRUCT_SIZE 40.
 */
@NullMarked
public final  class TrustTokenOperationResult extends Struct {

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
        // count stays 0 unless decode reads it from the message.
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
        decoder0.d();
        try {
            TrustTokenOperationResult result =
                    new TrustTokenOperationResult(
                            decoder0.e(VERSIONS).b);

            // operationType and status throw on out-of-range values, so one bad value rejects the
            // whole result.
            TrustTokenOperationType.validate(result.operationType = decoder0.I(8));
            
            
            result.operationType = TrustTokenOperationType.getValue(result.operationType);
            TrustTokenOperationStatus.validate(result.status = decoder0.I(12));
            
            
            result.status = TrustTokenOperationStatus.getValue(result.status);

            // Both origins here use flag true, unlike TrustTokenIssuanceDetails.issuer. a(Encoder)
            // must keep the same flag for each field.
            result.issuer = Origin.decode(decoder0.S(16, true));

            result.topLevelOrigin = Origin.decode(decoder0.S(24, true));
            result.count = decoder0.I(32);
            return result;
        } finally {
            decoder0.b();
        }
    }

    @SuppressWarnings("unchecked")
    public final void a(Encoder encoder) {
        Encoder encoder0 = encoder.i0(CURRENT_HEADER);

        encoder0.r(operationType, 8);
        encoder0.r(status, 12);

        encoder0.z(issuer, 16, true);

        encoder0.z(topLevelOrigin, 24, true);
        encoder0.r(count, 32);
    }

}
