/*
 * Holds the added flag, URL, title and image URL of one item. The constructor sets them, plain
 * getters read them back, and the public fields can also be changed directly.
 */
package com.naver.whale.belli.contents.model;

import android.annotation.SuppressLint;

@SuppressLint("ParcelCreator")
public class BelliCurrentItem {
    public boolean added;
    public String url;
    public String title;
    public String imageUrl;

    public BelliCurrentItem(boolean added, String url, String title, String imageUrl) {
        this.added = added;
        this.url = url;
        this.title = title;
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isAdded() {
        return added;
    }
}
