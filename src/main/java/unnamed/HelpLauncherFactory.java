package unnamed;

import android.app.Activity;

import org.chromium.chrome.browser.customtabs.CustomTabActivity;
import org.chromium.chrome.browser.profiles.Profile;

/**
 * The settings pages' help item: it opens the help centre, the Korean one in Korea and the global
 * one elsewhere (as the settings list's help-center row does), or the page's own help URL if given.
 */
public final class HelpLauncherFactory {
    public static HelpLauncherFactory create(Profile profile) {
        return new HelpLauncherFactory();
    }

    public void show(Activity activity, String helpContext, String url) {
        if (url == null) {
            boolean korea = "KR".equalsIgnoreCase(
                    activity.getResources().getConfiguration().locale.getCountry());
            url = activity.getString(korea ? ContextMenuStrings.url_whale_help_center
                                           : ContextMenuStrings.url_whale_help_center_global);
        }
        CustomTabActivity.showInfoPage(activity, url);
    }
}
