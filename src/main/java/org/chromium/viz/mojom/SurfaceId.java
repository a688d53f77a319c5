/*
 * Pairs a FrameSinkId with a LocalSurfaceId and maps the pair onto a 24-byte Mojo struct: a
 * header, then pointers at offsets 8 and 16. decode follows each pointer into the nested struct's
 * own decode, and encode writes both back at the same offsets. deserialize and deserializeMessage
 * only wrap raw bytes or a message so that decode starts at the struct header.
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
public final class SurfaceId extends Struct {
    /**
     * 24 is the 8 header bytes plus two 8-byte pointers, at offsets 8 and 16.
     */
    public static final int size = 24;
    public static final DataHeader[] versions = new DataHeader[] {new DataHeader(size, 0)};
    public static final DataHeader header = versions[0];

    public FrameSinkId frameSinkId;
    public LocalSurfaceId localSurfaceId;

    public SurfaceId(int version) {
        super(size, version);
    }

    public SurfaceId() {
        this(0);
    }

    /**
     * Deserializes a new instance starting from the next aligned location in the decoder.
     */
    public static SurfaceId decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        // The depth count guards recursion through the two nested decodes, and the finally block
        // undoes it on both success and failure.
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(versions);
            SurfaceId result = new SurfaceId(mainDataHeader.elementsOrVersion);
            {
                
                // Both members are read with nullable false, so a null pointer at 8 or 16 makes
                // decoding fail. Their place in the data comes from the offsets, not from the
                // order of these reads.
                result.frameSinkId = org.chromium.viz.mojom.FrameSinkId.decode(decoder0.readPointer(8 , false));
                
            }
            {
                
                result.localSurfaceId = org.chromium.viz.mojom.LocalSurfaceId.decode(decoder0.readPointer(16, false));
                
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }
    
    public static SurfaceId deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    /**
     * Deserializes a new instance starting from the beginning of the given message.
     */
    public static SurfaceId deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(header);
        
        // The order of writes need not match decode, but the offsets must. Changing 8 or 16 on one
        // side only would swap or corrupt the two members.
        encoder0.encode((FrameSinkId) this.frameSinkId, 8 , false);
        
        encoder0.encode((LocalSurfaceId) this.localSurfaceId, 16 , false);
    }

}
