// Stand-in for Chromium's org.chromium.chrome.browser.tabmodel.TabClosureParams (what a tab closure closes and how): only the members the project calls.
package org.chromium.chrome.browser.tabmodel;

import java.util.Collections;
import java.util.List;
import org.chromium.chrome.browser.tab.Tab;

public class TabClosureParams {
    /** Builds the parameters of a closure (obfuscated setter and build names). */
    public static class Builder {
        private final List<Tab> mTabs;
        private final boolean mAllTabs;
        private boolean mAllowUndo = true;
        private boolean mUponExit;

        private Builder(List<Tab> tabs, boolean allTabs) {
            mTabs = tabs;
            mAllTabs = allTabs;
        }

        /** Whether the user may undo it (obfuscated name of allowUndo). */
        public Builder a(boolean allowUndo) {
            mAllowUndo = allowUndo;
            return this;
        }

        /** Whether the app is leaving as the tabs close (obfuscated name). */
        public Builder d(boolean uponExit) {
            mUponExit = uponExit;
            return this;
        }

        /** Obfuscated name its callers use for build(). */
        public TabClosureParams b() {
            return new TabClosureParams(mTabs, mAllTabs, mAllowUndo, mUponExit);
        }
    }

    public final List<Tab> tabs;
    public final boolean isAllTabs;
    public final boolean allowUndo;
    public final boolean uponExit;

    private TabClosureParams(List<Tab> tabs, boolean isAllTabs, boolean allowUndo,
            boolean uponExit) {
        this.tabs = tabs;
        this.isAllTabs = isAllTabs;
        this.allowUndo = allowUndo;
        this.uponExit = uponExit;
    }

    /** Closes one tab (obfuscated name of closeTab). */
    public static Builder b(Tab tab) {
        return new Builder(Collections.singletonList(tab), false);
    }

    /** Closes all the model's tabs (obfuscated name of closeAllTabs). */
    public static Builder a() {
        return new Builder(Collections.emptyList(), true);
    }
}
