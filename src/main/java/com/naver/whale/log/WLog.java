package com.naver.whale.log;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.nelo.sdk.android.AppLogger;
import com.naver.nelo.sdk.android.CrashReportMode;
import com.navercorp.ntracker.ntrackersdk.NTracker;

import io.reactivex.Single;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tabmodel.TabModelSelector;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The app's logging front. Screens and user actions go to NTracker through NLogWrapper while the
 * user's logging switch is on; errors and reports go to NELO, whose collector and token come from
 * the manifest's meta-data (no collector given: errors stay in logcat).
 */
public final class WLog {
    /** The user's switch for usage logging, in the app's shared preferences; on by default. */
    public static final String PREF_LOGGING_ENABLED = "wlog_logging_enabled";
    static final String META_NELO_REPORT_SERVER = "com.naver.whale.log.NELO_REPORT_SERVER";
    static final String META_NELO_TOKEN = "com.naver.whale.log.NELO_TOKEN";

    private WLog() {
    }

    /** Configures NTracker, builds the NELO logger with its crash handler, and joins WLogForAllAround. */
    public static void initialize() {
        Context context = ContextUtils.getApplicationContext();
        NLogWrapper.INSTANCE.sendPhaseLog(false);
        Bundle metaData = null;
        String version = "1.0";
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            metaData = info.metaData;
            String versionName = pm.getPackageInfo(context.getPackageName(), 0).versionName;
            if (!TextUtils.isEmpty(versionName)) version = versionName;
        } catch (PackageManager.NameNotFoundException e) {
            android.util.Log.w("WLog", "no package info", e);
        }
        String server = metaData == null ? null : metaData.getString(META_NELO_REPORT_SERVER);
        String token = metaData == null ? null : metaData.getString(META_NELO_TOKEN);
        if (!TextUtils.isEmpty(server) && !TextUtils.isEmpty(token)) {
            AppLogger.Builder builder = new AppLogger.Builder(server, token, version);
            builder.setContext(context);
            builder.setCrashReportMode(CrashReportMode.SILENT).build();
        }
        WLogForAllAround.getInstance().setDelegate(new WLogForAllAround.WLogDelegate() {
            @Override
            public void logEvent(String screen, String category, String action) {
                WLog.logEvent(screen, category, action);
            }

            @Override
            public void logEventWithValue(String screen, String category, String action, String value) {
                WLog.logEventWithValue(screen, category, action, value);
            }

            @Override
            public void logScreen(String screen) {
                WLog.logScreen(screen);
            }

            @Override
            public void logError(@NonNull String tag, @Nullable String message, @Nullable Throwable throwable) {
                WLog.logError(tag, message, throwable);
            }
        });
    }

    /** Whether the user lets usage be logged. */
    public static boolean isLoggingEnabled() {
        return ContextUtils.getAppSharedPreferences().getBoolean(PREF_LOGGING_ENABLED, true);
    }

    public static void logScreen(String screen) {
        NLogWrapper.INSTANCE.logScreenView(screen);
    }

    public static void sendImpression(String screen) {
        NLogWrapper.INSTANCE.logScreenView(screen);
    }

    public static void logEvent(String screen, String category, String action) {
        NLogWrapper.INSTANCE.logAction(screen, category, action, null, false);
    }

    public static void logEvent(String screen, String category, String action, @Nullable String value) {
        NLogWrapper.INSTANCE.logAction(screen, category, action, value, false);
    }

    public static void logEventWithValue(String screen, String category, String action, @Nullable String value) {
        logEvent(screen, category, action, value);
    }

    public static void logEventValue(String screen, String category, String action, @Nullable String value) {
        logEvent(screen, category, action, value);
    }

    public static void logEventWithExtra(String screen, String category, String action, @Nullable String extra) {
        logEvent(screen, category, action, extra);
    }

    public static void logAction(String screen, String category, String action) {
        logEvent(screen, category, action);
    }

    public static void logAction(String screen, String category, String action, @Nullable String value) {
        logEvent(screen, category, action, value);
    }

    public static void sendEvent(String screen, String category, String action) {
        logEvent(screen, category, action);
    }

    public static void sendEvent(String screen, String category, String action, @Nullable String value) {
        logEvent(screen, category, action, value);
    }

    public static void sendEventWithValue(String screen, String category, String action, @Nullable String value) {
        logEvent(screen, category, action, value);
    }

    public static void sendEventWithExtra(String screen, String category, String action, @Nullable String extra) {
        logEvent(screen, category, action, extra);
    }

    /** Sends a log given as JSON with its "type" (the site-in log) as an NTracker event. */
    public static void sendLog(String json) {
        if (!isLoggingEnabled()) return;
        try {
            JSONObject object = new JSONObject(json);
            Map<String, Object> params = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                params.put(key, object.get(key));
            }
            NTracker.trackEvent(params);
        } catch (JSONException e) {
            logError("WLog", "invalid log: " + json, e);
        }
    }

    /**
     * The settings' daily state (DailyLogBuilder's two logs, each sent as a "state" log named
     * "settings"): once a day, counted from the last one sent (the preferences' last logged time),
     * while the user lets usage be logged. The main activity's start calls it.
     */
    public static void sendDailyLog(TabModelSelector selector, Profile profile) {
        WhalePreferenceManager prefs = WhalePreferenceManager.getInstance();
        long now = System.currentTimeMillis();
        long last = prefs.getLastLoggedTimeMs();
        if (!isLoggingEnabled() || (last >= 0 && now - last < DateUtils.DAY_IN_MILLIS)) return;
        prefs.setLastLoggedTimeMs(now);
        Single.concat(DailyLogBuilder.buildLog(selector), DailyLogBuilder.buildSecondaryLog(profile))
                .subscribe(item -> {
                    JSONObject log = new JSONObject().put("type", WLogConstants.General.stateCategory)
                            .put("name", WLogConstants.Screen.settings).put("value", item.toJsonObject());
                    sendLog(log.toString());
                }, e -> logError("WLog", "daily log", e));
    }

    /** Reports an error to NELO. */
    public static void logError(String tag, @Nullable String message, @Nullable Throwable throwable) {
        android.util.Log.e(tag, String.valueOf(message), throwable);
        AppLogger.get().error("[" + tag + "] " + message, throwable);
    }

    public static void error(String tag, @Nullable String message, @Nullable Throwable throwable) {
        logError(tag, message, throwable);
    }

    public static void report(String tag, @Nullable String message, @Nullable Throwable throwable) {
        logError(tag, message, throwable);
    }

    /** Sends an information log to NELO. */
    public static void log(String tag, @Nullable String message, @Nullable Throwable throwable) {
        AppLogger.get().info("[" + tag + "] " + message, throwable);
    }

    public static void logWithThrowable(String tag, @Nullable String message, @Nullable Throwable throwable) {
        AppLogger.get().warn("[" + tag + "] " + message, throwable);
    }
}
