/*
 * Routes Animator callbacks to a WhaleOnWebInstantFragment, with the type code choosing what
 * happens. Type 0 makes the fragment's root view visible when the animation starts. Type 1 closes
 * the fragment through closeWithDelegate when the animation ends. Any other pairing of type and
 * callback falls through to the adapter's empty default.
 */
package com.naver.workson.content.landing.instant;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class InstantAnimatorListener extends AnimatorListenerAdapter {
    // 0: shows the root view when the animation starts, 1: closes the fragment when it ends
    public final int type;

    public final WhaleOnWebInstantFragment fragment;

    public InstantAnimatorListener(WhaleOnWebInstantFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (this.type) {
            case 0:
                fragment.rootView.setVisibility(View.VISIBLE);
                break;
            default:
                super.onAnimationStart(animation);
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (this.type) {
            case 1:
                WhaleOnWebInstantFragment.closeWithDelegate(fragment);
                break;
            default:
                super.onAnimationEnd(animation);
                break;
        }
    }
}
