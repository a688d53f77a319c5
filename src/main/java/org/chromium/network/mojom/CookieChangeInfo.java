/*
 * Describes one cookie change in a 32-byte struct: the cookie, its access result and a cause enum.
 * decode() follows the two non-nullable pointers at 8 and 16 into the nested structs' decode
 * methods, then reads and checks the cause int at 24. encode() writes the same three slots.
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
public final class CookieChangeInfo extends Struct {

    /**
     * 32 = 8-byte header + two 8-byte pointers + a 4-byte int at 24, padded to an 8-byte boundary.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(32, 0)};
    public static final DataHeader VERSION_HEADER = VERSIONS[0];

    public CanonicalCookie cookie;
    public CookieAccessResult accessResult;
    public @CookieChangeCause.EnumType int cause;

    public CookieChangeInfo(int version) {
        super(STRUCT_SIZE, version);
    }

    public CookieChangeInfo() {
        this(0);
    }

    public static CookieChangeInfo decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        CookieChangeInfo result;
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
            result = new CookieChangeInfo(mainDataHeader.elementsOrVersion);
            // The nested structs are decoded inside the try, so finally releases the raised stack
            // depth even if a child decode throws.
            result.cookie = CanonicalCookie.decode(decoder.readPointer(8, false));
            result.accessResult = CookieAccessResult.decode(decoder.readPointer(16, false));
            result.cause = decoder.readInt(24);
            // cause is validated on its raw wire value before normalize is applied.
            CookieChangeCause.validate(result.cause);
            result.cause = CookieChangeCause.normalize(result.cause);
        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    /** Deserializes a |CookieChangeInfo| struct from the given buffer. */
    public static CookieChangeInfo deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    /**
     * Similar to the method above, but deserializes a |CookieChangeInfo| struct within a {@link
     * Message}.
     */
    public static CookieChangeInfo deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);
        encoder0.encode(cookie, 8, false);
        encoder0.encode(accessResult, 16, false);
        encoder0.encode(cause, 24);
    }
}
