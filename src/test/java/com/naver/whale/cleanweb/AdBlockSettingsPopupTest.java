package com.naver.whale.cleanweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import J.N;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import gen.base_module.R;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.content_public.browser.WebContents;
import org.chromium.url.GURL;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The ad-block sheet of a page: the switch's choice is saved for the page's site when it closes. */
@RunWith(RobolectricTestRunner.class)
public class AdBlockSettingsPopupTest {
    private static final GURL PAGE = new GURL("https://news.example.com/article");
    private static final GURL OTHER_PAGE = new GURL("https://video.example.net/clip");
    private static final GURL NEXT_PAGE = new GURL("https://shop.example.org/");

    private GURL visibleUrl = PAGE;
    private final WebContents page = new WebContents() {
        @Override
        public GURL getVisibleUrl() {
            return visibleUrl;
        }
    };

    private AdBlockSettingsPopup open(AppCompatActivity activity) {
        AdBlockSettingsPopup popup = new AdBlockSettingsPopup();
        popup.webContents = page;
        popup.entrySource = "menu";
        popup.show(activity.getSupportFragmentManager(), "AdBlockSettingsPopup");
        ShadowLooper.idleMainLooper();
        return popup;
    }

    /** The menu's ad-block sheet of the current page; the page's site keeps its choice. */
    private static AdBlockSettingsPopup openFromMenu(ChromeTabbedActivity activity) {
        assertTrue(activity.onMenuOrKeyboardAction(R.id.ad_block_menu_id, true));
        ShadowLooper.idleMainLooper();
        return (AdBlockSettingsPopup) activity.getSupportFragmentManager()
                .findFragmentByTag("AdBlockSettingsPopup");
    }

    @Test
    public void theChoiceOnOneSiteLeavesAnotherAsItWas() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://news.example.com/article"));
        ChromeTabbedActivity activity =
                Robolectric.buildActivity(ChromeTabbedActivity.class, link).setup().get();
        AdBlockSettingsPopup popup = openFromMenu(activity);
        assertTrue(popup.allowAdBlockSwitch.isChecked());
        popup.allowAdBlockSwitch.setChecked(false);
        popup.dismiss();
        ShadowLooper.idleMainLooper();

        activity.getActivityTab().loadUrl("https://video.example.net/clip");
        popup = openFromMenu(activity);
        assertTrue(popup.allowAdBlockSwitch.isChecked());
        popup.dismiss();
        ShadowLooper.idleMainLooper();

        activity.getActivityTab().loadUrl("https://news.example.com/other");
        assertFalse(openFromMenu(activity).allowAdBlockSwitch.isChecked());
    }

    /** A page that moved on while the sheet showed keeps its setting, and so does the new page. */
    @Test
    public void pageThatMovedOnKeepsItsSetting() {
        visibleUrl = OTHER_PAGE;
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AdBlockSettingsPopup popup = open(activity);
        popup.allowAdBlockSwitch.setChecked(false);
        visibleUrl = NEXT_PAGE;
        popup.dismiss();
        ShadowLooper.idleMainLooper();

        Profile profile = Profile.fromWebContents(page);
        assertEquals(0, N.IIOOO(0, 25, profile, OTHER_PAGE, OTHER_PAGE));
        assertEquals(0, N.IIOOO(0, 25, profile, NEXT_PAGE, NEXT_PAGE));
    }
}
