/*
 * Wraps one UnguessableToken in a 16-byte struct. The token is a nested struct reached through the
 * pointer at byte 8, and decode and encode both use that single slot.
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
public final class AudioWorkletToken extends Struct {

    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] DATA_HEADERS =
            new DataHeader[] {
                new DataHeader(STRUCT_SIZE, 0)
            };
    public static final DataHeader DEFAULT_STRUCT_INFO = DATA_HEADERS[0];

    /**
     * Stored out of line: the struct holds only an 8-byte pointer after the 8-byte header, which
     * gives the 16-byte STRUCT_SIZE.
     */
    public UnguessableToken token;

    public AudioWorkletToken(int version) {
        super(STRUCT_SIZE, version);
    }

    public AudioWorkletToken() {
        this(0);
    }

    public static AudioWorkletToken decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            AudioWorkletToken result =
                    new AudioWorkletToken(decoder.readAndValidateDataHeader(DATA_HEADERS).elementsOrVersion);

            // The pointer is read with nullable set to false, and the nested decoder it yields is
            // passed to UnguessableToken.f, whose result becomes token.
            result.token = UnguessableToken.f(decoder.readPointer(8, false));

            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    /**
     * deserialize and deserializeFromMessage are thin entry points; both end in decode with a
     * fresh Decoder.
     */
    public static AudioWorkletToken deserialize(ByteBuffer data) {
        return deserializeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static AudioWorkletToken deserializeFromMessage(Message mess) {
        return decode(new Decoder(mess));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(token, 8, false);
    }
}
