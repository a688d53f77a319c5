// Stand-in for Chromium's org.chromium.chrome.browser.signin.services.IdentityServicesProvider (the browser's account services, a sign-in service that isn't rebuilt): only the members the project calls.
package org.chromium.chrome.browser.signin.services;

import java.util.HashMap;
import java.util.Map;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.signin.identitymanager.IdentityManager;

public class IdentityServicesProvider {
    private static final IdentityServicesProvider sInstance = new IdentityServicesProvider();
    private final Map<Profile, SigninManager> mSigninManagers = new HashMap<>();
    private final Map<Profile, IdentityManager> mIdentityManagers = new HashMap<>();

    public static IdentityServicesProvider get() {
        return sInstance;
    }

    /** The profile's sign-in manager, one a profile. */
    public synchronized SigninManager getSigninManager(Profile profile) {
        SigninManager manager = mSigninManagers.get(profile);
        if (manager == null) mSigninManagers.put(profile, manager = new SigninManager());
        return manager;
    }

    /** The profile's account identity, one a profile. */
    public synchronized IdentityManager getIdentityManager(Profile profile) {
        IdentityManager manager = mIdentityManagers.get(profile);
        if (manager == null) mIdentityManagers.put(profile, manager = new IdentityManager());
        return manager;
    }
}
