package unnamed;

import org.chromium.components.search_engines.TemplateUrlService;

/** Runs the search-engine row's update whenever the engines or the default change. */
public class SearchEngineCallback implements TemplateUrlService.TemplateUrlServiceObserver {
    private final Runnable update;

    public SearchEngineCallback(Runnable update) {
        this.update = update;
    }

    @Override
    public void onTemplateURLServiceChanged() {
        update.run();
    }
}
