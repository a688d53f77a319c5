/*
 * Lazily builds one shared TabWindowManager and caches it in a static field, then returns that
 * same object until reset clears it. The manager is built from the factory set through
 * setTabModelSelectorFactory, or a DefaultTabModelSelectorFactory when none is set, plus
 * AsyncTabParamsManagerSingleton.a() and a window count. A factory set after the first getInstance
 * has no effect until reset runs.
 */
package org.chromium.chrome.browser.app.tabwindow;

import org.chromium.base.ThreadUtils;
import org.chromium.build.annotations.NullMarked;
import org.chromium.chrome.browser.app.tabmodel.AsyncTabParamsManagerSingleton;
import org.chromium.chrome.browser.app.tabmodel.DefaultTabModelSelectorFactory;
import org.chromium.chrome.browser.multiwindow.MultiWindowUtils;
import org.chromium.chrome.browser.tabwindow.TabModelSelectorFactory;
import org.chromium.chrome.browser.tabwindow.TabWindowManager;
import org.chromium.chrome.browser.tabwindow.TabWindowManagerFactory;

@NullMarked
public class TabWindowManagerSingleton {
    public static TabModelSelectorFactory sTabModelSelectorFactory;
    public static TabWindowManager sTabWindowManager;

    public static TabWindowManager getInstance() {
        ThreadUtils.f();
        if (sTabWindowManager == null) {
            int maxWindowCount = MultiWindowUtils.t();
            // The factory is read only when the manager is built, so changing it later does
            // nothing to a cached manager.
            TabModelSelectorFactory tabModelSelectorFactory = sTabModelSelectorFactory;
            if (tabModelSelectorFactory == null) {
                tabModelSelectorFactory = new DefaultTabModelSelectorFactory();
            }
            sTabWindowManager =
                    TabWindowManagerFactory.a(
                            tabModelSelectorFactory,
                            AsyncTabParamsManagerSingleton.a(),
                            maxWindowCount);
        }
        return sTabWindowManager;
    }

    public static void reset() {
        // Both fields are cleared, so the next getInstance rebuilds with the default factory
        // unless a new one is set first.
        sTabWindowManager = null;
        sTabModelSelectorFactory = null;
    }

    public static void setTabModelSelectorFactory(
            TabModelSelectorFactory tabModelSelectorFactory) {
        sTabModelSelectorFactory = tabModelSelectorFactory;
    }
}
