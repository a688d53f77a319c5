/*
 * Update listener that interpolates the video's scale and translation. It moves from the start
 * values the zoom gesture captured toward the view's target scale and translation limit.
 */
package com.naver.workson.widget.video;

import android.animation.ValueAnimator;


public final class ZoomAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final ZoomGestureListener zoomGesture;
    public ZoomAnimationListener(ZoomGestureListener zoomGesture) {
        this.zoomGesture = zoomGesture;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float fraction = (float) animation.getAnimatedValue();
        // Linear interpolation start + (target - start) * fraction; e.g. zooming from 1 to 5 gives
        // scale 3 at fraction 0.5.
        float scale = (zoomGesture.videoView.videoScale - zoomGesture.scale) * fraction + zoomGesture.scale;
        float translateX = (zoomGesture.videoView.translationLimit.x - zoomGesture.translateX) * fraction + zoomGesture.translateX;
        float translateY = (zoomGesture.videoView.translationLimit.y - zoomGesture.translateY) * fraction + zoomGesture.translateY;
        zoomGesture.videoView.videoView.setScaleX(scale);
        zoomGesture.videoView.videoView.setScaleY(scale);
        // Translation is written only when it differs from the current value.
        if (zoomGesture.videoView.videoView.getTranslationX() != translateX ||
                zoomGesture.videoView.videoView.getTranslationY() != translateY) {
            zoomGesture.videoView.videoView.setTranslationX(translateX);
            zoomGesture.videoView.videoView.setTranslationY(translateY);
        }
    }
}
