package unnamed;

import androidx.preference.Preference;

import org.chromium.components.search_engines.TemplateUrl;
import org.chromium.components.search_engines.TemplateUrlService;

/** Shows the default search engine's name as the search-engine row's summary. */
public class SearchEngineUpdater implements Runnable {
    private final TemplateUrlService service;
    private final Preference preference;

    public SearchEngineUpdater(TemplateUrlService service, Preference preference) {
        this.service = service;
        this.preference = preference;
    }

    @Override
    public void run() {
        TemplateUrl engine = service.getDefaultSearchEngineTemplateUrl();
        preference.setSummary(engine == null ? null : engine.getShortName());
    }
}
