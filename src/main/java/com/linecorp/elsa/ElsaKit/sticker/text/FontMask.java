/*
 * Describes a font mask: which masking type applies (gradient, single image or image sequence) and
 * the data each one uses, namely a GradientColor, an image string and a sequence count. A mask is
 * configured either through the public constructor followed by the @Keep setters, where the type
 * arrives as a string, or through Builder, whose setters end in "2" and take the enum directly.
 * The three is-methods let callers branch on the chosen type.
 */
package com.linecorp.elsa.ElsaKit.sticker.text;

import androidx.annotation.Keep;

@Keep
public class FontMask {
    @Keep
    public MaskingType maskingType;
    @Keep
    public GradientColor gradient;
    @Keep
    public int sequenceCount;
    @Keep
    public String image;

    /**
     * Defaults to image masking with a fresh GradientColor, an empty image and a count of 0.
     */
    public FontMask() {
        this.maskingType = MaskingType.IMAGE;
        this.gradient = new GradientColor();
        this.sequenceCount = 0;
        this.image = "";
    }

    /**
     * At most one of these three predicates is true; all three are false if the builder was given
     * a null type.
     */
    public boolean isGradientMasking() {
        return this.maskingType == MaskingType.GRADIENT;
    }

    public boolean isImageMasking() {
        return this.maskingType == MaskingType.IMAGE;
    }

    public boolean isSequenceImageMasking() {
        return this.maskingType == MaskingType.SEQUENCE_IMAGE;
    }

    @Keep
    public void setGradient(GradientColor gradient) {
        this.gradient = gradient;
    }

    @Keep
    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Matching ignores case, so "Gradient" and "SEQUENCE_IMAGE" both match. A null or unrecognised
     * string, e.g. "video", leaves the current type unchanged instead of failing.
     */
    @Keep
    public void setMaskingType(String maskingType) {
        if (maskingType != null) {
            String key = maskingType.toLowerCase();
            if (key.equals("gradient")) {
                this.maskingType = MaskingType.GRADIENT;
            } else if (key.equals("image")) {
                this.maskingType = MaskingType.IMAGE;
            } else if (key.equals("sequence_image")) {
                this.maskingType = MaskingType.SEQUENCE_IMAGE;
            }
        }
    }

    /**
     * Stored without a range check, so zero or negative counts are kept.
     */
    @Keep
    public void setSequenceCount(int sequenceCount) {
        this.sequenceCount = sequenceCount;
    }

    /**
     * The default values assigned first are all overwritten by the builder's; the gradient becomes
     * the builder's object itself, shared with any other mask built from it.
     */
    private FontMask(FontMask.Builder builder) {
        this.maskingType = MaskingType.IMAGE;
        this.gradient = new GradientColor();
        this.sequenceCount = 0;
        this.image = "";
        this.maskingType = builder.maskingType;
        this.gradient = builder.gradient;
        this.image = builder.image;
        this.sequenceCount = builder.sequenceCount;
    }

    public static final class Builder {
        @Keep
        MaskingType maskingType;
        @Keep
        GradientColor gradient;
        @Keep
        String image;
        @Keep
        int sequenceCount;

        public Builder() {
            this.maskingType = MaskingType.IMAGE;
            this.gradient = new GradientColor();
            this.image = "";
            this.sequenceCount = 0;
        }

        /**
         * Accepts the enum with no check, so null is stored and every is-method then returns
         * false.
         */
        public FontMask.Builder setMaskingType2(MaskingType maskingType) {
            this.maskingType = maskingType;
            return this;
        }

        public FontMask.Builder setGradient2(GradientColor gradient) {
            this.gradient = gradient;
            return this;
        }

        public FontMask.Builder setImage2(String image) {
            this.image = image;
            return this;
        }

        public FontMask.Builder setSequenceCount2(int sequenceCount) {
            this.sequenceCount = sequenceCount;
            return this;
        }

        public FontMask build() {
            return new FontMask(this);
        }
    }
}
