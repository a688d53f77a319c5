/*
 * Describes adaptation assets as an optional file and an optional file path in a 24-byte struct.
 * decode reads the data header and then both nullable pointers. encode writes them back at the
 * same offsets, so either field may be null on either side.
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
public final class AdaptationAssets extends Struct {

    /**
     * The size is 8 (data header) + a pointer slot at 8 for file + a pointer slot at 16 for
     * filePath = 24.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public File file;
    public FilePath filePath;

    public AdaptationAssets(int version) {
        super(STRUCT_SIZE, version);
    }

    public AdaptationAssets() {
        this(0);
    }

    public static AdaptationAssets deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static AdaptationAssets deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    @SuppressWarnings("unchecked")
    public static AdaptationAssets decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        AdaptationAssets result;
        try {
            result = new AdaptationAssets(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            {
                // Both pointers are read with nullable set to true, so a message may leave out the
                // file, the path or both.
                result.file = File.decode(decoder0.readPointer(8, true));
            }
            {
                result.filePath = FilePath.decode(decoder0.readPointer(16, true));
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(file, 8, true);
        encoder0.encode(filePath, 16, true);
    }
}
