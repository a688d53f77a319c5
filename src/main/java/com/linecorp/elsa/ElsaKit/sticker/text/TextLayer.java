/*
 * Describes one layer of a text sticker, marked as text or image by layerType, with font name,
 * size, alignment and colors, stroke, placement (rect scale, translation, rotation), image
 * anchoring and scale, a list of EffectLayers, style flags, an optional image and FontMask, and a
 * skipEmoji flag. Fields are public and are read directly or through the few getters. A layer
 * comes from the public constructor plus field writes, or from Builder, whose private constructor
 * copies every builder field across. Builder keeps fontSize and strokeWidth as ints, so layers
 * built that way only carry whole-number values.
 */
package com.linecorp.elsa.ElsaKit.sticker.text;

import android.graphics.PointF;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import unnamed.ColorDefaults;

@Keep
public class TextLayer {
    /**
     * isText and isImage both compare against this, so both return false if it is set to null.
     */
    @Keep
    public LayerType layerType = LayerType.TEXT;
    @Keep
    public String fontName = "";
    @Keep
    public float fontSize = 0.0F;
    /**
     * Starts at the NULL marker, which lays out like CENTER but is reported by isNull.
     */
    @Keep
    public TextAlign textAlign = TextAlign.NULL;
    @Keep
    public String fontColor = ColorDefaults.DEFAULT_COLOR;
    /**
     * These fields have no initializers, so both constructors set their defaults explicitly.
     */
    @Keep
    public String strokeColor;
    @Keep
    public float strokeWidth;
    @Keep
    public PointF textRectScale;
    @Keep
    public PointF translation;
    @Keep
    public int rotation;
    @Keep
    public float imageScale;
    @Keep
    public ImageAnchorType imageAnchorType;
    @Keep
    public PointF imageAnchor;
    /**
     * The public constructor gives an empty list; the builder path replaces it with the builder's
     * own list.
     */
    @Keep
    public List<EffectLayer> effects;
    /**
     * bold, italic, underline and skipEmoji default to false, and image and fontMask to null, on
     * both construction paths unless set.
     */
    @Keep
    public boolean bold;
    @Keep
    public boolean italic;
    @Keep
    public boolean underline;
    @Keep
    public String image;
    @Keep
    public FontMask fontMask;
    @Keep
    public boolean skipEmoji;

    public String getFontName() {
        return this.fontName;
    }

    public float getFontSize() {
        return this.fontSize;
    }

    public TextAlign getTextAlign() {
        return this.textAlign;
    }

    public boolean isImage() {
        return this.layerType == LayerType.IMAGE;
    }

    public boolean isText() {
        return this.layerType == LayerType.TEXT;
    }

    /**
     * Fields with initializers above are set before this body runs, so it only fills the rest.
     */
    public TextLayer() {
        this.strokeColor = ColorDefaults.DEFAULT_COLOR;
        this.strokeWidth = 0.0F;
        this.textRectScale = new PointF(1.0F, 1.0F);
        this.translation = new PointF(0.0F, 0.0F);
        this.rotation = 0;
        this.imageScale = 1.0F;
        this.imageAnchorType = ImageAnchorType.CANVAS;
        this.imageAnchor = new PointF(0.5F, 0.5F);
        this.effects = new ArrayList();
    }

    /**
     * Returns just the layer type's name, e.g. "TEXT" by default.
     */
    @Override
    public String toString() {
        return this.layerType.toString();
    }

    /**
     * The defaults set first are all overwritten from the builder, so none of them survive. The
     * int fontSize and strokeWidth widen to float, e.g. 24 becomes 24.0F. The effects list and
     * PointF objects are the builder's own, so later addEffect calls on the same builder also grow
     * this layer's list.
     */
    private TextLayer(TextLayer.Builder builder) {
        this.strokeColor = ColorDefaults.DEFAULT_COLOR;
        this.strokeWidth = 0.0F;
        this.textRectScale = new PointF(1.0F, 1.0F);
        this.translation = new PointF(0.0F, 0.0F);
        this.rotation = 0;
        this.imageScale = 1.0F;
        this.imageAnchorType = ImageAnchorType.CANVAS;
        this.imageAnchor = new PointF(0.5F, 0.5F);
        this.effects = new ArrayList();
        this.layerType = builder.layerType;
        this.textRectScale = builder.textRectScale;
        this.translation = builder.translation;
        this.fontName = builder.fontName;
        this.fontColor = builder.fontColor;
        this.fontSize = builder.fontSize;
        this.textAlign = builder.textAlign;
        this.strokeColor = builder.strokeColor;
        this.strokeWidth = builder.strokeWidth;
        this.bold = builder.bold;
        this.italic = builder.italic;
        this.rotation = builder.rotation;
        this.underline = builder.underline;
        this.image = builder.image;
        this.fontMask = builder.fontMask;
        this.effects = builder.effects;
        this.imageScale = builder.imageScale;
        this.imageAnchorType = builder.imageAnchorType;
        this.imageAnchor = builder.imageAnchor;
        // Goes through the static accessor because the builder's flag is private.
        this.skipEmoji = TextLayer.Builder.isSkipEmoji(builder);
    }

    public static final class Builder {
        @Keep
        LayerType layerType;
        @Keep
        PointF textRectScale;
        @Keep
        PointF translation;
        @Keep
        String fontName;
        @Keep
        String fontColor;
        /**
         * An int here although the built layer stores a float.
         */
        @Keep
        int fontSize;
        @Keep
        TextAlign textAlign;
        @Keep
        String strokeColor;
        /**
         * Also an int, widened to float when the layer is built.
         */
        @Keep
        int strokeWidth;
        @Keep
        int rotation;
        @Keep
        ImageAnchorType imageAnchorType;
        @Keep
        PointF imageAnchor;
        @Keep
        float imageScale;
        @Keep
        List<EffectLayer> effects;
        @Keep
        boolean bold;
        @Keep
        boolean italic;
        @Keep
        boolean underline;
        @Keep
        String image;
        @Keep
        FontMask fontMask;
        /**
         * The only private builder field; TextLayer reads it through isSkipEmoji.
         */
        @Keep
        private boolean skipEmoji;

        /**
         * Matches the public layer constructor's defaults, except that fontSize and strokeWidth
         * are int zeros here.
         */
        public Builder() {
            this.layerType = LayerType.TEXT;
            this.textRectScale = new PointF(1.0F, 1.0F);
            this.translation = new PointF(0.0F, 0.0F);
            this.fontName = "";
            this.fontColor = ColorDefaults.DEFAULT_COLOR;
            this.fontSize = 0;
            this.textAlign = TextAlign.NULL;
            this.strokeColor = ColorDefaults.DEFAULT_COLOR;
            this.strokeWidth = 0;
            this.rotation = 0;
            this.imageAnchorType = ImageAnchorType.CANVAS;
            this.imageAnchor = new PointF(0.5F, 0.5F);
            this.imageScale = 1.0F;
            this.effects = new ArrayList();
        }

        /**
         * Static so the enclosing class's constructor can read the private flag from a given
         * builder.
         */
        public static boolean isSkipEmoji(TextLayer.Builder builder) {
            return builder.skipEmoji;
        }

        public TextLayer.Builder setLayerType(LayerType layerType) {
            this.layerType = layerType;
            return this;
        }

        /**
         * Stores the caller's PointF itself; the same holds for translation and image anchor, so
         * mutating those objects later changes every layer built from this builder.
         */
        public TextLayer.Builder setTextRectScale(PointF scale) {
            this.textRectScale = scale;
            return this;
        }

        public TextLayer.Builder setTranslation(PointF translation) {
            this.translation = translation;
            return this;
        }

        public TextLayer.Builder setFontName(String name) {
            this.fontName = name;
            return this;
        }

        public TextLayer.Builder setFontColor(String color) {
            this.fontColor = color;
            return this;
        }

        /**
         * Fractional sizes cannot be passed here; they must be written to the layer's public field
         * after building.
         */
        public TextLayer.Builder setFontSize(int fontSize) {
            this.fontSize = fontSize;
            return this;
        }

        public TextLayer.Builder setTextAlign(TextAlign textAlign) {
            this.textAlign = textAlign;
            return this;
        }

        public TextLayer.Builder setStrokeColor(String color) {
            this.strokeColor = color;
            return this;
        }

        public TextLayer.Builder setStrokeWidth(int width) {
            this.strokeWidth = width;
            return this;
        }

        public TextLayer.Builder setBold(boolean bold) {
            this.bold = bold;
            return this;
        }

        public TextLayer.Builder setItalic(boolean italic) {
            this.italic = italic;
            return this;
        }

        public TextLayer.Builder setRotation(int rotation) {
            this.rotation = rotation;
            return this;
        }

        public TextLayer.Builder setUnderline(boolean underline) {
            this.underline = underline;
            return this;
        }

        public TextLayer.Builder setImage(String image) {
            this.image = image;
            return this;
        }

        public TextLayer.Builder setFontMask(FontMask mask) {
            this.fontMask = mask;
            return this;
        }

        public TextLayer.Builder setImageAnchorType(ImageAnchorType type) {
            this.imageAnchorType = type;
            return this;
        }

        public TextLayer.Builder setImageAnchor(PointF anchor) {
            this.imageAnchor = anchor;
            return this;
        }

        public TextLayer.Builder setImageScale(float scale) {
            this.imageScale = scale;
            return this;
        }

        public TextLayer.Builder setSkipEmoji(boolean skipEmoji) {
            this.skipEmoji = skipEmoji;
            return this;
        }

        /**
         * Appends in call order; duplicates and null entries are kept as given.
         */
        public TextLayer.Builder addEffect(EffectLayer effect) {
            this.effects.add(effect);
            return this;
        }

        /**
         * Each call creates a new layer, but all layers from one builder share its effects list
         * and point objects.
         */
        public TextLayer build() {
            return new TextLayer(this);
        }
    }
}
