/*
 * Wraps a single int usage value in a 16-byte Mojo struct: the 8-byte header, the int at offset 8
 * and 4 bytes of padding. decode reads the int back from the same offset that encode writes.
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
public final  class SharedImageUsageSet extends Struct {

    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS = new DataHeader[] {
        new DataHeader(STRUCT_SIZE, 0)
    };
    public static final DataHeader HEADER = VERSIONS[0];

    public int usage;
    public SharedImageUsageSet(int version) {
        super(STRUCT_SIZE, version);
    }
    public SharedImageUsageSet() {
        this(0);
    }
    /**
     * Returns null for a null decoder. Otherwise it validates the header, reads the int at offset
     * 8 and restores the stack depth in finally.
     */
    public static SharedImageUsageSet decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader si = decoder0.readAndValidateDataHeader(VERSIONS);
            SharedImageUsageSet result = new SharedImageUsageSet(si.elementsOrVersion);
            {
                // Stored exactly as read, with no validate or toKnownValue step, so any int value
                // passes through unchanged.
                result.usage = decoder0.readInt((8));
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Decodes from the buffer with an empty handle list.
     */
    public static SharedImageUsageSet deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    public static SharedImageUsageSet deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }
    
    @Override
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(HEADER);
        {
            encoder1.encode(usage, 8);
        }
    }
}
