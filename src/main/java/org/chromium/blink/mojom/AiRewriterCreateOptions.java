/*
 * Carries the options for creating a rewriter and maps them to and from a fixed wire layout.
 * decode reads an optional instruction string, three enum ints, two language arrays and an output
 * language at set offsets, normalising each enum as it reads it. encode writes the same fields at
 * the same offsets and leaves the enum values as they are.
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
public final class AiRewriterCreateOptions extends Struct {

    /**
     * 56 bytes: 8-byte header, string pointer at 8, three 4-byte ints at 16, 20 and 24 padded to
     * 32, then pointers at 32, 40 and 48: 8 + 8 + 16 + 24 = 56.
     */
    public static final int STRUCT_SIZE = 56;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

    public String instructions;
    public int tone;
    public int format;
    public int length;
    public AiLanguageCode[] supportedLanguages;
    public AiLanguageCode[] expectedLanguages;
    public AiLanguageCode outputLanguage;

    public AiRewriterCreateOptions(int version) {
        super(STRUCT_SIZE, version);
    }

    public AiRewriterCreateOptions() {
        this(0);
    }

    public static AiRewriterCreateOptions decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        AiRewriterCreateOptions result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            result = new AiRewriterCreateOptions(mainDataHeader.elementsOrVersion);
            // instructions is the only nullable field here; the true argument lets a null pointer
            // decode to null instead of failing.
            result.instructions = decoder0.readString(8, true);

            result.tone = decoder0.readInt(16);
            // Each enum int is checked with its type's validate and then replaced by toKnownValue
            // before it is kept; format and length repeat the same two steps.
            AiRewriterTone.validate(result.tone);
            result.tone = AiRewriterTone.toKnownValue(result.tone);

            result.format = decoder0.readInt(20);
            AiRewriterFormat.validate(result.format);
            result.format = AiRewriterFormat.toKnownValue(result.format);

            result.length = decoder0.readInt(24);
            AiRewriterLength.validate(result.length);
            result.length = AiRewriterLength.toKnownValue(result.length);

            Decoder decoder1 = decoder0.readPointer(32, false);
            {
                // -1 asks for no particular length, so any element count from the header is
                // accepted.
                DataHeader arrayHeader = decoder1.readDataHeaderForPointerArray(-1);
                result.supportedLanguages = new AiLanguageCode[arrayHeader.elementsOrVersion];
                for (int i1 = 0; i1 < arrayHeader.elementsOrVersion; ++i1) {
                    {
                        // Element i's pointer follows the 8-byte array header: for i = 1 it is at
                        // 8 + 8 * 1 = 16.
                        Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                        result.supportedLanguages[i1] = AiLanguageCode.decode(decoder2);
                    }
                }
            }
            // decoder1 is reused for the second array, which has the same pointer-array layout as
            // the first.
            decoder1 = decoder0.readPointer(40, false);
            {
                DataHeader arrayHeader = decoder1.readDataHeaderForPointerArray(-1);
                result.expectedLanguages = new AiLanguageCode[arrayHeader.elementsOrVersion];
                for (int i1 = 0; i1 < arrayHeader.elementsOrVersion; ++i1) {
                    {
                        Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                        result.expectedLanguages[i1] = AiLanguageCode.decode(decoder2);
                    }
                }
            }

            // outputLanguage is a single non-nullable struct pointer, read last at offset 48.
            decoder1 = decoder0.readPointer(48, false);
            result.outputLanguage = AiLanguageCode.decode(decoder1);
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static AiRewriterCreateOptions deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static AiRewriterCreateOptions deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(this.instructions, 8, true);

        // Enum fields are written as their raw int values; only decode runs them through
        // validation.
        encoder0.encode(this.tone, 16);

        encoder0.encode(this.format, 20);

        encoder0.encode(this.length, 24);

        if (supportedLanguages == null) {
            encoder0.encodeNullPointer(32, false);
        } else {
            // Allocates one 8-byte slot per element and returns an encoder positioned on the
            // array, which the loop fills at 8 + 8 * i.
            Encoder encoder1 = encoder0.encodePointerArray(this.supportedLanguages.length, 32, -1);
            for (int i0 = 0; i0 < this.supportedLanguages.length; ++i0) {
                encoder1.encode(this.supportedLanguages[i0], 8 + 8 * i0, false);
            }
        }

        if (expectedLanguages == null) {
            encoder0.encodeNullPointer(40, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(this.expectedLanguages.length, 40, -1);
            for (int i0 = 0; i0 < this.expectedLanguages.length; ++i0) {
                encoder1.encode(this.expectedLanguages[i0], 8 + 8 * i0, false);
            }
        }

        encoder0.encode(this.outputLanguage, 48, false);
    }
}
