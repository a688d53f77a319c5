/*
 * Blends two fixed colors by turning each HSV triple into a point, with hue as angle, saturation
 * as radius and value as height. It interpolates those points in a straight line and converts the
 * result back to HSV. The constructor precomputes both endpoint points once, and each blend() call
 * reuses them.
 */
package com.naver.whale.util;

import android.graphics.Color;

import androidx.annotation.ColorInt;

/**
 * A color class that supports smooth transition.
 * This class uses HSV blending, instead of RGB blending, to give smooth and
 * natural color transition in circular palette.
 */
public class SmoothColor {
    public static final float SMOOTH_EPSILON = 0.001f;

    public final int startColor;
    public final int endColor;

    public final float[] startHsv;
    public final float[] endHsv;

    public SmoothColor(@ColorInt int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;

        startHsv = toCartesian(toHsv(this.startColor));
        endHsv = toCartesian(toHsv(this.endColor));
    }

    /**
     * Blend the ram with value in [0, 1] range.
     * @param ram [0, 1] range.
     * @return blended color
     */
    public int blend(float ram) {
        // The endpoints return the stored ints unchanged, keeping their alpha, while interpolated
        // results come from Color.HSVToColor(float[]) and are always opaque.
        if (ram <= 0) {
            return startColor;
        }

        if (ram >= 1) {
            return endColor;
        }

        return Color.HSVToColor(toPolar(interpolateVector(startHsv, endHsv, ram)));
    }

    public static float[] interpolateVector(float[] a, float[] b, float t) {
        float x = a[0] + t * (b[0] - a[0]);
        float y = a[1] + t * (b[1] - a[1]);
        float z = a[2] + t * (b[2] - a[2]);
        return new float[] {x, y, z};
    }

    public static float[] toHsv(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        return hsv;
    }

    public static float[] toPolar(float[] rgb) {
        float[] polar = new float[3];
        float x = rgb[0];
        float y = rgb[1];

        polar[1] = (float)Math.sqrt(x * x + y * y);

        // Near the center the hue is undefined, so it is forced to 0. For example, red (hue 0, s
        // 1) blended with cyan (hue 180, s 1) at 0.5 gives x 0 and y about 0, which yields a gray.
        if (polar[1] < SMOOTH_EPSILON) {
            polar[0] = 0.f;
        } else {
            polar[0] = (float)(Math.atan2(rgb[1] / polar[1], rgb[0] / polar[1]) * 180 / Math.PI);
        }

        // atan2 yields -180 to 180 degrees, and shifting negative results keeps the hue in the 0
        // to 360 range that HSVToColor expects.
        if (polar[0] < 0.f) {
            polar[0] += 360.f;
        }

        polar[2] = rgb[2];

        return polar;
    }

    public static float[] toCartesian(float[] hsv) {
        double rad = hsv[0] * Math.PI / 180.0;

        float x = hsv[1] * (float)Math.cos(rad);
        float y = hsv[1] * (float)Math.sin(rad);
        float z = hsv[2];

        return new float[] {x, y, z};
    }
}
