/*
 * Click listener set on the fragment's root view; every click it receives starts the slide-out
 * animation through animateHide.
 */
package com.naver.workson.content.landing.instant;

import android.view.View;

public final class DismissOnClickListener implements View.OnClickListener {
    public final WhaleOnWebInstantFragment fragment;

    public DismissOnClickListener(WhaleOnWebInstantFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.animateHide();
    }
}
