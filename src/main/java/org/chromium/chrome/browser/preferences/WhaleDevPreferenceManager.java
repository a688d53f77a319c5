/*
 * Stores developer-only settings in a private SharedPreferences file, one key per setting, through
 * a single instance created when the class loads. Each setter writes its value with apply(), and
 * each getter reads the same key back with a fixed default when nothing is stored. Server choices
 * are kept as ints annotated with ServerUrl.Type, except the scrapbook server, the network log
 * level and the media server, which are strings from the nested constant groups. Two getters also
 * accept a boolean stored under their int key. Three helpers compare the scrapbook string without
 * regard to case.
 */
package org.chromium.chrome.browser.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.naver.whale.api.ServerUrl;

import org.chromium.base.ContextUtils;

public class WhaleDevPreferenceManager {

    /**
     * Name of the preference file that every key below lives in; renaming it leaves earlier values
     * behind in the old file, so all getters fall back to their defaults.
     */
    public static final String PREFERENCE_FILE_NAME = "dev_shared_preference";

    /**
     * Annotation used only to tag which string constants a parameter or return value should hold;
     * the compiler does not enforce it, so any string can still be stored.
     */
    public @interface ScrapbookServerType {
        String REAL_SERVER = "REAL";
        String DEV_SERVER = "DEV";
        String ALPHA_SERVER = "ALPHA";
        String STAGE_SERVER = "STAGE";
    }

    public @interface NetworkLogType {
        String LOG_NONE = "NONE";
        String LOG_BASIC = "BASIC";
        String LOG_HEADERS = "HEADERS";
        String LOG_BODY = "BODY";
    }

    /**
     * Holds the four NetworkLogType values in the order NONE, BASIC, HEADERS, BODY.
     */
    public static final String[] NETWORK_LOG_TYPES = {
            NetworkLogType.LOG_NONE,
            NetworkLogType.LOG_BASIC,
            NetworkLogType.LOG_HEADERS,
            NetworkLogType.LOG_BODY
    };

    public @interface WhaleOnDefaultMediaServer {
        String IRIS_SERVER = "IRIS";
    }

    public static final String[] MEDIA_SERVER_TYPES = {
            WhaleOnDefaultMediaServer.IRIS_SERVER
    };

    /**
     * Key strings under which each setting is stored; changing one orphans the stored value, and
     * its getter then returns the default.
     */
    public static final String SCRAPBOOK_SERVER_TYPE = "scrapbook_server_type";
    public static final String NETWORK_LOG_TYPE = "network_log_type";
    public static final String SYNC_SERVER_TYPE = "sync_server_type";
    public static final String WHALE_LOGIN_SERVER_TYPE = "whale_login_server_type";
    public static final String WHALE_ENTERPRISE_SERVER_TYPE = "whale_enterprise_server_type";
    public static final String WHALE_ON_LOGGING_MODE = "whale_on_logging_mode";
    public static final String WHALE_ON_DEFAULT_MEDIA_SERVER = "whale_on_default_media_server";
    public static final String LARGE_ICON_WORKER_SIZE = "large_icon_worker_size";
    public static final String EXPIRED_TIME_TO_7MIN_FOR_NAVER =
            "expired_time_to_7min_for_naver";
    public static final String ALLOW_GOOGLE_LOGIN = "allow_google_login";
    public static final String GSAAS_LOGIN_SERVER_TYPE = "gsaas_login_server_type";
    public static final String LEGACY_SPACE_LOGIN_SERVER_TYPE =
            "legacy_space_login_server_type";
    public static final String WHALE_ON_SERVER_TYPE = "whale_on_server_type";
    public static final String HANDOFF_SERVER_TYPE = "handoff_server_type";
    public static final String SHORTENTS_SERVER_TYPE = "shortents_server_type";
    public static final String THEME_SERVER_TYPE = "theme_server_type";
    public static final String FEEDBACK_SERVER_TYPE = "feedback_server_type";
    public static final String IS_PUSH_NOTIFICATION_SERVER_DEV = "is_push_notification_server_dev";
    public static final String IS_DEV_SERVER_FOR_PIP = "is_dev_server_for_pip";
    public static final String TEST_NOTICE = "test_notice";
    public static final String EXAM_MODE_ENABLE_KIOSK = "exam_mode_enable_kiosk";

    /**
     * Built eagerly during class initialization, so ContextUtils must already have an application
     * context the first time this class is touched.
     */
    public static WhaleDevPreferenceManager INSTANCE = new WhaleDevPreferenceManager();
    public SharedPreferences prefs;

    public WhaleDevPreferenceManager() {
        // MODE_PRIVATE keeps the file readable only by this app.
        prefs = ContextUtils.getApplicationContext().getSharedPreferences(PREFERENCE_FILE_NAME, Context.MODE_PRIVATE);
    }

    public static WhaleDevPreferenceManager getInstance() {
        return INSTANCE;
    }

    /**
     * Every setter follows this pattern: apply() updates the in-memory map at once, so a getter
     * called right after sees the new value, while the disk write happens asynchronously.
     */
    public void setExamModeEnableKiosk(boolean enabledKiosk) {
        prefs.edit().putBoolean(EXAM_MODE_ENABLE_KIOSK, enabledKiosk).apply();
    }

    public void setFeedbackServerType(@ServerUrl.Type int serverType) {
        prefs.edit().putInt(FEEDBACK_SERVER_TYPE, serverType).apply();
    }

    public void setGsaasLoginServerType(@ServerUrl.Type int whaleServerType) {
        prefs.edit().putInt(GSAAS_LOGIN_SERVER_TYPE, whaleServerType).apply();
    }

    public void setHandoffServerType(@ServerUrl.Type int serverType) {
        prefs.edit().putInt(HANDOFF_SERVER_TYPE, serverType).apply();
    }

    public void setWhaleOnLoggingMode(boolean loggingMode) {
        prefs.edit().putBoolean(WHALE_ON_LOGGING_MODE, loggingMode).apply();
    }

    public void setLargeIconWorkerSize(int size) {
        prefs.edit().putInt(LARGE_ICON_WORKER_SIZE, size).apply();
    }

    public void setLegacySpaceLoginServerType(@ServerUrl.Type int whaleServerType) {
        prefs.edit().putInt(LEGACY_SPACE_LOGIN_SERVER_TYPE, whaleServerType).apply();
    }

    public void setDevServerForPip(boolean isDevServerForPip) {
        prefs.edit().putBoolean(IS_DEV_SERVER_FOR_PIP, isDevServerForPip).apply();
    }

    public void setPushNotificationServerDev(boolean enableDev) {
        prefs.edit().putBoolean(IS_PUSH_NOTIFICATION_SERVER_DEV, enableDev).apply();
    }

    public void setScrapbookServerType(@ScrapbookServerType String serverMode) {
        prefs.edit().putString(SCRAPBOOK_SERVER_TYPE, serverMode).apply();
    }

    public void setExpiredTimeTo7minForNaver(boolean expired) {
        prefs.edit().putBoolean(EXPIRED_TIME_TO_7MIN_FOR_NAVER, expired).apply();
    }

    public void setShortentsServerType(@ServerUrl.Type int whaleServerType) {
        prefs.edit().putInt(SHORTENTS_SERVER_TYPE, whaleServerType).apply();
    }

    public void setNetworkLogType(@NetworkLogType String logType) {
        prefs.edit().putString(NETWORK_LOG_TYPE, logType).apply();
    }

    public void setSyncServerType(@ServerUrl.Type int serverType) {
        prefs.edit().putInt(SYNC_SERVER_TYPE, serverType).apply();
    }

    public void setTestNotice(boolean testNotice) {
        prefs.edit().putBoolean(TEST_NOTICE, testNotice).apply();
    }

    public void setThemeServerType(@ServerUrl.Type int serverType) {
        prefs.edit().putInt(THEME_SERVER_TYPE, serverType).apply();
    }

    /**
     * Unlike the other server setters this one carries no ServerUrl.Type annotation, but it stores
     * an int that getWhaleEnterpriseServerType reads back.
     */
    public void setWhaleEnterpriseServerType(int appServerMode) {
        prefs.edit().putInt(WHALE_ENTERPRISE_SERVER_TYPE, appServerMode).apply();
    }

    /**
     * Despite the key name, this stores a boolean; getWhaleLoginServerType reads it back with a
     * default of false.
     */
    public void setWhaleLoginServerType(boolean whaleServerType) {
        prefs.edit().putBoolean(WHALE_LOGIN_SERVER_TYPE, whaleServerType).apply();
    }

    /**
     * Accepts any string; when nothing is stored, the getter falls back to IRIS_SERVER.
     */
    public void setWhaleOnDefaultMediaServer(String defaultMediaServerType) {
        prefs.edit().putString(WHALE_ON_DEFAULT_MEDIA_SERVER, defaultMediaServerType).apply();
    }

    public void setWhaleOnServerType(@ServerUrl.Type int serverType) {
        prefs.edit().putInt(WHALE_ON_SERVER_TYPE, serverType).apply();
    }

    @ServerUrl.Type
    public int getFeedbackServerType() {
        // Returns 2 when the key is unset; the other ServerUrl.Type getters share this default.
        return prefs.getInt(FEEDBACK_SERVER_TYPE, 2);
    }

    @ServerUrl.Type
    public int getGsaasLoginServerType() {
        return prefs.getInt(GSAAS_LOGIN_SERVER_TYPE, 2);
    }

    @ServerUrl.Type
    public int getHandoffServerType() {
        return prefs.getInt(HANDOFF_SERVER_TYPE, 2);
    }

    public int getLargeIconWorkerSize() {
        // Returns 10 when no size has been stored.
        return prefs.getInt(LARGE_ICON_WORKER_SIZE, 10);
    }

    @ServerUrl.Type
    public int getLegacySpaceLoginServerType() {
        return prefs.getInt(LEGACY_SPACE_LOGIN_SERVER_TYPE, 2);
    }

    @ScrapbookServerType
    public String getScrapbookServerType() {
        // Defaults to REAL_SERVER, so on a fresh install isAlphaServer, isDevServer and
        // isStageServer all return false.
        return prefs.getString(SCRAPBOOK_SERVER_TYPE, ScrapbookServerType.REAL_SERVER);
    }

    @ServerUrl.Type
    public int getShortentsServerType() {
        return prefs.getInt(SHORTENTS_SERVER_TYPE, 2);
    }

    @NetworkLogType
    public String getNetworkLogType() {
        return prefs.getString(NETWORK_LOG_TYPE, NetworkLogType.LOG_NONE);
    }

    @ServerUrl.Type
    public int getSyncServerType() {
        // getInt throws ClassCastException when the stored value is not an int, which sends
        // control to the boolean fallback below.
        int syncServerType;
        try {
            // An unset key yields 2 directly without entering the catch.
            syncServerType = prefs.getInt(SYNC_SERVER_TYPE, 2);
        } catch (ClassCastException e) {
            // The value may be stored as a boolean; true maps to server type 3.
            syncServerType = prefs.getBoolean(SYNC_SERVER_TYPE, false)
                    ? 3 : 2;
        }
        // Traced: stored int 5 gives 5, stored false gives 2, no value gives 2. A value of a third
        // type makes getBoolean throw as well, and that exception propagates out of this method.
        return syncServerType;
    }

    @ServerUrl.Type
    public int getThemeServerType() {
        return prefs.getInt(THEME_SERVER_TYPE, 2);
    }

    @ServerUrl.Type
    public int getWhaleEnterpriseServerType() {
        int serverType;
        try {
            // Same int-then-boolean fallback as getSyncServerType: an int is returned as is, false
            // or an unset key gives 2, and any other stored type propagates the second
            // ClassCastException.
            serverType = prefs.getInt(WHALE_ENTERPRISE_SERVER_TYPE, 2);
        } catch (ClassCastException e) {
            // The value may be stored as a boolean; true maps to server type 3.
            serverType = prefs.getBoolean(WHALE_ENTERPRISE_SERVER_TYPE, false)
                    ? 3 : 2;
        }
        return serverType;
    }

    public String getWhaleOnDefaultMediaServer() {
        return prefs.getString(WHALE_ON_DEFAULT_MEDIA_SERVER, WhaleOnDefaultMediaServer.IRIS_SERVER);
    }

    @ServerUrl.Type
    public int getWhaleOnServerType() {
        return prefs.getInt(WHALE_ON_SERVER_TYPE, 2);
    }

    public boolean getExamModeEnableKiosk() {
        // Defaults to true when unset, unlike most boolean getters here.
        return prefs.getBoolean(EXAM_MODE_ENABLE_KIOSK, true);
    }

    public boolean getAllowGoogleLogin() {
        return prefs.getBoolean(ALLOW_GOOGLE_LOGIN, false);
    }

    public boolean getDevServerForPip() {
        // Also defaults to true.
        return prefs.getBoolean(IS_DEV_SERVER_FOR_PIP, true);
    }

    public boolean getPushNotificationServerDev() {
        return prefs.getBoolean(IS_PUSH_NOTIFICATION_SERVER_DEV, false);
    }

    public boolean isAlphaServer() {
        // The constant is the receiver, so a null argument would return false, and matching
        // ignores case, so a stored "alpha" also counts.
        return ScrapbookServerType.ALPHA_SERVER.equalsIgnoreCase(getScrapbookServerType());
    }

    public boolean isDevServer() {
        return ScrapbookServerType.DEV_SERVER.equalsIgnoreCase(getScrapbookServerType());
    }

    /**
     * Exactly one of the three is* checks can be true at a time; all are false for REAL or any
     * unrecognized string.
     */
    public boolean isStageServer() {
        return ScrapbookServerType.STAGE_SERVER.equalsIgnoreCase(getScrapbookServerType());
    }

    public boolean getExpiredTimeTo7minForNaver() {
        return prefs.getBoolean(EXPIRED_TIME_TO_7MIN_FOR_NAVER, false);
    }

    public boolean getTestNotice() {
        return prefs.getBoolean(TEST_NOTICE, false);
    }

    public boolean getWhaleLoginServerType() {
        return prefs.getBoolean(WHALE_LOGIN_SERVER_TYPE, false);
    }

    public boolean getWhaleOnLoggingMode() {
        return prefs.getBoolean(WHALE_ON_LOGGING_MODE, false);
    }

    /**
     * Pairs with getAllowGoogleLogin, which returns false until this has been called.
     */
    public void setAllowGoogleLogin(boolean allowGoogleLogin) {
        prefs.edit().putBoolean(ALLOW_GOOGLE_LOGIN, allowGoogleLogin).apply();
    }
}
