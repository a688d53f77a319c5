/*
 * Holds two 32-bit ints, clientId and sinkId, and converts them to and from the mojo wire format
 * as a 16-byte struct. The layout is an 8-byte header, then clientId at offset 8 and sinkId at
 * offset 12.
 */
package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class FrameSinkBundleId extends Struct {

    public static final int STRUCT_SIZE = 16;
    public static final DataHeader[] VERSIONS =
            new DataHeader[] {new DataHeader(16, 0)};
    public static final DataHeader HEADER =
            VERSIONS[0];

    public int clientId;

    public int sinkId;

    public FrameSinkBundleId(int version) {
        super(STRUCT_SIZE, version);
    }

    public FrameSinkBundleId() {
        this(0);
    }

    /**
     * Returns null for a null decoder. Otherwise it validates the header against the single
     * version, reads both ints, and restores the stack depth even if reading fails.
     */
    public static FrameSinkBundleId decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            FrameSinkBundleId result = new FrameSinkBundleId(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            result.clientId = decoder0.readInt(8);
            result.sinkId = decoder0.readInt(12);
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Uses an empty handle list, because the struct holds only plain ints.
     */
    public static FrameSinkBundleId deserialize(ByteBuffer data) {
        return fromMessage(new Message(data, new ArrayList<>()));
    }

    public static FrameSinkBundleId fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        // Writes the 16-byte header first, then the two ints at the offsets decode reads.
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
        
        encoder0.encode(clientId, 8);
        encoder0.encode(sinkId, 12);
    }
    
}
