// Stand-in for Chromium's org.chromium.chrome.browser.flags.ChromeFeatureList (feature flags read
// from the engine): every feature keeps its default state, disabled, unless set.
package org.chromium.chrome.browser.flags;

import java.util.HashMap;
import java.util.Map;

public class ChromeFeatureList {
    private static final Map<String, Boolean> sStates = new HashMap<>();

    /** A feature flag that callers read through isEnabled(). */
    public static class Flag {
        private final String mName;

        Flag(String name) {
            mName = name;
        }

        public boolean isEnabled() {
            return ChromeFeatureList.isEnabled(mName);
        }
    }

    public static final Flag sAsyncNotificationManager = new Flag("AsyncNotificationManager");
    public static final Flag sAutoResizeInputView = new Flag("AutoResizeInputView");
    public static final Flag sBackgroundLibraryPreload = new Flag("BackgroundLibraryPreload");
    public static final Flag sBinderCallsListener = new Flag("BinderCallsListener");
    /** The flag the new-tab page reads for its toolbar shadow (known by its obfuscated name only). */
    public static final Flag H9 = new Flag("H9");

    public static synchronized boolean isEnabled(String featureName) {
        Boolean state = sStates.get(featureName);
        return state != null && state;
    }

    public static synchronized void setEnabled(String featureName, boolean enabled) {
        sStates.put(featureName, enabled);
    }
}
