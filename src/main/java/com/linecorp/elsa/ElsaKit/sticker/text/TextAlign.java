/*
 * Ten alignment anchors, each holding fractional x and y factors between 0 and 1 that place a
 * point inside or around a box. NULL uses the same factors as CENTER and is told apart only by
 * isNull.
 */
package com.linecorp.elsa.ElsaKit.sticker.text;

import android.graphics.PointF;

import androidx.annotation.Keep;

@Keep
public enum TextAlign {
    LEFT_TOP(0.0F, 0.0F),
    TOP(0.5F, 0.0F),
    RIGHT_TOP(1.0F, 0.0F),
    RIGHT(1.0F, 0.5F),
    RIGHT_BOTTOM(1.0F, 1.0F),
    BOTTOM(0.5F, 1.0F),
    LEFT_BOTTOM(0.0F, 1.0F),
    LEFT(0.0F, 0.5F),
    CENTER(0.5F, 0.5F),
    NULL(0.5F, 0.5F);

    float x;
    float y;

    private TextAlign(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Treats (left, top) as a centre and right, bottom as half-extents: x = left +
     * right*(2*factor-1). With right 10, LEFT gives left-10 and RIGHT gives left+10.
     */
    public PointF getOriPoint(float left, float right, float top, float bottom) {
        return new PointF(left + 2.0F * right * this.x - right, top + 2.0F * bottom * this.y - bottom);
    }

    /**
     * Interpolates between the edges, e.g. TOP in a box from 0 to 100 wide and 0 to 50 tall gives
     * (50, 0).
     */
    public PointF getPoint(float left, float right, float top, float bottom) {
        return new PointF(left + (right - left) * this.x, top + (bottom - top) * this.y);
    }

    public boolean isNull() {
        return NULL == this;
    }
}
