/*
 * Holds two sets of sampling params, a default and a maximum, and converts them to and from the
 * mojo wire format. decode reads the header and then decodes each nested struct through
 * AiLanguageModelSamplingParams.decode from the pointers at offsets 8 and 16. encode writes both
 * pointers back at the same offsets in the same order.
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
public final class AiLanguageModelParams extends Struct {

    /**
     * 24 bytes: the 8-byte header followed by two 8-byte struct pointers at 8 and 16.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader HEADER = VERSIONS[0];

    /**
     * Decoded from the pointer at offset 8 while maxSamplingParams comes from offset 16, so
     * swapping the offsets on only one side would swap the two values.
     */
    public AiLanguageModelSamplingParams defaultSamplingParams;

    public AiLanguageModelSamplingParams maxSamplingParams;

    public AiLanguageModelParams(int version) {
        super(STRUCT_SIZE, version);
    }

    public AiLanguageModelParams() {
        this(0);
    }

    public static AiLanguageModelParams deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static AiLanguageModelParams deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * @return The deserialized struct.
     */
    public static AiLanguageModelParams decode(Decoder decoder0) {
        // Returns null for a null decoder before the stack depth is touched.
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            int actualVersion = mainHeader.elementsOrVersion;
            AiLanguageModelParams val = new AiLanguageModelParams(actualVersion);
            {
                // Both sampling params pass false here and in encode(), unlike the one in
                // AiLanguageModelCreateOptions that may be null.
                val.defaultSamplingParams =
                        AiLanguageModelSamplingParams.decode(
                                decoder0.readPointer(8, false));
            }
            {
                val.maxSamplingParams =
                        AiLanguageModelSamplingParams.decode(
                                decoder0.readPointer(16, false));
            }
            return val;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(HEADER);

        encoder1.encode(defaultSamplingParams, 8, false);

        encoder1.encode(maxSamplingParams, 16, false);
    }
}
