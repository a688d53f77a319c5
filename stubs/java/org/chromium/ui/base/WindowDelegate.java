// Stand-in for Chromium's org.chromium.ui.base.WindowDelegate (a window's frame and decor view, as the omnibox reads them): only the members the project calls.
package org.chromium.ui.base;

import android.graphics.Rect;
import android.view.Window;

public class WindowDelegate {
    private final Window mWindow;

    public WindowDelegate(Window window) {
        mWindow = window;
    }

    public void getWindowVisibleDisplayFrame(Rect outRect) {
        mWindow.getDecorView().getWindowVisibleDisplayFrame(outRect);
    }

    public int getDecorViewHeight() {
        return mWindow.getDecorView().getHeight();
    }
}
