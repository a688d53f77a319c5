/*
 * Lifts the fragment's container above the soft keyboard, recomputed on every global layout. The
 * keyboard counts as shown when the visible frame ends more than 200 pixels above the root view's
 * bottom. When it hides again, the translation resets to 0 once.
 */
package com.naver.workson.content.landing.instant;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final WhaleOnWebInstantFragment fragment;

    public KeyboardVisibilityListener(WhaleOnWebInstantFragment fragment) {
        this.fragment = fragment;
        this.keyboardVisible = false;
    }

    public boolean keyboardVisible;

    @Override
    public final void onGlobalLayout() {
        if (null != fragment.webView) {
            Rect rect = new Rect();
            fragment.rootView.getWindowVisibleDisplayFrame(rect);
            int dif = fragment.rootView.getRootView().getHeight() - rect.bottom;
            if (dif > 200) {
                if (!keyboardVisible) {
                    keyboardVisible = true;
                }
                int[] locs = new int[2];
                fragment.container.getLocationInWindow(locs);
                // Subtracting the current translation gives the container's untranslated top, so
                // repeated layouts don't add up. Example: top 1500, height 300, visible bottom
                // 1200, visible top 0. The margin is 600, the cap is 1500, and the translation
                // becomes -600.
                int initialFooterTop = locs[1] - Math.round(fragment.container.getTranslationY());
                int newBottomMargin = (initialFooterTop + fragment.container.getHeight()) - rect.bottom;
                int expectedShift = Math.max(initialFooterTop - rect.top, 0);
                int pixelsToShiftUpY = Math.min(newBottomMargin, expectedShift);
                float newTranslationY = newBottomMargin > 0 ? -pixelsToShiftUpY : 0.0f;
                fragment.container.setTranslationY(newTranslationY);
            } else if (keyboardVisible) {
                keyboardVisible = false;
                fragment.container.setTranslationY(0.0f);
            }
        }
    }
}
