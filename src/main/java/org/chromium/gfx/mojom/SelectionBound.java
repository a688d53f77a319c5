/*
 * Moves a selection bound between Java and the mojo wire format as a 48-byte struct. It holds an
 * int type at offset 8 and the visible flag packed as bit 0 of byte 12. Four non-nullable PointF
 * pointers for the edge and viewport start and end points follow at offsets 16 through 40. encode
 * mirrors decode offset for offset, and the ByteBuffer, Message and decodeFrom overloads all reach
 * decode(Decoder).
 */
package org.chromium.gfx.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;

@NullMarked
public final class SelectionBound extends org.chromium.mojo.bindings.Struct {

    /**
     * 48 is the 8-byte header, 8 bytes shared by type and visible, and four 8-byte pointers.
     */
    public static final int STRUCT_SIZE = 48;
    public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
            new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(48, 0)};
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_VERSION =
            VERSION_ARRAY[0];
    public int type;
    /**
     * Stored as a single bit, so it takes no bytes beyond the word it shares with type.
     */
    public boolean visible;
    public PointF edgeStart;
    public PointF edgeEnd;
    public PointF viewportStart;
    public PointF viewportEnd;
    public SelectionBound(int version) {
        super(STRUCT_SIZE, version);
    }

    public SelectionBound() {
        this(0);
    }

    /**
     * Deserializes a new instance of this struct.
     */
    public static SelectionBound decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // Paired with decreaseStackDepth in finally, so a throw while decoding a PointF still
        // restores the depth.
        decoder.increaseStackDepth();
        SelectionBound result;
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            result = new SelectionBound(mainDataHeader.elementsOrVersion);
            {
                
                result.type = decoder.readInt(8);
                // The type goes to SelectionBoundType.validate right after it is read, before the
                // flag and points.
                SelectionBoundType.validate(result.type);
                SelectionBoundType.toKnownValue(result.type);
                
            }
            {
                
                // Offset 12 with bit 0 places the flag in the four bytes left after the 4-byte
                // type.
                result.visible = decoder.readBoolean(12, 0);
                
            }
            {
                
                // false marks the pointer non-nullable, so each of the four points must be
                // present.
                result.edgeStart = PointF.decode(decoder.readPointer(16, false));
                
            }
            {
                
                result.edgeEnd = PointF.decode(decoder.readPointer(24, false));
                
            }
            {
                
                result.viewportStart = PointF.decode(decoder.readPointer(32, false));
                
            }
            {
                
                result.viewportEnd = PointF.decode(decoder.readPointer(40, false));
                
            }

        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Deserializes a new instance of this struct.
     */
    public static SelectionBound decode(ByteBuffer data) {
        return decode(new Message(data, new ArrayList<>()));
    }

    /**
     * Deserializes a new instance of this struct.
     */
    public static SelectionBound decode(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        
        encoder0.encode(this.type, 8);
        
        
        // Must use the same byte and bit as the read at offset 12, or decode would read the wrong
        // flag.
        encoder0.encode(this.visible, 12, 0);
        
        
        encoder0.encode(this.edgeStart, 16, false);
        
        
        encoder0.encode(this.edgeEnd, 24, false);
        
        
        encoder0.encode(this.viewportStart, 32, false);
        
        
        encoder0.encode(this.viewportEnd, 40, false);
        

    }

    /**
     * Delegates directly to decode(Decoder).
     */
    public static SelectionBound decodeFrom(Decoder a0) { return decode(a0); }
}
