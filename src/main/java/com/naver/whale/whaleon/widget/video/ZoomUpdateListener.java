/*
 * Applies each frame of the double-tap zoom by interpolating linearly from the start values
 * captured in ZoomGestureListener to the owner's target scale and clamped translation.
 */
package com.naver.whale.whaleon.widget.video;

import android.animation.ValueAnimator;

public class ZoomUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ZoomGestureListener zoomGesture;

    public ZoomUpdateListener(ZoomGestureListener zoomGesture) {
        this.zoomGesture = zoomGesture;
    }

    /**
     * At fraction 0.5, going from scale 1 to 5 gives 3. Translation is written only when it
     * changes.
     */
    public void onAnimationUpdate(ValueAnimator animation) {
        float multi = (Float) animation.getAnimatedValue();
        float scale = zoomGesture.startScale + (WhaleOnVideoView.getScale(zoomGesture.owner) - zoomGesture.startScale) * multi;
        float translationX = zoomGesture.startTranslationX + (WhaleOnVideoView.getClampedTranslation(zoomGesture.owner).x - zoomGesture.startTranslationX) * multi;
        float translationY = zoomGesture.startTranslationY + (WhaleOnVideoView.getClampedTranslation(zoomGesture.owner).y - zoomGesture.startTranslationY) * multi;
        WhaleOnVideoView.getPlayerView(zoomGesture.owner).setScaleX(scale);
        WhaleOnVideoView.getPlayerView(zoomGesture.owner).setScaleY(scale);
        if ((WhaleOnVideoView.getPlayerView(zoomGesture.owner).getTranslationX() != translationX)
                || (WhaleOnVideoView.getPlayerView(zoomGesture.owner).getTranslationY() != translationY)) {
            WhaleOnVideoView.getPlayerView(zoomGesture.owner).setTranslationX(translationX);
            WhaleOnVideoView.getPlayerView(zoomGesture.owner).setTranslationY(translationY);
        }
    }
}
