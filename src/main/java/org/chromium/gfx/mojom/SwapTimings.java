/*
 * Serializes a start and end tick pair for a swap as a 24-byte mojo struct. Its two fields are
 * non-nullable pointers to TimeTicks structs at offsets 8 and 16. decode reads them in that order
 * and encode writes the same offsets. The ByteBuffer and Message overloads wrap their input and
 * call decode(Decoder).
 */
package org.chromium.gfx.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;

@NullMarked
public final class SwapTimings extends org.chromium.mojo.bindings.Struct {

    /**
     * 24 is the 8-byte header plus two 8-byte pointers.
     */
    public static final int STRUCT_SIZE = 24;
    public static final org.chromium.mojo.bindings.DataHeader[] VERSION_ARRAY =
            new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(24, 0)};
    public static final org.chromium.mojo.bindings.DataHeader DEFAULT_VERSION =
            VERSION_ARRAY[0];
    public org.chromium.mojo_base.mojom.TimeTicks swapStart;
    public org.chromium.mojo_base.mojom.TimeTicks swapEnd;
    public SwapTimings(int version) {
        super(STRUCT_SIZE, version);
    }

    public SwapTimings() {
        this(0);
    }

    /**
     * Deserializes a new instance of this struct.
     */
    public static SwapTimings decode(Decoder decoder) {
        // Null in, null out; the other overloads always build a new Decoder, so they never take
        // this branch.
        if (decoder == null) {
            return null;
        }
        // Raised before the nested TimeTicks decodes and lowered in finally, so a failure in
        // either still rebalances the depth.
        decoder.increaseStackDepth();
        SwapTimings result;
        try {
            org.chromium.mojo.bindings.DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
            result = new SwapTimings(mainDataHeader.elementsOrVersion);
            {
                
                // false means a null pointer is rejected, so both ticks must be sent.
                result.swapStart = org.chromium.mojo_base.mojom.TimeTicks.decode(decoder.readPointer(8, false));
                
            }
            {
                
                result.swapEnd = org.chromium.mojo_base.mojom.TimeTicks.decode(decoder.readPointer(16, false));
                
            }

        } finally {
            decoder.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Deserializes a new instance of this struct.
     */
    public static SwapTimings decode(ByteBuffer data) {
        return decode(new Message(data, new ArrayList<>()));
    }

    /**
     * Deserializes a new instance of this struct.
     */
    public static SwapTimings decode(Message message) {
        return decode(new Decoder(message));
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void encode(Encoder encoder) {
        // Positions the encoder past a header written from DEFAULT_VERSION, the only version this
        // struct lists.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
        
        encoder0.encode(this.swapStart, 8, false);
        
        
        encoder0.encode(this.swapEnd, 16, false);
        

    }

}
