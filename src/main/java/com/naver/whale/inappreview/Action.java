/*
 * Source-only annotation whose int constants name the actions that earn in-app review score; the
 * score manager maps each value to points, a preference key and a log counter.
 */
package com.naver.whale.inappreview;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Action {
    int DEFAULT_BROWSER = 0;
    int VISIT = 1;
    int SIMPLE_MODE_OMNIBOX = 2;
    int SIMPLE_MODE_TAB_LIST = 3;
    int QUICK_SEARCH = 4;
    int MULTI_SEARCH_ENGINE = 5;
    int EXIT_PIP = 6;
    int EXIT_HWP = 7;
    int NTP_FAVORITE = 8;
    int THEME_OR_WIDGET = 9;
    int BROWSER_LOCK = 10;
    int ADD_SCRAPBOOK = 11;
    int ADD_BOOKMARK = 12;
    int ADD_FAVORITE = 13;
}
