/*
 * Holds a phrase with a boost weight: a non-nullable string pointer at offset 8 and a 32-bit float
 * at 16. The float uses only 4 bytes, so the data ends at 20 and is padded to 24.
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
public final class SpeechRecognitionPhrase extends Struct {
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = {new DataHeader(24, 0)};
    public static final DataHeader HEADER = VERSIONS[0];

    public String text;

    public float boost;

    public SpeechRecognitionPhrase(int version) {
        super(24, version);
    }

    public SpeechRecognitionPhrase() {
        this(0);
    }

    public static SpeechRecognitionPhrase deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    public static SpeechRecognitionPhrase deserializeBuffer(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static SpeechRecognitionPhrase decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // The depth counter covers the nested string read and is restored in finally on every
        // exit.
        decoder.increaseStackDepth();
        try {
            SpeechRecognitionPhrase result = new SpeechRecognitionPhrase(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            // text is required, so a missing string pointer makes decoding fail instead of leaving
            // text null.
            result.text = decoder.readString(8, false);
            result.boost = decoder.readFloat(16);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
        // Offsets must match decode; boost is written as a 4-byte float at 16.
        encoder0.encode(this.text, 8, false);
        encoder0.encode(this.boost, 16);
    }
}
