package com.naver.whale.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import com.naver.nelo.sdk.android.AppLogger;
import com.naver.nelo.sdk.android.LogLevel;
import com.naver.nelo.sdk.android.logger.Logger;

import java.util.List;
import java.util.function.Predicate;

import javax.net.ssl.HttpsURLConnection;

import logcollector.LogCollectorServer;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.components.browser_ui.site_settings.WebsitePreferenceBridge;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The logging step as the app's start runs it (WLog.initialize), with the collectors' stand-in on
 * 127.0.0.1 named by the manifest meta-data the SDKs read. NTracker and NELO are process-wide, so
 * they are set up once and the tests share them.
 */
@RunWith(RobolectricTestRunner.class)
public class WLogTest {
    private static LogCollectorServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContextUtils.initApplicationContext(app);
        if (server != null) return;
        server = new LogCollectorServer();
        server.start();
        HttpsURLConnection.setDefaultSSLSocketFactory(server.clientSslSocketFactory());
        Bundle metaData = new Bundle();
        metaData.putString("com.navercorp.ntracker.collector_domain", server.domain());
        metaData.putString(WLog.META_NELO_REPORT_SERVER, server.neloReportUrl());
        metaData.putString(WLog.META_NELO_TOKEN, "test-token");
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData = metaData;
        // A device has an ANDROID_ID, which NTracker hashes into its client id; Robolectric has none.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5d3f0a1b2c4e6f70");
        WLog.initialize();
    }

    @Test
    public void screenAndActionReachTheCollectorWhileTheSwitchIsOn() throws Exception {
        ContextUtils.getAppSharedPreferences().edit().putBoolean(WLog.PREF_LOGGING_ENABLED, false).commit();
        WLog.logEvent("menu", "while_off", "tap");
        ContextUtils.getAppSharedPreferences().edit().putBoolean(WLog.PREF_LOGGING_ENABLED, true).commit();
        WLog.logScreen("tabList");
        WLog.logEvent("menu", "menu_icon_list", "tap", "3");

        JSONObject action = await(server::ntrackerEvents, e -> "action".equals(e.optString("type")));
        assertEquals("menu", action.getString("screen_name"));
        assertEquals("menu_icon_list", action.getString("act_cat"));
        assertEquals("tap", action.getString("act_act"));
        assertEquals("3", action.getString("act_val"));
        JSONObject screen = await(server::ntrackerEvents, e -> "screenview".equals(e.optString("type")));
        assertEquals("tabList", screen.getString("screen_name"));
        for (JSONObject e : server.ntrackerEvents()) {
            assertFalse(e.toString(), "while_off".equals(e.optString("act_cat")));
        }
    }

    @Test
    public void mainActivityStartSendsTheDailySettingsLogOnceADay() throws Exception {
        // The user blocked pop-ups; JavaScript stays allowed.
        WebsitePreferenceBridge.setCategoryEnabled(null, 3, false);
        Robolectric.buildActivity(ChromeTabbedActivity.class).setup();
        JSONObject daily = await(server::ntrackerEvents, e -> settingsLog(e, "darkMode"));
        assertEquals("state", daily.getString("type"));
        // The menu in use, as the start loaded it, with its items by name.
        JSONObject menu = daily.getJSONObject("value").getJSONObject("editMenu");
        assertTrue(menu.getInt("settingCount") > 0);
        assertTrue(menu.getBoolean("history"));
        JSONObject site = await(server::ntrackerEvents, e -> settingsLog(e, "searchEngine"))
                .getJSONObject("value").getJSONObject("siteSettings");
        WebsitePreferenceBridge.setCategoryEnabled(null, 3, true);
        assertTrue(site.getBoolean("javaScript"));
        assertFalse(site.getBoolean("popUpNRedirect"));

        // A second start the same day sends none.
        Robolectric.buildActivity(ChromeTabbedActivity.class).setup();
        Thread.sleep(1000);
        int sent = 0;
        for (JSONObject e : server.ntrackerEvents()) {
            if (settingsLog(e, "darkMode")) sent++;
        }
        assertEquals(1, sent);
    }

    private static boolean settingsLog(JSONObject event, String key) {
        JSONObject value = event.optJSONObject("value");
        return "settings".equals(event.optString("name")) && value != null && value.has(key);
    }

    @Test
    public void uncaughtExceptionIsStoredAndSentOnTheNextFlush() throws Exception {
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertEquals("com.naver.nelo.sdk.android.crash.CrashHandler", handler.getClass().getName());
        server.setAvailable(false);
        try {
            handler.uncaughtException(Thread.currentThread(), new IllegalStateException("crash-for-test"));
        } finally {
            server.setAvailable(true);
        }
        // The collector was down: the crash stays stored.
        assertTrue(find(server.neloLogs(), e -> e.toString().contains("crash-for-test")) == null);

        AppLogger.flush();
        await(server::neloLogs, e -> e.toString().contains("crash-for-test"));
    }

    @Test
    public void logBelowTheLoggersLevelIsNotSent() throws Exception {
        Logger logger = new Logger.Builder(server.neloReportUrl(), "level-token", "1.0")
                .setLogLevel(LogLevel.WARN).build();
        logger.info("quiet-info");
        logger.error("loud-error");
        AppLogger.flush();

        await(server::neloLogs, e -> e.toString().contains("loud-error"));
        assertTrue(find(server.neloLogs(), e -> e.toString().contains("quiet-info")) == null);
    }

    @Test
    public void aFailedDeleteLeavesTheLogStoreWritable() throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        resolver.delete(eventsUri(), "no_such_column = 1", null);

        Logger logger = new Logger.Builder(server.neloReportUrl(), "delete-token", "1.0").build();
        logger.error("logged-after-a-failed-delete");
        AppLogger.flush();
        await(server::neloLogs, e -> e.toString().contains("logged-after-a-failed-delete"));
    }

    @Test
    public void aStoredLogIsSentWhenTheRowAfterItNoLongerReads() throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Logger logger = new Logger.Builder(server.neloReportUrl(), "row-token", "1.0").build();
        server.setAvailable(false);
        try {
            int before = storedRows(resolver);
            logger.error("sent-before-a-bad-row");
            // The SDK stores the log on its own thread.
            for (int i = 0; i < 300 && storedRows(resolver) <= before; i++) Thread.sleep(100);
            ContentValues row = new ContentValues();
            row.put("data", "no-longer-decrypts");
            row.put("upload_mark", 0);
            row.put("created_at", System.currentTimeMillis());
            row.put("url", server.neloReportUrl());
            row.put("log_type", 1);
            resolver.insert(eventsUri(), row);
        } finally {
            server.setAvailable(true);
        }
        AppLogger.flush();
        await(server::neloLogs, e -> e.toString().contains("sent-before-a-bad-row"));
    }

    private static Uri eventsUri() {
        return Uri.parse("content://" + RuntimeEnvironment.getApplication().getPackageName()
                + ".NeloDataContentProvider/events");
    }

    private static int storedRows(ContentResolver resolver) {
        try (Cursor c = resolver.query(eventsUri(), new String[] {"_id"}, null, null, null)) {
            return c == null ? 0 : c.getCount();
        }
    }

    private interface Source {
        List<JSONObject> get();
    }

    private static JSONObject await(Source source, Predicate<JSONObject> match) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            JSONObject found = find(source.get(), match);
            if (found != null) return found;
            if (i % 20 == 19) AppLogger.flush();
            Thread.sleep(100);
        }
        throw new AssertionError("not received: " + source.get());
    }

    private static JSONObject find(List<JSONObject> items, Predicate<JSONObject> match) {
        for (JSONObject item : items) {
            if (match.test(item)) return item;
        }
        return null;
    }
}
