package org.chromium.chrome.browser.ntp;

import androidx.fragment.app.Fragment;

/**
 * A widget of the new-tab page (the weather, the clock): a fragment that says its kind, and hears
 * when the page shows or hides it and when the theme changes.
 */
public abstract class NewTabPageWidgetFragment extends Fragment {
    /** The widget's kind. */
    public abstract int getWidgetType();

    /** The page shows the widget. */
    public abstract void onShow();

    /** The page hides the widget. */
    public abstract void onHide();

    /** The theme (day or night) changed. */
    public abstract void applyTheme();
}
