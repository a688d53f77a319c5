package unnamed;

import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.search_engines.TemplateUrlServiceFactory;
import org.chromium.components.search_engines.TemplateUrl;

/** Search-engine checks of the settings pages. */
public final class SearchEngineUtils {
    private SearchEngineUtils() {}

    /** Whether the engine is the browser's default search engine. */
    public static boolean isDefault(TemplateUrl engine) {
        TemplateUrl defaultEngine = TemplateUrlServiceFactory
                .getForProfile(ProfileManager.getLastUsedRegularProfile())
                .getDefaultSearchEngineTemplateUrl();
        return defaultEngine != null && defaultEngine.getKeyword().equals(engine.getKeyword());
    }
}
