package unnamed;

import android.net.Uri;

import org.chromium.chrome.browser.history.HistoryItem;
import org.chromium.chrome.browser.history.HistoryProvider;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.search_engines.TemplateUrlServiceFactory;
import org.chromium.components.search_engines.TemplateUrlService;

import java.util.List;

/**
 * Once the search engines are loaded, goes through the whole browsing history and adds, for each
 * site where a search was made (a page whose query holds a "query" or "q" parameter, as the built-in
 * engines' do), that site's engine, named by its host.
 */
public final class HistoryBackfillTask
        implements HistoryProvider.BrowsingHistoryObserver, TemplateUrlService.LoadListener {
    private static final String[] SEARCH_PARAMETERS = {"query", "q"};

    public final HistoryProvider backend;
    public final TemplateUrlService service;
    public boolean cancelled;
    private final BackfillCallback callback;

    public HistoryBackfillTask(HistoryProvider history, BackfillCallback callback) {
        backend = history;
        this.callback = callback;
        service = TemplateUrlServiceFactory.getForProfile(ProfileManager.getLastUsedRegularProfile());
        history.setObserver(this);
    }

    public void start() {
        service.registerLoadListener(this);
        service.load();
    }

    @Override
    public void onTemplateUrlServiceLoaded() {
        service.unregisterLoadListener(this);
        if (cancelled) return;
        callback.onResult(true);
        backend.queryHistory("", null);
    }

    @Override
    public void onQueryHistoryComplete(List<HistoryItem> items, boolean hasMore) {
        if (cancelled) return;
        for (HistoryItem item : items) {
            Uri page = Uri.parse(item.u().getSpec());
            if (page.getHost() == null || page.isOpaque()) continue;
            for (String parameter : SEARCH_PARAMETERS) {
                String terms = page.getQueryParameter(parameter);
                if (terms == null || terms.isEmpty()) continue;
                service.addSearchEngine(page.getHost(), page.getHost(), page.getScheme() + "://"
                        + page.getHost() + page.getPath() + "?" + parameter + "={searchTerms}");
                break;
            }
        }
        if (hasMore) backend.queryHistoryContinuation();
    }

    @Override
    public void onHistoryDeleted() {}

    @Override
    public void hasOtherFormsOfBrowsingData(boolean hasOtherForms) {}

    @Override
    public void onQueryAppsComplete(List<String> apps) {}
}
