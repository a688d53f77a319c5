package unnamed;

import android.net.Uri;

import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.search_engines.TemplateUrlServiceFactory;
import org.chromium.components.search_engines.TemplateUrl;

import java.util.List;

/** Which engines the discovered search engines page lists. */
public final class SearchEngineFilters {
    private SearchEngineFilters() {}

    /** An engine the browser found on a site: not one of the built-in (prepopulated) engines. */
    public static boolean isCandidate(TemplateUrl engine) {
        return !engine.getIsPrepopulated();
    }

    /** An engine already in use. */
    public static boolean isExcluded(TemplateUrl engine) {
        for (TemplateUrl inUse : TemplateUrlServiceFactory
                .getForProfile(ProfileManager.getLastUsedRegularProfile()).getSelectedTemplateUrls()) {
            if (inUse.getKeyword().equals(engine.getKeyword())) return true;
        }
        return false;
    }

    /** An engine that searches the same host (with or without "www.") as one of the engines. */
    public static boolean isDuplicateOf(List<TemplateUrl> engines, TemplateUrl engine) {
        String host = host(engine);
        for (TemplateUrl other : engines) {
            if (host != null && host.equals(host(other))) return true;
        }
        return false;
    }

    private static String host(TemplateUrl engine) {
        String host = Uri.parse(engine.getURL()).getHost();
        return host == null ? null : host.startsWith("www.") ? host.substring(4) : host;
    }
}
