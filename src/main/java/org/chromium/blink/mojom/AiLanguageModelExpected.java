/*
 * Holds one expected prompt type and an optional list of language codes, and converts them to and
 * from the mojo wire format. decode checks the prompt type int through
 * AiLanguageModelPromptType.validate before storing it, and reads the languages as a pointer array
 * of AiLanguageCode structs. encode writes the int and the array back at offsets 8 and 16.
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
public final class AiLanguageModelExpected extends Struct {

    /**
     * 24 bytes: the 8-byte header, the prompt type int at 8 followed by 4 bytes of padding, and
     * the languages pointer at 16.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader HEADER = VERSIONS[0];

    /**
     * Stored as a raw int: decode() passes it through AiLanguageModelPromptType.validate, while
     * encode() writes whatever value the field holds.
     */
    public int promptType;

    public AiLanguageCode[] languages;

    public AiLanguageModelExpected(int version) {
        super(STRUCT_SIZE, version);
    }

    public AiLanguageModelExpected() {
        this(0);
    }

    public static AiLanguageModelExpected deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static AiLanguageModelExpected deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * @return The deserialized struct.
     */
    public static AiLanguageModelExpected decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            int actualVersion = mainHeader.elementsOrVersion;
            AiLanguageModelExpected val = new AiLanguageModelExpected(actualVersion);
            {

                int int_promptType = decoder0.readInt(8);
                // The int from the wire is checked by validate and then stored unchanged in
                // promptType.
                AiLanguageModelPromptType.validate(int_promptType);
                AiLanguageModelPromptType.toKnownValue(int_promptType);
                val.promptType = int_promptType;
            }
            {
                Decoder decoder2 = decoder0.readPointer(16, true);
                // A null pointer gives a null array; otherwise element i is read from 8 + 8 * i,
                // so the third language comes from byte 24.
                if (decoder2 == null) {
                    val.languages = null;
                } else {
                    {
                        DataHeader si3 = decoder2.readDataHeaderForPointerArray(-1);
                        val.languages = new AiLanguageCode[si3.elementsOrVersion];
                        for (int i4 = 0; i4 < si3.elementsOrVersion; ++i4) {
                            {
                                Decoder decoder3 = decoder2.readPointer(8 + 8 * i4, false);
                                val.languages[i4] = AiLanguageCode.decode(decoder3);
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

        encoder1.encode(promptType, 8);

        // A null array is written as a null pointer with the flag true, the same flag decode reads
        // offset 16 with.
        if (languages != null) {
            Encoder encoder2 = encoder1.encodePointerArray(languages.length, 16, -1);
            for (int i0 = 0; i0 < languages.length; ++i0) {

                encoder2.encode(languages[i0], 8 + 8 * i0, false);
            }
        } else {
            encoder1.encodeNullPointer(16, true);
        }
    }
}
