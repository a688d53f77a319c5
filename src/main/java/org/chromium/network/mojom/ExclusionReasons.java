/*
 * Wraps a single 64-bit value named bits, written at offset 8 after the header in a 16-byte struct
 * and read back unchanged.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class ExclusionReasons extends Struct {

    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_ARRAY =
            new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
    public long bits;

    public ExclusionReasons() {
        this(0);
    }

    public ExclusionReasons(int version) {
        super(STRUCT_SIZE, version);
    }

    public static ExclusionReasons deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    public static ExclusionReasons deserialize(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings("unchecked")
    public static ExclusionReasons decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            int mainVersion = decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
            ExclusionReasons result = new ExclusionReasons(mainVersion);

            // The long is copied as is; decode does not check which bits are set.
            result.bits = decoder0.readLong(8);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void encode(Encoder encoder) {
        Encoder mainEncoder = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        // Same offset 8 as decode, so a value round-trips bit for bit.
        mainEncoder.encode(bits, 8);
    }
}
