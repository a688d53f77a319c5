/*
 * Describes a grammar entry as a URL plus a weight, laid out in 24 bytes: the 8-byte header, a
 * pointer to the encoded Url at 8, and a double weight at 16. decode and encode use the same
 * offsets, and a null decoder yields null.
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
import org.chromium.url.mojom.Url;

@NullMarked
public final class SpeechRecognitionGrammar extends Struct {
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = {new DataHeader(24, 0)};
    public static final DataHeader HEADER = VERSIONS[0];

    public Url url;

    public double weight;

    public SpeechRecognitionGrammar(int version) {
        super(24, version);
    }

    public SpeechRecognitionGrammar() {
        this(0);
    }

    public static SpeechRecognitionGrammar deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    public static SpeechRecognitionGrammar deserializeBuffer(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static SpeechRecognitionGrammar decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // Stack depth is raised to cover the nested Url decode and is restored in finally, even
        // when a read throws.
        decoder.increaseStackDepth();
        try {
            SpeechRecognitionGrammar result = new SpeechRecognitionGrammar(
                    decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            // The url pointer is non-nullable, so a grammar without a URL is rejected while
            // decoding rather than producing a null field.
            result.url = Url.decode(decoder.readPointer(8, false));
            result.weight = decoder.readDouble(16);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
        encoder0.encode(this.url, 8, false);
        encoder0.encode(this.weight, 16);
    }
}
