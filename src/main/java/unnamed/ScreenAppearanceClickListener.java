package unnamed;

import androidx.preference.Preference;

import org.chromium.chrome.browser.preferences.ScreenAppearancePreferences;

/**
 * The screen-appearance page's editor rows: 0 opens the toolbar editor, 1 the menu editor. The
 * editors are named by class name until they build.
 */
public class ScreenAppearanceClickListener implements Preference.OnPreferenceClickListener {
    static final String TOOLBAR_EDITOR =
            "org.chromium.chrome.browser.preferences.CustomFeaturePreferenceFragmentNewEra";
    static final String MENU_EDITOR =
            "org.chromium.chrome.browser.preferences.CustomMenuFeaturePreferenceNewEra";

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
        SettingsLauncher.launch(page.getContext(), SettingsIntentFactory.createIntent(
                page.getContext(), type == 0 ? TOOLBAR_EDITOR : MENU_EDITOR, args), null);
        return true;
    }
}
