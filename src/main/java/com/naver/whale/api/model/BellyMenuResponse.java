/*
 * Scrapbook menu lists grouped by kind: all, content type, provider channels and user categories.
 * Getters turn a null list into an empty one, and the class also offers a combined list, a
 * read-only view and a copy constructor.
 */
package com.naver.whale.api.model;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Model for belly category menu.
 */
@Keep
public class BellyMenuResponse {

    List<BellyMenuItem> all;
    List<BellyMenuItem> contentType;
    List<BellyMenuItem> contentProvider;
    List<BellyMenuItem> category;

    public BellyMenuResponse() {
    }

    @Keep
    public static class BellyMenuItem {
        String id;
        String name;
        String url;

        public BellyMenuItem(String id, String name, String url) {
            this.id = id;
            this.name = name;
            this.url = url;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Strips one leading slash: "/list/photo" becomes "list/photo" and "//x" becomes "/x",
         * while null or empty is returned unchanged.
         */
        public String getUrl() {
            if (TextUtils.isEmpty(url)) {
                return url;
            }
            if (url.charAt(0) == '/') {
                return url.substring(1);
            }
            return url;
        }
    }

    /**
     * Builds a new list in the order all, content types, user categories, then provider channels;
     * null groups contribute nothing.
     */
    public List<BellyMenuItem> getAllMenus() {
        List<BellyMenuItem> data = new ArrayList<>();
        data.addAll(getMenuAll());
        data.addAll(getContentTypeMenus());
        data.addAll(getMyMenus());
        data.addAll(getChannelMenus());
        return data;
    }

    public List<BellyMenuItem> getChannelMenus() {
        return contentProvider == null ? Collections.emptyList() : contentProvider;
    }

    public List<BellyMenuItem> getContentTypeMenus() {
        return contentType == null ? Collections.emptyList() : contentType;
    }

    public List<BellyMenuItem> getMenuAll() {
        return all == null ? Collections.emptyList() : all;
    }

    public List<BellyMenuItem> getMyMenus() {
        return category == null ? Collections.emptyList() : category;
    }

    /**
     * Wraps the lists rather than copying them, so later changes to this instance's lists stay
     * visible through the returned one, which itself rejects writes.
     */
    public BellyMenuResponse unmodifiableInstance() {
        BellyMenuResponse response = new BellyMenuResponse();
        response.all = Collections.unmodifiableList(this.all);
        response.contentType = Collections.unmodifiableList(this.contentType);
        response.contentProvider = Collections.unmodifiableList(this.contentProvider);
        response.category = Collections.unmodifiableList(this.category);
        return response;
    }

    /**
     * Copies each list shallowly; the BellyMenuItem objects are shared with the source.
     */
    public BellyMenuResponse(BellyMenuResponse news) {
        if (this == news) {
            return;
        }
        all = new ArrayList<>(news.all);
        contentType = new ArrayList<>(news.contentType);
        contentProvider = new ArrayList<>(news.contentProvider);
        category = new ArrayList<>(news.category);
    }
}
