package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import org.chromium.chrome.browser.theme.setting.ThemeSettingMainView;
import org.chromium.chrome.browser.theme.setting.ThemeSettingNtpLayoutFragment;
import org.chromium.chrome.browser.theme.setting.ThemeSettingWallpaperFragment;

/**
 * The theme settings sheet's two tabs, as fragments of its activity (tagged "f" + position):
 * the wallpapers (bounced to the sheet's payload, if any) and the new-tab page's layout.
 */
public final class ThemeSettingPagerAdapter extends FragmentStateAdapter {
    public final ThemeSettingMainView mainView;

    public ThemeSettingPagerAdapter(ThemeSettingMainView mainView, Context context) {
        super((FragmentActivity) context);
        this.mainView = mainView;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (position == ThemeSettingMainView.DEFAULT_TAB_INDEX) {
            // A removed background changes the toolbar's current theme icon.
            return ThemeSettingWallpaperFragment.Companion.newInstance(mainView.getMPageDelegate(),
                    mainView.getMPageListener(), mainView::updateCurrentThemeIcon, mainView.getMPayload());
        }
        ThemeSettingNtpLayoutFragment fragment = new ThemeSettingNtpLayoutFragment();
        fragment.setThemeSettingListener(mainView.getMListener());
        return fragment;
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
