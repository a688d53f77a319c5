/*
 * Carries two flags, the top-left and bottom-right UV points and an optional TransferableResource
 * in a 40-byte Mojo struct. The bit byte comes first, at offset 8, with flag0 in bit 0 and flag1
 * in bit 1. Three pointers follow at 16, 24 and 32. Both points are required while the resource
 * pointer is nullable, and encode writes exactly the slots that decode reads.
 */
package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.PointF;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class TextureLayerExtra extends Struct {
    /**
     * 40 is header 8, the bit byte at 8 padded to 16, and three 8-byte pointers ending at 40.
     */
    public static final int size = 40;
    public static final DataHeader[] versions = new DataHeader[] {new DataHeader(size, 0)};
    public static final DataHeader header = versions[0];

    public boolean flag0;
    public boolean flag1;
    public PointF uvTopLeft;
    public PointF uvBottomRight;
    public TransferableResource transferableResource;

    public TextureLayerExtra(int version) {
        super(size, version);
    }

    public TextureLayerExtra() {
        this(0);
    }

    /**
     * Deserializes a new instance starting from the next aligned location in the decoder.
     */
    public static TextureLayerExtra decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(versions);
            TextureLayerExtra result = new TextureLayerExtra(mainDataHeader.elementsOrVersion);
            {
                // The two booleans share byte 8 bit by bit. The other six bits and bytes 9 to 15
                // are padding, so the first pointer lands on an 8-byte boundary.
                result.flag0 = decoder0.readBoolean(8, 0);
                
                result.flag1 = decoder0.readBoolean(8, 1);
                
            }
            {
                
                // Both UV points are non-nullable, so a null in either slot fails decoding.
                result.uvTopLeft = org.chromium.gfx.mojom.PointF.decode(decoder0.readPointer(16 , false));
                
            }
            {
                
                result.uvBottomRight = org.chromium.gfx.mojom.PointF.decode(decoder0.readPointer(24 , false));
                
            }
            {
                
                // Read as nullable, so a message without a resource is accepted here, while a
                // missing UV point would fail the decode.
                result.transferableResource = org.chromium.viz.mojom.TransferableResource.decode(decoder0.readPointer(32 , true));
                
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }
    
    public static TextureLayerExtra deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    /**
     * Deserializes a new instance starting from the beginning of the given message.
     */
    public static TextureLayerExtra deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(header);
        
        encoder0.encode(this.flag0, 8, 0);
        
        encoder0.encode(this.flag1, 8, 1);
        
        encoder0.encode((org.chromium.gfx.mojom.PointF) this.uvTopLeft, 16 , false);
        
        encoder0.encode((org.chromium.gfx.mojom.PointF) this.uvBottomRight, 24 , false);
        
        // True here matches the nullable read at offset 32, so a null transferableResource encodes
        // as a null pointer instead of being refused.
        encoder0.encode((TransferableResource) this.transferableResource, 32 , true);
    }

}
