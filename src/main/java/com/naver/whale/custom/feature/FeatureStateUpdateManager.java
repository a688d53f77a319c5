/*
 * Works out the enabled, selected, icon, content-description and label state of toolbar and menu
 * items (Featurable) from the current tab, the tab and bookmark models, the theme and dual-screen
 * status. updateFeature is the main entry point: it sets enabled and selected from
 * isFeatureEnabled and isFeatureSelected, calls the interceptor's onPreUpdate, sends the item by
 * id to an icon updater, then calls onPostUpdate. updateFeatureText does the same for a TextView
 * label. currentTab, asyncStatus and scrapbookAdded are shared state. setCurrentTab resets them,
 * and the asynchronous scrapbook check fills them in and tells the listener so the caller can run
 * the updates again. Tab-count icons come from a per-manager cache keyed by size and incognito
 * mode.
 */
package com.naver.whale.custom.feature;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.Size;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.naver.whale.belli.ScrapbookRepository;
import com.naver.whale.dualscreen.DualScreenMediator;
import com.naver.whale.dualscreen.WingScreenMediator;
import com.naver.whale.shortcut.WhaleShortcutManager;
import com.naver.whale.taboverview.TabCountIconCachedDrawable;
import com.naver.whale.whaleon.WhaleOnManager;
import com.naver.whale.widget.WhaleHomeDrawable;
import com.naver.whale.widget.WhaleTintedDrawable;

import gen.base_module.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Locale;

import org.chromium.base.Log;
import org.chromium.base.library_loader.LibraryLoader;
import org.chromium.base.supplier.Supplier;
import org.chromium.chrome.browser.appmenu.MenuStatusManager;
import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.ntp.NewTabPageWhale;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModelSelector;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.components.bookmarks.BookmarkId;
import org.chromium.components.browser_ui.site_settings.WebsitePreferenceBridge;
import org.chromium.components.embedder_support.util.UrlUtilities;
import org.chromium.components.webapps.WebappsUtils;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.DeviceFormFactor;

public class FeatureStateUpdateManager {
    /**
     * Log tag used by CountDrawableCache when it creates or reuses a tab-count drawable.
     */
    public static final String TAG = FeatureStateUpdateManager.class.getSimpleName();
    /**
     * Values of asyncStatus. Only the scrapbook check moves them: from IDLE to LOADING, then to
     * SUCCESS or FAILED, and setCurrentTab puts them back to IDLE.
     */
    public static final int STATUS_IDLE = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_SUCCESS = 3;
    public static final int STATUS_FAILED = 4;
    /**
     * getBackwardType yields BACKWARD_TYPE_CLOSE_TAB for a tab that closes itself on backward, and
     * BACKWARD_TYPE_DEFAULT otherwise.
     */
    public static final int BACKWARD_TYPE_DEFAULT = 1;
    public static final int BACKWARD_TYPE_NAVIGATE = 2;
    public static final int BACKWARD_TYPE_CLOSE_TAB = 3;

    /**
     * Source retention means these marker annotations are dropped from class files and have no
     * effect at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ASYNC_STATUS {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface BACKWARD_TYPE {
    }

    /**
     * Suppliers are queried at each use, so a selector or model that is not yet available comes
     * back as null, and the readers here test for null before using it.
     */
    @NonNull
    public final Supplier<TabModelSelector> tabModelSelectorSupplier;
    @NonNull
    public final Supplier<BookmarkModel> bookmarkModelSupplier;
    @NonNull
    public Context context;

    /**
     * One cache per manager, bound to the constructor's context, so cached tab-count drawables are
     * shared by every item this manager updates.
     */
    public CountDrawableCache countDrawableCache;

    /**
     * Tab against which every enabled, selected, icon and label state is computed. setCurrentTab
     * replaces it and also resets the scrapbook state.
     */
    public Tab currentTab;
    /**
     * Progress of the scrapbook check for currentTab. Anything other than STATUS_SUCCESS makes the
     * scrapbook item unselected and gives it the default label.
     */
    public int asyncStatus = STATUS_IDLE;
    /**
     * Meaningful only while asyncStatus is STATUS_SUCCESS. It is read by isFeatureSelected and
     * updateScrapbookText.
     */
    public boolean scrapbookAdded;

    /**
     * Optional hooks around each update. The boolean results of its methods are ignored by this
     * class.
     */
    @Nullable
    public FeatureUpdateInterceptor featureUpdateInterceptor;

    /**
     * Told when the scrapbook check ends, always with id 35 in the shown code. It may be null, and
     * then the result is only stored.
     */
    public OnAsyncFeatureUpdatedListener updatedListener;

    public FeatureStateUpdateManager(@NonNull Context context, @NonNull Tab tab,
            @NonNull Supplier<TabModelSelector> tabModelSelectorSupplier,
            @NonNull Supplier<BookmarkModel> bookmarkModelSupplier) {
        this.context = context;
        this.tabModelSelectorSupplier = tabModelSelectorSupplier;
        this.bookmarkModelSupplier = bookmarkModelSupplier;
        // The cache is created before setCurrentTab so that a subclass override of setCurrentTab
        // would already find it in place.
        countDrawableCache = new CountDrawableCache(context);
        // Called last so the first tab starts with STATUS_IDLE and no scrapbook result.
        setCurrentTab(tab);
    }

    public void updateFeature(@NonNull Featurable feature) {
        Feature shown = feature.getFeature();
        // A missing Feature maps to -1. The item is then disabled and no hook or icon update runs.
        int featureId = shown == null ? -1 : shown.getId();

        if (featureId == -1) {
            feature.setEnabled(false);
            return;
        }

        // Tab and selector are read once so every step below sees the same values.
        Tab currentTab = this.currentTab;
        TabModelSelector tabModelSelector = tabModelSelectorSupplier.get();

        // enableFeature sets true, and the next line replaces that with isFeatureEnabled's answer,
        // so that answer is the enabled state unless a later step changes it.
        enableFeature(feature);
        feature.setEnabled(isFeatureEnabled(featureId));
        feature.setSelected(isFeatureSelected(featureId, currentTab));

        // onPreUpdate runs after enabled and selected are set, so the interceptor can read or
        // change them. The type-specific step below may still override them.
        if (featureUpdateInterceptor != null) {
            featureUpdateInterceptor.onPreUpdate(featureId, feature);
        }

        // Both backward ids go to updateBackwardFeature, which may swap the item's Feature between
        // id 17 and id 24 to match the tab's current backward type.
        if (featureId == 17 || featureId == 24) {
            updateBackwardFeature(feature, currentTab);
        } else if (featureId == 18) {
            applyForwardState(feature);
        } else if (featureId == 21) {
            // When the selector is not yet available, the existing tab-count icon is left as it
            // is.
            if (tabModelSelector != null)
                updateTabCountIcon(feature, currentTab, tabModelSelector);
        } else if (featureId == 15) {
            updateHomeIcon(feature, currentTab);
        } else if (featureId == 13) {
            applyFeature13(feature);
        } else if (featureId == 1) {
            applyFeature1(feature);
        } else if (featureId == 3) {
            applyFeature3(feature);
        } else if (featureId == 8) {
            applyFeature8(feature);
        } else if (featureId == 6) {
            applyFeature6(feature);
        } else if (featureId == 5) {
            applyFeature5(feature);
        } else if (featureId == 11) {
            applyFeature11(feature);
        } else if (featureId == 12) {
            updateMobileViewIcon(feature, currentTab);
        } else if (featureId == 4) {
            applyFeature4(feature);
        } else if (featureId == 10) {
            updateThemeIcon(feature);
        } else if (featureId == 30) {
            updateDualScreenIcon(feature);
        } else if (featureId == 34) {
            updateTabModeIcon(feature, currentTab);
        } else if (featureId == 35) {
            updateScrapbookFeature(feature);
        } else if (featureId == 28) {
            updateReloadIcon(feature, currentTab);
        } else if (featureId == 25) {
            applyFeature25(feature);
        } else if (featureId == 38) {
            updateSiteSettingFeature(feature);
        } else if (featureId == 40) {
            // nothing to update
        } else if (featureId == 2) {
            updateBookmarkIcon(feature);
        } else if (featureId == 29) {
            updateScrapbookIcon(feature);
        } else if (featureId == 42) {
            applyFeature42(feature);
        } else if (featureId == 43 || featureId == 44 || featureId == 45 || featureId == 47
                || featureId == 49) {
            // nothing to update
        } else {
            // Ids not handled above are forced enabled, whatever isFeatureEnabled returned for
            // them.
            feature.setEnabled(true);
        }

        // onPostUpdate runs after the type-specific step, so whatever the interceptor sets here is
        // final for this update.
        if (featureUpdateInterceptor != null) {
            featureUpdateInterceptor.onPostUpdate(featureId, feature);
        }
    }

    public void updateFeatureText(@NonNull Featurable featureInstance, @NonNull TextView tv) {
        Feature feature = featureInstance.getFeature();
        // Items without a Feature, or whose owner is -1, keep their current label.
        if (feature == null || featureInstance.getOwner() == -1) return;

        if (featureUpdateInterceptor != null) {
            // The interceptor's text is overwritten for every id handled below, because those
            // branches call setText afterwards. It only remains for other ids.
            featureUpdateInterceptor.onUpdateText(feature.getId(), tv);
        }

        // Ids 17 and 24 both go to updateBackwardText, which picks the label from the id currently
        // stored in the Feature.
        if (feature.getId() == 17 || feature.getId() == 24) {
            updateBackwardText(tv, feature);
        } else if (feature.getId() == 1) {
            updateBookmarkText(featureInstance, tv, currentTab);
        } else if (feature.getId() == 34) {
            setTabModeText(tv, currentTab);
        } else if (feature.getId() == 30) {
            setDualScreenText(tv);
        } else if (feature.getId() == 28) {
            updateReloadText(tv, currentTab);
        } else if (feature.getId() == 35) {
            updateScrapbookText(tv);
        } else if (feature.getId() == 13) {
            updateQuickbarText(tv, currentTab);
        } else if (feature.getId() == 10) {
            setThemeModeText(tv);
        } else if (feature.getId() == 12) {
            updateMobileViewText(tv, currentTab);
        }
    }

    /**
     * The label names the mode the toggle switches to, so an incognito tab shows the
     * switch-to-normal text. The tab must be non-null.
     */
    public final void setTabModeText(@NonNull TextView tv, Tab tab) {
        @StringRes
        final int label = tab.isIncognito() ? R.string.change_tab_mode_to_normal
                : R.string.change_tab_mode_to_incognito;
        tv.setText(label);
    }

    /**
     * The icon also shows the target mode: the "off" icon while incognito and the "on" icon
     * otherwise.
     */
    public final void updateTabModeIcon(@NonNull Featurable feature, @NonNull Tab currentTab) {
        final boolean isIncognito = currentTab.isIncognito();
        @DrawableRes int icon = isIncognito ? R.drawable.toolbar_ic_secretmode_off
                : R.drawable.toolbar_ic_secretmode_on;
        feature.setIconDrawable(new WhaleTintedDrawable(context.getResources(), icon));
    }

    /**
     * Only owner 0 mirrors night mode in its selected state. For other owners only the icon
     * changes. The icon shows the mode that would be switched to.
     */
    public final void updateThemeIcon(@NonNull Featurable feature) {
        if (feature.getOwner() == 0) {
            feature.setSelected(WhaleThemeManager.getInstance().isNightModeEnabled());
        }

        @DrawableRes int icon = WhaleThemeManager.getInstance().isNightModeEnabled() ?
                R.drawable.toolbar_ic_lightmode : R.drawable.toolbar_ic_darkmode;

        WhaleTintedDrawable drawable = new WhaleTintedDrawable(context.getResources(), icon);
        feature.setIconDrawable(drawable);
    }

    /**
     * Shows the day-mode name while night mode is on, and the night-mode name otherwise.
     */
    public final void setThemeModeText(@NonNull TextView tv) {
        @StringRes
        final int txt = WhaleThemeManager.getInstance().isNightModeEnabled() ? R.string.day_mode_name
                : R.string.night_mode_name;
        tv.setText(txt);
    }

    public final void applyFeature3(@NonNull Featurable feature) {
    }

    public final void applyFeature4(@NonNull Featurable feature) {
    }

    public final void applyFeature5(@NonNull Featurable feature) {
    }

    public final void applyFeature6(@NonNull Featurable feature) {
    }

    public final void applyFeature8(@NonNull Featurable feature) {
    }

    public final void applyFeature11(@NonNull Featurable feature) {
    }

    /**
     * Reads currentTab's context, so currentTab must be set. Display id 0 uses one icon pair and
     * any other display uses the "_1" pair. Each pair is then chosen on or off by isDualScreenOn.
     */
    public final void updateDualScreenIcon(@NonNull Featurable feature) {
        int displayId = DualScreenMediator.getDisplayIdFromWindow(currentTab.getContext());
        boolean dualScreenAvailable = DualScreenMediator.getInstance().isDualScreenOn();

        @DrawableRes
        int icon;
        if (displayId == 0) {
            icon = dualScreenAvailable ? R.drawable.menu_space_btn_dual_screen_on :
                    R.drawable.menu_space_btn_dual_screen_off;
        } else {
            icon = dualScreenAvailable ? R.drawable.menu_space_btn_dual_screen_1_on :
                    R.drawable.menu_space_btn_dual_screen_1_off;
        }
        WhaleTintedDrawable drawable = new WhaleTintedDrawable(context.getResources(), icon);
        feature.setIconDrawable(drawable);
    }

    public final void setDualScreenText(@NonNull TextView tv) {
        boolean dualScreenOn = DualScreenMediator.getInstance().isDualScreenOn();
        // The label offers to close dual screen while it is on, and to open it otherwise.
        int txt = dualScreenOn ? R.string.dual_screen_feature_close_text : R.string.dual_screen_feature_text;
        tv.setText(txt);
    }

    /**
     * The accessibility text is built from the tab-list label and a unit string. For example, 3
     * tabs gives the list label, ", ", then the plural unit string formatted with 3. A count of 0
     * or 1 uses the singular unit.
     */
    public final void updateTabCountIcon(@NonNull Featurable feature, @NonNull Tab currentTab,
            @NonNull TabModelSelector tabModelSelector) {
        final boolean incognito = currentTab.isIncognito();
        final int tabCnt = getTabCount(tabModelSelector, currentTab.isIncognito());
        @StringRes
        final int countUnit = tabCnt <= 1 ? R.string.accessibility_value_tab_unit
                : R.string.accessibility_value_tab_unit_plural;
        final String tabCntWithUnit = context.getString(countUnit, tabCnt);
        feature.setContentDescription(context.getString(R.string.accessibility_label_tab_list) + ", " +
                tabCntWithUnit);

        TabCountIconCachedDrawable tabCount;
        // An existing tab-count drawable is reused as it is. Otherwise the size comes from the old
        // icon's intrinsic size, or from the toolbar button dimensions when there is no icon yet.
        Drawable oldTabCount = feature.getIconDrawable();
        if (oldTabCount instanceof TabCountIconCachedDrawable) {
            tabCount = (TabCountIconCachedDrawable) oldTabCount;
        } else {
            int width;
            int height;
            if (oldTabCount == null) {
                width = context.getResources().getDimensionPixelOffset(R.dimen.whale_toolbar_button_width);
                height = context.getResources().getDimensionPixelOffset(R.dimen.whale_toolbar_button_height);
            } else {
                width = oldTabCount.getIntrinsicWidth();
                height = oldTabCount.getIntrinsicHeight();
            }
            // The cache key ignores the count, so a hit may carry another count. The next line
            // therefore sets the current values.
            tabCount = countDrawableCache.getCountDrawable(width, height, incognito, tabCnt);
        }

        // A cached drawable can be shared by several items of the same size and mode, so the mode
        // and count must be applied again before its bitmap is taken.
        tabCount.setSecretAndTabCount(incognito, tabCnt);
        feature.setIconBitmap(tabCount.getBitmap());
    }

    public final void applyForwardState(@NonNull Featurable feature) {
    }

    public final void applyFeature1(@NonNull Featurable feature) {
    }

    /**
     * Owner 0 gets the colour bookmark drawable untinted through ContextCompat. Owner 1 gets the
     * plain icon tinted. Any other owner gets the colour icon wrapped in a tinted drawable.
     */
    public final void updateBookmarkIcon(@NonNull Featurable feature) {
        @DrawableRes int bookmarkRes =
                feature.getOwner() == 1 ?
                        R.drawable.toolbar_ic_bookmark :
                        R.drawable.toolbar_color_ic_bookmark;
        Drawable drawableIcon;
        if (feature.getOwner() == 0) {
            drawableIcon = ContextCompat.getDrawable(context, R.drawable.toolbar_color_ic_bookmark);
        } else {
            drawableIcon = new WhaleTintedDrawable(context.getResources(), bookmarkRes);
        }

        feature.setIconDrawable(drawableIcon);
    }

    /**
     * Uses the same owner rules as updateBookmarkIcon, with the scrapbook resources.
     */
    public final void updateScrapbookIcon(@NonNull Featurable feature) {
        @DrawableRes int icon =
                feature.getOwner() == 1 ?
                        R.drawable.toolbar_ic_scrapbook :
                        R.drawable.toolbar_color_ic_scrapbook;
        Drawable drawableIcon;
        if (feature.getOwner() == 0) {
            drawableIcon = ContextCompat.getDrawable(context, R.drawable.toolbar_color_ic_scrapbook);
        } else {
            drawableIcon = new WhaleTintedDrawable(context.getResources(), icon);
        }

        feature.setIconDrawable(drawableIcon);
    }

    public final void updateScrapbookText(@NonNull TextView tv) {
        // Only a finished check chooses between modify and add. While idle, loading or failed, the
        // default add-scrapbook text from FeatureResource is shown.
        if (asyncStatus == STATUS_SUCCESS) {
            tv.setText(scrapbookAdded ? R.string.modify_scrapbook_name : R.string.add_to_scrapbook_name);
        } else {
            FeatureResource featureResource = FeatureResource.ADD_SCRAPBOOK;
            tv.setText(featureResource.getTextId());
        }
    }

    public final void applyFeature13(@NonNull Featurable feature) {
    }

    /**
     * With no tab or no bookmark model, the label stays as it was.
     */
    public final void updateQuickbarText(@NonNull TextView tv, Tab currentTab) {
        BookmarkModel bookmarkModel = bookmarkModelSupplier.get();
        if (currentTab == null || bookmarkModel == null) return;

        BookmarkId bookmarkId = bookmarkModel.getBookmarkIdForTab(currentTab);
        // A bookmark id whose numeric value is -1 is treated the same as no bookmark.
        final boolean isBookmarkAdded = bookmarkId != null && bookmarkId.getId() != -1L;

        if (isBookmarkAdded) {
            // A bookmarked page offers "modify" only when the shortcut list already holds its
            // original URL. Otherwise both paths show the add label.
            boolean shortcutExists = WhaleShortcutManager.getInstance().containsUrl(currentTab.getOriginalUrl().getSpec());
            @StringRes
            int labelRes = shortcutExists ? R.string.modify_quickbar_name :
                    R.string.add_quickbar_name;
            tv.setText(labelRes);
        } else {
            @StringRes
            final int labelRes = R.string.add_quickbar_name;
            tv.setText(labelRes);
        }
    }

    /**
     * While the tab is loading, the icon becomes cancel, matching the stop-loading label from
     * updateReloadText.
     */
    public final void updateReloadIcon(Featurable feature, @NonNull Tab currentTab) {
        final boolean isLoading = currentTab.isLoading();
        @DrawableRes int icon = isLoading ? R.drawable.omnibox_ic_cancel_normal :
                R.drawable.omnibox_ic_reload_normal;
        feature.setIconDrawable(new WhaleTintedDrawable(context.getResources(), icon));
    }

    public final void updateReloadText(TextView tv, Tab tab) {
        @StringRes
        final int label = tab.isLoading() ? R.string.accessibility_btn_stop_loading
                : R.string.refresh_name;
        tv.setText(label);
    }

    public final void updateHomeIcon(@NonNull Featurable feature, @NonNull Tab currentTab) {
        // Skips rebuilding when the current home drawable reports itself as current, so repeated
        // updates reuse the same drawable.
        if (feature.getIconDrawable() instanceof WhaleHomeDrawable &&
                ((WhaleHomeDrawable) feature.getIconDrawable()).isIconCurrent()) {
            return;
        }

        feature.setIconDrawable(WhaleHomeDrawable.createHomeDrawable(context));
    }

    /**
     * Owner 0 is selected while the desktop user agent is in use. The icon shows the view the tap
     * would switch to.
     */
    public final void updateMobileViewIcon(@NonNull Featurable feature, @NonNull Tab currentTab) {
        if (feature.getOwner() == 0) {
            feature.setSelected(currentTab.isDesktopUserAgent());
        }

        @DrawableRes int icon = currentTab.isDesktopUserAgent() ? R.drawable.toolbar_ic_mobile : R.drawable.toolbar_ic_pc_view;
        WhaleTintedDrawable drawable = new WhaleTintedDrawable(context.getResources(), icon);
        feature.setIconDrawable(drawable);
    }

    /**
     * With the desktop user agent the label offers the mobile page, and otherwise the desktop
     * page.
     */
    public final void updateMobileViewText(@NonNull TextView tv, Tab tab) {
        @StringRes
        final int label = tab.isDesktopUserAgent() ? R.string.show_mobile_page_name
                : R.string.show_desktop_page_name;
        tv.setText(label);
    }

    public final void updateSiteSettingFeature(@NonNull Featurable feature) {
        // WebsitePreferenceBridge calls need the native library, so before it loads, selection
        // keeps whatever updateFeature already set.
        if (!LibraryLoader.getInstance().isInitialized()) {
            return;
        }

        // Selected when the content-settings category is disabled for the last used regular
        // profile, never an incognito one.
        feature.setSelected(!WebsitePreferenceBridge.isCategoryEnabled(ProfileManager.getLastUsedRegularProfile(), 25));
    }

    public final void applyFeature25(@NonNull Featurable feature) {
    }

    public final void applyFeature42(@NonNull Featurable feature) {
    }

    /**
     * The item's Feature is replaced by a new id 17 (BACKWARD) or id 24 (CLOSE_TAB_ON_BACKWARD)
     * object, so later text updates and isFeatureEnabled calls follow the tab's current backward
     * type.
     */
    public final void updateBackwardFeature(@NonNull Featurable feature, @NonNull Tab currentTab) {
        int backwardType = getBackwardType(currentTab);

        currentTab.getWebContents();
        CustomFeatureManager manager = new CustomFeatureManager(context);
        // Close-tab falls back to default when CustomFeatureManager lists both this item's id and
        // id 23 as current, or both as available. The same rule is used in isFeatureEnabled.
        if (backwardType == BACKWARD_TYPE_CLOSE_TAB &&
                ((manager.hasCurrentFeature(feature.getFeature().getId()) && manager.hasCurrentFeature(23)) ||
                        (manager.hasAvailableFeature(feature.getFeature().getId())) && manager.hasAvailableFeature(23))) {
            backwardType = BACKWARD_TYPE_DEFAULT;
        }
        int iconRes;
        if (backwardType != BACKWARD_TYPE_CLOSE_TAB) {
            // For example, a tab that can go back gives type DEFAULT, so the item becomes
            // Feature(17, BACKWARD) with the BACKWARD icon.
            Feature backward = new Feature(17, FeatureResource.BACKWARD);
            iconRes = backward.getIconId();
            feature.setFeature(backward);
        } else {
            Feature closeTab = new Feature(24, FeatureResource.CLOSE_TAB_ON_BACKWARD);
            iconRes = closeTab.getIconId();
            feature.setFeature(closeTab);
        }

        final Drawable backwardDrawable = feature.getIconDrawable();
        // If the drawable already shows the chosen resource id, it is kept, so a plain refresh
        // does not allocate a new drawable.
        if (backwardDrawable instanceof WhaleTintedDrawable &&
                ((WhaleTintedDrawable) backwardDrawable).getDrawableResId() == iconRes) {
            // the icon is already up to date
            return;
        }

        feature.setIconDrawable(new WhaleTintedDrawable(context.getResources(), iconRes));
    }

    public final int getBackwardType(Tab tab) {
        // A null tab or null WebContents gives BACKWARD_TYPE_DEFAULT.
        if (tab == null) return BACKWARD_TYPE_DEFAULT;

        WebContents webContents = tab.getWebContents();
        if (webContents == null) return BACKWARD_TYPE_DEFAULT;

        // For example, entry index 1, canGoBack false and parent id 5 gives CLOSE_TAB. Index -1,
        // or no parent with a launch type other than 1, gives DEFAULT.
        int navigationIndex = webContents.getNavigationController().getNavigationHistory().getCurrentEntryIndex();
        // a freshly opened tab without history closes itself on backward
        if (navigationIndex >= 0 && navigationIndex <= 1 && !tab.canGoBack()
                && (tab.getParentId() != -1 || tab.getLaunchType() == 1)) {
            return BACKWARD_TYPE_CLOSE_TAB;
        }

        return BACKWARD_TYPE_DEFAULT;
    }

    public final void updateBackwardText(@NonNull TextView tv, @NonNull Feature feature) {
        // The label follows the id stored in the Feature, which updateBackwardFeature may have
        // swapped. Any other id leaves the TextView unchanged.
        if (feature.getId() == 17) {
            FeatureResource featureResource = FeatureResource.BACKWARD;
            tv.setText(featureResource.getTextId());
        } else if (feature.getId() == 24) {
            FeatureResource featureResource = FeatureResource.CLOSE_TAB_ON_BACKWARD;
            tv.setText(featureResource.getTextId());
        }
    }

    public final void updateBookmarkText(@NonNull Featurable feature,
            @NonNull TextView tv, Tab tab) {
        // A missing model or a bookmark id of -1 gives the add label. Only a real bookmark id
        // gives the edit label.
        BookmarkModel bookmarkModel = bookmarkModelSupplier.get();
        BookmarkId bookmarkId = bookmarkModel != null ? bookmarkModel.getBookmarkIdForTab(tab) : null;
        if (bookmarkId != null && bookmarkId.getId() != -1L) {
            @StringRes
            int label = R.string.edit_bookmark_name;
            tv.setText(label);
        } else {
            @StringRes
            int label = R.string.add_bookmark_name;
            tv.setText(label);
        }
    }

    /**
     * Counts only the model for the given mode, so incognito and normal tabs are counted apart.
     */
    public final int getTabCount(@NonNull TabModelSelector tabModelSelector, boolean isIncognito) {
        return tabModelSelector.getModel(isIncognito).getCount();
    }

    /**
     * Resetting status and result makes the next updateScrapbookFeature call start a fresh check
     * for the new tab. Callbacks from an older check see a different tab and are dropped.
     */
    public void setCurrentTab(@NonNull Tab tab) {
        currentTab = tab;
        asyncStatus = STATUS_IDLE;
        scrapbookAdded = false;
    }

    public final boolean isInternalUrl(@NonNull String url) {
        return url.startsWith("chrome://")
                || url.startsWith("chrome-native://")
                || url.startsWith("whale://")
                || url.startsWith("whale-native://");
    }

    public final boolean isFeatureMatch(int featureId, Featurable featureInstance) {
        // A null item, or an item without a Feature, never matches.
        if (featureInstance == null) return false;

        return featureInstance.getFeature() != null && featureId == featureInstance.getFeature().getId();
    }

    /**
     * Suppliers are read at each call, so the answer reflects the models as they are now. Ids
     * without a case are enabled.
     */
    public boolean isFeatureEnabled(int featureId) {
        Tab currentTab = this.currentTab;
        TabModelSelector tabModelSelector = tabModelSelectorSupplier.get();
        BookmarkModel bookmarkModel = bookmarkModelSupplier.get();

        switch (featureId) {
            case 1:
                // Needs a tab, a bookmark model that allows editing, and a page that is not the
                // new tab page. An unbookmarked page is enabled. A bookmarked page is enabled only
                // when the shortcut list lacks its original URL.
                if (currentTab != null && bookmarkModel != null && bookmarkModel.isEditBookmarksEnabled()
                        && !NewTabPageWhale.isNewTabUrl(currentTab.getUrl().getSpec())) {
                    if (!bookmarkModel.hasBookmarkIdForTab(currentTab)) {
                        return true;
                    }
                    return !WhaleShortcutManager.getInstance().containsUrl(currentTab.getOriginalUrl().getSpec());
                }
                return false;
            case 8:
            case 33:
                if (currentTab == null) return false;
                // Needs a page that is not native and that has WebContents.
                return !currentTab.isNativePage() && currentTab.getWebContents() != null;
            case 21: {
                if (tabModelSelector == null) return false;
                // Enabled when the current mode holds at least one tab.
                final int tabCnt = getTabCount(tabModelSelector, currentTab.isIncognito());
                return tabCnt >= 1;
            }
            case 35:
            case 40: {
                if (currentTab == null) return false;
                String url = currentTab.getUrl().getSpec();
                boolean internalUrl = isInternalUrl(url);
                boolean fileUrl = url.startsWith("file://");
                boolean contentUrl = url.startsWith("content://");
                return !internalUrl && !fileUrl && !contentUrl
                        && !NewTabPageWhale.isNewTabUrl(currentTab.getUrl().getSpec());
            }
            case 45:
                if (currentTab == null) return false;
                // Uses UrlUtilities.isInternalScheme instead of this class's own prefix list.
                return !UrlUtilities.isInternalScheme(currentTab.getUrl().getSpec());
            case 3:
            case 4:
            case 12:
            case 47:
                if (currentTab == null) return false;
                return !isInternalUrl(currentTab.getUrl().getSpec());
            case 43:
            case 49:
                return currentTab != null && !currentTab.D1();
            case 5: {
                if (currentTab == null) return false;
                boolean isDistilled = MenuStatusManager.getInstance().isDistilledPage();
                boolean isTranslateLayoutActive = MenuStatusManager.getInstance().isTranslateLayoutActive();
                MenuStatusManager.getInstance().isReaderModeActive();
                MenuStatusManager.getInstance().hasTranslateInfoBar();
                // Enabled on non-native pages unless the translate layout is active or the page is
                // already distilled.
                return !currentTab.isNativePage() && !isTranslateLayoutActive && !isDistilled;
            }
            case 6: {
                if (currentTab == null) return false;
                boolean isDistilled = MenuStatusManager.getInstance().isDistilledPage();
                boolean isTranslateLayoutActive = MenuStatusManager.getInstance().isTranslateLayoutActive();
                boolean canBuildDistilled = MenuStatusManager.getInstance().isReaderModeActive();
                // Same rules as id 5, and the reader-mode state must also be active.
                return !currentTab.isNativePage()
                        && canBuildDistilled
                        && !isTranslateLayoutActive
                        && !isDistilled;
            }
            case 17:
            case 24: {
                final boolean canGoBack = currentTab.canGoBack();
                CustomFeatureManager manager = new CustomFeatureManager(context);
                final int backwardType = getBackwardType(currentTab);

                int backwardTypeWithExtraOptions = backwardType;

                // For example, with type CLOSE_TAB and no extra options the item stays enabled
                // without back history. Once it is downgraded to DEFAULT it is enabled only when
                // canGoBack is true.
                if (backwardType == BACKWARD_TYPE_CLOSE_TAB &&
                        ((manager.hasCurrentFeature(featureId) && manager.hasCurrentFeature(23)) ||
                                manager.hasAvailableFeature(featureId) && manager.hasAvailableFeature(23))) {
                    backwardTypeWithExtraOptions = BACKWARD_TYPE_DEFAULT;
                }

                return backwardTypeWithExtraOptions == BACKWARD_TYPE_CLOSE_TAB || canGoBack;
            }
            case 18:
                if (currentTab == null) {
                    return false;
                }
                return currentTab.canGoForward();
            case 25:
                // Disabled only for a non-multi-display context on a tablet.
                return !DeviceFormFactor.isNonMultiDisplayContextOnTablet(context);
            case 42:
                // Needs the wing screen to be inactive and a supported ABI.
                return !WingScreenMediator.getInstance().isWingScreenActive() &&
                        WhaleOnManager.getInstance().isSupportedAbi();
            case 11: {
                if (currentTab == null) return false;
                String url = currentTab.getUrl().getSpec();
                boolean incognito = currentTab.isIncognito();
                boolean internalUrl = isInternalUrl(url);
                boolean fileUrl = url.startsWith("file://");
                boolean contentUrl = url.startsWith("content://");
                // Excludes internal, file and content URLs and incognito tabs, in addition to the
                // WebappsUtils check.
                return WebappsUtils.e() && !internalUrl && !fileUrl && !contentUrl && !incognito;
            }
            case 13:
                // Mirrors id 1 for shortcuts: an unbookmarked page is enabled, and a bookmarked
                // one only when the shortcut list already holds its original URL.
                if (currentTab != null && bookmarkModel != null && bookmarkModel.isEditBookmarksEnabled()
                        && !NewTabPageWhale.isNewTabUrl(currentTab.getUrl().getSpec())) {
                    if (!bookmarkModel.hasBookmarkIdForTab(currentTab)) {
                        return true;
                    }
                    return WhaleShortcutManager.getInstance().containsUrl(currentTab.getOriginalUrl().getSpec());
                }
                return false;
            default:
                return true;
        }
    }

    /**
     * Only ids 1, 13 and 35 can be selected. Every other id is unselected.
     */
    public final boolean isFeatureSelected(int featureId, @NonNull Tab currentTab) {
        switch (featureId) {
            case 1:
                BookmarkModel bookmarkModel = bookmarkModelSupplier.get();
                if (bookmarkModel != null && bookmarkModel.hasBookmarkIdForTab(currentTab)) {
                    BookmarkId bookmarkId = bookmarkModel.getBookmarkIdForTab(currentTab);
                    // Selected only for a real bookmark. An id of -1 counts as none.
                    if (bookmarkId != null && bookmarkId.getId() != -1L) {
                        return true;
                    }
                }
                return false;
            case 13:
                bookmarkModel = bookmarkModelSupplier.get();
                // Selected when the page is bookmarked and its original URL is already a shortcut.
                if (bookmarkModel != null && bookmarkModel.hasBookmarkIdForTab(currentTab)) {
                    return WhaleShortcutManager.getInstance().containsUrl(currentTab.getOriginalUrl().getSpec());
                }
                return false;
            case 35:
                // Until the scrapbook check succeeds, the item is unselected even if an earlier
                // tab's result was true.
                if (asyncStatus != STATUS_SUCCESS) {
                    return false;
                }

                return scrapbookAdded;
            default:
                return false;
        }
    }

    /**
     * For a native new tab page, resets its first-load flag and returns true. Any other page
     * returns false.
     */
    public final boolean handleNewTabPage(@NonNull Tab tab) {
        if (tab.getNativePage() != null) {
            if (tab.getNativePage() instanceof NewTabPageWhale) {
                NewTabPageWhale.resetHolderFirstLoad();
                return true;
            }
        }

        return false;
    }

    public final void enableFeature(@NonNull Featurable feature) {
        feature.setEnabled(true);
    }

    /**
     * Passing null removes the hooks.
     */
    public void setFeatureUpdateInterceptor(@Nullable FeatureUpdateInterceptor updateInterceptor) {
        this.featureUpdateInterceptor = updateInterceptor;
    }

    public void setUpdatedListener(OnAsyncFeatureUpdatedListener featureUpdatedListener) {
        this.updatedListener = featureUpdatedListener;
    }

    /**
     * Entries are never removed, so one drawable is kept per width, height and mode for the life
     * of the manager.
     */
    public static class CountDrawableCache {
        public final HashMap<String, TabCountIconCachedDrawable> drawableCache = new HashMap<>();
        public final Context context;

        public CountDrawableCache(Context context) {
            Log.a(TAG, "CountDrawableCache ctor", new Object[0]);
            this.context = context;
        }

        public TabCountIconCachedDrawable createCountDrawable(Size size, boolean incognito, int tabCnt) {
            int width = size.getWidth();
            int height = size.getHeight();
            // A zero width or height, as in Size(0, 40), replaces both values with the toolbar
            // button dimensions.
            if (width == 0 || height == 0) {
                width = context.getResources().getDimensionPixelSize(R.dimen.whale_toolbar_button_width);
                height = context.getResources().getDimensionPixelSize(R.dimen.whale_toolbar_button_height);
            }
            TabCountIconCachedDrawable drawable = TabCountIconCachedDrawable.createWithDefaults(
                    context,
                    R.drawable.toolbar_ic_tablist,
                    R.drawable.toolbar_ic_tablist_ghost,
                    width,
                    height,
                    true,
                    incognito,
                    tabCnt);

            ColorStateList tintColor = AppCompatResources.getColorStateList(context, R.color.whale_tint_00_default);
            // Tinted once at creation, so reused drawables keep this default tint.
            drawable.applyTint(tintColor);
            return drawable;
        }

        public TabCountIconCachedDrawable getCountDrawable(
                int width, int height, boolean incognito, int tabCount) {
            // For example, 96 by 96 in incognito gives the key "96_96_true". The tab count is not
            // part of the key.
            String key = String.format(
                    Locale.getDefault(), "%d_%d_%b", width, height, incognito);

            Size size = new Size(width, height);
            TabCountIconCachedDrawable cachedDrawable = drawableCache.get(key);
            // On a miss, the first caller's count is baked in. On a hit, the count is left
            // unchanged and the caller must apply its own.
            if (cachedDrawable == null) {
                Log.a(TAG, "create count drawable: " + size, new Object[0]);
                cachedDrawable = createCountDrawable(size, incognito, tabCount);
                drawableCache.put(key, cachedDrawable);
            } else {
                Log.a(TAG, "get count drawable: " + size, new Object[0]);
            }

            return cachedDrawable;
        }
    }

    /**
     * The first call from STATUS_IDLE only starts the scrapbook check and leaves the icon as is.
     * Later calls, while loading or after a result, set the add-scrapbook icon. Each callback
     * stores a final status, so no second check runs until setCurrentTab resets the status to
     * STATUS_IDLE; a result for a tab that is no longer current is dropped.
     */
    public final void updateScrapbookFeature(Featurable feature) {
        // True only when the status is STATUS_IDLE or any value outside the four status constants.
        if (asyncStatus != STATUS_LOADING && asyncStatus != STATUS_SUCCESS && asyncStatus != STATUS_FAILED) {
            asyncStatus = STATUS_LOADING;
            ScrapbookRepository scrapbookRepository = new ScrapbookRepository();
            // The tab is captured so each callback can tell whether setCurrentTab has moved on.
            final Tab requestedTab = currentTab;
            scrapbookRepository.checkPageScrapped(currentTab, new ScrapbookRepository.CheckResult() {
                @Override
                public void onExists(@NonNull String url) {
                    if (FeatureStateUpdateManager.this.currentTab != requestedTab) return;
                    // An existing page is stored as a failed check, and the listener is told the
                    // feature is unavailable rather than failed.
                    asyncStatus = STATUS_FAILED;
                    scrapbookAdded = false;
                    if (updatedListener != null) {
                        updatedListener.onFeatureUnavailable(35);
                    }
                }

                @Override
                public void onChecked(@NonNull ScrapbookRepository.BelliJs resultJs, boolean isScrapped) {
                    if (FeatureStateUpdateManager.this.currentTab != requestedTab) return;
                    // Only this path stores a usable result, which isFeatureSelected and
                    // updateScrapbookText then read.
                    asyncStatus = STATUS_SUCCESS;
                    scrapbookAdded = isScrapped;
                    if (updatedListener != null) {
                        updatedListener.onFeatureUpdated(35);
                    }
                }

                @Override
                public void onFailed(@NonNull String checkedUrl) {
                    if (FeatureStateUpdateManager.this.currentTab != requestedTab) return;
                    asyncStatus = STATUS_FAILED;
                    scrapbookAdded = false;
                    if (updatedListener != null) {
                        updatedListener.onFeatureUpdateFailed(35);
                    }
                }
            });
        } else {
            // The icon is the same whether or not the page is scrapped. Added state shows only
            // through selection and the label.
            @DrawableRes int icon = FeatureResource.ADD_SCRAPBOOK.getIconId();
            Drawable drawableIcon = new WhaleTintedDrawable(context.getResources(), icon);
            feature.setIconDrawable(drawableIcon);
        }
    }

    /**
     * Each method receives the id of the item whose asynchronous state changed.
     */
    public interface OnAsyncFeatureUpdatedListener {
        void onFeatureUpdateFailed(int featureId);

        void onFeatureUnavailable(int featureId);

        void onFeatureUpdated(int featureId);
    }

    /**
     * Every hook defaults to false, and the manager never reads the value, so an implementer
     * overrides only the hooks it needs.
     */
    public interface FeatureUpdateInterceptor {
        // Called before the type-specific update of a feature.
        default boolean onPreUpdate(int featureId, @NonNull Featurable featureInstance) {
            return false;
        }

        // Called before the label of a feature is updated.
        default boolean onUpdateText(int featureId, @NonNull final TextView label) {
            return false;
        }

        // Called after the type-specific update of a feature.
        default boolean onPostUpdate(int featureId, @NonNull Featurable featureInstance) {
            return false;
        }
    }
}
