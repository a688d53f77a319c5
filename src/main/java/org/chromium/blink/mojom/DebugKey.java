/*
 * Wraps a single long in a versioned Mojo struct and converts it to and from its 16-byte wire
 * form; decode and encode both place the value at offset 8.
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
public final class DebugKey extends Struct {
    public static final int STRUCT_SIZE = 16;
    /**
     * 16 bytes are the 8-byte data header followed directly by the 8-byte long, with no padding.
     */
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(16, 0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
    public long value;

    public DebugKey() {
        this(0);
    }

    public DebugKey(int version) {
        super(16, version);
    }

    public static DebugKey decode(Decoder decoder) {
        // A null decoder gives a null result instead of an exception, so nullable pointer reads
        // such as the key in DebugModeDetails can be passed straight in.
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            DebugKey result = new DebugKey(mainDataHeader.elementsOrVersion);
            result.value = decoder.readLong(8);
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static DebugKey decodeFromBuffer(ByteBuffer data) {
        return decodeFromMessage(new Message(data, new ArrayList()));
    }

    public static DebugKey decodeFromMessage(Message mess) {
        return decode(new Decoder(mess));
    }

    @Override
    public final void encode(Encoder encoder) {
        encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(this.value, 8);
    }
}
