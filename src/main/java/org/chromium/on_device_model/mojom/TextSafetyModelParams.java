/*
 * Serializes the settings used to open a model: one bundle of text safety assets and one of
 * language model assets. The struct is 24 bytes: an 8-byte data header, then pointers at offsets 8
 * and 16. Unlike the file fields in TextSafetyModelAssets, both pointers here are nullable, so a
 * message that leaves out either bundle still decodes.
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

/** Parameters for using the model. */
@NullMarked
public final class TextSafetyModelParams extends Struct {
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS =
            new DataHeader[] {
                new DataHeader(24, 0),
            };
    public static final DataHeader DEFAULT_HEADER = VERSIONS[0];
    /** Assets to use for the text safety model. */
    public TextSafetyModelAssets textSafetyAssets;
    /** Assets to use for the language model. */
    public LanguageModelAssets languageAssets;

    public TextSafetyModelParams(int version) {
        super(STRUCT_SIZE, version);
    }

    public TextSafetyModelParams() {
        this(0);
    }

    /** Deserializes a new instance of this struct from {@code decoder}. */
    public static TextSafetyModelParams decode(Decoder decoder) {
        // A null decoder gives null, which matches how nested structs report an absent pointer.
        if (decoder == null) {
            return null;
        }
        // The depth is raised before the nested asset decodes and restored in finally, even when
        // one of them fails.
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
            TextSafetyModelParams result = new TextSafetyModelParams(mainDataHeader.elementsOrVersion);
            {
                // The true argument allows a null pointer here. TextSafetyModelAssets.decode then
                // returns null for the missing decoder, leaving the field null.
                result.textSafetyAssets = TextSafetyModelAssets.decode(decoder.readPointer(8, true));
            }
            {
                result.languageAssets = LanguageModelAssets.decode(decoder.readPointer(16, true));
            }
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static TextSafetyModelParams decodeFromBuffer(ByteBuffer byteBuffer) {
        return decodeFromMessage(new Message(byteBuffer, new ArrayList<>()));
    }

    /** Deserializes a new instance of this struct from {@code message}. */
    public static TextSafetyModelParams decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_HEADER);
        // Both fields are encoded as nullable, matching decode, so null assets produce an empty
        // pointer rather than a nested struct.
        encoder1.encode(textSafetyAssets, 8, true);
        encoder1.encode(languageAssets, 16, true);
    }
}
