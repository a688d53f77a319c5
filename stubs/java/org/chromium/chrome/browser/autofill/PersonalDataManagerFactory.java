// Stand-in for Chromium's org.chromium.chrome.browser.autofill.PersonalDataManagerFactory (browser code that can't be had here): only the members the project calls.
package org.chromium.chrome.browser.autofill;

import java.util.HashMap;
import java.util.Map;
import org.chromium.chrome.browser.profiles.Profile;

public class PersonalDataManagerFactory {
    private static final Map<Profile, PersonalDataManager> sManagers = new HashMap<>();

    /** The profile's autofill data, one a profile (obfuscated name of getForProfile). */
    public static synchronized PersonalDataManager b(Profile profile) {
        PersonalDataManager manager = sManagers.get(profile);
        if (manager == null) sManagers.put(profile, manager = new PersonalDataManager());
        return manager;
    }
}
