/*
 * Holds the options for creating a proofreader and converts them to and from a fixed message
 * layout. decode reads a header, two packed flags, one language pointer and a pointer array of
 * languages at fixed offsets. encode writes the same fields at the same offsets, so any change to
 * one side must be made on the other.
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
public final class AiProofreaderCreateOptions extends Struct {

    /**
     * 32 bytes: an 8-byte header, 8 bytes holding the two flag bits, then two 8-byte pointers at
     * offsets 16 and 24.
     */
    public static final int STRUCT_SIZE = 32;
    public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

    public boolean useLocalModel;
    public boolean allowFallback;
    public AiLanguageCode language;
    public AiLanguageCode[] languages;

    public AiProofreaderCreateOptions(int version) {
        super(STRUCT_SIZE, version);
    }

    public AiProofreaderCreateOptions() {
        this(0);
    }

    public static AiProofreaderCreateOptions decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // Depth is raised before nested structs are read and lowered in the finally block, so it
        // is restored even when decoding throws.
        decoder0.increaseStackDepth();
        AiProofreaderCreateOptions result;
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            result = new AiProofreaderCreateOptions(mainDataHeader.elementsOrVersion);
            // Both booleans share byte 8: useLocalModel is bit 0 and allowFallback is bit 1,
            // matching the bit arguments in encode.
            result.useLocalModel = decoder0.readBoolean(8, 0);
            result.allowFallback = decoder0.readBoolean(8, 1);

            Decoder decoder1 = decoder0.readPointer(16, false);
            result.language = AiLanguageCode.decode(decoder1);

            decoder1 = decoder0.readPointer(24, false);
            {
                // -1 asks for no fixed length, so the element count comes from the array header.
                DataHeader arrayHeader = decoder1.readDataHeaderForPointerArray(-1);
                result.languages = new AiLanguageCode[arrayHeader.elementsOrVersion];
                for (int i1 = 0; i1 < arrayHeader.elementsOrVersion; ++i1) {
                    {
                        // Each element pointer follows the 8-byte array header, 8 bytes apart:
                        // element 2 is at 8 + 8 * 2 = 24.
                        Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                        result.languages[i1] = AiLanguageCode.decode(decoder2);
                    }
                }
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static AiProofreaderCreateOptions deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static AiProofreaderCreateOptions deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(this.useLocalModel, 8, 0);
        encoder0.encode(this.allowFallback, 8, 1);

        encoder0.encode(this.language, 16, false);

        if (languages == null) {
            encoder0.encodeNullPointer(24, false);
        } else {
            // Element pointers go at the same 8 + 8 * i offsets that decode reads them from.
            Encoder encoder1 = encoder0.encodePointerArray(this.languages.length, 24, -1);
            for (int i0 = 0; i0 < this.languages.length; ++i0) {
                encoder1.encode(this.languages[i0], 8 + 8 * i0, false);
            }
        }
    }
}
