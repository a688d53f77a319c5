// Stand-in for Chromium's org.chromium.chrome.browser.toolbar.LocationBarModel (the toolbar's model of the current tab): only the members the project calls.
package org.chromium.chrome.browser.toolbar;

import java.util.function.Supplier;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.url.GURL;

public class LocationBarModel implements ToolbarDataProvider {
    private final Supplier<Tab> mTabSupplier;

    public LocationBarModel(Supplier<Tab> tabSupplier) {
        mTabSupplier = tabSupplier;
    }

    @Override
    public Tab getTab() {
        return mTabSupplier.get();
    }

    @Override
    public GURL getUrl() {
        Tab tab = getTab();
        return tab == null ? GURL.emptyGURL() : tab.getUrl();
    }

    @Override
    public boolean isIncognito() {
        Tab tab = getTab();
        return tab != null && tab.isIncognito();
    }
}
