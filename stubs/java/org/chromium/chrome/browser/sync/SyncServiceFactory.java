// Stand-in for Chromium's org.chromium.chrome.browser.sync.SyncServiceFactory (browser code that can't be had here): only the members the project calls.
package org.chromium.chrome.browser.sync;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.sync.SyncService;
import org.chromium.components.sync.internal.SyncServiceImpl;

import java.util.Map;
import java.util.WeakHashMap;

public class SyncServiceFactory {
    private static final Map<Profile, SyncService> sServices = new WeakHashMap<>();
    private static SyncService sInstanceForTesting;

    /** The profile's sync service (the engine's stand-in, one per profile); none for no profile. */
    public static synchronized SyncService getForProfile(Profile profile) {
        if (profile == null) return null;
        if (sInstanceForTesting != null) return sInstanceForTesting;
        return sServices.computeIfAbsent(profile, p -> new SyncServiceImpl());
    }

    /** Chromium's test hook: the service every profile gets until it is set back to null. */
    public static synchronized void setInstanceForTesting(SyncService service) {
        sInstanceForTesting = service;
    }
}
