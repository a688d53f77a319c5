// Stand-in for Chromium's org.chromium.chrome.browser.tab.TabViewAndroidDelegate: the view delegate
// of a tab's page, which follows the page when it moves to another tab. Only the members the
// project calls.
package org.chromium.chrome.browser.tab;

import android.view.ViewGroup;

import org.chromium.ui.base.ViewAndroidDelegate;

public class TabViewAndroidDelegate extends ViewAndroidDelegate {
    private Tab mTab;

    public TabViewAndroidDelegate(Tab tab, ViewGroup containerView) {
        super(containerView);
        mTab = tab;
    }

    /** The page now belongs to the given tab (obfuscated name). */
    public void F(Tab tab) {
        mTab = tab;
    }
}
