/*
 * Resizes the floating view with a pinch. onScaleBegin locks moving, seeds scaleLimit from
 * pipScale and saves the window rect in tempRect. Each onScale multiplies scaleLimit by the
 * gesture factor, clamps it to the range from 1 to fitScale, and resizes the base pipWidth and
 * pipHeight by it against the saved rect. onScaleEnd sets dragging and posts an
 * ActiveSpeakerUpdater of kind 0, which clears both flags after 100 ms.
 */
package com.naver.workson.widget;

import android.graphics.Rect;
import android.view.ScaleGestureDetector;
import android.view.WindowManager;

public final class FloatingScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final WhaleOnFloatingView floatingView;

    public FloatingScaleListener(WhaleOnFloatingView floatingView) {
        this.floatingView = floatingView;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float newScale;
        // A NaN factor is skipped, so the previous scale stays, but the clamp and layout below
        // still run.
        if (!Float.isNaN(detector.getScaleFactor())) {
            newScale = floatingView.scaleLimit;
            newScale *= detector.getScaleFactor();
            floatingView.scaleLimit = newScale;
        }
        newScale = floatingView.scaleLimit;
        // Clamps the running scale: at 1.2 with factor 1.5 it becomes 1.8, and with fitScale 1.6
        // it is cut to 1.6.
        if (newScale < 1.0f) floatingView.scaleLimit = 1.0f;
        newScale = floatingView.scaleLimit;
        float maxScale = floatingView.fitScale;
        if (newScale > maxScale) floatingView.scaleLimit = maxScale;
        newScale = floatingView.scaleLimit;
        // At the maximum, initialScale keeps the larger of its old value and the new scale; below
        // the maximum it follows the scale.
        floatingView.initialScale = newScale >= maxScale ? Math.max(floatingView.initialScale, newScale) : newScale;
        floatingView.pipScale = newScale;
        int width = (int) (floatingView.pipWidth * newScale);
        int height = (int) (floatingView.pipHeight * newScale);
        // Keeps the bottom-right corner of the view fixed while resizing.
        floatingView.applyLayout(floatingView.tempRect.width() - width + floatingView.tempRect.left, floatingView.tempRect.height() - height + floatingView.tempRect.top, width, height);
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        floatingView.moveLocked = true;
        // The detector reports factors since the previous event, so the running product must start
        // from the current scale.
        floatingView.scaleLimit = floatingView.pipScale;
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) floatingView.getLayoutParams();
        // The rect is saved once per gesture, so every onScale anchors to where the window was at
        // the start, not to layouts it applied itself.
        floatingView.tempRect.set(params.x, params.y, params.x + params.width, params.y + params.height);
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        floatingView.dragging = true;
        Runnable runnable = new ActiveSpeakerUpdater(this, 0);
        // dragging stays true for 100 ms, so the gesture's last touch is no click. After that,
        // ActiveSpeakerUpdater kind 0 clears both flags.
        floatingView.postDelayed(runnable, 100);
    }
}
