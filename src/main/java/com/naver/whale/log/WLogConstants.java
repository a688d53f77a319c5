/*
 * Holds the fixed strings that make up a logging vocabulary, grouped by area into nested static
 * classes: screen names, event categories, action verbs, event values, and per-feature event names
 * under Event. Nothing here holds mutable state, and every String field is public static final
 * with a literal initializer, so Java treats each one as a compile-time constant and copies its
 * text into any class that reads it; changing a value therefore needs those readers rebuilt. A few
 * static helpers derive keys: one joins a fixed base with a mode word, and two map a small integer
 * id to a tutorial key. EventValue instead exposes its words through methods, which are not
 * constants and are not copied into callers. The same text often appears under several field names
 * in different groups, so two fields with equal text cannot be told apart once the string is
 * passed on.
 */
package com.naver.whale.log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Serves only as a namespace: it declares no instance state and no methods of its own, so the
 * implicit public constructor yields an empty object. Members are reached through the nested
 * classes, for example WLogConstants.Event.History.deleteAll.
 */
public class WLogConstants {

    /**
     * This annotation only silences an IDE inspection that suggests narrower visibility for these
     * public members. SuppressWarnings is kept at source level only, so it has no effect on the
     * compiled class or at run time.
     */
    @SuppressWarnings("WeakerAccess")
    public static class Application {
        /**
         * The text is 'app', a single lowercase word, and it matches none of the General category
         * values.
         */
        public static final String appKey = "app";
        public static final String install = "install";

        /**
         * Builds the base 'maxTabCountOver', a dot, then a mode word chosen by the flag. Worked
         * example: true gives 'maxTabCountOver.secret' and false gives 'maxTabCountOver.normal'.
         * The separator is a dot, whereas most composite values here join segments with
         * underscores, so splitting the result on '_' returns it whole. Each call creates a new
         * StringBuilder and a new String, so compare results with equals rather than ==.
         */
        public static String maxTabCountOverKey(boolean isIncognito) {
            // The base and the dot are appended before the branch so that the two possible results
            // differ only in their final word.
            StringBuilder sb = new StringBuilder().append("maxTabCountOver").append('.');
            // A boolean allows only two outcomes, so this method can produce exactly two distinct
            // keys and no others.
            if (isIncognito) {
                sb.append("secret");
            } else {
                sb.append("normal");
            }
            // The builder is local to this call, so concurrent callers never share it and need no
            // locking.
            return sb.toString();
        }
    }

    /**
     * Names of screens and surfaces. Each value is either a single camelCase token or an area and
     * a detail joined by an underscore, as in 'addressBar_bottom'. Many of these strings are
     * repeated as ...Key fields in the Event classes. For example, history has the same text as
     * Event.History.historyKey, and downloads matches Event.Download.downloadsKey.
     */
    @SuppressWarnings("WeakerAccess")
    public static class Screen {
        public static final String downloads = "downloads";
        public static final String history = "history";
        public static final String translation = "translation";
        public static final String quickSearch = "quickSearch";
        public static final String recentTabs = "recentTabs";
        public static final String capture = "capture";
        public static final String findInPage = "findInPage";
        public static final String sendToPc = "sendToPc";
        public static final String readerMode = "readerMode";
        public static final String docViewer = "docViewer";
        public static final String tabAlert = "tabAlert";
        public static final String pinchView = "pinchView";
        public static final String notifications = "notifications";
        public static final String tabAlertSetting = "tabAlertSetting";
        public static final String tabAlertList = "tabAlertList";
        public static final String textSize = "textSize";
        public static final String browserLock = "browserLock";
        public static final String tutorial = "tutorial";
        public static final String whatsNew = "whatsNew";
        public static final String onboarding = "onboarding";
        /**
         * Despite the Screen suffix in the field name, the text is just 'quickBar', identical to
         * Event.Quickbar.quickBarKey and quickBarItem.
         */
        public static final String quickBarScreen = "quickBar";
        /**
         * The text is 'qrCode', the same as Event.QrCode.qrCodeKey and Event.Feature.qrCode.
         */
        public static final String qrCodeScreen = "qrCode";
        public static final String homeWidgets = "homeWidgets";
        /**
         * The text is 'share', which equals Event.Share.shareKey and Event.Feature.share.
         */
        public static final String shareScreen = "share";
        public static final String pip = "pip";
        public static final String contextMenu = "contextMenu";
        public static final String tools = "tools";
        public static final String webview = "webview";
        public static final String settings = "settings";
        public static final String pageInfo = "pageInfo";
        public static final String toolbar = "toolbar";
        /**
         * These two differ only in the last segment, bottom or top, and both strings appear again
         * in Event.LocationBar.
         */
        public static final String addressBarBottom = "addressBar_bottom";
        public static final String addressBarTop = "addressBar_top";
        public static final String menu = "menu";
        public static final String scrapbook = "scrapbook";
        /**
         * This field and the three after it share the 'omnibox_' prefix; keyboard and content also
         * appear as keys in Event.OmniboxSuggestion and Event.OmniboxContent.
         */
        public static final String omniboxKeyboard = "omnibox_keyboard";
        public static final String omniboxContent = "omnibox_content";
        public static final String omniboxSuggestion = "omnibox_suggestion";
        public static final String omniboxInput = "omnibox_input";
        public static final String newTab = "newTab";
        public static final String tabList = "tabList";
        /**
         * The four tab-list strings cover every pairing of bottom or full layout with normal or
         * secret mode. Event.TabList repeats all four with identical text.
         */
        public static final String tabListBottomNormal = "tabList_bottomNormal";
        public static final String tabListBottomSecretMode = "tabList_bottomSecretMode";
        public static final String tabListFullNormal = "tabList_fullNormal";
        public static final String tabListFullSecretMode = "tabList_fullSecretMode";
        public static final String bookmarks = "bookmarks";
    }

    /**
     * Category names. They are plain lowercase words, except that 'site_in' and 'nds_event' join
     * two words with an underscore. None of these values matches a Screen value.
     */
    @SuppressWarnings("WeakerAccess")
    public static class General {
        public static final String commonCategory = "common";
        public static final String immediateCategory = "immediate";
        public static final String stateCategory = "state";
        public static final String metricsCategory = "metrics";
        public static final String siteInCategory = "site_in";
        public static final String ndsEventCategory = "nds_event";
    }

    /**
     * Action verbs for events. Most are single words; placeholderAction is a lone hyphen, which is
     * non-empty and equals no other action here.
     */
    public static class EventAction {
        public static final String placeholderAction = "-";
        public static final String tapAction = "tap";
        public static final String doubleTapAction = "doubleTap";
        public static final String longPressAction = "longPress";
        public static final String swipeAction = "swipe";
        public static final String keyAction = "key";
        public static final String statusAction = "status";
        public static final String backAction = "back";

        public static final String dragAction = "drag";
        public static final String pinchAction = "pinch";
        public static final String dotAction = "dot";

        /**
         * The values 'add' and 'added' are separate strings, so a match on one never matches the
         * other. deleteAction and modifyAction have the same text as EventValue.deleteValue() and
         * modifyValue().
         */
        public static final String addAction = "add";
        public static final String addedAction = "added";
        public static final String deleteAction = "delete";
        public static final String modifyAction = "modify";

        /**
         * displayedAction is the bare word 'displayed'. Some Event values carry it as a suffix
         * instead, for example Tutorial's '..._displayed' keys and NewTabPage.stripDisplayed.
         */
        public static final String displayedAction = "displayed";

        public static final String selectedAction = "selected";

        public static final String registeredAction = "registered";
    }

    /**
     * Event values are returned by static methods rather than stored in fields. Each method
     * returns its string literal, which Java interns, so repeated calls give the same instance.
     * Because a method call is not a compile-time constant, these values cannot serve as switch
     * case labels or annotation arguments. They are also not copied into callers, so editing one
     * takes effect without rebuilding the classes that call it.
     */
    public static class EventValue {
        /**
         * Returns the text 'true', not a Boolean. String.valueOf(true) produces equal text, so the
         * two are interchangeable under equals.
         */
        public static String trueValue() { return "true"; }
        public static String falseValue() { return "false"; }
        /**
         * backValue() returns 'back', the same text as EventAction.backAction. The former is a
         * method call and the latter a constant, so only the constant can appear as a case label.
         */
        public static String leaveValue() { return "leave"; }
        public static String backValue() { return "back"; }
        public static String deleteValue() { return "delete"; }
        public static String modifyValue() { return "modify"; }
        /**
         * The words 'on' and 'off' are a fixed pair of lowercase strings, separate from the
         * 'true'/'false' pair above.
         */
        public static String onValue() { return "on"; }
        public static String offValue() { return "off"; }
        /**
         * frontValue() returns 'front'. No other group in this class holds that word.
         */
        public static String frontValue() { return "front"; }
    }

    /**
     * Per-feature event names, one nested class per area. Many of the classes open with a ...Key
     * field whose text equals a Screen value. The remaining fields follow an item_detail_action
     * pattern: each underscore adds a level, so 'edit_3dots_newTab' sits below 'edit_3dots', which
     * sits below 'edit'.
     */
    public static class Event {

        /**
         * Fourteen numbered values in three series: layout 1 to 2, performance 1 to 4, and feature
         * 1 to 8. The number is part of the literal, so a new item in a series needs a new
         * constant, such as 'feedback_performance5'.
         */
        public static class Feedback {
            public static final String feedbackLayout1 = "feedback_layout1";
            public static final String feedbackLayout2 = "feedback_layout2";
            public static final String feedbackPerformance1 = "feedback_performance1";
            public static final String feedbackPerformance2 = "feedback_performance2";
            public static final String feedbackPerformance3 = "feedback_performance3";
            public static final String feedbackPerformance4 = "feedback_performance4";
            public static final String feedbackFeature1 = "feedback_feature1";
            public static final String feedbackFeature2 = "feedback_feature2";
            public static final String feedbackFeature3 = "feedback_feature3";
            public static final String feedbackFeature4 = "feedback_feature4";
            public static final String feedbackFeature5 = "feedback_feature5";
            public static final String feedbackFeature6 = "feedback_feature6";
            public static final String feedbackFeature7 = "feedback_feature7";
            public static final String feedbackFeature8 = "feedback_feature8";
        }

        public static class Onboarding {
            /**
             * The text 'onboarding' equals Screen.onboarding, so it can be compared directly
             * against that screen name.
             */
            public static final String onboardingPage = "onboarding";

            /**
             * Each of these is an area prefix plus a choice, so 'layout_next' and 'layout_later'
             * differ only in the last segment. The alert and defaultBrowser pairs further down
             * follow the same shape.
             */
            public static final String layoutNext = "layout_next";
            public static final String layoutLater = "layout_later";

            public static final String layoutSelected = "layout_selected";

            /**
             * These three are bare words with no 'layout_' prefix. The strings 'bottom' and 'top'
             * also end the Screen address-bar values, but they are separate, shorter strings.
             */
            public static final String combined = "combined";
            public static final String bottom = "bottom";
            public static final String top = "top";

            public static final String alertAllow = "alert_allow";
            public static final String alertLater = "alert_later";
            public static final String defaultBrowserSet = "defaultBrowser_set";
            public static final String defaultBrowserLater = "defaultBrowser_later";
        }

        /**
         * Translation events. The language codes are lowercase. The two Chinese codes use a hyphen
         * rather than an underscore, so splitting any composed string on '_' keeps 'zh-cn' and
         * 'zh-twhk' whole.
         */
        public static class Translate {
            public static final String translation = "translation";

            /**
             * Ends in an underscore. Appending one of the codes below gives a full value:
             * sourceLangPrefix + koCode yields 'sourceLang_ko'.
             */
            public static final String sourceLangPrefix = "sourceLang_";
            /**
             * Same shape as the source prefix. With zhCnCode it gives 'targetLang_zh-cn', which
             * contains both an underscore and a hyphen.
             */
            public static final String targetLangPrefix = "targetLang_";

            /**
             * A plain word, not a language code, and it contains no underscore.
             */
            public static final String detected = "detected";

            public static final String koCode = "ko";
            public static final String enCode = "en";
            public static final String jaCode = "ja";
            public static final String zhCnCode = "zh-cn";
            public static final String zhTwhkCode = "zh-twhk";
            public static final String frCode = "fr";
            public static final String thCode = "th";
            public static final String esCode = "es";
            public static final String deCode = "de";
            public static final String ruCode = "ru";
            public static final String ptCode = "pt";
            public static final String viCode = "vi";
            public static final String idCode = "id";
            public static final String itCode = "it";
            public static final String hiCode = "hi";

            /**
             * The two 'alwaysTranslate' values differ only in their last word, Site or Lang.
             */
            public static final String swapLang = "swapLang";
            public static final String alwaysTranslateSite = "alwaysTranslateSite";
            public static final String alwaysTranslateLang = "alwaysTranslateLang";
            /**
             * The text is 'exit', the same as ReaderMode.exitReader, so the two are equal strings.
             */
            public static final String exitTranslate = "exit";
        }

        /**
         * Shortcut events. The favorites_add_ values form three families of three: bookmark tab,
         * list and search; history tab, list and search; and bookmark mobile, pc and other tab.
         */
        public static class Shortcut {
            /**
             * The text 'newTab' equals Screen.newTab, NewTabPage.newTabKey and TabList.newTab.
             */
            public static final String newTabShortcut = "newTab";

            public static final String favoritesAddBookmarkTab = "favorites_add_bookmarkTab";
            public static final String favoritesAddBookmarkList = "favorites_add_bookmarkList";
            public static final String favoritesAddBookmarkSearch = "favorites_add_bookmarkSearch";

            public static final String favoritesAddHistoryTab = "favorites_add_historyTab";
            public static final String favoritesAddHistoryList = "favorites_add_historyList";
            public static final String favoritesAddHistorySearch = "favorites_add_historySearch";

            public static final String favoritesAddBookmarkMobileTab = "favorites_add_bookmark_mobileTab";
            public static final String favoritesAddBookmarkPcTab = "favorites_add_bookmark_pcTab";
            public static final String favoritesAddBookmarkOtherTab = "favorites_add_bookmark_otherTab";

            /**
             * The favorites_list_ group names the actions offered on a list entry: modify, delete,
             * newTab, incognitoTab, quickSearch, bgTab and editFavorites.
             */
            public static final String favoritesModifyDelete = "favorites_modify_delete";
            public static final String favoritesListModify = "favorites_list_modify";
            public static final String favoritesListDelete = "favorites_list_delete";
            public static final String favoritesListNewTab = "favorites_list_newTab";
            public static final String favoritesListIncognitoTab = "favorites_list_incognitoTab";
            public static final String favoritesListQuickSearch = "favorites_list_quickSearch";
            public static final String favoritesListBgTab = "favorites_list_bgTab";
            public static final String favoritesListEditFavorites = "favorites_list_editFavorites";

            public static final String favoritesModifyName = "favorites_modify_name";
            public static final String favoritesModifyUrl = "favorites_modify_url";
        }

        /**
         * History screen events. historyKey equals Screen.history. The values search, edit,
         * edit_select, edit_selectAll, edit_delete and list are reused with identical text in
         * Download, and some of them in Bookmark too.
         */
        public static class History {
            public static final String historyKey = "history";
            public static final String search = "search";

            public static final String dateShowAll = "date_showAll";
            public static final String dateShowLess = "date_showLess";

            public static final String edit = "edit";
            /**
             * The '3dots' segment starts with a digit. The three values below extend it with
             * newTab, secretTab and copy.
             */
            public static final String edit3Dots = "edit_3dots";
            public static final String edit3DotsNewTab = "edit_3dots_newTab";
            public static final String edit3DotsSecretTab = "edit_3dots_secretTab";
            public static final String edit3DotsCopy = "edit_3dots_copy";
            public static final String editSelect = "edit_select";
            public static final String editSelectAll = "edit_selectAll";
            public static final String editDelete = "edit_delete";

            /**
             * The delete_ suffixes name time spans, written as '1hour', 'today', '1week', '1month'
             * and 'all'. Setting's browsing-data ranges use a different spelling for the same kind
             * of span, for example '1hr'.
             */
            public static final String delete = "delete";
            public static final String delete1Hour = "delete_1hour";
            public static final String deleteToday = "delete_today";
            public static final String delete1Week = "delete_1week";
            public static final String delete1Month = "delete_1month";
            public static final String deleteAll = "delete_all";

            public static final String list = "list";
            public static final String listGroup = "list_group";
        }


        /**
         * Download screen events. downloadsKey equals Screen.downloads. Most action values match
         * History's strings exactly, so the area key is the only part that tells the two areas
         * apart.
         */
        public static class Download {
            public static final String downloadsKey = "downloads";
            public static final String search = "search";

            public static final String edit = "edit";
            public static final String storage = "stroage";
            public static final String editSelect = "edit_select";
            public static final String editSelectAll = "edit_selectAll";
            public static final String editDelete = "edit_delete";

            /**
             * Seven category_ values, from 'category_all' through 'category_other'. Each suffix is
             * a single lowercase word.
             */
            public static final String categoryAll = "category_all";
            public static final String categoryPage = "category_page";
            public static final String categoryAudio = "category_audio";
            public static final String categoryVideo = "category_video";
            public static final String categoryDoc = "category_doc";
            public static final String categoryImage = "category_image";
            public static final String categoryOther = "category_other";

            public static final String list = "list";
        }

        /**
         * Notification events, grouped by source: three download_ actions and two capture_
         * actions. notificationsKey equals Screen.notifications.
         */
        public static class Notifications {
            public static final String notificationsKey = "notifications";

            public static final String downloadPause = "download_pause";
            public static final String downloadResume = "download_resume";
            public static final String downloadMore = "download_more";

            public static final String captureMore = "capture_more";
            public static final String captureShare = "capture_share";

        }

        /**
         * Bookmark screen events. The mobileTab, pcTab and otherTab families each have a base
         * value plus nine underscore suffixes, among them folder, threeDots, edit, delete and four
         * ways of opening an entry.
         */
        public static class Bookmark {
            public static final String mobileTab = "mobileTab";
            public static final String mobileTabWebPage = "mobileTab_webPage";
            public static final String mobileTabFolder = "mobileTab_folder";
            public static final String mobileTabThreeDots = "mobileTab_threeDots";
            public static final String mobileTabEdit = "mobileTab_edit";
            public static final String mobileTabDelete = "mobileTab_delete";
            public static final String mobileTabNewTab = "mobileTab_newTab";
            public static final String mobileTabIncognitoTab = "mobileTab_incognitoTab";
            public static final String mobileTabQuickSearch = "mobileTab_quickSearch";
            public static final String mobileTabBgTab = "mobileTab_bgTab";

            public static final String pcTab = "pcTab";
            public static final String pcTabWebPage = "pcTab_webPage";
            public static final String pcTabFolder = "pcTab_folder";
            public static final String pcTabThreeDots = "pcTab_threeDots";
            public static final String pcTabEdit = "pcTab_edit";
            public static final String pcTabDelete = "pcTab_delete";
            public static final String pcTabNewTab = "pcTab_newTab";
            public static final String pcTabIncognitoTab = "pcTab_incognitoTab";
            public static final String pcTabQuickSearch = "pcTab_quickSearch";
            public static final String pcTabBgTab = "pcTab_bgTab";

            public static final String otherTab = "otherTab";
            public static final String otherTabWebpage = "otherTab_webpage";
            public static final String otherTabFolder = "otherTab_folder";
            public static final String otherTabThreeDots = "otherTab_threeDots";
            public static final String otherTabEdit = "otherTab_edit";
            public static final String otherTabDelete = "otherTab_delete";
            public static final String otherTabNewTab = "otherTab_newTab";
            public static final String otherTabIncognitoTab = "otherTab_incognitoTab";
            public static final String otherTabQuickSearch = "otherTab_quickSearch";
            public static final String otherTabBgTab = "otherTab_bgTab";

            /**
             * bookmarksKey equals Screen.bookmarks, and favorites has the same text as
             * Quickbar.favorites and PinchGesture.favorites.
             */
            public static final String bookmarksKey = "bookmarks";
            public static final String favorites = "favorites";

            /**
             * These two differ only in the 'ToFavorites' suffix, so a startsWith check on
             * 'addCurrentPage' would match both.
             */
            public static final String addCurrentPage = "addCurrentPage";
            public static final String addCurrentPageToFavorites = "addCurrentPageToFavorites";

            public static final String search = "search";

            /**
             * The favoriteTab_ values mirror the tab families above but have no bare 'favoriteTab'
             * constant. The edit_ values between them cover selection, the handler, new folders,
             * modify, move and delete.
             */
            public static final String favoriteTabWebPage = "favoriteTab_webPage";
            public static final String edit = "edit";
            public static final String editSelectAll = "edit_selectAll";
            public static final String editSelect = "edit_select";
            public static final String editHandler = "edit_handler";
            public static final String editNewFolder = "edit_newFolder";
            public static final String editModify = "edit_modify";
            public static final String editMove = "edit_move";
            public static final String editDelete = "edit_delete";
            public static final String favoriteTabEdit = "favoriteTab_edit";
            public static final String favoriteTabDelete = "favoriteTab_delete";
            public static final String favoriteTabNewTab = "favoriteTab_newTab";
            public static final String favoriteTabIncognitoTab = "favoriteTab_incognitoTab";
            public static final String favoriteTabQuickSearch = "favoriteTab_quickSearch";
            public static final String favoriteTabBgTab = "favoriteTab_bgTab";


            /**
             * Bookmark dialog events. There are editBookmark_ and editFolder_ groups, plus add_
             * and move_ pairs. 'added_toast_editBookmark' is the only one starting with 'added'.
             */
            public static final String addedToastEditBookmark = "added_toast_editBookmark";
            public static final String editBookmarkNewFolder = "editBookmark_new_folder";
            public static final String editBookmarkName = "editBookmark_name";
            public static final String editBookmarkFolder = "editBookmark_folder";
            public static final String editBookmarkUrl = "editBookmark_url";
            public static final String editBookmarkDelete = "editBookmark_delete";
            public static final String editFolderName = "editFolder_name";
            public static final String editFolderFolder = "editFolder_folder";
            public static final String editFolderDelete = "editFolder_delete";
            public static final String newFolder = "newFolder";
            public static final String addName = "add_name";
            public static final String addFolder = "add_folder";
            public static final String addUrl = "add_url";
            public static final String moveIcon = "move_icon";
            public static final String moveFolder = "move_folder";



        }

        /**
         * Omnibox keyboard and address-area events. omniboxKeyboard equals Screen.omniboxKeyboard,
         * and the addressArea_ values extend the 'addressArea' base.
         */
        public static class OmniboxSuggestion {
            public static final String omniboxKeyboard = "omnibox_keyboard";
            public static final String quickSearch = "quickSearch";

            public static final String addressArea = "addressArea";
            public static final String addressAreaCopy = "addressArea_copy";
            public static final String addressAreaSearchEngineList = "addressArea_searchEngine_list";
            public static final String addressAreaSearchEngineSettings = "addressArea_searchEngine_settings";

            public static final String keyboardAddressCopy = "keyboard_address_copy";
            public static final String keyboardAddressImageSearch = "keyboard_address_imageSearch";
            /**
             * Ends in an underscore. Appending one of the engine-name constants listed after it
             * gives a full value, for example 'keyboard_searchEngine_' followed by the 'bing'
             * text.
             */
            public static final String keyboardSearchEnginePrefix = "keyboard_searchEngine_";
            /**
             * Fourteen engine names follow. Setting's 'searchEngine_' values use the same names
             * plus one more at the end.
             */
            public static final String google = "google";
            public static final String naver = "naver";
            public static final String naverDic = "naverDic";
            public static final String naverShop = "naverShop";
            public static final String daum = "daum";
            public static final String youtube = "youtube";
            public static final String bing = "bing";
            public static final String twitter = "twitter";
            public static final String duckduckgo = "duckduckgo";
            public static final String nate = "nate";
            public static final String yahoo = "yahoo";
            public static final String chatGpt = "chatGpt";
            public static final String perplexity = "perplexity";
            public static final String claude = "claude";

            /**
             * Three keyboard shortcut values for address typing. Their last segments are words,
             * colon, slash and dotCom, not the literal characters.
             */
            public static final String keyboardAddressColon = "keyboard_address_colon";
            public static final String keyboardAddressSlash = "keyboard_address_slash";
            public static final String keyboardAddressDotCom = "keyboard_address_dotCom";

        }

        /**
         * Omnibox content events. The suggestion_ groups cover favorites, mostVisited, history,
         * bookmarks and shortents, and each group has its own showAll, showLess or action
         * suffixes.
         */
        public static class OmniboxContent {
            /**
             * 'go_' and 'fill_' share the rest of their text, so only the first segment separates
             * the two.
             */
            public static final String goRecommendationQuery = "go_recommendation_query";
            public static final String fillRecommendationQuery = "fill_recommendation_query";
            public static final String goRecommendationOpenedTab = "go_recommendation_opened_tab";

            public static final String findInPage = "findInPage";

            /**
             * omniboxContentKey equals Screen.omniboxContent.
             */
            public static final String omniboxContentKey = "omnibox_content";

            public static final String quickSearch = "quickSearch";

            public static final String suggestionFavorites = "suggestion_favorites";
            public static final String suggestionFavoritesShowAll = "suggestion_favorites_showAll";
            public static final String suggestionFavoritesShowLess = "suggestion_favorites_showLess";

            public static final String suggestionMostVisited = "suggestion_mostVisited";
            public static final String suggestionMostVisitedDelete = "suggestion_mostVisited_delete";
            public static final String suggestionMostVisitedShowAll = "suggestion_mostVisited_showAll";
            public static final String suggestionMostVisitedShowLess = "suggestion_mostVisited_showLess";

            public static final String suggestionHistory = "suggestion_history";
            public static final String suggestionHistoryShowAll = "suggestion_history_showAll";

            public static final String suggestionBookmarks = "suggestion_bookmarks";
            public static final String suggestionBookmarksShowAll = "suggestion_bookmarks_showAll";

            /**
             * There are six shortents values: keyword, doc, thumbnail, etc, expand and refresh.
             * They all share the 'suggestion_shortents_' prefix.
             */
            public static final String suggestionShortentsKeyword = "suggestion_shortents_keyword";
            public static final String suggestionShortentsDoc = "suggestion_shortents_doc";
            public static final String suggestionShortentsThumbnail = "suggestion_shortents_thumbnail";
            public static final String suggestionShortentsEtc = "suggestion_shortents_etc";
            public static final String suggestionShortentsExpand = "suggestion_shortents_expand";
            public static final String suggestionShortentsRefresh = "suggestion_shortents_refresh";

            /**
             * The five settings_ values match the five suggestion_ groups one for one. A new
             * suggestion group would likely pair with a new settings_ value here.
             */
            public static final String settings = "settings";
            public static final String settingsFavorites = "settings_favorites";
            public static final String settingsMostVisited = "settings_mostVisited";
            public static final String settingsHistory = "settings_history";
            public static final String settingsBookmarks = "settings_bookmarks";
            public static final String settingsShortents = "settings_shortents";

            public static final String goRecommendationBookmarksHistory = "go_recommendation_bookmarks_history";
        }

        /**
         * Address-bar events. addressBarBottom and addressBarTop equal the Screen values of the
         * same names. threeDots has ten sub-values, one per item reached through 'threeDots_'.
         */
        public static class LocationBar {
            public static final String addressBarBottom = "addressBar_bottom";
            public static final String addressBarTop = "addressBar_top";
            public static final String addressArea = "addressArea";
            public static final String threeDots = "threeDots";
            public static final String threeDotsBookmarks = "threeDots_bookmarks";
            public static final String threeDotsScrapbook = "threeDots_scrapbook";
            public static final String threeDotsFavorites = "threeDots_favorites";
            public static final String threeDotsAddToHomeScreen = "threeDots_addToHomeScreen";
            public static final String threeDotsSendToPc = "threeDots_sendToPc";
            public static final String threeDotsShare = "threeDots_share";
            public static final String threeDotsQrCode = "threeDots_qrCode";
            public static final String threeDotsPageInfo = "threeDots_pageInfo";
            public static final String threeDotsNewTab = "threeDots_newTab";
            public static final String threeDotsAlert = "threeDots_alert";

            /**
             * 'refresh' and 'loadCancel' have the same text as QuickSearch.refresh and
             * QuickSearch.loadCancel.
             */
            public static final String refresh = "refresh";
            public static final String loadCancel = "loadCancel";

            /**
             * abusiveAds has one sub-value, 'abusiveAds_alwaysAllow'. Setting also uses
             * 'abusiveAds' as the last segment of longer paths.
             */
            public static final String abusiveAds = "abusiveAds";
            public static final String abusiveAdsAlwaysAllow = "abusiveAds_alwaysAllow";
        }

        /**
         * Menu events. menuKey equals Screen.menu and Feature.menu. The profile_ pair differs only
         * in the LoggedIn or LoggedOut suffix.
         */
        public static class Menu {
            public static final String menuKey = "menu";
            public static final String menuIcon = "menu_icon";
            public static final String menuIconList = "menu_icon_list";
            public static final String profileLoggedIn = "profile_loggedIn";
            public static final String profileLoggedOut = "profile_loggedOut";
            public static final String settings = "settings";
        }

        /**
         * Share sheet events. shareKey equals Screen.shareScreen. sendToPc has the same text as
         * Handoff.sendToPc and Feature.sendToPc.
         */
        public static class Share {
            public static final String shareKey = "share";

            public static final String sendToPc = "sendToPc";
            public static final String addedInScrapbook = "addedInScrapbook";
        }

        /**
         * toolbarKey and toolbarValue() both hold 'toolbar'. The field is a compile-time constant
         * copied into callers, while the method is evaluated at each call.
         */
        public static class Toolbar {
            public static final String toolbarKey = "toolbar";

            /**
             * Being a method, this value cannot be used as a switch case label, unlike toolbarKey.
             */
            public static String toolbarValue() { return "toolbar"; }
        }

        /**
         * Feature names, mostly single words. backward and forward each have _list and _history
         * variants, and tabList has four sub-values. Several of these words match Screen values,
         * for example history, downloads and translation.
         */
        public static class Feature {
            public static final String backward = "backward";
            public static final String backwardList = "backward_list";
            public static final String backwardHistory = "backward_history";
            public static final String forward = "forward";
            public static final String forwardList = "forward_list";
            public static final String forwardHistory = "forward_history";
            public static final String home = "home";
            public static final String homeSetAsHome = "home_setAsHome";
            public static final String tabList = "tabList";
            public static final String tabListNewTab = "tabList_newTab";
            public static final String tabListSecretMode = "tabList_secretMode";
            public static final String tabListCloseTab = "tabList_closeTab";
            public static final String tabListCloseAllTabs = "tabList_closeAllTabs";
            public static final String menu = "menu";

            /**
             * The text is 'newtab', all lowercase. It is not equal to 'newTab' in Screen or
             * NewTabPage, since String.equals is case-sensitive.
             */
            public static final String newtabKey = "newtab";
            public static final String bookmarks = "bookmarks";
            public static final String scrapbook = "scrapbook";
            public static final String alert = "alert";
            public static final String whaleOn = "whaleOn";
            public static final String secretMode = "secretMode";
            public static final String history = "history";
            public static final String downloads = "downloads";
            public static final String translation = "translation";
            public static final String capture = "capture";
            public static final String readerMode = "readerMode";
            public static final String darkMode = "darkMode";
            public static final String findInPage = "findInPage";
            public static final String sendToPc = "sendToPc";
            public static final String share = "share";
            public static final String desktopSite = "desktopSite";
            public static final String quickSearch = "quickSearch";
            public static final String tools = "tools";
            public static final String addToFavorites = "addToFavorites";
            public static final String addToHomeScreen = "addToHomeScreen";
            public static final String closeTab = "closeTab";
            public static final String quit = "quit";
            public static final String recentTabs = "recentTabs";
            public static final String textSize = "textSize";
            public static final String qrCode = "qrCode";

        }

        public static class NewFeature {
            /**
             * The text 'whatsNew' equals Screen.whatsNew and Setting.whatsNew.
             */
            public static final String whatsNewFeature = "whatsNew";
        }

        /**
         * Tutorial events. Six features each have a '_displayed' and a '_use' value, and the two
         * id helpers below map the numbers 1 to 6 to them in the same order.
         */
        public static class Tutorial {
            public static final String tutorialKey = "tutorial";
            public static final String searchEngineDisplayed = "searchEngine_displayed";
            public static final String searchEngineUse = "searchEngine_use";

            public static final String adBlockDisplayed = "adBlock_displayed";
            public static final String adBlockUse = "adBlock_use";
            public static final String pinchViewDisplayed = "pinchView_displayed";
            public static final String pinchViewUse = "pinchView_use";
            public static final String tabAlertDisplayed = "tabAlert_displayed";
            public static final String tabAlertUse = "tabAlert_use";
            public static final String lockBrowserDisplayed = "lockBrowser_displayed";
            public static final String lockBrowserUse = "lockBrowser_use";
            public static final String tabCloseDisplayed = "tabClose_displayed";
            public static final String tabCloseUse = "tabClose_use";

            /**
             * Maps an id to its displayed key with a switch, using 1 search engine, 2 ad block, 3
             * pinch view, 4 tab alert, 5 lock browser and 6 tab close. For example, id 3 returns
             * 'pinchView_displayed'. There is no default branch, so 0, a negative number or
             * anything above 6 leaves the initial empty string and returns it. The method never
             * returns null.
             */
            public static String displayedKeyById(int id) {
                // The initial value is what callers receive for any id outside 1 to 6.
                String key = "";
                // Each case ends in break, so no case falls through into the next key.
                switch(id) {
                    case 1:
                        key = searchEngineDisplayed;
                        break;
                    case 2:
                        key = adBlockDisplayed;
                        break;
                    case 3:
                        key = pinchViewDisplayed;
                        break;
                    case 4:
                        key = tabAlertDisplayed;
                        break;
                    case 5:
                        key = lockBrowserDisplayed;
                        break;
                    case 6:
                        key = tabCloseDisplayed;
                        break;
                }
                // The returned string is always a constant from this class or the initial empty
                // literal, so no new string is built.
                return key;
            }

            /**
             * Uses the same id table as displayedKeyById, so one id selects one feature in both
             * methods. For example, id 5 gives 'lockBrowser_use' here and 'lockBrowser_displayed'
             * there. An id outside 1 to 6 again yields an empty string.
             */
            public static String useKeyById(int id) {
                String key = "";
                switch(id) {
                    case 1:
                        key = searchEngineUse;
                        break;
                    case 2:
                        key = adBlockUse;
                        break;
                    case 3:
                        key = pinchViewUse;
                        break;
                    case 4:
                        key = tabAlertUse;
                        break;
                    case 5:
                        key = lockBrowserUse;
                        break;
                    case 6:
                        key = tabCloseUse;
                        break;
                }
                return key;
            }
        }

        /**
         * Text-size events. textSizeKey equals Screen.textSize and Feature.textSize, and adjust
         * has no prefix.
         */
        public static class TextSize {
            public static final String textSizeKey = "textSize";
            public static final String adjustKey = "adjust";
        }

        /**
         * Tab alert events. The key text is 'tabAlert', matching Screen.tabAlert. The save_ and
         * edit_ groups share three suffixes: title, date and alert.
         */
        public static class TabAlarm {
            public static final String tabAlertKey = "tabAlert";

            public static final String saveTitle = "save_title";
            public static final String saveDate = "save_date";
            public static final String saveAlert = "save_alert";

            public static final String editTitle = "edit_title";
            public static final String editDate = "edit_date";
            public static final String editAlert = "edit_alert";

            public static final String listKey = "list";
            public static final String listDelete = "list_delete";
            public static final String listGoToPage = "list_goToPage";

            public static final String appPush = "appPush";

            /**
             * Repeat choices: 'default', 'custom' and 'manual' are bare words, with 'tomorrow' and
             * 'nextWeek' listed between them.
             */
            public static final String defaultRepeat = "default";
            public static final String customRepeat = "custom";

            public static final String tomorrow = "tomorrow";
            public static final String nextWeek = "nextWeek";

            public static final String manualRepeat = "manual";

            /**
             * Reminder offsets. The amounts are written in the text, as in '5min' and '1hour',
             * except 'atTime', which has no number.
             */
            public static final String atTime = "atTime";
            public static final String fiveMinutes = "5min";
            public static final String tenMinutes = "10min";
            public static final String thirtyMinutes = "30min";
            public static final String oneHour = "1hour";
        }

        /**
         * Page info events. pageInfoKey equals Screen.pageInfo. connection and cookies each have
         * one underscore sub-value.
         */
        public static class PageInfo {
            public static final String pageInfoKey = "pageInfo";
            public static final String urlKey = "url";
            public static final String connection = "connection";
            public static final String connectionCerti = "connection_certi";
            public static final String cookies = "cookies";
            public static final String cookiesDelete = "cookies_delete";
            public static final String lastVisited = "lastVisited";
            public static final String permissions = "permissions";
        }

        /**
         * Tool names. exchangeRateTool, calendarTool and calculatorTool have the same text as the
         * matching Quickbar fields.
         */
        public static class Tools {
            public static final String toolsKey = "tools";

            public static final String translationTool = "translation";
            public static final String exchangeRateTool = "exchangeRate";
            public static final String calendarTool = "calendar";
            public static final String calculatorTool = "calculator";
        }

        public static class QrCode {
            public static final String qrCodeKey = "qrCode";

            /**
             * The text is the bare word 'download'. It carries no 'qrCode_' prefix, so only the
             * area key separates it from other 'download' events.
             */
            public static final String downloadQr = "download";
        }

        /**
         * Quick bar events. quickBarKey and quickBarItem hold the same text, 'quickBar', which is
         * also Screen.quickBarScreen.
         */
        public static class Quickbar {
            public static final String quickBarKey = "quickBar";
            public static final String quickBarItem = "quickBar";
            public static final String favorites = "favorites";
            public static final String papago = "papago";
            public static final String exchangeRate = "exchangeRate";
            public static final String calendar = "calendar";
            public static final String calculator = "calculator";
            public static final String quickSearch = "quickSearch";
            public static final String thirtyPlusCount = "30+";

        }

        /**
         * Context menu events. There are six image_ actions and eight link_ actions; both groups
         * include share, download, newTab, quickSearch and bgTab.
         */
        public static class ContextMenu {
            public static final String contextMenuKey = "contextMenu";

            public static final String image = "image";
            public static final String imageShare = "image_share";
            public static final String imageDownload = "image_download";
            public static final String imageCopy = "image_copy";
            public static final String imageNewTab = "image_newTab";
            public static final String imageQuickSearch = "image_quickSearch";
            public static final String imageBgTab = "image_bgTab";



            public static final String link = "link";
            public static final String linkShare = "link_share";
            public static final String linkDownload = "link_download";
            public static final String linkCopyUrl = "link_copyUrl";
            public static final String linkCopyText = "link_copytext";
            public static final String linkNewTab = "link_newTab";
            public static final String linkSecretTab = "link_secretTab";
            public static final String linkBgTab = "link_bgTab";
            public static final String linkQuickSearch = "link_quickSearch";

        }

        /**
         * Home widget events. homeWidgets equals Screen.homeWidgets. The three search_ values
         * differ only in the final segment.
         */
        public static class HomeWidget {
            public static final String homeWidgets = "homeWidgets";

            public static final String run = "run";
            public static final String searchSearch = "search_search";
            public static final String searchIncognito = "search_incognito";
            public static final String searchQuickSearch = "search_quickSearch";

        }

        /**
         * Picture-in-picture events. pipKey and pipItem both hold 'pip', the same as Screen.pip.
         * The pip_ values name move, size, fixOnTop and fullScreen.
         */
        public static class PIP {
            public static final String pipKey = "pip";
            public static final String pipItem = "pip";

            public static final String pipMove = "pip_move";
            public static final String pipSize = "pip_size";
            public static final String pipFixOnTop = "pip_fixOnTop";
            public static final String pipFullScreen = "pip_fullScreen";
        }

        /**
         * Web view events. backward and forward equal Feature.backward and Feature.forward, and
         * webviewKey equals Screen.webview.
         */
        public static class WebView {
            public static final String webviewKey = "webview";

            public static final String reload = "reload";
            public static final String scrollToTop = "scrollToTop";
            public static final String backward = "backward";
            public static final String forward = "forward";
        }

        /**
         * Settings events, written as paths: a section word, then underscore-joined sub-items, as
         * in 'privacy', 'privacy_browsingData' and 'privacy_browsingData_timeRange_15min'. Parents
         * and children usually each have a constant, so a startsWith test on a parent's text also
         * matches every child under it.
         */
        public static class Setting {
            public static final String search = "search";
            public static final String searchResult = "search_result";

            /**
             * The autofill section has two branches, passwords and addressesNMore. Each has its
             * own list value and extra actions such as search, save, export and add.
             */
            public static final String autofill = "autofill";
            public static final String autofillPasswords = "autofill_passwords";
            public static final String autofillPasswordsSearch = "autofill_passwords_search";
            public static final String autofillPasswordsSave = "autofill_passwords_save";
            public static final String autofillPasswordsExport = "autofill_passwords_export";
            public static final String autofillPasswordsAutoSignIn = "autofill_passwords_autoSignIn";
            public static final String autofillPasswordsPasswordsList = "autofill_passwords_passwordsList";
            public static final String autofillPasswordsNeverSavedList = "autofill_passwords_neverSavedList";
            public static final String autofillAddressesNMore = "autofill_addressesNMore";
            public static final String autofillAddressesNMoreSaveNAutofill = "autofill_addressesNMore_saveNAutofill";
            public static final String autofillAddressesNMoreAdd = "autofill_addressesNMore_add";
            public static final String autofillAddressesNMoreList = "autofill_addressesNMore_list";

            public static final String dualTabAutoStart = "dualTabAutoStart";

            /**
             * 'theme' is the section base. Its sub-values are spread across the class:
             * themeDarkMode here, and the system, scheduled and brightness values further down.
             */
            public static final String theme = "theme";

            public static final String themeDarkMode = "theme_darkMode";

            /* language의 자동 언어 설정 기능 */
            public static final String languages = "languages";
            /**
             * Two language-specific values extend this one with '_ko' and '_en', the same codes
             * used in Translate.
             */
            public static final String languagesAutoLanguageSetting = "languages_autoLanguageSetting";
            public static final String languagesAutoLanguageSettingKo = "languages_autoLanguageSetting_ko";
            public static final String languagesAutoLanguageSettingEn = "languages_autoLanguageSetting_en";
            /**
             * homeButton has three mutually named choices: newTab, blankPage and specifiedPage.
             */
            public static final String homeButton = "homeButton";
            public static final String homeButtonNewTab = "homeButton_newTab";
            public static final String homeButtonBlankPage = "homeButton_blankPage";
            public static final String homeButtonSpecifiedPage = "homeButton_specifiedPage";
            public static final String notifications = "notifications";
            public static final String notificationsScrapbookInvitation = "notifications_scrapbookinvitation";
            public static final String notificationsAllowNotifications = "notifications_allownotifications";
            public static final String notificationsGoToDeviceSettings = "notifications_gotodevicesettings";
            /**
             * profile covers login, logout and profile settings. The syncSettings branch lists
             * what can be synced and has a password branch of its own with enter and reset.
             */
            public static final String profile = "profile";
            public static final String profileSyncSettings = "profile_syncSettings";
            public static final String profileSyncSettingsSyncAll = "profile_syncSettings_syncAll";
            public static final String profileSyncSettingsBookmarks = "profile_syncSettings_bookmarks";
            public static final String profileSyncSettingsHistory = "profile_syncSettings_history";
            public static final String profileSyncSettingsPasswords = "profile_syncSettings_passwords";
            public static final String profileSyncSettingsOpenTab = "profile_syncSettings_openTab";
            public static final String profileSyncSettingsAddressesNMore = "profile_syncSettings_addressesNMore";
            public static final String profileSyncSettingsSettings = "profile_syncSettings_settings";
            public static final String profileSyncSettingsManageSyncedData = "profile_syncSettings_manageSyncedData";
            public static final String profileSyncSettingsPassword = "profile_syncSettings_password";
            public static final String profileLogin = "profile_login";
            public static final String profileLogout = "profile_logout";
            public static final String profileSyncSettingsPasswordEnter = "profile_syncSettings_password_enter";
            public static final String profileSyncSettingsPasswordReset = "profile_syncSettings_password_reset";
            public static final String profileProfileSettings = "profile_profileSettings";
            public static final String settings = "settings";
            public static final String fonts = "fonts";
            public static final String fontsUse = "fonts_use";
            public static final String fontsSelectFont = "fonts_selectFont";
            public static final String siteSettings = "siteSettings";
            public static final String siteSettingsAllSites = "siteSettings_allSites";
            public static final String siteSettingsAllSitesSearch = "siteSettings_allSites_search";
            public static final String siteSettingsAllSitesDeleteBrowsingData = "siteSettings_allSites_deleteBrowsingData";
            public static final String siteSettingsAllSitesList = "siteSettings_allSites_list";
            public static final String siteSettingsAllSitesDeleteList = "siteSettings_allSites_deleteList";
            /**
             * Five gesture settings, each formed as 'gestures_' plus a feature word.
             */
            public static final String gestures = "gestures";
            public static final String gesturesPageNavigation = "gestures_pageNavigation";
            public static final String gesturesQuickSearch = "gestures_quickSearch";
            public static final String gesturesTabList = "gestures_tabList";
            public static final String gesturesPinchview = "gestures_pinchview";
            public static final String gesturesDoubleTapLink = "gestures_doubleTapLink";
            /**
             * cleanWeb has abusiveAds, allow and report. allow has its own search and delete
             * sub-values.
             */
            public static final String cleanWeb = "cleanWeb";
            public static final String cleanWebAbusiveAds = "cleanWeb_abusiveAds";
            public static final String cleanWebAllow = "cleanWeb_allow";
            public static final String cleanWebAllowSearch = "cleanWeb_allow_search";
            public static final String cleanWebAllowDelete = "cleanWeb_allow_delete";
            public static final String cleanWebReport = "cleanWeb_report";
            public static final String siteSettingsAbusiveAds = "siteSettings_abusiveAds";
            public static final String siteSettingsAbusiveAdsSearch = "siteSettings_abusiveAds_search";
            public static final String siteSettingsAbusiveAdsAddAllow = "siteSettings_abusiveAds_addAllow";
            public static final String siteSettingsAbusiveAdsList = "siteSettings_abusiveAds_list";
            /**
             * siteSettings_protected has three state suffixes below it: allowed, ask and blocked.
             */
            public static final String siteSettingsProtected = "siteSettings_protected";

            public static final String siteSettingsProtectedAllowed = "siteSettings_protected_allowed";
            public static final String siteSettingsProtectedAsk = "siteSettings_protected_ask";
            public static final String siteSettingsProtectedBlocked = "siteSettings_protected_blocked";
            public static final String siteSettingsDesktopSite = "siteSettings_desktopSite";
            public static final String siteSettingsDesktopSiteAddException = "siteSettings_desktopSite_addException";
            public static final String siteSettingsDesktopSiteMobileWhenNarrow = "siteSettings_desktopSite_mobileWhenNarrow";
            public static final String siteSettingsEmbeddedContent = "siteSettings_embeddedContent";
            public static final String siteSettingsEmbeddedContentUse = "siteSettings_embeddedContent_use";
            public static final String siteSettingsPopUpNRedirect = "siteSettings_popUpNRedirect";
            public static final String usefulFeatures = "usefulFeatures";
            public static final String usefulFeaturesPopUpNRedirect = "usefulFeatures_popUpNRedirect";
            public static final String whatsNew = "whatsNew";
            public static final String referral = "referral";
            public static final String referralCode = "referral_code";
            public static final String contentSettingsHwpViewer = "contentSettings_hwpViewer";
            public static final String contentSettingsPip = "contentSettings_pip";
            public static final String contentSettingsPipUsePip = "contentSettings_pip_usePip";
            public static final String contentSettingsPipContinuePip = "contentSettings_pip_continuePip";
            public static final String contentSettingsDownloads = "contentSettings_downloads";
            public static final String contentSettingsDownloadsLocation = "contentSettings_downloads_location";
            public static final String contentSettingsDownloadsAskWhere = "contentSettings_downloads_askWhere";
            public static final String contentSettingsDownloadsAutoOpenPdf = "contentSettings_downloads_autoOpenPdf";
            /**
             * lockBrowser has a use switch, three unlock methods (password, pattern and
             * fingerprint) and five places it can apply to.
             */
            public static final String lockBrowser = "lockBrowser";
            public static final String lockBrowserUse = "lockBrowser_use";
            public static final String lockBrowserPassword = "lockBrowser_password";
            public static final String lockBrowserPattern = "lockBrowser_pattern";
            public static final String lockBrowserFingerprint = "lockBrowser_fingerprint";
            public static final String lockBrowserAppLaunch = "lockBrowser_appLaunch";
            public static final String lockBrowserSecretMode = "lockBrowser_secretMode";
            public static final String lockBrowserDownloads = "lockBrowser_downloads";
            public static final String lockBrowserHistory = "lockBrowser_history";
            public static final String lockBrowserBookmarks = "lockBrowser_bookmarks";
            public static final String helpCenter = "helpCenter";
            public static final String whaleLab = "whaleLab";
            public static final String feedback = "feedback";
            public static final String whaleInfo = "whaleInfo";
            public static final String whaleInfoAppInfo = "whaleInfo_appInfo";
            public static final String whaleInfoOpenSource = "whaleInfo_openSource";
            public static final String whaleInfoWhaleToS = "whaleInfo_WhaleToS";
            public static final String whaleInfoWhaleOnToS = "whaleInfo_WhaleOnToS";
            public static final String whaleInfoPrivacyPolicy = "whaleInfo_privacyPolicy";
            /**
             * The siteSettings_ permission entries that follow mostly come as a pair of base and
             * '_use' value, with some adding addException, search, list or quieter.
             */
            public static final String contentSettings = "contentSettings";
            public static final String siteSettingsLocation = "siteSettings_location";
            public static final String siteSettingsLocationUse = "siteSettings_location_use";
            public static final String siteSettingsCamera = "siteSettings_camera";
            public static final String siteSettingsCameraUse = "siteSettings_camera_use";
            public static final String siteSettingsMic = "siteSettings_mic";
            public static final String siteSettingsMicUse = "siteSettings_mic_use";
            public static final String siteSettingsNoti = "siteSettings_noti";
            public static final String siteSettingsNotiUse = "siteSettings_noti_use";
            public static final String siteSettingsNotiQuieter = "siteSettings_noti_quieter";
            public static final String siteSettingsBgSync = "siteSettings_bgSync";
            public static final String siteSettingsBgSyncUse = "siteSettings_bgSync_use";
            public static final String siteSettingsBgSyncAddException = "siteSettings_bgSync_addException";
            public static final String siteSettingsAutoVerify = "siteSettings_autoVerify";
            public static final String siteSettingsAutoVerifyUse = "siteSettings_autoVerify_use";
            public static final String siteSettingsBluetooth = "siteSettings_bluetooth";
            public static final String siteSettingsBluetoothUse = "siteSettings_bluetooth_use";
            public static final String siteSettingsUsb = "siteSettings_usb";
            public static final String siteSettingsUsbUse = "siteSettings_usb_use";
            public static final String siteSettingsNfc = "siteSettings_nfc";
            public static final String siteSettingsNfcUse = "siteSettings_nfc_use";
            public static final String siteSettingsMostVisited = "siteSettings_mostVisited";
            public static final String siteSettingsMostVisitedSearch = "siteSettings_mostVisited_search";
            public static final String siteSettingsMostVisitedList = "siteSettings_mostVisited_list";
            public static final String siteSettingsDataStored = "siteSettings_dataStored";
            public static final String siteSettingsDataStoredSearch = "siteSettings_dataStored_search";
            public static final String siteSettingsDataStoredList = "siteSettings_dataStored_list";
            public static final String siteSettingsDataStoredClearAll = "siteSettings_dataStored_clearAll";
            public static final String siteSettingsOnDeviceSiteData = "siteSettings_onDeviceSiteData";
            public static final String siteSettingsOnDeviceSiteDataUse = "siteSettings_onDeviceSiteData_use";
            public static final String siteSettingsOnDeviceSiteDataAddException = "siteSettings_onDeviceSiteData_addException";
            /**
             * The segment '3rdLogin' begins with a digit. Its sub-values are use, search and
             * addException.
             */
            public static final String siteSettings3rdLogin = "siteSettings_3rdLogin";
            public static final String siteSettings3rdLoginUse = "siteSettings_3rdLogin_use";
            public static final String siteSettings3rdLoginSearch = "siteSettings_3rdLogin_search";
            public static final String siteSettings3rdLoginAddException = "siteSettings_3rdLogin_addException";
            /**
             * The four thirdPartyCookies sub-values here also appear under 'privacy_', where a
             * fifth, search, is added. The two sets differ only in their first segment.
             */
            public static final String siteSettingsThirdPartyCookies = "siteSettings_thirdPartyCookies";
            public static final String siteSettingsThirdPartyCookiesAllow = "siteSettings_thirdPartyCookies_allow";
            public static final String siteSettingsThirdPartyCookiesBlockInIncognito = "siteSettings_thirdPartyCookies_blockInIncognito";
            public static final String siteSettingsThirdPartyCookiesBlock = "siteSettings_thirdPartyCookies_block";
            public static final String siteSettingsThirdPartyCookiesAddException = "siteSettings_thirdPartyCookies_addException";
            public static final String siteSettingsJavaScript = "siteSettings_javaScript";
            public static final String siteSettingsJavaScriptUse = "siteSettings_javaScript_use";
            public static final String siteSettingsJavaScriptAddException = "siteSettings_javaScript_addException";
            /**
             * layout is the section base. The entries up to privacy are layout options, though
             * fixedTabBar, fixedInstantPanel, isLeftPositionInstantPanel and sideBar carry no
             * 'layout_' prefix.
             */
            public static final String layout = "layout";
            public static final String layoutSwipeToCloseTab = "layout_swipeToCloseTab";
            public static final String fixedTabBar = "fixedTabBar";
            public static final String fixedInstantPanel = "fixedInstantPanel";
            public static final String isLeftPositionInstantPanel = "isLeftPositionInstantPanel";
            public static final String sideBar = "sideBar";
            /**
             * Scrollbar position has three suffix choices: left, right and hide.
             */
            public static final String layoutScrollbarPosition = "layout_scrollbarPosition";
            public static final String layoutScrollbarPositionLeft = "layout_scrollbarPosition_left";
            public static final String layoutScrollbarPositionRight = "layout_scrollbarPosition_right";
            public static final String layoutScrollbarPositionHide = "layout_scrollbarPosition_hide";
            public static final String layoutScrollToTop = "layout_scrollToTop";
            public static final String layoutTablistFullScreen = "layout_tablist_fullScreen";
            public static final String layoutTablistPartialScreen = "layout_tablist_partialScreen";
            public static final String layoutHideSoftKeys = "layout_hideSoftKeys";
            public static final String layoutHideStatusBar = "layout_hideStatusBar";
            public static final String layoutAddressbarAtTop = "layout_addressbarAtTop";
            public static final String layoutAddressbarAtBottom = "layout_addressbarAtBottom";
            /**
             * Display order has two suffix choices, fromTop and fromBottom.
             */
            public static final String layoutTabListDisplayOrder = "layout_tabListDisplayOrder";
            public static final String layoutTabListDisplayOrderFromTop = "layout_tabListDisplayOrder_fromTop";
            public static final String layoutTabListDisplayOrderFromBottom = "layout_tabListDisplayOrder_fromBottom";
            public static final String layoutCombineToolbarWithAddressBar = "layout_combineToolbarWithAddressBar";
            public static final String layoutAlwaysShowToolbar = "layout_alwaysShowToolbar";
            public static final String layoutToolbarSwipeSettings = "layout_toolbarSwipeSettings";
            public static final String layoutToolbarSwipeSettingsUseQuickBar = "layout_toolbarSwipeSettings_useQuickBar";
            public static final String layoutToolbarSwipeSettingsMoveToAnotherTab = "layout_toolbarSwipeSettings_moveToAnotherTab";
            /**
             * editToolbar and editMenu share the sub-values optionList, apply and reset, plus one
             * value naming their own item. Only editToolbar has the tipPopUp value.
             */
            public static final String layoutEditToolbar = "layout_editToolbar";
            public static final String layoutEditToolbarToolbar = "layout_editToolbar_toolbar";
            public static final String layoutEditToolbarOptionList = "layout_editToolbar_optionList";
            public static final String layoutEditToolbarApply = "layout_editToolbar_apply";
            public static final String layoutEditToolbarReset = "layout_editToolbar_reset";
            public static final String layoutEditToolbarTipPopUpChangeSetting = "layout_editToolbar_tipPopUp_changeSetting";
            public static final String layoutEditMenu = "layout_editMenu";
            public static final String layoutEditMenuMenu = "layout_editMenu_menu";
            public static final String layoutEditMenuOptionList = "layout_editMenu_optionList";
            public static final String layoutEditMenuApply = "layout_editMenu_apply";
            public static final String layoutEditMenuReset = "layout_editMenu_reset";
            public static final String privacy = "privacy";
            public static final String privacyOpenLinkAsApp = "privacy_openLinkAsApp";
            public static final String privacyPreload = "privacy_preload";
            public static final String privacyPreloadNo = "privacy_preload_no";
            public static final String privacyPreloadStandard = "privacy_preload_standard";
            public static final String privacyDoNotTrack = "privacy_doNotTrack";
            public static final String privacyStatNReport = "privacy_statNReport";
            public static final String privacySafeBrowsing = "privacy_safeBrowsing";
            public static final String privacyThirdPartyCookies = "privacy_thirdPartyCookies";
            public static final String privacyThirdPartyCookiesAllow = "privacy_thirdPartyCookies_allow";
            public static final String privacyThirdPartyCookiesBlockInIncognito = "privacy_thirdPartyCookies_blockInIncognito";
            public static final String privacyThirdPartyCookiesBlock = "privacy_thirdPartyCookies_block";
            public static final String privacyThirdPartyCookiesAddException = "privacy_thirdPartyCookies_addException";
            public static final String privacyThirdPartyCookiesSearch = "privacy_thirdPartyCookies_search";
            public static final String privacySecureConnections = "privacy_secureConnections";
            public static final String privacyBrowsingData = "privacy_browsingData";
            /**
             * Six time ranges: 15min, 1hr, 24hr, 7d, 4w and all. The unit spellings differ from
             * TabAlarm's '1hour' and History's '1week', so range strings cannot be shared across
             * those areas.
             */
            public static final String privacyBrowsingDataTimeRange15min = "privacy_browsingData_timeRange_15min";
            public static final String privacyBrowsingDataTimeRange1hr = "privacy_browsingData_timeRange_1hr";
            public static final String privacyBrowsingDataTimeRange24hr = "privacy_browsingData_timeRange_24hr";
            public static final String privacyBrowsingDataTimeRange7d = "privacy_browsingData_timeRange_7d";
            public static final String privacyBrowsingDataTimeRange4w = "privacy_browsingData_timeRange_4w";
            public static final String privacyBrowsingDataTimeRangeAll = "privacy_browsingData_timeRange_all";
            public static final String privacyBrowsingDataHistory = "privacy_browsingData_history";
            public static final String privacyBrowsingDataCookiesNData = "privacy_browsingData_cookiesNData";
            public static final String privacyBrowsingDataCache = "privacy_browsingData_cache";
            public static final String privacyBrowsingDataPassword = "privacy_browsingData_password";
            public static final String privacyBrowsingDataAutoFill = "privacy_browsingData_autoFill";
            public static final String privacyBrowsingDataSiteSettings = "privacy_browsingData_siteSettings";
            public static final String privacyBrowsingDataTabs = "privacy_browsingData_tabs";
            public static final String privacyBrowsingDataClearData = "privacy_browsingData_clearData";
            /**
             * dataDestruction names four targets: tabs, cookiesNData, cache and history. All four
             * words also appear among the browsingData targets above.
             */
            public static final String privacyDataDestruction = "privacy_dataDestruction";
            public static final String privacyDataDestructionTabs = "privacy_dataDestruction_tabs";
            public static final String privacyDataDestructionCookiesNData = "privacy_dataDestruction_cookiesNData";
            public static final String privacyDataDestructionCache = "privacy_dataDestruction_cache";
            public static final String privacyDataDestructionHistory = "privacy_dataDestruction_history";
            /**
             * Three start page choices: previousPages, newTab and homePage.
             */
            public static final String startPage = "startPage";
            public static final String startPagePreviousPages = "startPage_previousPages";
            public static final String startPageNewTab = "startPage_newTab";
            public static final String startPageHomePage = "startPage_homePage";
            public static final String usefulFeaturesNaverAsNewTab = "usefulFeatures_naverAsNewTab";
            public static final String usefulFeaturesCloseTabNoti = "usefulFeatures_closeTabNoti";
            public static final String usefulFeaturesDesktopSite = "usefulFeatures_desktopSite";
            /**
             * Theme options that sit beside themeDarkMode. Each is 'theme_' plus one camelCase
             * word.
             */
            public static final String themeSystem = "theme_system";
            public static final String themeAlways = "theme_Always";
            public static final String themeScheduled = "theme_scheduled";
            public static final String themeBrightness = "theme_brightness";
            public static final String themeDarkWebPage = "theme_darkWebPage";
            public static final String themeAutoBrightness = "theme_autoBrightness";
            /**
             * Fifteen engine values, each 'searchEngine_' plus a name. The first fourteen names
             * match OmniboxSuggestion's engine constants, and the last has no counterpart there.
             */
            public static final String searchEngine = "searchEngine";
            public static final String searchEngineNaver = "searchEngine_naver";
            public static final String searchEngineGoogle = "searchEngine_google";
            public static final String searchEngineDaum = "searchEngine_daum";
            public static final String searchEngineYoutube = "searchEngine_youtube";
            public static final String searchEngineBing = "searchEngine_bing";
            public static final String searchEngineTwitter = "searchEngine_twitter";
            public static final String searchEngineDuckduckgo = "searchEngine_duckduckgo";
            public static final String searchEngineNaverDic = "searchEngine_naverDic";
            public static final String searchEngineNate = "searchEngine_nate";
            public static final String searchEngineNaverShop = "searchEngine_naverShop";
            public static final String searchEngineYahoo = "searchEngine_yahoo";
            public static final String searchEngineChatGpt = "searchEngine_chatGpt";
            public static final String searchEnginePerplexity = "searchEngine_perplexity";
            public static final String searchEngineClaude = "searchEngine_claude";
            public static final String searchEngineCoccoc = "searchEngine_coccoc";

            /**
             * Accessibility settings. textSize has two sub-values, adjust and captions, next to
             * forceZoom and allowAccessibilityApp.
             */
            public static final String accessibility = "accessibility";
            public static final String accessibilityTextSize = "accessibility_textSize";
            public static final String accessibilityTextSizeAdjust = "accessibility_textSize_adjust";
            public static final String accessibilityTextSizeCaptions = "accessibility_textSize_captions";
            public static final String accessibilityForceZoom = "accessibility_forceZoom";
            public static final String accessibilityAllowAccessibilityApp = "accessibility_allowAccessibilityApp";
            public static final String defaultBrowser = "defaultBrowser";

        }

        /**
         * New tab page events. There are three strip_ values (open, close and displayed), the
         * settings_ theme and widget groups, a weather widget pair and the favorites_ actions.
         */
        public static class NewTabPage {
            public static final String stripOpen = "strip_open";
            public static final String stripClose = "strip_close";

            /**
             * The text 'newTab' equals Screen.newTab and TabList.newTab, but not
             * Feature.newtabKey, which is all lowercase.
             */
            public static final String newTabKey = "newTab";
            public static final String goToTop = "goToTop";
            public static final String settings = "settings";

            public static final String settingsThemeTab = "settings_themeTab";
            public static final String settingsThemeTabInUse = "settings_themeTab_inUse";
            public static final String settingsThemeImport = "settings_themeImport";
            /**
             * Ends in an underscore, unlike settingsThemeList on the line after. Appending a
             * suffix yields 'settings_themeList_...', while the plain list value stays
             * 'settings_themeList'.
             */
            public static final String settingsThemeListPrefix = "settings_themeList_";
            public static final String settingsThemeList = "settings_themeList";
            /**
             * Three theme-switch frequencies: everytime, everyday and never. The suffixes are
             * written in lowercase.
             */
            public static final String settingsThemeSwitchEveryTime = "settings_themeSwitch_everytime";
            public static final String settingsThemeSwitchEveryDay = "settings_themeSwitch_everyday";
            public static final String settingsThemeSwitchNever = "settings_themeSwitch_never";
            public static final String settingsWidgetTab = "settings_widgetTab";
            /**
             * Widget list values: default, clock and weather.
             */
            public static final String settingsWidgetListDefault = "settings_widgetList_default";
            public static final String settingsWidgetListClock = "settings_widgetList_clock";
            public static final String settingsWidgetListWeather = "settings_widgetList_weather";
            public static final String settingsShowScrapbook = "settings_showScrapbook";

            public static final String weatherWidgetTemp = "weatherWidget_temp";
            public static final String weatherWidgetLocation = "weatherWidget_location";

            public static final String favoritesShowAll = "favorites_showAll";
            public static final String favoritesShowLess = "favorites_showLess";
            public static final String favoritesList = "favorites_list";
            public static final String favoritesListEdit = "favorites_list_edit";
            public static final String favoritesListMenu = "favorites_list_menu";
            public static final String favoritesAdd = "favorites_add";

            /**
             * The text 'scrapbook' equals Scrapbook.scrapbookKey and Screen.scrapbook.
             */
            public static final String scrapbookKeyNewTab = "scrapbook";
            public static final String stripDisplayed = "strip_displayed";
        }

        /**
         * Scrapbook events. The allTab, memoTab, linkTab, imageTab, videoTab and fileTab groups
         * share list, edit, delete and share suffixes. All, image, video and file also have
         * download, and memo adds add and a detail_ branch.
         */
        public static class Scrapbook {
            public static final String scrapbookKey = "scrapbook";

            public static final String goToTop = "goToTop";
            public static final String signIn = "signIn";
            public static final String addCurrentPage = "addCurrentPage";

            public static final String allTab = "allTab";
            public static final String allTabShare = "allTab_share";
            public static final String allTabDownload = "allTab_download";
            public static final String allTabList = "allTab_list";
            public static final String allTabEdit = "allTab_edit";
            public static final String allTabDelete = "allTab_delete";

            // MemoTab
            public static final String memoTab = "memoTab";
            public static final String memoTabList = "memoTab_list";
            public static final String memoTabEdit = "memoTab_edit";
            public static final String memoTabDelete = "memoTab_delete";
            public static final String memoTabShare = "memoTab_share";
            public static final String memoTabAdd = "memoTab_add";

            /**
             * The memo detail actions extend 'memoTab_detail' with edit, copy, delete and
             * category.
             */
            public static final String memoTabDetailEdit = "memoTab_detail_edit";
            public static final String memoTabDetailCopy = "memoTab_detail_copy";
            public static final String memoTabDetailDelete = "memoTab_detail_delete";
            public static final String memoTabDetailCategory = "memoTab_detail_category";

            // LinkTab
            public static final String linkTab = "linkTab";
            public static final String linkTabList = "linkTab_list";
            public static final String linkTabEdit = "linkTab_edit";
            public static final String linkTabDelete = "linkTab_delete";
            public static final String linkTabShare = "linkTab_share";

            // ImageTab
            public static final String imageTab = "imageTab";
            public static final String imageTabList = "imageTab_list";
            public static final String imageTabEdit = "imageTab_edit";
            public static final String imageTabDelete = "imageTab_delete";
            public static final String imageTabShare = "imageTab_share";
            public static final String imageTabDownload = "imageTab_download";

            // VideoTab
            public static final String videoTab = "videoTab";
            public static final String videoTabList = "videoTab_list";
            public static final String videoTabEdit = "videoTab_edit";
            public static final String videoTabDelete = "videoTab_delete";
            public static final String videoTabShare = "videoTab_share";
            public static final String videoTabDownload = "videoTab_download";

            //FileTab
            public static final String fileTab = "fileTab";
            public static final String fileTabList = "fileTab_list";
            public static final String fileTabEdit = "fileTab_edit";
            public static final String fileTabDelete = "fileTab_delete";
            public static final String fileTabShare = "fileTab_share";
            public static final String fileTabDownload = "fileTab_download";

            // Category
            public static final String category = "category";
            public static final String categoryList = "category_list";
            public static final String categoryEdit = "category_edit";
            public static final String categoryEditDelete = "category_edit_delete";
            public static final String categoryEditRename = "category_edit_rename";
            public static final String categoryEditHandler = "category_edit_handler";
            /**
             * Of the category values, only 'added_change_category' and 'added_new_category' begin
             * with 'added'; the rest begin with 'category'.
             */
            public static final String addedChangeCategory = "added_change_category";
            public static final String categoryEditAdd = "category_edit_add";
            public static final String addedNewCategory = "added_new_category";

            // Search
            public static final String search = "search";
            /**
             * The search group splits into recentSearches and viewedContent, each with a List
             * variant. deleteAll sits beside delete.
             */
            public static final String searchRecentSearches = "search_recentSearches";
            public static final String searchRecentSearchesList = "search_recentSearchesList";
            public static final String searchDelete = "search_delete";
            public static final String searchViewedContent = "search_viewedContent";
            public static final String searchViewedContentList = "search_viewedContentList";
            public static final String searchDeleteAll = "search_deleteAll";

            // Settings
            public static final String settings = "settings";
            /**
             * Settings sub-values: account, connect and import.
             */
            public static final String settingsAccount = "settings_account";
            public static final String settingsConnect = "settings_connect";
            public static final String settingsImport = "settings_import";

            /**
             * The popup notification pair differs only in the last part: allow versus
             * gotodevicesettings.
             */
            public static final String popupNotificationsAllow = "popup_notifications_allow";
            public static final String popupNotificationsGoToDeviceSettings = "popup_notifications_gotodevicesettings";


            /**
             * Declared as an annotation type kept only in source, so the compiler discards it and
             * it is not present at run time. Its int members are implicitly public static final
             * constants, usable as WLogConstants.Event.Scrapbook.ContentTapLogType.tapTypeOne. The
             * suppression silences an IDE inspection about modifiers.
             */
            @SuppressWarnings("UnnecessaryInterfaceModifier")
            @Retention(RetentionPolicy.SOURCE)
            public @interface ContentTapLogType {
                /**
                 * Five consecutive values from 1 to 5. They are compile-time int constants, so
                 * they can be used as case labels in a switch on an int.
                 */
                int tapTypeOne = 1;
                int tapTypeTwo = 2;
                int tapTypeThree = 3;
                int tapTypeFour = 4;
                int tapTypeFive = 5;
            }
        }

        /**
         * Reader mode events. readerModeKey equals Screen.readerMode. settings_ covers font size
         * (smaller or larger), color (light, dark or sepia) and fonts (serif or sansSerif).
         */
        public static class ReaderMode {
            public static final String readerModeKey = "readerMode";
            public static final String settings = "settings";

            public static final String settingsFontSizeSmaller = "settings_fontSize_smaller";
            public static final String settingsFontSizeLarger = "settings_fontSize_larger";

            public static final String settingsColorLight = "settings_color_light";
            public static final String settingsColorDark = "settings_color_dark";
            public static final String settingsColorSepia = "settings_color_sepia";
            public static final String settingsFontsSerif = "settings_fonts_serif";
            public static final String settingsFontsSansSerif = "settings_fonts_sansSerif";

            /**
             * The text is 'exit', identical to Translate.exitTranslate.
             */
            public static final String exitReader = "exit";
        }

        /**
         * Document viewer events. docViewer equals Screen.docViewer.
         */
        public static class HwpViewer {
            public static final String docViewer = "docViewer";
            public static final String openViewer = "openViewer";
        }

        /**
         * Tab list events. The four layout and mode values match Screen's exactly. The single
         * words after them (newTab, closeTab, recentTabs and others) also appear elsewhere, for
         * example Feature.closeTab.
         */
        public static class TabList {
            public static final String tabListBottomNormal = "tabList_bottomNormal";
            public static final String tabListBottomSecretMode = "tabList_bottomSecretMode";
            public static final String tabListFullNormal = "tabList_fullNormal";
            public static final String tabListFullSecretMode = "tabList_fullSecretMode";

            public static final String tabListView = "tabList_view";
            public static final String tabListTab = "tabList_tab";

            public static final String fullView = "fullView";
            public static final String secretMode = "secretMode";
            public static final String newTab = "newTab";
            public static final String closeTab = "closeTab";
            public static final String bottomView = "bottomView";
            public static final String recentTabs = "recentTabs";
            public static final String closeAllTabs = "closeAllTabs";
        }

        /**
         * Send-to-PC events. The key sendToPc matches Screen.sendToPc, and the action word is
         * 'send'.
         */
        public static class Handoff {
            public static final String sendToPc = "sendToPc";

            public static final String send = "send";
        }

        /**
         * Quick search events. quickSearchKey and quickSearchItem both hold 'quickSearch'.
         * addressArea, refresh and loadCancel equal LocationBar's values of the same names.
         */
        public static class QuickSearch {
            public static final String quickSearchKey = "quickSearch";
            public static final String quickSearchItem = "quickSearch";

            public static final String addressArea = "addressArea";
            public static final String refresh = "refresh";
            public static final String loadCancel = "loadCancel";
        }

        /**
         * Recent tab events. recentTabsKey and recentTabsItem both hold 'recentTabs', equal to
         * Screen.recentTabs.
         */
        public static class RecentTab {
            public static final String recentTabsKey = "recentTabs";
            public static final String recentTabsItem = "recentTabs";

            public static final String description = "description";

            public static final String recentlyClosed = "recentlyClosed";
            public static final String otherDevices = "otherDevices";
        }

        /**
         * Capture events. fullPage has two sub-values, reset and crop. visibleArea has none.
         */
        public static class Capture {
            public static final String captureKey = "capture";

            public static final String visibleArea = "visibleArea";

            public static final String fullPage = "fullPage";
            public static final String fullPageReset = "fullPage_reset";
            public static final String fullPageCrop = "fullPage_crop";

        }

        /**
         * Find-in-page events. findInPageKey equals Screen.findInPage and
         * OmniboxContent.findInPage.
         */
        public static class FindInPage {
            public static final String findInPageKey = "findInPage";
            public static final String before = "before"; // 이전
            public static final String next = "next"; //다음
        }

        /**
         * Pinch view events. pinchViewKey equals Screen.pinchView. The five item words also appear
         * in other groups; for example bookmarks, scrapbook and alert match Feature's fields of
         * the same names.
         */
        public static class PinchGesture {
            public static final String pinchViewKey = "pinchView";

            public static final String preview = "preview";
            public static final String bookmarks = "bookmarks";
            public static final String scrapbook = "scrapbook";
            public static final String favorites = "favorites";
            public static final String alert = "alert";
        }

    }
}
