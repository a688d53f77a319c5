package com.naver.whale.browserlock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.naver.whale.browserlock.activity.BrowserLockPasswordActivity;
import com.naver.whale.browserlock.activity.BrowserLockPatternActivity;
import com.naver.whale.browserlock.preference.BrowserLockPreferencesManager;
import com.naver.whale.browserlock.util.BrowserLockContextUtil;
import com.naver.whale.browserlock.util.BrowserLockLog;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;

/**
 * The browser lock: whether it is on, the kind of key it asks for and the features it guards
 * (kept by BrowserLockPreferencesManager), and the lock screen, which startBrowserLock opens for a
 * result that the lock mediator's handleLockResult reads (the extras given here come back with it).
 */
public final class BrowserLock {
    public enum LockedFeature { NONE, APPLAUNCH, SECRET, BOOKMARK, HISTORY, DOWNLOAD }

    public static final String LOCKED_FEATURE_KEY = "BROWSER_LOCK_LOCKED_FEATURE_INTENT_KEY";
    public static final String RESET_KEY = "BROWSER_LOCK_RESET_INTENT_KEY";
    public static final int REQUEST_CODE = 1202;

    public static BrowserLockResetDelegate resetDelegate;
    public static BrowserLockLog browserLockLog;

    public static void init(Context context) {
        // The application's attachBaseContext calls this before Android hands out the application
        // context: the application is then its own.
        Context applicationContext = context.getApplicationContext();
        BrowserLockContextUtil.INSTANCE.setApplicationContext(
                applicationContext != null ? applicationContext : context);
    }

    public static boolean isBrowserLockEnable() {
        return BrowserLockPreferencesManager.INSTANCE.getEnabled();
    }

    public static boolean isBrowserLockPattern() {
        return BrowserLockPreferencesManager.INSTANCE.getLockType()
                == BrowserLockPreferencesManager.LOCK_TYPE_PATTERN;
    }

    public static boolean isBrowserLockFingerprint() {
        return BrowserLockPreferencesManager.INSTANCE.getLockType()
                == BrowserLockPreferencesManager.LOCK_TYPE_FINGERPRINT;
    }

    public static boolean isAppLaunchLockMode() {
        return isBrowserLockEnable() && BrowserLockPreferencesManager.INSTANCE.getAppLaunchCheck();
    }

    public static boolean isSecretLaunchLockMode() {
        return isBrowserLockEnable()
                && BrowserLockPreferencesManager.INSTANCE.getSecretLaunchCheck();
    }

    public static boolean isBookmarkCheckLockMode() {
        return isBrowserLockEnable() && BrowserLockPreferencesManager.INSTANCE.getBookmarkCheck();
    }

    public static boolean isHistoryCheckLockMode() {
        return isBrowserLockEnable() && BrowserLockPreferencesManager.INSTANCE.getHistoryCheck();
    }

    public static boolean isDownloadCheckLockMode() {
        return isBrowserLockEnable() && BrowserLockPreferencesManager.INSTANCE.getDownloadCheck();
    }

    public static void startBrowserLock(Activity activity, LockedFeature feature) {
        startBrowserLock(activity, Collections.emptyMap(), feature);
    }

    public static void startBrowserLock(Activity activity, Map<String, Object> extraData) {
        startBrowserLock(activity, extraData, LockedFeature.NONE);
    }

    /** The password screen also stands for the fingerprint, which has no screen of its own. */
    public static void startBrowserLock(
            Activity activity, Map<String, Object> extraData, LockedFeature feature) {
        Intent intent = new Intent(activity, isBrowserLockPattern()
                ? BrowserLockPatternActivity.class : BrowserLockPasswordActivity.class);
        intent.putExtra(LOCKED_FEATURE_KEY, feature);
        for (Map.Entry<String, Object> entry : extraData.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Boolean) intent.putExtra(entry.getKey(), (Boolean) value);
            else if (value instanceof Integer) intent.putExtra(entry.getKey(), (Integer) value);
            else if (value instanceof String) intent.putExtra(entry.getKey(), (String) value);
            else if (value instanceof Parcelable) intent.putExtra(entry.getKey(), (Parcelable) value);
            else if (value instanceof Serializable) {
                intent.putExtra(entry.getKey(), (Serializable) value);
            }
        }
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public static void setBrowserLockResetDelegate(BrowserLockResetDelegate delegate) {
        resetDelegate = delegate;
    }

    public static void setBrowserLockLog(BrowserLockLog log) {
        browserLockLog = log;
    }

    /** Forgets the keys and the settings: the lock is off afterwards. */
    public static void resetPassAndPreferences() {
        BrowserLockPreferencesManager.INSTANCE.clear();
        if (browserLockLog != null) browserLockLog.reset();
    }
}
