/*
 * Holds two enum ints, a downgrade type and a redirect type, in a 16-byte Mojo struct. decode
 * validates the header and reads the int at 8, checking it with
 * CookieSameSiteContextMetadataDowngradeType. It then reads the int at 12 and checks it with
 * ContextRedirectTypeBug1221316. encode writes the two ints back at 8 and 12 without any check.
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

/**
 * Metadata of a SameSite context: a downgrade type and a redirect type.
 */
@NullMarked
public final class CookieSameSiteContextMetadata extends Struct {

    /**
     * The 16 bytes are the 8-byte header plus two 4-byte ints. There are no pointers, so decode
     * follows nothing out of line.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(16, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    /**
     * Both fields are 0 in a newly built object until decode or the caller sets them.
     */
    public int downgradeType;
    public int redirectType;

    public CookieSameSiteContextMetadata(int version) {
        super(STRUCT_SIZE, version);
    }

    public CookieSameSiteContextMetadata() {
        this(0);
    }

    public static CookieSameSiteContextMetadata decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // The depth level is held only for the header and the two reads, and the finally releases
        // it even if a validate call throws.
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            CookieSameSiteContextMetadata result =
                    new CookieSameSiteContextMetadata(mainDataHeader.elementsOrVersion);
            result.downgradeType = decoder.readInt(8);
            CookieSameSiteContextMetadataDowngradeType.validate(result.downgradeType);
            CookieSameSiteContextMetadataDowngradeType.getSafeValue(result.downgradeType);
            result.redirectType = decoder.readInt(12);
            ContextRedirectTypeBug1221316.validate(result.redirectType);
            ContextRedirectTypeBug1221316.getSafeValue(result.redirectType);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static CookieSameSiteContextMetadata deserialize(ByteBuffer data) {
        return deserializeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static CookieSameSiteContextMetadata deserializeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(this.downgradeType, 8);
        encoder0.encode(this.redirectType, 12);
    }
}
