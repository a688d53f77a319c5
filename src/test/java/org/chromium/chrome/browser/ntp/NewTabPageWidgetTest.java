package org.chromium.chrome.browser.ntp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.naver.whale.stubserver.WhaleApiServer;
import com.naver.whale.weather.WeatherWidgetFragment;
import com.naver.whale.widget.DigitalClockFragment;

import gen.base_module.R;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.document.ChromeLauncherActivity;
import org.chromium.chrome.browser.firstrun.FirstRunStatus;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.theme.ThemeSharedPrefs;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.chrome.browser.theme.setting.ThemeSettingMainView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The new-tab page's widget section from the app's start: the clock shows, and the widget chosen on
 * the theme settings' layout tab (opened from the page's theme banner) takes its place or hides it.
 */
@RunWith(RobolectricTestRunner.class)
public class NewTabPageWidgetTest {
    private WhaleApiServer server;
    private WhalePreferenceManager settings;

    @Before
    public void setUp() throws Exception {
        // The banner is tapped here: a tap hides it for good (in the process-wide dismissals). The
        // page's view is shared process-wide: a new one asks for the banner.
        NewTabCommonResourcePreferencesManager.getInstance().clear2();
        NewTabPageViewWhaleHolder.destroyView();
        NewTabPageViewWhaleHolder.openCount = 0;
        // One process has one preferences object: the settings manager hears the store that the theme
        // settings write to (JVM-wide singletons that earlier tests may have made over other objects).
        Field store = ThemeSharedPrefs.class.getDeclaredField("prefs");
        store.setAccessible(true);
        SharedPreferences themePrefs = (SharedPreferences) store.get(null);
        Context app = ContextUtils.getApplicationContext();
        ContextUtils.initApplicationContext(new ContextWrapper(app) {
            @Override
            public SharedPreferences getSharedPreferences(String name, int mode) {
                return themePrefs;
            }
        });
        settings = WhalePreferenceManager.sharedInstance;
        WhalePreferenceManager.sharedInstance = new WhalePreferenceManager();
        ContextUtils.initApplicationContext(app);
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
        WhaleThemeManager.getInstance().setNtpWidgetMode(1);
        NewTabCommonResourcePreferencesManager.getInstance().clear2();
        WhalePreferenceManager.sharedInstance = settings;
    }

    @Test
    public void theClockShowsAndTheLayoutTabsWidgetChoiceChangesIt() {
        NewTabPageRenewalViewWhale ntp = startOnTheNewTabPage();
        // The clock (the default widget mode) shows the time on the phone's screen.
        waitFor(() -> ntp.widget instanceof DigitalClockFragment && onScreen(((DigitalClockFragment) ntp.widget).hourMinuteView));
        assertTrue(((DigitalClockFragment) ntp.widget).hourMinuteView.getText().toString().matches("\\d\\d:\\d\\d"));

        // No widget: the section goes; the clock again: it shows.
        RecyclerView widgets = openTheLayoutTab(ntp);
        tap(widgets.getChildAt(0));
        waitFor(() -> ntp.widgetSection.getVisibility() == View.GONE);
        assertNull(ntp.widget);
        tap(widgets.getChildAt(1));
        waitFor(() -> ntp.widget instanceof DigitalClockFragment && ntp.widgetSection.getVisibility() == View.VISIBLE);
        assertEquals(1, WhaleThemeManager.getInstance().getNtpWidgetMode());
    }

    /** In Korea the layout tab also offers the weather, which takes the page's width. */
    @Test
    @Config(qualifiers = "ko-rKR")
    public void inKoreaTheWeatherChoiceReplacesTheClockAcrossThePage() {
        NewTabPageRenewalViewWhale ntp = startOnTheNewTabPage();
        RecyclerView widgets = openTheLayoutTab(ntp);
        waitFor(() -> widgets.getChildCount() == 3 && onScreen(widgets.getChildAt(2)));
        tap(widgets.getChildAt(2));
        waitFor(() -> ntp.widget instanceof WeatherWidgetFragment && onScreen(ntp.widget.getView()));
        assertEquals(ntp.widgetSection.getWidth(), ntp.findViewById(R.id.ntp_widget_section_inner).getWidth());
    }

    /** The app's start (the launcher's MAIN intent) on a later run: the main screen's new-tab page. */
    private static NewTabPageRenewalViewWhale startOnTheNewTabPage() {
        FirstRunStatus.setFirstRunFlowComplete(true);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), ChromeLauncherActivity.class);
        Activity launcher = Robolectric.buildActivity(ChromeLauncherActivity.class, main).setup().get();
        ChromeTabbedActivity activity = Robolectric.buildActivity(ChromeTabbedActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();
        return activity.getCurrentNewTabPage().ntpView;
    }

    /** A tap on the page's theme banner opens the theme settings; a tap on its layout tab lists the widgets. */
    private static RecyclerView openTheLayoutTab(NewTabPageRenewalViewWhale ntp) {
        waitFor(() -> onScreen(ntp.findViewById(R.id.ntp_event_banner_container)));
        tap(ntp.findViewById(R.id.ntp_event_banner_container));
        waitFor(() -> ntp.themeSetting != null && ntp.themeSetting.isPopupShowing());
        ThemeSettingMainView sheet = ntp.themeSetting.popupLayout.mainView;
        waitFor(() -> onScreen(((TabLayout) sheet.findViewById(R.id.tab_layout)).getTabAt(1).view));
        tap(((TabLayout) sheet.findViewById(R.id.tab_layout)).getTabAt(1).view);
        waitFor(() -> sheet.findViewById(R.id.widget_recyclerView) != null
                && onScreen(((RecyclerView) sheet.findViewById(R.id.widget_recyclerView)).getChildAt(1)));
        return sheet.findViewById(R.id.widget_recyclerView);
    }

    /** Shown with a real size, its centre inside its window (320x470 on this phone). */
    private static boolean onScreen(View view) {
        if (view == null || !view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) return false;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View root = view.getRootView();
        return at[0] + view.getWidth() / 2 < root.getWidth() && at[1] + view.getHeight() / 2 < root.getHeight();
    }

    /** A finger's tap at the view's centre, sent to its window. */
    private static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper a frame at a time until the condition holds (the server answers on other threads). */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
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
