/*
 * Holds a candidate transcript with its confidence: a String16 pointer at offset 8 and a double at
 * 16, giving 24 bytes including the header. Decoding and encoding mirror each other at those
 * offsets.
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
import org.chromium.mojo_base.mojom.String16;

@NullMarked
public final class SpeechRecognitionHypothesis extends Struct {
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = {new DataHeader(24, 0)};
    public static final DataHeader HEADER = VERSIONS[0];

    public String16 transcript;

    public double confidence;

    public SpeechRecognitionHypothesis(int version) {
        super(24, version);
    }

    public SpeechRecognitionHypothesis() {
        this(0);
    }

    public static SpeechRecognitionHypothesis deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    public static SpeechRecognitionHypothesis deserializeBuffer(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static SpeechRecognitionHypothesis decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            SpeechRecognitionHypothesis result = new SpeechRecognitionHypothesis(
                    decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            // transcript is non-nullable, so a missing string pointer makes decoding fail. The
            // pointed-to String16 is decoded recursively, within the depth counted by
            // increaseStackDepth.
            result.transcript = String16.decode(decoder.readPointer(8, false));
            result.confidence = decoder.readDouble(16);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
        // Keep these offsets in step with decode; confidence, as a double, takes the whole 8 bytes
        // from 16 to 24.
        encoder0.encode(this.transcript, 8, false);
        encoder0.encode(this.confidence, 16);
    }
}
