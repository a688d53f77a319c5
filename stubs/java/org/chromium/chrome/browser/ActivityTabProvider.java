// Stand-in for Chromium's org.chromium.chrome.browser.ActivityTabProvider: the activity's current
// tab, observable; the host activity sets it when the current tab changes.
package org.chromium.chrome.browser;

import org.chromium.base.Callback;
import org.chromium.base.supplier.ObservableSupplierImpl;
import org.chromium.chrome.browser.tab.EmptyTabObserver;
import org.chromium.chrome.browser.tab.Tab;

public class ActivityTabProvider extends ObservableSupplierImpl<Tab> {
    /** A tab observer that follows the activity's current tab. */
    public abstract static class ActivityTabTabObserver extends EmptyTabObserver {
        private final ActivityTabProvider mProvider;
        private final Callback<Tab> mTabCallback;
        private Tab mTab;

        public ActivityTabTabObserver(ActivityTabProvider provider) {
            mProvider = provider;
            mTabCallback = this::switchTo;
            switchTo(provider.addObserver(mTabCallback));
        }

        private void switchTo(Tab tab) {
            if (tab == mTab) return;
            if (mTab != null) mTab.removeObserver(this);
            mTab = tab;
            if (tab != null) tab.addObserver(this);
            onObservingDifferentTab(tab, false);
        }

        /** The observer now follows another tab (or none). */
        protected void onObservingDifferentTab(Tab tab, boolean hint) {}

        public void destroy() {
            mProvider.removeObserver(mTabCallback);
            if (mTab != null) mTab.removeObserver(this);
            mTab = null;
        }
    }
}
