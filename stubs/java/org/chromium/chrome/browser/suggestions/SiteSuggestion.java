// Stand-in for Chromium's org.chromium.chrome.browser.suggestions.SiteSuggestion (browser engine/UI code that can't be had here):
// a most-visited site: its title, URL, where the title came from, its source and its section.
package org.chromium.chrome.browser.suggestions;

import org.chromium.url.GURL;

public class SiteSuggestion {
    public final String title;
    public final GURL url;
    public final int titleSource;
    public final int source;
    public final int sectionType;

    public SiteSuggestion(String title, GURL url, int titleSource, int source, int sectionType) {
        this.title = title;
        this.url = url;
        this.titleSource = titleSource;
        this.source = source;
        this.sectionType = sectionType;
    }
}
