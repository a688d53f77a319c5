/*
 * Holds the data for one new tab page banner: its kind, title and description, identifiers, icon
 * and an optional click callback. The constructor sets all of these, and the factory and manager
 * read them back through the getters.
 */
package org.chromium.chrome.browser.ntp;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class NewTabPageBanner {
    public @NonNull BannerIcon icon;
    public @Nullable String title;
    public @Nullable String desc;
    public @Nullable String id;
    public @Nullable String themeId;
    public int type;
    public @Nullable NewTabPageBannerManager.OnClickBannerListener listener;
    
    /**
     * Carries either a drawable resource id or a thumbnail URL. For event banners the factory
     * fills resId only for DEFAULT and thumbnailUrl only for ADMIN, and the manager picks which
     * one to use from the banner type.
     */
    public static class BannerIcon {
        @DrawableRes public final @Nullable Integer resId;
        public final @Nullable String thumbnailUrl;

        public BannerIcon(@DrawableRes @Nullable Integer resId, @Nullable String thumbnailUrl) {
            this.resId = resId;
            this.thumbnailUrl = thumbnailUrl;
        }

        public @Nullable Integer getResId() {
            return resId;
        }

        public @Nullable String getThumbnailUrl() {
            return thumbnailUrl;
        }
    }

    /**
     * Source-retained int values stored in the type field. loadBannerIcon draws a bundled drawable
     * only for DEFAULT, and every other type goes through the thumbnail URL path.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        int DEFAULT = 0;
        int LOCAL = 1;
        int ADMIN = 2;
    }

    /**
     * type should be one of the Type values. icon must not be null, because loadBannerIcon reads
     * from it without a check.
     */
    public NewTabPageBanner(int type, @Nullable String title, @Nullable String desc, @Nullable String id, @Nullable String themeId, @NonNull BannerIcon icon, @Nullable NewTabPageBannerManager.OnClickBannerListener listener) {
        this.type = type;
        this.title = title;
        this.desc = desc;
        this.id = id;
        this.themeId = themeId;
        this.icon = icon;
        this.listener = listener;
    }

    public @Nullable String getDesc() {
        return desc;
    }

    public @NonNull BannerIcon getIcon() {
        return icon;
    }

    public @Nullable String getId() {
        return id;
    }

    public @Nullable String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public @Nullable NewTabPageBannerManager.OnClickBannerListener getListener() {
        return listener;
    }

    public @Nullable String getThemeId() {
        return themeId;
    }
}
