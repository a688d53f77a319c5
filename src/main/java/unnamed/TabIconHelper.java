package unnamed;

import org.chromium.chrome.browser.tab.Tab;

/**
 * The icon that the address bar's translate button shows for a tab's page when it is asked to show
 * (written from LocationBarInBottom's call): the translate icon, whatever the page.
 */
public final class TabIconHelper {
    private TabIconHelper() {}

    public static int getIconRes(Tab tab) {
        return DrawableResources.toolbar_ic_translate;
    }
}
