package org.chromium.chrome.browser;

import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModel;

/** The browser's main activity, with tabs: the launcher hands its intents on to it. */
public class ChromeTabbedActivity extends ChromeActivity {
    /** Loaded by name on a background thread at start-up, so that its class is ready early. */
    public static class Preload {}

    /** Opens a URL in a new tab of the current model, selected (callers' R8 names Hf, Wg). */
    public Tab openNewTab(String url, int launchType) {
        return getCurrentTabCreator().launchUrl(url, launchType);
    }

    /**
     * Opens a URL in a new tab of a given model (callers' R8 name Yg); selected, or in the
     * background.
     */
    public Tab openNewTab(String url, int launchType, boolean selected, TabModel model) {
        Tab previous = getActivityTab();
        Tab tab = getTabCreator(model.isIncognito()).launchUrl(url, launchType);
        if (!selected && previous != null) {
            TabModel previousModel = getTabModelSelector().getModel(previous.isIncognito());
            getTabModelSelector().selectModel(previous.isIncognito());
            previousModel.setIndex(previousModel.indexOf(previous));
            getActivityTabProvider().set(previous);
        }
        return tab;
    }

    /** Shows the incognito or the regular tabs. */
    public void onIncognitoToggled(boolean incognito) {
        getTabModelSelector().selectModel(incognito);
        getActivityTabProvider().set(getActivityTab());
    }
}
