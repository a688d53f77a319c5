package unnamed;

import androidx.preference.Preference;

import org.chromium.chrome.browser.preferences.ScreenAppearancePreferences;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;

/**
 * The screen-appearance page's listener of one of its rows, by type: 0 the address-bar position
 * (phone) and 4 (tablet), which the position row handles itself; 1 the hidden navigation bar, 2
 * the address bar embedded in the toolbar, 3 the hidden status bar (switches); 5 the tab list mode
 * (small or full list).
 */
public class ScreenAppearanceChangeListener implements Preference.OnPreferenceChangeListener {
    public final ScreenAppearancePreferences preferences;
    public final int type;

    public ScreenAppearanceChangeListener(ScreenAppearancePreferences preferences, int type) {
        this.preferences = preferences;
        this.type = type;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        boolean enabled = (Boolean) newValue;
        switch (type) {
            case 1:
                WhalePreferenceManager.getInstance().setHideNavigationBarEnabled(enabled);
                return true;
            case 2:
                preferences.setLocationBarEmbedded(enabled);
                return true;
            case 3:
                WhalePreferenceManager.getInstance().setFullScreenEnabled(enabled);
                return true;
            default:
                return false;
        }
    }

    /** The tab list mode row changed: true for the small list. */
    public void onChanged(boolean small) {
        if (type != 5) return;
        WhalePreferenceManager.getInstance().setCustomOverviewSimple(small);
        preferences.updateDynamicPreferences();
    }
}
