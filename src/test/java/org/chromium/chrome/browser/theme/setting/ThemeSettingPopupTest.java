package org.chromium.chrome.browser.theme.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.naver.whale.stubserver.WhaleApiServer;

import gen.base_module.R;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.ntp.NewTabPageRenewalViewWhale;
import org.chromium.chrome.browser.ntp.NewTabPageViewWhaleHolder;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.theme.ThemeDownloader;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.chrome.browser.theme.WhaleThemeUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The theme settings popup over the new-tab page, as a theme's event banner opens it: a wallpaper
 * chosen in it, or photos picked from the album through its menu, show behind the page; its layout
 * tab's and menu's switches change the page.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeSettingPopupTest {
    private WhaleApiServer server;

    @Before
    public void setUp() throws Exception {
        server = new WhaleApiServer(18080);
        server.addTheme("christmas", "Christmas", true, "i1", "i2");
        server.addNewTabBanner("xmas", "christmas", "2020-01-01 00:00:00", "2099-12-31 00:00:00", "ALL",
                Map.of("en", "Christmas theme"), Map.of("en", "Decorate your new tab"));
    }

    @After
    public void tearDown() throws Exception {
        server.server.shutdown();
        NewTabPageViewWhaleHolder.destroyView();
        NewTabPageViewWhaleHolder.openCount = 0;
        // The page's favorites and scrapbook switches are kept by the preference manager, which
        // outlives a test: both on again, as on a fresh install.
        WhalePreferenceManager.getInstance().preferences.edit().putBoolean("whale_using_ntp_favorites", true).apply();
        WhalePreferenceManager.getInstance().setNtpScrapbookUsed(true);
    }

    @Test
    public void aWallpaperChosenFromTheBannersPopupShowsOnTheNewTabPage() {
        ChromeTabbedActivity activity = Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
        NewTabPageRenewalViewWhale ntp = activity.getCurrentNewTabPage().ntpView;
        // What the page shows before (an earlier test's background may still be current).
        Bitmap before = shownBackground(ntp);
        waitFor(() -> ntp.bannerContainer.getVisibility() == View.VISIBLE);
        ntp.findViewById(R.id.ntp_event_banner_container).performClick();
        waitFor(() -> ntp.themeSetting != null && ntp.themeSetting.isPopupShowing());

        ThemeSettingMainView sheet = ntp.themeSetting.popupLayout.mainView;
        assertEquals("Wallpaper", ((TextView) ((TabLayout) sheet.findViewById(R.id.tab_layout)).getTabAt(0).getCustomView()).getText().toString());
        waitFor(() -> sheet.findViewById(R.id.featured_recyclerView) != null
                && ((RecyclerView) sheet.findViewById(R.id.featured_recyclerView)).getChildCount() == 1);
        RecyclerView featured = sheet.findViewById(R.id.featured_recyclerView);
        featured.getChildAt(0).performClick();
        waitFor(() -> ThemeDownloader.Companion.isDownloadComplete("christmas", 2));
        // Applied once the list knows the download finished; applying closes the popup.
        waitFor(() -> featured.getChildAt(0).performClick() && !ntp.themeSetting.isPopupShowing());
        assertEquals("christmas",
                WhaleThemeManager.getInstance().getNtpBackgroundManager().getCurrentBackground().getKey());
        waitFor(() -> ntp.backgroundView.getVisibility() == View.VISIBLE
                && shownBackground(ntp) != null && shownBackground(ntp) != before);
    }

    private static Bitmap shownBackground(NewTabPageRenewalViewWhale ntp) {
        return ntp.backgroundView.getDrawable() instanceof BitmapDrawable
                ? ((BitmapDrawable) ntp.backgroundView.getDrawable()).getBitmap() : null;
    }

    @Test
    public void theLayoutTabAndTheMenuChangeTheNewTabPage() {
        ChromeTabbedActivity activity = Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
        NewTabPageRenewalViewWhale ntp = activity.getCurrentNewTabPage().ntpView;
        // What a theme's banner does, with no theme to bounce to.
        WhaleThemeUtils.showNewTabPageWithPayload(activity, null);
        waitFor(() -> ntp.themeSetting != null && ntp.themeSetting.isPopupShowing());
        ThemeSettingMainView sheet = ntp.themeSetting.popupLayout.mainView;

        ((TabLayout) sheet.findViewById(R.id.tab_layout)).getTabAt(1).select();
        waitFor(() -> sheet.findViewById(R.id.favorites_toggle) != null
                && ((RecyclerView) sheet.findViewById(R.id.widget_recyclerView)).getChildCount() > 1);
        ((RecyclerView) sheet.findViewById(R.id.widget_recyclerView)).getChildAt(0).performClick();
        assertEquals(0, WhaleThemeManager.getInstance().getNtpWidgetMode());
        assertEquals(View.VISIBLE, ntp.shortcutPage.getVisibility());
        sheet.findViewById(R.id.favorites_toggle).performClick();
        assertEquals(View.GONE, sheet.findViewById(R.id.fixed_favorites_columns_row).getVisibility());
        assertEquals(View.GONE, ntp.shortcutPage.getVisibility());

        // The menu's scrapbook switch takes the page's scrapbook card away.
        sheet.findViewById(R.id.menu_icon).performClick();
        assertTrue(ntp.themeMenu.menuPopup.isShowing());
        assertEquals(View.VISIBLE, ntp.scrapbookContainer.getVisibility());
        ntp.themeMenu.menuPopup.getContentView().findViewById(R.id.scrapbook_toggle).performClick();
        assertEquals(View.GONE, ntp.scrapbookContainer.getVisibility());

        // The current theme's preview names it.
        ntp.themeMenu.dismissAllPopups();
        sheet.findViewById(R.id.current_theme_icon).performClick();
        assertEquals(WhaleThemeManager.getInstance().getNtpBackgroundManager().getCurrentBackground()
                        .getBackgroundThemeName(),
                ((TextView) ntp.themeMenu.currentThemePopup.getContentView()
                        .findViewById(R.id.popup_current_theme_title)).getText().toString());
    }

    @Test
    public void photosPickedFromTheMenusAlbumRowBecomeThePagesBackground() throws Exception {
        ChromeTabbedActivity activity = Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
        NewTabPageRenewalViewWhale ntp = activity.getCurrentNewTabPage().ntpView;
        Bitmap before = shownBackground(ntp);
        WhaleThemeUtils.showNewTabPageWithPayload(activity, null);
        waitFor(() -> ntp.themeSetting != null && ntp.themeSetting.isPopupShowing());
        ntp.themeSetting.popupLayout.mainView.findViewById(R.id.menu_icon).performClick();
        ntp.themeMenu.menuPopup.getContentView().findViewById(R.id.from_album_row).performClick();

        ShadowActivity.IntentForResult pick = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        Uri photo = Uri.parse("content://media/external/images/media/7");
        Shadows.shadowOf(activity.getContentResolver())
                .registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        Shadows.shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));

        waitFor(() -> !ntp.themeSetting.isPopupShowing());
        assertTrue(WhaleThemeManager.getInstance().getNtpBackgroundManager().getCurrentBackground().isUserTheme());
        waitFor(() -> ntp.backgroundView.getVisibility() == View.VISIBLE
                && shownBackground(ntp) != null && shownBackground(ntp) != before);
    }

    @Test
    @Config(qualifiers = "sw720dp-w720dp-h1280dp")
    public void onATabletThePopupOpensAndATapOutsideTheSheetClosesIt() {
        ChromeTabbedActivity activity = Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
        NewTabPageRenewalViewWhale ntp = activity.getCurrentNewTabPage().ntpView;
        WhaleThemeUtils.showNewTabPageWithPayload(activity, null);
        waitFor(() -> ntp.themeSetting != null && ntp.themeSetting.isPopupShowing());
        ntp.themeSetting.popupLayout.findViewById(R.id.outside_touch_area).performClick();
        waitFor(() -> !ntp.themeSetting.isPopupShowing());
    }

    /** Runs the main looper, a frame at a time, until the condition holds (the server answers on other threads). */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // A frame's time, so that the windows lay out what changed.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
