/*
 * Defines the 32-byte Mojo struct for a cookie's inclusion status: two non-nullable nested structs
 * for exclusion and warning reasons, plus an int exemption reason. decode reads fields from the
 * same offsets encode writes, so both must change together.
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
public final class CookieInclusionStatus extends Struct {

    /**
     * 32 bytes: an 8-byte header, pointers at 8 and 16, a 4-byte int at 24, then 4 bytes of
     * padding.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

    public ExclusionReasons exclusionReasons;
    public WarningReasons warningReasons;
    /**
     * Holds a CookieExemptionReason value; decode runs that enum's check and validate on it, while
     * encode writes it as set.
     */
    public int exemptionReason;

    public CookieInclusionStatus(int version) {
        super(STRUCT_SIZE, version);
    }

    public CookieInclusionStatus() {
        this(0);
    }

    public static CookieInclusionStatus deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static CookieInclusionStatus deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    public static CookieInclusionStatus decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            CookieInclusionStatus result = new CookieInclusionStatus(mainDataHeader.elementsOrVersion);

            // Both reason pointers are read as non-nullable, matching the false that encode
            // passes.
            Decoder decoder1 = decoder0.readPointer(8, false);
            result.exclusionReasons = ExclusionReasons.decode(decoder1);

            decoder1 = decoder0.readPointer(16, false);
            result.warningReasons = WarningReasons.decode(decoder1);

            result.exemptionReason = decoder0.readInt(24);
            // The raw int is handed to both enum helpers before the struct is returned.
            CookieExemptionReason.check(result.exemptionReason);
            CookieExemptionReason.validate(result.exemptionReason);

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder1.encode(exclusionReasons, 8, false);

        encoder1.encode(warningReasons, 16, false);

        encoder1.encode(exemptionReason, 24);
    }
}
