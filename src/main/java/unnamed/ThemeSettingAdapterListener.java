package unnamed;

import org.chromium.chrome.browser.theme.model.NtpBackground;
import org.chromium.chrome.browser.theme.setting.ThemeSettingMainView;

/** Shows the current background's preview in the sheet's toolbar again. */
public final class ThemeSettingAdapterListener {
    public final ThemeSettingMainView mainView;

    public ThemeSettingAdapterListener(ThemeSettingMainView mainView) {
        this.mainView = mainView;
    }

    public final void onBackgroundChanged(NtpBackground background) {
        mainView.updateCurrentThemeIcon();
    }
}
