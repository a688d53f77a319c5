/*
 * Holds one tab from another device's session: the URL string is parsed into a GURL once in the
 * constructor, the title is fixed, and the favicon stays null until setFavicon supplies it.
 */
package com.naver.whale.taboverview;

import android.graphics.Bitmap;

import org.chromium.url.GURL;

/**
 * 다른 디바이스의 세션 내 탭 데이터를 담는 객체.
 */
public class ForeignSessionTabData {
    public final GURL url;
    public final String title;
    public Bitmap favicon;

    public ForeignSessionTabData(String url, String title) {
        this.url = new GURL(url);
        this.title = title;
    }

    public Bitmap getFavicon() {
        return favicon;
    }

    public String getTitle() {
        return title;
    }

    public GURL getUrl() {
        return url;
    }

    public void setFavicon(Bitmap favicon) {
        this.favicon = favicon;
    }
}
