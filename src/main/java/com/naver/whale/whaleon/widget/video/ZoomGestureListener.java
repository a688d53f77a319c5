/*
 * Handles taps and double taps while the owning WhaleOnVideoView is in fullscreen zoom mode,
 * reading and writing its zoom state through the static accessors. onDown records where the scaled
 * video lies on screen; a confirmed single tap inside it reports a click, and a double tap inside
 * it toggles between scale 1 and 5 and animates toward the new scale and clamped translation.
 */
package com.naver.whale.whaleon.widget.video;

import android.animation.FloatEvaluator;
import android.animation.ValueAnimator;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * View scale and translation captured when a double-tap animation starts; ZoomUpdateListener
     * interpolates from them.
     */
    public float startTranslationX;
    public float startTranslationY;
    public float startScale;
    public final WhaleOnVideoView owner;

    public ZoomGestureListener(WhaleOnVideoView view) {
        this.owner = view;
    }

    /**
     * The bounds start at the view's screen location and extend by its measured size times the
     * current scale; returning false leaves the event to other handling.
     */
    public boolean onDown(MotionEvent e) {
        int[] location = new int[2];
        WhaleOnVideoView.getPlayerView(owner).getLocationOnScreen(location);
        WhaleOnVideoView.getVideoBounds(owner).set(
                location[0],
                location[1],
                location[0] + (WhaleOnVideoView.getPlayerView(owner).getMeasuredWidth() * WhaleOnVideoView.getPlayerView(owner).getScaleX()),
                location[1] + (WhaleOnVideoView.getPlayerView(owner).getMeasuredHeight() * WhaleOnVideoView.getPlayerView(owner).getScaleY()));
        WhaleOnVideoView.setOverVideo(owner, WhaleOnVideoView.getVideoBounds(owner).contains(e.getRawX(), e.getRawY()));
        return false;
    }

    public boolean onSingleTapConfirmed(MotionEvent e) {
        WhaleOnVideoView.setOverVideo(owner, false);
        if ((WhaleOnVideoView.getVideoBounds(owner).contains(e.getRawX(), e.getRawY())) && (WhaleOnVideoView.getListener(owner) != null))
            WhaleOnVideoView.getListener(owner).onVideoClicked();
        return false;
    }

    /**
     * Zooming in zeroes the anchor and start translation so panBy clamps the raw offset, moving
     * the tapped point toward the centre: with bounds 0 to 400 and a tap at x 300, the target X is
     * (200 − 300) × 5 = −500. Zooming out targets offset 0. The scale is set before panBy so
     * clamping uses the new value.
     */
    public boolean onDoubleTap(MotionEvent e) {
        if (!WhaleOnVideoView.getVideoBounds(owner).contains(e.getRawX(), e.getRawY()))
            return false;

        float tmpY = 0F;
        float tmpX = 0F;
        if (WhaleOnVideoView.getScale(owner) != 1F) {
            WhaleOnVideoView.setScale(owner, 1F);
        } else {
            WhaleOnVideoView.setScale(owner, 5F);
            WhaleOnVideoView.getStartTranslation(owner).set(0, 0);
            WhaleOnVideoView.getTouchDownPoint(owner).set(0, 0);
            float centerX = (WhaleOnVideoView.getVideoBounds(owner).right + WhaleOnVideoView.getVideoBounds(owner).left) / 2F;
            float centerY = (WhaleOnVideoView.getVideoBounds(owner).bottom + WhaleOnVideoView.getVideoBounds(owner).top) / 2F;
            tmpX = (centerX - e.getRawX()) * WhaleOnVideoView.getScale(owner);
            tmpY = (centerY - e.getRawY()) * WhaleOnVideoView.getScale(owner);
        }
        if (WhaleOnVideoView.getZoomAnimator(owner) == null)
            createZoomAnimator();
        // Cancels a running animation so the new start values come from where the view is now.
        WhaleOnVideoView.getZoomAnimator(owner).cancel();
        WhaleOnVideoView.panBy(owner, tmpX, tmpY);
        startScale = WhaleOnVideoView.getPlayerView(owner).getScaleX();
        startTranslationX = WhaleOnVideoView.getPlayerView(owner).getTranslationX();
        startTranslationY = WhaleOnVideoView.getPlayerView(owner).getTranslationY();
        WhaleOnVideoView.getZoomAnimator(owner).start();
        WhaleOnVideoView.getPlayerView(owner).requestLayout();
        return true;
    }

    public final void createZoomAnimator() {
        // Animates a fraction from 0 to 1 over 250 ms, which the update listener maps to scale and
        // translation.
        WhaleOnVideoView.setZoomAnimator(owner, ValueAnimator.ofObject(new FloatEvaluator(), 0F, 1F));
        WhaleOnVideoView.getZoomAnimator(owner).setDuration(250L);
        WhaleOnVideoView.getZoomAnimator(owner).addUpdateListener(new ZoomUpdateListener(this));
    }
}
