/*
 * Converts a request struct holding an Origin and an issuer string to and from the Mojo wire
 * format. The Origin is a nested struct pointer at offset 8 and the issuer is a string pointer at
 * offset 16. decode and encode handle the two slots in the same order.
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
public final class FulfillTrustTokenIssuanceRequest extends Struct {

    /**
     * Header plus two pointer slots: 8 + 8 + 8 = 24.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

    public Origin origin;

    public String issuer;

    public FulfillTrustTokenIssuanceRequest(int version) {
        super(STRUCT_SIZE, version);
    }

    public FulfillTrustTokenIssuanceRequest() {
        this(0);
    }

    public static FulfillTrustTokenIssuanceRequest decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            FulfillTrustTokenIssuanceRequest result =
                    new FulfillTrustTokenIssuanceRequest(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

            // Origin.decode is given a sub-decoder positioned at the non-nullable pointer in slot
            // 8.
            result.origin = Origin.decode(decoder0.readPointer(8, false));

            // The issuer string follows in slot 16 and is also marked non-nullable.
            result.issuer = decoder0.readString(16, false);

            return result;
        } finally {
            // finally pairs decreaseStackDepth() with increaseStackDepth() even if Origin.decode or the string read throws.
            decoder0.decreaseStackDepth();
        }
    }

    public static FulfillTrustTokenIssuanceRequest fromByteBuffer(ByteBuffer byteBuffer) {
        return fromMessage(
                new Message(byteBuffer, new ArrayList<>()));
    }

    public static FulfillTrustTokenIssuanceRequest fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);

        // The cast selects Encoder's Struct overload, which writes origin as a nested struct
        // pointer.
        encoder0.encode((Struct) this.origin, 8, false);

        encoder0.encode(this.issuer, 16, false);
    }
}
