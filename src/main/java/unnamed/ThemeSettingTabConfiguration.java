package unnamed;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import org.chromium.chrome.browser.theme.setting.ThemeSettingMainView;

/** Each tab of the theme settings sheet shows its title as a text view (which the sheet restyles). */
public final class ThemeSettingTabConfiguration implements TabLayoutMediator.TabConfigurationStrategy {
    public final ThemeSettingMainView mainView;

    public ThemeSettingTabConfiguration(ThemeSettingMainView mainView) {
        this.mainView = mainView;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        TextView title = new TextView(mainView.getContext());
        title.setText(position == ThemeSettingMainView.DEFAULT_TAB_INDEX
                ? R.string.theme_setting_tab_wallpaper : R.string.theme_setting_tab_layout);
        title.setTextColor(mainView.getContext().getColor(R.color.theme_setting_text_color));
        title.setBackground(mainView.getContext().getDrawable(R.drawable.theme_setting_tab_background_selector));
        title.setGravity(android.view.Gravity.CENTER);
        tab.setCustomView(title);
    }
}
