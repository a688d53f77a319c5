package com.naver.whale.notice.featured_item;

import androidx.annotation.NonNull;

import com.naver.whale.cleanweb.AdBlockSettingsPopup;

import org.chromium.chrome.browser.app.ChromeActivity;
import org.chromium.content_public.browser.WebContents;

/**
 * What a featured item's button does (a tutorial's confirm, a what's-new page's button): runs the
 * item's feature on the host activity. Ad-block opens the page's ad-block sheet, as the app menu's
 * ad-block item does; the other items' features (search engines, pinch view, tab alarm, browser
 * lock, tab-close notice) wait for their controllers in the host, and the notification items' own
 * permission request is made by their caller.
 */
public class FeaturedItemActionImpl implements FeaturedItemAction {
    @NonNull
    private final ChromeActivity activity;

    public FeaturedItemActionImpl(@NonNull ChromeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActionSelected(int featureId) {
        if (featureId == FeaturedItem.AD_BLOCK.getId()) {
            WebContents webContents = activity.getCurrentWebContents();
            // The sheet reads the page's settings: nothing to show without a page.
            if (webContents == null) return;
            AdBlockSettingsPopup popup = new AdBlockSettingsPopup();
            popup.webContents = webContents;
            popup.show(activity.getSupportFragmentManager(), "AdBlockSettingsPopup");
        }
    }
}
