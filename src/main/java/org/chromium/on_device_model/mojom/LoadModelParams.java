/*
 * Parameters for loading a model: a backend type, a token limit, model assets, a list of stop
 * tokens and a performance hint, all in one 40-byte layout. decode reads each field at a fixed
 * offset, and passes the two enum-valued ints through their validate and coerce helpers before
 * storing them. encode writes the same fields at the same offsets, so decode and encode must
 * change together.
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
public final class LoadModelParams extends Struct {

    /**
     * 40 bytes: the header in bytes 0 to 7, backendType at 8, maxTokens at 12, the assets pointer
     * at 16, the stopTokens pointer at 24, and performanceHint at 32 followed by 4 bytes of
     * padding.
     */
    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {
        new DataHeader(STRUCT_SIZE, 0)
    };
    public static final DataHeader LATEST_VERSION_HEADER = VERSION_HEADERS[0];

    public int backendType;

    public int maxTokens;

    public ModelAssets assets;

    public int[] stopTokens;

    public int performanceHint;

    public LoadModelParams(int version) {
        super(STRUCT_SIZE, version);
        // performanceHint starts at 0 until decode or the caller sets it.
        performanceHint = 0;
    }

    public LoadModelParams() {
        this(0);
    }

    public static LoadModelParams decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader si = decoder0.readAndValidateDataHeader(VERSION_HEADERS);
            LoadModelParams result = new LoadModelParams(si.elementsOrVersion);
            // intValue is reused for both enum reads, at offsets 8 and 32.
            int intValue;

            intValue = decoder0.readInt(8);
            ModelBackendType.validate(intValue);
            result.backendType = intValue;
            ModelBackendType.coerce(result.backendType);

            result.maxTokens = decoder0.readInt(12);

            result.assets = ModelAssets.decode(decoder0.readPointer(16, false));

            // 0 makes the array required and -1 accepts any length, so zero or more stop tokens
            // are read.
            result.stopTokens = decoder0.readInts(24, 0, -1);

            intValue = decoder0.readInt(32);
            ModelPerformanceHint.validate(intValue);
            result.performanceHint = intValue;
            ModelPerformanceHint.coerce(result.performanceHint);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static LoadModelParams deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static LoadModelParams deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(LATEST_VERSION_HEADER);
        encoder0.encode(backendType, 8);
        encoder0.encode(maxTokens, 12);
        encoder0.encode(assets, 16, false);
        encoder0.encode(stopTokens, 24, 0, -1);
        encoder0.encode(performanceHint, 32);
    }
}
