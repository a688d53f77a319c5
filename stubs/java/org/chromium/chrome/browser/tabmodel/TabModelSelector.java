// Stand-in for Chromium's org.chromium.chrome.browser.tabmodel.TabModelSelector: the regular and
// the incognito tab model, which of them is current, and the current tab.
package org.chromium.chrome.browser.tabmodel;

import org.chromium.base.ObserverList;
import org.chromium.base.supplier.ObservableSupplier;
import org.chromium.base.supplier.ObservableSupplierImpl;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.LoadUrlParams;

import java.util.Arrays;
import java.util.List;

public class TabModelSelector {
    private final TabModel mRegular = new TabModel(false);
    private final TabModel mIncognito = new TabModel(true);
    private final ObservableSupplierImpl<TabModel> mCurrentModel = new ObservableSupplierImpl<>(mRegular);

    {
        // The incognito model's last tab closed, the regular model is current again: this observer
        // comes first, so the model's other observers find the regular model's tab current.
        mIncognito.addObserver(new TabModelObserver() {
            @Override
            public void didCloseTab(Tab tab) {
                if (mIncognito.getCount() == 0 && isIncognitoSelected()) selectModel(false);
            }
        });
    }

    public TabModel getModel(boolean incognito) {
        return incognito ? mIncognito : mRegular;
    }

    public List<TabModel> getModels() {
        return Arrays.asList(mRegular, mIncognito);
    }

    public TabModel getCurrentModel() {
        return mCurrentModel.get();
    }

    public ObservableSupplier<TabModel> getCurrentTabModelSupplier() {
        return mCurrentModel;
    }

    public boolean isIncognitoSelected() {
        return getCurrentModel() == mIncognito;
    }

    public void selectModel(boolean incognito) {
        mCurrentModel.set(getModel(incognito));
    }

    public Tab getCurrentTab() {
        TabModel model = getCurrentModel();
        return model.getTabAt(model.index());
    }

    public int getCurrentTabId() {
        Tab tab = getCurrentTab();
        return tab == null ? -1 : tab.getId();
    }

    public Tab getTabById(int id) {
        for (TabModel model : getModels()) {
            for (int i = 0; i < model.getCount(); i++) {
                if (model.getTabAt(i).getId() == id) return model.getTabAt(i);
            }
        }
        return null;
    }

    public int getTotalTabCount() {
        return mRegular.getCount() + mIncognito.getCount();
    }

    /** The model that holds the tab of this id, or null (R8 name k, getModelForTabId). */
    public TabModel k(int id) {
        for (TabModel model : getModels()) {
            if (model.a(id) != null) return model;
        }
        return null;
    }

    public void addTab(Tab tab, boolean select) {
        if (tab instanceof org.chromium.chrome.browser.tab.TabImpl) {
            ((org.chromium.chrome.browser.tab.TabImpl) tab).setTabModelSelector(this);
        }
        getModel(tab.isIncognito()).addTab(tab, select);
        if (select) selectModel(tab.isIncognito());
        for (TabModelSelectorObserver o : mSelectorObservers) o.onNewTabCreated(tab, 0);
    }

    private final ObserverList<TabModelSelectorObserver> mSelectorObservers = new ObserverList<>();

    public void addObserver(TabModelSelectorObserver observer) {
        mSelectorObservers.addObserver(observer);
    }

    public void removeObserver(TabModelSelectorObserver observer) {
        mSelectorObservers.removeObserver(observer);
    }

    private TabCreatorManager mTabCreatorManager;

    /** The host activity that creates this selector's tabs. */
    public void setTabCreatorManager(TabCreatorManager tabCreatorManager) {
        mTabCreatorManager = tabCreatorManager;
        mRegular.mTabCreatorManager = tabCreatorManager;
        mIncognito.mTabCreatorManager = tabCreatorManager;
    }

    /** Opens a new tab in the regular or incognito model, through the host's tab creator. */
    public Tab openNewTab(LoadUrlParams params, int type, Tab parent, boolean incognito) {
        return mTabCreatorManager.getTabCreator(incognito).createNewTab(params, type, parent);
    }
}
