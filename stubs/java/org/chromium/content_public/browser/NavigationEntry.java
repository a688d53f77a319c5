// Stand-in for Chromium's org.chromium.content_public.browser.NavigationEntry (one page of a tab's back/forward history): only the members the project calls.
package org.chromium.content_public.browser;

import org.chromium.url.GURL;

public class NavigationEntry {
    private final int mIndex;
    private final GURL mUrl;
    private final String mTitle;

    public NavigationEntry(int index, GURL url, String title) {
        mIndex = index;
        mUrl = url;
        mTitle = title;
    }

    /** Its index in the tab's history (obfuscated name of getIndex). */
    public int b() {
        return mIndex;
    }

    /** Its URL (obfuscated name of getUrl). */
    public GURL g() {
        return mUrl;
    }

    /** Its title (obfuscated name of getTitle). */
    public String e() {
        return mTitle;
    }
}
