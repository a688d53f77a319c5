/*
 * Mojo struct that holds one touch action as an int. decode reads it and passes it to
 * TouchAction.validate before returning the struct, and encode writes the same int back at the
 * same offset.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.cc.mojom.TouchAction;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class TouchActionOptional extends Struct {
    /**
     * The 16 bytes hold an 8-byte header and the 4-byte action at offset 8, followed by 4 bytes of
     * padding that round the size up to a multiple of 8.
     */
    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader HEADER = VERSIONS[0];
    public int action;

    public TouchActionOptional(int version) {
        super(STRUCT_SIZE, version);
    }

    public TouchActionOptional() {
        this(0);
    }

    public static TouchActionOptional deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList()));
    }

    public static TouchActionOptional deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Returns null for a null decoder. The header's version is kept in the new struct before the
     * body is read.
     */
    public static TouchActionOptional decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
            TouchActionOptional result = new TouchActionOptional(mainDataHeader.elementsOrVersion);
            result.action = decoder0.readInt(8);
            TouchAction.validate(result.action);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    @Override // org.chromium.mojo.bindings.Struct
    public final void encode(Encoder encoder) {
        // Writes the header and then action at offset 8, the offset decode reads.
        encoder.getEncoderAtDataOffset(HEADER).encode(this.action, 8);
    }
}
