/*
 * Carries two sampling settings, topK and temperature, as a fixed 16-byte struct: decode and
 * encode both put topK at byte 8 and temperature at byte 12, right after the 8-byte header.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class AiLanguageModelSamplingParams extends Struct {
    public static final int SIZE = 16;
    /**
     * Only version 0 is listed, and readAndValidateDataHeader checks each incoming header against
     * this list.
     */
    public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(16, 0)};
    public static final DataHeader HEADER = VERSIONS[0];
    public int topK;
    public float temperature;

    public AiLanguageModelSamplingParams(int version) {
        super(16, version);
    }

    public static AiLanguageModelSamplingParams decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // Depth is raised before reading and lowered in finally, so it is restored even when a
        // malformed header throws.
        decoder.increaseStackDepth();
        try {
            int i = decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion;
            // The version read from the header, not a constant, is handed to the Struct
            // constructor.
            AiLanguageModelSamplingParams aiLanguageModelSamplingParams = new AiLanguageModelSamplingParams(i);
            aiLanguageModelSamplingParams.topK = decoder.readInt(8);
            aiLanguageModelSamplingParams.temperature = decoder.readFloat(12);
            return aiLanguageModelSamplingParams;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static AiLanguageModelSamplingParams parse(ByteBuffer byteBuffer) {
        // Wraps the buffer in a Message with an empty handle list, so no handles go with it.
        return parseMessage(new Message(byteBuffer, new ArrayList()));
    }

    public static AiLanguageModelSamplingParams parseMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
        encoder0.encode(this.topK, 8);
        encoder0.encode(this.temperature, 12);
    }

    public AiLanguageModelSamplingParams() {
        this(0);
    }
}
