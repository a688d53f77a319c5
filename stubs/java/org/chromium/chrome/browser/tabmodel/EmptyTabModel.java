// Stand-in for Chromium's org.chromium.chrome.browser.tabmodel.EmptyTabModel (the tab model that
// stands in before the real ones are made): a model of no tabs.
package org.chromium.chrome.browser.tabmodel;

public class EmptyTabModel extends TabModel {
    public EmptyTabModel() {
        super(false);
    }
}
