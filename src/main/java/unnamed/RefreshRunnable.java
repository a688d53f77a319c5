package unnamed;

import org.chromium.chrome.browser.search_engines.discovered.DiscoveredSearchEngineSettings;

/** The discovered search engines page's delayed refresh of its list. */
public final class RefreshRunnable implements Runnable {
    private final DiscoveredSearchEngineSettings page;

    public RefreshRunnable(DiscoveredSearchEngineSettings page) {
        this.page = page;
    }

    @Override
    public void run() {
        page.refreshEngines();
    }
}
