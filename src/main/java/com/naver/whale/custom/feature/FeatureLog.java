/*
 * Turns clicks on menu and toolbar items into analytics events sent through WLog.sendEvent.
 * logMenuClick and logToolbarClick each map a numeric source to a screen name and an Invoker
 * constant, and they stop early when either mapping gives nothing. Otherwise logEvent chooses an
 * event name from the item's resource id and a value string, sometimes depending on the invoker.
 * Toggle items read the current incognito, desktop-site or night-mode state at call time, through
 * the two injected suppliers or the theme manager. The logged value therefore depends on whether
 * the call comes before or after the toggle takes effect.
 */
package com.naver.whale.custom.feature;

import android.text.TextUtils;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.whale.log.WLog;
import com.naver.whale.log.WLogConstants;

import gen.base_module.R;

import org.chromium.base.supplier.Supplier;
import org.chromium.chrome.browser.theme.WhaleThemeManager;


public class FeatureLog {
    public static final String TAG = "FeatureLog";
    /**
     * Read on every secret-mode click; a null result counts as not incognito.
     */
    @NonNull public final Supplier<Boolean> incognitoModeSupplier;
    /**
     * Read on every desktop-site click; a null result counts as not using the desktop user agent.
     */
    @NonNull public final Supplier<Boolean> useDesktopUserAgentSupplier;


    public FeatureLog(@NonNull Supplier<Boolean> incognitoModeSupplier, @NonNull Supplier<Boolean> isUseDesktopUserAgentSupplier) {
        this.incognitoModeSupplier = incognitoModeSupplier;
        this.useDesktopUserAgentSupplier = isUseDesktopUserAgentSupplier;
    }


    /**
     * Source numbers 0 to 6 become Invoker constants whose int values differ from the source. For
     * example, source 0 gives MENU (3) and source 1 gives ADDRESS_BAR_BOTTOM (6). Any other source
     * yields NONE, which makes logMenuClick drop the click.
     */
    @Invoker
    public final int mapMenuOwner(int source) {
        switch (source) {
            case 0:
                return Invoker.MENU;
            case 1:
                return Invoker.ADDRESS_BAR_BOTTOM;
            case 2:
                return Invoker.ADDRESS_BAR_TOP;
            case 3:
                return Invoker.MENU_SECONDARY;
            case 4:
                return Invoker.MENU_TERTIARY;
            case 5:
                return Invoker.MENU_QUATERNARY;
            case 6:
                return Invoker.QUICK_SEARCH;
                default:
                    return Invoker.NONE;
        }
    }

    /**
     * Only sources 2 and 3 produce a toolbar invoker. Source 0 gets NONE here even though
     * getScreenNameForToolbar names it "menu", so logToolbarClick logs nothing for it.
     */
    @Invoker
    public final int mapToolbarOwner(int source) {
        switch (source) {
            case 2:
                return Invoker.TOOLBAR;
            case 3:
                return Invoker.TOOLBAR_SECONDARY;
            default:
                return Invoker.NONE;
        }

    }

    /**
     * Sources 0 and 3 share the "menu" screen. Sources 4 and 5 return null, so logMenuClick
     * returns before mapping them, even though mapMenuOwner has invokers for both.
     */
    @Nullable
    public final String getScreenNameForMenu(int source) {
        switch (source) {
            case 0:
            case 3:
                return "menu";
            case 1:
                return "addressBar_bottom";
            case 2:
                return "addressBar_top";
            case 6:
                return "quickSearch";
                default:
                    return null;
        }
    }

    /**
     * Sources 2 and 3 give "toolbar", and every other source, including unknown ones, falls back
     * to "menu", so this never returns null.
     */
    @Nullable
    public final String getScreenNameForToolbar(int source) {
        switch (source) {
            case 0:
                return "menu";
            case 2:
            case 3:
                WLogConstants.Event.Toolbar.toolbarValue();
                return "toolbar";
                default:
                    return "menu";
        }
    }

    /**
     * Boolean.TRUE.equals treats a null supplier result as false.
     */
    public final boolean isUseDesktopUserAgent() {
        return Boolean.TRUE.equals(useDesktopUserAgentSupplier.get());
    }

    public final boolean isIncognito() {
        return Boolean.TRUE.equals(incognitoModeSupplier.get());
    }


    /**
     * The starting value is "dot" when the item shows a dot marker and "tap" otherwise. Toggle
     * branches replace it with "on" or "off", and add-type items replace it with "add" or "modify"
     * from isSelected. Several items log under a "threeDots_" name for address-bar and
     * quick-search invokers and under a plain name for menu invokers. For any other invoker they
     * leave event null or return early.
     */
    public final void logEvent(@NonNull String screenName, @IdRes int menuItemId, boolean isSelected, boolean hasDotMarker, @Invoker int invoker) {
        String event = null;
        String value = hasDotMarker ? "dot" : "tap";

        if (menuItemId == R.id.back_menu_id) { // 뒤로
            event = "backward";
        } else if (menuItemId == R.id.forward_menu_id) { // 앞으로
            event = "forward";
        } else if (menuItemId == R.id.go_to_home_menu_id) { // 홈
            event = "home";
        } else if (menuItemId == R.id.create_tab_menu_id) { // 새 탭
            event = "newtab";
        } else if (menuItemId == R.id.bookmark_list_menu_id) { // 북마크
            event = "bookmarks";
        } else if (menuItemId == R.id.scrapbook_menu_id || menuItemId == R.id.instant_belly_menu_id) { // 스크랩북
            event = "scrapbook";
        } else if (menuItemId == R.id.notification_menu_id) { // 소식받기
            event = "alert";
        } else if (menuItemId == R.id.whale_on_menu_id) {
            // 기록하지 않음
        } else if (menuItemId == R.id.tab_list_menu_id) { // 탭목록
            event = "tabList";
        } else if (menuItemId == R.id.tab_mode_change_menu_id) { // 시크릿 모드
            // Logs "off" while incognito is reported and "on" otherwise, reflecting the state at
            // the moment of the call.
            if (isIncognito()) {
                WLogConstants.EventValue.offValue();
                value = "off";
            } else {
                WLogConstants.EventValue.onValue();
                value = "on";
            }
            event = "secretMode";
        } else if (menuItemId == R.id.open_history_menu_id) { // 방문기록
            event = "history";
        } else if (menuItemId == R.id.download_menu_id) { // 다운로드
            event = "downloads";
        } else if (menuItemId == R.id.translation_menu_id) { // 번역
            event = "translation";
        } else if (menuItemId == R.id.capture_menu_id) { // 전체 페이지 저장
            event = "capture";
        } else if (menuItemId == R.id.readmode_menu_id) { // 읽기 모드
            event = "readerMode";
        } else if (menuItemId == R.id.day_night_menu_id) { // 다크 모드
            if (WhaleThemeManager.getInstance().isNightModeEnabled()) {
                WLogConstants.EventValue.offValue();
                value = "off";
            } else {
                WLogConstants.EventValue.onValue();
                value = "on";
            }
            event = "darkMode";
        } else if (menuItemId == R.id.find_in_page_menu_id) { // 페이지 내 검색 (찾기 기능)
            event = "findInPage";
        } else if (menuItemId == R.id.post_handoff_menu_id) { // PC로 보내기
            // For TOOLBAR, MENU_TERTIARY, MENU_QUATERNARY or QUICK_SEARCH neither branch matches
            // and event stays null, so nothing is sent. For example, logToolbarClick with source 2
            // maps to TOOLBAR, and this item is then not logged.
            if (invoker == Invoker.ADDRESS_BAR_BOTTOM || invoker == Invoker.ADDRESS_BAR_TOP) { // 삼점 메뉴
                event = "threeDots_sendToPc";
            } else if (invoker == Invoker.MENU || invoker == Invoker.MENU_SECONDARY || invoker == Invoker.TOOLBAR_SECONDARY) {
                event = "sendToPc";
            }
        } else if (menuItemId == R.id.share_menu_id
                || menuItemId == R.id.direct_share_menu_id) { // 공유하기
            // Unlike send-to-PC, QUICK_SEARCH counts as a three-dots invoker here.
            if (invoker == Invoker.ADDRESS_BAR_BOTTOM || invoker == Invoker.ADDRESS_BAR_TOP || invoker == Invoker.QUICK_SEARCH) { // 삼점 메뉴
                event = "threeDots_share";
            } else if (invoker == Invoker.MENU || invoker == Invoker.MENU_SECONDARY || invoker == Invoker.TOOLBAR_SECONDARY) {
                event = "share";
            }
        } else if (menuItemId == R.id.request_desktop_site_id) { // PC화면으로 보기
            if (isUseDesktopUserAgent()) {
                WLogConstants.EventValue.offValue();
                value = "off";
            } else {
                WLogConstants.EventValue.onValue();
                value = "on";
            }
            event = "desktopSite";
        } else if (menuItemId == R.id.quick_search_menu_id) { // 퀵서치
            event = "quickSearch";
        } else if (menuItemId == R.id.extra_tools_menu_id) { // 도구
            event = "tools";
        } else if (menuItemId == R.id.add_quickbar_menu_id) { // 즐겨찾기 추가
            // The invoker picks the event name, and any other invoker returns at once. isSelected
            // then chooses "add" when false and "modify" when true, replacing the dot/tap value.
            if (invoker == Invoker.ADDRESS_BAR_BOTTOM
                    || invoker == Invoker.ADDRESS_BAR_TOP
                    || invoker == Invoker.QUICK_SEARCH) { // 삼점 메뉴
                event = "threeDots_favorites";
            } else if (invoker == Invoker.MENU || invoker == Invoker.MENU_SECONDARY || invoker == Invoker.TOOLBAR_SECONDARY) {
                event = "addToFavorites";
            } else {
                return;
            }
            if (!isSelected) {
                value = "add";
            } else {
                value = "modify";
            }
        } else if (menuItemId == R.id.universal_install) { // 홈 화면에 추가
            if (invoker == Invoker.ADDRESS_BAR_BOTTOM || invoker == Invoker.ADDRESS_BAR_TOP) { // 삼점 메뉴
                event = "threeDots_addToHomeScreen";
            } else if (invoker == Invoker.MENU || invoker == Invoker.MENU_SECONDARY || invoker == Invoker.TOOLBAR_SECONDARY) {
                event = "addToHomeScreen";
            }
        } else if (menuItemId == R.id.close_tab_menu_id) { // 현재 탭 닫기
            event = "closeTab";
        } else if (menuItemId == R.id.exit_app_menu_id) { // 종료하기
            event = "quit";
        } else if (menuItemId == R.id.recent_tabs_menu_id) { // 다른 장치의 탭
            event = "recentTabs";
        } else if (menuItemId == R.id.font_size_menu_id) { // 글씨 크기 조절
            event = "textSize";
        } else if (menuItemId == R.id.qr_code_menu_id) { // QR 코드 전송
            if (invoker == Invoker.ADDRESS_BAR_BOTTOM || invoker == Invoker.ADDRESS_BAR_TOP || invoker == Invoker.QUICK_SEARCH) {
                event = "threeDots_qrCode";
            } else if (invoker == Invoker.MENU || invoker == Invoker.MENU_SECONDARY || invoker == Invoker.TOOLBAR_SECONDARY) {
                event = "qrCode";
            }
        } else if (menuItemId == R.id.menu_menu_id) { // 메뉴 버튼
            event = "menu";
        } else if (menuItemId == R.id.setting_menu_id) { // 설정
            event = "settings";
        } else if (menuItemId == R.id.add_scrapbook_menu_id) { // 스크랩 추가
            // Only address-bar and quick-search invokers are logged for this item; menu and
            // toolbar invokers return with no event.
            if (invoker == Invoker.ADDRESS_BAR_BOTTOM || invoker == Invoker.ADDRESS_BAR_TOP || invoker == Invoker.QUICK_SEARCH) { // 삼점 메뉴
                event = "threeDots_scrapbook";
            } else {
                return;
            }
            if (!isSelected) {
                value = "add";
            } else {
                value = "modify";
            }
        } else if (menuItemId == R.id.add_bookmark_menu_id) { // 북마크 추가
            if (invoker == Invoker.ADDRESS_BAR_BOTTOM || invoker == Invoker.ADDRESS_BAR_TOP || invoker == Invoker.QUICK_SEARCH) { // 삼점 메뉴
                event = "threeDots_bookmarks";
            } else {
                return;
            }
            if (!isSelected) {
                value = "add";
            } else {
                value = "modify";
            }
        } else if (menuItemId == R.id.add_tab_alarm_menu_id) { // 소식받기 추가
            // QUICK_SEARCH is not included, so this item is logged only from the two address-bar
            // invokers.
            if (invoker == Invoker.ADDRESS_BAR_BOTTOM || invoker == Invoker.ADDRESS_BAR_TOP) { // 삼점 메뉴
                event = "threeDots_alert";
            }
        } else if (menuItemId == R.id.web_setting_menu_id) { // 사이트 설정
            // No invoker check is made, so this item uses the threeDots_ name for every invoker
            // that reaches logEvent.
            event = "threeDots_pageInfo";
        }
        // Unknown ids and unmatched invokers leave event null and are skipped here. value is never
        // empty at this point, since every branch assigns a non-empty string.
        if (!TextUtils.isEmpty(event) && !TextUtils.isEmpty(value)) {
            WLog.sendEvent(screenName, event, value);
        }
    }


    /**
     * 메뉴를 클릭한 아이템을 로그로 남김
     *
     * @param menuItemId   메뉴 ID
     * @param isSelected   선택 상태 (추가/수정 구분)
     * @param hasDotMarker dot 표시 여부
     * @param from         메뉴를 연 위치
     */
    public void logMenuClick(@IdRes int menuItemId, boolean isSelected, boolean hasDotMarker, int from) {
        // The screen name is checked before the invoker. For example, source 6 gives "quickSearch"
        // and QUICK_SEARCH and reaches logEvent, while sources 4 and 5 stop at this check.
        String screenName = getScreenNameForMenu(from);
        if (TextUtils.isEmpty(screenName)) {
            return;
        }
        @Invoker int invoker = mapMenuOwner(from);
        if (invoker == Invoker.NONE) {
            return;
        }
        logEvent(screenName, menuItemId, isSelected, hasDotMarker, invoker);
    }

    public void logToolbarClick(@IdRes int menuItemId, boolean isSelected, boolean hasDotMarker, int from) {
        // Filtering here comes from the invoker check below. For example, source 3 gives "toolbar"
        // with TOOLBAR_SECONDARY and is logged, while source 0 gives "menu" with NONE and stops.
        String screenName = getScreenNameForToolbar(from);
        if (TextUtils.isEmpty(screenName)) {
            return;
        }
        @Invoker int invoker = mapToolbarOwner(from);
        if (invoker == Invoker.NONE) {
            return;
        }
        logEvent(screenName, menuItemId, isSelected, hasDotMarker, invoker);
    }

    /**
     * Marks int values as invoker codes. NONE (0) signals an unmapped source and makes both click
     * methods return without logging. These numbers are separate from the source codes passed to
     * the click methods.
     */
    public @interface Invoker {
        int NONE = 0;
        int TOOLBAR = 1;
        int TOOLBAR_SECONDARY = 2;
        int MENU = 3;
        int MENU_SECONDARY = 4;
        int MENU_TERTIARY = 5;
        int ADDRESS_BAR_BOTTOM = 6;
        int ADDRESS_BAR_TOP = 7;
        int MENU_QUATERNARY = 8;
        int QUICK_SEARCH = 9;
    }
}
