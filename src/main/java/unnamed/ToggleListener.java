package unnamed;

import android.widget.CompoundButton;

import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.theme.setting.ThemeSettingNtpLayoutFragment;

/**
 * The layout tab's switches, by row: 0 favorites (which also shows or hides the fixed-columns
 * row), 1 favorites fixed to five columns, 2 scrapbook, 3 wide wallpaper. Each is stored in the
 * app's preferences, which the new-tab page reads, and logged.
 */
public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ThemeSettingNtpLayoutFragment fragment;
    public final int row;

    public ToggleListener(ThemeSettingNtpLayoutFragment fragment, int row) {
        this.fragment = fragment;
        this.row = row;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        WhalePreferenceManager preferences = WhalePreferenceManager.getInstance();
        switch (row) {
            case 0:
                preferences.preferences.edit().putBoolean("whale_using_ntp_favorites", isChecked).apply();
                fragment.setFixedColumnsVisible(isChecked);
                ThemeSettingNtpLayoutFragment.recordToggle("settings_showFavorites", isChecked);
                break;
            case 1:
                preferences.preferences.edit()
                        .putBoolean("whale_using_ntp_favorites_fixed_5_columns", isChecked).apply();
                ThemeSettingNtpLayoutFragment.recordToggle("settings_fixFavoritesColumns", isChecked);
                break;
            case 2:
                preferences.setNtpScrapbookUsed(isChecked);
                ThemeSettingNtpLayoutFragment.recordToggle("settings_showScrapbook", isChecked);
                break;
            default:
                preferences.preferences.edit().putBoolean("whale_ntp_wallpaper_wide", isChecked).apply();
                ThemeSettingNtpLayoutFragment.recordToggle("settings_wideWallpaper", isChecked);
                break;
        }
    }
}
