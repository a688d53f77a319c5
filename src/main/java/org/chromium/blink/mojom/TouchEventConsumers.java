/*
 * Mojo struct with two flags telling whether a touch event has a blocking consumer and a passive
 * consumer. Both flags are packed into one byte, read and written as bits 0 and 1 at offset 8.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class TouchEventConsumers extends Struct {
    /**
     * The 16 bytes hold an 8-byte header and the flag byte at 8, with the remaining seven bytes as
     * padding.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader HEADER = VERSIONS[0];
    public boolean hasBlockingConsumer;
    public boolean hasPassiveConsumer;

    public TouchEventConsumers(int version) {
        super(STRUCT_SIZE, version);
    }

    public TouchEventConsumers() {
        this(0);
    }

    public static TouchEventConsumers deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList()));
    }

    public static TouchEventConsumers deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Returns null for a null decoder. The bit numbers here must match the ones encode uses, or
     * the two flags would swap.
     */
    public static TouchEventConsumers decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            TouchEventConsumers result = new TouchEventConsumers(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            result.hasBlockingConsumer = decoder0.readBoolean(8, 0);
            result.hasPassiveConsumer = decoder0.readBoolean(8, 1);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override // org.chromium.mojo.bindings.Struct
    public final void encode(Encoder encoder) {
        // hasBlockingConsumer is bit 0 and hasPassiveConsumer is bit 1 of the same byte, mirroring
        // decode.
        Encoder encoder1 = encoder.getEncoderAtDataOffset(HEADER);
        encoder1.encode(this.hasBlockingConsumer, 8, 0);
        encoder1.encode(this.hasPassiveConsumer, 8, 1);
    }
}
