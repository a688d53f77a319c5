/*
 * Shows a two-item popup menu when a toolbar view is long-pressed while the URL bar is not
 * focused. One item passes the "Chrome.Toolbar.TopAnchored" preference key to the preferences
 * manager and the other hands the URL bar text to the clipboard. onLongClick calls showMenu, which
 * builds the list model, sizes a new PopupWindow from the menu's measurements and the last known
 * screen width, and places it against the URL bar rectangle through computePopupPosition. A
 * selection runs through onMenuItemSelected to onMenuItemClicked and then dismisses the popup held
 * in mPopupWindow. onConfigurationChanged records width changes and closes an open popup, whose
 * width cap came from the old width.
 */
package org.chromium.chrome.browser.toolbar;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import androidx.annotation.IntDef;
import androidx.annotation.VisibleForTesting;

import gen.base_module.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.function.Supplier;

import org.chromium.base.shared_preferences.SharedPreferencesManager;
import org.chromium.base.supplier.ObservableSupplier;
import org.chromium.build.NullUtil;
import org.chromium.build.annotations.NullMarked;
import org.chromium.chrome.browser.feature_engagement.TrackerFactory;
import org.chromium.chrome.browser.lifecycle.ActivityLifecycleDispatcher;
import org.chromium.chrome.browser.lifecycle.ConfigurationChangedObserver;
import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.toolbar.settings.AddressBarPreference;
import org.chromium.components.browser_ui.widget.BrowserUiListMenuUtils;
import org.chromium.ui.base.Clipboard;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.ui.display.DisplayUtil;
import org.chromium.ui.listmenu.BasicListMenu;
import org.chromium.ui.listmenu.ListMenuItemProperties;
import org.chromium.ui.modelutil.MVCListAdapter;
import org.chromium.ui.modelutil.PropertyModel;
import org.chromium.ui.widget.UiWidgetFactory;
import org.chromium.ui.widget.ViewRectProvider;
import org.chromium.url.GURL;

/** LongPress menu on Toolbar. */
@NullMarked
public class ToolbarLongPressMenuHandler implements ConfigurationChangedObserver {
    /**
     * Replaced by a new window on every showMenu call and null until the first one, which is why
     * onConfigurationChanged checks it for null.
     */
    public PopupWindow mPopupWindow;
    /**
     * Null when the position-controller check in the constructor fails; getLongClickListener then
     * returns null, so callers must handle a missing listener.
     */
    public final View.OnLongClickListener mLongClickListener;
    public final Supplier<String> mUrlBarTextSupplier;
    public final Supplier<ViewRectProvider> mUrlBarViewRectProviderSupplier;
    public final Context mContext;
    public final ObservableSupplier<Profile> mProfileSupplier;
    public final ObservableSupplier<Boolean> mUrlBarFocusStateSupplier;
    public final SharedPreferencesManager mSharedPreferencesManager;

    public final ActivityLifecycleDispatcher mLifecycleDispatcher;
    public final WindowAndroid mWindowAndroid;

    public final int mShadowLength;
    /**
     * Added to both the start and the end of the menu content, so the popup width counts it twice.
     */
    public final int mHorizontalPadding;
    // Sum of mShadowLength, mHorizontalPadding and default list_menu_item_horizontal_padding.
    public final int mMenuHorizontalPadding;
    public final int mUrlBarVerticalMargin;
    /**
     * Pixels by which the popup overlaps the URL bar rectangle vertically in computePopupPosition.
     */
    public final int mOverlap;

    /**
     * Screen width in dp: it caps the popup width and is compared in onConfigurationChanged to
     * detect width changes.
     */
    public int mScreenWidthDp;

    public ToolbarLongPressMenuHandler(
            Context context,
            ObservableSupplier<Profile> profileSupplier,
            boolean isCustomTab,
            ObservableSupplier<Boolean> omniboxFocusStateSupplier,
            ActivityLifecycleDispatcher lifecycleDispatcher,
            WindowAndroid windowAndroid,
            Supplier<String> urlBarTextSupplier,
            Supplier<ViewRectProvider> urlBarViewRectProviderSupplier) {
        mContext = context;
        mProfileSupplier = profileSupplier;
        mUrlBarFocusStateSupplier = omniboxFocusStateSupplier;
        mUrlBarTextSupplier = urlBarTextSupplier;
        mUrlBarViewRectProviderSupplier = urlBarViewRectProviderSupplier;
        mWindowAndroid = windowAndroid;

        mLifecycleDispatcher = lifecycleDispatcher;
        mLifecycleDispatcher.b(this);
        // Seeded from the current configuration, so the first onConfigurationChanged compares
        // against a real width rather than the default 0.
        mScreenWidthDp = mContext.getResources().getConfiguration().screenWidthDp;

        if (ToolbarPositionController.x(context, isCustomTab)) {
            mLongClickListener = (v) -> onLongClick(v);
        } else {
            mLongClickListener = null;
        }

        mSharedPreferencesManager = ChromeSharedPreferences.getInstance();

        mShadowLength =
                context.getResources().getDimensionPixelSize(R.dimen.app_menu_shadow_length);
        mHorizontalPadding =
                context.getResources()
                        .getDimensionPixelSize(R.dimen.omnibox_longpress_menu_addtional_horizontal_padding);
        mMenuHorizontalPadding =
                mShadowLength
                        + mHorizontalPadding
                        + context.getResources()
                                .getDimensionPixelSize(R.dimen.list_menu_item_horizontal_padding);
        mUrlBarVerticalMargin =
                context.getResources().getDimensionPixelSize(R.dimen.url_bar_vertical_margin);
        mOverlap =
                context.getResources()
                        .getDimensionPixelSize(R.dimen.omnibox_longpress_menu_overlap);
    }

    /** Destroy handler. */
    public void unregisterLifecycle() {
        mLifecycleDispatcher.c(this);
    }

    /**
     * Builds a fresh list menu and popup on each call instead of reusing the previous ones.
     */
    public final void showMenu(View view) {
        // Read once and reused for the item labels, the animation style and the vertical
        // placement, so all three agree within one menu.
        boolean toBottom = AddressBarPreference.B1();
        BasicListMenu listMenu =
                BrowserUiListMenuUtils.k(
                        view.getContext(), createMenuModel(toBottom), this::onMenuItemSelected);
        View contentView = listMenu.g();

        // Widens the content by mHorizontalPadding on each side; the width computed below adds the
        // same amount twice to match.
        contentView.setPaddingRelative(
                contentView.getPaddingStart() + mHorizontalPadding,
                contentView.getPaddingTop(),
                contentView.getPaddingEnd() + mHorizontalPadding,
                contentView.getPaddingBottom());

        mPopupWindow = UiWidgetFactory.d().b(view.getContext());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);

        // Menu value plus padding and shadow on both sides; for example 200 + 16*2 + 8*2 = 248 px.
        // The smaller of this and the DisplayUtil limit is used.
        int width = listMenu.b() + mHorizontalPadding * 2 + mShadowLength * 2;
        int incognitoMaxWidth = DisplayUtil.a(mWindowAndroid.J(), mScreenWidthDp);
        mPopupWindow.setWidth(Math.min(width, incognitoMaxWidth));
        mPopupWindow.setHeight(LayoutParams.WRAP_CONTENT);
        // A color of 0 is fully transparent, so only the content view's own drawing shows.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setContentView(listMenu.d());
        mPopupWindow.setAnimationStyle(
                toBottom ? R.style.PopupWindowAnimDropdown : R.style.PopupWindowAnimRaiseup);

        int[] positions =
                computePopupPosition(
                        toBottom,
                        mContext.getResources().getConfiguration().getLayoutDirection()
                                == View.LAYOUT_DIRECTION_RTL,
                        listMenu);

        // With NO_GRAVITY the computed x and y are taken as an absolute offset from the window
        // origin.
        mPopupWindow.showAtLocation(view, Gravity.NO_GRAVITY, positions[0], positions[1]);
        TrackerFactory.b(mProfileSupplier.get()).notifyEvent("bottom_toolbar_menu_triggered");
    }

    public View.OnLongClickListener getLongClickListener() {
        return mLongClickListener;
    }

    public PopupWindow getPopupWindow() {
        return mPopupWindow;
    }

    @IntDef({MenuItemType.MENU_ITEM_TOGGLE_POSITION, MenuItemType.MENU_ITEM_COPY_LINK})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MenuItemType {
        int MENU_ITEM_TOGGLE_POSITION = 0;
        int MENU_ITEM_COPY_LINK = 1;
    }

    /**
     * Always two items in a fixed order, the position toggle first and copy link second. The first
     * argument only chooses the toggle's label: true shows toolbar_move_to_the_bottom.
     */
    @VisibleForTesting
    public MVCListAdapter.ModelList createMenuModel(boolean onTop) {
        MVCListAdapter.ModelList modelList = new MVCListAdapter.ModelList();

        modelList.add(
                BrowserUiListMenuUtils.a(
                        onTop
                                ? R.string.toolbar_move_to_the_bottom
                                : R.string.toolbar_move_to_the_top,
                        MenuItemType.MENU_ITEM_TOGGLE_POSITION,
                        0));
        modelList.add(
                BrowserUiListMenuUtils.a(
                        R.string.toolbar_copy_link, MenuItemType.MENU_ITEM_COPY_LINK, 0));
        return modelList;
    }

    /**
     * LTR moves the popup left by mMenuHorizontalPadding, so the content inside that padding
     * starts at the target's left edge: left 100, padding 40 gives x = 60. When the first argument
     * is true the popup hangs below the target's bottom edge, otherwise it sits above the top
     * edge; each overlaps by mOverlap. For example top 1800, height 300 and overlap 8 give y =
     * 1508.
     */
    @VisibleForTesting
    public int[] computePopupPosition(boolean onTop, boolean isRtl, BasicListMenu listMenu) {
        ViewRectProvider viewRectProvider = mUrlBarViewRectProviderSupplier.get();
        viewRectProvider.j(0, mUrlBarVerticalMargin, 0, mUrlBarVerticalMargin);
        Rect target = viewRectProvider.a();
        int[] menuSize = listMenu.h();
        int menuWidth = menuSize[0];
        int menuHeight = menuSize[1];

        int[] location = new int[2];
        location[0] =
                isRtl
                        ? target.right - menuWidth + mMenuHorizontalPadding
                        : target.left - mMenuHorizontalPadding;
        location[1] = onTop ? target.bottom - mOverlap : target.top - menuHeight + mOverlap;
        return location;
    }

    /**
     * Any value other than the two MenuItemType constants does nothing.
     */
    @VisibleForTesting
    public void onMenuItemClicked(@MenuItemType int menuItemType) {
        if (menuItemType == MenuItemType.MENU_ITEM_TOGGLE_POSITION) {
            saveToolbarPositionPref();
        } else if (menuItemType == MenuItemType.MENU_ITEM_COPY_LINK) {
            copyLink();
        }
    }

    public final void copyLink() {
        // Wraps the raw URL bar text in a GURL at click time, so the current text is used rather
        // than the text shown when the menu opened.
        Clipboard.getInstance().e(new GURL(mUrlBarTextSupplier.get()));
    }

    public final void saveToolbarPositionPref() {
        // Read again at click time instead of reusing the value from showMenu.
        boolean toBottom = AddressBarPreference.B1();
        // The negated flag is stored: if toBottom is true, false is written under the key.
        mSharedPreferencesManager.D("Chrome.Toolbar.TopAnchored", !toBottom);
    }

    /**
     * The popup is created in showMenu before its menu can report a selection, so it is assumed
     * non-null. It is dismissed after the action runs.
     */
    public final void onMenuItemSelected(PropertyModel model) {
        onMenuItemClicked(model.get(ListMenuItemProperties.i));
        NullUtil.assumeNonNull(mPopupWindow);
        mPopupWindow.dismiss();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The width check runs only when the dispatcher's d() holds. Any other configuration
        // change, such as a change that keeps the same width, leaves an open popup alone.
        if (mLifecycleDispatcher.d() && mScreenWidthDp != newConfig.screenWidthDp) {
            mScreenWidthDp = newConfig.screenWidthDp;
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
        }
    }

    public final boolean onLongClick(View view) {
        // Returning false leaves the long press unconsumed so other handlers can act on it; true
        // marks it handled.
        if (mUrlBarFocusStateSupplier.get()) {
            // Do nothing when Url is focused.
            return false;
        } else {
            showMenu(view);
            return true;
        }
    }
}
