// Stand-in for Chromium's org.chromium.chrome.browser.contextualsearch.ContextualSearchRequest (the
// search that a selected text opens): the members the project calls. It builds the search URL from
// the profile's default search engine; there is no preloading here, so the normal-priority URL is
// the only one.
package org.chromium.chrome.browser.contextualsearch;

import android.net.Uri;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.search_engines.TemplateUrlServiceFactory;
import org.chromium.components.search_engines.TemplateUrl;

public class ContextualSearchRequest {
    private final String mSearchUrl;

    /**
     * A search for searchTerm (alternateTerm and mid refine it in the engine's request, and
     * isLowPriorityEnabled asks for a preload: neither is made here); searchUrlFull, when given,
     * is the URL to open as it is.
     */
    public ContextualSearchRequest(Profile profile, String searchTerm, String alternateTerm,
            String mid, boolean isLowPriorityEnabled, String searchUrlFull, String searchUrlPreload) {
        if (searchUrlFull != null) {
            mSearchUrl = searchUrlFull;
            return;
        }
        TemplateUrl engine =
                TemplateUrlServiceFactory.getForProfile(profile).getDefaultSearchEngineTemplateUrl();
        mSearchUrl = engine == null ? null
                : engine.getURL().replace("{searchTerms}", Uri.encode(searchTerm));
    }

    /** Asks for the normal-priority (not the preloading) request: the only one made here. */
    public void setNormalPriority() {}

    public String getSearchUrl() {
        return mSearchUrl;
    }
}
