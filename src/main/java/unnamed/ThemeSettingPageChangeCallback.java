package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import org.chromium.chrome.browser.theme.setting.ThemeSettingMainView;

/** Back on the wallpaper tab, its grid follows the screen's orientation (it may have turned meanwhile). */
public final class ThemeSettingPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final ThemeSettingMainView mainView;

    public ThemeSettingPageChangeCallback(ThemeSettingMainView mainView) {
        this.mainView = mainView;
    }

    @Override
    public void onPageSelected(int position) {
        if (position == ThemeSettingMainView.DEFAULT_TAB_INDEX) {
            mainView.updateWallpaperFragmentOrientation();
        }
    }
}
