/*
 * Holds a language model's context size, tokens used, sampling params and supported prompt types,
 * and converts them to and from the mojo wire format. decode reads two longs, a struct pointer and
 * an int array at fixed offsets, and checks each array element through
 * AiLanguageModelPromptType.validate. encode writes the same fields at the same offsets.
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
public final class AiLanguageModelInstanceInfo extends Struct {

    /**
     * 40 bytes: the 8-byte header, longs at 8 and 16, the sampling params pointer at 24 and the
     * int array pointer at 32.
     */
    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader HEADER = VERSIONS[0];

    public long contextSize;

    public long tokensUsed;

    public AiLanguageModelSamplingParams samplingParams;

    /**
     * Each element is a prompt type int: decode() checks every one with
     * AiLanguageModelPromptType.validate, and encode() writes them as given.
     */
    public int[] supportedPromptTypes;

    public AiLanguageModelInstanceInfo(int version) {
        super(STRUCT_SIZE, version);
    }

    public AiLanguageModelInstanceInfo() {
        this(0);
    }

    public static AiLanguageModelInstanceInfo deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static AiLanguageModelInstanceInfo deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * @return The deserialized struct.
     */
    public static AiLanguageModelInstanceInfo decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            int actualVersion = mainHeader.elementsOrVersion;
            AiLanguageModelInstanceInfo val = new AiLanguageModelInstanceInfo(actualVersion);
            {
                val.contextSize = decoder0.readLong(8);
            }
            {
                val.tokensUsed = decoder0.readLong(16);
            }
            {
                // Passes false and uses the result as it is, the same way AiLanguageModelParams
                // reads its sampling params.
                val.samplingParams =
                        AiLanguageModelSamplingParams.decode(decoder0.readPointer(24, false));
            }
            {
                    // The arguments 32, 1, -1 must match those given to encode in encode().
                    val.supportedPromptTypes = decoder0.readInts(32, 1, -1);
                    // The loop is skipped when readInts gives null, so a null array stays null and
                    // is not checked.
                    if (val.supportedPromptTypes != null) {
                        for (int j1 = 0; j1 < val.supportedPromptTypes.length; ++j1) {

                            // Each element is read, checked and written back at the same index j1,
                            // so the array keeps its length and order.
                            int int_element_of_supportedPromptTypes =
                                    val.supportedPromptTypes[j1];
                            AiLanguageModelPromptType.validate(
                                    int_element_of_supportedPromptTypes);
                            AiLanguageModelPromptType.toKnownValue(
                                    int_element_of_supportedPromptTypes);
                            val.supportedPromptTypes[j1] =
                                    int_element_of_supportedPromptTypes;
                        }
                    }
            }
            return val;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(HEADER);

        encoder1.encode(contextSize, 8);

        encoder1.encode(tokensUsed, 16);

        encoder1.encode(samplingParams, 24, false);

        encoder1.encode(supportedPromptTypes, 32, 1, -1);
    }
}
