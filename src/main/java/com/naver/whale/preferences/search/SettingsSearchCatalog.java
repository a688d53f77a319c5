/*
 * Builds a fixed list of searchable settings entries, only once and on first use. Each entry pairs
 * a preference key and title/summary string resources with the fragment class that hosts it, the
 * section titles it sits under, and a predicate that decides for an Activity whether the entry is
 * offered. buildEntries fills one shared list by calling the add*Section methods in a fixed order,
 * and the lazy holder caches the result, so getEntries hands back that same list afterwards. Each
 * section method opens SectionScope objects that bind a fragment class and a title path, then adds
 * entries through addEntry or the addEntry$default helper. The site settings pass loops over
 * numbered categories, and the static predicates at the end read login, preference, device and
 * feature-flag state whenever they are called.
 */
package com.naver.whale.preferences.search;

import android.app.Activity;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.naver.whale.preferences.MainPreferencesWhale;
import com.naver.whale.fullscreen.WhaleFullscreenManager;
import com.naver.whale.push.WhalePushCategory;
import com.naver.whale.signin.WhaleAccountManageFragment;
import com.naver.whale.user.LoginManager;

import gen.base_module.R;

import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import org.chromium.base.ContextUtils;
import org.chromium.base.LocaleUtils;
import org.chromium.chrome.browser.flags.ChromeFeatureList;
import org.chromium.chrome.browser.language.settings.LanguageSettings;
import org.chromium.chrome.browser.preferences.AccessibilityPreferences;
import org.chromium.chrome.browser.preferences.AutofillPreferences;
import org.chromium.chrome.browser.preferences.BrowserLockPreference;
import org.chromium.chrome.browser.preferences.CleanWebPreference;
import org.chromium.chrome.browser.preferences.ContentsPreferences;
import org.chromium.chrome.browser.preferences.CustomNightModePreference;
import org.chromium.chrome.browser.preferences.GesturePreference;
import org.chromium.chrome.browser.preferences.PushNotificationSettingsPreferences;
import org.chromium.chrome.browser.preferences.ScreenAppearancePreferences;
import org.chromium.chrome.browser.preferences.UsefulPreferences;
import org.chromium.chrome.browser.preferences.WhaleInfoPreferences;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.privacy.settings.PrivacySettings;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.site_settings.ChromeSiteSettingsDelegate;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.chrome.browser.theme.WhaleThemeManager.DarkThemeMode;
import org.chromium.chrome.browser.sync.settings.ManageSyncSettings;
import org.chromium.components.browser_ui.site_settings.ContentSettingsResources;
import org.chromium.components.browser_ui.site_settings.SiteSettings;
import org.chromium.components.browser_ui.site_settings.SiteSettingsCategory;
import org.chromium.ui.base.DeviceFormFactor;
import org.jetbrains.annotations.NotNull;

/**
 * Holds only static state plus a singleton. The section builders are instance methods reached
 * through INSTANCE, so one object serves every build.
 */
public final class SettingsSearchCatalog {

    /**
     * This is the top-level settings page. Entries listed directly there use it as their fragment
     * class, while entries on child pages use that page's own class.
     */
    @NotNull
    public static final Class<MainPreferencesWhale> mainPreferencesClass =
            MainPreferencesWhale.class; // MainPreferences - main settings list

    /**
     * Kotlin's lazy defaults to synchronized initialisation, so buildEntries runs at most once
     * even if several threads ask for the list. Every later getValue returns the cached list.
     */
    @NotNull public static final Lazy entriesLazy = LazyKt.lazy(() -> buildEntries());

    /**
     * Declared after entriesLazy, so INSTANCE is still null while the lazy holder is created. This
     * is harmless only because buildEntries is deferred until the first getValue. Running it
     * during static initialisation would dereference a null INSTANCE.
     */
    @NotNull
    public static final SettingsSearchCatalog INSTANCE = new SettingsSearchCatalog();

    /**
     * The order of the calls below is the order of the final list. For example, every sync entry
     * comes before the browser entries, and the site settings entries sit between
     * "content_settings" and "whale_content_settings" inside the advanced section.
     */
    public static final List<SettingsSearchEntry> buildEntries() {
        // The list builder is passed by reference to each section method, which appends to it.
        // Nothing is returned from the section calls.
        List entries = CollectionsKt.createListBuilder();
        SettingsSearchCatalog.INSTANCE.addSyncSection(entries);
        SettingsSearchCatalog.INSTANCE.addBrowserSection(entries);
        SettingsSearchCatalog.INSTANCE.addAppearanceSection(entries);
        SettingsSearchCatalog.INSTANCE.addPrivacySection(entries);
        SettingsSearchCatalog.INSTANCE.addAdvancedSection(entries);
        SettingsSearchCatalog.INSTANCE.addWhaleSection(entries);
        // Freezes the builder into a read-only list. This is what the lazy holder caches.
        return CollectionsKt.build(entries);
    }

    @NotNull
    public final List<SettingsSearchEntry> getEntries() {
        // The Lazy field is raw-typed, so the value needs a cast. The lazy value is built by
        // buildEntries, which returns a List<SettingsSearchEntry>, so the cast holds.
        return (List) entriesLazy.getValue();
    }

    /**
     * Generic helper that wraps the target list, fragment class and title ids in a SectionScope
     * and hands it to the block. Every entry the block adds through the scope goes into the
     * caller's list. The section methods below build their scopes directly instead.
     */
    public final void addSection(
            List<SettingsSearchEntry> $this$addSection, Class<? extends Fragment> fragmentClass,
            @StringRes int[] rIds, Function1<? super SectionScope, Unit> block
    ) {
        // ArraysKt.toList turns the int array into a List<Integer>, the form SectionScope stores
        // and passes to each entry.
        SectionScope scope = new SectionScope($this$addSection, fragmentClass,
                ArraysKt.toList(rIds));
        // The block runs synchronously, so all its entries are in the list by the time addSection
        // returns.
        block.invoke(scope);
    }

    /**
     * Binds one target list, one fragment class and one title path. Every entry added through a
     * scope therefore shares those three values, and only its key, titles and predicate differ. A
     * new scope is needed whenever the hosting page or title path changes.
     */
    public static final class SectionScope {

        /**
         * String resource ids of the section headings above the entries. In this file a child-page
         * scope lists the main-list category title followed by the page title, for example
         * prefs_category_appearances then prefs_screen_appearance.
         */
        @NotNull
        public final List<Integer> resIds;
        /**
         * The list shared with the caller. Many scopes write into the same list, which is why
         * section order matters.
         */
        @NotNull
        public final List<SettingsSearchEntry> entries;
        /**
         * Page that hosts every entry created through this scope.
         */
        @NotNull
        public final Class<? extends Fragment> fragmentClass;

        /**
         * Stores references only, so the caller's list keeps receiving entries after the scope is
         * built.
         */
        public SectionScope(@NotNull List<SettingsSearchEntry> entries,
                @NotNull Class<? extends Fragment> fragmentClass, @NotNull List<Integer> resIds) {
            this.entries = entries;
            this.fragmentClass = fragmentClass;
            this.resIds = resIds;
        }

        /**
         * Full form: the caller supplies both the summary resource and the visibility predicate.
         * The predicate receives the Activity and returns whether the entry is offered there.
         */
        public final void addEntry(@NotNull String prefKey, @StringRes int titleRes, @StringRes int summaryRes, @NotNull Function1<? super Activity,
                Boolean> visibilityFilter) {
            // Each entry gets this scope's fragment class and the same resIds list object,
            // alongside its own key, titles and predicate.
            SettingsSearchEntry entry = new SettingsSearchEntry(this.fragmentClass,
                    prefKey, titleRes, summaryRes, this.resIds, visibilityFilter);
            this.entries.add(entry);
        }

        // Bit 4 of mask means no summary, bit 8 means the default visibility filter.
        public static void addEntry$default(
                SectionScope $this, String prefKey, int titleRes, int summaryRes,
                Function1 filter, int mask, Object marker
        ) {
            // A mask of 12 has both bits set. custom_menu passes mask 8, so its
            // prefs_custom_menu_desc summary survives while the null filter is replaced.
            if ((mask & 4) != 0) {
                summaryRes = 0;
            }
            // With a mask of 4, as used by "location_bar_position", this branch is skipped and the
            // caller's lambda is kept. With 8 or 12, the null filter passed in is replaced, so
            // that null never reaches addEntry.
            if ((mask & 8) != 0) {
                filter = SettingsSearchEntry.Companion.getDefaultVisibility();
            }
            // The marker argument is never read. Only the mask decides which arguments are
            // replaced.
            $this.addEntry(prefKey, titleRes, summaryRes, filter);
        }

        @NotNull
        public final List<Integer> getResIds() {
            return this.resIds;
        }
        @NotNull
        public final List<SettingsSearchEntry> getEntries() {
            return this.entries;
        }
        @NotNull
        public final Class<? extends Fragment> getFragmentClass() {
            return this.fragmentClass;
        }
    }

    /**
     * The sync section has three scopes: ungrouped main-page entries, the sync management page,
     * and the account management page. Their entries are appended in that order.
     */
    public final void addSyncSection(List<SettingsSearchEntry> $this$addSection) {
        // An empty title array gives these entries an empty heading list, placing them on the main
        // page under no section heading.
        int[] rIds = new int[0];
        SectionScope scope = new SectionScope($this$addSection, mainPreferencesClass, ArraysKt.toList(rIds));

        // Sync pass(Secret pass)
        scope.addEntry("sync_passphrase_guide", R.string.prefs_sync_passphrase_guide,
                R.string.prefs_sync_passphrase_guide_desc,
                activity -> isWhalePreferenceDisabled(activity)
        );

        // 친구 초대
        SectionScope.addEntry$default(scope, "campus_crew_referral_code",
                R.string.prefs_campus_crew_referral_code, 0, null, 12, null);

        // Sync account
        int[] rIds1 = new int[]{R.string.sync_category_title};
        // Entries here live on the sync management page under the sync category title. The five
        // toggle entries below all use mask 12, so they have no summary and the default predicate.
        SectionScope scope1 = new SectionScope($this$addSection,
                ManageSyncSettings.class, ArraysKt.toList(rIds1));

        // 암호화(Encryption)
        SectionScope.addEntry$default(scope1, "encryption", R.string.sync_encryption, 0, null, 12, null);

        // 데이터 관리
        SectionScope.addEntry$default(scope1, "whale_my_activity", R.string.pref_my_activity, 0, null, 12, null);

        // 방문 기록 설정
        SectionScope.addEntry$default(scope1, "account_section_history_toggle",
                R.string.account_section_history_toggle, 0, null, 12, null);

        // 북마크 설정
        SectionScope.addEntry$default(scope1, "account_section_bookmarks_toggle",
                R.string.account_section_bookmarks_toggle, 0, null, 12, null);

        // 주소 및 더 많은 항목 설정
        SectionScope.addEntry$default(scope1, "account_section_addresses_toggle",
                R.string.account_section_addresses_toggle, 0, null, 12, null);

        // 비밀번호 설정
        SectionScope.addEntry$default(scope1, "account_section_passwords_toggle",
                R.string.account_section_passwords_toggle, 0, null, 12, null);

        // 설정 설정(Preference settings)
        SectionScope.addEntry$default(scope1, "account_section_settings_toggle",
                R.string.account_section_settings_toggle, 0, null, 12, null);

        // The two account-page entries below pass their own predicates with mask 4. One needs a
        // login, and the other needs a login with a non-empty email, as checked by hasDisplayName.
        int[] rIds2 = new int[]{R.string.whale_account_setting};
        // The lambdas passed with this scope are cast to Activity because addEntry$default takes a
        // raw Function1.
        SectionScope scope2 = new SectionScope($this$addSection,
                WhaleAccountManageFragment.class, ArraysKt.toList(rIds2));

        // sync setting
        SectionScope.addEntry$default(scope2, "search_sync_settings", R.string.whale_sync_private,
                0, activity -> isLoggedIn((Activity) activity), 4, null);

        // profile setting
        SectionScope.addEntry$default(scope2, "search_profile_settings", R.string.whale_profile_setting, 0, activity -> hasDisplayName((Activity) activity), 4, null);


    }

    /**
     * Adds four browser-category entries on the main page, all with no summary and the default
     * predicate.
     */
    public final void addBrowserSection(List<SettingsSearchEntry> $this$addSection) {
        // A single title id: these entries sit one level deep, directly under the browser
        // category.
        int[] rIds = new int[]{R.string.prefs_category_browser};
        // Uses the static mainPreferencesClass field, which is the same class that the later
        // sections store in a local MAIN_PREFERENCE_CLASS.
        SectionScope scope = new SectionScope($this$addSection, mainPreferencesClass, ArraysKt.toList(rIds));

        // 기본 브라우저 설정
        SectionScope.addEntry$default(scope, "default_browser",
                R.string.prefs_default_browser_settings, 0, null, 12, null);

        // 검색 엔진 설정
        SectionScope.addEntry$default(scope, "search_engine",
                R.string.search_engine_settings, 0, null, 12, null);

        // 홈 설정
        SectionScope.addEntry$default(scope, "homepage", R.string.prefs_home_settings, 0, null, 12, null);

        // 시작 페이지 설정
        SectionScope.addEntry$default(scope, "custom_start_page",
                R.string.prefs_custom_starting_tab, 0, null, 12, null);
    }

    /**
     * Follows one pattern for each subpage: an entry on the main page under the appearances title,
     * then a scope for the subpage whose title path adds that page's title. Screen appearance,
     * night mode and accessibility each follow this, and custom_font is a lone main-page entry.
     */
    public final void addAppearanceSection(List<SettingsSearchEntry> $this$addSection) {

        // Same class object as mainPreferencesClass, so entries created with either target the
        // same page.
        final Class MAIN_PREFERENCE_CLASS = MainPreferencesWhale.class;


        // 화면 모양(화면 설정)
        SectionScope.addEntry$default(
                new SectionScope($this$addSection, mainPreferencesClass,
                        ArraysKt.toList(new int[] {R.string.prefs_category_appearances})),
                "screen_appearances", R.string.prefs_screen_appearance, 0, null, 12, null);

        // Child
        SectionScope scope = new SectionScope($this$addSection,
                ScreenAppearancePreferences.class,
                ArraysKt.toList(new int[] {
                        R.string.prefs_category_appearances, R.string.prefs_screen_appearance}));

        // 주소 표시줄 위치
        SectionScope.addEntry$default(scope, "location_bar_position",
                R.string.prefs_location_bar_position, 0,
                activity -> isLocationBarPositionShown((Activity) activity), 4, null);

        // 주소 표시줄을 툴바에 배치
        scope.addEntry("location_bar_embedded_in_toolbar",
                R.string.prefs_embedded_location_bar,
                R.string.prefs_embedded_location_bar_desc,
                activity -> isEmbeddedLocationBarShown(activity)
        );

        // Swipe toolbar
        scope.addEntry("toolbar_swipe",
                R.string.prefs_toolbar_swipe,
                R.string.prefs_toolbar_swipe_desc,
                activity -> isToolbarSwipeShown(activity)
        );

        // 탭 목록 버튼(탭바) 항상 표시
        SectionScope.addEntry$default(scope, "tab_bar_always_shows",
                R.string.prefs_tab_bar_always_fix_tablet, 0,
                activity -> isTabBarAlwaysShowsShown((Activity) activity), 4, null);

        // 툴바 항상 표시
        scope.addEntry("toolbar_always_shows",
                R.string.prefs_toolbar_always_fix,
                R.string.prefs_toolbar_always_fix_desc,
                activity -> isToolbarAlwaysShowsShown(activity)
        );

        // 툴바 설정
        scope.addEntry("custom_toolbar",
                R.string.prefs_custom_toolbar,
                R.string.prefs_custom_toolbar_desc,
                activity -> isCustomToolbarShown(activity)
        );

        // 메뉴 설정(사용자 메뉴 설정)
        SectionScope.addEntry$default(scope, "custom_menu", R.string.prefs_custom_menu,
                R.string.prefs_custom_menu_desc, null, 8, null);

        // 탭 목록 외관(탭 리스트 화면)
        SectionScope.addEntry$default(scope, "tab_list_mode",
                R.string.prefs_tab_list_appearance, 0, null, 12, null);

        // 탭 순서
        scope.addEntry("tab_list_order",
                R.string.prefs_classic_tablist_setting,
                R.string.prefs_classic_tablist_setting_desc,
                activity -> isTabListOrderShown(activity)
        );

        // 탭 스와이프 시 닫기(Tab swipe to close)
        scope.addEntry("simple_tab_list_swipe_to_close",
                R.string.prefs_tablist_swipe_to_close_tab,
                R.string.prefs_tablist_swipe_to_close_tab_desc,
                activity -> isTabListSwipeToCloseShown(activity)
        );

        // 사이드바 설정
         SectionScope.addEntry$default(scope, "side_bar_setting",
                 R.string.prefs_side_bar_settings, 0,
                 activity -> isSideBarSettingShown((Activity) activity), 4, null);

         // Offered only where the device reports a software navigation bar, because
         // isNavigationBarSwitchShown returns exactly that check.
         SectionScope.addEntry$default(scope, "switch_navigation_bar",
                 R.string.prefs_full_screen_navigation_bar, 0,
                 activity -> isNavigationBarSwitchShown((Activity) activity), 4, null);

        // 전체화면 보기
         SectionScope.addEntry$default(scope, "switch_status_bar",
                 R.string.prefs_full_screen_status_bar, 0, null, 12, null);

        // 상단으로 이동
        SectionScope.addEntry$default(scope, "scroll_top",
                R.string.prefs_scroll_top_title, R.string.prefs_scroll_top_desc, null,
                8, null);

        // 빠른 스크롤바
        SectionScope.addEntry$default(scope, "quick_scrollbar",
                R.string.prefs_quick_scrollbar_title, 0, null, 12, null);


        // 다크 모드 설정
        SectionScope.addEntry$default(
                new SectionScope($this$addSection, MAIN_PREFERENCE_CLASS, ArraysKt.toList(new int[] {R.string.prefs_category_appearances})),
                "darkmode", R.string.prefs_night_mode_settings, 0, null, 12, null);

        // The title path puts the dark mode entries under the appearances category and then the
        // night mode page title. This matches the "darkmode" entry added just above on the main
        // page.
        SectionScope nightModeScope = new SectionScope($this$addSection,
                CustomNightModePreference.class , ArraysKt.toList(new int[] {R.string.prefs_category_appearances,
                R.string.prefs_night_mode_settings}));

        // Default predicate, so this switch is offered whatever the current dark theme state.
        SectionScope.addEntry$default(nightModeScope, "night_mode_switch",
                R.string.prefs_night_mode, 0, null, 12, null);

        // Needs both the dark UI theme enabled and an OS level that WhaleThemeManager.isQOrLater
        // accepts.
        SectionScope.addEntry$default(nightModeScope, "follow_system_radio",
                R.string.prefs_night_follow_system, 0,
                activity -> isFollowSystemShown((Activity) activity), 4, null);

        // Shown only while the dark UI theme is enabled. The same condition applies to
        // time_mode_radio and to the last two entries of this scope.
        SectionScope.addEntry$default(nightModeScope, "night_always_radio",
                R.string.prefs_night_always, 0,
                activity -> isNightAlwaysShown((Activity) activity), 4, null);

        // Uses the dark-theme-enabled check alone, not the TIME mode check that the begin and end
        // time entries use.
        SectionScope.addEntry$default(nightModeScope, "time_mode_radio",
                R.string.prefs_night_time_mode, 0,
                activity -> isNightModeTimeEnabled((Activity) activity), 4, null);

        // Full addEntry is used because this row has both a summary and its own predicate: dark
        // theme on and light-sensor dark mode on.
        nightModeScope.addEntry("light_sensor_radio",
                R.string.prefs_light_sensor,
                R.string.prefs_light_sensor_desc,
                activity -> isLightSensorShown(activity)
        );


        // Begin and end time rows share one condition, dark theme on with mode TIME, so they
        // appear or vanish together.
        SectionScope.addEntry$default(nightModeScope, "night_begin_time",
                R.string.prefs_night_begin_time_title, 0,
                activity -> isNightBeginTimeShown((Activity) activity), 4, null);

        // The predicate name differs from the begin-time one, but the body is identical.
        SectionScope.addEntry$default(nightModeScope, "night_end_time",
                R.string.prefs_night_end_time_title, 0,
                activity -> isNightModeEndTimeSet((Activity) activity), 4, null);

        // Has a summary, so it uses the full addEntry. It is visible whenever the dark UI theme is
        // enabled.
        nightModeScope.addEntry("auto_bright_night_mode_switch",
                R.string.prefs_auto_bright_night_mode,
                R.string.prefs_auto_bright_night_mode_desc,
                activity -> isAutoBrightNightModeShown(activity)
        );

        // Gated on the dark UI theme even though the key names day mode, because
        // isNightModeBrightnessEnabled only checks isUiDarkThemeEnabled.
        SectionScope.addEntry$default(nightModeScope, "day_mode_web_contents_switch",
                R.string.prefs_dark_mode_web_contents, 0,
                activity -> isNightModeBrightnessEnabled((Activity) activity), 4, null);



        // 접근성 설정
        SectionScope.addEntry$default(
                new SectionScope($this$addSection, MAIN_PREFERENCE_CLASS, ArraysKt.toList(new int[] {R.string.prefs_category_appearances})),
                "accessibility", R.string.prefs_accessibility, 0, null, 12,
                null);

        // Accessibility subpage scope. Its three entries are always offered because they all use
        // the default predicate.
        SectionScope accessibilityScope = new SectionScope($this$addSection,
                AccessibilityPreferences.class, ArraysKt.toList(new int[] {R.string.prefs_category_appearances,
                R.string.prefs_accessibility}));

        //글자 크기 설정
        SectionScope.addEntry$default(accessibilityScope, "font_size",
                R.string.prefs_font_size_settings, 0, null, 12, null);

        //확대/축소 허용
        SectionScope.addEntry$default(accessibilityScope, "force_enable_zoom",
                R.string.prefs_force_enable_zoom_title, R.string.prefs_force_enable_zoom_desc,
                null, 8, null);

        // Mask 8 keeps the supplied description resource and swaps the null filter for the default
        // one.
        SectionScope.addEntry$default(accessibilityScope, "allow_external_accessibility_permission",
                R.string.prefs_accessibility_allow_external_gesture, R.string.prefs_accessibility_allow_external_gesture_desc,
                null, 8, null);


        // Has a one-item title path and the main page class, so the custom font entry sits beside
        // the other appearance links rather than under a subpage.
        SectionScope.addEntry$default(
                new SectionScope(
                        $this$addSection, MAIN_PREFERENCE_CLASS,
                        ArraysKt.toList(new int[] {R.string.prefs_category_appearances})), "custom_font",
                R.string.prefs_custom_font_changed, 0, null, 12, null);
    }

    /**
     * Builds three groups under the security title: the privacy page, autofill and browser lock.
     * Each group has a main-page link followed by the subpage rows.
     */
    public final void addPrivacySection(List<SettingsSearchEntry> $this$addSection) {


        // <보안>
        final Class MAIN_PREFERENCE_CLASS = MainPreferencesWhale.class;


        // Main-page link to the privacy page. Its title string is reused as the second heading of
        // privacyScope below.
        SectionScope.addEntry$default(
                new SectionScope($this$addSection, MAIN_PREFERENCE_CLASS,
                        ArraysKt.toList(new int[] {
                                R.string.security_section_title})), "privacy",
                R.string.prefs_security_setting_text, 0, null, 12, null);

        // Every privacy entry that follows lives on the PrivacySettings page, under the security
        // title and then the security settings text.
        SectionScope privacyScope = new SectionScope($this$addSection,
                PrivacySettings.class, ArraysKt.toList(new int[] {
                        R.string.security_section_title,
                        R.string.prefs_security_setting_text}));


        // 사용자 데이터 삭제
        SectionScope.addEntry$default(privacyScope, "clear_browsing_data",
                R.string.clear_browsing_data_title,
                R.string.clear_browsing_data_summary,
                null, 8, null);

        // 서드파티 쿠키 차단
        SectionScope.addEntry$default(privacyScope, "third_party_cookies",
                 R.string.third_party_cookies_link_row_label, 0,
                activity -> isThirdPartyCookiesShown((Activity) activity),
                4, null);

        //  추적방지
        SectionScope.addEntry$default(privacyScope, "tracking_protection",
                 R.string.third_party_cookies_link_row_label, 0,
                activity -> isTrackingProtectionShown((Activity) activity),
                 4, null);

        // Has a summary and a predicate, so it uses the full addEntry. Visibility comes from
        // PrivacySettings.w6.
        privacyScope.addEntry("incognito_tracking_protections",
                 R.string.incognito_tracking_protections_page_title,
                 R.string.incognito_tracking_protections_page_entrypoint_description,
                activity -> isIncognitoTrackingProtectionsShown(activity)
        );

        // 빠른 검색 및 페이지 로드 - preload_pages
        SectionScope.addEntry$default(privacyScope, "preload_pages",
                R.string.preload_pages_title, R.string.preload_pages_summary, null,
                8, null);

        // Mask 8 keeps the summary and applies the default predicate.
        SectionScope.addEntry$default(privacyScope, "close_app_button_actions",
                R.string.prefs_close_app_button_actions, R.string.prefs_close_app_button_actions_summary,
                null, 8, null);

        // Visibility comes from PrivacySettings.v6, called through isPrivacyEnabled.
        SectionScope.addEntry$default(privacyScope, "advanced_protection_info",
                R.string.settings_privacy_and_security_advanced_protection_section_title, 0,
                activity -> isPrivacyEnabled((Activity) activity), 4, null);

        // HTTPS 최초 모드 사용
        SectionScope.addEntry$default(privacyScope, "https_first_mode",
                R.string.settings_https_first_mode_title, 0,
                activity -> isHttpsFirstBalancedModeOn((Activity) activity),
                4, null);

        // privacy_settings > https_first_mode_legacy
        privacyScope.addEntry("https_first_mode_legacy",
                R.string.settings_https_first_mode_title, R.string.settings_https_first_mode_summary,
                activity -> isHttpsFirstBalancedModeOff(activity)
        );

        // 보호 설정(safe)
        SectionScope.addEntry$default(privacyScope, "safe_browsing_switch",
                R.string.prefs_safe_browsing, R.string.prefs_safe_browsing_desc, null,
                8, null);


        // Key, title and description are all supplied, with the default predicate.
        SectionScope.addEntry$default(privacyScope, "do_not_track_for_whale",
                R.string.prefs_do_not_track, R.string.prefs_do_not_track_desc, null,
                8, null);

        // 딥 링크 on/off
        SectionScope.addEntry$default(privacyScope, "deep_linking_switch",
                R.string.prefs_deep_linking, R.string.prefs_deep_linking_desc, null,
                8, null);

        // 자바스크립트 최적화
        SectionScope.addEntry$default(privacyScope, "javascript_optimizer",
                R.string.website_settings_privacy_and_security_javascript_optimizer_row_label, 0, null,
                12, null);

        // usage crash reports
        SectionScope.addEntry$default(privacyScope, "usage_and_crash_reports",
                R.string.prefs_usage_and_crash_reports, R.string.prefs_usage_and_crash_reports_desc,
                null, 8, null);


        // <자동 완성>
        SectionScope.addEntry$default(
                new SectionScope($this$addSection, MAIN_PREFERENCE_CLASS,
                        ArraysKt.toList(new int[] {R.string.security_section_title})), "autofill",
                R.string.prefs_security_autofill, 0, null, 12, null);

        // Autofill subpage scope under the security title and then the autofill title. Both rows
        // below have no summary and the default predicate.
        SectionScope autofillScope = new SectionScope($this$addSection,
                AutofillPreferences.class, ArraysKt.toList(new int[] {
                        R.string.security_section_title,
                        R.string.prefs_security_autofill}));


        // Mask 12 supplies the default summary and predicate.
        SectionScope.addEntry$default(autofillScope, "saved_passwords",
                R.string.prefs_security_autofill_password, 0, null,
                 12, null);

        // The title comes from the addresses settings string while the key is "autofill_settings".
        SectionScope.addEntry$default(autofillScope, "autofill_settings",
                R.string.autofill_addresses_settings_title, 0, null,
                12, null);

        // <브라우저 잠금>
        SectionScope.addEntry$default(
                new SectionScope($this$addSection, MAIN_PREFERENCE_CLASS,
                        ArraysKt.toList(new int[] {
                                R.string.security_section_title})), "browser_lock",
                R.string.prefs_browser_lock_setting, 0, null, 12, null);

        // The browser lock subpage has nine rows, each added with mask 12, so none has a summary
        // or a custom predicate.
        SectionScope browserLockScope = new SectionScope($this$addSection,
                BrowserLockPreference.class, ArraysKt.toList(new int[] {
                        R.string.security_section_title,
                        R.string.prefs_browser_lock_setting}));

        // 브라우저 잠금
        SectionScope.addEntry$default(
                browserLockScope, "browser_lock_setting_switch",
                R.string.browser_lock_setting_switch_title, 0, null, 12,
                null);

        // 암호 설정
        SectionScope.addEntry$default(
                browserLockScope, "browser_lock_password_change",
                R.string.browser_lock_password_change_title, 0, null, 12,
                null);

        // 패턴 설정
        SectionScope.addEntry$default(
                browserLockScope, "browser_lock_pattern",
                R.string.browser_lock_pattern_title, 0, null, 12,
                null);

        // 지문 인식 설정
        SectionScope.addEntry$default(
                browserLockScope, "browser_lock_fingerprint",
                R.string.browser_lock_fingerprint_title, 0, null, 12,
                null);

        // Same defaults as its neighbours: no summary and always offered.
        SectionScope.addEntry$default(
                browserLockScope, "browser_lock_app_launch",
                R.string.browser_lock_app_launch_title, 0, null, 12,
                null);

        // Same defaults as its neighbours: no summary and always offered.
        SectionScope.addEntry$default(
                browserLockScope, "browser_lock_secret_launch",
                R.string.browser_lock_secret_launch_title, 0, null, 12,
                null);

        // 다운로드 보관함 잠금
        SectionScope.addEntry$default(
                browserLockScope, "browser_lock_download_check",
                R.string.browser_lock_download_check_title, 0, null, 12,
                null);

        // 방문 기록 잠금
        SectionScope.addEntry$default(
                browserLockScope, "browser_lock_history_check",
                R.string.browser_lock_history_check_title, 0, null, 12,
                null);

        // 북마크 잠금
        SectionScope.addEntry$default(browserLockScope,
                "browser_lock_bookmark_check",
                R.string.browser_lock_bookmark_check_title, 0, null,
                12, null);
    }


    /**
     * Builds several groups under the advanced title: useful features, push notifications, site
     * settings, contents, gestures, clean web and languages. Each group is a main-page link,
     * usually followed by a subpage scope.
     */
    public final void addAdvancedSection(List<SettingsSearchEntry> $this$addSection) {
        // Same class object as the static mainPreferencesClass.
        final Class MAIN_PREFERENCE_CLASS = MainPreferencesWhale.class;
        // <고급>
        // 유용
        SectionScope.addEntry$default(
                new SectionScope($this$addSection, MAIN_PREFERENCE_CLASS,
                        ArraysKt.toList(new int[] {R.string.prefs_section_advanced})), "usefulFeatures",
                R.string.prefs_advanced_useful, 0, null, 12, null);
        // 유용 config
        SectionScope usefulScope = new SectionScope($this$addSection,
                UsefulPreferences.class, ArraysKt.toList(new int[] {
                R.string.prefs_section_advanced,
                R.string.prefs_advanced_useful}));

        // First row of the useful page, offered unconditionally.
        SectionScope.addEntry$default(
                usefulScope, "popup_and_redirect",
                R.string.popup_permission_title, 0, null, 12, null);

        // PC 버전 항시 표시
        SectionScope.addEntry$default(usefulScope, "request_desktop_site",
                R.string.desktop_site_title, 0, null, 12, null);
         // Mask 12: no summary and the default predicate.
         SectionScope.addEntry$default(usefulScope, "close_tab_noti",
                R.string.prefs_alert_close_tab_noti_title, 0, null,
                12, null);

        // 네이버 새탭 사용
        SectionScope.addEntry$default(usefulScope, "using_naver_new_tab",
                R.string.prefs_using_naver_new_tab_title, 0,
                activity -> isUsefulPreferencesActive((Activity) activity),
                4, null);

        // 듀얼 탭 시작
        SectionScope.addEntry$default(usefulScope, "dual_tab_auto_start_switch",
                R.string.prefs_dual_tab_auto_start_pref_title, 0,
                activity -> isUsefulPreferencesEnabled((Activity) activity),
                4, null);

        // <고급>
        //푸시 알림 설정
        SectionScope.addEntry$default(
                new SectionScope($this$addSection, MAIN_PREFERENCE_CLASS,
                        ArraysKt.toList(new int[] {R.string.prefs_section_advanced})),
                "push_notification_settings", R.string.prefs_push_notification_settings, 0,
                activity -> isSignedInForSync((Activity) activity),
                4, null);

        // A throwaway scope used for one entry. Its key is taken from the scrapbook push
        // category's service code rather than a string literal, and it is shown when
        // isSignedInForAccount holds.
        new SectionScope($this$addSection,
                PushNotificationSettingsPreferences.class,
                ArraysKt.toList(new int[] {
                        R.string.prefs_section_advanced,
                        R.string.prefs_push_notification_settings})).addEntry(
                WhalePushCategory.SCRAPBOOK.getServiceCode(), R.string.setting_notification_scrapbook_invitation,
                R.string.setting_notification_scrapbook_invitation_desc,
                activity -> isSignedInForAccount(activity)
        );

        // 사이트 설정
        SectionScope.addEntry$default(
                new SectionScope($this$addSection, MAIN_PREFERENCE_CLASS,
                        ArraysKt.toList(new int[] {R.string.prefs_section_advanced})), "content_settings",
                R.string.prefs_site_settings, 0, null, 12, null);
        // Called right after the content_settings link, so the site category entries follow that
        // link in the list.
        addSiteSettingsSection($this$addSection);

        // 콘텐츠 설정
        SectionScope.addEntry$default(
                new SectionScope($this$addSection, MAIN_PREFERENCE_CLASS,
                        ArraysKt.toList(new int[] {R.string.prefs_section_advanced})),
                "whale_content_settings", R.string.prefs_advanced_contents, 0,
                null, 12, null);
        // Contents subpage scope. Its two picture-in-picture rows use predicates that always
        // return false, so only the HWP and download rows can be offered.
        SectionScope contentsScope = new SectionScope(
                $this$addSection, ContentsPreferences.class,
                ArraysKt.toList(new int[] {
                        R.string.prefs_section_advanced,
                        R.string.prefs_advanced_contents}));

        // HWP 자동 열기
        SectionScope.addEntry$default(
                contentsScope, "hwp_viewer_click_open",
                R.string.prefs_hwp_viewer_click_open, R.string.prefs_hwp_viewer_click_open_desc,
                null, 8, null);

        // 다운로드
        SectionScope.addEntry$default(contentsScope, "download",
                R.string.menu_downloads, 0, null, 12, null);

        // 화면 속 화면 설정
         SectionScope.addEntry$default(contentsScope, "pip_settings",
                 R.string.prefs_pip_setting_title, 0,
                activity -> isContentsPreferenceOne((Activity) activity), 4, null);

        // 다른 탭 이동시 화면 속 화면 작은 창 표시
         contentsScope.addEntry("pip_auto_play_switch",
                 R.string.prefs_auto_play_pip_swivel_normal,
                 R.string.prefs_auto_play_pip_summary,
                activity -> isContentsPreferenceTwo(activity)
        );


        // 제츠처 (화면 제스처)
        SectionScope.addEntry$default(
                new SectionScope($this$addSection, MAIN_PREFERENCE_CLASS,
                        ArraysKt.toList(new int[] {R.string.prefs_section_advanced})), "gesture",
                R.string.prefs_gesture, 0, null, 12, null);
        // Gesture subpage scope. The last two rows share one condition,
        // GesturePreference.isSwipeGestureShown.
        SectionScope gestureScope = new SectionScope(
                $this$addSection, GesturePreference.class, ArraysKt.toList(new int[] {
                R.string.prefs_section_advanced,
                R.string.prefs_gesture}));

        // 두 번 두드하여 빠른 검색 열기
        SectionScope.addEntry$default(gestureScope, "double_tap_quick_search",
                R.string.prefs_double_tap_quick_search, 0, null,
                12, null);

        // 양쪽 가장자리에서 스와이프하면 페이지 간 이동
        SectionScope.addEntry$default(
                gestureScope, "page_navigation",
                R.string.prefs_page_navigation, R.string.prefs_page_navigation_desc, null,
                8, null);
        //뷰화면 표시 손동작 활성화
        SectionScope.addEntry$default(gestureScope, "pinch_view_open",
                R.string.prefs_pinch_out_gesture, R.string.prefs_pinch_out_gesture_desc,
                null, 8, null);

        // 빠른 검색 열기
        gestureScope.addEntry("quick_search_open",
                R.string.prefs_quick_search_open,
                R.string.prefs_quick_search_open_desc,
                activity -> isGestureEnabled(activity)
        );

        // 탭 목록 화면 열기(화면제스처)
         gestureScope.addEntry("tab_overview_open",
                 R.string.prefs_tab_overview_open,
                 R.string.prefs_tab_overview_open_desc,
                activity -> isGestureFlagEnabled(activity)
        );

        //클린웹
        SectionScope.addEntry$default(
                new SectionScope($this$addSection, MAIN_PREFERENCE_CLASS,
                        ArraysKt.toList(new int[] {R.string.prefs_section_advanced})),
                "cleanweb", R.string.prefs_cleanweb, 0, null,
                12, null);
        // Clean web subpage scope, holding three rows that are always offered.
        SectionScope cleanWebScope = new SectionScope(
                $this$addSection, CleanWebPreference.class, ArraysKt.toList(new int[] {
                R.string.prefs_section_advanced,
                R.string.prefs_cleanweb}));

        // Mask 12: no summary and the default predicate.
        SectionScope.addEntry$default(cleanWebScope, "adblock",
                R.string.prefs_adblock, 0, null, 12, null);
        // 광고 차단 예외 사이트
        SectionScope.addEntry$default(
                cleanWebScope, "ads",
                R.string.prefs_allow_site_list, 0, null, 12,
                null);
        // 악성광고 신고
         SectionScope.addEntry$default(cleanWebScope, "report_malicious_advertising",
                 R.string.report_adblock, 0, null, 12, null);


        // 언어
        SectionScope.addEntry$default(
                new SectionScope($this$addSection, MAIN_PREFERENCE_CLASS,
                        ArraysKt.toList(new int[] {R.string.prefs_section_advanced})),
                "languages", R.string.language_settings, 0, null, 12,
                null);
        // Language settings page scope under the advanced title and then the language title. It
        // holds one row.
        SectionScope languageScope = new SectionScope($this$addSection,
                LanguageSettings.class, ArraysKt.toList(new int[] {
                R.string.prefs_section_advanced,
                R.string.language_settings}));

        // 기기 언어 사용
         SectionScope.addEntry$default(languageScope, "follow_device_language_toggle",
                 R.string.app_language_auto_toggle, 0,
                activity -> isLanguageSettingsOn((Activity) activity), 4, null);
    }

    /**
     * Adds the app-information links on the main page, then the rows of the about page beneath
     * them.
     */
    public final void addWhaleSection(List<SettingsSearchEntry> $this$addSection) {
        // 웨일 section
        SectionScope scope = new SectionScope($this$addSection, mainPreferencesClass, ArraysKt.toList(new int[] {R.string.prefs_category_whale}));
        // 새 기능(new features )
        SectionScope.addEntry$default(scope, "new_feature", R.string.new_feature_title, 0, null, 12, null);
        // 웨일 고객 센터
        SectionScope.addEntry$default(scope, "whale_help_center", R.string.prefs_whale_help_center, 0, null, 12, null);
        // 웨일 Lab
        SectionScope.addEntry$default(scope, "whale_lab", R.string.prefs_whale_lab, 0, null, 12, null);

        // 의견 보내기
        SectionScope.addEntry$default(scope, "feedback", R.string.prefs_feedback, 0, null, 12, null);

        // 웨일 정보(Whale Infomation)
        SectionScope.addEntry$default(scope, "whale_information", R.string.prefs_about_whale, 0, null, 12, null);

        // 웨일 정보 페이지
        int[] rIds1 = new int[] {R.string.prefs_category_whale, R.string.prefs_about_whale};
        // The about page's title path repeats the category title and the about title used by the
        // "whale_information" link just above.
        SectionScope scope1 = new SectionScope($this$addSection, WhaleInfoPreferences.class, ArraysKt.toList(rIds1));

        // This and the next four rows all use mask 12, so they have no summary and are always
        // offered.
        SectionScope.addEntry$default(
                scope1, "app_information",
                R.string.prefs_app_information, 0, null, 12, null);
        // Mask 12: no summary and the default predicate.
        SectionScope.addEntry$default(
                scope1, "open_source_licenses",
                R.string.open_source_license_title, 0, null, 12, null);
        // Mask 12: no summary and the default predicate.
        SectionScope.addEntry$default(
                scope1, "terms_of_service",
                R.string.prefs_terms_of_service_title, 0, null, 12, null);
        // Mask 12: no summary and the default predicate.
        SectionScope.addEntry$default(
                scope1, "whale_on_terms_of_service",
                R.string.prefs_whale_on_terms_of_service_title, 0, null, 12, null);

        // Last entry of the whole list, because addWhaleSection is the final call in buildEntries.
        SectionScope.addEntry$default(
                scope1,"privacy_notice",
                R.string.prefs_privacy_notice_title, 0, null, 12, null);
    }

    /**
     * Turns each numbered site settings category into a search entry. The title is the override
     * when one exists, otherwise the content settings title, and the key comes from
     * SiteSettingsCategory.z. Each category's visibility comes from SiteSettings.e6 through one
     * shared delegate.
     */
    public final void addSiteSettingsSection(List<SettingsSearchEntry> $this$addSection) {

        // The two headings match the advanced title and the content_settings link that
        // addAdvancedSection adds just before calling here.
        int[] rIds = new int[] {R.string.prefs_section_advanced, R.string.prefs_site_settings};
        // All category entries share this scope and therefore target the SiteSettings page.
        SectionScope scope = new SectionScope(
                $this$addSection, SiteSettings.class, ArraysKt.toList(rIds));
        // Keys are category indices from the loop below. For these five indices the listed string
        // replaces whatever ContentSettingsResources.z would return.
        Map titleOverrides = MapsKt.mapOf(new Pair[] {
                TuplesKt.to(0, R.string.all_sites),
                TuplesKt.to(21, R.string.website_settings_storage),
                TuplesKt.to(28, R.string.zoom_info_preference_title),
                TuplesKt.to(30, R.string.third_party_cookies_link_row_label),
                TuplesKt.to(35, R.string.website_settings_block_most_visited)});

        // Created once per build and captured by every category predicate and by the
        // autorevocation predicate. Because the entry list is cached, these lambdas keep the
        // delegate, and the profile it was given, from the first build.
        ChromeSiteSettingsDelegate delegate = new ChromeSiteSettingsDelegate(ContextUtils.getApplicationContext(),
                ProfileManager.getLastUsedRegularProfile());

        // Categories without an override title fall back to the content settings title; 0 means none.
        for (int i = 0; i < 36; i++) {
            // Boxed lookup: an index with no override yields null, which sends it to the fallback
            // on the next line.
            Integer overrideRes = (Integer) titleOverrides.get(i);
            // Worked case: i = 21 finds an override and uses R.string.website_settings_storage. An
            // index missing from the map takes ContentSettingsResources.z(i) instead.
            int titleRes = (overrideRes != null) ? overrideRes.intValue() : ContentSettingsResources
                    .z(i);
            // When neither source gives a title, the category adds no entry at all, so the loop
            // can produce fewer than 36 entries.
            if (titleRes != 0) {
                // A per-iteration copy: the lambda below cannot capture the changing loop variable
                // i, so it captures this effectively final value instead.
                int category = i;
                // The key for the entry comes from SiteSettingsCategory.z for the same index. The
                // predicate runs SiteSettings.e6 for this category with the shared delegate each
                // time it is asked.
                SectionScope.addEntry$default(scope, SiteSettingsCategory.z(i), titleRes, 0,
                        activity -> isSiteSettingEnabled(delegate, category, (Activity) activity), 4,
                        null);
            }
        }

        // Added after the loop, so this toggle follows every category entry on the SiteSettings
        // page.
        scope.addEntry("permission_autorevocation",
                R.string.safety_hub_autorevocation_toggle_title,
                R.string.safety_hub_autorevocation_toggle_summary,
                activity -> {
                    // Visibility is whatever delegate.v() returns at the time of the check.
                    return isDelegateReady(delegate, activity);
                }
        );
    }

    // region Visibility predicates

    public static boolean isHttpsFirstBalancedModeOn(Activity activity) {
        // Reads the named feature flag each call. Paired with the next method, so exactly one of
        // the two https_first_mode entries is offered at a time.
        return ChromeFeatureList.isEnabled("HttpsFirstBalancedMode");
    }

    /**
     * Exact negation of the method above, used for the legacy HTTPS-first row.
     */
    public static boolean isHttpsFirstBalancedModeOff(Activity activity) {
        return !ChromeFeatureList.isEnabled("HttpsFirstBalancedMode");
    }

    /**
     * Ignores the Activity and returns PrivacySettings.v6 directly.
     */
    public static boolean isPrivacyEnabled(Activity activity) {
        return PrivacySettings.v6();
    }

    // Site settings
    public static boolean isSiteSettingEnabled(ChromeSiteSettingsDelegate delegate, int siteCategory, Activity activity) {
        // The Activity is unused. The category index and the delegate captured in
        // addSiteSettingsSection decide the result.
        return SiteSettings.e6(delegate, (siteCategory));
    }

    /**
     * The Activity is unused, and the result comes straight from the delegate.
     */
    public static boolean isDelegateReady(ChromeSiteSettingsDelegate delegate, Activity activity) {
        // Delegates the decision to v() on the shared site settings delegate.
        return delegate.v();
    }

    // Whale/profile
    public static boolean isWhalePreferenceDisabled(Activity activity) {
        // True when WhalePreferenceManager.getInstance().isSyncPassphraseGuideClosed() is false. Flipping the negation inverts when
        // the passphrase guide entry shows.
        return !WhalePreferenceManager.getInstance().isSyncPassphraseGuideClosed();
    }

    /**
     * Despite the name, the check is on the login email: an entry using it appears only for a
     * logged-in user with a non-empty email.
     */
    public static boolean hasDisplayName(Activity activity) {
        // A logged-out user returns false without reading the email at all.
        if (LoginManager.getInstance().isLoggedIn()) {
            // The value checked here is the email returned by the login manager.
            CharSequence name = LoginManager.getInstance().getEmail();
            // Worked case: logged in with email "" gives length 0, so the result is false. A null
            // email is also false.
            return !(name == null || name.length() == 0);
        }
        // Reached only when not logged in.
        return false;
    }

    /**
     * Thin wrapper so the login check can be passed as a visibility lambda.
     */
    public static boolean isLoggedIn(Activity activity) {
        // Reads the login state on every call, so visibility follows the current login.
        return LoginManager.getInstance().isLoggedIn();
    }

    // Sync
    public static boolean isSignedInForSync(Activity activity) {
        // Same login-manager check as isSignedInForAccount. Both push-related entries therefore
        // appear or vanish together.
        return LoginManager.getInstance().isNaverLogin();
    }

    /**
     * Identical body to isSignedInForSync. It serves the scrapbook push entry.
     */
    public static boolean isSignedInForAccount(Activity activity) {
        // Identical body to isSignedInForSync, so the two predicates always agree.
        return LoginManager.getInstance().isNaverLogin();
    }

    // Useful preferences
    public static boolean isUsefulPreferencesEnabled(Activity activity) {
        // Any entry using this predicate, currently dual_tab_auto_start_switch, is never offered
        // in search results.
        return false; // the page keeps the dual-screen rows for dual-screen devices: none here
    }

    /**
     * Two conditions must both hold: the locale country matches "kr" and the embedded page
     * preference is off.
     */
    public static boolean isUsefulPreferencesActive(Activity activity) {
        // equalsIgnoreCase means a country of either "KR" or "kr" passes. The second term is a
        // static read on WhalePreferenceManager, not an instance call.
        return LocaleUtils.getCountry(activity).equalsIgnoreCase("kr") && !WhalePreferenceManager.isEmbeddedPageEnabled();
    }

    // Content preferences
    public static boolean isContentsPreferenceOne(Activity activity) {
        // Constant false, so pip_settings is never offered.
        return false; // the contents page holds no picture-in-picture rows
    }

    /**
     * Constant false, so pip_auto_play_switch is never offered.
     */
    public static boolean isContentsPreferenceTwo(Activity activity) {
        // The Activity is ignored, because the result is fixed.
        return false; // the contents page holds no picture-in-picture rows
    }

    // Gesture preferences
    public static boolean isGestureEnabled(Activity activity) {
        // Shares its condition with isGestureFlagEnabled, so the quick search and tab overview
        // rows show together.
        return GesturePreference.isSwipeGestureShown();
    }

    /**
     * Same body as isGestureEnabled.
     */
    public static boolean isGestureFlagEnabled(Activity activity) {
        // The same static swipe-gesture check as the method above.
        return GesturePreference.isSwipeGestureShown();
    }

    // Language settings
    public static boolean isLanguageSettingsOn(Activity activity) {
        // Ignores the Activity and returns LanguageSettings.w6.
        return LanguageSettings.w6();
    }

    // Screen appearance
    public static boolean isLocationBarPositionShown(Activity activity) {
        // Either condition is enough: a tablet context that is not multi-display, or an Activity
        // that ScreenAppearancePreferences reports as on the default display.
        return DeviceFormFactor.isNonMultiDisplayContextOnTablet(activity)
                || ScreenAppearancePreferences.isOnDefaultDisplay(activity);
    }

    /**
     * Constant false, so location_bar_embedded_in_toolbar never appears in results.
     */
    public static boolean isEmbeddedLocationBarShown(Activity activity) {
        // The Activity is ignored, because the result is fixed.
        return false; // the page takes the switch out of its list
    }

    /**
     * Both the single-line toolbar and the location bar embedded in the toolbar must be on before
     * the swipe row is offered.
     */
    public static boolean isToolbarSwipeShown(Activity activity) {
        // Each getInstance call reads the shared preference manager, so the result follows the
        // current preference values.
        return WhalePreferenceManager.getInstance().isToolbarSingleLineEnabled()
                && WhalePreferenceManager.getInstance().isLocationBarEmbeddedInToolbar();
    }

    /**
     * True only for a tablet context that is not multi-display. Because it is the negation of
     * isToolbarAlwaysShowsShown, one always-show row is offered per device.
     */
    public static boolean isTabBarAlwaysShowsShown(Activity activity) {
        // Also used by isSideBarSettingShown, so the sidebar row shares this visibility.
        return DeviceFormFactor.isNonMultiDisplayContextOnTablet(activity);
    }

    /**
     * Negation of the tablet check above: phones and multi-display contexts get the toolbar row
     * instead of the tab bar row.
     */
    public static boolean isToolbarAlwaysShowsShown(Activity activity) {
        // Uses the same DeviceFormFactor call as isTabBarAlwaysShowsShown, so the two never agree.
        return !DeviceFormFactor.isNonMultiDisplayContextOnTablet(activity);
    }

    /**
     * Passes the Activity through to ScreenAppearancePreferences.canUseCustomToolbar.
     */
    public static boolean isCustomToolbarShown(Activity activity) {
        // The result comes wholly from ScreenAppearancePreferences for this Activity.
        return ScreenAppearancePreferences.canUseCustomToolbar(activity);
    }

    /**
     * Complement of isTabListSwipeToCloseShown. The tab order row shows only when the overview is
     * not in simple mode.
     */
    public static boolean isTabListOrderShown(Activity activity) {
        // Read fresh on each call, so switching the overview style changes which tab-list row
        // search offers.
        return !WhalePreferenceManager.getInstance().isCustomOverviewSimple();
    }

    /**
     * Offered only in simple overview mode, the opposite case to the tab order row.
     */
    public static boolean isTabListSwipeToCloseShown(Activity activity) {
        // The same preference read as isTabListOrderShown, without the negation.
        return WhalePreferenceManager.getInstance().isCustomOverviewSimple();
    }

    /**
     * Same tablet check as isTabBarAlwaysShowsShown.
     */
    public static boolean isSideBarSettingShown(Activity activity) {
        // Depends only on the Activity's device form factor.
        return DeviceFormFactor.isNonMultiDisplayContextOnTablet(activity);
    }

    /**
     * Depends on the device having a software navigation bar.
     */
    public static boolean isNavigationBarSwitchShown(Activity activity) {
        // WhaleFullscreenManager decides this from the Activity.
        return WhaleFullscreenManager.hasSoftwareNavigationBarOnDevice(activity);
    }

    // Custom night mode
    public static boolean isFollowSystemShown(Activity activity) {
        // Both conditions are required. With the dark theme off, the row is hidden whatever the OS
        // level.
        return WhalePreferenceManager.getInstance().isUiDarkThemeEnabled() && WhaleThemeManager.isQOrLater();
    }

    /**
     * Visibility rides on the dark UI theme switch alone.
     */
    public static boolean isNightAlwaysShown(Activity activity) {
        // Same check as isNightModeTimeEnabled and isAutoBrightNightModeShown.
        return WhalePreferenceManager.getInstance().isUiDarkThemeEnabled();
    }

    /**
     * Despite the name, this does not check whether the mode is TIME, only that the dark theme is
     * on.
     */
    public static boolean isNightModeTimeEnabled(Activity activity) {
        // Identical body to isNightAlwaysShown.
        return WhalePreferenceManager.getInstance().isUiDarkThemeEnabled();
    }

    /**
     * Needs the dark theme on plus the light-sensor dark mode from WhaleThemeManager.
     */
    public static boolean isLightSensorShown(Activity activity) {
        // Uses the preference manager for the first term and the theme manager instance for the
        // second.
        return WhalePreferenceManager.getInstance().isUiDarkThemeEnabled()
                && WhaleThemeManager.getInstance().isLightSensorDarkModeOn();
    }

    /**
     * Worked case: dark theme on with the mode set to anything other than TIME gives false.
     */
    public static boolean isNightBeginTimeShown(Activity activity) {
        // The && short-circuits, so the mode is only read when the dark theme is enabled.
        return WhalePreferenceManager.getInstance().isUiDarkThemeEnabled()
                && WhalePreferenceManager.getInstance().getDarkThemeMode() == DarkThemeMode.TIME;
    }

    /**
     * Same body as isNightBeginTimeShown, so the begin and end rows match.
     */
    public static boolean isNightModeEndTimeSet(Activity activity) {
        // The same two-part check as the begin-time predicate.
        return WhalePreferenceManager.getInstance().isUiDarkThemeEnabled()
                && WhalePreferenceManager.getInstance().getDarkThemeMode() == DarkThemeMode.TIME;
    }

    /**
     * Shown whenever the dark UI theme is enabled.
     */
    public static boolean isAutoBrightNightModeShown(Activity activity) {
        // The same single check as isNightAlwaysShown.
        return WhalePreferenceManager.getInstance().isUiDarkThemeEnabled();
    }

    /**
     * Used for day_mode_web_contents_switch, and true only while the dark UI theme is on.
     */
    public static boolean isNightModeBrightnessEnabled(Activity activity) {
        // The same single check as the other dark-theme-only predicates.
        return WhalePreferenceManager.getInstance().isUiDarkThemeEnabled();
    }

    // Privacy settings
    public static boolean isThirdPartyCookiesShown(Activity activity) {
        // Negation of isTrackingProtectionShown, so third_party_cookies and tracking_protection
        // never show together.
        return !PrivacySettings.x6();
    }

    /**
     * Offered exactly when the third-party cookies row is not.
     */
    public static boolean isTrackingProtectionShown(Activity activity) {
        // Returns PrivacySettings.x6 as is.
        return PrivacySettings.x6();
    }

    /**
     * Independent of the cookies pair, because it reads PrivacySettings.w6 rather than x6.
     */
    public static boolean isIncognitoTrackingProtectionsShown(Activity activity) {
        // The Activity argument is ignored.
        return PrivacySettings.w6();
    }




}
