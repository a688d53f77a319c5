package org.chromium.chrome.browser.appmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.gson.JsonObject;

import com.naver.whale.bottomlayout.BottomLayoutController;
import com.naver.whale.bottomlayout.capture.CaptureModeBottomLayout;
import com.naver.whale.bottomlayout.handoff.HandoffPopup;
import com.naver.whale.bottomlayout.fontsize.FontSizeBottomLayout;
import com.naver.whale.bottomlayout.translate.TranslateBottomLayout;
import com.naver.whale.custom.feature.CustomFeatureManager;
import com.naver.whale.custom.feature.Feature;
import com.naver.whale.custom.feature.loader.FeatureLoaderSinceV21;
import com.naver.whale.instantpanel.InstantPanelManager;
import com.naver.whale.feedback.UserFeedbackActivity;
import com.naver.whale.handoff.HandoffPostActivity;
import com.naver.whale.history.HistoryActivityWhale;
import com.naver.whale.login.account.WhaleLoginAccountManager;
import com.naver.whale.preferences.MainPreferencesWhaleTest;
import com.naver.whale.quicksearch.QuickSearchMainFragment;
import com.naver.whale.recentcontent.RecentContentViewController;
import com.naver.whale.shortcut.ShortcutAddActivity;
import com.naver.whale.stubserver.WhaleApiServer;
import com.naver.whale.tabalarm.EditTabAlarmPopup;
import com.naver.whale.user.LoginManager;
import com.naver.workson.widget.dialog.WhaleOnOverlayDialog;

import gen.base_module.R;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.app.download.home.DownloadActivity;
import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.settings.SettingsActivity;
import org.chromium.chrome.browser.infobar.TranslateCompactInfoBar;
import org.chromium.chrome.browser.preferences.CleanWebPreference;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.chrome.browser.toolbar.bottom.BottomToolbarTest;
import org.chromium.chrome.browser.toolbar.bottom.ControlViewForBrowsing;
import org.chromium.chrome.browser.toolbar.bottom.LocationBarInBottom;
import org.chromium.components.browser_ui.site_settings.WebsitePreferenceBridge;
import org.chromium.components.dom_distiller.core.DomDistillerUrlUtils;
import org.chromium.components.translate.TranslateOptions;
import org.chromium.url.GURL;
import org.chromium.content_public.browser.JavaScriptCallback;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.ViewAndroidDelegate;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplayManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


/** The app menu of the main screen: its button shows the list, a tap runs the feature. */
@RunWith(RobolectricTestRunner.class)
public class AppMenuTest {
    @Before
    @After
    public void clearStoredToolbar() {
        WhalePreferenceManager.getInstance().setLocationBarEmbeddedInToolbar(false);
        WhalePreferenceManager.getInstance().setToolbarSingleLineEnabled(false);
        WhalePreferenceManager.getInstance().setCustomFeature("", false);
        FeatureLoaderSinceV21.staticFeatures = null;
    }

    /** The address bar at the bottom, one line, as Settings → Screen appearance stores it. */
    static void chooseBottomAddressBar() {
        WhalePreferenceManager.getInstance().setToolbarSingleLineEnabled(true);
        WhalePreferenceManager.getInstance().setLocationBarEmbeddedInToolbar(true);
    }

    @Test
    public void menuButtonShowsTheMenuAndARowsTapClosesItAndRunsTheFeature() {
        chooseBottomAddressBar();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/a"));
        ChromeTabbedActivity activity =
                Robolectric.buildActivity(ChromeTabbedActivity.class, link).setup().get();
        AppMenuHandlerWhale handler = activity.getAppMenuHandler();
        assertFalse(handler.isMenuShowing());

        // The browser's own features run as the toolbar's buttons run them.
        tapRow(activity, R.id.open_history_menu_id);
        assertFalse(handler.isMenuShowing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(HistoryActivityWhale.class.getName(), started.getComponent().getClassName());
        tapRow(activity, R.id.download_menu_id);
        assertFalse(handler.isMenuShowing());
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DownloadActivity.class.getName(), started.getComponent().getClassName());
    }

    /** A finger on the bottom toolbar's menu icon; the menu's features' grid. */
    public static RecyclerView tapToolbarMenuIcon(ChromeTabbedActivity activity) {
        ControlViewForBrowsing control = activity.findViewById(R.id.browsingModeToolbar);
        for (ViewGroup group : control.toolbarGroups) {
            if (group.getVisibility() == View.VISIBLE
                    && "Menu".contentEquals(control.findButton(group).getContentDescription())) {
                BottomToolbarTest.tap(control.findButton(group));
            }
        }
        AppMenuWhale menu = activity.getAppMenuHandler().appMenuWhale;
        return menu == null ? null : menu.contentView.findViewById(R.id.menu_recycler_view);
    }

    @Test
    public void toolbarMenuIconOnAPhoneOpensTheMenuWhoseRowsAndSettingsButtonTakeAFinger() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/a"));
        ChromeTabbedActivity activity =
                Robolectric.buildActivity(ChromeTabbedActivity.class, link).setup().get();
        AppMenuHandlerWhale handler = activity.getAppMenuHandler();
        tapToolbarMenuIcon(activity);
        assertTrue(handler.isMenuShowing());
        // Its handle on top, then the top buttons and the features' grid, all on the screen.
        ViewGroup menu = handler.appMenuWhale.contentView;
        BottomToolbarTest.assertOnScreen(menu);
        BottomToolbarTest.assertOnScreen(menu.findViewById(R.id.menu_handle));
        RecyclerView grid = menu.findViewById(R.id.menu_recycler_view);
        assertTrue(grid.getChildCount() >= 6);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View row = grid.getChildAt(i);
            if (row.getBottom() <= grid.getHeight()) BottomToolbarTest.assertOnScreen(row);
        }

        BottomToolbarTest.tap(grid.findViewById(R.id.open_history_menu_id));
        assertFalse(handler.isMenuShowing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(HistoryActivityWhale.class.getName(), started.getComponent().getClassName());

        tapToolbarMenuIcon(activity);
        ViewGroup topButtons = handler.appMenuWhale.contentView.findViewById(R.id.top_button_container);
        View settings = null;
        for (int i = 0; i < topButtons.getChildCount(); i++) {
            TextView label = topButtons.getChildAt(i).findViewById(R.id.text);
            if (label != null && activity.getString(R.string.setting_name).contentEquals(label.getText())) {
                settings = topButtons.getChildAt(i);
                BottomToolbarTest.assertOnScreen(label);
            }
        }
        assertNotNull(settings);

        BottomToolbarTest.tap(settings);
        assertFalse(handler.isMenuShowing());
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
    }

    /** Opens the menu with a finger on the bottom address bar's menu button and draws its window. */
    static RecyclerView openAndDrawMenu(ChromeTabbedActivity activity) {
        LocationBarInBottom bar = activity.findViewById(R.id.location_bar_in_bottom);
        BottomToolbarTest.tap(bar.menuButton);
        AppListMenuWhale menu = activity.getAppMenuHandler().appListMenuWhale;
        View window = menu.popupWindow.getContentView().getRootView();
        window.draw(new Canvas(Bitmap.createBitmap(
                window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        return menu.recyclerView;
    }

    @Test
    public void menuButtonDrawsTheMenuRowsWithTheirIconsAndLabels() {
        chooseBottomAddressBar();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/a"));
        ChromeTabbedActivity activity =
                Robolectric.buildActivity(ChromeTabbedActivity.class, link).setup().get();

        RecyclerView list = openAndDrawMenu(activity);
        // The popup shows many rows at once; each row, scrolled into it, lies on the screen.
        assertTrue(list.getChildCount() >= 6);
        int rows = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            TextView label = row.findViewById(R.id.menuText);
            if (label == null) continue;
            rows++;
            BottomToolbarTest.assertOnScreen(row);
            assertTrue(row.getTop() >= 0 && row.getBottom() <= list.getHeight());
            assertFalse(label.getText().toString().isEmpty());
            assertNotNull(((ImageView) row.findViewById(R.id.menuIcon)).getDrawable());
        }
        assertEquals(activity.getAppMenuHandler().appListMenuWhale.presenter.getItemCount(), rows);
    }

    /** Opens the menu from its button and taps the row of a feature (the row bears its menu id). */
    private static void tapRow(ChromeTabbedActivity activity, int menuId) {
        activity.getAppMenuHandler().dismissMenu();
        RecyclerView list = openAndDrawMenu(activity);
        View row = list.findViewById(menuId);
        for (int i = 0; row == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            row = list.findViewById(menuId);
        }
        assertNotNull(activity.getResources().getResourceEntryName(menuId) + " in the menu", row);
        // Scrolled wholly into the list.
        list.scrollToPosition(list.getChildAdapterPosition(row));
        shadowOf(Looper.getMainLooper()).idle();
        BottomToolbarTest.tap(list.findViewById(menuId));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void aTapOnEachFeatureRowRunsItsAction() throws Exception {
        chooseBottomAddressBar();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/a"));
        ChromeTabbedActivity activity =
                Robolectric.buildActivity(ChromeTabbedActivity.class, link).setup().get();
        // The user's menu, edited to hold these features as well (the phone's default lists
        // capture, translate, font size and the extra tools of them).
        List<Integer> wanted = Arrays.asList(R.id.bookmark_list_menu_id, R.id.extra_tools_menu_id,
                R.id.translation_menu_id, R.id.font_size_menu_id, R.id.capture_menu_id,
                R.id.ad_block_menu_id, R.id.post_handoff_menu_id, R.id.dual_screen_menu_id);
        List<Feature> menu = new ArrayList<>();
        for (int id = 0; id < 100; id++) {
            Feature feature = CustomFeatureManager.getFeature(id);
            if (feature != null && wanted.contains(feature.getMenuId())) menu.add(feature);
        }
        new CustomFeatureManager(activity).saveMenuFeatures(menu);
        InstantPanelManager panel = activity.getInstantPanelManager();
        BottomLayoutController bars = activity.getBottomLayoutController();

        // The side panel with the bookmarks; back closes it.
        tapRow(activity, R.id.bookmark_list_menu_id);
        assertTrue(panel.isBookmarkPanelShown());
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The extra tools, in the side panel.
        tapRow(activity, R.id.extra_tools_menu_id);
        assertTrue(panel.isExtraToolsShown());
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // The bars over the bottom toolbar (the engine offers the page's translation).
        new TranslateCompactInfoBar(activity.getActivityTab(), new TranslateOptions("en", "ko",
                Arrays.asList(new TranslateOptions.TranslateLanguageData("en", "English"),
                        new TranslateOptions.TranslateLanguageData("ko", "Korean"))));
        tapRow(activity, R.id.translation_menu_id);
        assertTrue(bars.getCurrentBottomLayout() instanceof TranslateBottomLayout);
        tapRow(activity, R.id.font_size_menu_id);
        assertTrue(bars.getCurrentBottomLayout() instanceof FontSizeBottomLayout);
        tapRow(activity, R.id.capture_menu_id);
        assertTrue(bars.getCurrentBottomLayout() instanceof CaptureModeBottomLayout);

        // The ad-block settings sheet.
        tapRow(activity, R.id.ad_block_menu_id);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("AdBlockSettingsPopup"));

        // The page goes to a PC: the handoff screen, for a signed-in account, lists its devices,
        // and a tap on a device's "Send" posts the page to it through the sync server.
        tapRow(activity, R.id.post_handoff_menu_id);
        Intent handoff = shadowOf(activity).getNextStartedActivity();
        assertEquals(HandoffPostActivity.class.getName(), handoff.getComponent().getClassName());
        WhaleApiServer server = new WhaleApiServer(18080);
        try {
            server.addAccount("NEO_SES=token-3", "user3");
            server.addDevice("user3", "guid-pc", "Office PC", "PC");
            LoginManager.getInstance().goLoginPageWithLauncher(activity, activity.getActivityResultRegistry()
                    .register("login", new ActivityResultContracts.StartActivityForResult(), r -> {}),
                    LoginManager.LoginType.EMAIL);
            WhaleLoginAccountManager.getInstance().setAccessToken("token-3");
            shadowOf(activity).getNextStartedActivity();
            HandoffPostActivity screen =
                    Robolectric.buildActivity(HandoffPostActivity.class, handoff).setup().get();
            HandoffPopup popup = (HandoffPopup) screen.getSupportFragmentManager()
                    .findFragmentByTag("HandoffPopup");
            TextView send = null;
            for (int i = 0; i < 100 && (send == null || !"Sent".contentEquals(send.getText())); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                popup.recyclerView.measure(800, 600);
                popup.recyclerView.layout(0, 0, 800, 600);
                View row = popup.recyclerView.getChildAt(0);
                if (row == null) continue;
                if (send == null) {
                    assertEquals("Office PC", ((TextView) row.findViewById(R.id.handoff_device_name))
                            .getText().toString());
                    row.findViewById(R.id.handoff_device_post).performClick();
                }
                send = row.findViewById(R.id.handoff_device_post);
            }
            assertEquals("Sent", send.getText().toString());
            assertEquals("https://example.com/a",
                    server.handoffs.get("guid-pc").get(0).get("url").getAsString());
        } finally {
            WhaleLoginAccountManager.getInstance().setAccessToken(null);
            server.server.shutdown();
        }
        // On a device with a second display, the dual screen opens its home there.
        ShadowDisplayManager.addDisplay("w540dp-h960dp");
        tapRow(activity, R.id.dual_screen_menu_id);
        Intent dual = shadowOf(activity).getNextStartedActivity();
        assertTrue(dual.getDataString(), dual.getDataString().contains("dualtab"));
    }

    /** Edits the user's menu to hold the features of these menu ids. */
    private static void editMenu(ChromeTabbedActivity activity, Integer... menuIds) {
        List<Feature> menu = new ArrayList<>();
        for (int id = 0; id < 100; id++) {
            Feature feature = CustomFeatureManager.getFeature(id);
            if (feature != null && Arrays.asList(menuIds).contains(feature.getMenuId())) menu.add(feature);
        }
        new CustomFeatureManager(activity).saveMenuFeatures(menu);
    }

    /** Settings, Cleanweb: the ad-block switch turns on the menu's ad-block row. */
    @Test
    public void theCleanWebPagesAdBlockSwitchTurnsOnTheMenusAdBlockRow() {
        chooseBottomAddressBar();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/a"));
        ChromeTabbedActivity activity =
                Robolectric.buildActivity(ChromeTabbedActivity.class, link).setup().get();
        editMenu(activity, R.id.ad_block_menu_id);
        CompoundButton adBlock = openAndDrawMenu(activity).findViewById(R.id.ad_block_menu_id)
                .findViewById(R.id.menuToggle);
        assertFalse(adBlock.isChecked());
        activity.getAppMenuHandler().dismissMenu();

        SettingsActivity settings =
                MainPreferencesWhaleTest.openSettingsPage(activity, R.string.prefs_cleanweb).get();
        try {
            MainPreferencesWhaleTest.tapRow(settings, R.string.prefs_adblock);
            adBlock = openAndDrawMenu(activity).findViewById(R.id.ad_block_menu_id)
                    .findViewById(R.id.menuToggle);
            assertTrue(adBlock.isChecked());
        } finally {
            WebsitePreferenceBridge.setCategoryEnabled(
                    ProfileManager.getLastUsedRegularProfile(), CleanWebPreference.ADS, true);
        }
    }

    @Test
    public void aTapOnThePagesAndToolsRowsRunsTheirActions() {
        chooseBottomAddressBar();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/b"));
        ActivityController<ChromeTabbedActivity> controller =
                Robolectric.buildActivity(ChromeTabbedActivity.class, link).setup();
        ChromeTabbedActivity activity = controller.get();
        editMenu(activity, R.id.add_bookmark_menu_id, R.id.add_quickbar_menu_id,
                R.id.add_tab_alarm_menu_id, R.id.quick_search_menu_id, R.id.setting_menu_id,
                R.id.customer_qna_menu_id, R.id.recent_tabs_menu_id, R.id.whale_on_menu_id,
                R.id.create_tab_menu_id, R.id.close_tab_menu_id, R.id.share_menu_id,
                R.id.request_desktop_site_id, R.id.tab_mode_change_menu_id);
        // The user has let the app post notifications (else the alarm's editor asks first).
        shadowOf(activity.getApplication()).grantPermissions(
                android.Manifest.permission.POST_NOTIFICATIONS);

        // The page goes to the quick bar's add screen; it is bookmarked; its alarm's editor opens.
        tapRow(activity, R.id.add_quickbar_menu_id);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShortcutAddActivity.class.getName(), started.getComponent().getClassName());
        tapRow(activity, R.id.add_bookmark_menu_id);
        BookmarkModel bookmarks = BookmarkModel.getForProfile(activity.getProfileSupplier().get());
        assertTrue(bookmarks.hasBookmarkIdForTab(activity.getActivityTab()));
        // (Its snackbar over the toolbar times out; the alarm's editor is closed again.)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        tapRow(activity, R.id.add_tab_alarm_menu_id);
        EditTabAlarmPopup alarm = (EditTabAlarmPopup) activity.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof EditTabAlarmPopup).findFirst().get();
        alarm.dismiss();

        // Quick search in the side panel; the settings; the feedback screen; the secret tabs.
        tapRow(activity, R.id.quick_search_menu_id);
        assertTrue(activity.getInstantPanelManager().getCurrentFragment()
                instanceof QuickSearchMainFragment);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tapRow(activity, R.id.setting_menu_id);
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
        tapRow(activity, R.id.customer_qna_menu_id);
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserFeedbackActivity.class.getName(), started.getComponent().getClassName());
        // The recent tabs over the page, closed by back.
        tapRow(activity, R.id.recent_tabs_menu_id);
        RecentContentViewController recent = activity.getRecentContentBackPressHandler().controller;
        assertTrue(recent.isShowing());
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(recent.isShowing());
        // The conference first asks to draw over other apps.
        tapRow(activity, R.id.whale_on_menu_id);
        assertTrue(ShadowDialog.getLatestDialog() instanceof WhaleOnOverlayDialog);
        ShadowDialog.getLatestDialog().dismiss();
        // The page to share, in the system's chooser.
        tapRow(activity, R.id.share_menu_id);
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
        assertEquals("https://example.com/b", ((Intent) started.getParcelableExtra(Intent.EXTRA_INTENT))
                .getStringExtra(Intent.EXTRA_TEXT));
        // The desktop site.
        tapRow(activity, R.id.request_desktop_site_id);
        assertTrue(activity.getActivityTab().isDesktopUserAgent());
        // A new tab, closed again (the new-tab page's address bar has no menu: the toolbar's has).
        tapRow(activity, R.id.create_tab_menu_id);
        assertEquals(2, activity.getCurrentTabModel().getCount());
        tapToolbarMenuIcon(activity);
        RecyclerView grid = activity.getAppMenuHandler().appMenuWhale.contentView
                .findViewById(R.id.menu_recycler_view);
        BottomToolbarTest.tap(grid.findViewById(R.id.close_tab_menu_id));
        assertEquals(1, activity.getCurrentTabModel().getCount());
        tapRow(activity, R.id.tab_mode_change_menu_id);
        assertTrue(activity.getTabModelSelector().isIncognitoSelected());
        assertTrue(activity.getActivityTab().isIncognito());
        // Its end lets go of the panel's quick-search tab.
        controller.pause().stop().destroy();
    }

    @Test
    public void aTapOnTheEngineScreensRowsOpensThem() throws Exception {
        chooseBottomAddressBar();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/d"));
        ChromeTabbedActivity activity =
                Robolectric.buildActivity(ChromeTabbedActivity.class, link).setup().get();
        editMenu(activity, R.id.readmode_menu_id, R.id.universal_install, R.id.web_setting_menu_id,
                R.id.qr_code_menu_id);

        // The page info: its host, over a secure connection.
        tapRow(activity, R.id.web_setting_menu_id);
        TextView info = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(info.getText().toString(), info.getText().toString().startsWith("example.com\n"));
        assertTrue(info.getText().toString().endsWith(activity.getString(R.string.page_info_connection_secure)));
        ShadowDialog.getLatestDialog().dismiss();
        // The page's QR code, which reads back as its URL.
        tapRow(activity, R.id.qr_code_menu_id);
        ViewGroup custom = ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.custom);
        Bitmap code = ((BitmapDrawable) ((ImageView) custom.getChildAt(0)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        assertEquals("https://example.com/d", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText());
        ShadowDialog.getLatestDialog().dismiss();
        // The launcher is asked to pin a shortcut that opens the page in the browser.
        tapRow(activity, R.id.universal_install);
        List<ShortcutInfo> pinned = activity.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals(1, pinned.size());
        assertEquals("https://example.com/d", pinned.get(0).getIntent().getDataString());
        assertEquals(activity.getPackageName(), pinned.get(0).getIntent().getPackage());

        // The engine found the page readable (the row is on); the tab then shows it in reader mode.
        assertTrue(MenuStatusManager.getInstance().isReaderModeActive());
        assertTrue(openAndDrawMenu(activity).findViewById(R.id.readmode_menu_id).isEnabled());
        tapRow(activity, R.id.readmode_menu_id);
        GURL shown = activity.getActivityTab().getUrl();
        assertTrue(shown.getSpec(), DomDistillerUrlUtils.isDistilledPage(shown));
        assertEquals("https://example.com/d", DomDistillerUrlUtils.getOriginalUrl(shown).getSpec());
        assertFalse(MenuStatusManager.getInstance().isReaderModeActive());
    }

    @Test
    public void aTapOnAddToScrapbookScrapsThePage() throws Exception {
        chooseBottomAddressBar();
        WhaleApiServer server = new WhaleApiServer(18080);
        server.addAccount("NEO_SES=token-1", "user1");
        try {
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/s"));
            ChromeTabbedActivity activity =
                    Robolectric.buildActivity(ChromeTabbedActivity.class, link).setup().get();
            // Signed in by e-mail.
            LoginManager.getInstance().goLoginPageWithLauncher(activity, activity.getActivityResultRegistry()
                    .register("login", new ActivityResultContracts.StartActivityForResult(), result -> {}),
                    LoginManager.LoginType.EMAIL);
            WhaleLoginAccountManager.getInstance().setAccessToken("token-1");
            // The engine's page answers the scrapbook's page script with what it reads of the page.
            TabImpl tab = (TabImpl) activity.getActivityTab();
            WebContents shown = tab.getWebContents();
            WebContents page = new WebContents() {
                @Override
                public ViewAndroidDelegate wx() {
                    return shown.wx();
                }

                @Override
                public void evaluateJavaScript(String script, JavaScriptCallback callback) {
                    if (callback == null) return;
                    callback.handleJavaScriptResult(WhaleApiServer.SCRAPBOOK_PAGE_SCRIPT.equals(script)
                            ? JSONObject.quote("{\"url\":\"https://example.com/s\",\"title\":\"Scrap me\"}")
                            : "null");
                }
            };
            tab.initialize(null, null, null, null, page, null, false, null, false);
            editMenu(activity, R.id.add_scrapbook_menu_id);

            tapRow(activity, R.id.add_scrapbook_menu_id);
            for (int i = 0; i < 100 && server.scrapbook.items("user1").isEmpty(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            List<JsonObject> items = server.scrapbook.items("user1");
            assertEquals(1, items.size());
            assertEquals("https://example.com/s", items.get(0).get("url").getAsString());
            assertEquals("Scrap me", items.get(0).get("title").getAsString());
        } finally {
            WhaleLoginAccountManager.getInstance().setAccessToken(null);
            server.server.shutdown();
        }
    }

    @Test
    public void aToolbarButtonOfAnAppFeatureRunsItAsTheMenuDoes() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/c"));
        ChromeTabbedActivity activity =
                Robolectric.buildActivity(ChromeTabbedActivity.class, link).setup().get();
        // What the bottom toolbar's capture button hands the activity.
        assertTrue(activity.featureClickListener.onFeatureClick(null, CustomFeatureManager.getFeature(4), 3));
        assertTrue(activity.getBottomLayoutController().getCurrentBottomLayout()
                instanceof CaptureModeBottomLayout);
    }
}
