package unnamed;

import org.chromium.components.browser_ui.settings.EmbeddableSettingsPage;

/**
 * A settings page that gives the settings screen its title, as a value that may change while the
 * page is shown (Chromium's EmbeddableSettingsPage, its title held as a PreferenceEnvironment).
 */
public interface TitledFragment extends EmbeddableSettingsPage {
    @Override
    PreferenceEnvironment getPageTitle();
}
