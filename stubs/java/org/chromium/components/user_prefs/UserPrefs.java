// Stand-in for Chromium's org.chromium.components.user_prefs.UserPrefs: one in-memory PrefService
// per browser context (profile), made on first use.
package org.chromium.components.user_prefs;

import org.chromium.components.prefs.PrefService;

import java.util.HashMap;
import java.util.Map;

public class UserPrefs {
    private static final Map<Object, PrefService> sPrefServices = new HashMap<>();

    public static PrefService get(Object browserContextHandle) {
        synchronized (sPrefServices) {
            PrefService prefService = sPrefServices.get(browserContextHandle);
            if (prefService == null) {
                prefService = new PrefService();
                sPrefServices.put(browserContextHandle, prefService);
            }
            return prefService;
        }
    }
}
