// Stand-in for Chromium's org.chromium.chrome.browser.history.BrowsingHistoryBridge (the engine's
// browsing-history service, which can't be had here): the pages the tabs load are kept in memory,
// one entry per URL, newest first; a query hands its observer the entries whose title or URL holds
// the query text, a page at a time.
package org.chromium.chrome.browser.history;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.url.GURL;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class BrowsingHistoryBridge implements HistoryProvider {
    public static final int PAGE_SIZE = 100;
    private static final List<HistoryItem> sVisits = new ArrayList<>();

    private BrowsingHistoryObserver mObserver;
    private List<HistoryItem> mResults = Collections.emptyList();
    private int mDelivered;
    private boolean mDestroyed;

    public BrowsingHistoryBridge(Profile profile) {}

    /** Records a visit (a tab loaded the page); a URL visited again moves to the top. */
    public static synchronized void recordVisit(GURL url, String title) {
        if (url == null || url.getSpec().isEmpty()) return;
        String scheme = url.getScheme();
        if (!"http".equals(scheme) && !"https".equals(scheme)) return;
        for (int i = 0; i < sVisits.size(); i++) {
            if (sVisits.get(i).u().getSpec().equals(url.getSpec())) {
                sVisits.remove(i);
                break;
            }
        }
        sVisits.add(0, new HistoryItem(url, title, System.currentTimeMillis()));
    }

    /** Removes the items' pages from the history; the observer hears that history was deleted. */
    public void removeItems(List<HistoryItem> items) {
        synchronized (BrowsingHistoryBridge.class) {
            for (HistoryItem item : items) {
                for (int i = 0; i < sVisits.size(); i++) {
                    if (sVisits.get(i).u().getSpec().equals(item.u().getSpec())) {
                        sVisits.remove(i);
                        break;
                    }
                }
            }
        }
        if (!mDestroyed && mObserver != null) mObserver.onHistoryDeleted();
    }

    @Override
    public void setObserver(BrowsingHistoryObserver observer) {
        mObserver = observer;
    }

    @Override
    public void queryHistory(String query, String appId) {
        String text = query == null ? "" : query.toLowerCase(Locale.ROOT);
        List<HistoryItem> results = new ArrayList<>();
        synchronized (BrowsingHistoryBridge.class) {
            for (HistoryItem item : sVisits) {
                if (item.g().toLowerCase(Locale.ROOT).contains(text)
                        || item.u().getSpec().toLowerCase(Locale.ROOT).contains(text)) {
                    results.add(item);
                }
            }
        }
        mResults = results;
        mDelivered = 0;
        deliverPage();
    }

    @Override
    public void queryHistoryContinuation() {
        deliverPage();
    }

    private void deliverPage() {
        if (mDestroyed || mObserver == null) return;
        int end = Math.min(mResults.size(), mDelivered + PAGE_SIZE);
        List<HistoryItem> page = new ArrayList<>(mResults.subList(mDelivered, end));
        mDelivered = end;
        mObserver.onQueryHistoryComplete(page, end < mResults.size());
    }

    @Override
    public void destroy() {
        mDestroyed = true;
        mObserver = null;
    }
}
