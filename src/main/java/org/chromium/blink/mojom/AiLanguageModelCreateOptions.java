/*
 * Holds the options for creating a language model and converts them to and from the mojo wire
 * format: optional sampling params, a list of prompts, and optional lists of expected inputs and
 * outputs. Each list is a pointer array whose elements are 8-byte pointers to nested structs,
 * decoded one by one through AiLanguageModelPrompt.decode or AiLanguageModelExpected.decode.
 * decode and encode use the same offsets 8, 16, 24 and 32, and a null Java array is written as a
 * null pointer.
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
public final class AiLanguageModelCreateOptions extends Struct {

    /**
     * 40 bytes: the 8-byte header and four 8-byte pointers at 8, 16, 24 and 32.
     */
    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader HEADER = VERSIONS[0];

    // May be null.
    public AiLanguageModelSamplingParams samplingParams;

    /**
     * For a null array, encode() writes a null pointer with the flag false, while the two expected
     * lists pass true.
     */
    public AiLanguageModelPrompt[] prompts;

    public AiLanguageModelExpected[] expectedInputs;

    public AiLanguageModelExpected[] expectedOutputs;

    public AiLanguageModelCreateOptions(int version) {
        super(STRUCT_SIZE, version);
    }

    public AiLanguageModelCreateOptions() {
        this(0);
    }

    public static AiLanguageModelCreateOptions deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static AiLanguageModelCreateOptions deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * @return The deserialized struct.
     */
    public static AiLanguageModelCreateOptions decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            int actualVersion = mainHeader.elementsOrVersion;
            AiLanguageModelCreateOptions val = new AiLanguageModelCreateOptions(actualVersion);
            {
                val.samplingParams =
                        AiLanguageModelSamplingParams.decode(decoder0.readPointer(8, true));
            }
            {
                // Unlike expectedInputs and expectedOutputs, this result is used without a null
                // check, and encode() passes false for offset 16.
                Decoder decoder2 = decoder0.readPointer(16, false);
                {
                    // The expected length passed here is -1, the same value encode() gives
                    // encodePointerArray, and elementsOrVersion then holds the element count.
                    DataHeader si2 = decoder2.readDataHeaderForPointerArray(-1);
                    val.prompts = new AiLanguageModelPrompt[si2.elementsOrVersion];
                    for (int i3 = 0; i3 < si2.elementsOrVersion; ++i3) {
                        {
                            // Element i sits after the 8-byte array header at 8 + 8 * i, so
                            // element 2 is read at byte 24; each element pointer passes false.
                            Decoder decoder3 = decoder2.readPointer(8 + 8 * i3, false);
                            val.prompts[i3] = AiLanguageModelPrompt.decode(decoder3);
                        }
                    }
                }
            }
            {
                Decoder decoder2 = decoder0.readPointer(24, true);
                // A null pointer at 24 becomes a null array, not an empty one, while an empty
                // array still goes through the header and a loop of zero passes.
                if (decoder2 == null) {
                    val.expectedInputs = null;
                } else {
                    {
                        DataHeader si3 = decoder2.readDataHeaderForPointerArray(-1);
                        val.expectedInputs = new AiLanguageModelExpected[si3.elementsOrVersion];
                        for (int i4 = 0; i4 < si3.elementsOrVersion; ++i4) {
                            {
                                Decoder decoder3 = decoder2.readPointer(8 + 8 * i4, false);
                                val.expectedInputs[i4] =
                                        AiLanguageModelExpected.decode(decoder3);
                            }
                        }
                    }
                }
            }
            {
                // Same pattern as expectedInputs, at offset 32.
                Decoder decoder2 = decoder0.readPointer(32, true);
                if (decoder2 == null) {
                    val.expectedOutputs = null;
                } else {
                    {
                        DataHeader si3 = decoder2.readDataHeaderForPointerArray(-1);
                        val.expectedOutputs = new AiLanguageModelExpected[si3.elementsOrVersion];
                        for (int i4 = 0; i4 < si3.elementsOrVersion; ++i4) {
                            {
                                Decoder decoder3 = decoder2.readPointer(8 + 8 * i4, false);
                                val.expectedOutputs[i4] =
                                        AiLanguageModelExpected.decode(decoder3);
                            }
                        }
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

        encoder1.encode(samplingParams, 8, true);

        // Each array is written as a pointer array sized to its length, then each element at 8 + 8
        // * i, matching the reads in decode.
        if (prompts != null) {
            Encoder encoder2 = encoder1.encodePointerArray(prompts.length, 16, -1);
            for (int i0 = 0; i0 < prompts.length; ++i0) {

                encoder2.encode(prompts[i0], 8 + 8 * i0, false);
            }
        } else {
            encoder1.encodeNullPointer(16, false);
        }

        if (expectedInputs != null) {
            Encoder encoder2 = encoder1.encodePointerArray(expectedInputs.length, 24, -1);
            for (int i0 = 0; i0 < expectedInputs.length; ++i0) {

                encoder2.encode(expectedInputs[i0], 8 + 8 * i0, false);
            }
        } else {
            // true here matches readPointer(24, true) in decode, which is the side that turns a
            // null pointer back into a null array.
            encoder1.encodeNullPointer(24, true);
        }

        if (expectedOutputs != null) {
            Encoder encoder2 = encoder1.encodePointerArray(expectedOutputs.length, 32, -1);
            for (int i0 = 0; i0 < expectedOutputs.length; ++i0) {

                encoder2.encode(expectedOutputs[i0], 8 + 8 * i0, false);
            }
        } else {
            encoder1.encodeNullPointer(32, true);
        }
    }
}
