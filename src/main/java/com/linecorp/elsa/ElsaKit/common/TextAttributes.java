/*
 * Holds mutable text styling settings: font location, colors kept as strings, size, bold and
 * italic angle, shadow and outline settings, and an optional font mask. Each field is read and
 * written through a plain getter and setter pair that stores whatever it is given, with no
 * parsing, range check or null check. Fields are package-private, so classes in the same package
 * can also read them directly.
 */
package com.linecorp.elsa.ElsaKit.common;

import androidx.annotation.Keep;

import com.linecorp.elsa.ElsaKit.sticker.text.FontMask;

@Keep
public final class TextAttributes {

    /**
     * Both paths start empty, and no accessor checks them before returning.
     */
    String rootPath = "";

    String fontPath = "";

    /**
     * Colors stay as strings in "0x" form with eight hex digits; nothing here parses them, so a
     * malformed string passed to a setter is stored as is.
     */
    String fontColor = "0xffffffff";

    String backgroundColor = "0x00000000";

    /**
     * An int, unlike the float font size used by the layer classes.
     */
    int fontSize = 40;

    boolean isBold = false;

    /**
     * Held as a double, while every other numeric style value here is an int or float.
     */
    double italicAngle = 0.0;

    /**
     * Offsets, blur radius and shadow color keep their values whether or not this flag is set.
     */
    boolean shadowActive = false;

    float shadowOffsetX = 1.0f;

    float shadowOffsetY = 1.0f;

    float shadowBlurRadius = 1.5f;

    String shadowColor = "0xffffffff";

    /**
     * Outline weight and color are likewise stored independently of this flag.
     */
    boolean outlineActive = false;

    float outlineWeight = 1.0f;

    String outlineColor = "0xffffffff";

    /**
     * The only field with no initializer, so getFontMask returns null until setFontMask is called.
     */
    FontMask fontMask;

    @Keep
    public String getBackgroundColor() {
        return backgroundColor;
    }

    @Keep
    public String getFontColor() {
        return fontColor;
    }

    @Keep
    public FontMask getFontMask() {
        return fontMask;
    }

    @Keep
    public String getFontPath() {
        return fontPath;
    }

    @Keep
    public int getFontSize() {
        return fontSize;
    }

    @Keep
    public double getItalicAngle() {
        return italicAngle;
    }

    @Keep
    public String getOutlineColor() {
        return outlineColor;
    }

    @Keep
    public float getOutlineWeight() {
        return outlineWeight;
    }

    @Keep
    public String getRootPath() {
        return rootPath;
    }

    @Keep
    public float getShadowBlurRadius() {
        return shadowBlurRadius;
    }

    @Keep
    public String getShadowColor() {
        return shadowColor;
    }

    @Keep
    public float getShadowOffsetX() {
        return shadowOffsetX;
    }

    @Keep
    public float getShadowOffsetY() {
        return shadowOffsetY;
    }

    @Keep
    public boolean isBold() {
        return isBold;
    }

    @Keep
    public boolean isOutlineActive() {
        return outlineActive;
    }

    @Keep
    public boolean isShadowActive() {
        return shadowActive;
    }

    @Keep
    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * Writes the field named isBold, which the getter isBold returns.
     */
    @Keep
    public void setBold(boolean bold) {
        isBold = bold;
    }

    @Keep
    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    @Keep
    public void setFontMask(FontMask fontMask) {
        this.fontMask = fontMask;
    }

    @Keep
    public void setFontPath(String fontPath) {
        this.fontPath = fontPath;
    }

    @Keep
    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    @Keep
    public void setItalicAngle(double italicAngle) {
        this.italicAngle = italicAngle;
    }

    @Keep
    public void setOutlineActive(boolean outlineActive) {
        this.outlineActive = outlineActive;
    }

    @Keep
    public void setOutlineColor(String outlineColor) {
        this.outlineColor = outlineColor;
    }

    @Keep
    public void setOutlineWeight(float outlineWeight) {
        this.outlineWeight = outlineWeight;
    }

    @Keep
    public void setRootPath(String rootPath) {
        this.rootPath = rootPath;
    }

    @Keep
    public void setShadowActive(boolean shadowActive) {
        this.shadowActive = shadowActive;
    }

    @Keep
    public void setShadowBlurRadius(float shadowBlurRadius) {
        this.shadowBlurRadius = shadowBlurRadius;
    }

    @Keep
    public void setShadowColor(String shadowColor) {
        this.shadowColor = shadowColor;
    }

    @Keep
    public void setShadowOffsetX(float shadowOffsetX) {
        this.shadowOffsetX = shadowOffsetX;
    }

    @Keep
    public void setShadowOffsetY(float shadowOffsetY) {
        this.shadowOffsetY = shadowOffsetY;
    }
}
