// Stand-in for Chromium's org.chromium.components.prefs.PrefService, the browser engine's native
// preference store (which does not run here): the values are kept in memory, by pref name.
package org.chromium.components.prefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrefService {
    private final Map<String, Object> mValues = new HashMap<>();
    private final Map<String, List<Runnable>> mObservers = new HashMap<>();

    /** Observers (PrefChangeRegistrar's) of one pref, run after a set changes its value. */
    public void addObserver(String preference, Runnable observer) {
        List<Runnable> list = mObservers.get(preference);
        if (list == null) mObservers.put(preference, list = new ArrayList<>());
        list.add(observer);
    }

    public void removeObserver(String preference, Runnable observer) {
        List<Runnable> list = mObservers.get(preference);
        if (list != null) list.remove(observer);
    }

    private void put(String preference, Object value) {
        Object old = mValues.put(preference, value);
        List<Runnable> list = mObservers.get(preference);
        if (list == null || value.equals(old)) return;
        for (Runnable observer : new ArrayList<>(list)) observer.run();
    }

    public boolean getBoolean(String preference) {
        Object value = mValues.get(preference);
        return value instanceof Boolean && (Boolean) value;
    }

    public void setBoolean(String preference, boolean value) {
        put(preference, value);
    }

    public int getInteger(String preference) {
        Object value = mValues.get(preference);
        return value instanceof Integer ? (Integer) value : 0;
    }

    public void setInteger(String preference, int value) {
        put(preference, value);
    }

    public String getString(String preference) {
        Object value = mValues.get(preference);
        return value instanceof String ? (String) value : "";
    }

    public void setString(String preference, String value) {
        put(preference, value);
    }

    private final java.util.Set<String> mManaged = new java.util.HashSet<>();

    /** Whether the administrator's policy sets the pref (no policy service runs here). */
    public boolean isManagedPreference(String preference) {
        return mManaged.contains(preference);
    }

    /** A web panel the administrator's policy adds to the sidebar: its id, title and URL. */
    public static class ManagedWebpanel {
        private final String mId;
        private final String mTitle;
        private final String mUrl;

        public ManagedWebpanel(String id, String title, String url) {
            mId = id;
            mTitle = title;
            mUrl = url;
        }

        public String a() {
            return mId;
        }

        public String b() {
            return mTitle;
        }

        public String c() {
            return mUrl;
        }
    }

    private final List<ManagedWebpanel> mManagedWebpanels = new ArrayList<>();

    private final List<String> mEduShortcuts = new ArrayList<>();

    /** The education shortcuts set by policy, two fields a line joined by "|" (obfuscated name). */
    public List<String> f() {
        return mEduShortcuts;
    }

    /** The sidebar's web panels set by policy (obfuscated name). */
    public List<ManagedWebpanel> h() {
        return mManagedWebpanels;
    }
}
