/*
 * Describes a surface by its SurfaceId, a float device scale factor and a Size, laid out as a
 * 32-byte Mojo struct. The id and the size live behind non-nullable pointers at offsets 8 and 24.
 * The float is stored inline at offset 16, and bytes 20 to 23 are padding so the second pointer
 * stays 8-byte aligned. encode and decode mirror each other over these offsets, and the other
 * static methods just build a Decoder.
 */
package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.Size;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class SurfaceInfo extends Struct {
    /**
     * A field named size already holds the Size member, and Java allows only one field per name,
     * so the byte count uses this name. The value is 32: header 8, pointer 8, float 4, padding 4
     * and pointer 8.
     */
    public static final int encodedSize = 32;
    public static final DataHeader[] versions = new DataHeader[] {new DataHeader(encodedSize, 0)};
    public static final DataHeader header = versions[0];

    public SurfaceId surfaceId;
    public float deviceScaleFactor;
    public Size size;

    public SurfaceInfo(int version) {
        super(encodedSize, version);
    }

    public SurfaceInfo() {
        this(0);
    }

    /**
     * Deserializes a new instance starting from the next aligned location in the decoder.
     */
    public static SurfaceInfo decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(versions);
            SurfaceInfo result = new SurfaceInfo(mainDataHeader.elementsOrVersion);
            {
                
                // The nested SurfaceId is decoded through its own decode, which adds its own depth
                // level inside this one.
                result.surfaceId = org.chromium.viz.mojom.SurfaceId.decode(decoder0.readPointer(8 , false));
                
            }
            {
                
                // The float sits inline rather than behind a pointer, so no null rule applies and
                // the four bytes at 16 are taken as they are.
                result.deviceScaleFactor = decoder0.readFloat(16);
                
            }
            {
                
                result.size = org.chromium.gfx.mojom.Size.decode(decoder0.readPointer(24 , false));
                
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }
    
    public static SurfaceInfo deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    /**
     * Deserializes a new instance starting from the beginning of the given message.
     */
    public static SurfaceInfo deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(header);
        
        encoder0.encode((SurfaceId) this.surfaceId, 8 , false);
        
        // Only 4 bytes are written at 16. The pointer at 24 must not move below 24, or it would
        // overlap the float or lose its 8-byte alignment.
        encoder0.encode(this.deviceScaleFactor, 16);
        
        encoder0.encode((org.chromium.gfx.mojom.Size) this.size, 24 , false);
    }

}
