/*
 * Describes one effect attached to a text layer: its type, a three-component direction, ambient
 * and specular factors, a blur radius and a blur type. A layer can be made with the public
 * constructor and then have its public fields written, or through Builder, and both start from the
 * same defaults. NULL is a shared marker instance recognised only by identity in isNull.
 */
package com.linecorp.elsa.ElsaKit.sticker.text;

import androidx.annotation.Keep;

@Keep
public class EffectLayer {
    /**
     * isNull compares by reference, so only this exact object counts as the marker, not a fresh
     * layer that happens to hold the same default values.
     */
    public static EffectLayer NULL = new EffectLayer();
    @Keep
    public EffectType type = EffectType.BLUR;
    /**
     * Each instance gets its own new array from this initializer.
     */
    @Keep
    public float[] direction = new float[]{1.0F, 1.0F, 1.0F};
    @Keep
    public float ambient = 1.0F;
    @Keep
    public float specular = 1.0F;
    @Keep
    public float blurRadius = 1.0F;
    @Keep
    public BlurType blurType;

    /**
     * blurType has no field initializer, so each constructor must set it, here to OUTER.
     */
    public EffectLayer() {
        this.blurType = BlurType.OUTER;
    }

    public boolean isNull() {
        return NULL == this;
    }

    /**
     * Returns only the effect type's name, e.g. "BLUR" for a default layer.
     */
    @Override
    public String toString() {
        return this.type.toString();
    }

    /**
     * The OUTER assignment is overwritten at once by the builder's value. direction is the
     * builder's array itself, not a copy, so later writes to that array show in every layer built
     * from it.
     */
    private EffectLayer(EffectLayer.Builder builder) {
        this.blurType = BlurType.OUTER;
        this.type = builder.type;
        this.direction = builder.direction;
        this.ambient = builder.ambient;
        this.specular = builder.specular;
        this.blurRadius = builder.blurRadius;
        this.blurType = builder.blurType;
    }

    public static final class Builder {
        @Keep
        EffectType type;
        @Keep
        float[] direction;
        @Keep
        float ambient;
        @Keep
        float specular;
        @Keep
        float blurRadius;
        @Keep
        BlurType blurType;

        public Builder() {
            this.type = EffectType.BLUR;
            this.direction = new float[]{1.0F, 1.0F, 1.0F};
            this.ambient = 1.0F;
            this.specular = 1.0F;
            this.blurRadius = 1.0F;
            this.blurType = BlurType.OUTER;
        }

        public EffectLayer.Builder setType(EffectType type) {
            this.type = type;
            return this;
        }

        public EffectLayer.Builder setDirection(float[] direction) {
            this.direction = direction;
            return this;
        }

        public EffectLayer.Builder setAmbient(float ambient) {
            this.ambient = ambient;
            return this;
        }

        public EffectLayer.Builder setSpecular(float specular) {
            this.specular = specular;
            return this;
        }

        public EffectLayer.Builder setBlurRadius(float radius) {
            this.blurRadius = radius;
            return this;
        }

        public EffectLayer.Builder setBlurType(BlurType blurType) {
            this.blurType = blurType;
            return this;
        }

        /**
         * Each call returns a new layer, but repeated builds from one builder share the same
         * direction array.
         */
        public EffectLayer build() {
            return new EffectLayer(this);
        }
    }
}
