/*
 * One-shot global-layout listener: on the first layout pass it unregisters itself from the
 * parent's tree observer, then aligns the mic and name container once sizes are known.
 */
package com.naver.workson.widget.video;

import android.view.ViewTreeObserver;

public final class MicNameAlignListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final WhaleOnVideoDecoViewDefault decoView;

    public MicNameAlignListener(WhaleOnVideoDecoViewDefault decoView) {
        this.decoView = decoView;
    }

    @Override
    public final void onGlobalLayout() {
        decoView.parentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        decoView.alignMicNameContainer();
    }
}
