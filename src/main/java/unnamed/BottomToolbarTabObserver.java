package unnamed;

import org.chromium.chrome.browser.toolbar.bottom.BottomToolbarPhoneWhale;

/**
 * A bottom toolbar's observer of the current tab (written from BottomToolbarPhoneWhale's calls): a
 * changed page is shown in its location bar, and the toolbar's state follows the tab.
 */
public class BottomToolbarTabObserver {
    public final BottomToolbarPhoneWhale toolbar;

    public BottomToolbarTabObserver(BottomToolbarPhoneWhale toolbar) {
        this.toolbar = toolbar;
    }

    public void onTabChanged(TabInfo tabInfo) {
        toolbar.updateLocationBar(tabInfo);
        toolbar.updateToolbarState();
    }
}
