/*
 * A RectF paired with a timestamp; AutoCamKt passes milliseconds. The bounds passed to the
 * constructor are also kept in final fields, and the getters read those fields.
 */
package com.naver.zentemex.multiview;

import android.graphics.RectF;

public final class TimedRectF extends RectF {
    public final long timestamp;
    // Bounds as given at construction; the inherited RectF fields may be changed later.
    public final float leftValue;
    public final float topValue;
    public final float rightValue;
    public final float bottomValue;

    public final long getTimestamp() {
        return this.timestamp;
    }

    public TimedRectF(long timestamp, float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
        this.timestamp = timestamp;
        this.leftValue = left;
        this.topValue = top;
        this.rightValue = right;
        this.bottomValue = bottom;
    }

    /**
     * These getters return the constructor values, so after a call such as offset() on the RectF
     * they no longer match the inherited fields.
     */
    public final float getBottom() {
        return this.bottomValue;
    }

    public final float getLeft() {
        return this.leftValue;
    }

    public final float getRight() {
        return this.rightValue;
    }

    public final float getTop() {
        return this.topValue;
    }
}
