package unnamed;

import android.content.Context;

import org.chromium.chrome.browser.theme.NtpBackgroundManager;

/**
 * The theme settings sheet's view of the current background: refresh() (on a theme or
 * configuration change) tells its listener, which shows the background's preview again.
 */
public final class ThemeSettingAdapter {
    public final Context context;
    public final NtpBackgroundManager backgroundManager;
    public final ThemeSettingAdapterListener listener;

    public ThemeSettingAdapter(Context context, NtpBackgroundManager backgroundManager,
            ThemeSettingAdapterListener listener) {
        this.context = context;
        this.backgroundManager = backgroundManager;
        this.listener = listener;
    }

    public final void refresh() {
        listener.onBackgroundChanged(backgroundManager.getCurrentBackground());
    }
}
