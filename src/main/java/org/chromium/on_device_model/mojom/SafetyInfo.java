/*
 * Struct carrying a float array of class scores and an optional LanguageDetectionResult;
 * ResponseChunk and ResponseSummary embed it. The array pointer sits at offset 8 and the nested
 * struct pointer at offset 16 of a 24-byte block with one version.
 */
package org.chromium.on_device_model.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class SafetyInfo extends Struct {

    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public float[] classScores;
    public LanguageDetectionResult languageResult;

    public SafetyInfo(int i) {
        super(STRUCT_SIZE, i);
    }

    public SafetyInfo() {
        this(0);
    }

    public static SafetyInfo decode(Decoder decoder) {
        if (decoder == null) {
            // A null decoder, as produced for a null pointer by the callers in ResponseChunk and
            // ResponseSummary, yields null.
            return null;
        }
        decoder.increaseStackDepth();
        try {
            SafetyInfo result = new SafetyInfo(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            // The arguments 0 and -1 must match those passed to encode in encode for the same field.
            result.classScores = decoder.readFloats(8, 0, -1);
            // languageResult is read as nullable, matching the true flag encode passes at offset
            // 16.
            result.languageResult = LanguageDetectionResult.decode(decoder.readPointer(16, true));
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    /**
     * Wraps raw bytes in a Message with an empty list as its second argument and decodes from the
     * start.
     */
    public static SafetyInfo deserialize(ByteBuffer bytes) {
        return deserialize(new Message(bytes, new ArrayList<>()));
    }

    public static SafetyInfo deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoderAtDataOffset = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoderAtDataOffset.encode(this.classScores, 8, 0, -1);
        // Written with the nullable flag, so a null languageResult is accepted on the encoding
        // side as well.
        encoderAtDataOffset.encode((Struct) this.languageResult, 16, true);
    }
}
