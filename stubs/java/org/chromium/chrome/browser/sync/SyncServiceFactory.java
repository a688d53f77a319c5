// Stand-in for Chromium's org.chromium.chrome.browser.sync.SyncServiceFactory (browser code that can't be had here): only the members the project calls.
package org.chromium.chrome.browser.sync;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.sync.SyncService;
import org.chromium.components.sync.internal.SyncServiceImpl;

import java.util.Map;
import java.util.WeakHashMap;

public class SyncServiceFactory {
    private static final Map<Profile, SyncService> sServices = new WeakHashMap<>();

    /** The profile's sync service (the engine's stand-in, one per profile); none for no profile. */
    public static synchronized SyncService getForProfile(Profile profile) {
        if (profile == null) return null;
        return sServices.computeIfAbsent(profile, p -> new SyncServiceImpl());
    }

    /** Obfuscated name its callers use for getForProfile(). */
    public static SyncService c(Profile profile) {
        return getForProfile(profile);
    }
}
