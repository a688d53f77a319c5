package unnamed;

import java.util.WeakHashMap;

import org.chromium.chrome.browser.profiles.Profile;

/**
 * A profile's text-zoom prefs, one per profile: the native side (J.N) reads and writes the zoom
 * factor through this object.
 */
public final class ProfilePrefs {
    private static final WeakHashMap<Profile, ProfilePrefs> sPrefs = new WeakHashMap<>();

    public long nativePtr;

    public static ProfilePrefs forProfile(Profile profile) {
        ProfilePrefs prefs = sPrefs.get(profile);
        if (prefs == null) {
            prefs = new ProfilePrefs();
            sPrefs.put(profile, prefs);
        }
        return prefs;
    }
}
