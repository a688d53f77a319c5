/*
 * Turns presses on the video of a WhaleOnVideoView into tap and zoom actions. onDown records the
 * video's on-screen rectangle and whether the press landed in it. A confirmed single tap inside
 * that rectangle goes to the session listener, and a double tap inside it switches between
 * MIN_SCALE and MAX_SCALE. For a double tap, the target scale and a clamped target translation are
 * stored in the outer view, the current values are saved here, and a shared animator is started
 * whose ZoomAnimatorListener blends between the two.
 */
package com.naver.whaleon.widget.video;

import android.animation.FloatEvaluator;
import android.animation.ValueAnimator;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class DoubleTapZoomListener extends GestureDetector.SimpleOnGestureListener
{

    public final WhaleOnVideoView outer;
    /**
     * Scale and translation at the moment the zoom animation starts; ZoomAnimatorListener
     * interpolates from these toward the outer view's targets.
     */
    public float startScale;
    public float startTranslationX;
    public float startTranslationY;

    public DoubleTapZoomListener(WhaleOnVideoView outer)
    {
        this.outer = outer;
    }

    @Override
    public boolean onDown(MotionEvent e)
    {
        int[] loc = new int[2];

        WhaleOnVideoView.getVideoViewOf(outer).getLocationOnScreen(loc);

        // The rectangle is in raw screen coordinates (location plus measured size times current
        // scale), so later events can be tested with getRawX and getRawY.
        WhaleOnVideoView.getVideoBounds(outer).set(loc[0],
                loc[1],
                loc[0] + WhaleOnVideoView.getVideoViewOf(outer).getMeasuredWidth() * WhaleOnVideoView.getVideoViewOf(outer).getScaleX(),
                loc[1] + WhaleOnVideoView.getVideoViewOf(outer).getMeasuredHeight() * WhaleOnVideoView.getVideoViewOf(outer).getScaleY());

        WhaleOnVideoView.setTouchInsideVideo(outer, WhaleOnVideoView.getVideoBounds(outer).contains(e.getRawX(), e.getRawY()));

        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e)
    {
        WhaleOnVideoView.setTouchInsideVideo(outer, false);

        if (WhaleOnVideoView.getVideoBounds(outer).contains(e.getRawX(), e.getRawY()) && WhaleOnVideoView.getListener(outer) != null)
        {
            WhaleOnVideoView.getListener(outer).onSingleTap();
        }

        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e)
    {
        if (!WhaleOnVideoView.getVideoBounds(outer).contains(e.getRawX(), e.getRawY()))
        {
            return false;
        }

        float translateX;
        float translateY;

        // Any scale other than MIN_SCALE, including one reached by pinching, zooms back out; only
        // the unzoomed state zooms in.
        if (WhaleOnVideoView.getZoomScale(outer) != WhaleOnVideoView.MIN_SCALE)
        {
            WhaleOnVideoView.setZoomScale(outer, WhaleOnVideoView.MIN_SCALE);

            translateX = 0;
            translateY = 0;
        } else
        {
            WhaleOnVideoView.setZoomScale(outer, WhaleOnVideoView.MAX_SCALE);

            // Zeroing both anchors makes clampTranslation take translateX and translateY directly
            // as the offset.
            WhaleOnVideoView.getStartTranslation(outer).set(0, 0);
            WhaleOnVideoView.getDownPoint(outer).set(0, 0);

            float centerX = (WhaleOnVideoView.getVideoBounds(outer).right + WhaleOnVideoView.getVideoBounds(outer).left) / 2;
            float centerY = (WhaleOnVideoView.getVideoBounds(outer).bottom + WhaleOnVideoView.getVideoBounds(outer).top) / 2;

            // Moves the tapped point toward the centre, scaled by the new zoom: bounds centred at
            // (540, 960) and a tap at (440, 860) give a target of (500, 500) before clamping.
            translateX = (centerX - e.getRawX()) * WhaleOnVideoView.getZoomScale(outer);
            translateY = (centerY - e.getRawY()) * WhaleOnVideoView.getZoomScale(outer);
        }

        if (WhaleOnVideoView.getZoomAnimator(outer) == null)
        {
            initZoomAnimator();
        }

        // Cancelling first lets a second double tap restart from the current mid-animation scale
        // and translation.
        WhaleOnVideoView.getZoomAnimator(outer).cancel();

        WhaleOnVideoView.applyTranslation(outer, translateX, translateY);

        startScale = WhaleOnVideoView.getVideoViewOf(outer).getScaleX();
        startTranslationX = WhaleOnVideoView.getVideoViewOf(outer).getTranslationX();
        startTranslationY = WhaleOnVideoView.getVideoViewOf(outer).getTranslationY();

        WhaleOnVideoView.getZoomAnimator(outer).start();

        WhaleOnVideoView.getVideoViewOf(outer).requestLayout();

        return true;
    }

    public final void initZoomAnimator()
    {
        WhaleOnVideoView.setZoomAnimator(outer, ValueAnimator.ofObject(new FloatEvaluator(), 0.0f, 1.0f));
        WhaleOnVideoView.getZoomAnimator(outer).setDuration(250);
        WhaleOnVideoView.getZoomAnimator(outer).addUpdateListener(
                new ZoomAnimatorListener(this)
        );
    }
}
