/*
 * Records in a static flag whether this launch is the first boot after the "v.3.9.13" marker, and
 * marks that boot as done.
 */
package com.naver.whale.version;

import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.jetbrains.annotations.NotNull;

public final class VersionUpdateChecker {
    @NotNull
    public static final String VERSION_3_9_12_KEY = "v.3.9.12";
    @NotNull
    public static final String VERSION_3_9_13_KEY = "v.3.9.13";
    @NotNull
    public static final VersionUpdateChecker INSTANCE = new VersionUpdateChecker();
    public static boolean updatePending;

    public final boolean isUpdatePending() {
        return updatePending;
    }

    /**
     * Overwrites the flag on each call, so it must run before isUpdatePending is read. When the
     * result is true, the version is marked done in the same call.
     */
    public final void checkAndConsumeUpdateFlag() {
        updatePending = WhalePreferenceManager.getInstance().isFirstBootAfterVersion("v.3.9.13");
        if (updatePending) {
            WhalePreferenceManager.getInstance().markFirstBootDone("v.3.9.13");
        }
    }
}
