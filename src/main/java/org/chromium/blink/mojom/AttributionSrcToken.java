/*
 * Wraps a single UnguessableToken in its own Mojo struct, which the attribution host calls pass as
 * AttributionSrcToken. The struct is 16 bytes: an 8-byte header plus one pointer at offset 8.
 * encode and decode touch only that one slot.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.UnguessableToken;

@NullMarked
public final class AttributionSrcToken extends Struct {
    public UnguessableToken token;
    public static final int STRUCT_SIZE = 16;
    /**
     * Only size 16 with version 0 is accepted when decoding.
     */
    public static final DataHeader[] STRUCT_VERSIONS = {new DataHeader(16, 0)};
    public static final DataHeader DEFAULT_HEADER = STRUCT_VERSIONS[0];

    public AttributionSrcToken(int version) {
        super(16, version);
    }

    public AttributionSrcToken() {
        this(0);
    }

    public static AttributionSrcToken deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList()));
    }

    public static AttributionSrcToken deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Returns null only when given a null decoder. The nested token pointer at offset 8 is read as
     * non-nullable.
     */
    public static AttributionSrcToken decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            AttributionSrcToken result = new AttributionSrcToken(decoder0.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);

            Decoder decoder1 = decoder0.readPointer(8, false);
            result.token = UnguessableToken.f(decoder1);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Writes the version-0 header, then the token as a pointer with the non-nullable flag,
     * matching decode.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
        encoder0.encode(this.token, 8, false);
    }
}
