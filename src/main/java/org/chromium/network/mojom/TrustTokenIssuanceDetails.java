/*
 * Carries an issuer origin, a top-level origin and an enabled flag, and encodes and decodes them
 * at fixed offsets in a 32-byte struct.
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
public final  class TrustTokenIssuanceDetails extends Struct {

    /**
     * The 32 bytes hold the 8-byte header, the issuer pointer at 8, the topLevelOrigin pointer at
     * 16 and enabled as bit 0 of byte 24; the remaining bytes are padding.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSIONS =
            new DataHeader[] {
                new DataHeader(32, 0)
            };
    public static final DataHeader CURRENT_HEADER = VERSIONS[0];

    public Origin issuer;
    public Origin topLevelOrigin;
    public boolean enabled;

    public TrustTokenIssuanceDetails(int version) {
        super(STRUCT_SIZE, version);
        // enabled starts false, so a struct built in Java encodes false unless the caller sets it.
        enabled = false;
    }

    public TrustTokenIssuanceDetails() {
        this(0);
    }

    public static TrustTokenIssuanceDetails deserialize(ByteBuffer data) {
       return deserialize(new Message(data, new ArrayList<>()));
    }

    public static TrustTokenIssuanceDetails deserialize(Message message) {
        return decode(new Decoder(message));
    }


    public static TrustTokenIssuanceDetails decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            // The header's version is passed to the constructor, so the decoded object records the
            // version it was sent with.
            TrustTokenIssuanceDetails result =
                    new TrustTokenIssuanceDetails(
                            decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);


            result.issuer = Origin.decode(decoder0.readPointer(8, false));

            // topLevelOrigin uses flag true where issuer uses false. The flags in encode(Encoder) match
            // these field for field.
            result.topLevelOrigin = Origin.decode(decoder0.readPointer(16, true));
            // Bit index 0 at offset 24 must match encode(Encoder), which writes enabled to the
            // same bit.
            result.enabled = decoder0.readBoolean(24, 0);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @SuppressWarnings("unchecked")
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(CURRENT_HEADER);

        encoder0.encode(issuer, 8, false);

        encoder0.encode(topLevelOrigin, 16, true);
        encoder0.encode(enabled, 24, 0);
    }

}
