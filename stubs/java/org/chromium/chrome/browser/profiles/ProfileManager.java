// Stand-in for Chromium's org.chromium.chrome.browser.profiles.ProfileManager: the one regular
// profile, ready once the browser's start-up (LibraryLoader) has run; observers hear of it then.
package org.chromium.chrome.browser.profiles;

import org.chromium.base.library_loader.LibraryLoader;

import java.util.ArrayList;
import java.util.List;

public class ProfileManager {
    /** Told when a profile is added or destroyed. */
    public interface Observer {
        /** A profile was added. */
        void onProfileAdded(Profile profile);

        /** A profile was destroyed. */
        void onProfileDestroyed(Profile profile);
    }

    private static Profile sRegularProfile;
    private static final List<Observer> sObservers = new ArrayList<>();

    public static boolean isInitialized() {
        return LibraryLoader.getInstance().isInitialized();
    }

    public static synchronized Profile getLastUsedRegularProfile() {
        if (sRegularProfile == null) sRegularProfile = new Profile(null);
        return sRegularProfile;
    }

    public static void addObserver(Observer observer) {
        sObservers.add(observer);
    }

    public static void removeObserver(Observer observer) {
        sObservers.remove(observer);
    }

    /** Tells the observers that the regular profile is there (after the browser's start-up). */
    public static void onProfileAdded() {
        Profile profile = getLastUsedRegularProfile();
        for (Observer observer : new ArrayList<>(sObservers)) observer.onProfileAdded(profile);
    }
}
