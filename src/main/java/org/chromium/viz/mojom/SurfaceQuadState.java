/*
 * Serializes per-quad state for a surface: a required SurfaceRange and SkColor4f, three flags, an
 * optional int and a nullable DynamicRangeLimit, in a 40-byte Mojo struct. Pointers sit at offsets
 * 8, 16 and 32. The byte at 24 holds the flags in bits 0 to 2 and the presence bit of
 * optionalValue in bit 3, and the int itself is at 28. decode reads the fields in offset order and
 * encode writes the same slots. The static deserialize helpers only wrap their input before
 * calling decode.
 */
package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.cc.mojom.DynamicRangeLimit;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.skia.mojom.SkColor4f;

@NullMarked
public final class SurfaceQuadState extends Struct {
    /**
     * 40 is header 8, two pointers at 8 and 16, the bit byte at 24 padded to 28, the int at 28,
     * and a pointer at 32.
     */
    public static final int size = 40;
    public static final DataHeader[] versions = new DataHeader[] {new DataHeader(size, 0)};
    public static final DataHeader header = versions[0];

    public SurfaceRange surfaceRange;
    public SkColor4f color;
    public boolean flag0;
    public boolean flag1;
    public boolean flag2;
    /**
     * Null means absent. It travels as bit 3 of byte 24 plus the int slot at 28.
     */
    public Integer optionalValue;
    public DynamicRangeLimit dynamicRangeLimit;

    public SurfaceQuadState(int version) {
        super(size, version);
    }

    public SurfaceQuadState() {
        this(0);
    }

    /**
     * Deserializes a new instance starting from the next aligned location in the decoder.
     */
    public static SurfaceQuadState decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(versions);
            SurfaceQuadState result = new SurfaceQuadState(mainDataHeader.elementsOrVersion);
            {
                
                // The range and colour pointers are both read as non-nullable, so a null in either
                // slot fails decoding.
                result.surfaceRange = org.chromium.viz.mojom.SurfaceRange.decode(decoder0.readPointer(8 , false));
                
            }
            {
                
                result.color = org.chromium.skia.mojom.SkColor4f.decode(decoder0.readPointer(16 , false));
                
            }
            {
                // Bits 0 to 2 carry the three flags. Bit 3 of the same byte belongs to the
                // optional value's presence flag, so no flag may use it.
                result.flag0 = decoder0.readBoolean(24, 0);
                
                result.flag1 = decoder0.readBoolean(24, 1);
                
                result.flag2 = decoder0.readBoolean(24, 2);
                
            }
            {
                
                // When bit 3 is clear, the int at 28 is skipped and optionalValue is null. When it
                // is set, the int read there is boxed. For example, bits 0 to 3 all set with 5 at
                // offset 28 decode to three true flags and optionalValue 5.
                if (decoder0.readBoolean(24, 3)) {
                    result.optionalValue = new Integer(decoder0.readInt(28));
                    
                } else {
                    result.optionalValue = null;
                    
                }
            }
            {
                
                // Unlike the range and colour, this pointer is read as nullable, so a null pointer
                // here is accepted instead of failing the decode.
                result.dynamicRangeLimit = org.chromium.cc.mojom.DynamicRangeLimit.decode(decoder0.readPointer(32 , true));
                
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }
    
    public static SurfaceQuadState deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    /**
     * Deserializes a new instance starting from the beginning of the given message.
     */
    public static SurfaceQuadState deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(header);
        
        encoder0.encode((SurfaceRange) this.surfaceRange, 8 , false);
        
        encoder0.encode((SkColor4f) this.color, 16 , false);
        
        encoder0.encode(this.flag0, 24, 0);
        
        encoder0.encode(this.flag1, 24, 1);
        
        encoder0.encode(this.flag2, 24, 2);
        
        // Null writes bit 3 clear and 0 at offset 28, so the bytes for an absent value are fixed.
        // A present value writes bit 3 set and its intValue.
        if (this.optionalValue!= null) {
            
            encoder0.encode(true, 24, 3);
            encoder0.encode(this.optionalValue.intValue(), 28);
        } else {
            encoder0.encode(false, 24, 3);
            encoder0.encode(0, 28);
        }
        
        // The true argument lets a null dynamicRangeLimit be written as a null pointer, matching
        // the nullable read in decode.
        encoder0.encode((DynamicRangeLimit) this.dynamicRangeLimit, 32 , true);
    }

}
