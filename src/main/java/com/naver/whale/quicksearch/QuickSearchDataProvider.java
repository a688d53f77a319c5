/*
 * Adapts a single Tab to the ToolbarDataProvider interface so toolbar-style UI can read its
 * profile, URL, incognito flag and new tab page. Several getters check for a null tab and fall
 * back to null, false or an empty GURL. Some interface methods return fixed values, and the
 * observer add and remove methods do nothing, so observers never receive updates from this
 * provider.
 */
package com.naver.whale.quicksearch;

import androidx.annotation.NonNull;

import org.chromium.chrome.browser.ntp.NewTabPage;
import org.chromium.chrome.browser.omnibox.NewTabPageDelegate;
import org.chromium.chrome.browser.omnibox.UrlBarData;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.toolbar.ToolbarDataProvider;
import org.chromium.url.GURL;

// QuickSearch data provider. Exports Tab information to the ui framework
public class QuickSearchDataProvider implements ToolbarDataProvider {
    public final Tab tab;

    public QuickSearchDataProvider(final Tab tab) {
        this.tab = tab;
    }

    public static NewTabPage findNewTabPage(QuickSearchDataProvider toolbar) {
        return toolbar.getNewTabPage();
    }

    /**
     * Returns the native page only when it is a NewTabPage; a null tab, no native page or any
     * other kind of native page yields null.
     */
    public final NewTabPage getNewTabPage() {
        if (tab != null && tab.getNativePage() instanceof NewTabPage) {
            return ((NewTabPage) tab.getNativePage());
        } else {
            return null;
        }
    }

    @Override
    public Profile getProfile() {
        if (tab == null) {
            return null;
        }
        return tab.getProfile();
    }

    @Override
    public boolean A0() {
        return true;
    }

    @Override
    public boolean B0() {
        return false;
    }

    @Override
    public int C0() {
        return 0;
    }

    @NonNull
    @Override
    public NewTabPageDelegate E0() {
        // Each call builds a new delegate whose j() checks on demand, so the answer reflects
        // whatever native page the tab shows at the moment j() runs, not when the delegate was
        // made.
        return new NewTabPageDelegate() {
            @Override
            public boolean j() {
                return findNewTabPage(QuickSearchDataProvider.this) != null;
            }
        };
    }

    @Override
    public boolean F0() {
        return false;
    }

    @NonNull
    @Override
    public GURL G0() {
        // An uninitialized tab reports an empty GURL instead of its URL, the same as a null tab.
        return tab != null && tab.isInitialized() ? tab.getUrl() : GURL.emptyGURL();
    }

    @Override
    public int H0(boolean isTablet) {
        return 0;
    }

    @Override
    public boolean I0() {
        return false;
    }

    @Override
    public Tab Z() {
        return tab;
    }

    @Override
    public void a(ToolbarDataProvider.Observer observer) {}

    @Override
    public void b(ToolbarDataProvider.Observer observer) {}

    @Override
    public boolean c() {
        if (tab == null) return false;
        return tab.c();
    }

    @Override
    public UrlBarData f() {
        return UrlBarData.e(tab.getUrl());
    }

    @Override
    public String o2() {
        return tab.getUrl().u();
    }

    @Deprecated
    @Override
    public boolean isIncognito() {
        if (tab == null) {
            return false;
        }
        return tab.isIncognito();
    }
}
