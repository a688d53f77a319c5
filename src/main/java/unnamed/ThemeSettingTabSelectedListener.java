package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.chromium.chrome.browser.theme.setting.ThemeSettingMainView;

/** The selected tab's title is bold, the others' plain. */
public final class ThemeSettingTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final ThemeSettingMainView mainView;

    public ThemeSettingTabSelectedListener(ThemeSettingMainView mainView) {
        this.mainView = mainView;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab.getCustomView() instanceof TextView) {
            ((TextView) tab.getCustomView()).setTypeface(null, Typeface.BOLD);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab.getCustomView() instanceof TextView) {
            ((TextView) tab.getCustomView()).setTypeface(null, Typeface.NORMAL);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {}
}
