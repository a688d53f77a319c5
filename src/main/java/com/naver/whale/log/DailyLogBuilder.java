/*
 * Gathers the browser's current settings into a tree of LogItem nodes for a daily usage log.
 * buildLog and buildSecondaryLog wrap their work in Single.fromCallable, so no setting is read
 * until a subscriber runs the callable. Each then builds a root with LogItem.create and copies in
 * sub-nodes from the node helpers under fixed keys. The string-valued helpers turn numeric
 * preference codes into label strings. The static settingNames table is shared by the menu and
 * toolbar builders and maps item ids to log keys; initSettingNames fills it lazily and buildLog
 * clears it when it finishes.
 */
package com.naver.whale.log;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.naver.whale.browserlock.BrowserLock;
import com.naver.whale.custom.feature.FeatureFactory;
import com.naver.whale.preferences.HomeTypePolicy;
import com.naver.whale.user.LoginManager;

import io.reactivex.Single;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.chromium.base.ApplicationStatus;
import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.DefaultBrowserInfo;
import org.chromium.chrome.browser.accessibility.settings.ChromeAccessibilitySettingsDelegate;
import org.chromium.chrome.browser.autofill.PersonalDataManager;
import org.chromium.chrome.browser.autofill.PersonalDataManagerFactory;
import org.chromium.chrome.browser.dom_distiller.DomDistillerServiceFactory;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.prefetch.settings.PreloadPagesSettingsBridge;
import org.chromium.chrome.browser.privacy.settings.PrivacyPreferencesManagerImpl;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.search_engines.TemplateUrlServiceFactory;
import org.chromium.chrome.browser.sync.SyncServiceFactory;
import org.chromium.chrome.browser.tabmodel.TabModelSelector;
import org.chromium.chrome.browser.theme.NtpBackgroundManager;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.chrome.browser.theme.model.NtpBackground;
import org.chromium.chrome.browser.theme.model.NtpPeriod;
import org.chromium.components.browser_ui.site_settings.WebsitePreferenceBridge;
import org.chromium.components.dom_distiller.core.DomDistillerService;
import org.chromium.components.prefs.PrefService;
import org.chromium.components.search_engines.TemplateUrl;
import org.chromium.components.sync.SyncService;
import org.chromium.components.user_prefs.UserPrefs;
import org.chromium.ui.base.DeviceFormFactor;

/**
 * Every member is static, so the class is used only through its static methods.
 */
public final class DailyLogBuilder {

    /**
     * Lookup table indexed by menu or toolbar item id, holding the log key for that id or null. It
     * stays null until initSettingNames fills it and is reset to null at the end of buildLog, so
     * each full log build starts from a freshly filled table.
     */
    public static String[] settingNames;

    /**
     * Throws on construction so the class is used only through its static members.
     */
    public DailyLogBuilder() {
        throw new UnsupportedOperationException();
    }

    public static String fontSizeLabel(Profile profile) {
        return (int) 0.0F + "%";
    }

    /**
     * Records the three gesture toggles as booleans under fixed keys; each call builds a new Node
     * and returns it to the caller for copying into the log.
     */
    public static LogItem.Node gesturesNode() {
        LogItem.Node node = new LogItem.Node();

        node.getByPath("pageNavigation").setValue(WhalePreferenceManager
                .getInstance()
                .isEdgeSwipeEnabled());

        node.getByPath("quickSearch").setValue(WhalePreferenceManager
                .getInstance()
                .isQuickSearchGestureEnabled());

        node.getByPath("tabList").setValue(WhalePreferenceManager
                .getInstance()
                .isTabOverviewOpenGestureEnabled());

        return node;
    }

    /**
     * Maps the home type code to a label: 1 gives "newTab" and 2 gives "blankPage". Any other
     * value, including unexpected codes, falls through to "specifiedPage".
     */
    public static String homeButtonValue() {
        int homeType = HomeTypePolicy.getHomeType();

        String value;

        if (homeType == 1) {
            value = "newTab";
        } else if (homeType == 2) {
            value = "blankPage";
        } else {
            value = "specifiedPage";
        }

        return value;
    }

    public static LogItem.Node searchNode() {
        return LogItem.Node.create(node ->
                node.getByPath("search").setValue(
                        WhalePreferenceManager.getInstance().isSearchWidgetInstalled()));
    }

    public static LogItem.Node swipeToCloseNode() {
        return LogItem.Node.create(node ->
                node.getByPath("swipeToCloseTab").setValue(
                        WhalePreferenceManager.getInstance().isSimpleOverviewSwipeToClose()));
    }

    /**
     * Records eight boolean lock flags, read directly from BrowserLock, under one node. The flags
     * are read independently, so for example "pattern" can be true while "use" is false if
     * BrowserLock reports them that way.
     */
    public static LogItem.Node lockBrowserNode() {
        return LogItem.Node.create(node -> {
            node.getByPath("use").setValue(
                    BrowserLock.isBrowserLockEnable());

            node.getByPath("pattern").setValue(
                    BrowserLock.isBrowserLockPattern());

            node.getByPath("fingerprint").setValue(
                    BrowserLock.isBrowserLockFingerprint());

            node.getByPath("appLaunch").setValue(
                    BrowserLock.isAppLaunchLockMode());

            node.getByPath("secretMode").setValue(
                    BrowserLock.isSecretLaunchLockMode());

            node.getByPath("downloads").setValue(
                    BrowserLock.isDownloadCheckLockMode());

            node.getByPath("history").setValue(
                    BrowserLock.isHistoryCheckLockMode());

            node.getByPath("bookmarks").setValue(
                    BrowserLock.isBookmarkCheckLockMode());
        });
    }

    /**
     * Fills settingNames first, because the loop below indexes into that table and would fail on a
     * null array.
     */
    public static LogItem.Node editMenuNode() {
        initSettingNames();

        // Loader features are item ids; copying them into a HashSet removes duplicates, so
        // settingCount is the number of distinct ids. For example, features [2, 22, 22] give a set
        // of {2, 22} and a count of 2.
        Set<Integer> menuItemSet = new HashSet<>(FeatureFactory.createMenuFeatureLoader(false).loadFeatures());

        return LogItem.Node.create(node -> {
            node.getByPath("settingCount").setValue(menuItemSet.size());

            // Only ids that have a name in settingNames become keys. Each key is true when its id
            // is in the loaded set, so with the set {2, 22}, "bookmarks" and "newTab" are true and
            // every other named key is false.
            for (int i = 0; i < settingNames.length; i += 1) {
                String key = settingNames[i];

                if (!TextUtils.isEmpty(key)) {
                    node.getByPath(key).setValue(menuItemSet.contains(i));
                }
            }
        });
    }

    /**
     * Writes a label rather than a boolean: an expanded shortcut area is logged as "showAll",
     * otherwise as "showLess".
     */
    public static LogItem.Node newTabNode() {
        return LogItem.Node.create(node -> {
            boolean shown = WhalePreferenceManager.getInstance().isNtpShortcutExpanded();
            node.getByPath("favorites.show").setValue(shown ? "showAll" : "showLess");
        });
    }

    /**
     * Builds four independent blocks from the new-tab background manager: image change period,
     * theme, widget mode and scrapbook visibility.
     */
    public static LogItem.Node newTabSettingsNode() {
        return LogItem.Node.create(node -> {
            NtpBackgroundManager manager = WhaleThemeManager.getInstance().getNtpBackgroundManager();
            {
                // 이미지 변경 주기
                String value = "";
                NtpPeriod changePeriod = manager.getChangePeriod();
                // The switch has no default, so a period other than these three leaves value empty
                // and "switchImages" is simply not written.
                switch (changePeriod) {
                    case EVERY:
                        value = "everytime";
                        break;
                    case DAILY:
                        value = "everyday";
                        break;
                    case FIX:
                        value = "never";
                        break;
                }

                if (!TextUtils.isEmpty(value)) {
                    node.getByPath("switchImages").setValue(value);
                }
            }

            {
                NtpBackground currentBackground = manager.getCurrentBackground();
                // The theme key depends on the kind of background. A downloaded theme logs its own
                // key, and a user-picked image always logs "albumList". Every other background
                // logs its stored name.
                if (currentBackground.isDownloadedTheme()) {
                    // theme.key 의 값으로 설정
                    node.getByPath("theme").setValue(currentBackground.getKey());
                } else if (currentBackground.isUserTheme()) {
                    node.getByPath("theme").setValue("albumList");
                } else {
                    // wLogThemeName 의 값으로 설정, 비어 있으면 updateWLogThemeName() 로 설정
                    String themeName = currentBackground.getWLogThemeName();
                    if (TextUtils.isEmpty(themeName)) {
                        // When no stored theme name exists, the manager's update call supplies
                        // one, so "theme" is still written with the result of that call.
                        themeName = manager.updateWLogThemeName();
                    }

                    node.getByPath("theme").setValue(themeName);
                }
            }

            {
                int widgetMode = WhaleThemeManager.getInstance().getNtpWidgetMode();
                String value = "";
                // Widget mode 0 gives "default" and 1 gives "clock"; any other value is logged as
                // "weather".
                if (widgetMode == 0) {
                    value = "default";
                } else if (widgetMode == 1) {
                    value = "clock";
                } else {
                    value = "weather";
                }
                node.getByPath("widgetMode").setValue(value);
            }

            {
                boolean shown = WhalePreferenceManager.getInstance().isNtpScrapbookUsed();
                node.getByPath("showScrapbook").setValue(shown);
            }
        });
    }

    /**
     * Combines a stored preference with the live system notification state from
     * deviceNotificationValue, so "devicenotification" is one of "on", "off" or "nopermission".
     */
    public static LogItem.Node notificationsNode() {
        return LogItem.Node.create(node -> {
            node.getByPath("scrapbookinvitation").setValue(WhalePreferenceManager
                    .getInstance()
                    .isScrapbookInvitationNotificationEnabled());

            node.getByPath("devicenotification").setValue(deviceNotificationValue());
        });
    }

    /**
     * Both entries use the same label scheme as the new-tab node: an expanded section is
     * "showAll", otherwise "showLess".
     */
    public static LogItem.Node omniboxNode() {
        return LogItem.Node.create(node -> {
            boolean favoriteSuggestionShown =
                    WhalePreferenceManager.getInstance().isFavoriteShortcutExpanded();
            node.getByPath("favorites.show").setValue(favoriteSuggestionShown ? "showAll" : "showLess");

            boolean mostVisitedSugestionShown =
                    WhalePreferenceManager.getInstance().isMostVisitedExpanded();
            node.getByPath("mostVisited.show").setValue(mostVisitedSugestionShown ? "showAll" : "showLess");
        });
    }

    /**
     * Records five suggestion-source toggles as booleans. The key strings are the exact names the
     * log expects and must not be renamed casually.
     */
    public static LogItem.Node omniboxSettingsNode() {
        return LogItem.Node.create(node ->{
            node.getByPath("favorites").setValue(WhalePreferenceManager
                    .getInstance()
                    .isFavoriteSuggestionEnabled());

            node.getByPath("mostVisited").setValue(WhalePreferenceManager
                    .getInstance()
                    .isMostVisitedSuggestionEnabled());

            node.getByPath("history").setValue(WhalePreferenceManager
                    .getInstance()
                    .isHistorySuggestionEnabled());

            node.getByPath("bookmarks").setValue(WhalePreferenceManager
                    .getInstance()
                    .isBookmarkSuggestionEnabled());

            node.getByPath("shortents").setValue(WhalePreferenceManager
                    .getInstance()
                    .isShortcutsSuggestionEnabled());
        });
    }

    /**
     * Builds the node directly instead of through Node.create; the two PiP flags end up as sibling
     * keys either way.
     */
    public static LogItem.Node pipNode() {
        LogItem.Node node = new LogItem.Node();

        node.getByPath("usePip").setValue(
                WhalePreferenceManager.getInstance().isPipEnabled());
        node.getByPath("continuePip").setValue(
                WhalePreferenceManager.getInstance().isPipAutoPlay());

        return node;
    }

    /**
     * Reads password and browsing-protection prefs by their preference path strings from the
     * profile's PrefService. If a path string changes, the value read here changes with it.
     */
    public static LogItem.Node privacyNode(Profile profile) {
        LogItem.Node node = new LogItem.Node();

        PrefService prefService = UserPrefs.get(profile);
        PersonalDataManager personalDataManager = PersonalDataManagerFactory.b(profile);

        {
            node.getByPath("passwords.use").setValue(
                    prefService.getBoolean(
                            "credentials_enable_service"));

            node.getByPath("passwords.autoLogin").setValue(
                    prefService.getBoolean(
                            "credentials_enable_autosignin"));
        }

        {
            node.getByPath("autoComplete.address").setValue(
                    personalDataManager.L());
        }

        {
            // Only prediction options 0 ("no") and 1 ("standard") have labels; for any other
            // value, value stays null and "preload" is left out of the node.
            int networkPredictionOption = PreloadPagesSettingsBridge.a(profile);
            String value = null;

            if (networkPredictionOption == 0) {
                value = "no";
            } else if (networkPredictionOption == 1) {
                value = "standard";
            }

            if (!TextUtils.isEmpty(value)) {
                node.getByPath("preload").setValue(value);
            }
        }

        {
            node.getByPath("doNotTrack").setValue(
                    prefService.getBoolean(
                            "enable_do_not_track"));
        }

        {
            node.getByPath("statNReport").setValue(
                    PrivacyPreferencesManagerImpl.s().f());
        }

        {
            node.getByPath("safeBrowsing").setValue(
                    prefService.getBoolean(
                            "safebrowsing.enabled"));
        }

        return node;
    }

    /**
     * Reads the reader-mode theme and font scale from the profile's distiller service inside the
     * node builder.
     */
    public static LogItem.Node readerModeNode(Profile profile) {
        return LogItem.Node.create(node -> {
            DomDistillerService distillerService = DomDistillerServiceFactory.c(profile);
            {
                int value = distillerService.a().d();

                String colorValue = null;
                // The codes map as 0 to "light", 1 to "dark" and 2 to "sepia"; the checks are not
                // in numeric order. Any other code leaves colorValue null, so "color" is omitted.
                if (value == 0) {
                    colorValue = "light";
                } else if (value == 2) {
                    colorValue = "sepia";
                } else if (value == 1) {
                    colorValue = "dark";
                }

                if (!TextUtils.isEmpty(colorValue)) {
                    node.getByPath("color").setValue(colorValue);
                }
            }

            {
                float scale = distillerService.a().c();
                // The scale becomes a whole percentage by truncation: a scale of 1.5 gives 150 and
                // "150%". A product such as 99.9 would drop to 99.
                String fontSizeValue = (int) (scale * 100) + "%";

                node.getByPath("fontSize").setValue(fontSizeValue);
            }
        });
    }

    /**
     * Scrollbar position 1 gives "left" and 2 gives "right"; 0 or any other value is reported as
     * "hide".
     */
    public static String scrollbarValue() {
        int scrollbarPosition =
                WhalePreferenceManager.getInstance().getQuickScrollbarPosition();

        String value;
        if (scrollbarPosition == 1) {
            value = "left";
        } else if (scrollbarPosition == 2) {
            value = "right";
        } else {
            value = "hide";
        }

        return value;
    }

    /**
     * settingCount holds the full list size, but only the first three entries are named. A list of
     * two engines writes setting1st and setting2nd; a list of five writes three names and a count
     * of 5.
     */
    public static LogItem.Node searchEngineNode(Profile profile) {
        List<TemplateUrl> list =
                TemplateUrlServiceFactory.getForProfile(profile).p();

        LogItem.Node node = new LogItem.Node();
        node.getByPath("settingCount").setValue(list.size());

        String[] keys = new String[]{"setting1st", "setting2nd", "setting3rd"};
        // Math.min keeps the index inside both the list and the three-entry keys array, so short
        // lists never throw.
        for (int i = 0; i < Math.min(list.size(), 3); i++) {
            TemplateUrl url = list.get(i);
            node.getByPath(keys[i]).setValue(url.h());
        }

        return node;
    }

    public static LogItem.Node siteSettingsNode(Profile profile) {
        PrefService PrefService = UserPrefs.get(profile);
        int controlValue = PrefService.getInteger("profile.cookie_controls_mode");

        // The cookie mode is read before the node builder runs. Mode 2 is logged as "secretMode"
        // and 1 as "3rdParty"; any other integer, including 0, is "allow".
        String cookiesValue = controlValue == 2 ? "secretMode"
                : controlValue == 1 ? "3rdParty"
                : "allow";

        return LogItem.Node.create(node -> {
            node.getByPath("cookies").setValue(cookiesValue);

            // Each boolean here comes from isCategoryEnabled with a fixed category number. A key
            // records whether that category is enabled for the profile.
            node.getByPath("location").setValue(
                    WebsitePreferenceBridge.isCategoryEnabled(
                            profile,
                            4));

            node.getByPath("camera").setValue(
                    WebsitePreferenceBridge.isCategoryEnabled(
                            profile,
                            9));

            node.getByPath("mic").setValue(
                    WebsitePreferenceBridge.isCategoryEnabled(
                            profile,
                            8));

            node.getByPath("noti").setValue(
                    WebsitePreferenceBridge.isCategoryEnabled(
                            profile,
                            5));

            // This entry is not a category check; it reads a boolean pref directly from the
            // profile's PrefService.
            node.getByPath("noti.quieter").setValue(
                    UserPrefs.get(profile).getBoolean(
                            "profile.content_settings.enable_quiet_permission_ui.notifications"));

            node.getByPath("javaScript").setValue(
                    WebsitePreferenceBridge.isCategoryEnabled(
                            profile,
                            2));

            node.getByPath("popUpNRedirect").setValue(
                    WebsitePreferenceBridge.isCategoryEnabled(
                            profile,
                            3));

            node.getByPath("bgSync").setValue(
                    WebsitePreferenceBridge.isCategoryEnabled(
                            profile,
                            21));

            {
                // This category is logged as a three-way label from its default setting rather
                // than as a boolean. The code 1 is "allowed", 3 is "ask" and 2 is "blocked".
                int protectedValue =
                        WebsitePreferenceBridge.getDefaultContentSetting(
                                profile,
                                15);

                String protectedContentValue = null;
                if (protectedValue == 1) {
                    protectedContentValue = "allowed";
                } else if (protectedValue == 3) {
                    protectedContentValue = "ask";
                } else if (protectedValue == 2) {
                    protectedContentValue = "blocked";
                }

                // Any other default-setting code leaves the label null, so "protected" is not
                // written.
                if (!TextUtils.isEmpty(protectedContentValue)) {
                    node.getByPath("protected").setValue(protectedContentValue);
                }
            }

            node.getByPath("nfc").setValue(
                    WebsitePreferenceBridge.isCategoryEnabled(
                            profile,
                            51));

            node.getByPath("usb").setValue(
                    WebsitePreferenceBridge.isCategoryEnabled(
                            profile,
                            35));

            node.getByPath("bluetooth").setValue(
                    WebsitePreferenceBridge.isCategoryEnabled(
                            profile,
                            20));

            node.getByPath("3rdLogin").setValue(
                    WebsitePreferenceBridge.isCategoryEnabled(
                            profile,
                            74));

            node.getByPath("desktopSite").setValue(
                    WebsitePreferenceBridge.isCategoryEnabled(
                            profile,
                            73));
        });
    }

    /**
     * Start tab 1 gives "previousPages" and 2 gives "whaleTab"; any other value yields "homePage".
     * toolbarNode reuses this result for its "startPage" key.
     */
    public static String startPageValue() {
        int startTab =
                WhalePreferenceManager.getInstance().getStartTab();

        return startTab == 1 ? "previousPages"
                : startTab == 2 ? "whaleTab"
                : "homePage";
    }

    public static LogItem.Node syncNode(Profile profile) {
        LogItem.Node node = new LogItem.Node();

        // Without a sync service the method returns a node made from an empty string. The caller
        // copies that under "syncSettings" instead of any per-type flags.
        SyncService syncService = SyncServiceFactory.getForProfile(profile);
        if (syncService == null) {
            return LogItem.Node.of("");
        }

        // The set holds the enabled sync type ids; each key below is true only when its fixed id
        // is in the set.
        Set<Integer> syncSet = syncService.tc();

        node.getByPath("bookmarks").setValue(syncSet.contains(0));
        node.getByPath("history").setValue(syncSet.contains(5));
        node.getByPath("passwords").setValue(syncSet.contains(2));
        node.getByPath("openTab").setValue(syncSet.contains(9));
        node.getByPath("autoComplete").setValue(syncSet.contains(3));
        node.getByPath("settings").setValue(syncSet.contains(1));

        return node;
    }

    /**
     * The selector's model for false supplies the normal count and the model for true the secret
     * count. The counts are read when the node builder runs.
     */
    public static LogItem.Node tabListNode(TabModelSelector selector) {
        return LogItem.Node.create(node -> {
            int normalCount = selector.getModel(false).getCount();
            int secretCount = selector.getModel(true).getCount();

            node.getByPath("bottomNormal").setValue(normalCount);
            node.getByPath("bottomSecretMode").setValue(secretCount);

            // the full-screen values repeat the same counts
            node.getByPath("fullNormal").setValue(normalCount);
            node.getByPath("fullSecretMode").setValue(secretCount);
        });
    }

    /**
     * Same id-to-key scheme as editMenuNode, but the feature set comes from the bottom toolbar
     * loader. Because the table is needed here too, it is filled again if still null.
     */
    public static LogItem.Node editToolbarNode() {
        initSettingNames();

        // Tablet detection prefers the last focused activity and falls back to the application
        // context when no activity is tracked. The result chooses which toolbar layout the loader
        // reads.
        boolean isTabletMode =
                DeviceFormFactor.isNonMultiDisplayContextOnTablet((ApplicationStatus.getLastTrackedFocusedActivity() != null) ? ApplicationStatus.getLastTrackedFocusedActivity() : ContextUtils.getApplicationContext());
        Set<Integer> menuItemSet =
                new HashSet<>(FeatureFactory.createBottomToolbarFeatureLoader(isTabletMode).loadFeatures());

        return LogItem.Node.create(node -> {
            node.getByPath("settingCount").setValue(menuItemSet.size());

            // Named ids present in the toolbar set become true and named ids absent from it become
            // false. Unnamed slots are skipped by the isEmpty check.
            for (int i = 0; i < settingNames.length; i += 1) {
                String key = settingNames[i];

                if (!TextUtils.isEmpty(key)) {
                    node.getByPath(key).setValue(menuItemSet.contains(i));
                }
            }
        });
    }

    /**
     * Only swipe option 1 maps to "useQuickBar"; every other option value reports
     * "moveToAnotherTab".
     */
    public static String toolbarSwipeValue() {
        final int TOOLBAR_SWIPE_OPTION_SWITCH_TAB = 1;

        if (WhalePreferenceManager
                .getInstance()
                .getToolbarSwipeOption() == TOOLBAR_SWIPE_OPTION_SWITCH_TAB) {
            return "useQuickBar";
        }

        return "moveToAnotherTab";
    }

    public static LogItem.Node closeTabNotiNode() {
        return LogItem.Node.create(node ->
                node.getByPath("closeTabNoti").setValue(
                        WhalePreferenceManager.getInstance().isCloseTabNotificationEnabled()));
    }

    /**
     * Collects appearance and usage settings for the "aprNUsg" branch, including values from
     * startPageValue, scrollbarValue and fontSizeLabel.
     */
    public static LogItem.Node toolbarNode(Profile profile) {
        return LogItem.Node.create(node -> {
            boolean useHideNavigationBar =
                    WhalePreferenceManager.getInstance().isNavigationBarHidden();
            node.getByPath("hideSoftKeys").setValue(useHideNavigationBar);

            boolean useHideStatusBarOnVideo =
                    WhalePreferenceManager.getInstance().isFullScreenEnabled();
            node.getByPath("hideStatusBar").setValue(useHideStatusBarOnVideo);

            // On tablets the fixed-toolbar flag comes from the always-show tab bar pref; on phones
            // it comes from the always-show toolbar pref. Both end up under the same "fixToolbar"
            // key.
            boolean isTabletMode = DeviceFormFactor.isNonMultiDisplayContextOnTablet(ContextUtils.getApplicationContext());
            boolean isFixed = isTabletMode
                    ? WhalePreferenceManager.getInstance().isTabBarAlwaysShowEnabled()
                    : WhalePreferenceManager.getInstance().isToolbarAlwaysShowEnabled();
            node.getByPath("fixToolbar").setValue(isFixed);

            node.getByPath("startPage").setValue(startPageValue());

            boolean linkAppEnabled = WhalePreferenceManager
                    .getInstance()
                    .isDeepLinkingEnabled(null);
            node.getByPath("linkAsApp").setValue(linkAppEnabled);

            node.getByPath("scrollbar").setValue(scrollbarValue());

            boolean showTabToTop =
                    WhalePreferenceManager.getInstance().isScrollTopEnabled();
            node.getByPath("scrollToTop").setValue(showTabToTop);

            {
                // A new accessibility delegate is built for the profile on each call, and the
                // boolean behind its b() accessor is logged as "forceZoom".
                ChromeAccessibilitySettingsDelegate chromeAccessibility =
                        new ChromeAccessibilitySettingsDelegate(
                                profile);
                boolean value = chromeAccessibility.b().getValue();

                node.getByPath("forceZoom").setValue(value);
            }

            // The four data-destruction flags become siblings under "dataDestruction" because
            // their keys share that dotted prefix.
            node.getByPath("dataDestruction.tabs").setValue(
                    WhalePreferenceManager.getInstance().isCloseAllTabsOnAppClose());
            node.getByPath("dataDestruction.cookiesNData").setValue(
                    WhalePreferenceManager.getInstance().isClearCookiesOnClose());
            node.getByPath("dataDestruction.cache").setValue(
                    WhalePreferenceManager.getInstance().isClearCacheOnClose());
            node.getByPath("dataDestruction.history").setValue(
                    WhalePreferenceManager.getInstance().isClearHistoryOnClose());

            // doubleTapLink is true only when the double-tap action type equals 1; any other type
            // is logged as false.
            node.getByPath("doubleTapLink").setValue(
                    WhalePreferenceManager.getInstance().getDoubleTapActionType() == 1);

            node.getByPath("font.use").setValue(
                    WhalePreferenceManager.getInstance().isCustomFontEnabled());

            node.getByPath("font.selectFont").setValue(
                    WhalePreferenceManager.getInstance().getCustomFontName());

            node.getByPath("font.fontSize").setValue(fontSizeLabel(profile));
        });
    }

    /**
     * fromCallable defers every read below until subscription, and each new subscriber runs the
     * whole callable again, producing a fresh LogItem.
     */
    public static Single<LogItem> buildLog(TabModelSelector selector) {
        return Single
                .fromCallable(() -> LogItem.create(node -> {
                    {
                        boolean isLoggedIn = LoginManager.getInstance().isLoggedIn();
                        node.getByPath("login").setValue(isLoggedIn);
                    }

                    {
                        int selectState = DefaultBrowserInfo.k(ContextUtils.getApplicationContext());
                        node.getByPath("defaultBrowser").setValue(selectState);
                    }

                    {
                        String value = homeButtonValue();
                        node.getByPath("homeButton").setValue(value);
                    }

                    {
                        // The value written is the negation of the single-line toolbar pref:
                        // single-line enabled gives false, disabled gives true.
                        boolean addressBarAtBottom =
                                !WhalePreferenceManager.getInstance().isToolbarSingleLineEnabled();
                        node.getByPath("addressBarAtTop").setValue(addressBarAtBottom);
                    }

                    // This key is written only when the single-line toolbar is on; otherwise the
                    // log leaves it out entirely.
                    if ((WhalePreferenceManager.getInstance().isToolbarSingleLineEnabled())) {
                        boolean combineToolbarWithAddressBar =
                                WhalePreferenceManager
                                        .getInstance()
                                        .isLocationBarEmbeddedInToolbar();
                        node.getByPath("combineToolbarWithAddressBar").setValue(combineToolbarWithAddressBar);
                    }

                    {
                        boolean tabListFullScreen =
                                !WhalePreferenceManager.getInstance().isCustomOverviewSimple();
                        node.getByPath("fullScreenTabList").setValue(tabListFullScreen);
                    }

                    {
                        // The swipe setting is recorded only when the single-line toolbar is on
                        // and the location bar is embedded in it. If either is off, no
                        // "toolbarSwipeSettings" key exists.
                        if ((WhalePreferenceManager.getInstance().isToolbarSingleLineEnabled())
                                && WhalePreferenceManager.getInstance().isLocationBarEmbeddedInToolbar()) {
                            String toolbarSwipeSetting =
                                    toolbarSwipeValue();

                            node.getByPath("toolbarSwipeSettings").setValue(toolbarSwipeSetting);
                        }
                    }

                    {
                        boolean hwpViewerOpenDirect =
                                WhalePreferenceManager.getInstance().isHwpViewerOpenDirect();

                        node.getByPath("hwpViewer").setValue(hwpViewerOpenDirect);
                    }

                    // Each helper builds its own Node and copyFrom places its content under the
                    // given key in the root. editToolbarNode and editMenuNode both need
                    // settingNames, which the first of them fills.
                    node.getByPath("darkMode").copyFrom(darkModeNode());

                    node.getByPath("pip").copyFrom(pipNode());
                    node.getByPath("gestures").copyFrom(gesturesNode());
                    node.getByPath("editToolbar").copyFrom(editToolbarNode());
                    node.getByPath("editMenu").copyFrom(editMenuNode());
                    node.getByPath("lockBrowser").copyFrom(lockBrowserNode());
                    node.getByPath("omnibox_content").copyFrom(omniboxNode());
                    node.getByPath("omnibox_settings").copyFrom(omniboxSettingsNode());
                    node.getByPath("newTab").copyFrom(newTabNode());
                    node.getByPath("tablist").copyFrom(tabListNode(selector));
                    node.getByPath("usefulFeatures").copyFrom(closeTabNotiNode());
                    node.getByPath("homeWidgets").copyFrom(searchNode());
                    node.getByPath("notifications").copyFrom(notificationsNode());

                    // Clears the shared table after both edit nodes are built, so the next
                    // buildLog run refills it through initSettingNames.
                    settingNames = null;
                }));
    }

    /**
     * @param profile the {@link Profile} to read settings data
     * @return {@link Single<LogItem>}
     */
    public static Single<LogItem> buildSecondaryLog(Profile profile) {
        return Single
                .fromCallable(() -> LogItem.create(node -> {
                    // Sub-nodes are built and copied in this order under their keys. syncNode may
                    // supply an empty-string node when the profile has no sync service.
                    node.getByPath("syncSettings").copyFrom(syncNode(profile));
                    node.getByPath("searchEngine").copyFrom(searchEngineNode(profile));
                    node.getByPath("aprNUsg").copyFrom(toolbarNode(profile));
                    node.getByPath("layout").copyFrom(swipeToCloseNode());
                    node.getByPath("cleanWeb").copyFrom(cleanWebNode(profile));
                    node.getByPath("siteSettings").copyFrom(siteSettingsNode(profile));
                    node.getByPath("privacy").copyFrom(privacyNode(profile));
                    node.getByPath("newTab_settings").copyFrom(newTabSettingsNode());
                    node.getByPath("readerMode").copyFrom(readerModeNode(profile));
                }));
    }

    /**
     * The logged flag is inverted: if category 25 is enabled for the profile, "abusiveAds" is
     * false, and if it is disabled, true.
     */
    public static LogItem.Node cleanWebNode(Profile profile) {
        LogItem.Node node = new LogItem.Node();

        boolean allowAbusiveAds =
                WebsitePreferenceBridge.isCategoryEnabled(
                        profile,
                        25);
        node.getByPath("abusiveAds").setValue(!allowAbusiveAds);

        return node;
    }

    public static LogItem.Node darkModeNode() {
        LogItem.Node node = new LogItem.Node();

        node.getByPath("use").setValue(
                WhalePreferenceManager.getInstance().isUiDarkThemeEnabled());

        String settingValue = "";
        int configuration = WhalePreferenceManager.getInstance().getDarkThemeMode();

        // Mode 0 is "system", 1 "always" and 2 "scheduled"; any other integer is reported as
        // "brightness". This overwrites the empty initial value.
        settingValue = configuration == 0 ?
                "system" : configuration == 1 ?
                "always" : configuration == 2 ?
                "scheduled" : "brightness";

        node.getByPath("settings").setValue(settingValue);

        node.getByPath("autoBrightness").setValue(
                WhalePreferenceManager.getInstance().isOverlayForNightModeShown());

        node.getByPath("darkWebPage").setValue(
                WhalePreferenceManager.getInstance().isWebContentsDarkThemeEnabled());

        return node;
    }

    /**
     * Returns "on" whenever the system reports notifications enabled for the app, before any
     * permission logic runs.
     */
    public static String deviceNotificationValue() {
        Context context = ContextUtils.getApplicationContext();

        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return "on";
        }

        boolean isPermissionRequiredOSVersion = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
        boolean shouldRequestPermission =
                WhalePreferenceManager.getInstance()
                        .getPostNotificationsPermissionState() == 0;

        // "nopermission" needs all three conditions together. The OS must be API 33 or newer, the
        // stored permission state must be 0 and POST_NOTIFICATIONS must not be granted. For
        // example, API 32 with notifications off always yields "off".
        if (shouldRequestPermission && isPermissionRequiredOSVersion) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {
                return "nopermission";
            }
        }

        return "off";
    }

    /**
     * Returns at once while the table exists, so repeated calls inside one build leave it
     * untouched; after buildLog nulls it, the next call rebuilds it.
     */
    public static void initSettingNames() {
        if (settingNames != null) {
            return;
        }
        // log keys indexed by toolbar/menu item id
        settingNames = new String[50];

        {
            // The array has 50 slots, so ids run from 0 to 49. Slots not assigned here stay null
            // and the edit-node loops skip them.
            settingNames[22] = "newTab";
            settingNames[2] = "bookmarks";
            settingNames[29] = "scrapbook";
            settingNames[42] = "whaleOn";
        }

        {
            settingNames[34] = "secretMode";
            settingNames[9] = "history";
            settingNames[7] = "downloads";
            settingNames[5] = "translation";
            settingNames[4] = "capture";
            settingNames[6] = "readerMode";
            settingNames[10] = "darkMode";
            settingNames[8] = "findInPage";
            settingNames[43] = "sendToPc";
            settingNames[3] = "share";
            settingNames[12] = "desktopSite";
            settingNames[16] = "quickSearch";
            settingNames[32] = "tools";
            settingNames[13] = "addToFavorites";
            settingNames[11] = "addToHomeScreen";
            settingNames[23] = "closeTab";
            settingNames[26] = "quit";
            settingNames[46] = "recentTabs";
            settingNames[47] = "textSize";
            settingNames[45] = "qrCode";
        }

        {
            settingNames[17] = "backward";
            settingNames[18] = "forward";
            settingNames[15] = "home";
            settingNames[21] = "tabList";
            settingNames[20] = "menu";
            settingNames[49] = "tabAlarmSetting";
        }
    }
}
