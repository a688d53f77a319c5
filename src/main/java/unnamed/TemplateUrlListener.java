package unnamed;

import androidx.preference.Preference;

import com.naver.whale.preferences.SearchPreferencesWhale;

import org.chromium.components.search_engines.TemplateUrlService;

/** Once the search engines are loaded, the search settings' engine row is enabled and updated. */
public class TemplateUrlListener implements TemplateUrlService.LoadListener {
    private final SearchPreferencesWhale page;
    private final Preference preference;
    private final Runnable update;
    private final TemplateUrlService service;

    public TemplateUrlListener(SearchPreferencesWhale page, Preference preference, Runnable update,
            TemplateUrlService service) {
        this.page = page;
        this.preference = preference;
        this.update = update;
        this.service = service;
    }

    @Override
    public void onTemplateUrlServiceLoaded() {
        service.unregisterLoadListener(this);
        page.setTemplateUrlListener(null);
        preference.setEnabled(true);
        update.run();
    }
}
