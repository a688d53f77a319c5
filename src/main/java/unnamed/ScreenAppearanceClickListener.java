package unnamed;

import androidx.preference.Preference;

import org.chromium.chrome.browser.preferences.CustomFeaturePreferenceFragmentNewEra;
import org.chromium.chrome.browser.preferences.CustomMenuFeaturePreferenceNewEra;
import org.chromium.chrome.browser.preferences.ScreenAppearancePreferences;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;

/**
 * The screen-appearance page's editor rows: 0 opens the toolbar editor (with the address bar's
 * place: at the bottom, embedded in the toolbar row), 1 the menu editor.
 */
public class ScreenAppearanceClickListener implements Preference.OnPreferenceClickListener {
    static final String TOOLBAR_EDITOR = CustomFeaturePreferenceFragmentNewEra.class.getName();
    static final String MENU_EDITOR = CustomMenuFeaturePreferenceNewEra.class.getName();

    public final ScreenAppearancePreferences page;
    public final int type;

    public ScreenAppearanceClickListener(ScreenAppearancePreferences page, int type) {
        this.page = page;
        this.type = type;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        android.os.Bundle args = new android.os.Bundle();
        args.putBoolean("is_tablet", page.isTablet);
        WhalePreferenceManager features = WhalePreferenceManager.getInstance();
        args.putBoolean("location_bar_at_bottom", features.isToolbarSingleLineEnabled());
        args.putBoolean("location_bar_embedded_in_toolbar", features.isLocationBarEmbeddedInToolbar());
        SettingsLauncher.launch(page.getContext(), SettingsIntentFactory.createIntent(
                page.getContext(), type == 0 ? TOOLBAR_EDITOR : MENU_EDITOR, args), null);
        return true;
    }
}
