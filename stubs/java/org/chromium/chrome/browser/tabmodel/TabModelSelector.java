// Stand-in for Chromium's org.chromium.chrome.browser.tabmodel.TabModelSelector: the regular and
// the incognito tab model, which of them is current, and the current tab.
package org.chromium.chrome.browser.tabmodel;

import org.chromium.chrome.browser.tab.Tab;

public class TabModelSelector {
    private final TabModel mRegular = new TabModel(false);
    private final TabModel mIncognito = new TabModel(true);
    private boolean mIncognitoSelected;

    public TabModel getModel(boolean incognito) {
        return incognito ? mIncognito : mRegular;
    }

    public TabModel getCurrentModel() {
        return getModel(mIncognitoSelected);
    }

    public boolean isIncognitoSelected() {
        return mIncognitoSelected;
    }

    public void selectModel(boolean incognito) {
        mIncognitoSelected = incognito;
    }

    public Tab getCurrentTab() {
        TabModel model = getCurrentModel();
        return model.getTabAt(model.index());
    }

    public int getTotalTabCount() {
        return mRegular.getCount() + mIncognito.getCount();
    }

    public void addTab(Tab tab, boolean select) {
        getModel(tab.isIncognito()).addTab(tab, select);
        if (select) selectModel(tab.isIncognito());
    }
}
