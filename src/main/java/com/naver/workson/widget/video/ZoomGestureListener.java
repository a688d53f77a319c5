/*
 * Gesture handler for the video. A press records the video's on-screen rectangle, a double tap
 * toggles between 1x and 5x zoom with an animated transition, and a confirmed single tap on the
 * video reports a click. The scale and translation fields hold the start values that
 * ZoomAnimationListener interpolates from, captured just before each animation starts.
 */
package com.naver.workson.widget.video;

import android.animation.FloatEvaluator;
import android.animation.ValueAnimator;
import android.view.GestureDetector;
import android.view.MotionEvent;

public final class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final WhaleOnVideoView videoView;

    /**
     * Start values of the current zoom animation, read by ZoomAnimationListener.
     */
    public float scale;
    public float translateX;
    public float translateY;

    public ZoomGestureListener(WhaleOnVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        // videoRect was set by this gesture's onDown; taps outside the scaled video are ignored.
        if (!videoView.videoRect.contains(e.getRawX(), e.getRawY())) {
            return false;
        }

        float translateX;
        float translateY;
        // Any zoom other than exactly 1 resets to 1 with no offset; at 1 it zooms to 5 around the
        // tapped point.
        if (videoView.videoScale != 1F) {
            videoView.videoScale = 1F;

            translateX = 0F;
            translateY = 0F;

        } else {
            videoView.videoScale = 5F;

            translateX = 0F;
            translateY = 0F;

            videoView.translationAtDown.set(translateX, translateY);
            videoView.downPoint.set(translateX, translateY);

            float centerX = (videoView.videoRect.right + videoView.videoRect.left) / 2;
            float centerY = (videoView.videoRect.bottom + videoView.videoRect.top) / 2;
            // The offset moves the tapped point toward the center, scaled by the zoom; e.g. a tap
            // 40px right of center at scale 5 gives translateX -200 before clamping.
            translateX = (centerX - e.getRawX()) * videoView.videoScale;
            translateY = (centerY - e.getRawY()) * videoView.videoScale;
        }

        if (videoView.translationAnimator == null) {
            // The animator is created once and reused; its fraction runs from 0 to 1 over 250 ms.
            videoView.translationAnimator = ValueAnimator.ofObject(new FloatEvaluator(), 0F, 1F);
            videoView.translationAnimator.setDuration(250);
            videoView.translationAnimator.addUpdateListener(new ZoomAnimationListener(this));
        }
        // Cancelling first stops a running zoom, so the start values read below are the ones
        // currently on screen.
        videoView.translationAnimator.cancel();

        // The target goes through clampTranslation, and the animation later reads translationLimit
        // as its end point.
        videoView.clampTranslation(translateX, translateY);
        this.scale = videoView.videoView.getScaleX();
        this.translateX = videoView.videoView.getTranslationX();
        this.translateY = videoView.videoView.getTranslationY();

        videoView.translationAnimator.start();
        videoView.videoView.requestLayout();

        return true;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        int[] location = new int[2];
        videoView.videoView.getLocationOnScreen(location);
        // The rectangle is the on-screen location plus the measured size times the current scale,
        // so it covers the zoomed video.
        videoView.videoRect.set(
                location[0],
                location[1],
                location[0] + videoView.videoView.getMeasuredWidth() * videoView.videoView.getScaleX(),
                location[1] + videoView.videoView.getMeasuredHeight() * videoView.videoView.getScaleY()
        );

        // A press on the video sets clickCanceled; onSingleTapConfirmed clears it again.
        videoView.clickCanceled = videoView.videoRect.contains(e.getRawX(), e.getRawY());
        return false;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        videoView.clickCanceled = false;

        if (videoView.videoRect.contains(e.getRawX(), e.getRawY()) && videoView.delegate != null) {
            videoView.delegate.onVideoViewClicked();
        }

        return false;
    }
}
