// Stand-in for Chromium's org.chromium.components.search_engines.TemplateUrl (a search engine of the
// engine's native TemplateUrlService): name, keyword, search URL, prepopulated id, last visit.
// Callers use R8 names too: b, c, d, e, h delegate to the readable getters.
package org.chromium.components.search_engines;

public class TemplateUrl {
    private final String shortName;
    private final String keyword;
    private final String url;
    private final int prepopulatedId;
    long lastVisitedTime;

    public TemplateUrl(String shortName, String keyword, String url, int prepopulatedId) {
        this.shortName = shortName;
        this.keyword = keyword;
        this.url = url;
        this.prepopulatedId = prepopulatedId;
    }

    public String getShortName() { return shortName; }
    public String getKeyword() { return keyword; }
    public String getURL() { return url; }
    public int getPrepopulatedId() { return prepopulatedId; }
    public boolean getIsPrepopulated() { return prepopulatedId > 0; }
    public long getLastVisitedTime() { return lastVisitedTime; }

    public boolean b() { return getIsPrepopulated(); }
    public String c() { return getKeyword(); }
    public long d() { return getLastVisitedTime(); }
    public int e() { return getPrepopulatedId(); }
    public String h() { return getShortName(); }
}
