/*
 * Wraps a single enum-valued int, reason, in a 16-byte struct so it can be encoded on its own.
 * decode reads the header, then the int at offset 8, and passes it to
 * BlockedByResponseReason.requireValid. encode writes the int back at the same offset. f is a
 * second entry point that calls decode.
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
public final class BlockedByResponseReasonWrapper extends Struct {

    /**
     * 16 bytes: the 8-byte header, the 4-byte reason at offset 8, and 4 bytes of padding.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];

    public int reason;

    public BlockedByResponseReasonWrapper() {
        this(0);
    }

    public BlockedByResponseReasonWrapper(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Returns null if the decoder is null.
     */
    public static BlockedByResponseReasonWrapper decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader si0 = decoder0.readAndValidateDataHeader(VERSION_ARRAY);

            BlockedByResponseReasonWrapper result = new BlockedByResponseReasonWrapper(si0.elementsOrVersion);

            // The assignment happens inside the call, so reason already holds the read value when
            // requireValid runs.
            BlockedByResponseReason.requireValid(result.reason = decoder0.readInt(8));
            BlockedByResponseReason.normalize(result.reason);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    public static BlockedByResponseReasonWrapper decodeFromBuffer(ByteBuffer buffer) {
        return decodeFromMessage(new Message(buffer, new ArrayList<>()));
    }

    public static BlockedByResponseReasonWrapper decodeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);

        // encode writes reason as it stands, without calling requireValid.
        encoder0.encode(this.reason, 8);
    }
    /**
     * f passes its decoder straight to decode, so a null decoder yields null here as well.
     */
    public static BlockedByResponseReasonWrapper f(Decoder a0) { return decode(a0); }
}
