/*
 * Represents a timing function as a mojo union of three forms: a cubic Bézier, a steps function,
 * or a linear list of easing points. decode reads the 16-byte inline union at an offset, switches
 * on its tag and fills the one matching member. encode writes size 16, the tag and that member
 * back. Setters assign the tag together with the member, and encode writes only what mTag names.
 * decodeMessage serves a union serialized on its own, decoding it at offset 0.
 */
package org.chromium.viz.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;

@NullMarked
public final class TimingFunction extends Union {
    /**
     * Wire tags: steps is 1 and linear 2, unlike the field order below; decode and encode both
     * switch on these numbers.
     */
    public static final class Tag {
        public static final int cubicBezierTag = 0;
        public static final int stepsTag = 1;
        public static final int linearTag = 2;
    }

    public CubicBezierTimingFunction cubicBezier;
    public LinearEasingPoint[] linear;
    public StepsTimingFunction steps;

    /**
     * @param decoder The Decoder where the embedded Union resides in.
     * @param offset  The relative offset where the Union resides in the decoder.
     *
     * @return The embedded Union at the given offset, null if it is null.
     */
    public static final TimingFunction decode(Decoder decoder, int offset) {
        DataHeader dataHeader = decoder.readDataHeaderForUnion(offset);
        // A zero-size header marks a null union; the tag is not consulted.
        if (dataHeader.size == 0) {
            return null;
        }
        TimingFunction result = new TimingFunction();
        switch((int) dataHeader.elementsOrVersion) {

            case Tag.cubicBezierTag:
            
                result.cubicBezier = CubicBezierTimingFunction.decode(decoder.readPointer(offset + 8, false));
            
                result.mTag = Tag.cubicBezierTag;
                break;
            
            case Tag.stepsTag:
            
                result.steps = StepsTimingFunction.decode(decoder.readPointer(offset + 8, false));
            
                result.mTag = Tag.stepsTag;
                break;
            
            case Tag.linearTag:
            
                {
                    // The linear array is reached through the non-nullable pointer in the value
                    // slot at offset + 8, then read like any pointer array: -1 allows any length,
                    // and point i is at 8 + 8 * i in the array, so point 0 is at 8 and point 3 at
                    // 32.
                    Decoder decoder1 = decoder.readPointer(offset + 8, false);
                    DataHeader arrayHeader = decoder1.readDataHeaderForPointerArray(-1);
                    result.linear = new LinearEasingPoint[arrayHeader.elementsOrVersion];
                    for (int i = 0; i < arrayHeader.elementsOrVersion; ++i) {
                        Decoder decoder2 = decoder1.readPointer(8 + 8 * i, false);
                        
                        result.linear[i] = LinearEasingPoint.decode(decoder2);
                    }
                }
            
                result.mTag = Tag.linearTag;
                break;
            
        }
        return result;
    }

    /**
     * Similar to the method above, but deserializes from a |message| object.
     */
    public static TimingFunction decodeMessage(Message message) {
        Decoder decoder = new Decoder(message).decoderForSerializedUnion();
        return decode(decoder, 0);
    }

    /**
     * Encodes this union at the given offset.
     */
    @Override
    public final void encode(Encoder encoder, int offset) {
        // Writes the fixed union size 16, then the tag at offset + 4; the member always goes at
        // offset + 8.
        encoder.encode(16, offset);
        encoder.encode(this.mTag, offset + 4);
        switch(this.mTag) {
            
            case Tag.cubicBezierTag:
            
                encoder.encode(this.cubicBezier, offset + 8, false);
            
                break;
            
            case Tag.stepsTag:
            
                encoder.encode(this.steps, offset + 8, false);
            
                break;
            
            case Tag.linearTag:
            
                
                // A null linear array takes Y rather than Z. An empty array still goes through encodePointerArray
                // with length 0.
                if (this.linear == null) {
                    encoder.encodeNullPointer(offset + 8, false);
                } else {
                    // The element offsets written here mirror the 8 + 8 * i walk in decode.
                    Encoder encoder1 = encoder.encodePointerArray(this.linear.length, offset + 8, -1);
                    for (int i = 0; i < this.linear.length; ++i) {
                        encoder1.encode(this.linear[i], 8 + 8 * i, false);
                    }
                }
            
                break;
            
        }
    }

    public CubicBezierTimingFunction getCubicBezier() {
        return this.cubicBezier;
    }
    public LinearEasingPoint[] getLinear() {
        return this.linear;
    }
    public StepsTimingFunction getSteps() {
        return this.steps;
    }

    public void setCubicBezier(CubicBezierTimingFunction cubicBezier) {
        this.mTag = Tag.cubicBezierTag;
        this.cubicBezier = cubicBezier;
    }
    /**
     * The array reference is stored as given, so later changes the caller makes to its elements
     * show up in the next encode.
     */
    public void setLinear(LinearEasingPoint[] linear) {
        this.mTag = Tag.linearTag;
        this.linear = linear;
    }
    public void setSteps(StepsTimingFunction steps) {
        this.mTag = Tag.stepsTag;
        this.steps = steps;
    }
}
