package unnamed;

import org.chromium.chrome.browser.toolbar.bottom.BottomToolbarPhoneWhale;

/** A bottom toolbar's registration in {@link IncognitoTracker} (written from its calls). */
public class LayoutListener {
    public final BottomToolbarPhoneWhale toolbar;

    public LayoutListener(BottomToolbarPhoneWhale toolbar) {
        this.toolbar = toolbar;
    }
}
