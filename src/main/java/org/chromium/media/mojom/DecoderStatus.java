/*
 * Wraps a single StatusData pointer as a versioned Mojo struct. decode checks the header, reads
 * the pointer at offset 8 as nullable and hands it to StatusData.decode. encode writes the same
 * field to the same offset, also marked nullable.
 */
package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class DecoderStatus extends Struct {

    /**
     * 16 bytes is the 8-byte header plus one 8-byte pointer slot at offset 8.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

    public StatusData status;

    public DecoderStatus(int version) {
        super(STRUCT_SIZE, version);
    }

    public DecoderStatus() {
        this(0);
    }

    public static DecoderStatus deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /** Deserializes a DecoderStatus struct from a |Message|. */
    public static DecoderStatus deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static DecoderStatus decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // Raising the depth before nested decoding and lowering it in finally keeps the counter
        // balanced even when StatusData decoding throws.
        decoder.increaseStackDepth();
        try {
            DecoderStatus result =
                    new DecoderStatus(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            // The true flag marks the pointer nullable, which matches the flag used in encode.
            result.status = StatusData.decode(decoder.readPointer(8, true));
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoderCast = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoderCast.encode(this.status, 8, true);
    }
    public static DecoderStatus f(Decoder a0) { return decode(a0); }
}
