// Stand-in for Chromium's org.chromium.chrome.browser.browsing_data.BrowsingDataBridge (browser code that can't be had here): only the members the project calls.
package org.chromium.chrome.browser.browsing_data;

import org.chromium.chrome.browser.profiles.Profile;

public class BrowsingDataBridge {
    /** Hears browsing data cleared. */
    public interface OnClearBrowsingDataListener {
        void onBrowsingDataCleared();
    }

    private static BrowsingDataBridge sInstance;

    public static BrowsingDataBridge getInstance() {
        if (sInstance == null) sInstance = new BrowsingDataBridge();
        return sInstance;
    }

    /** The bridge of a profile's browsing data (one store here, whatever the profile). */
    public static BrowsingDataBridge getForProfile(Profile profile) {
        return getInstance();
    }

    /** Clears the data types (the engine's stores aren't here): the listener hears it done. */
    public void clearBrowsingData(OnClearBrowsingDataListener listener, int[] dataTypes,
            int timePeriod) {
        listener.onBrowsingDataCleared();
    }
}
