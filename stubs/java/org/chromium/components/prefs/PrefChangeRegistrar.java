// Stand-in for Chromium's org.chromium.components.prefs.PrefChangeRegistrar: observers of named
// prefs of one PrefService, called when a value is set there.
package org.chromium.components.prefs;

import java.util.HashMap;
import java.util.Map;

public class PrefChangeRegistrar {
    /** Called when the observed pref changes. */
    public interface PrefObserver {
        void onPreferenceChange();
    }

    private final PrefService mPrefService;
    private final Map<String, Runnable> mObservers = new HashMap<>();

    public PrefChangeRegistrar(PrefService prefService) {
        mPrefService = prefService;
    }

    public void addObserver(String preference, PrefObserver observer) {
        Runnable callback = observer::onPreferenceChange;
        removeObserver(preference);
        mObservers.put(preference, callback);
        mPrefService.addObserver(preference, callback);
    }

    public void removeObserver(String preference) {
        Runnable callback = mObservers.remove(preference);
        if (callback != null) mPrefService.removeObserver(preference, callback);
    }

    public void destroy() {
        for (String preference : mObservers.keySet().toArray(new String[0])) removeObserver(preference);
    }
}
