// Stand-in for Chromium's BasicSmoothTransitionDelegate: fades a native page's view.
package org.chromium.chrome.browser.ui.native_page;

import android.view.View;

public class BasicSmoothTransitionDelegate implements NativePage.SmoothTransitionDelegate {
    private final View mView;

    public BasicSmoothTransitionDelegate(View view) {
        mView = view;
    }

    public void prepare() {
        if (mView != null) mView.setAlpha(0f);
    }

    public void start() {
        if (mView != null) mView.animate().alpha(1f).start();
    }
}
