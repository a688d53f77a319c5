/*
 * Carries a cookie name and a match-type enum value in a Mojo message. deserialize wraps a
 * ByteBuffer in a Message with an empty handle list and passes it through deserializeFromMessage
 * to decode. decode checks the header against VERSION_ARRAY, then reads name and matchType from
 * fixed positions. encode writes the two fields back at those same positions.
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
public final class CookieManagerGetOptions extends Struct {

    /**
     * The 24 bytes are the 8-byte header, the 8-byte name pointer at 8, and the 4-byte int at 16
     * padded out to 8.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public String name;
    public int matchType;

    public CookieManagerGetOptions(int version) {
        super(STRUCT_SIZE, version);
    }

    public CookieManagerGetOptions() {
        this(0);
    }

    public static CookieManagerGetOptions decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // increaseStackDepth() and decreaseStackDepth() bracket the body, and the finally makes decreaseStackDepth() run even when validate throws.
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            // The header check runs before the constructor, so the version handed to it is one
            // that VERSION_ARRAY accepted.
            CookieManagerGetOptions result = new CookieManagerGetOptions(mainDataHeader.elementsOrVersion);
            // Read positions 8 and 16 mirror the ones written in encode(Encoder), so change both sides
            // together.
            result.name = decoder.readString(8, false);
            result.matchType = decoder.readInt(16);
            // matchType goes through CookieMatchType.validate before the result is returned.
            CookieMatchType.validate(result.matchType);
            CookieMatchType.getSafeValue(result.matchType);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static CookieManagerGetOptions deserialize(ByteBuffer data) {
        return deserializeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static CookieManagerGetOptions deserializeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Writes into the struct body opened with the version-0 header. name is passed false, so it is
     * written as a non-nullable string.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(name, 8, false);
        encoder0.encode(matchType, 16);
    }
}
