package unnamed;

import org.chromium.url.GURL;

/** What the bottom toolbar's location bar shows of a tab: its URL (written from its reads). */
public class TabInfo {
    public final GURL url;

    public TabInfo(GURL url) {
        this.url = url;
    }
}
