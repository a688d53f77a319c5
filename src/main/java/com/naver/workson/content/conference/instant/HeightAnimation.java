/*
 * Animates a view's height, with the behaviour chosen by the mode given at construction. Mode 0
 * grows the view from zero towards startHeight and leaves it at WRAP_CONTENT; any other mode
 * shrinks it from startHeight to zero and then hides it.
 */
package com.naver.workson.content.conference.instant;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class HeightAnimation extends Animation {

    public final View animatedView;
    public final int startHeight;
    public final int mode;

    public HeightAnimation(View view, int height, int i) {
        this.mode = i;
        animatedView = view;
        startHeight = height;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        switch (mode) {
            case 0:
                // On the last frame the height becomes WRAP_CONTENT so the view can follow its
                // content afterwards; for example startHeight 200 at time 0.25 gives height 50.
                animatedView.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT
                                                                              : (int) (startHeight * interpolatedTime);
                animatedView.requestLayout();
                break;
            default:
                // At time 0.25 with startHeight 200 the height is 150; the final frame sets GONE
                // instead of writing a height.
                if (interpolatedTime == 1) {
                    animatedView.setVisibility(View.GONE);
                }
                else {
                    animatedView.getLayoutParams().height = startHeight -
                            (int) (startHeight * interpolatedTime);
                    animatedView.requestLayout();
                }
                break;
        }
    }

    @Override
    public final boolean willChangeBounds() {
        switch (mode) {}
        return true;
    }
}
