package com.naver.whale.cleanweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import J.N;

import androidx.appcompat.app.AppCompatActivity;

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

    @Test
    public void toggleIsSavedForTheSite() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AdBlockSettingsPopup popup = open(activity);
        assertTrue(popup.allowAdBlockSwitch.isChecked());

        popup.allowAdBlockSwitch.setChecked(false);
        popup.dismiss();
        ShadowLooper.idleMainLooper();
        Profile profile = Profile.fromWebContents(page);
        assertEquals(1, N.IIOOO(0, 25, profile, PAGE, PAGE));

        assertFalse(open(activity).allowAdBlockSwitch.isChecked());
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
