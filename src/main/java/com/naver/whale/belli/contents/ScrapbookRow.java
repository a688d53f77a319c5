/*
 * Row view types for the scrapbook list; each ScrapbookItem reports one, and ContentsListAdapter
 * picks its holder and layout from it.
 */
package com.naver.whale.belli.contents;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ScrapbookRow {
    @Retention(RetentionPolicy.SOURCE)
    public @interface TYPE {
        int TYPE_LOADING = 1;
        int TYPE_LINK = 2;
        int TYPE_IMAGE = 3;
        int TYPE_MEMO = 4;
        int TYPE_VIDEO = 5;
        int TYPE_BOOKMARK = 6;
        int TYPE_URL = 7;
        int TYPE_MEMO_CREATE = 8;
        int TYPE_PROGRESS = 9;
        int TYPE_TAGGED_LINK = 10;
    }
}
