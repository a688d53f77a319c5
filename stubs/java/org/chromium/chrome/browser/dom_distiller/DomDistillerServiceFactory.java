// Stand-in for Chromium's org.chromium.chrome.browser.dom_distiller.DomDistillerServiceFactory (browser code that can't be had here): only the members the project calls.
package org.chromium.chrome.browser.dom_distiller;

import java.util.HashMap;
import java.util.Map;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.dom_distiller.core.DomDistillerService;

public class DomDistillerServiceFactory {
    private static final Map<Profile, DomDistillerService> sServices = new HashMap<>();

    /** The profile's reader-mode service, one a profile (obfuscated name of getForProfile). */
    public static synchronized DomDistillerService c(Profile profile) {
        DomDistillerService service = sServices.get(profile);
        if (service == null) sServices.put(profile, service = new DomDistillerService());
        return service;
    }
}
