// Stand-in for Chromium's org.chromium.chrome.browser.tab.TabObserver: what a tab tells its
// observers (the callbacks the project's observers override).
package org.chromium.chrome.browser.tab;

import org.chromium.ui.base.WindowAndroid;
import org.chromium.url.GURL;

public interface TabObserver {
    default void onShown(Tab tab, int type) {}

    default void onHidden(Tab tab, int type) {}

    default void onDestroyed(Tab tab) {}

    default void onContentChanged(Tab tab) {}

    default void onPageLoadStarted(Tab tab, GURL url) {}

    default void onPageLoadFinished(Tab tab, GURL url) {}

    default void onPageLoadFailed(Tab tab, int errorCode) {}

    default void onLoadStarted(Tab tab, boolean toDifferentDocument) {}

    default void onLoadStopped(Tab tab, boolean toDifferentDocument) {}

    default void onDidChangeThemeColor(Tab tab, int color) {}

    /** The tab was attached to a window, or detached (null). */
    default void onActivityAttachmentChanged(Tab tab, WindowAndroid window) {}
}
