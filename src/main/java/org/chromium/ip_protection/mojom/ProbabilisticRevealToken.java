/*
 * Carries an int epoch plus token and signature strings, and converts them to and from the Mojo
 * wire form. decode() and encode() use the same offsets and mark both strings non-nullable.
 * decode() returns null for a null decoder and restores the decoder's stack depth in finally,
 * whether reading succeeds or throws.
 */
package org.chromium.ip_protection.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class ProbabilisticRevealToken extends Struct {

    public static final int STRUCT_SIZE = 32;

    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public int epoch;

    public String token;

    public String signature;

    public ProbabilisticRevealToken(int version) {
        super(STRUCT_SIZE, version);
    }

    public ProbabilisticRevealToken() {
        this(0);
    }

    public static ProbabilisticRevealToken deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static ProbabilisticRevealToken deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    public static ProbabilisticRevealToken decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            // The version comes from the incoming data header; VERSION_ARRAY lists only version 0,
            // matching STRUCT_SIZE 32.
            ProbabilisticRevealToken result =
                    new ProbabilisticRevealToken(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

            result.epoch = decoder0.readInt(8);

            // token is read at 16 rather than 12, which leaves bytes 12 to 15 after the 4-byte
            // epoch unused; encode() leaves the same gap.
            result.token = decoder0.readString(16, false);

            result.signature = decoder0.readString(24, false);

            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder0.encode(this.epoch, 8);

        encoder0.encode(this.token, 16, false);

        encoder0.encode(this.signature, 24, false);
    }
}
