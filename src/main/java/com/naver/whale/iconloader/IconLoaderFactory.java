/*
 * Maps a loader type code to a new IconLoader subclass instance, one per call, so bitmaps cached
 * inside a loader are reused only while the caller keeps that returned loader.
 */
package com.naver.whale.iconloader;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 용도에 따라 로더를 생성 하는 팩토리 클래스
 */
public class IconLoaderFactory {

    /**
     * Source retention means the constants only guide compile-time checks of annotated int
     * arguments, and at run time createLoader sees a plain int.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LOADER_TYPE {
        int SHORTCUT_PAGE = 0;
        int NTP_SHORTCUT_PAGE = 1;
        int NTP_SCRAPBOOK = 2;
        int QUICK_BAR = 3;
        int HISTORY = 4;
        int SIDEBAR = 5;
        int OMNIBOX_SUGGESTION = 6;
        int OVERVIEW = 7;
        int HISTORY_SHEET = 8;
        int TAB_ALARM = 9;
        int BOOKMARK = 10;
        int SHORTCUT_IN_ADD_PAGE = 11;
    }

    /**
     * Compares against the codes in order from 0 to 11: for example 10 returns an
     * IconLoaderBookmark, while any value outside 0 to 11, such as -1 or 12, falls through to
     * null, so callers must check the result.
     */
    public static IconLoader createLoader(@LOADER_TYPE int loaderType) {
        if (loaderType == LOADER_TYPE.SHORTCUT_PAGE) {
            return new IconLoaderShortcutPage();
        } else if (loaderType == LOADER_TYPE.NTP_SHORTCUT_PAGE) {
            return new IconLoaderNtpShortcutPage();
        } else if (loaderType == LOADER_TYPE.NTP_SCRAPBOOK) {
            return new IconLoaderNtpScrapbook();
        } else if (loaderType == LOADER_TYPE.QUICK_BAR) {
            return new IconLoaderQuickBar();
        } else if (loaderType == LOADER_TYPE.HISTORY) {
            return new IconLoaderHistory();
        } else if (loaderType == LOADER_TYPE.SIDEBAR) {
            return new IconLoaderSidebar();
        } else if (loaderType == LOADER_TYPE.OMNIBOX_SUGGESTION) {
            return new IconLoaderOmniboxSuggestion();
        } else if (loaderType == LOADER_TYPE.OVERVIEW) {
            return new IconLoaderOverview();
        } else if (loaderType == LOADER_TYPE.HISTORY_SHEET) {
            return new IconLoaderHistorySheet();
        } else if (loaderType == LOADER_TYPE.TAB_ALARM) {
            return new IconLoaderTabAlarm();
        } else if (loaderType == LOADER_TYPE.BOOKMARK) {
            return new IconLoaderBookmark();
        } else if (loaderType == LOADER_TYPE.SHORTCUT_IN_ADD_PAGE) {
            return new IconLoaderShortcutInAddPage();
        } else {
            return null;
        }
    }

}
