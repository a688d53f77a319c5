// Stand-in for Chromium's org.chromium.chrome.browser.search_engines.TemplateUrlServiceFactory: one
// TemplateUrlService per profile. Callers use the R8 name b for getForProfile.
package org.chromium.chrome.browser.search_engines;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.search_engines.TemplateUrlService;

import java.util.WeakHashMap;

public class TemplateUrlServiceFactory {
    private static final WeakHashMap<Profile, TemplateUrlService> SERVICES = new WeakHashMap<>();

    public static TemplateUrlService getForProfile(Profile profile) {
        TemplateUrlService service = SERVICES.get(profile);
        if (service == null) {
            service = new TemplateUrlService();
            SERVICES.put(profile, service);
        }
        return service;
    }

}
