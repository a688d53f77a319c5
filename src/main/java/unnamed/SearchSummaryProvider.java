package unnamed;

import androidx.preference.Preference;

import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.search_engines.TemplateUrlServiceFactory;
import org.chromium.components.browser_ui.settings.ManagedPreferenceDelegate;

/** The search settings' search-engine row is locked while policy sets the default engine. */
public class SearchSummaryProvider implements ManagedPreferenceDelegate {
    @Override
    public boolean isPreferenceControlledByPolicy(Preference preference) {
        return TemplateUrlServiceFactory.getForProfile(ProfileManager.getLastUsedRegularProfile())
                .isDefaultSearchManaged();
    }
}
