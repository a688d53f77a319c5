/*
 * Holds one recognition result as a 32-byte struct made of a transcript, a final flag and optional
 * timing information, which decode and encode lay out at the same offsets.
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
public final class SpeechRecognitionResult extends Struct {

    /**
     * The 32 bytes are an 8-byte header, the transcript pointer at 8, the boolean slot at 16 and
     * the timing pointer at 24.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(32, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

    public String transcript;

    public boolean isFinal;

    public TimingInformation timingInformation;

    public SpeechRecognitionResult(int version) {
        super(STRUCT_SIZE, version);
    }

    public SpeechRecognitionResult() {
        this(0);
    }

    public static SpeechRecognitionResult deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static SpeechRecognitionResult deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings({"unchecked", "hiding", "cast"})
    public static SpeechRecognitionResult decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            SpeechRecognitionResult result =
                    new SpeechRecognitionResult(
                            decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

            // The transcript is non-nullable on the wire, matching the false flag used in encode.
            result.transcript = decoder0.readString(8, false);
            result.isFinal = decoder0.readBoolean(16, 0);
            // This is the only nullable field, read with true so that its pointer may be empty.
            Decoder decoder1 = decoder0.readPointer(24, true);
            result.timingInformation = TimingInformation.decode(decoder1);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        encoder0.encode(transcript, 8, false);
        // Bit 0 of byte 16 holds the flag, and the rest of that 8-byte slot is padding.
        encoder0.encode(isFinal, 16, 0);
        encoder0.encode(timingInformation, 24, true);
    }
}
