/*
 * Recognizes campaign intents by an extra "type" equal to "campaign", ignoring case, and opens the
 * theme screen on the new tab page. When a new tab page is current, its theme is applied there
 * directly. Otherwise a native new tab is launched and, if its native page is a new tab page,
 * applying is posted to the UI thread. The theme is applied only when laid out. isKoreanLocale
 * compares the country code with "kr", ignoring case.
 */
package org.chromium.chrome.browser.theme;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.chromium.base.IntentUtils;
import org.chromium.base.LocaleUtils;
import org.chromium.base.ThreadUtils;
import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.chrome.browser.ntp.NewTabPageWhale;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.theme.setting.ThemeSettingPageModel;

public class WhaleThemeUtils {

    public static final int MAX_COUNT = 8;

    public static final int DEFAULT_VERSION_CODE = 601;

    public static final String THEME_SAKURA = "sakura";
    public static final String THEME_CHRISTMAS = "christmas";
    public static final String THEME_NEW_YEAR = "newyear";

    public static final String EXTRA_TYPE = "type";
    public static final String TYPE_CAMPAIGN = "campaign";

    public static boolean isCampaignIntent(Intent intent) {
        String extra = IntentUtils.safeGetStringExtra(intent, EXTRA_TYPE);
        return !TextUtils.isEmpty(extra) && extra.equalsIgnoreCase(TYPE_CAMPAIGN);
    }

    public static boolean isKoreanLocale(@NonNull Context context) {
        return LocaleUtils.getCountry(context).equalsIgnoreCase("kr");
    }

    /**
     * Returns true when it has opened the new tab page for the intent, false when the intent is
     * not a campaign.
     */
    public static boolean handleCampaignIntent(ChromeActivity activity, Intent intent) {
        if (isCampaignIntent(intent)) {
            showNewTabPageWithPayload(activity, null);
            return true;
        }
        return false;
    }

    public static void showNewTabPageWithPayload(
            ChromeActivity activity,
            @Nullable ThemeSettingPageModel.Payload payload
    ) {
        NewTabPageWhale newTabPageWhale = activity.getCurrentNewTabPage();
        if (newTabPageWhale != null) {
            newTabPageWhale.applyThemeWhenLaidOut(payload);
        } else {
            // The posted task runs after the current UI work, and the page check happens before
            // posting.
            Tab newTab = activity.getCurrentTabCreator().launchUrl("chrome-native://newtab/", 2);
            if (newTab != null) {
                if (newTab.getNativePage() instanceof NewTabPageWhale) {
                    ThreadUtils.postOnUiThread(() -> {
                        ((NewTabPageWhale) newTab.getNativePage()).applyThemeWhenLaidOut(payload);
                    });
                }
            }
        }
    }

}
