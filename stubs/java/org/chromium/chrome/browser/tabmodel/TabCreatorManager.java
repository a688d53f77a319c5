// Stand-in for Chromium's org.chromium.chrome.browser.tabmodel.TabCreatorManager: gives the tab
// creator of regular or incognito tabs.
package org.chromium.chrome.browser.tabmodel;

public interface TabCreatorManager {
    TabCreator getTabCreator(boolean incognito);

}
