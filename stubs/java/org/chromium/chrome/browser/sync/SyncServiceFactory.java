// Stand-in for Chromium's org.chromium.chrome.browser.sync.SyncServiceFactory (browser code that can't be had here): only the members the project calls.
package org.chromium.chrome.browser.sync;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.sync.SyncService;

public class SyncServiceFactory {
    /** The profile's sync service; sync is a service that isn't here, so there is none. */
    public static SyncService getForProfile(Profile profile) {
        return null;
    }

    /** Obfuscated name its callers use for getForProfile(). */
    public static SyncService c(Profile profile) {
        return getForProfile(profile);
    }
}
