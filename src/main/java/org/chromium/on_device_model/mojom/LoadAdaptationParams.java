/*
 * Carries the assets needed to load an adaptation, as one required nested struct. decode validates
 * the 16-byte header and hands a decoder for the data behind the pointer at offset 8 to
 * AdaptationAssets.decode. encode writes assets back at the same offset as non-nullable.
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

@NullMarked
public final class LoadAdaptationParams extends Struct {

    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {
        new DataHeader(STRUCT_SIZE, 0)
    };
    public static final DataHeader LATEST_VERSION_HEADER = VERSION_HEADERS[0];

    public AdaptationAssets assets;

    /**
     * decode passes the version read from the header, while new instances use 0.
     */
    public LoadAdaptationParams(int version) {
        super(STRUCT_SIZE, version);
    }

    public LoadAdaptationParams() {
        this(0);
    }

    public static LoadAdaptationParams decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // The depth is raised before the nested assets are decoded and lowered in finally, on both
        // a normal return and an exception.
        decoder0.increaseStackDepth();
        try {
            DataHeader si = decoder0.readAndValidateDataHeader(VERSION_HEADERS);
            LoadAdaptationParams result = new LoadAdaptationParams(si.elementsOrVersion);
            result.assets =
                    AdaptationAssets.decode(decoder0.readPointer(8, false));
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static LoadAdaptationParams deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static LoadAdaptationParams deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(LATEST_VERSION_HEADER);
        // assets is written as non-nullable, which matches the required pointer that decode reads.
        encoder0.encode(assets, 8, false);
    }
}
