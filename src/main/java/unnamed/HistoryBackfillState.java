package unnamed;

import org.chromium.chrome.browser.history.HistoryProvider;

/** The discovered search engines page's one-time backfill from the browsing history: its task. */
public final class HistoryBackfillState {
    public final Dependencies dependencies;
    public HistoryBackfillTask task;

    public HistoryBackfillState(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    /** What the backfill reads: the browsing history. */
    public static final class Dependencies {
        public final HistoryProvider history;

        public Dependencies(HistoryProvider history) {
            this.history = history;
        }
    }
}
