/*
 * Holds a gradient definition: a list of color strings, start and end points, and an array of stop
 * locations. New instances default to the two shared DEFAULT_COLORS, a start of (0,0), an end of
 * (0,1) and no locations. Builder sets only colors and points, so a built gradient always keeps
 * the empty locations array.
 */
package com.linecorp.elsa.ElsaKit.sticker.text;

import android.graphics.PointF;

import androidx.annotation.Keep;

import unnamed.ColorDefaults;

@Keep
public class GradientColor {
    /**
     * One array shared by reference: default instances and builders point at it rather than
     * copying, so writing into gradientColors of any default gradient changes the defaults for all
     * of them.
     */
    public static String[] DEFAULT_COLORS;
    @Keep
    public String[] gradientColors;
    @Keep
    public PointF start;
    @Keep
    public PointF end;
    @Keep
    public double[] locations;

    static {
        DEFAULT_COLORS = new String[]{ColorDefaults.DEFAULT_COLOR_ALT, ColorDefaults.DEFAULT_COLOR};
    }

    public GradientColor() {
        this.gradientColors = DEFAULT_COLORS;
        this.start = new PointF(0.0F, 0.0F);
        this.end = new PointF(0.0F, 1.0F);
        this.locations = new double[0];
    }

    /**
     * Makes a new PointF instead of mutating the old one, so a point previously handed out stays
     * unchanged.
     */
    @Keep
    public void setEnd(float x, float y) {
        this.end = new PointF(x, y);
    }

    @Keep
    public void setGradientColors(String[] gradientColors) {
        this.gradientColors = gradientColors;
    }

    /**
     * Stored as given; nothing checks that its length matches the number of colors.
     */
    @Keep
    public void setLocations(double[] locations) {
        this.locations = locations;
    }

    @Keep
    public void setStart(float x, float y) {
        this.start = new PointF(x, y);
    }

    /**
     * locations is not taken from the builder, so it stays a length-0 array.
     */
    private GradientColor(GradientColor.Builder builder) {
        this.gradientColors = DEFAULT_COLORS;
        this.start = new PointF(0.0F, 0.0F);
        this.end = new PointF(0.0F, 1.0F);
        this.locations = new double[0];
        this.gradientColors = builder.gradientColors;
        this.start = builder.start;
        this.end = builder.end;
    }

    public static final class Builder {
        @Keep
        String[] gradientColors;
        @Keep
        PointF start;
        @Keep
        PointF end;

        public Builder() {
            this.gradientColors = GradientColor.DEFAULT_COLORS;
            this.start = new PointF(0.0F, 0.0F);
            this.end = new PointF(0.0F, 1.0F);
        }

        public GradientColor.Builder setGradientColors2(String[] gradientColors) {
            this.gradientColors = gradientColors;
            return this;
        }

        /**
         * Stores the caller's PointF itself, so later changes to that object move the built
         * gradient's start.
         */
        public GradientColor.Builder setStart2(PointF start) {
            this.start = start;
            return this;
        }

        public GradientColor.Builder setEnd2(PointF end) {
            this.end = end;
            return this;
        }

        public GradientColor build() {
            return new GradientColor(this);
        }
    }
}
