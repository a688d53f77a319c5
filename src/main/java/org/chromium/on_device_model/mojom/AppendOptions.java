/*
 * Carries the options for an append: a required input struct and an int count, packed into 24
 * bytes with matching encode and decode offsets.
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

/**
 * Options for appending content.
 */
@NullMarked
public final class AppendOptions extends Struct {

    /**
     * The size is 8 (data header) + the input pointer at 8 + a 4-byte count at 16, padded up to a
     * multiple of 8 = 24.
     */
    public static final int STRUCT_SIZE = 24;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    /** The input to process. */
    public Input input;
    /**
     * The count is stored as a signed 32-bit int with no range check on read or write.
     */
    public int count;

    public AppendOptions(int version) {
        super(STRUCT_SIZE, version);
    }

    public AppendOptions() {
        this(0);
    }

    public static AppendOptions deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static AppendOptions deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    @SuppressWarnings("unchecked")
    public static AppendOptions decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        AppendOptions result;
        try {
            result = new AppendOptions(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            {
                // The input pointer is read as non-nullable, unlike the two pointers in
                // AdaptationAssets.
                result.input = Input.decode(decoder0.readPointer(8, false));
            }
            {
                result.count = decoder0.readInt(16);
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        encoder0.encode(input, 8, false);
        encoder0.encode(count, 16);
    }
}
