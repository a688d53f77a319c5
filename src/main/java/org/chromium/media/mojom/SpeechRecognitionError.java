/*
 * Holds two 32-bit enum values, errorCode at offset 8 and audioErrorDetails at 12, which fill a
 * 16-byte struct after its 8-byte header. decode reads each raw int, passes it to its enum class's
 * check call, and then replaces it with that class's normalizing result. encode writes the stored
 * ints back at the same offsets.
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
public final class SpeechRecognitionError extends Struct {
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
    public static final DataHeader HEADER = VERSIONS[0];
    public @SpeechRecognitionErrorCode.EnumType int errorCode;

    public @SpeechAudioErrorDetails.EnumType int audioErrorDetails;

    public SpeechRecognitionError(int version) {
        super(16, version);
    }

    public SpeechRecognitionError() {
        this(0);
    }

    public static SpeechRecognitionError deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    public static SpeechRecognitionError deserializeBuffer(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static SpeechRecognitionError decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            SpeechRecognitionError result = new SpeechRecognitionError(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            // The assignment inside the argument stores the raw int first, so the check sees the
            // value as received, and coerceToKnown then overwrites the field.
            SpeechRecognitionErrorCode.checkKnown(result.errorCode = decoder.readInt(8));
            result.errorCode = SpeechRecognitionErrorCode.coerceToKnown(result.errorCode);
            // audioErrorDetails goes through the same two steps, but using checkValid and
            // orDefault from its own enum class.
            SpeechAudioErrorDetails.checkValid(result.audioErrorDetails = decoder.readInt(12));
            result.audioErrorDetails = SpeechAudioErrorDetails.orDefault(result.audioErrorDetails);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
        encoder0.encode(this.errorCode, 8);
        encoder0.encode(this.audioErrorDetails, 12);
    }
}
