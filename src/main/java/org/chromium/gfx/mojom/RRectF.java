/*
 * Converts a rounded rectangle between its Java form and the mojo wire layout. The layout is a
 * 56-byte struct holding an int type at offset 8, followed by five non-nullable pointers at
 * offsets 16 through 48. These point to the bounds rectangle and to the four corner radii in
 * upper-left, upper-right, lower-right, lower-left order. decode and encode use the same offsets,
 * and the ByteBuffer, Message and decodeFrom entry points all end in decode(Decoder).
 */
package org.chromium.gfx.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;

@NullMarked
public final class RRectF extends org.chromium.mojo.bindings.Struct {

    /**
     * 56 is the 8-byte header, the 4-byte type, 4 unused bytes, and five 8-byte pointers at
     * offsets 16 through 48.
     */
    public static final int STRUCT_SIZE = 56;
    public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
            new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(56, 0)};
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_VERSION =
            VERSION_ARRAY[0];
    public int type;
    public RectF bounds;
    public Vector2dF upperLeftRadius;
    public Vector2dF upperRightRadius;
    public Vector2dF lowerRightRadius;
    public Vector2dF lowerLeftRadius;
    /**
     * The version passed here comes from the decoded header's elementsOrVersion, or is 0 for
     * values built locally.
     */
    public RRectF(int version) {
        super(STRUCT_SIZE, version);
    }

    public RRectF() {
        this(0);
    }

    /**
     * Deserializes a new instance of this struct.
     */
    public static RRectF decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        RRectF result;
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            result = new RRectF(mainDataHeader.elementsOrVersion);
            {
                
                result.type = decoder.readInt(8);
                // The raw int is handed to RRectFType.validate before any pointer is followed.
                RRectFType.validate(result.type);
                RRectFType.toKnownValue(result.type);
                
            }
            {
                
                // Each nested struct is decoded through its own decode; false makes a missing
                // pointer a decoding error.
                result.bounds = RectF.decode(decoder.readPointer(16, false));
                
            }
            {
                
                result.upperLeftRadius = Vector2dF.decode(decoder.readPointer(24, false));
                
            }
            {
                
                result.upperRightRadius = Vector2dF.decode(decoder.readPointer(32, false));
                
            }
            {
                
                result.lowerRightRadius = Vector2dF.decode(decoder.readPointer(40, false));
                
            }
            {
                
                result.lowerLeftRadius = Vector2dF.decode(decoder.readPointer(48, false));
                
            }

        } finally {
            // Runs on both normal return and exception, so the decoder's depth count stays
            // balanced.
            decoder.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Deserializes a new instance of this struct.
     */
    public static RRectF decode(ByteBuffer data) {
        return decode(new Message(data, new ArrayList<>()));
    }

    /**
     * Deserializes a new instance of this struct.
     */
    public static RRectF decode(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        
        // The type is written as its raw int with no check, so only the decode side validates it.
        encoder0.encode(this.type, 8);
        
        
        encoder0.encode(this.bounds, 16, false);
        
        
        encoder0.encode(this.upperLeftRadius, 24, false);
        
        
        encoder0.encode(this.upperRightRadius, 32, false);
        
        
        encoder0.encode(this.lowerRightRadius, 40, false);
        
        
        encoder0.encode(this.lowerLeftRadius, 48, false);
        

    }

    /**
     * Delegates directly to decode(Decoder).
     */
    public static RRectF decodeFrom(Decoder a0) { return decode(a0); }
}
