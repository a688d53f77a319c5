/*
 * Stores the app's settings and one-time flags in the app-wide SharedPreferences through one
 * instance that is built when the class loads. Each key has a typed getter and setter, and the key
 * strings are public constants so other code can also read or write them directly. The constructor
 * registers a single SharedPreferences change listener that passes each changed key on to the
 * listeners added through addListener, then deletes keys that are no longer read and converts the
 * older boolean notification-permission flag into a three-state int. Writes use edit().apply(), so
 * later reads in the same process see the new value at once while the disk write happens
 * afterwards. Several getters don't return the stored value as is: they force a fixed answer or
 * take their default from form factor, navigation mode, dual or wing screen state, or login state.
 */
package org.chromium.chrome.browser.preferences;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.whale.dualscreen.DualScreenMediator;
import com.naver.whale.dualscreen.WingScreenMediator;
import com.naver.whale.ntp.NewTabImageLoader;
import com.naver.whale.onboarding.renewal.OnboardingBottomSheet;
import com.naver.whale.user.LoginManager;
import com.naver.whale.util.NavigationBarUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.chromium.base.ContextUtils;
import org.chromium.base.ObserverList;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.components.user_prefs.UserPrefs;
import org.chromium.ui.base.DeviceFormFactor;

/**
 * SharedPreferences에 직접 접근하여 Preference를 가져오고 설정하는데 사용할 수 있다.
 * ex) ContextUtils.getAppSharedPreferences().edit().putString(WhalePreferenceManager.KEY, VALUE).apply();
 */
public class WhalePreferenceManager {

    /** SharedPreferences changes listener */
    public interface SharedPreferenceChangeListener {
        /**
         * Receives only the key that changed; a listener must read the new value back from the
         * preferences or this class.
         */
        void onPreferenceChanged(String key);
    }

    /**
     * Built when the class is first loaded, which runs the constructor and reads the app
     * SharedPreferences, so ContextUtils must already hold the application context at that point.
     * The field is not final, so getInstance returns whatever it holds when it is called.
     */
    public static WhalePreferenceManager sharedInstance = new WhalePreferenceManager();

    /** 직접 SharedPreferences에 접근하여 리턴할 Preference의 Key */
    public static final String maxTabCount = "whale_max_tab_count";
    /**
     * These strings are what is on disk: editing a string leaves values saved under the old string
     * unreadable, even if the constant name stays the same.
     */
    public static final String registeredPushToken = "registered_push_token";
    public static final String registeredPushId = "registered_push_id";

    // 레이아웃 커스터마이징 Preference Key
    public static final String customFeature = "whale_custom_feature";
    /**
     * Phones and tablets keep separate layout strings; the tablet argument of getCustomFeature and
     * setCustomFeature picks which key of this pair is used.
     */
    public static final String customFeatureTablet = "whale_custom_feature_tablet";
    public static final String customFeatureV20MigrationFinished = "whale_custom_feature_v20_migration_finished";
    /**
     * The four menu keys are read and written only by the deprecated custom menu methods, which
     * pick the tablet or phone variant from their boolean argument.
     */
    public static final String menuCustomDefault = "whale_menu_custom_default";
    public static final String menuCustomSimple = "whale_menu_custom_simple";
    public static final String menuCustomDefaultTablet = "whale_menu_custom_default_tablet";
    public static final String menuCustomSimpleTablet = "whale_menu_custom_simple_tablet";
    public static final String customOverviewSimple = "whale_custom_overview_simple";
    public static final String customOverviewDirection = "whale_custom_overview_direction";
    public static final String tabBarAlwaysShowEnabled = "whale_tab_bar_always_show_enabled";
    public static final String toolbarAlwaysShowEnabled = "whale_toolbar_always_show_enabled";
    public static final String toolbarSingleLineEnabled = "whale_toolbar_single_line_enabled";
    public static final String locationBarEmbeddedInToolbar = "whale_location_bar_embedded_in_toolbar";
    /**
     * Only ever written as true, by markLocationBarEmbeddedPrefTouched, and only when the embedded
     * location bar is switched on.
     */
    public static final String locationBarEmbeddedPrefTouched = "whale_location_bar_embedded_pref_has_been_touched";

    // Preference Key
    public static final String favoriteShortcutExpanded = "omnibox_favorite_shortcut_expanded";
    public static final String mostVisitedExpanded = "omnibox_most_visited_expanded";
    public static final String tabAlarmPermissionRequestShown = "has_shown_tab_alarm_permission_request";
    public static final String ntpLatestSelectedContentsPage = "whale_ntp_latest_selected_contents_page";
    public static final String simpleOverviewSwipeToClose = "whale_simple_overview_swipe_to_close";
    public static final String instantPanelFixedOnLandscape = "whale_instant_panel_fixed_on_landscape";
    public static final String quickScrollbarPosition = "whale_quick_scrollbar_position";
    public static final String closeAllTabsOnClose = "whale_close_app_actions_close_all_tabs";
    public static final String clearHistoryOnClose = "whale_close_app_actions_clear_history";
    public static final String clearCookiesOnClose = "whale_close_app_actions_clear_cookies_and_site_data";
    public static final String clearCacheOnClose = "whale_close_app_actions_clear_cache";
    public static final String clipboardOmnibox = "clipborad_omnibox";
    public static final String campusCrewReferrerCodeRegistered = "campus_crew_referrer_code_registered";
    /**
     * The constructor deletes whatever is stored under this key and the next one on every
     * construction, so they always read back as absent.
     */
    public static final String customOverviewEnabled = "whale_custom_overview_enabled";
    public static final String customOverviewEnabledFormal = "whale_custom_overview_enabled_formal";
    public static final String showOverlayForNightMode = "whale_show_overlay_for_night_mode";
    public static final String darkThemeMode = "whale_dark_theme_mode";
    public static final String beginDarkThemeHourOfDay = "whale_begin_dark_theme_time_hours_of_day";
    public static final String beginDarkThemeMinutes = "whale_begin_dark_theme_time_minutes";
    public static final String endDarkThemeHourOfDay = "whale_end_dark_theme_time_hours_of_day";
    public static final String endDarkThemeMinutes = "whale_end_dark_theme_time_minutes";
    public static final String customFontEnabled = "whale_custom_font_enabled";
    public static final String customFontPackageName = "whale_custom_font_selected_package_name";
    public static final String customFontName = "whale_custom_font_selected_name";
    public static final String customFontSystemFont = "whale_custom_font_selected_system_font";
    public static final String uiDarkTheme = "whale_ui_dark_theme";
    public static final String webContentsDarkTheme = "whale_web_contents_dark_theme";
    public static final String migratedDarkTheme = "whale_migrated_dark_theme";
    public static final String migratedFollowSystemDarkTheme = "whale_migrated_follow_system_dark_theme";
    public static final String tabularContextMenuPreview = "whale_tabular_context_menu_preview";
    /**
     * The startup flag and the shown flag below are separate keys: one records that the popup
     * should appear on next start, the other that it has appeared.
     */
    public static final String needToShowOneLineRecommendationPopupOnStartup = "need_to_show_one_line_recommendation_popup_when_start_up";
    public static final String oneLineRecommendationPopupShown = "whale_one_line_recommendation_popup_has_been_shown";
    public static final String simpleToolbarCustomFeature = "simple_toolbar_custom_feature";
    public static final String defaultToolbarCustomFeature = "default_toolbar_custom_feature";
    public static final String scrollTopEnabled = "whale_scroll_top_enabled";
    public static final String quickSearchGestureEnabled = "whale_quick_search_gesture_enabled";
    public static final String tabOverviewOpenGestureEnabled = "whale_tab_overview_open_gesture_enabled";
    public static final String scrapbookInvitationNotificationEnabled = "scrapbook_invitation_notification_enabled";
    public static final String pinchViewOpenGestureEnabled = "whale_pinch_view_open_gesture_enabled";
    public static final String featuredItemLastShownDate = "featured_item_last_shown_date";
    public static final String featuredItemShownCount = "featured_item_shown_count";
    public static final String dualSearchMode = "whale_dual_search_mode";
    public static final String dualTabAutoStart = "whale_dual_tab_auto_start";
    public static final String startWhaleWithoutLogin = "whale_start_whale_with_out_login";
    public static final String startIncognito = "whale_start_incognito";
    public static final String doubleTapActionType = "whale_double_tap_action_type";
    public static final String naverNewTab = "whale_naver_new_tab";
    public static final String extraToolsLastIndex = "whale_extra_tools_last_index";
    public static final String externalAccessibilityAppAllowed = "allow_external_accessbility_app";
    public static final String startTab = "whale_start_tab";
    public static final String lastShownPage = "last_shown_page";
    public static final String browserLockLoginAlertShown = "whale_browser_lock_is_shown_login_alert";
    public static final String dualSearchSelected = "whale_dual_search_selected";
    public static final String bellySearchHistory = "whale_belly_search_history";
    public static final String dualSearchInitialized = "whale_dual_search_initialized";

    /**
     * Holds one of the PostNotificationsPermissionState ints; absent means UNSET to the getter.
     */
    public static final String postNotificationsPermissionState = "post_notifications_permission_state";
    public static final String accountExpired = "whale_account_is_expired";
    public static final String lastRegisteredUserId = "whale_last_registered_user_id";
    public static final String lastRegisteredPushToken = "whale_last_registered_push_token";
    public static final String legacyGoogleAccountMigration = "legacy_google_account_migration";
    public static final String shortcutInitialized = "whale_shortcut_initialized";
    public static final String searchWidgetInstalled = "whale_search_widget_installed";
    public static final String sbLatestMigrationId = "whale_sb_latest_migration_id";
    public static final String ntpFallenParticleEnabled = "whale_ntp_fallen_particle_enabled";
    /**
     * Older boolean form of the permission state; the migration removes it once it finds it
     * present and the int key absent.
     */
    public static final String hasGrantedPostNotificationPermission = "has_granted_post_notification_permision";
    public static final String closeTabNotification = "close_tab_noti";
    public static final String toolbarSwipeOption = "toolbar_swipe_option";
    public static final String swivelModeAlertShown = "is_whale_on_in_swivel_mode_alert_shown";
    public static final String ntpShortcutExpand = "whale_ntp_shortcut_expand";
    public static final String spaceOutOfService = "whale_space_is_out_of_service";
    public static final String logDeleted = "is_whale_on_log_deleted";
    public static final String userInitialSimCountry = "whale_user_initial_sim_country";
    public static final String userInitialNetworkCountry = "whale_user_initial_network_country";
    public static final String lastLoggedTimeMs = "whale_last_logged_time_ms";
    public static final String allowOnCellCall = "is_whale_on_allow_on_cell_call";
    public static final String enableSendLogState = "enable_send_whale_on_state_log";
    public static final String spaceLastSentAccessLog = "whale_space_last_sent_access_log";
    public static final String agreementForNotLogin = "whale_on_agreement_for_not_login";
    public static final String lastCopiedUrl = "last_copied_url";
    public static final String lastCopiedUrlTime = "last_copied_url_time";
    /**
     * Not a key: the gap in milliseconds that isLastCopiedUrl requires between the stored copy
     * time and a new one before it will report a match.
     */
    public static final int copiedUrlMinIntervalMs = 500;
    public static final String mobileNetworkCode = "whale_mobile_network_code";
    /**
     * Not a key: the value the initial country getters return when nothing is stored, since their
     * setters refuse empty strings and so never store "".
     */
    public static final String keyNotSet = "NOT_SET";
    public static final String dataMigrationDone = "whale_on_data_migration_done";
    public static final String lastLoginDomain = "whale_last_login_domain";
    public static final String latestRefreshTimestampForCookie = "whale_lastest_refresh_timestamp_for_cookie";
    public static final String lastUpdateCanceledVersionCode = "whale_last_update_canceled_version_code";
    public static final String videoPartyAlertShown = "has_to_show_whale_on_video_party_alert";
    public static final String overlayFrameType = "overlay_frame_type";
    public static final String overlayPermissionRecommendedCount = "whale_on_overlay_permission_recommended_count";
    public static final String debugToolEnabled = "whale_debug_tool_enabled";
    public static final String virtualBackgroundFilePath = "virtual_background_file_path";
    public static final String needToShowBottomSheet = "ob_need_to_show_bottom_sheet";
    public static final String movedAccountTooltipShown = "has_shown_tooltip_for_moved_account_button";
    public static final String pushBadgeEventCounts = "push_badge_event_counts";
    public static final String recentReactionPreferences = "whale_on_recent_reaction_preferences";
    public static final String updateCatalogVersion = "whale_update_catalog_version";
    /**
     * Prefix only; isFirstBootAfterVersion and markFirstBootDone append the version string to it,
     * so every version gets its own key.
     */
    public static final String firstBootAfterVersionPrefix = "is_first_boot_after_version_";
    public static final String pipEnabled = "is_pip_enabled";
    public static final String pipAutoPlay = "is_pip_auto_play";
    public static final String pipSettingToastShowed = "is_pip_setting_toast_showed";
    public static final String pipScreenRatio = "pip_screen_ratio";
    public static final String shownTutorialSpace = "whale_shown_tutorial_space";
    public static final String edgeSwipeEnabled = "whale_edge_swipe_enabled";
    public static final String syncPassphraseGuideClosed = "sync_passphrase_guide_closed_from_user";
    public static final String dataSaverUseWhenWifi = "whale_data_saver_use_when_wifi";
    public static final String dataSaverImageQuality = "whale_data_saver_image_quality";
    public static final String globalUserAgentToDesktop = "whale_global_user_agent_to_desktop";
    public static final String migratedSystemBookmark = "migrated_system_bookmark";
    public static final String deepLinkingEnabled = "whale_deep_linking_enabled";
    public static final String mostVisitedPopup = "whale_most_visited_popup";
    public static final String fullScreenEnabled = "whale_full_screen_enabled";
    public static final String hideNavigationBarEnabled = "whale_hide_navigation_bar_enabled";
    public static final String usingNtpWidget = "whale_using_ntp_widget";
    public static final String usingNtpScrapbook = "whale_using_ntp_scrapbook";

    // 사이드바
    public static final String sidebarEnabled = "whale_sidebar_enabled";
    public static final String sidebarPosition = "whale_sidebar_position";
    public static final String sidebarSelectedItemId = "whale_sidebar_selected_item_id";
    public static final String sidebarAlwaysShow = "whale_sidebar_always_show";

    /**
     * Written as a long by setSmartNavigatedTotalCount, so it must be read back with getLong, not
     * getInt.
     */
    public static final String smartNavigatedTotalCount = "whale_smart_navigated_total_count";
    public static final String smartNavigationEnabled = "whale_smart_navigation_enabled";
    public static final String enableSuggestionBookmark = "enable_suggestion_bookmark";
    public static final String enableSuggestionFavorite = "enable_suggestion_favorite";
    public static final String enableSuggestionMostVisited = "enable_suggestion_most_visited";
    public static final String enableSuggestionShortents = "enable_suggestion_shortents";
    public static final String enableSuggestionHistory = "enable_suggestion_history";

    // hwp 뷰어
    public static final String enableHwpViewerReal = "whale_enable_hwp_viewer_real";
    public static final String enableHwpViewerOpenDirect = "whale_enable_hwp_viewer_open_direct";
    public static final String enableHwpFileUpload = "whale_enable_hwp_file_upload";

    public boolean isFeatureDisabled() {
        return false;
    }

    /**
     * The single SharedPreferences every accessor reads and writes. As an instance field
     * initializer it is set before the constructor body runs, so it is ready when the listener is
     * registered there.
     */
    public final SharedPreferences preferences = ContextUtils.getAppSharedPreferences();
    /**
     * Listeners added through addListener. They hear about every key change in the app store,
     * including keys this class doesn't declare.
     */
    public final ObserverList<SharedPreferenceChangeListener> listeners = new ObserverList<>();
    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly; without
     * this strong reference the lambda could be garbage collected and notifications would stop.
     */
    public final SharedPreferences.OnSharedPreferenceChangeListener preferenceChangeListener;

    public WhalePreferenceManager() {
        // The lambda only forwards to notifyListeners, so every change in the store is passed to
        // the observers of this instance.
        preferenceChangeListener = (sharedPrefs, key) -> notifyListeners(sharedPrefs, key);
        preferences.registerOnSharedPreferenceChangeListener(preferenceChangeListener);

        // 더 이상 사용하지 않는 preference 값 삭제
        preferences.edit().remove("whale_custom_overview_enabled").apply();
        preferences.edit().remove("whale_custom_overview_enabled_formal").apply();

        // Runs on every construction; removing a key that is already absent leaves storage as it
        // was.
        preferences.edit().remove("whale_max_tab_count").apply();
        // Runs on every construction, after the obsolete keys are removed; once the int key exists
        // the migration returns at its first check.
        migratePostNotificationsPermissionState();
    }

    public static WhalePreferenceManager getInstance() {
        return sharedInstance;
    }

    /**
     * Only the key is passed on; sharedPrefs is dropped, so listeners must read values back
     * themselves. On newer Android versions clearing the whole store reports a null key, and that
     * null reaches listeners unchanged.
     */
    public final void notifyListeners(SharedPreferences sharedPrefs, String key) {
        for (SharedPreferenceChangeListener listener : listeners) listener.onPreferenceChanged(key);
    }

    /**
     * The shared instance lives for the whole process, so a listener stays referenced and keeps
     * receiving keys until removeListener is called.
     */
    public void addListener(final SharedPreferenceChangeListener listener) {
        listeners.addObserver(listener);
    }

    public void removeListener(final SharedPreferenceChangeListener listener) {
        listeners.removeObserver(listener);
    }

    /**
     * Mode 0 is only kept on Android Q or later. For example, setDarkThemeMode(0) on an older
     * device stores 1, while on Q it stores 0; any other value is stored as given, with no range
     * check.
     */
    public void setDarkThemeMode(int mode) {
        if (mode == 0 && !WhaleThemeManager.isQOrLater()) {
            // mode 0을 지원하지 않으면 1로 저장
            preferences.edit().putInt(darkThemeMode, 1).apply();
            return;
        }
        preferences.edit().putInt(darkThemeMode, mode).apply();
    }

    public int getDarkThemeMode() {
        // The default follows the same rule as the setter: 0 on Q or later and 1 before, so an
        // older device with nothing stored reads 1.
        int defaultValue = WhaleThemeManager.isQOrLater() ? 0 : 1;
        return preferences.getInt(darkThemeMode, defaultValue);
    }

    public void setUiDarkThemeEnabled(boolean uiDarkTheme) {
        preferences.edit().putBoolean(WhalePreferenceManager.uiDarkTheme, uiDarkTheme).apply();
    }

    public boolean isUiDarkThemeEnabled() {
        return preferences.getBoolean(uiDarkTheme, false);
    }

    public boolean isPinchViewOpenGestureEnabled() {
        return preferences.getBoolean(pinchViewOpenGestureEnabled, false);
    }

    public void setPinchViewOpenGestureEnabled(boolean enabled) {
        preferences.edit().putBoolean(pinchViewOpenGestureEnabled, enabled).apply();
    }

    public void setWebContentsDarkThemeEnabled(boolean webContentsDarkTheme) {
        preferences.edit().putBoolean(WhalePreferenceManager.webContentsDarkTheme, webContentsDarkTheme).apply();
    }

    public boolean isWebContentsDarkThemeEnabled() {
        // Unlike the UI dark theme flag, which defaults to false, web contents dark theme defaults
        // to true when nothing is stored.
        return preferences.getBoolean(webContentsDarkTheme, true);
    }

    public boolean isDarkThemeMigrated() {
        return preferences.getBoolean(migratedDarkTheme, false);
    }

    public void setDarkThemeMigrated(boolean migrated) {
        preferences.edit().putBoolean(migratedDarkTheme, migrated).apply();
    }

    public boolean isFollowSystemDarkThemeMigrated() {
        return preferences.getBoolean(migratedFollowSystemDarkTheme, false);
    }

    public void setFollowSystemDarkThemeMigrated(boolean migrated) {
        preferences.edit().putBoolean(migratedFollowSystemDarkTheme, migrated).apply();
    }

    public boolean isSystemBookmarkMigrated() {
        // The literal is the same string as the migratedSystemBookmark constant; renaming one
        // without the other would split the value across two keys.
        return preferences.getBoolean("migrated_system_bookmark", false);
    }

    public void setSystemBookmarkMigrated(boolean migrated) {
        preferences.edit().putBoolean("migrated_system_bookmark", migrated).apply();
    }

    public boolean isBookmarkFolderMigrated() {
        // This key has no constant in this class; the literal here and in the setter is the only
        // place it is named.
        return preferences.getBoolean("migrated_bookmark_folder", false);
    }

    public void setBookmarkFolderMigrated(boolean migrated) {
        preferences.edit().putBoolean("migrated_bookmark_folder", migrated).apply();
    }

    public void setScrapbookInvitationNotificationEnabled(boolean enabled) {
        preferences.edit().putBoolean(scrapbookInvitationNotificationEnabled, enabled).apply();
    }

    public boolean isScrapbookInvitationNotificationEnabled() {
        return preferences.getBoolean(scrapbookInvitationNotificationEnabled, true);
    }

    public void setScrollTopEnabled(boolean enabled) {
        preferences.edit().putBoolean(scrollTopEnabled, enabled).apply();
    }

    public boolean isScrollTopEnabled() {
        return preferences.getBoolean(scrollTopEnabled, true);
    }

    public void setGlobalUserAgentToDesktop(boolean enabled) {
        preferences.edit().putBoolean("whale_global_user_agent_to_desktop", enabled).apply();
    }

    public boolean isGlobalUserAgentToDesktop() {
        // Off whenever the tablet layout check fails, whatever is stored. For a tablet layout the
        // default comes from DeviceFormFactor.isTablet(), which is a separate check from
        // isTabletLayout.
        if (!isTabletLayout()) return false;
        boolean defaultValue = DeviceFormFactor.isTablet();
        return preferences.getBoolean("whale_global_user_agent_to_desktop", defaultValue);
    }

    public void setFullScreenEnabled(boolean enabled) {
        preferences.edit().putBoolean("whale_full_screen_enabled", enabled).apply();
    }

    public boolean isFullScreenEnabled() {
        return preferences.getBoolean("whale_full_screen_enabled", false);
    }

    public void setTabularContextMenuPreview(boolean enable) {
        preferences.edit().putBoolean(tabularContextMenuPreview, enable).apply();
    }

    public boolean isTabularContextMenuPreview() {
        return preferences.getBoolean(tabularContextMenuPreview, true);
    }

    public void setHideNavigationBarEnabled(boolean enabled) {
        preferences.edit().putBoolean("whale_hide_navigation_bar_enabled", enabled).apply();
    }

    public boolean isNavigationBarHidden() {
        // The stored choice only counts with three-button navigation; under any other navigation
        // mode this returns false even if the user enabled it.
        if (NavigationBarUtils.isNotThreeButtonNavigation(ContextUtils.getApplicationResources())) return false;
        return preferences.getBoolean("whale_hide_navigation_bar_enabled", false);
    }

    public void setEdgeSwipeEnabled(boolean value) {
        preferences.edit().putBoolean("whale_edge_swipe_enabled", value).apply();
    }

    public boolean isEdgeSwipeEnabled() {
        // Only gesture navigation forces false here, while isNavigationBarHidden rejects every
        // mode except three-button, so other modes still read the stored value with a default of
        // true.
        if (NavigationBarUtils.isGestureNavigation(ContextUtils.getApplicationResources())) return false;
        return preferences.getBoolean("whale_edge_swipe_enabled", true);
    }

    public void setDeepLinkingEnabled(boolean enabled) {
        preferences.edit().putBoolean(deepLinkingEnabled, enabled).apply();
    }

    /**
     * The URL is only used for the dual-screen YouTube rule; with a null URL the result is always
     * the stored value.
     */
    public boolean isDeepLinkingEnabled(@Nullable String url) {
        // 듀얼 스크린에서는 YouTube 링크를 앱으로 넘기지 않음
        if (DualScreenMediator.isDualScreenSupported()
                && DualScreenMediator.getInstance().isDualTabRunning(ContextUtils.getApplicationContext()) && url != null
                && url.contains("youtube.com")) {
            return false;
        }
        // Deep linking defaults to enabled when the key was never written.
        return preferences.getBoolean(deepLinkingEnabled, true);
    }

    public void setFeaturedItemLastShownDate(String today) {
        preferences.edit().putString(featuredItemLastShownDate, today).apply();
    }

    public String getFeaturedItemLastShownDate() {
        // Returns "" until a date is first stored; the string's format is whatever the caller
        // passed to the setter, and comparisons against it are left to callers.
        return preferences.getString(featuredItemLastShownDate, "");
    }

    public void setFeaturedItemShownCount(int count) {
        preferences.edit().putInt(featuredItemShownCount, count).apply();
    }

    public int getFeaturedItemShownCount() {
        return preferences.getInt(featuredItemShownCount, 0);
    }

    public void setQuickSearchGestureEnabled(boolean enabled) {
        preferences.edit().putBoolean(quickSearchGestureEnabled, enabled).apply();
    }

    public boolean isQuickSearchGestureEnabled() {
        // Forced off for tablet layouts and for any navigation mode other than three-button. Only
        // phones with three-button navigation read the stored value, which defaults to true.
        if (isTabletLayout() || NavigationBarUtils.isNotThreeButtonNavigation(ContextUtils.getApplicationResources())) return false;
        return preferences.getBoolean(quickSearchGestureEnabled, true);
    }

    public void setTabOverviewOpenGestureEnabled(boolean enabled) {
        preferences.edit().putBoolean(tabOverviewOpenGestureEnabled, enabled).apply();
    }

    public boolean isTabOverviewOpenGestureEnabled() {
        return preferences.getBoolean(tabOverviewOpenGestureEnabled, true);
    }

    public void setDebugToolEnabled(boolean enabled) {
        preferences.edit().putBoolean(debugToolEnabled, enabled).apply();
    }

    public boolean isDebugToolEnabled() {
        return preferences.getBoolean(debugToolEnabled, false);
    }

    public void setInstantPanelFixedOnLandscape(boolean enabled){
        preferences.edit().putBoolean(instantPanelFixedOnLandscape, enabled).apply();
    }

    public boolean isInstantPanelFixedOnLandscape(){
        return preferences.getBoolean(instantPanelFixedOnLandscape, true);
    }

    public void setQuickScrollbarPosition(int pos){
        preferences.edit().putInt(quickScrollbarPosition, pos).apply();
    }

    public int getQuickScrollbarPosition(){
        // Returns 3 when nothing is stored; the setter stores any int without checking it.
        return preferences.getInt(quickScrollbarPosition, 3);
    }

    public void setFavoriteShortcutExpanded(boolean isExpanded){
        preferences.edit().putBoolean(favoriteShortcutExpanded, isExpanded).apply();
    }

    public boolean isFavoriteShortcutExpanded() {
        return preferences.getBoolean(favoriteShortcutExpanded, false);
    }

    public void setMostVisitedExpanded(boolean isExpanded){
        preferences.edit().putBoolean(mostVisitedExpanded, isExpanded).apply();
    }

    public boolean isMostVisitedExpanded() {
        return preferences.getBoolean(mostVisitedExpanded, false);
    }

    public void setCloseAllTabsOnClose(boolean enabled) {
        preferences.edit().putBoolean(closeAllTabsOnClose, enabled).apply();
    }

    public boolean isCloseAllTabsOnAppClose() {
        return preferences.getBoolean(closeAllTabsOnClose, false);
    }

    public void setClearHistoryOnClose(boolean enabled) {
        preferences.edit().putBoolean(clearHistoryOnClose, enabled).apply();
    }

    public boolean isClearHistoryOnClose() {
        return preferences.getBoolean(clearHistoryOnClose, false);
    }

    public void setClearCookiesOnClose(boolean enabled) {
        preferences.edit().putBoolean(clearCookiesOnClose, enabled).apply();
    }

    public boolean isClearCookiesOnClose() {
        return preferences.getBoolean(clearCookiesOnClose, false);
    }

    public void setClearCacheOnClose(boolean enabled) {
        preferences.edit().putBoolean(clearCacheOnClose, enabled).apply();
    }

    public boolean isClearCacheOnClose() {
        return preferences.getBoolean(clearCacheOnClose, false);
    }

    public void setLastLoginDomain(int domainId) {
        preferences.edit().putInt(lastLoginDomain, domainId).apply();
    }

    public int getLastLoginDomain() {
        // -1 marks that no login domain has been stored yet; any stored int, including 0, is
        // returned as is.
        return preferences.getInt(lastLoginDomain, -1);
    }


    public void setLastestRefreshTimestampForCookie(long time) {
        preferences.edit().putLong(latestRefreshTimestampForCookie, time).apply();
    }

    public long getLastestRefreshTimestampForCookie() {
        // 0L is returned until a timestamp is first stored, so callers comparing against the
        // current time see the largest possible gap.
        return preferences.getLong(latestRefreshTimestampForCookie, 0L);
    }

    @Deprecated
    public void setCustomDefaultMenu(String menu, boolean tablet) {
        // The tablet flag picks between the phone and tablet key, so each form factor has its own
        // saved menu string; the getters return "" for a variant never written.
        String key = tablet ? menuCustomDefaultTablet : menuCustomDefault;
        preferences.edit().putString(key, menu).apply();
    }

    @Deprecated
    public String getCustomDefaultMenu(boolean tablet) {
        String key = tablet ? menuCustomDefaultTablet : menuCustomDefault;
        return preferences.getString(key, "");
    }

    @Deprecated
    public void setCustomSimpleMenu(String menu, boolean tablet) {
        String key = tablet ? menuCustomSimpleTablet : menuCustomSimple;
        preferences.edit().putString(key, menu).apply();
    }

    @Deprecated
    public String getCustomSimpleMenu(boolean tablet) {
        String key = tablet ? menuCustomSimpleTablet : menuCustomSimple;
        return preferences.getString(key, "");
    }

    public String getCustomFeature(boolean tablet) {
        String key = tablet ? customFeatureTablet : customFeature;
        // Returns "" when the key for the requested form factor has never been written; writing
        // the phone value doesn't fill in the tablet one, or the reverse.
        return preferences.getString(key, "");
    }

    public String getDefaultToolbarCustomFeature() {
        return preferences.getString(defaultToolbarCustomFeature, "");
    }

    public void setDefaultToolbarCustomFeature(String key) {
        preferences.edit().putString(defaultToolbarCustomFeature, key).apply();
    }

    public String getSimpleToolbarCustomFeature() {
        return preferences.getString(simpleToolbarCustomFeature, "");
    }

    public void setSimpleToolbarCustomFeature(String key) {
        preferences.edit().putString(simpleToolbarCustomFeature, key).apply();
    }

    public void setCustomFeature(String feature, boolean tablet) {
        String key = tablet ? customFeatureTablet : customFeature;
        preferences.edit().putString(key, feature).apply();
    }

    public boolean isCustomFeatureV20MigrationFinished() {
        return preferences.getBoolean(customFeatureV20MigrationFinished, false);
    }

    public void setCustomFeatureV20MigrationFinished(boolean finished) {
        preferences.edit().putBoolean(customFeatureV20MigrationFinished, finished).apply();
    }

    public boolean isMostVisitedPopupEnabled() {
        // The default is true only when the user is not logged in with a Whale Space login and the
        // device doesn't support dual screen. For example, a logged-out user on a single-screen
        // phone gets true; a stored value always wins over this default.
        boolean defaultValue = !(LoginManager.getInstance().isLoggedIn() && LoginManager.getInstance().isWhaleSpaceLogin())
                && !DualScreenMediator.isDualScreenSupported();
        return preferences.getBoolean("whale_most_visited_popup", defaultValue);
    }

    public void setMostVisitedPopupEnabled(boolean enabled) {
        preferences.edit().putBoolean("whale_most_visited_popup", enabled).apply();
    }

    public boolean isCustomOverviewSimple() {
        // Phones default to the simple overview and tablet layouts to the full one, until the user
        // stores a choice.
        boolean defaultValue = !isTabletLayout();
        return preferences.getBoolean(customOverviewSimple, defaultValue);
    }

    public void setCustomOverviewSimple(boolean simple) {
        preferences.edit().putBoolean(customOverviewSimple, simple).apply();
    }

    public int getCustomOverviewDirection() {
        return preferences.getInt(customOverviewDirection, 0);
    }

    public void setCustomOverviewDirection(int direction) {
        preferences.edit().putInt(customOverviewDirection, direction).apply();
    }

    public boolean isSimpleOverviewSwipeToClose() {
        return preferences.getBoolean(simpleOverviewSwipeToClose, false);
    }

    public void setSimpleOverviewSwipeToClose(boolean canSwipeToClose) {
        preferences.edit().putBoolean(simpleOverviewSwipeToClose, canSwipeToClose).apply();
    }

    public void setTabBarAlwaysShowEnabled(boolean alwaysShow){
        preferences.edit().putBoolean(tabBarAlwaysShowEnabled, alwaysShow).apply();
    }

    public boolean isTabBarAlwaysShowEnabled() {
        // The tab bar setting only applies to tablet layouts; on phone layouts this is false
        // whatever is stored.
        if (!isTabletLayout()) return false;
        return preferences.getBoolean(tabBarAlwaysShowEnabled, false);
    }

    public void setToolbarAlwaysShowEnabled(boolean alwaysShow){
        preferences.edit().putBoolean(toolbarAlwaysShowEnabled, alwaysShow).apply();
    }

    public boolean isToolbarAlwaysShowEnabled(){
        // The mirror of the tab bar rule: the toolbar setting applies only to phone layouts and
        // reads false on tablet layouts.
        if (isTabletLayout()) return false;
        return preferences.getBoolean(toolbarAlwaysShowEnabled, false);
    }

    public void setToolbarSingleLineEnabled(boolean singleLine) {
        preferences.edit().putBoolean(toolbarSingleLineEnabled, singleLine).apply();
    }

    public boolean isToolbarSingleLineEnabled() {
        // While the wing screen is active with the main screen on the sub display, single-line
        // mode is forced on and stored preferences are not consulted.
        if (WingScreenMediator.getInstance().isWingScreenActive() && WingScreenMediator.getInstance().isMainOnSubDisplay())
            return true;

        // When the key is missing, false is written first. Because apply() updates the in-memory
        // map at once, the read below then finds false, so the layout-based default only takes
        // effect if the key is somehow still absent.
        if (!preferences.contains(toolbarSingleLineEnabled)) {
            setToolbarSingleLineEnabled(false);
        }
        boolean defaultValue = !isTabletLayout();
        return preferences.getBoolean(toolbarSingleLineEnabled, defaultValue);
    }

    public void setToolbarSwipeOption(int option) {
        preferences.edit().putInt(toolbarSwipeOption, option).apply();
    }

    public int getToolbarSwipeOption() {
        // Returns 1 when nothing is stored; the setter accepts any int.
        return preferences.getInt(toolbarSwipeOption, 1);
    }

    public boolean isLocationBarEmbeddedInToolbar() {
        return preferences.getBoolean(locationBarEmbeddedInToolbar, false);
    }

    public void setLocationBarEmbeddedInToolbar(boolean locationBarEmbedded) {
        preferences.edit().putBoolean(locationBarEmbeddedInToolbar, locationBarEmbedded).apply();
        // Switching on marks the preference as touched for good; switching off leaves the touched
        // flag as it was.
        if (locationBarEmbedded) markLocationBarEmbeddedPrefTouched();
        // Cached new tab bitmaps are cleared on every call, whichever value was stored, so they
        // are redrawn for the current location bar layout.
        NewTabImageLoader.getInstance().clearComponentBitmaps();
    }

    public final void markLocationBarEmbeddedPrefTouched() {
        // The touched flag is one-way: once true, no write happens and nothing in this class sets
        // it back to false.
        if (isLocationBarEmbeddedPrefTouched()) return;
        preferences.edit().putBoolean(locationBarEmbeddedPrefTouched, true).apply();
    }

    public boolean isLocationBarEmbeddedPrefTouched() {
        return preferences.getBoolean(locationBarEmbeddedPrefTouched, false);
    }

    public boolean isMovedAccountTooltipShown() {
        return preferences.getBoolean(movedAccountTooltipShown, false);
    }

    public void setMovedAccountTooltipShown(boolean show) {
        preferences.edit().putBoolean(movedAccountTooltipShown, show).apply();
    }

    public boolean isBrowserLockLoginAlertShown() {
        return preferences.getBoolean(browserLockLoginAlertShown, false);
    }

    public void setBrowserLockLoginAlertShown(boolean bl) {
        preferences.edit().putBoolean(browserLockLoginAlertShown, bl).apply();
    }

    public boolean isDualSearchMode() {
        // With nothing stored, the default comes from whether a dual screen is currently
        // available, so the result can change between calls until the user makes a choice.
        return preferences.getBoolean(dualSearchMode,
                DualScreenMediator.getInstance().isDualScreenAvailable());
    }

    public void setDualSearchMode(boolean bl) {
        preferences.edit().putBoolean(dualSearchMode, bl).apply();
    }

    public String getDualSearchSelected() {
        return preferences.getString(dualSearchSelected, "");
    }

    public void setDualSearchSelected(String s) {
        preferences.edit().putString(dualSearchSelected, s).apply();
    }

    public boolean isDualSearchInitialized() {
        return preferences.getBoolean(dualSearchInitialized, false);
    }

    public void setDualSearchInitialized(boolean initialized) {
        // Writes only when the value actually changes, so repeated calls with the same value don't
        // create an editor or schedule a disk write.
        if (isDualSearchInitialized() == initialized) return;
        preferences.edit().putBoolean(dualSearchInitialized, initialized).apply();
    }

    public boolean isDualTabAutoStart() {
        return preferences.getBoolean(dualTabAutoStart, true);
    }

    public void setDualTabAutoStart(boolean bl) {
        preferences.edit().putBoolean(dualTabAutoStart, bl).apply();
    }

    public void setStartWhaleWithoutLogin(boolean bl) {
        preferences.edit().putBoolean(startWhaleWithoutLogin, bl).apply();
    }

    public boolean isStartWhaleWithoutLogin() {
        return preferences.getBoolean(startWhaleWithoutLogin, true);
    }

    public void setStartIncognito(boolean bl) {
        preferences.edit().putBoolean(startIncognito, bl).apply();
    }

    public boolean isStartIncognito() {
        return preferences.getBoolean(startIncognito, false);
    }

    public int getDoubleTapActionType() {
        return preferences.getInt(doubleTapActionType, 0);
    }

    public void setDoubleTapActionType(int actionType) {
        preferences.edit().putInt(doubleTapActionType, actionType).apply();
    }

    public boolean isNaverNewTabPreferred() {
        // Returns the raw stored choice, while isNaverNewTabAvailable below also returns false
        // while the embedded page is enabled.
        return preferences.getBoolean(naverNewTab, false);
    }

    public boolean isNaverNewTabAvailable() {
        // The embedded page takes precedence: with it enabled this returns false even if the user
        // chose the Naver new tab.
        if (isEmbeddedPageEnabled()) return false;
        return preferences.getBoolean(naverNewTab, false);
    }

    public void setNaverNewTabEnabled(boolean enable) {
        preferences.edit().putBoolean(naverNewTab, enable).apply();
    }

    public int getExtraToolsLastIndex() {
        return preferences.getInt(extraToolsLastIndex, 0);
    }

    public void setExtraToolsLastIndex(int index) {
        preferences.edit().putInt(extraToolsLastIndex, index).apply();
    }

    public boolean isExternalAccessibilityAppAllowed() {
        return preferences.getBoolean(externalAccessibilityAppAllowed, false);
    }

    public void setExternalAccessibilityAppAllowed(boolean allow) {
        preferences.edit().putBoolean(externalAccessibilityAppAllowed, allow).apply();
    }

    public void setStartTab(int tab) {
        preferences.edit().putInt(startTab, tab).apply();
    }

    public int getStartTab() {
        // Returns 1 when nothing is stored; the setter does no range check.
        return preferences.getInt(startTab, 1);
    }

    public void setNeedToShowBottomSheet(boolean needToShow) {
        preferences.edit().putBoolean(needToShowBottomSheet, needToShow).apply();
    }

    public boolean shouldShowOnboardingBottomSheet() {
        return preferences.getBoolean(needToShowBottomSheet, false);
    }


    @Nullable
    public OnboardingBottomSheet.PageInfo getLastShownPage() {
        // Absent and empty strings both map to null. Any other string is converted with
        // PageInfo.valueOf, so it has to be a name that setLastShownPage wrote through name().
        String name = preferences.getString(lastShownPage, null);
        return TextUtils.isEmpty(name) ? null : OnboardingBottomSheet.PageInfo.valueOf(name);
    }

    public void setLastShownPage(OnboardingBottomSheet.PageInfo pageInfo) {
        // Stores the page's name(); renaming a PageInfo constant leaves older stored names that
        // valueOf in getLastShownPage will receive. A null pageInfo throws a NullPointerException
        // when name() is called.
        preferences.edit().putString(lastShownPage, pageInfo.name()).apply();
    }

    public boolean isTutorialShown(@NonNull String preferenceKey) {
        // Takes any key, so tutorial flags share the same namespace as every other preference
        // here, such as shownTutorialSpace; an unknown key reads as not shown.
        return preferences.getBoolean(preferenceKey, false);
    }

    public void setTutorialShown(@NonNull String preferenceKey) {
        // One-way: this only ever writes true, and nothing in these tutorial methods resets a key.
        preferences.edit().putBoolean(preferenceKey, true).apply();
    }

    public boolean isAccountExpired() {
        return preferences.getBoolean(accountExpired, false);
    }

    public void setAccountExpired(boolean expired) {
        preferences.edit().putBoolean(accountExpired, expired).apply();
    }

    public void clearAccountExpired() {
        // Same effect as setAccountExpired(false): the key is written as false, not removed.
        preferences.edit().putBoolean(accountExpired, false).apply();
    }

    public String getLastRegisteredUserId() {
        // Returns "" when no user was registered, unlike getRegisteredPushToken and
        // getRegisteredPushId, which return null.
        return preferences.getString(lastRegisteredUserId, "");
    }

    public void setLastRegisteredUserId(String userId) {
        preferences.edit().putString(lastRegisteredUserId, userId).apply();
    }

    public String getLastRegisteredPushToken() {
        return preferences.getString(lastRegisteredPushToken, "");
    }

    public void setLastRegisteredPushToken(String token) {
        preferences.edit().putString(lastRegisteredPushToken, token).apply();
    }

    public String getRegisteredPushToken() {
        // The default is null rather than "", so callers must handle null when no token was ever
        // registered.
        return preferences.getString(registeredPushToken, null);
    }

    public void setRegisteredPushToken(String token) {
        preferences.edit().putString(registeredPushToken, token).apply();
    }

    public String getRegisteredPushId() {
        return preferences.getString(registeredPushId, null);
    }

    public void setRegisteredPushId(String id) {
        preferences.edit().putString(registeredPushId, id).apply();
    }

    public void setSbLatestMigrationId(String id) {
        preferences.edit().putString(sbLatestMigrationId, id).apply();
    }

    public String getSbLatestMigrationId() {
        return preferences.getString(sbLatestMigrationId, "");
    }

    public boolean isSearchWidgetInstalled() {
        return preferences.getBoolean(searchWidgetInstalled, false);
    }

    public void setSearchWidgetInstalled(boolean installed) {
        preferences.edit().putBoolean(searchWidgetInstalled, installed).apply();
    }

    public void setShortcutInitialized(boolean initialized) {
        // Like setDualSearchInitialized, this skips the write when the stored value already
        // matches.
        if (isShortcutInitialized() == initialized) return;
        preferences.edit().putBoolean(shortcutInitialized, initialized).apply();
    }

    public boolean isShortcutInitialized() {
        return preferences.getBoolean(shortcutInitialized, false);
    }

    public void setCustomFontEnabled(boolean enabled) {
        preferences.edit().putBoolean(customFontEnabled, enabled).apply();
    }

    public boolean isCustomFontEnabled() {
        return preferences.getBoolean(customFontEnabled, false);
    }

    public void setCustomFontPackageName(String packageName) {
        preferences.edit().putString(customFontPackageName, packageName).apply();
    }

    public String getCustomFontPackageName() {
        return preferences.getString(customFontPackageName, "");
    }

    public void setCustomFontName(String name) {
        preferences.edit().putString(customFontName, name).apply();
    }

    public String getCustomFontName() {
        return preferences.getString(customFontName, "");
    }

    public void setCustomFontSystemFont(boolean systemFont) {
        preferences.edit().putBoolean(customFontSystemFont, systemFont).apply();
    }

    public boolean isCustomFontSystemFont() {
        return preferences.getBoolean(customFontSystemFont, false);
    }

    public void setBeginDarkThemeHour(int hour) {
        preferences.edit().putInt(beginDarkThemeHourOfDay, hour).apply();
    }

    public int getBeginDarkThemeHour() {
        // With the defaults, the dark theme window runs from 20:00 to 07:00, so it crosses
        // midnight; hours and minutes are stored as separate ints, with no range check.
        return preferences.getInt(beginDarkThemeHourOfDay, 20);
    }

    public void setBeginDarkThemeMinute(int minute) {
        preferences.edit().putInt(beginDarkThemeMinutes, minute).apply();
    }

    public int getBeginDarkThemeMinute() {
        return preferences.getInt(beginDarkThemeMinutes, 0);
    }

    public void setEndDarkThemeHour(int hour) {
        preferences.edit().putInt(endDarkThemeHourOfDay, hour).apply();
    }

    public int getEndDarkThemeHour() {
        // The default end hour 7 together with the end minute default 0 gives 07:00.
        return preferences.getInt(endDarkThemeHourOfDay, 7);
    }

    public void setEndDarkThemeMinute(int minute) {
        preferences.edit().putInt(endDarkThemeMinutes, minute).apply();
    }

    public int getEndDarkThemeMinute() {
        return preferences.getInt(endDarkThemeMinutes, 0);
    }

    /**
     * Source-only annotation: it lets lint check ints passed to annotated code, but it is gone at
     * runtime, so ints read from storage are not checked.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {
            PostNotificationsPermissionState.STATE_UNSET,
            PostNotificationsPermissionState.STATE_DENIED,
            PostNotificationsPermissionState.STATE_GRANTED
    })
    public @interface PostNotificationsPermissionState {
        // UNSET is also what the getter returns when nothing is stored, so it never needs to be
        // written.
        int STATE_UNSET = 0;
        int STATE_DENIED = 1;
        int STATE_GRANTED = 2;
    }

    public final void migratePostNotificationsPermissionState() {
        // Already migrated, or the permission was later set through the new key: the int value
        // wins and the old boolean is left as it is.
        if (preferences.contains(postNotificationsPermissionState)) return;
        // Nothing to migrate when the old boolean was never stored.
        if (!preferences.contains(hasGrantedPostNotificationPermission)) return;

        // The default of false is never used, because the previous line has already confirmed the
        // key exists.
        boolean hasGranted = preferences.getBoolean(hasGrantedPostNotificationPermission, false);
        // The old key is removed whatever its value. A stored true becomes STATE_GRANTED (2),
        // while a stored false writes nothing, so it reads as STATE_UNSET (0), not STATE_DENIED.
        SharedPreferences.Editor editor = preferences.edit()
                .remove(hasGrantedPostNotificationPermission);
        if (hasGranted) {
            editor.putInt(postNotificationsPermissionState, PostNotificationsPermissionState.STATE_GRANTED);
        }
        // The removal and the optional put go through one editor, so they are applied together.
        editor.apply();
    }

    public int getPostNotificationsPermissionState() {
        return preferences.getInt(postNotificationsPermissionState,
                PostNotificationsPermissionState.STATE_UNSET);
    }

    public void setPostNotificationsPermissionGranted(boolean granted) {
        // Once the user answers, the state is always GRANTED (2) or DENIED (1); UNSET only remains
        // when nothing is stored.
        @PostNotificationsPermissionState
        int state = granted ? PostNotificationsPermissionState.STATE_GRANTED
                : PostNotificationsPermissionState.STATE_DENIED;
        preferences.edit().putInt(postNotificationsPermissionState, state).apply();
    }

    public void setHwpViewerReal(boolean bl) {
        preferences.edit().putBoolean(enableHwpViewerReal, bl).apply();
    }

    public boolean isHwpViewerReal() {
        // The HWP viewer flags default to true and HWP file upload to false when nothing is
        // stored.
        return preferences.getBoolean(enableHwpViewerReal, true);
    }

    public void setFileUploadHwpEnabled(boolean bl) {
        preferences.edit().putBoolean(enableHwpFileUpload, bl).apply();
    }

    public boolean isHwpFileUploadEnabled() {
        return preferences.getBoolean(enableHwpFileUpload, false);
    }

    public void setHwpViewerOpenDirect(boolean bl) {
        preferences.edit().putBoolean(enableHwpViewerOpenDirect, bl).apply();
    }

    public boolean isHwpViewerOpenDirect() {
        return preferences.getBoolean(enableHwpViewerOpenDirect, true);
    }

    public boolean shouldShowVideoPartyAlert() {
        // Returns the stored flag directly, defaulting to true, so the alert shows until false is
        // stored under this key; this class has no setter for it, so the key is written elsewhere
        // through its constant.
        return preferences.getBoolean(videoPartyAlertShown, true);
    }

    public void setBellySearchHistory(String s) {
        preferences.edit().putString(bellySearchHistory, s).apply();
    }

    public String getBellySearchHistory() {
        return preferences.getString(bellySearchHistory, "");
    }

    public void setItemFlagEnabled(String key) {
        // The item flag methods accept any key string, so they share the namespace with every
        // other key here.
        preferences.edit().putBoolean(key, true).apply();
    }

    public void resetItemFlag(String key) {
        // Stores false rather than removing the key, so contains() stays true after a reset.
        preferences.edit().putBoolean(key, false).apply();
    }

    public boolean isItemFlagEnabled(String key) {
        return preferences.getBoolean(key, false);
    }

    public void setMobileNetworkCode(String networkCode) {
        preferences.edit().putString(mobileNetworkCode, networkCode).apply();
    }

    public String getMobileNetworkCode() {
        return preferences.getString(mobileNetworkCode, "");
    }

    public void setLastUpdateCanceledVersionCode(long versionCode) {
        preferences.edit().putLong(lastUpdateCanceledVersionCode, versionCode).apply();
    }

    public long getLastUpdateCanceledVersionCode() {
        // Returns 0 when no update was cancelled; stored as a long, so it must not be read with
        // getInt.
        return preferences.getLong(lastUpdateCanceledVersionCode, 0);
    }

    public void setDataMigrationDone(boolean bl) {
        preferences.edit().putBoolean(dataMigrationDone, bl).apply();
    }

    public boolean isDataMigrationDone() {
        return preferences.getBoolean(dataMigrationDone, false);
    }

    public void setLegacyGoogleAccountMigrationDone(boolean isDone) {
        preferences.edit().putBoolean(legacyGoogleAccountMigration, isDone).apply();
    }

    public boolean isLegacyGoogleAccountMigrationDone() {
        // Defaults to true, so an install that never stored this key is treated as already
        // migrated.
        return preferences.getBoolean(legacyGoogleAccountMigration, true);
    }

    public float getPipScreenRatio() {
        // Returns 1.0f when nothing is stored; the setter stores any float without checking its
        // range.
        return preferences.getFloat(pipScreenRatio, 1.0f);
    }

    public boolean isPipEnabled() {
        return preferences.getBoolean(pipEnabled, false);
    }

    public void setPipEnabled(boolean pipEnabled) {
        preferences.edit().putBoolean(WhalePreferenceManager.pipEnabled, pipEnabled).apply();
    }

    public boolean isPipAutoPlay() {
        // While the wing screen is active, auto-play is forced on and the stored choice is
        // ignored.
        if (WingScreenMediator.getInstance().isWingScreenActive()) return true;

        return preferences.getBoolean(pipAutoPlay, true);
    }

    public void setPipAutoPlay(boolean pipAutoPlay) {
        preferences.edit().putBoolean(WhalePreferenceManager.pipAutoPlay, pipAutoPlay).apply();
    }

    public boolean isPipSettingToastShown() {
        return preferences.getBoolean(pipSettingToastShowed, false);
    }

    public void setPipSettingToastShown(boolean pipSettingToastShown) {
        preferences.edit().putBoolean(pipSettingToastShowed, pipSettingToastShown).apply();
    }

    public void setPipScreenRatio(float ratio) {
        preferences.edit().putFloat(pipScreenRatio, ratio).apply();
    }

    public String getClipboardOmnibox() {
        return preferences.getString(clipboardOmnibox, "");
    }

    public void setClipboardOmnibox(String s) {
        preferences.edit().putString(clipboardOmnibox, s).apply();
    }

    public boolean isCloseTabNotificationEnabled() {
        return preferences.getBoolean(closeTabNotification, true);
    }

    public void setCloseTabNotificationEnabled(boolean bl) {
        preferences.edit().putBoolean(closeTabNotification, bl).apply();
    }

    public long getLastLoggedTimeMs() {
        // -1 marks "never logged", so it can be told apart from a stored time of 0.
        return preferences.getLong(lastLoggedTimeMs, -1);
    }

    public void setLastLoggedTimeMs(long timeMs) {
        preferences.edit().putLong(lastLoggedTimeMs, timeMs).apply();
    }

    @NonNull
    public String getUserInitialNetworkCountry() {
        // Returns keyNotSet rather than "" when nothing is stored, which is why the getter can be
        // @NonNull.
        return preferences.getString(userInitialNetworkCountry, WhalePreferenceManager.keyNotSet);
    }

    public void setUserInitialNetworkCountry(@NonNull String country) {
        // Empty or null input is ignored, so once a country is stored it can be replaced but never
        // cleared through this method.
        if (TextUtils.isEmpty(country)) return;

        preferences.edit().putString(userInitialNetworkCountry, country).apply();
    }

    @NonNull
    public String getUserInitialSimCountry() {
        return preferences.getString(userInitialSimCountry, WhalePreferenceManager.keyNotSet);
    }

    public void setUserInitialSimCountry(@NonNull String country) {
        // The same rule as the network country: an empty value leaves the stored value as it was.
        if (TextUtils.isEmpty(country)) return;

        preferences.edit().putString(userInitialSimCountry, country).apply();
    }

    public void setNtpShortcutExpanded(boolean expanded) { preferences.edit().putBoolean(ntpShortcutExpand, expanded).apply();}

    public boolean isNtpShortcutExpanded() { return preferences.getBoolean(ntpShortcutExpand, false);}

    public void setSpaceOutOfService(boolean need) { preferences.edit().putBoolean(spaceOutOfService, need).apply();}

    public boolean isSpaceOutOfService() { return preferences.getBoolean(spaceOutOfService, false);}

    public void setLogDeleted(boolean deleted) { preferences.edit().putBoolean(logDeleted, deleted).apply();}

    public boolean isLogDeleted() { return preferences.getBoolean(logDeleted, false);}

    public void setPushBadgeEventCounts(String json) {
        // Stores the JSON string as is; it is not parsed or checked here, and the getter returns
        // "" when nothing is stored.
        preferences.edit().putString(pushBadgeEventCounts, json).apply();
    }

    public String getPushBadgeEventCounts() {
        return preferences.getString(pushBadgeEventCounts, "");
    }

    @NonNull
    public String getOnRecentReactionPreferences() {
        // Returns "" when nothing is stored; this class only reads the key, so it is written
        // elsewhere through its constant.
        return preferences.getString(recentReactionPreferences, "");
    }

    /**
     * Only read here, defaulting to false; the key is set elsewhere through its constant.
     */
    public boolean isEnableSendLogState() { return preferences.getBoolean(enableSendLogState, false);}

    public void setSpaceLastSentAccessLogTime(long time) {preferences.edit().putLong(spaceLastSentAccessLog, time).apply();}

    /**
     * Returns 0 when no access log has been sent, so the first comparison against the current time
     * sees the full elapsed time since the epoch.
     */
    public long getSpaceLastSentAccessLogTime() { return preferences.getLong(spaceLastSentAccessLog, 0 );}

    /**
     * Only read here, defaulting to false, so an install that never stored the key counts as not
     * agreed.
     */
    public boolean isAgreementForNotLoginGiven() {return preferences.getBoolean(agreementForNotLogin, false);}

    public boolean isLastCopiedUrl(String url, long copiedTime) {
        // dt is the time since the stored copy, with 0 assumed when none is stored, so the first
        // call's dt equals copiedTime.
        long dt = copiedTime - preferences.getLong(lastCopiedUrlTime, 0);
        // Copies less than 500 ms after the last one never match. For example, stored time 10000
        // and copiedTime 10300 give dt 300 and false even for the same URL; copiedTime 10600 gives
        // dt 600, so the URLs are compared. A copiedTime earlier than the stored one gives a
        // negative dt and also false.
        if(dt < copiedUrlMinIntervalMs) {
            return false;
        }

        // A null url never equals the stored string, so it returns false, and an empty url only
        // matches an empty stored value.
        return preferences.getString(lastCopiedUrl, "").equals(url);
    }

    public void setLastCopiedUrl(String url, long copiedTime) {
        // The URL and its time go in one editor, so isLastCopiedUrl never sees one updated without
        // the other.
        preferences
                .edit()
                .putString(lastCopiedUrl, url)
                .putLong(lastCopiedUrlTime, copiedTime)
                .apply();
    }

    public void setNtpLatestSelectedContentsPage(String pagePrefKey) {
        preferences.edit().putString(ntpLatestSelectedContentsPage, pagePrefKey).apply();
    }

    public @NonNull String getNtpLatestSelectedContentsPage() {
        // The default "FAVORITE" is the page key read back before any selection is stored.
        return preferences.getString(ntpLatestSelectedContentsPage, "FAVORITE");
    }

    public void setUpdateCatalogVersion(int version) {
        preferences.edit().putInt(updateCatalogVersion, version).apply();
    }

    public int getUpdateCatalogVersion() {
        return preferences.getInt(updateCatalogVersion, 0);
    }

    public void setCampusCrewReferrerCode(String code) {
        preferences.edit().putString(campusCrewReferrerCodeRegistered, code).apply();
    }

    public String getCampusCrewReferrerCode() {
        return preferences.getString(campusCrewReferrerCodeRegistered, "");
    }

    public void setSwivelModeAlertShown(boolean bl) {
        preferences.edit().putBoolean(swivelModeAlertShown, bl).apply();
    }

    public boolean isSwivelModeAlertShown() {
        return preferences.getBoolean(swivelModeAlertShown, false);
    }

    public void setOverlayForNightModeShown(boolean show) {
        preferences.edit().putBoolean(showOverlayForNightMode, show).apply();
    }

    public boolean isOverlayForNightModeShown() {
        return preferences.getBoolean(showOverlayForNightMode, false);
    }

    public void setTabAlarmPermissionRequestShown() {
        // One-way flag: it can only be set to true here and has no reset.
        preferences.edit().putBoolean(tabAlarmPermissionRequestShown, true).apply();
    }

    public boolean isTabAlarmPermissionRequestShown() {
        return preferences.getBoolean(tabAlarmPermissionRequestShown, false);
    }

    /**
     * Marks the popup as shown without clearing the separate startup flag; callers clear that
     * through setNeedToShowOneLineRecommendationPopup.
     */
    public void setOneLineRecommendationPopupShown() {
        preferences.edit().putBoolean(oneLineRecommendationPopupShown, true).apply();
    }

    public boolean shouldShowOneLineRecommendationPopupOnStartup() {
        return preferences.getBoolean(needToShowOneLineRecommendationPopupOnStartup, false);
    }

    public boolean isOneLineRecommendationPopupShown() {
        return preferences.getBoolean(oneLineRecommendationPopupShown, false);
    }

    public void setNeedToShowOneLineRecommendationPopup(boolean recommend) {
        preferences.edit().putBoolean(needToShowOneLineRecommendationPopupOnStartup, recommend).apply();
    }

    public void setNtpScrapbookUsed(boolean enabled) {
        preferences.edit().putBoolean("whale_using_ntp_scrapbook", enabled).apply();
    }

    public boolean isNtpScrapbookUsed() {
        // While the embedded page is enabled the scrapbook is reported as unused, whatever was
        // stored; otherwise it defaults to true.
        if (isEmbeddedPageEnabled()) return false;
        return preferences.getBoolean("whale_using_ntp_scrapbook", true);
    }

    @Deprecated
    public boolean isNtpWidgetUsed() {
        // Read-only here, defaulting to true; there is no setter in this class and no embedded
        // page check, unlike isNtpScrapbookUsed.
        return preferences.getBoolean("whale_using_ntp_widget", true);
    }

    public void setNtpFallenParticleEnabled(boolean enabled) {
        preferences.edit().putBoolean(ntpFallenParticleEnabled, enabled).apply();
    }

    public boolean isNtpFallenParticleEnabled() {
        return preferences.getBoolean(ntpFallenParticleEnabled, true);
    }

    public void setOverlayPermissionRecommendedCount(int count) {
        preferences.edit().putInt(overlayPermissionRecommendedCount, count).apply();
    }

    public int getOverlayPermissionRecommendedCount() {
        return preferences.getInt(overlayPermissionRecommendedCount, 0);
    }

    public void setSmartNavigationEnabled(boolean enabled) {
        preferences.edit().putBoolean(smartNavigationEnabled, enabled).apply();
    }

    public void setSmartNavigatedTotalCount(long totalCount) {
        // Stored as a long, with 0 returned by the getter until the first write.
        preferences.edit().putLong(smartNavigatedTotalCount, totalCount).apply();
    }

    public long getSmartNavigatedTotalCount() {
        return preferences.getLong(smartNavigatedTotalCount, 0);
    }

    public void setSuggestionBookmarkEnabled(boolean isEnabled) {
        preferences.edit().putBoolean(enableSuggestionBookmark, isEnabled).apply();
    }

    public boolean isBookmarkSuggestionEnabled() {
        return preferences.getBoolean(enableSuggestionBookmark, true);
    }

    public void setSuggestionFavoriteEnabled(boolean isEnabled) {
        preferences.edit().putBoolean(enableSuggestionFavorite, isEnabled).apply();
    }

    public boolean isFavoriteSuggestionEnabled() {
        return preferences.getBoolean(enableSuggestionFavorite, true);
    }

    public void setSuggestionMostVisitedEnabled(boolean isEnabled) {
        preferences.edit().putBoolean(enableSuggestionMostVisited, isEnabled).apply();
    }

    public boolean isMostVisitedSuggestionEnabled() {
        return preferences.getBoolean(enableSuggestionMostVisited, true);
    }

    public void setSuggestionShortcutsEnabled(boolean isEnabled) {
        preferences.edit().putBoolean(enableSuggestionShortents, isEnabled).apply();
    }

    public boolean isShortcutsSuggestionEnabled() {
        return preferences.getBoolean(enableSuggestionShortents,true);
    }

    public void setSuggestionHistoryEnabled(boolean isEnabled) {
        preferences.edit().putBoolean(enableSuggestionHistory, isEnabled).apply();
    }

    public boolean isHistorySuggestionEnabled() {
        return preferences.getBoolean(enableSuggestionHistory,true);
    }

    public @NonNull String getVirtualBackgroundFilePath() {
        return preferences.getString(virtualBackgroundFilePath, "");
    }

    public @NonNull String getOverlayFrameType() {
        return preferences.getString(overlayFrameType, "");
    }

    public void setSidebarEnabled(boolean enabled){
        preferences.edit().putBoolean(sidebarEnabled, enabled).apply();
    }

    public void setSidebarPosition(int pos){
        preferences.edit().putInt(sidebarPosition, pos).apply();
    }

    public int getSidebarPosition(){
        return preferences.getInt(sidebarPosition, 1);
    }

    public void setSidebarSelectedItemId(String id){preferences.edit().putString(sidebarSelectedItemId, id).apply();}

    /**
     * Returns "book_mark" as the selected item id when nothing has been stored yet.
     */
    public String getSidebarSelectedItemId(){return preferences.getString(sidebarSelectedItemId, "book_mark"); }

    public boolean isSidebarEnabled(){
        return preferences.getBoolean(sidebarEnabled, false);
    }

    public void setSidebarAlwaysShow(boolean enabled){ preferences.edit().putBoolean(sidebarAlwaysShow, enabled).apply();}

    public boolean isSidebarAlwaysShow(){
        // Always-show defaults to true, while the sidebar itself defaults to disabled.
        return preferences.getBoolean(sidebarAlwaysShow, true);
    }

    public void setSyncPassphraseGuideClosed(boolean closed) {
        preferences.edit().putBoolean("sync_passphrase_guide_closed_from_user", closed).apply();
    }

    public boolean isSyncPassphraseGuideClosed() {
        return preferences.getBoolean("sync_passphrase_guide_closed_from_user", false);
    }

    public boolean isFirstBootAfterVersion(String version) {
        // Each version string gets its own key, formed as prefix plus version, and it reads true
        // until markFirstBootDone stores false for that same string. A version never seen before
        // therefore counts as a first boot.
        return preferences.getBoolean(firstBootAfterVersionPrefix + version, true);
    }

    public void markFirstBootDone(String version) {
        // Must be passed the exact string later given to isFirstBootAfterVersion, or the lookup
        // uses a different key and still returns true.
        preferences.edit().putBoolean(firstBootAfterVersionPrefix + version, false).apply();
    }

    public final boolean isTabletLayout() {
        // Several getters use this check to force a value or pick a default, so its result depends
        // on the application context's display at the time of the call.
        return DeviceFormFactor.isNonMultiDisplayContextOnTablet(ContextUtils.getApplicationContext());
    }

    /**
     * NewTabPageSpaceWebHolder.isEmbeddedPageEnabled()'s test (that holder waits for the space web
     * page): a non-empty embedded-page pref and a logged-in user.
     */
    public static boolean isEmbeddedPageEnabled() {
        // The && short-circuits, so the login state is only checked when the profile pref is
        // non-empty; a set pref with the user logged out still returns false.
        return !TextUtils.isEmpty(UserPrefs.get(ProfileManager.getLastUsedRegularProfile()).getString("whale.embedded_page_for_ntp")) && LoginManager.getInstance().isLoggedIn();
    }
}
