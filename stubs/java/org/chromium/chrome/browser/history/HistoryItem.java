// Stand-in for Chromium's org.chromium.chrome.browser.history.HistoryItem (one visited page of the
// history, a row of the history screen's date-divided list): only the members the project calls.
package org.chromium.chrome.browser.history;

import org.chromium.base.Callback;
import org.chromium.components.browser_ui.widget.DateDividedAdapter;
import org.chromium.url.GURL;

public class HistoryItem extends DateDividedAdapter.TimedItem {
    public final GURL url;
    public final String title;
    public final long visitTime;
    private String mSearchQuery;
    private boolean mFirstInGroup;
    private boolean mLastInGroup;
    private Callback<HistoryItem> mOpener;
    /** False once the item is removed from the history (it no longer counts as selectable). */
    public boolean valid = true;

    public HistoryItem(GURL url, String title, long visitTime) {
        this.url = url;
        this.title = title;
        this.visitTime = visitTime;
    }

    @Override
    public long getTimestamp() {
        return visitTime;
    }

    @Override
    public long getSortKey() {
        return visitTime;
    }

    /** The page's title (obfuscated name of getTitle). */
    public String g() {
        return title;
    }

    /** The page's URL (obfuscated name of getUrl). */
    public GURL u() {
        return url;
    }

    /** The search the item was found by, highlighted in its row (obfuscated name). */
    public String t() {
        return mSearchQuery;
    }

    public void setSearchQuery(String query) {
        mSearchQuery = query;
    }

    /** Whether it is the first of its day's group (obfuscated name of isFirstInGroup). */
    public boolean i() {
        return mFirstInGroup;
    }

    /** Whether it is the last of its day's group (obfuscated name of isLastInGroup). */
    public boolean k() {
        return mLastInGroup;
    }

    public void setGroupPosition(boolean first, boolean last) {
        mFirstInGroup = first;
        mLastInGroup = last;
    }

    /** Who opens the item's page when it is picked (the history screen's manager). */
    public void setOpener(Callback<HistoryItem> opener) {
        mOpener = opener;
    }

    /** Opens the item's page (obfuscated name of onItemClicked). */
    public void v() {
        if (mOpener != null) mOpener.onResult(this);
    }
}
