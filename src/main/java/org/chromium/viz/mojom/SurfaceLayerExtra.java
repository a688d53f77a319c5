/*
 * Carries a SurfaceRange, an optional int and six booleans in a 24-byte Mojo struct. The range
 * sits behind a pointer at offset 8. The byte at offset 16 packs seven bits: bit 0 says whether
 * optionalValue is present, and bits 1 to 6 hold flag0 to flag5. The int itself sits at offset 20.
 * encode sets the presence bit from whether optionalValue is null, and decode turns that bit back
 * into null or a boxed value, so both methods must agree on every bit index.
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
public final class SurfaceLayerExtra extends Struct {
    /**
     * 24 is header 8, pointer 8, the bit byte at 16 with padding up to 20, and the int's 4 bytes
     * at 20.
     */
    public static final int size = 24;
    public static final DataHeader[] versions = new DataHeader[] {new DataHeader(size, 0)};
    public static final DataHeader header = versions[0];

    public SurfaceRange surfaceRange;
    /**
     * Boxed so that null can mean absent. Only a non-null value puts a meaningful number in the
     * int slot.
     */
    public Integer optionalValue;
    public boolean flag0;
    public boolean flag1;
    public boolean flag2;
    public boolean flag3;
    public boolean flag4;
    public boolean flag5;

    public SurfaceLayerExtra(int version) {
        super(size, version);
    }

    public SurfaceLayerExtra() {
        this(0);
    }

    /**
     * Deserializes a new instance starting from the next aligned location in the decoder.
     */
    public static SurfaceLayerExtra decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(versions);
            SurfaceLayerExtra result = new SurfaceLayerExtra(mainDataHeader.elementsOrVersion);
            {
                
                // The range pointer is non-nullable, so a message with a null range fails
                // decoding.
                result.surfaceRange = org.chromium.viz.mojom.SurfaceRange.decode(decoder0.readPointer(8 , false));
                
            }
            {
                
                // Bit 0 is the presence flag. When it is clear, the int at 20 is never read and
                // the field becomes null, so whatever bytes sit there are ignored. For example, a
                // bit byte with only bit 0 set and 7 at offset 20 gives optionalValue 7, and a bit
                // byte of zero gives null.
                if (decoder0.readBoolean(16, 0)) {
                    result.optionalValue = new Integer(decoder0.readInt(20));
                    
                } else {
                    result.optionalValue = null;
                    
                }
            }
            {
                // The flags start at bit 1 because bit 0 holds the presence flag, so flag5 lands
                // on bit 6 and bit 7 is unused.
                result.flag0 = decoder0.readBoolean(16, 1);
                
                result.flag1 = decoder0.readBoolean(16, 2);
                
                result.flag2 = decoder0.readBoolean(16, 3);
                
                result.flag3 = decoder0.readBoolean(16, 4);
                
                result.flag4 = decoder0.readBoolean(16, 5);
                
                result.flag5 = decoder0.readBoolean(16, 6);
                
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }
    
    public static SurfaceLayerExtra deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    /**
     * Deserializes a new instance starting from the beginning of the given message.
     */
    public static SurfaceLayerExtra deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(header);
        
        encoder0.encode((SurfaceRange) this.surfaceRange, 8 , false);
        
        // A null value writes a clear presence bit and zero into the int slot, so an absent value
        // always produces the same bytes. A present value sets bit 0 and writes its intValue.
        if (this.optionalValue!= null) {
            
            encoder0.encode(true, 16, 0);
            encoder0.encode(this.optionalValue.intValue(), 20);
        } else {
            encoder0.encode(false, 16, 0);
            encoder0.encode(0, 20);
        }
        
        encoder0.encode(this.flag0, 16, 1);
        
        encoder0.encode(this.flag1, 16, 2);
        
        encoder0.encode(this.flag2, 16, 3);
        
        encoder0.encode(this.flag3, 16, 4);
        
        encoder0.encode(this.flag4, 16, 5);
        
        encoder0.encode(this.flag5, 16, 6);
    }

}
