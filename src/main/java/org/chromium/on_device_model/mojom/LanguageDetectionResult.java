/*
 * Holds a detected language string and a float confidence in a 24-byte struct with a single
 * version. decode validates the header, reads a required string pointer at offset 8 and the float
 * at offset 16. encode writes the same two fields at the same offsets.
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
public final class LanguageDetectionResult extends Struct {

    /**
     * 24 bytes: an 8-byte header, an 8-byte string pointer at offset 8, a 4-byte float at offset
     * 16 and 4 bytes of padding.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {
        new DataHeader(STRUCT_SIZE, 0)
    };
    public static final DataHeader LATEST_VERSION_HEADER = VERSION_HEADERS[0];

    public String language;

    public float confidence;

    public LanguageDetectionResult(int version) {
        super(STRUCT_SIZE, version);
    }

    public LanguageDetectionResult() {
        this(0);
    }

    public static LanguageDetectionResult decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // The stack depth is raised before the nested reads and lowered in finally, so it is
        // restored even when validation throws.
        decoder0.increaseStackDepth();
        try {
            DataHeader si = decoder0.readAndValidateDataHeader(VERSION_HEADERS);
            LanguageDetectionResult result = new LanguageDetectionResult(si.elementsOrVersion);
            // false makes the string required, so a null pointer fails decoding instead of
            // yielding a null language.
            result.language = decoder0.readString(8, false);
            // Offset 16 must match the one written in encode(Encoder).
            result.confidence = decoder0.readFloat(16);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static LanguageDetectionResult deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static LanguageDetectionResult deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(LATEST_VERSION_HEADER);
        encoder0.encode(language, 8, false);
        encoder0.encode(confidence, 16);
    }
}
