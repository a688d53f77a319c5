/*
 * Serializable struct holding one token, encoded as a 16-byte version-0 struct: an 8-byte data
 * header followed by a non-nullable pointer at offset 8 to the nested token struct. decode and
 * encode read and write that same offset with the same nullability.
 */
package org.chromium.blink.mojom;

import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.UnguessableToken;

@NullMarked
public final class AnimationWorkletToken extends Struct {

    public static final int STRUCT_SIZE = 16;

    public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(16, 0)};

    public static final DataHeader HEADER = VERSIONS[0];

    public UnguessableToken token;


    public AnimationWorkletToken(int version) {

        super(STRUCT_SIZE, version);
    }

    public AnimationWorkletToken() {
        this(0);
    }

    public static AnimationWorkletToken deserialize(java.nio.ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static AnimationWorkletToken deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * A null decoder returns null. Otherwise the header is validated against the single known
     * version, and the stack depth is restored in finally even if reading fails.
     */
    public static AnimationWorkletToken decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            int state = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
            AnimationWorkletToken result = new AnimationWorkletToken(state);

            
            // The pointer is read as non-nullable, so a null pointer at offset 8 fails decoding
            // instead of leaving token null.
            result.token = UnguessableToken.f(decoder.readPointer(8, false));
        return result;
        } finally {
            decoder.decreaseStackDepth();
        } 
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

        // Written at offset 8 with nullable false, mirroring decode, so token must be set before
        // encoding.
        encoder0.encode(this.token, 8, false);
    }
}
