/*
 * Drives the double-tap zoom animation frame by frame, blending the video view's scale and
 * translation linearly from the values saved in DoubleTapZoomListener toward the outer view's
 * zoomScale and clampedTranslation.
 */
package com.naver.whaleon.widget.video;

import android.animation.ValueAnimator;

public class ZoomAnimatorListener implements ValueAnimator.AnimatorUpdateListener
{

    public final DoubleTapZoomListener outer;

    public ZoomAnimatorListener(DoubleTapZoomListener outer)
    {
        this.outer = outer;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation)
    {
        // The animator runs from 0 to 1, so with startScale 1, target 5 and fraction 0.5 the scale
        // is 3.
        float fraction = (float) animation.getAnimatedValue();
        // Targets are read on every frame, so a change to zoomScale or clampedTranslation during
        // the animation changes where it ends.
        float factor = outer.startScale + (WhaleOnVideoView.getZoomScale(outer.outer) - outer.startScale) * fraction;
        float translationX = outer.startTranslationX + (WhaleOnVideoView.getClampedTranslation(outer.outer).x - outer.startTranslationX) * fraction;
        float translationY = outer.startTranslationY + (WhaleOnVideoView.getClampedTranslation(outer.outer).y - outer.startTranslationY) * fraction;

        WhaleOnVideoView.getVideoViewOf(outer.outer).setScaleX(factor);
        WhaleOnVideoView.getVideoViewOf(outer.outer).setScaleY(factor);
        if (WhaleOnVideoView.getVideoViewOf(outer.outer).getTranslationX() != translationX ||
                WhaleOnVideoView.getVideoViewOf(outer.outer).getTranslationY() != translationY) {
            WhaleOnVideoView.getVideoViewOf(outer.outer).setTranslationX(translationX);
            WhaleOnVideoView.getVideoViewOf(outer.outer).setTranslationY(translationY);
        }
    }
}
