/*
 * Carries a single UnguessableToken and converts it to and from its Mojo wire form. That form is a
 * 16-byte struct: the 8-byte header, then at offset 8 a non-nullable pointer to the token's own
 * encoding. encode writes the same offset and flag that decode reads, so a change to either side
 * must be made to both.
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
public final  class ShadowRealmToken extends Struct {

    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = new DataHeader[] {
        new DataHeader(STRUCT_SIZE, 0)
    };
    public static final DataHeader HEADER = VERSIONS[0];

    public UnguessableToken value;
    public ShadowRealmToken(int version) {
        super(STRUCT_SIZE, version);
    }
    public ShadowRealmToken() {
        this(0);
    }
    /**
     * Returns null for a null decoder. Otherwise the header is validated before the field is read,
     * and the raised stack depth is restored in finally even when decoding throws.
     */
    public static ShadowRealmToken decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader si = decoder0.readAndValidateDataHeader(VERSIONS);
            ShadowRealmToken result = new ShadowRealmToken(si.elementsOrVersion);
            {
                // The pointer at offset 8 is read with false as the nullable argument, the same
                // flag encode passes.
                result.value = UnguessableToken.f(decoder0.readPointer(8, false));
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Attaches an empty handle list, so the struct must be fully contained in the buffer.
     */
    public static ShadowRealmToken deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static ShadowRealmToken deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }
    
    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(HEADER);
        {
            encoder1.encode(value, 8, false);
        }
    }
}
