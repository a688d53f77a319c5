// Stand-in for Chromium's org.chromium.chrome.browser.toolbar.TabCountProvider (the current tab model's tab count): only the members the project calls; it follows a TabModelSelector.
package org.chromium.chrome.browser.toolbar;

import org.chromium.base.ObserverList;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.chrome.browser.tabmodel.TabModelObserver;
import org.chromium.chrome.browser.tabmodel.TabModelSelector;

public class TabCountProvider {
    /** Hears the current model's tab count. */
    public interface TabCountObserver {
        void onTabCountChanged(int tabCount, boolean isIncognito);
    }

    /** The name some callers give TabCountObserver. */
    public interface TabCountListener extends TabCountObserver {}

    private final ObserverList<TabCountObserver> mObservers = new ObserverList<>();
    private TabModelSelector mSelector;
    private final TabModelObserver mModelObserver = new TabModelObserver() {
        @Override
        public void didAddTab(Tab tab, int type, int creationState, boolean markedForSelection) {
            notifyObservers();
        }

        @Override
        public void didCloseTab(Tab tab) {
            notifyObservers();
        }
    };

    /** Follows a selector's tab models; observers hear each change of the current count. */
    public void setTabModelSelector(TabModelSelector selector) {
        mSelector = selector;
        for (TabModel model : selector.getModels()) model.addObserver(mModelObserver);
        selector.getCurrentTabModelSupplier().addObserver(model -> notifyObservers());
        notifyObservers();
    }

    public void addObserver(TabCountObserver observer) {
        mObservers.addObserver(observer);
    }

    /** Adds an observer and tells it the count now. */
    public void addObserverAndTrigger(TabCountObserver observer) {
        addObserver(observer);
        if (mSelector != null) {
            observer.onTabCountChanged(getTabCount(), mSelector.isIncognitoSelected());
        }
    }

    public void removeObserver(TabCountObserver observer) {
        mObservers.removeObserver(observer);
    }

    public int getTabCount() {
        return mSelector == null ? 0 : mSelector.getCurrentModel().getCount();
    }

    private void notifyObservers() {
        if (mSelector == null) return;
        for (TabCountObserver o : mObservers) {
            o.onTabCountChanged(getTabCount(), mSelector.isIncognitoSelected());
        }
    }
}
