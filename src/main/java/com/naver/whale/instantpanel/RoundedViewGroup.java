/*
 * A FrameLayout that clips its background and children to a rounded rectangle with separate top
 * and bottom corner radii. onSizeChanged and setCornerRadius rebuild the shared clip path, and
 * both draw passes clip to it only while either radius is above zero.
 */
package com.naver.whale.instantpanel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RoundedViewGroup extends FrameLayout {
    /**
     * Writing either radius directly leaves clipPath unchanged until updateClipPath runs.
     */
    public float bottomRadius = 0;
    public float topRadius = 0;

    public final RectF clipRect = new RectF();
    public final Path clipPath = new Path();

    public RoundedViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void updateClipPath() {
        clipPath.reset();
        // Path radii come as x,y pairs for top-left, top-right, bottom-right, bottom-left, so the
        // first four entries round the top corners.
        float[] roundnessMatrix = new float[]{
                topRadius, topRadius, topRadius, topRadius,
                bottomRadius, bottomRadius, bottomRadius, bottomRadius
        };
        clipPath.addRoundRect(clipRect, roundnessMatrix, Path.Direction.CW);
        clipPath.close();
    }

    public final void setCornerRadius(float radius) {
        this.topRadius = radius;
        this.bottomRadius = radius;
        updateClipPath();
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        if (topRadius > 0 || bottomRadius > 0) {
            // Restoring to the saved count drops the clip, so the parent's later drawing is not
            // clipped.
            int saved = canvas.save();
            canvas.clipPath(clipPath);
            super.dispatchDraw(canvas);
            canvas.restoreToCount(saved);
        } else {
            super.dispatchDraw(canvas);
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        if (topRadius > 0 || bottomRadius > 0) {
            int saved = canvas.save();
            canvas.clipPath(clipPath);
            super.draw(canvas);
            canvas.restoreToCount(saved);
        } else {
            super.draw(canvas);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // The clip spans the whole view, from (0,0) to (w,h).
        clipRect.left = 0;
        clipRect.top = 0;
        clipRect.right = w;
        clipRect.bottom = h;
        updateClipPath();
    }
}
