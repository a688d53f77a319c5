/*
 * Holds one speech recognition result, a list of hypotheses plus a final flag, and converts it to
 * and from a 24-byte mojo struct. encode writes a pointer to an array of hypothesis pointers at
 * offset 8 and the flag as bit 0 of byte 16. decode reads back from the same offsets after
 * validating the header, so the two methods must change together. deserialize and
 * deserializeMessage only wrap their input and hand it to decode.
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
public final class WebSpeechRecognitionResult extends Struct {

    /**
     * Covers the 8-byte header, the hypotheses pointer at offset 8 and the flag at offset 16;
     * encode and decode rely on these offsets.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] DATA_HEADERS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_HEADER = DATA_HEADERS[0];

    public SpeechRecognitionHypothesis[] hypotheses;

    public boolean isFinal;

    public WebSpeechRecognitionResult(int version) {
        super(STRUCT_SIZE, version);
    }

    public WebSpeechRecognitionResult() {
        this(0);
    }

    public static WebSpeechRecognitionResult decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Paired with decreaseStackDepth in the finally block, so the depth stays balanced even
        // when a read throws.
        decoder0.increaseStackDepth();
        try {
            WebSpeechRecognitionResult result = new WebSpeechRecognitionResult(decoder0.readAndValidateDataHeader(DATA_HEADERS).elementsOrVersion);

            {
                // The false argument declares the array pointer non-nullable.
                Decoder decoder1 = decoder0.readPointer(8, false);
                // The -1 places no fixed length on the array, so the element count in its header
                // sizes the result array.
                DataHeader si = decoder1.readDataHeaderForPointerArray(-1);
                result.hypotheses = new SpeechRecognitionHypothesis[si.elementsOrVersion];
                for (int i1 = 0; i1 < si.elementsOrVersion; ++i1) {
                    // Slot i1 sits 8 bytes past the array header plus 8 per slot; for example, the
                    // third hypothesis (i1 = 2) is read at offset 24.
                    Decoder decoder2 = decoder1.readPointer(8 * i1 + 8, false);
                    result.hypotheses[i1] = SpeechRecognitionHypothesis.decode(decoder2);
                }
            }

            // The flag is bit 0 of the byte at offset 16.
            result.isFinal = decoder0.readBoolean(16, 0);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static WebSpeechRecognitionResult deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static WebSpeechRecognitionResult deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);

        // A null list is written as a null pointer at offset 8 rather than as an empty array.
        if (hypotheses == null) {
        encoder0.encodeNullPointer(8, false);
        } else {
        // Allocates a pointer array with hypotheses.length slots, referenced from offset 8.
        Encoder encoder1 = encoder0.encodePointerArray(hypotheses.length, 8, -1);
        for (int i0 = 0; i0 < hypotheses.length; ++i0) {
        // Each hypothesis goes through slot 8 * i0 + 8, which is the same offset decode reads.
        encoder1.encode(hypotheses[i0], 8 * i0 + 8, false);
        }
        }

        encoder0.encode(isFinal, 16, 0);
    }
}
