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
        // A NaN factor leaves the stored scale unchanged. The clamp to [1, maxScale] still runs
        // either way.
        if (!Float.isNaN(detector.getScaleFactor())) {
            newScale = floatingView.scaleFactor;
            newScale *= detector.getScaleFactor();
            floatingView.scaleFactor = newScale;
        }
        newScale = floatingView.scaleFactor;
        if (newScale < 1.0f) floatingView.scaleFactor = 1.0f;
        newScale = floatingView.scaleFactor;
        float maxScale = floatingView.maxScale;
        if (newScale > maxScale) floatingView.scaleFactor = maxScale;
        newScale = floatingView.scaleFactor;
        // At the cap, displayScale keeps the larger of its old value and the cap. Below the cap it
        // simply tracks the scale.
        floatingView.displayScale = newScale >= maxScale ? Math.max(floatingView.displayScale, newScale) : newScale;
        floatingView.committedScale = newScale;
        int width = (int) (floatingView.baseWidth * newScale);
        int height = (int) (floatingView.baseHeight * newScale);
        // Keeps the bottom-right corner of the view fixed while resizing.
        floatingView.updateBounds(floatingView.baseBounds.width() - width + floatingView.baseBounds.left, floatingView.baseBounds.height() - height + floatingView.baseBounds.top, width, height);
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        floatingView.scaling = true;
        floatingView.scaleFactor = floatingView.committedScale;
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) floatingView.getLayoutParams();
        // Captures the window rect once, at gesture start. Every onScale call anchors its resize
        // to this rect.
        floatingView.baseBounds.set(params.x, params.y, params.x + params.width, params.y + params.height);
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        floatingView.scaleEnding = true;
        Runnable runnable = new ActiveSpeakerUpdater(this, 0);
        // scaleEnding stays true for 100 ms. After that, ActiveSpeakerUpdater kind 0 clears both
        // flags.
        floatingView.postDelayed(runnable, 100);
    }
}
