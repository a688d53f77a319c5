/*
 * Owns the browser's app menu popup and sends each request to one of two menu classes chosen by
 * the owner type: types 0 and 3 use AppMenuWhale, and every other value uses AppListMenuWhale.
 * showMenu builds a FeatureStateUpdateManager from the data provider's current tab, tab model
 * selector and bookmark model. It then creates the matching menu if needed and shows it at an
 * anchor view, or at the hardware-button anchor near the bottom of the screen when no anchor is
 * given. The stored menuOwner decides which of the two menu fields the dismiss, query, refresh and
 * menu-key methods act on, and showMenu replaces it only once every check has passed. Activity
 * stop and configuration changes close the menu. Night-mode changes refresh it only while
 * setMenuVisibility(true) has registered this handler as a listener.
 */
package org.chromium.chrome.browser.appmenu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.whale.custom.feature.FeatureStateUpdateManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

import org.chromium.base.metrics.RecordUserAction;
import org.chromium.base.supplier.OneshotSupplierImpl;
import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.lifecycle.ActivityLifecycleDispatcher;
import org.chromium.chrome.browser.lifecycle.ConfigurationChangedObserver;
import org.chromium.chrome.browser.lifecycle.StartStopWithNativeObserver;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModelSelector;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.chrome.browser.ui.appmenu.AppMenuObserver;

public class AppMenuHandlerWhale
        implements StartStopWithNativeObserver, ConfigurationChangedObserver,
                   WhaleThemeManager.NightModeListener {
    public static final String TAG = "AppMenuHandlerWhale";

    @NonNull
    public final Context context;
    @NonNull
    public final WindowManager windowManager;
    @NonNull
    public final Window window;

    @NonNull
    public final WhaleMenuDelegate menuDelegate;
    @NonNull
    public final MenuDataProvider dataProvider;

    /**
     * Created lazily by showMenu for owner types 0 and 3, and reused until dismissMenu or
     * clearMenuInstance sets it back to null.
     */
    public AppMenuWhale appMenuWhale;
    /**
     * Created lazily by showMenu for every other owner type, with the same reuse and release rules
     * as appMenuWhale.
     */
    public AppListMenuWhale appListMenuWhale;
    /**
     * Notified in insertion order by setMenuVisibility; duplicates are not filtered, so an
     * observer added twice is called twice.
     */
    public final ArrayList<AppMenuObserver> observers;
    /**
     * Fallback anchor used when showMenu receives a null anchor view; its Y position is rewritten
     * on each such call.
     */
    public final View hardwareMenuAnchor;

    /**
     * May be null, in which case the handler never receives start/stop or configuration callbacks.
     */
    public final ActivityLifecycleDispatcher lifecycleDispatcher;
    /**
     * Selects which menu field the dismiss, query, refresh and menu-key methods use; showMenu
     * overwrites it with the owner it was asked to show.
     */
    public int menuOwner;

    public AppMenuHandlerWhale(@NonNull Context context, @NonNull WindowManager windowManager,
            @NonNull Window window, @NonNull WhaleMenuDelegate delegate,
            @NonNull MenuDataProvider menuDataProvider, @NonNull View hardWareButtonMenuAnchor,
            @MENU_OWNER int menuOwner,
            @Nullable ActivityLifecycleDispatcher activityLifecycleDispatcher) {
        this.context = context;
        this.windowManager = windowManager;
        this.window = window;

        this.menuDelegate = delegate;
        this.dataProvider = menuDataProvider;

        observers = new ArrayList<>();

        this.hardwareMenuAnchor = hardWareButtonMenuAnchor;
        this.menuOwner = menuOwner;

        this.lifecycleDispatcher = activityLifecycleDispatcher;
        // Registering here lets onStopWithNative and onConfigurationChanged close the menu;
        // destroy undoes the registration.
        if (lifecycleDispatcher != null) lifecycleDispatcher.register(this);
    }

    @Override
    public void onStartWithNative() {}

    @Override
    public void onStopWithNative() {
        // Closing on stop means the next start begins with no menu open.
        dismissMenu();
    }

    @Override
    public void onNightModeChanged(boolean enabled) {
        // Only the current owner's menu is refreshed; the other field is left as it is even if it
        // holds a menu.
        switch (getMenuOwner()) {
            case MENU_OWNER.OWNER_TYPE_0:
            case MENU_OWNER.OWNER_TYPE_3:
                if (appMenuWhale != null) {
                    appMenuWhale.onContextChanged(context);
                }
                break;
            default:
                if (appListMenuWhale != null) {
                    appListMenuWhale.refresh(context);
                }
        }
    }

    public void addObserver(AppMenuObserver observer) {
        observers.add(observer);
    }

    /**
     * Drops the reference without dismissing, so the next showMenu for this owner builds a new
     * menu instance.
     */
    public void clearMenuInstance() {
        switch (getMenuOwner()) {
            case MENU_OWNER.OWNER_TYPE_0:
            case MENU_OWNER.OWNER_TYPE_3:
                appMenuWhale = null;
                break;
            default:
                appListMenuWhale = null;
        }
    }

    /**
     * The night-mode listener is not removed here; only setMenuVisibility(false) removes it.
     */
    public void destroy() {
        dismissMenu();
        if (lifecycleDispatcher != null) lifecycleDispatcher.unregister(this);
    }

    public int getMenuOwner() {
        return menuOwner;
    }

    public void dismissMenu() {
        switch (getMenuOwner()) {
            case MENU_OWNER.OWNER_TYPE_0:
            case MENU_OWNER.OWNER_TYPE_3:
                // A menu that exists but is hidden is kept so a later show reuses it; only a
                // showing menu is dismissed and released.
                if (appMenuWhale != null && appMenuWhale.isMenuShowing()) {
                    appMenuWhale.dismiss();
                    appMenuWhale = null;
                }
                break;
            default:
                if (appListMenuWhale != null && appListMenuWhale.isShowing()) {
                    appListMenuWhale.dismiss();
                    appListMenuWhale = null;
                }
        }
    }

    public boolean isMenuShowing() {
        switch (getMenuOwner()) {
            case MENU_OWNER.OWNER_TYPE_0:
            case MENU_OWNER.OWNER_TYPE_3:
                return appMenuWhale != null && appMenuWhale.isMenuShowing();
            default:
                return appListMenuWhale != null && appListMenuWhale.isShowing();
        }
    }

    public void setMenuVisibility(boolean isVisible) {
        // Ties night-mode listener registration to visibility, so theme changes reach only an open
        // menu, then passes the change on to every observer.
        if (isVisible)
            WhaleThemeManager.getInstance().addNightModeListener(this);
        else
            WhaleThemeManager.getInstance().removeNightModeListener(this);

        for (int i = 0; i < observers.size(); i++) {
            observers.get(i).onMenuVisibilityChanged(isVisible);
        }
    }

    public void handleMenuKey() {
        switch (getMenuOwner()) {
            case MENU_OWNER.OWNER_TYPE_0:
            case MENU_OWNER.OWNER_TYPE_3:
                if (appMenuWhale != null) {
                    // Forwards feature id 28 to the current owner's menu as an update; nothing
                    // happens when no menu exists.
                    appMenuWhale.onFeatureUpdated(28);
                }
                break;
            default:
                if (appListMenuWhale != null) {
                    appListMenuWhale.onFeatureUpdated(28);
                }
        }
    }

    public void removeObserver(AppMenuObserver observer) {
        observers.remove(observer);
    }

    public boolean show(View anchorView, boolean showFromBottom, @MENU_OWNER int menuOwner) {
        // Shows with dimming allowed and an alarm count of 0.
        return showMenu(anchorView, showFromBottom, true, menuOwner, 0);
    }

    public boolean showWithAlarmCount(View anchorView, boolean showFromBottom,
            @MENU_OWNER int menuOwner, int alarmCount) {
        // Only the AppMenuWhale path passes the alarm count on; the list menu does not receive it.
        return showMenu(anchorView, showFromBottom, true, menuOwner, alarmCount);
    }

    @SuppressLint("ResourceType")
    public boolean showMenu(View anchorView, boolean showFromBottom, boolean allowDim,
            @MENU_OWNER int menuOwner, int alarmCount) {
        // isMenuShowing checks the owner stored from the previous show, not the owner requested in
        // this call.
        if (!menuDelegate.hasPendingUpdate() || isMenuShowing()) {
            return false;
        }

        Display display = windowManager.getDefaultDisplay();
        // Rotation is passed only to AppMenuWhale.
        int rotation = display.getRotation();

        boolean isByHardwareButton = false;
        if (anchorView == null) {
            int displayHeight = context.getResources().getDisplayMetrics().heightPixels;

            // Anchor view 위치 이슈로, 아래로 스크롤렸을 때도 하단에 나타나게 된다.
            // 따라서 Screen height에 안드로이드 indicator 를 위해 사용하는
            // decorTop 만큼의 높이를 빼준다.
            Rect decorRect = new Rect();
            // Worked example: a 2400 px display whose visible frame starts at 60 px puts the
            // hardware anchor at y = 2340.
            window.getDecorView().getWindowVisibleDisplayFrame(decorRect);
            int decorTop = decorRect.top;

            hardwareMenuAnchor.setY((float) (displayHeight - decorTop));
            anchorView = hardwareMenuAnchor;
            isByHardwareButton = true;
        }

        Rect appRect = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(appRect);
        // When the visible frame reports negative left and top, the decor view's full width and
        // height from origin 0,0 are used instead.
        if (appRect.left < 0 && appRect.top < 0) {
            appRect.left = 0;
            appRect.top = 0;
            appRect.right = window.getDecorView().getWidth();
            appRect.bottom = window.getDecorView().getHeight();
        }

        Point point = new Point();
        // Only the display height, point.y, is passed to the menus.
        windowManager.getDefaultDisplay().getSize(point);

        Tab tab = dataProvider.getCurrentTab();
        TabModelSelector selector = dataProvider.getTabModelSelector();
        BookmarkModel model = dataProvider.getBookmarkModel();
        // All three are needed to build the feature update manager; if any is missing nothing is
        // shown and the previous owner stays in effect.
        if (tab == null || selector == null || model == null) {
            return false;
        }

        // Stored only after every early return, so a failed show never changes which menu the
        // other methods act on.
        this.menuOwner = menuOwner;
        // The one-shot suppliers are filled immediately, so the update manager sees values that
        // are already available.
        OneshotSupplierImpl<TabModelSelector> modelSelectorSupplier = new OneshotSupplierImpl<>();
        OneshotSupplierImpl<BookmarkModel> bookmarkModelSupplier = new OneshotSupplierImpl<>();
        modelSelectorSupplier.set(selector);
        bookmarkModelSupplier.set(model);

        FeatureStateUpdateManager updateManager = new FeatureStateUpdateManager(
                context, tab, modelSelectorSupplier, bookmarkModelSupplier);

        // An existing menu for this owner is reused; the update manager built above reaches only a
        // newly created menu.
        switch (menuOwner) {
            case MENU_OWNER.OWNER_TYPE_0:
            case MENU_OWNER.OWNER_TYPE_3:
                if (appMenuWhale == null) {
                    appMenuWhale = new AppMenuWhale(this, context, updateManager, menuDelegate);
                }
                appMenuWhale.show(context, anchorView, isByHardwareButton, rotation, appRect,
                        point.y,
                        showFromBottom, alarmCount);
                break;
            default:
                if (appListMenuWhale == null) {
                    appListMenuWhale = new AppListMenuWhale(this, context, updateManager, menuDelegate);
                }
                appListMenuWhale.show(
                        context, anchorView, appRect, point.y, showFromBottom, allowDim);
        }

        // Recorded only when a menu was actually shown.
        RecordUserAction.record("MobileMenuShow");

        return true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        dismissMenu();
    }

    /**
     * Supplies showMenu's inputs; a null from any method makes showMenu return false.
     */
    public interface MenuDataProvider {
        @Nullable
        Tab getCurrentTab();

        @Nullable
        TabModelSelector getTabModelSelector();

        @Nullable
        BookmarkModel getBookmarkModel();
    }

    /**
     * Owner types 0 and 3 select the AppMenuWhale path; types 1, 2, 4, 5 and 6 use the list menu.
     */
    @IntDef({MENU_OWNER.OWNER_TYPE_0, MENU_OWNER.OWNER_TYPE_1, MENU_OWNER.OWNER_TYPE_2,
            MENU_OWNER.OWNER_TYPE_3, MENU_OWNER.OWNER_TYPE_4, MENU_OWNER.OWNER_TYPE_5,
            MENU_OWNER.OWNER_TYPE_6})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MENU_OWNER {
        int OWNER_TYPE_0 = 0;
        int OWNER_TYPE_1 = 1;
        int OWNER_TYPE_2 = 2;
        int OWNER_TYPE_3 = 3;
        int OWNER_TYPE_4 = 4;
        int OWNER_TYPE_5 = 5;
        int OWNER_TYPE_6 = 6;
    }
}
