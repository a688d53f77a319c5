package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.search_engines.discovered.DiscoveredSearchEngineSettings;

/**
 * The discovered search engines page hears that its history backfill runs: it is marked done, so it
 * runs once, and the page's list is refreshed.
 */
public final class BackfillCallback implements Callback<Boolean> {
    private final DiscoveredSearchEngineSettings page;

    public BackfillCallback(DiscoveredSearchEngineSettings page) {
        this.page = page;
    }

    @Override
    public void onResult(Boolean started) {
        if (!started) return;
        WhalePreferenceManager.getInstance().preferences.edit()
                .putBoolean("whale_search_engine_history_backfill_done", true).apply();
        page.onTemplateURLServiceChanged();
    }
}
