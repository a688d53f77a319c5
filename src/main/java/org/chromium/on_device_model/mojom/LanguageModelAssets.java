/*
 * Wraps a single read-only model file reference in a 16-byte struct with a single version. decode
 * checks the header, then passes the required pointer at offset 8 to ReadOnlyFile.f. encode writes
 * modelFile back at that offset as non-nullable.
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

@NullMarked
public final class LanguageModelAssets extends Struct {

    /**
     * The 8-byte header plus one 8-byte pointer slot.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {
        new DataHeader(STRUCT_SIZE, 0)
    };
    public static final DataHeader LATEST_VERSION_HEADER = VERSION_HEADERS[0];

    public ReadOnlyFile modelFile;

    public LanguageModelAssets(int version) {
        super(STRUCT_SIZE, version);
    }

    public LanguageModelAssets() {
        this(0);
    }

    public static LanguageModelAssets decode(Decoder decoder0) {
        // A null decoder stands for an absent struct and yields null without touching the stack
        // depth.
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader si = decoder0.readAndValidateDataHeader(VERSION_HEADERS);
            LanguageModelAssets result = new LanguageModelAssets(si.elementsOrVersion);
            result.modelFile = ReadOnlyFile.f(
                    decoder0.readPointer(8, false));
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static LanguageModelAssets deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static LanguageModelAssets deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(LATEST_VERSION_HEADER);
        // The offset and the non-null flag must match the readPointer(8, false) call in decode.
        encoder0.encode(modelFile, 8, false);
    }
}
