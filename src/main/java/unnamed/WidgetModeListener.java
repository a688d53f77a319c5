package unnamed;

import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.chrome.browser.theme.setting.ThemeSettingNtpLayoutFragment;
import org.chromium.chrome.browser.theme.setting.ThemeSettingWidgetAdapter;

/** The layout tab's widget list: a picked widget becomes the new-tab page's widget mode. */
public final class WidgetModeListener implements ThemeSettingWidgetAdapter.OnClickWidgetListener {
    public final ThemeSettingNtpLayoutFragment fragment;

    public WidgetModeListener(ThemeSettingNtpLayoutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onWidgetSelected(int widgetMode) {
        fragment.setWidgetMode(widgetMode);
        WhaleThemeManager.getInstance().setNtpWidgetMode(widgetMode);
    }
}
