package unnamed;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.toolbar.bottom.BottomToolbarPhoneWhale;

/**
 * The bottom toolbar's side of its shortcut page (written from BottomToolbarPhoneWhale's call): a
 * tapped shortcut loads in the current tab, and the page's editing shows the toolbar's finish bar.
 */
public class ShortcutContainerCallback implements ShortcutListener {
    public final BottomToolbarPhoneWhale toolbar;

    public ShortcutContainerCallback(BottomToolbarPhoneWhale toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public void onShortcutClicked(ShortcutData shortcut) {
        Tab tab = toolbar.tabProvider == null ? null : toolbar.tabProvider.getTab();
        if (tab != null && shortcut.url != null && !shortcut.isFolder) tab.loadUrl(shortcut.url);
    }

    @Override
    public void onModifyStatusChanged(int type) {
        toolbar.updateShortcutModifyStatus(type);
    }
}
