/*
 * Serializes the state of a texture quad as an 80-byte Mojo struct. It holds a resource id, UV
 * corners, a colour, a dynamic range limit, four flags, two enum ints, a nullable visible rect and
 * rounded display mask info. Pointers occupy offsets 8 to 40, 56 and 72; the flag byte is at 48,
 * and the two ints sit at 52 and 64. decode reads fields in offset order and passes each enum int
 * through its validate method before storing it, while encode writes the ints unchecked. Keeping
 * the offsets identical in both methods is what lets a value round-trip.
 */
package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.cc.mojom.DynamicRangeLimit;
import org.chromium.gfx.mojom.PointF;
import org.chromium.gfx.mojom.Rect;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.skia.mojom.SkColor4f;

@NullMarked
public final class TextureQuadState extends Struct {
    /**
     * 80 is header 8, five pointers covering bytes 8 to 47, the flag byte at 48, an int at 52, a
     * pointer at 56, an int at 64 plus 4 padding bytes, and a pointer at 72.
     */
    public static final int size = 80;
    public static final DataHeader[] versions = new DataHeader[] {new DataHeader(size, 0)};
    public static final DataHeader header = versions[0];

    public ResourceId resourceId;
    public PointF uvTopLeft;
    public PointF uvBottomRight;
    public SkColor4f color;
    public DynamicRangeLimit dynamicRangeLimit;
    public boolean flag0;
    public boolean flag1;
    public boolean flag2;
    public boolean flag3;
    /**
     * A ProtectedVideoState value held as a plain int rather than an object; it travels as 4 bytes
     * at offset 52.
     */
    public int protectedVideoType;
    public Rect visibleRect;
    /**
     * An OverlayPriority value held as an int at offset 64.
     */
    public int overlayPriority;
    public RoundedDisplayMasksInfo roundedDisplayMasksInfo;

    public TextureQuadState(int version) {
        super(size, version);
    }

    public TextureQuadState() {
        this(0);
    }

    /**
     * Deserializes a new instance starting from the next aligned location in the decoder.
     */
    public static TextureQuadState decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(versions);
            TextureQuadState result = new TextureQuadState(mainDataHeader.elementsOrVersion);
            {
                
                // The first five pointers, from resourceId to dynamicRangeLimit, are all
                // non-nullable; a null in any of them fails decoding.
                result.resourceId = org.chromium.viz.mojom.ResourceId.decode(decoder0.readPointer(8 , false));
                
            }
            {
                
                result.uvTopLeft = org.chromium.gfx.mojom.PointF.decode(decoder0.readPointer(16 , false));
                
            }
            {
                
                result.uvBottomRight = org.chromium.gfx.mojom.PointF.decode(decoder0.readPointer(24 , false));
                
            }
            {
                
                result.color = org.chromium.skia.mojom.SkColor4f.decode(decoder0.readPointer(32 , false));
                
            }
            {
                
                result.dynamicRangeLimit = org.chromium.cc.mojom.DynamicRangeLimit.decode(decoder0.readPointer(40 , false));
                
            }
            {
                // Four flags sit in bits 0 to 3 of byte 48. Bytes 49 to 51 are padding before the
                // int at 52.
                result.flag0 = decoder0.readBoolean(48, 0);
                
                result.flag1 = decoder0.readBoolean(48, 1);
                
                result.flag2 = decoder0.readBoolean(48, 2);
                
                result.flag3 = decoder0.readBoolean(48, 3);
                
            }
            // The raw wire int goes through ProtectedVideoState.validate before it is assigned to
            // result.
            int protectedVideoType0 = decoder0.readInt(52);
            ProtectedVideoState.validate(protectedVideoType0);
            result.protectedVideoType = protectedVideoType0;
            ProtectedVideoState.toKnownValue(result.protectedVideoType);
            {
                
                // Of the seven pointers, only this one is read as nullable, so a message without a
                // visible rect is accepted.
                result.visibleRect = org.chromium.gfx.mojom.Rect.decode(decoder0.readPointer(56 , true));
                
            }
            // Offset 64 follows the 8-byte pointer at 56. This int goes through
            // OverlayPriority.validate before assignment, like the protected video type above.
            int overlayPriority0 = decoder0.readInt(64);
            OverlayPriority.validate(overlayPriority0);
            result.overlayPriority = overlayPriority0;
            OverlayPriority.toKnownValue(result.overlayPriority);
            {
                
                // The last pointer ends at byte 80, exactly the struct size, so there is no
                // trailing padding.
                result.roundedDisplayMasksInfo = org.chromium.viz.mojom.RoundedDisplayMasksInfo.decode(decoder0.readPointer(72 , false));
                
            }
            return result;
        } finally {
            decoder0.decreaseStackDepth();
        }
    }
    
    public static TextureQuadState deserialize(ByteBuffer data) {
        return deserializeMessage(new Message(data, new ArrayList<>()));
    }

    /**
     * Deserializes a new instance starting from the beginning of the given message.
     */
    public static TextureQuadState deserializeMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(header);
        
        encoder0.encode((ResourceId) this.resourceId, 8 , false);
        
        encoder0.encode((PointF) this.uvTopLeft, 16 , false);
        
        encoder0.encode((PointF) this.uvBottomRight, 24 , false);
        
        encoder0.encode((SkColor4f) this.color, 32 , false);
        
        encoder0.encode((DynamicRangeLimit) this.dynamicRangeLimit, 40 , false);
        
        encoder0.encode(this.flag0, 48, 0);
        
        encoder0.encode(this.flag1, 48, 1);
        
        encoder0.encode(this.flag2, 48, 2);
        
        encoder0.encode(this.flag3, 48, 3);
        
        // Enum ints are written exactly as the field holds them. The only check happens in the
        // receiving side's decode.
        encoder0.encode(this.protectedVideoType, 52);
        
        // True matches the nullable read of visibleRect in decode, so a null rect encodes as a
        // null pointer.
        encoder0.encode((org.chromium.gfx.mojom.Rect) this.visibleRect, 56 , true);
        
        encoder0.encode(this.overlayPriority, 64);
        
        encoder0.encode((RoundedDisplayMasksInfo) this.roundedDisplayMasksInfo, 72 , false);
    }

}
