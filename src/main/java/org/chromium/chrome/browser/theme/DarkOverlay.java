package org.chromium.chrome.browser.theme;

import android.view.WindowManager;

import androidx.annotation.Nullable;

/** A dimming layer over a view, shown and hidden on demand. */
public interface DarkOverlay {
    void addOverlay();

    void removeOverlay();

    void destroy();

    /** The window's system bars showed or hid. */
    void onSystemUiVisibilityChange(int visibility);

    /** The window's attributes changed. */
    void onWindowAttributesChanged(@Nullable WindowManager.LayoutParams params);
}
