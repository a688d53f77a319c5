/*
 * Represents a keyframe value that is exactly one of five kinds: a scalar, a color, a size, a rect
 * or a list of transform operations. mTag records which kind is set. decode reads a 16-byte union
 * header whose version slot carries the tag and fills the matching field. encode writes the same
 * header and dispatches on mTag. The setters keep the tag and the field together; the getters read
 * the fields directly.
 */
package org.chromium.viz.mojom;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.Rect;
import org.chromium.gfx.mojom.SizeF;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Union;
import org.chromium.skia.mojom.SkColor;

@NullMarked
public final class AnimationKeyframeValue extends Union {

    /**
     * Only the field named by mTag is meaningful; the others keep whatever they last held.
     */
    public float scalarValue;
    public SkColor colorValue;
    public SizeF sizeValue;
    public Rect rectValue;
    public TransformOperation[] transformValues;

    /**
     * These values match the case numbers used in decode and encode, so a setter's tag picks the
     * branch encode writes.
     */
    public static final class Tag {
        public static final int scalarTag = 0;
        public static final int colorTag = 1;
        public static final int sizeTag = 2;
        public static final int rectTag = 3;
        public static final int transformTag = 4;
    }

    public AnimationKeyframeValue() {
        super();
    }

    public static final AnimationKeyframeValue decode(Decoder decoder, int offset) {

        // The union header lives at offset inside the enclosing struct; a size of 0 marks an
        // absent union, and decode returns null for it.
        DataHeader header = decoder.readDataHeaderForUnion(offset);
        if (header.size == 0) {
            return null;
        }
        AnimationKeyframeValue result = new AnimationKeyframeValue();

        // An unknown tag leaves the union without a value.
        switch (header.elementsOrVersion) {
            // A float fits in the 8-byte data slot at offset + 8, so it is read inline; cases 1 to
            // 4 read a pointer from that same slot.
            case 0:
                {
                    result.scalarValue = decoder.readFloat(8 + offset);
                    result.mTag = 0;
                    break;
                }
            case 1:
                {
                    result.colorValue = SkColor.decode(decoder.readPointer(8 + offset, false));
                    result.mTag = 1;
                    break;
                }
            case 2:
                {
                    result.sizeValue = SizeF.decode(decoder.readPointer(8 + offset, false));
                    result.mTag = 2;
                    break;
                }
            case 3:
                {
                    result.rectValue = Rect.decode(decoder.readPointer(8 + offset, false));
                    result.mTag = 3;
                    break;
                }
            case 4:
                {

                    Decoder decoder1 = decoder.readPointer(8 + offset, false);
                    {
                        // Union array elements are 16 bytes each, so element i is decoded inline
                        // at 8 + 16*i; element 2, for example, starts at 40.
                        DataHeader arrayHeader = decoder1.readDataHeaderForUnionArray(-1);
                        result.transformValues =
                                new TransformOperation[arrayHeader.elementsOrVersion];
                        for (int i1 = 0; i1 < arrayHeader.elementsOrVersion; ++i1) {

                            result.transformValues[i1] =
                                    TransformOperation.decodeAt(decoder1, 8 + 16 * i1);
                        }
                    }
                    result.mTag = 4;
                    break;
                }
        }
        return result;
    }

    public static AnimationKeyframeValue fromMessage(Message message) {
        // A serialized union has no enclosing struct, so decoding starts at offset 0 of the
        // decoder built for a bare union.
        return decode(new Decoder(message).decoderForSerializedUnion(), 0);
    }

    @SuppressWarnings("unused")
    @Override
    public final void encode(Encoder encoder, int offset) {
        // Size 16 at offset and the tag at offset + 4 form the header that decode reads back; the
        // data goes at offset + 8.
        encoder.encode(16, offset);
        encoder.encode(this.mTag, offset + 4);
        // A tag outside 0 to 4 writes only the header, with no data.
        switch (this.mTag) {
            case 0:
                {

                    encoder.encode(this.scalarValue, 8 + offset);
                    break;
                }
            case 1:
                {

                    encoder.encode((SkColor) this.colorValue, 8 + offset, false);
                    break;
                }
            case 2:
                {

                    encoder.encode((SizeF) this.sizeValue, 8 + offset, false);
                    break;
                }
            case 3:
                {

                    encoder.encode((Rect) this.rectValue, 8 + offset, false);
                    break;
                }
            case 4:
                {

                    // A null transform list is written as a null pointer in the data slot, even
                    // though the tag still says transforms.
                    if (this.transformValues != null) {
                        Encoder encoder1 =
                                encoder.encodeUnionArray(
                                        this.transformValues.length, 8 + offset, -1);
                        for (int i1 = 0; i1 < this.transformValues.length; ++i1) {

                            // The 16-byte stride must match the 8 + 16*i that decode uses.
                            encoder1.encode(
                                    (TransformOperation) this.transformValues[i1],
                                    8 + 16 * i1,
                                    false);
                        }
                    } else {
                        encoder.encodeNullPointer(8 + offset, false);
                    }
                    break;
                }
        }
    }
    /**
     * The getters do not check mTag. After setScalar, for example, getColor returns whatever
     * colorValue last held.
     */
    @SuppressWarnings("unused")
    public SkColor getColor() {
        return this.colorValue;
    }
    @SuppressWarnings("unused")
    public Rect getRect() {
        return this.rectValue;
    }
    @SuppressWarnings("unused")
    public float getScalar() {
        return this.scalarValue;
    }
    @SuppressWarnings("unused")
    public SizeF getSize() {
        return this.sizeValue;
    }
    @SuppressWarnings("unused")
    public TransformOperation[] getTransforms() {
        return this.transformValues;
    }
    @SuppressWarnings("unused")
    public void setColor(SkColor colorValue) {
        // Each setter switches the tag and stores the value, but it does not clear the field of
        // the previous kind.
        this.mTag = Tag.colorTag;
        this.colorValue = colorValue;
    }
    @SuppressWarnings("unused")
    public void setRect(Rect rectValue) {
        this.mTag = Tag.rectTag;
        this.rectValue = rectValue;
    }
    @SuppressWarnings("unused")
    public void setScalar(float scalarValue) {
        this.mTag = Tag.scalarTag;
        this.scalarValue = scalarValue;
    }
    @SuppressWarnings("unused")
    public void setSize(SizeF sizeValue) {
        this.mTag = Tag.sizeTag;
        this.sizeValue = sizeValue;
    }
    @SuppressWarnings("unused")
    public void setTransforms(TransformOperation[] transformValues) {
        this.mTag = Tag.transformTag;
        this.transformValues = transformValues;
    }
}
