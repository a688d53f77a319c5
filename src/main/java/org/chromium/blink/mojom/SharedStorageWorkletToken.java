/*
 * Wraps one UnguessableToken in a 16-byte Mojo struct, with the 8-byte header followed at offset 8
 * by a non-nullable pointer to the token. decode and encode share that offset and flag, so the
 * layout changes only if both change. deserialize and deserializeMessage are entry points that
 * build a Decoder and call decode.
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
public final  class SharedStorageWorkletToken extends Struct {

    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = new DataHeader[] {
        new DataHeader(STRUCT_SIZE, 0)
    };
    public static final DataHeader HEADER = VERSIONS[0];

    public UnguessableToken value;
    public SharedStorageWorkletToken(int version) {
        super(STRUCT_SIZE, version);
    }
    public SharedStorageWorkletToken() {
        this(0);
    }
    /**
     * Returns null for a null decoder. Otherwise it validates the header against VERSIONS, builds
     * the struct with the header's version and reads the token. The stack depth raised at entry is
     * lowered in finally.
     */
    public static SharedStorageWorkletToken decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader si = decoder0.readAndValidateDataHeader(VERSIONS);
            SharedStorageWorkletToken result = new SharedStorageWorkletToken(si.elementsOrVersion);
            {
                // The pointer at offset 8 is read with the nullable argument false, as in encode.
                result.value = UnguessableToken.f(decoder0.readPointer(8, false));
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Adds an empty handle list, so the struct must be encoded entirely in the buffer.
     */
    public static SharedStorageWorkletToken deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static SharedStorageWorkletToken deserializeMessage(Message message) {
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
