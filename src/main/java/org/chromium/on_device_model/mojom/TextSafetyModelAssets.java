/*
 * Serializes the pair of read-only files that a text safety model uses. The struct is 24 bytes: an
 * 8-byte data header, a pointer to primaryFile at offset 8 and a pointer to secondaryFile at
 * offset 16. decode and encode must agree on those offsets, and both fields are non-nullable on
 * both paths. decodeFromBuffer and decodeFromMessage only wrap their input and then call decode.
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
import org.chromium.mojo_base.mojom.ReadOnlyFile;

/** TextSafetyModelAssets holds the files necessary for using the model. */
@NullMarked
public final class TextSafetyModelAssets extends Struct {
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSIONS =
            new DataHeader[] {
                new DataHeader(24, 0),
            };
    public static final DataHeader DEFAULT_HEADER = VERSIONS[0];
    public ReadOnlyFile primaryFile;
    public ReadOnlyFile secondaryFile;

    public TextSafetyModelAssets(int version) {
        super(STRUCT_SIZE, version);
    }

    public TextSafetyModelAssets() {
        this(0);
    }

    /** Deserializes a new instance of this struct from {@code decoder}. */
    public static TextSafetyModelAssets decode(Decoder decoder) {
        // Returning null here lets callers pass the result of a nullable readPointer directly, as
        // TextSafetyModelParams does for its textSafetyAssets field.
        if (decoder == null) {
            return null;
        }
        // Raised on entry and lowered in finally, so nested struct decoding keeps an accurate
        // depth even if a read throws.
        decoder.increaseStackDepth();
        try {
            // Only the version-0, 24-byte header is listed, and its version is stored on the
            // result through the constructor.
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
            TextSafetyModelAssets result = new TextSafetyModelAssets(mainDataHeader.elementsOrVersion);
            {
                result.primaryFile =
                        ReadOnlyFile.decode(decoder.readPointer(8, false));
            }
            {
                result.secondaryFile =
                        ReadOnlyFile.decode(decoder.readPointer(16, false));
            }
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    /**
     * The Message is built with an empty handle list, so no handles accompany the buffer's bytes.
     */
    public static TextSafetyModelAssets decodeFromBuffer(ByteBuffer byteBuffer) {
        return decodeFromMessage(new Message(byteBuffer, new ArrayList<>()));
    }

    /** Deserializes a new instance of this struct from {@code message}. */
    public static TextSafetyModelAssets decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder0) {
        // Offsets 8 and 16 here must stay in step with the readPointer calls in decode.
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_HEADER);
        encoder1.encode(primaryFile, 8, false);
        encoder1.encode(secondaryFile, 16, false);
    }
}
