package org.chromium.chrome.browser.omnibox;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import org.chromium.build.annotations.NullMarked;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.url.GURL;

/** Interface to provider location bar data. */
@NullMarked
public interface LocationBarDataProvider {
    /**
     * Every callback defaults to a no-op, so observers override only the events they need.
     */
    interface Observer {
        default void onIncognitoChanged() {}

        default void onNtpChanged() {}

        default void onOfflineChanged() {}

        default void onLoadingChanged() {}

        default void onPrimaryColorChanged() {}

        default void onSecurityStateChanged() {}

        default void onTabChanged() {}

        default void onTitleChanged() {}

        default void onUrlChanged() {}
    }

    /**
     * Gets the url bar data.
     *
     * @see UrlBarData
     */
    UrlBarData getUrlBarData();

    /**
     * Returns the title of the web contents.
     *
     * @return The title of the active page.
     */
    String getTitle();

    int getPrimaryColor();

    /** Gets the security level of the current page. */
    int getSecurityLevel();

    /**
     * Returns the resource for the corresponding security toolbar icon.
     *
     * @return The resource id for a toolbar's security icon.
     */
    @DrawableRes
    int getSecurityIconRes(boolean isTablet);

    /**
     * Returns the resource for the corresponding security icon's tint.
     *
     * @return The resource id for a toolbar's security icon tint.
     */
    @ColorRes
    int getSecurityIconColorRes();

    /**
     * Returns the resource for the corresponding security icon's description.
     *
     * @return The resource id for a toolbar's security icon description.
     */
    @StringRes
    int getSecurityIconText();

    /**
     * Returns the resource for the corresponding security icon's content description.
     *
     * @return The content description for a toolbar's security icon description.
     */
    int getSecurityIconContentDescription(boolean securityChipEnabled);

    /** Gets whether current page is an offline page. */
    boolean isOfflinePage();

    /** Gets whether the current page is shown as paint preview. */
    boolean isPaintPreview();

    /**
     * Gets the currently active {@link Tab}.
     *
     * @return The active tab.
     */
    Tab getActiveTab();

    /** Returns whether the displayed url is for the new tab page. */
    boolean isNewTabPage();

    boolean isUsingBrandColor();

    /** Returns whether incognito-specific branding should be used. */
    default boolean isOffTheRecordDefault() {
        // Defaults to no incognito-specific branding; implementers that use it override this.
        return false;
    }

    /**
     * @return The delegate for the NTP.
     */
    NewTabPageDelegate getNewTabPageDelegate();

    /**
     * @return The {@link GURL} of current tab.
     */
    GURL getCurrentGurl();

    /**
     * Add a Observer to this provider.
     *
     * @param observer observer to be added.
     */
    void addObserver(Observer observer);

    /**
     * Remove a Observer from this provider.
     *
     * @param observer observer to be removed.
     */
    void removeObserver(Observer observer);

    /**
     * Check if the provider is in incognito mode.
     *
     * @return whether or not incognito mode.
     */
    @Deprecated
    boolean isIncognito();

    /**
     * True whenever the active tab is a native page, and false when there is no active tab.
     */
    default boolean isShowingNtp() {
        Tab tab = getActiveTab();
        return tab != null && tab.isNativePage();
    }

    /** Returns whether this activity has incognito branding. */
    boolean isIncognitoBranded();
}
