package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.search_engines.discovered.DiscoveredSearchEngineSettings;
import org.chromium.components.search_engines.TemplateUrl;
import org.chromium.components.search_engines.TemplateUrlService;

import java.util.List;

/**
 * A row's action on the discovered search engines page: 0 (a tap on the row) puts the engine in use
 * after the others, while fewer than four are; 1 (its delete button) removes the engine. The
 * engines' change refreshes the page.
 */
public final class EngineActionListener implements Callback<DiscoveredEngineItem> {
    private final DiscoveredSearchEngineSettings page;
    private final int action;

    public EngineActionListener(DiscoveredSearchEngineSettings page, int action) {
        this.page = page;
        this.action = action;
    }

    @Override
    public void onResult(DiscoveredEngineItem item) {
        TemplateUrlService service = page.getTemplateUrlService();
        if (service == null) return;
        String keyword = item.engine.getKeyword();
        if (action == 1) {
            service.removeSearchEngine(keyword);
            return;
        }
        List<TemplateUrl> inUse = service.getSelectedTemplateUrls();
        if (inUse.size() < 4) service.setSelectedSearchEngine(inUse.size() + 1, keyword);
    }
}
