/*
 * Lists the two content providers a scrapbook can connect to. Each carries an ID and a display
 * name read from string resources, plus a fixed API value, and fromId maps a stored ID back to its
 * constant.
 */
package com.naver.whale.belli;

import android.text.TextUtils;

import gen.base_module.R;

import org.chromium.base.ContextUtils;

public enum ScrapbookContentProviderType {
    /**
     * Resources are read while the enum class initializes, so the application context in
     * ContextUtils must already be set when any constant is first used.
     */
    NAVER_KEEP_CONNECT(ContextUtils.getApplicationContext().getString(R.string.belly_content_provider_id_naver_keep_connect),
            ContextUtils.getApplicationContext().getString(R.string.scrapbook_setting_channel_naver_keep_connect),
            "naver.bookmark_add"),
    NAVER_KEEP_IMPORT(ContextUtils.getApplicationContext().getString(R.string.belly_content_provider_id_naver_keep_import),
            ContextUtils.getApplicationContext().getString(R.string.scrapbook_setting_channel_naver_keep_import),
            "naver.bookmark_import");

    public String contentProviderId;
    public String displayName;
    public String apiValue;

    ScrapbookContentProviderType(String contentProviderId, String displayName, String apiValue) {
        this.contentProviderId = contentProviderId;
        this.displayName = displayName;
        this.apiValue = apiValue;
    }

    public static ScrapbookContentProviderType[] allTypes() {
        return new ScrapbookContentProviderType[]{NAVER_KEEP_CONNECT, NAVER_KEEP_IMPORT};
    }

    /**
     * Returns null for a null or empty id or when nothing matches; matching ignores case and
     * returns the first constant, in declaration order, whose ID equals id.
     */
    public static ScrapbookContentProviderType fromId(String id) {
        if (TextUtils.isEmpty(id)) {
            return null;
        }

        for (ScrapbookContentProviderType type : values()) {
            if (id.equalsIgnoreCase(type.contentProviderId)) {
                return type;
            }
        }

        return null;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getId() {
        return contentProviderId;
    }

    public String getApiValue() {
        return apiValue;
    }
}
