/*
 * Lists the featured items that can be presented to users. Each constant bundles a numeric id, the
 * version string and feature name that form its preference key, and the image and string resources
 * for its card. getPreferenceKey joins those parts into a key. isEnabled reads the stored flag
 * under that key unless the dev test-notice setting is on, and markAsSeen writes under the same
 * key. Every constant is built with the shorter constructor, so none carries an icon or a Lottie
 * animation.
 */
package com.naver.whale.notice.featured_item;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import gen.base_module.R;

import org.chromium.chrome.browser.preferences.WhaleDevPreferenceManager;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;

public enum FeaturedItem {
    /**
     * featuredId does not follow declaration order: TAB_CLOSE_NOTI is 6 but second, and the last
     * constant is 116. Ids and ordinals therefore differ.
     */
    INSTALL_ALARM(0, "3.9", "install_alarm", R.drawable.featured_item_install_alarm,
            R.string.featured_item_install_alarm_title,
            R.string.featured_item_install_alarm_description,
            R.string.featured_item_install_alarm_button),
    TAB_CLOSE_NOTI(6, "3.8", "tab_close_noti", R.drawable.tutorial_tab_close_noti,
            R.string.featured_item_tab_close_noti_title,
            R.string.featured_item_tab_close_noti_description,
            R.string.featured_item_tab_close_noti_button),
    MULTI_SEARCH_ENGINE(1, "3.8", "multi_search_engine",
            R.drawable.tutorial_multi_search_engine,
            R.string.featured_item_multi_search_engine_title,
            R.string.featured_item_multi_search_engine_description,
            R.string.featured_item_try_now_button),
    AD_BLOCK(2, "3.8", "ads_blocked",
            R.drawable.tutorial_ads_blocked,
            R.string.featured_item_ad_block_title,
            R.string.featured_item_ad_block_description,
            R.string.featured_item_try_now_button),
    PINCH_VIEW(3, "3.8", "pinch_view",
            R.drawable.tutorial_pinch_view,
            R.string.featured_item_pinch_view_title,
            R.string.featured_item_pinch_view_description,
            R.string.featured_item_try_now_button),
    TAB_ALARM(4, "3.8", "tab_alarm",
            R.drawable.tutorial_tab_alarm,
            R.string.featured_item_tab_alarm_title,
            R.string.featured_item_tab_alarm_description,
            R.string.featured_item_try_now_button),
    BROWSER_LOCK(5, "3.8", "browser_lock", R.drawable.tutorial_browser_lock,
            R.string.featured_item_browser_lock_title, R.string.featured_item_browser_lock_description,
            R.string.featured_item_try_now_button),
    SCRAPBOOK_NOTIFICATION_PERMISSION(116, "3.9.13", "scrapbook_notification_permission",
            R.drawable.featured_item_install_alarm,
            R.string.featured_item_scrapbook_permission_title,
            R.string.featured_item_scrapbook_permission_description,
            R.string.featured_item_scrapbook_permission_button),
    ;

    /**
     * Start of every preference key built by getPreferenceKey.
     */
    public static final String PREFIX = "featured_item_";
    /**
     * Stored in iconResId when an item has no icon.
     */
    public static final int NO_ICON_RES = -1;

    public final int featuredId;
    public final String addedVersion;
    public final String featureName;
    @DrawableRes public final int iconResId;
    @StringRes public final int titleResId;
    @StringRes public final int descriptionResId;
    @StringRes public final int actionResId;
    @DrawableRes public final int tutorialImageResId;
    @Nullable public final String lottieName;

    /**
     * The fourth argument here is the tutorial image, whereas the full constructor takes iconResId
     * in that position. This constructor delegates with iconResId set to NO_ICON_RES and
     * lottieName set to null.
     */
    FeaturedItem(int featuredId, String addedVersion, String featureName, @DrawableRes int tutorialImageResId,
                 @StringRes int titleResId, @StringRes int descriptionResId,
                 @StringRes int actionResId) {
        // No icon and no lottie animation.
        this(featuredId, addedVersion, featureName, NO_ICON_RES, null, tutorialImageResId,
                titleResId, descriptionResId, actionResId);
    }

    /**
     * Assigns every field directly with no validation, so resource ids and names are stored as
     * given.
     */
    FeaturedItem(int featuredId, String addedVersion, String featureName, @DrawableRes int iconResId,
                 String lottieName, @DrawableRes int tutorialImageResId,
                 @StringRes int titleResId, @StringRes int descriptionResId,
                 @StringRes int actionResId) {
        this.featuredId = featuredId;
        this.addedVersion = addedVersion;
        this.featureName = featureName;
        this.iconResId = iconResId;
        this.lottieName = lottieName;
        this.tutorialImageResId = tutorialImageResId;
        this.titleResId = titleResId;
        this.descriptionResId = descriptionResId;
        this.actionResId = actionResId;
    }

    public int getId() {
        return featuredId;
    }

    @DrawableRes
    public int getIconResId() {
        return iconResId;
    }

    @Nullable
    public String getLottieName() {
        return lottieName;
    }

    /**
     * Builds a new array on each call, in declaration order, so a caller can change its copy
     * without affecting other callers.
     */
    public static FeaturedItem[] getAllItems() {
        return new FeaturedItem[] {
                INSTALL_ALARM,
                TAB_CLOSE_NOTI,
                MULTI_SEARCH_ENGINE,
                AD_BLOCK,
                PINCH_VIEW,
                TAB_ALARM,
                BROWSER_LOCK,
                SCRAPBOOK_NOTIFICATION_PERMISSION,
        };
    }

    @DrawableRes
    public int getTutorialImageResId() {
        return tutorialImageResId;
    }

    @StringRes public int getTitleResId() {
        return titleResId;
    }

    @StringRes public int getDescriptionResId() {
        return descriptionResId;
    }

    @StringRes public int getActionResId() {
        return actionResId;
    }

    /**
     * @return the preference key under which this item's state is stored
     */
    public String getPreferenceKey() {
        // For example, INSTALL_ALARM gives featured_item_3.9_install_alarm. Changing addedVersion
        // or featureName changes the key, so flags stored under the old key are no longer read.
        return PREFIX + addedVersion + "_" + featureName;
    }

    /**
     * Returns false whenever WhaleDevPreferenceManager.getInstance().getTestNotice() is true, without reading this
     * item's key.
     */
    public boolean isEnabled() {
        boolean enabled = !WhaleDevPreferenceManager.getInstance().getTestNotice();
        if (!enabled)
            return false;
        // Reads the same key that markAsSeen writes, so the two methods act on one stored flag per
        // item.
        return WhalePreferenceManager.getInstance().isItemFlagEnabled(getPreferenceKey());
    }

    public boolean hasLottieAnimation() {
        // False for every declared constant, since each one is built with a null lottieName.
        return lottieName != null;
    }

    public void markAsSeen() {
        WhalePreferenceManager.getInstance().setItemFlagEnabled(getPreferenceKey());
    }

}
