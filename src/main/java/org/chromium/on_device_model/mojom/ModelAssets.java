/*
 * Groups the model file union with an optional file path and an optional file in one 40-byte
 * struct. decode reads the union inline at offset 8, where it takes 16 bytes, then the nullable
 * pointers at 24 and 32. encode writes the fields at the same offsets, so both sides must agree on
 * this layout.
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
import org.chromium.mojo_base.mojom.File;
import org.chromium.mojo_base.mojom.FilePath;

@NullMarked
public final class ModelAssets extends Struct {

    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {
        new DataHeader(STRUCT_SIZE, 0)
    };
    public static final DataHeader LATEST_VERSION_HEADER = VERSION_HEADERS[0];

    public ModelFile modelFile;

    public File file;

    public FilePath filePath;

    public ModelAssets(int version) {
        super(STRUCT_SIZE, version);
    }

    public ModelAssets() {
        this(0);
    }

    public static ModelAssets decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader si = decoder0.readAndValidateDataHeader(VERSION_HEADERS);

            ModelAssets result = new ModelAssets(si.elementsOrVersion);

            // The union is stored inline, not behind a pointer, so it fills offsets 8 to 23 and
            // the next field starts at 24.
            result.modelFile = ModelFile.decodeAt(decoder0, 8);

            // Fields are read in offset order: filePath is at 24 and file at 32, even though file
            // is declared first.
            result.filePath = FilePath.f(decoder0.readPointer(24, true));

            result.file = File.f(decoder0.readPointer(32, true));
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static ModelAssets deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static ModelAssets deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(LATEST_VERSION_HEADER);
        encoder0.encode(modelFile, 8, false);
        // modelFile is written as non-nullable, while both later fields allow null.
        encoder0.encode(filePath, 24, true);
        encoder0.encode(file, 32, true);
    }
}
