/*
 * Runs the dual-screen tab as a custom tab activity. It builds a root UI coordinator from its own
 * suppliers, wires the dual-tab toolbar buttons to the shared DualScreenMediator singleton, and
 * routes menu ids either to local handling or to the inherited Z. While the activity is started, a
 * global layout listener on the decor view reports each layout to the mediator and a
 * DarkModeOverlayApplier runs; onStop removes the listener and stops the applier. Mediator updates
 * arrive through onDualTabUpdated, which recolors the navigation bar and dismisses open menus.
 */
package com.naver.whale.dualscreen;

import J.N;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import com.naver.whale.belli.imageviewer.ImageItemViewer;

import org.chromium.chrome.browser.customtabs.CustomTabActivity;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.toolbar.top.DualTabToolbar;
import org.chromium.content_public.browser.WebContents;

import com.google.android.material.color.MaterialColors;
import com.naver.whale.log.WLog;

import org.chromium.base.supplier.ObservableSupplierImpl;
import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.customtabs.BaseCustomTabRootUiCoordinator;
import org.chromium.chrome.browser.fullscreen.BrowserControlsManager;
import org.chromium.chrome.browser.tabmodel.TabModelSelector;
import org.chromium.chrome.browser.theme.DarkModeOverlayApplier;
import org.chromium.chrome.browser.toolbar.ToolbarMode;
import org.chromium.chrome.browser.toolbar.bottom.BottomToolbarContainerHeightProvider;
import org.chromium.chrome.browser.toolbar.top.Toolbar;
import org.chromium.chrome.browser.toolbar.top.TopToolbarCoordinator;
import org.chromium.chrome.browser.ui.appmenu.AppMenuDelegate;
import org.chromium.chrome.browser.ui.system.StatusBarColorController;
import org.chromium.components.browser_ui.edge_to_edge.EdgeToEdgeManager;
import org.chromium.ui.base.ActivityWindowAndroid;
import org.chromium.ui.base.IntentRequestTracker;

import unnamed.DimenResourceIds;
import unnamed.LayoutResources;
import unnamed.ViewIds;

/**
 * A custom tab activity hosting the dual-screen tab layout. It listens to the dual-screen mediator
 * from I3 to onDestroyInternal and reflects that state in the navigation bar and its menus.
 */
public class DualScreenTabActivity extends CustomTabActivity
        implements DualScreenMediator.DualTabUpdateListener {
    public static final int NONE = 0;

    /**
     * Set by createRootUiCoordinator; onMenuOrKeyboardAction, onDualTabUpdated and
     * dispatchMenuItem check it for null before using it.
     */
    public DualTabRootUiCoordinator coordinator;
    /**
     * Null until the first onStart, and null again after onDestroyInternal.
     */
    public DarkModeOverlayApplier sizeTracker;
    /**
     * Null while the activity is stopped, because onStop clears it after removing it; onStart then
     * builds a fresh listener that captures the current decor view.
     */
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    /**
     * Last state applied by updateNavigationBar, true when the bar was given the surface color. It
     * starts false, which matches a visible dual screen.
     */
    public boolean navigationBarDark;
    /**
     * Set only in initializeState, from the launching intent's intent_type extra.
     */
    public boolean isTranslation;
    public String sourceLang;
    public String targetLang;

    @Override
    public final BrowserControlsManager createBrowserControlsManager() {
        // Returns the manager the superclass already holds instead of building a new one.
        return getBrowserControlsManager();
    }

    /**
     * The root UI coordinator, over this activity's own parts (the host activity's): its menus'
     * data are the activity's tabs and bookmarks, a menu tap is this activity's menu action.
     */
    @Override
    public final BaseCustomTabRootUiCoordinator createRootUiCoordinator() {
        // Each supplier below is a fresh ObservableSupplierImpl filled once with the current
        // value. A later change to the profile's bookmark model, the tab model selector or the
        // layout manager is therefore not pushed through it.
        ObservableSupplierImpl<BookmarkModel> bookmarks = new ObservableSupplierImpl<>();
        bookmarks.set(BookmarkModel.getForProfile(getProfileSupplier().get()));
        ObservableSupplierImpl<TabModelSelector> selector = new ObservableSupplierImpl<>();
        selector.set(getTabModelSelector());
        ObservableSupplierImpl layoutManager = new ObservableSupplierImpl<>();
        layoutManager.set(getLayoutManagerSupplier().get());
        // The same tracker is given both to the ActivityWindowAndroid and to the coordinator.
        IntentRequestTracker intentTracker = IntentRequestTracker.createFromActivity(this);
        coordinator =
                new DualTabRootUiCoordinator(
                        this,
                        getShareDelegateSupplier(),
                        getActivityTabProvider(),
                        getProfileSupplier(),
                        bookmarks,
                        new ObservableSupplierImpl<>(),
                        selector,
                        getBrowserControlsManager(),
                        new ActivityWindowAndroid(this, false, intentTracker, null, false),
                        getLifecycleDispatcher(),
                        layoutManager,
                        this,
                        () -> Color.WHITE,
                        new ObservableSupplierImpl<>(),
                        this,
                        () -> true,
                        () -> true,
                        () -> this,
                        getFullscreenManager(),
                        getCompositorViewHolderSupplier(),
                        () -> null,
                        this::getSnackbarManager,
                        new ObservableSupplierImpl<>(),
                        getResources().getConfiguration().orientation,
                        () -> false,
                        new AppMenuDelegate() {},
                        tab -> StatusBarColorController.NO_COLOR,
                        intentTracker,
                        () -> null,
                        () -> null,
                        new org.chromium.chrome.browser.back_press.BackPressManager(),
                        () -> null,
                        () -> null,
                        () -> null,
                        this::finish,
                        new EdgeToEdgeManager(),
                        null,
                        null,
                        this::getQuickSearchManager,
                        () -> ToolbarMode.EMPTY_MODE,
                        getBottomToolbarHeightProvider(),
                        this::getInstantPanelManager);
        // The coordinator is also kept as tabDelegate before being returned.
        tabDelegate = coordinator;
        return coordinator;
    }

    @Override
    public final void initializeToolbar(final ToolbarMode toolbarStyle, final ViewGroup params) {
        findViewById(ViewIds.url_bar);
        // The params container passed in is not used; the view with id control_container is passed
        // to the superclass instead.
        super.initializeToolbar(
                toolbarStyle,
                (ViewGroup) findViewById(ViewIds.control_container));
    }

    @Override
    public final void E1() {
        super.E1();
        // The buttons are wired only when the toolbar is a TopToolbarCoordinator whose view is a
        // DualTabToolbar; otherwise none of the listeners below are set.
        Toolbar toolbarHolder = getToolbarManager().F2();
        if (toolbarHolder instanceof TopToolbarCoordinator) {
            View toolbarView = ((TopToolbarCoordinator) toolbarHolder).A();
            if (toolbarView instanceof DualTabToolbar) {
                DualTabToolbar dualTabToolbar = (DualTabToolbar) toolbarView;
                // The toolbar's buttons of menu ids are routed as dispatchMenuItem routes them.
                dualTabToolbar.clickListener = v -> dispatchMenuItem(this, v.getId());

                // Linking: links tapped on the main screen open here, while it is on.
                dualTabToolbar.linkingButton.setOnClickListener(v -> {
                    // The mediator's linking flag is toggled and then read back, so the button's
                    // selected state shows what the mediator holds.
                    DualScreenMediator.getInstance().setDualTabLinking(
                            !DualScreenMediator.getInstance().isDualTabLinkingActive());
                    v.setSelected(DualScreenMediator.getInstance().isDualTabLinkingActive());
                });
                // Exchange: this page goes to the main screen, whose page comes here.
                dualTabToolbar.exchangeButton.setOnClickListener(v -> {
                    // Nothing moves when there is no activity tab.
                    if (getActivityTab() != null) {
                        DualScreenMediator.getInstance().moveWebContentsToDualScreen(
                                this, getActivityTab().getWebContents());
                    }
                });
                // This button opens the coordinator's top menu, whereas the menu_menu_id route in
                // dispatchMenuItem opens the bottom menu.
                dualTabToolbar.menuButton.setOnClickListener(v -> coordinator.showTopMenu(v, false));
            }
        }

        Tab currentTab = getActivityTab();
        if (currentTab != null) {
            WebContents contents = currentTab.getWebContents();
            if (contents != null) {
                // Runs only when both an activity tab and its web contents exist.
                N.VOZ(0, contents, true);
            }
        }
        // The call is forced, so the bar is colored even when the computed state equals the cached
        // navigationBarDark, such as its initial false.
        updateNavigationBar(DualScreenMediator.getInstance().isDualScreenOn(), true);
    }

    @Override
    public final int getToolbarLayoutId() {
        return LayoutResources.dual_tabs_toolbar;
    }

    @Override
    public final int getControlContainerLayoutId() {
        return LayoutResources.dual_tabs_control_container;
    }

    @Override
    public final boolean q5() {
        return false;
    }

    @Override
    public final void initializeState() {
        super.initializeState();
        Intent intent = getIntent();
        int i = -1;
        if (intent != null) {
            i = intent.getIntExtra("intent_type", -1);
        }
        // Type 3 reads both languages from the extras and marks translation, while type 4 only
        // clears the flag. A missing intent gives -1, which, like any other type, leaves all three
        // fields as they were.
        if (i == 3) {
            sourceLang = getIntent().getStringExtra("source_lang");
            targetLang = getIntent().getStringExtra("target_lang");
            isTranslation = true;
        } else if (i == 4) {
            isTranslation = false;
        }
    }

    @Override
    public final void I3() {
        super.I3();
        DualScreenMediator.getInstance().addDualTabUpdateListener(this);
        // While the dual tab is open, its observer closes it when the browser's task is removed.
        startService(new Intent(this, DualScreenTaskObserverService.class));
    }

    @Override
    public final void onDestroyInternal() {
        super.onDestroyInternal();
        DualScreenMediator.getInstance().removeDualTabUpdateListener(this);
        if (sizeTracker != null) {
            sizeTracker.destroy();
            sizeTracker = null;
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // When the image viewer fragment is present, it gets each event first and handled becomes
        // true.
        boolean handled = false;
        if (getSupportFragmentManager()
                        .findFragmentById(ViewIds.scrapbook_image_viewer_frame)
                != null) {
            ((ImageItemViewer)
                            (getSupportFragmentManager()
                                    .findFragmentById(ViewIds.scrapbook_image_viewer_frame)))
                    .handleTouchEvent(ev);
            handled = true;
        }
        // The non-short-circuit | makes sure super.dispatchTouchEvent runs even when the viewer
        // took the event; the result is true if either of them handled it.
        return super.dispatchTouchEvent(ev) | handled;
    }

    @Override
    public final void onStart() {
        super.onStart();
        View decorView = getWindow().getDecorView();
        if (globalLayoutListener == null) {
            // Each layout of the window tells the mediator, which tracks the dual tab's wide mode.
            globalLayoutListener =
                    () -> DualScreenMediator.getInstance().onDualTabLayoutChanged(decorView);
        }
        // The listener is added on every start and removed in onStop, so repeated start and stop
        // pairs never stack listeners.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        // The size tracker outlives onStop, which only stops it. It is reused here and destroyed
        // in onDestroyInternal.
        if (sizeTracker == null) {
            sizeTracker = new DarkModeOverlayApplier(this, true);
        }
        sizeTracker.start();
    }

    @Override
    public final void onStop() {
        super.onStop();
        ViewTreeObserver vto = getWindow().getDecorView().getViewTreeObserver();
        // The listener is removed before the field is cleared, since onStart creates a new
        // listener once the field is null.
        vto.removeOnGlobalLayoutListener(globalLayoutListener);
        globalLayoutListener = null;
        if (sizeTracker != null) {
            sizeTracker.stop();
        }
    }

    @Override
    public final boolean onMenuOrKeyboardAction(int id, boolean fromMenu) {
        // Both menus are hidden for every id before any branching, including ids that are consumed
        // here.
        if (coordinator != null) {
            coordinator.hideTopMenu();
            coordinator.hideBottomMenu();
        }
        DualScreenMediator translation = DualScreenMediator.getInstance();
        if (id == ViewIds.close_tab_menu_id) {
            // Closing is handled here and never reaches Z.
            finishAndClose(0, false);
            return true;
        } else if (id == ViewIds.share_menu_id) {
            // While the incognito switch is being confirmed, the share id is consumed here and
            // not forwarded.
            if (translation.isConfirmDialogShowing()) {
                return true;
            }
        } else if (id == ViewIds.refresh_menu_id) {
            // The refresh id is rewritten to the reload id and then handed to Z like any other
            // forwarded id.
            id = ViewIds.reload_menu_id;
        } else if (id == ViewIds.send_to_main_tab_menu_id) {
            // The page goes to the main screen's browser only when no confirmation or
            // translation is pending and the URL is non-empty. The id is consumed either way.
            if (!translation.isConfirmDialogShowing() && !translation.isTranslationPending()) {
                String url = "";
                Tab currentTab = getActivityTab();
                if (currentTab != null) {
                    // The empty string stays when there is no tab, so the URL check below also
                    // covers a missing tab.
                    url = currentTab.getUrl().getPossiblyInvalidSpec();
                }
                if (!TextUtils.isEmpty(url)) {
                    translation.openUrlInLauncher(this, url);
                    // A linked dual tab stays; otherwise it closes once its page has moved.
                    if (!translation.isDualTabLinkingActive()) {
                        finishAndClose(0, false);
                    }
                }
            }
            return true;
        } else if (id == ViewIds.go_to_main_tab_menu_id) {
            // The main screen's browser is opened through the mediator, and the id is consumed.
            translation.openTabbedActivity(this);
            return true;
        }
        // Share when no dialog is showing, the rewritten refresh id and every id not matched above
        // reach Z, with null as the third argument.
        return Z(id, fromMenu, null);
    }

    @Override
    public final void onDualTabUpdated(boolean visible, boolean dualScreenAvailable, boolean wideMode) {
        // Only visible is read here; dualScreenAvailable and wideMode are not used.
        updateNavigationBar(visible, false);

        // The menus are dismissed only while they are showing; a hidden menu is left alone.
        if (coordinator != null) {
            coordinator.hideMenusIfShowing();
        }
    }

    /**
     * Applies the navigation bar color and light-navigation flag for the given state. Skipped when
     * the state is unchanged, unless forced.
     */
    public final void updateNavigationBar(boolean visible, boolean forceSet) {
        // Example: visible true gives dark false, and if navigationBarDark is already false and
        // forceSet is false, nothing is applied. visible false gives the theme's colorSurface and
        // sets the light-navigation flag; visible true gives black and clears that flag.
        boolean dark = !visible;
        if (!forceSet && (navigationBarDark == dark)) {
            return;
        }
        navigationBarDark = dark;
        int color = Color.BLACK;
        if (!visible) {
            color = MaterialColors.getColor(
                    this, com.google.android.material.R.attr.colorSurface, "DualScreenTabActivity");
        }
        getWindow().setNavigationBarColor(color);

        // Only the light-navigation bit changes; the other system UI flags read from the decor
        // view are written back as they were.
        int uiFlag = getWindow().getDecorView().getSystemUiVisibility();
        if (!visible) {
            uiFlag |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        } else {
            uiFlag &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        getWindow().getDecorView().setSystemUiVisibility(uiFlag);
    }

    @Override
    public final int o4() {
        // getDimensionPixelOffset truncates the one-line bottom container height to whole pixels.
        return getResources()
                .getDimensionPixelOffset(
                        DimenResourceIds.whale_toolbar_bottom_container_one_line_height);
    }

    /**
     * Maps a toolbar button id to an action and returns whether it was handled, returning false
     * for ids not listed. Every listed id except menu_menu_id is forwarded unchanged to Z with
     * fromMenu false, so it bypasses onMenuOrKeyboardAction and its menu hiding.
     */
    public static boolean dispatchMenuItem(DualScreenTabActivity scr, int id) {
        if (id == ViewIds.back_menu_id) {
            return scr.Z(id, false, null);
        } else if (id == ViewIds.forward_menu_id) {
            return scr.Z(id, false, null);
        } else if (id == ViewIds.close_tab_menu_id
                || id == ViewIds.close_tab_on_backward_menu_id) {
            return scr.Z(id, false, null);
        } else if (id == ViewIds.scrapbook_menu_id) {
            return scr.Z(id, false, null);
        } else if (id == ViewIds.extra_tools_menu_id) {
            return scr.Z(id, false, null);
        } else if (id == ViewIds.bookmark_list_menu_id) {
            return scr.Z(id, false, null);
        } else if (id == ViewIds.menu_menu_id) {
            // The bottom menu is anchored at the menu_button view. The tap is logged and true is
            // returned even when coordinator is null.
            DualTabRootUiCoordinator coordinator = scr.coordinator;
            if (coordinator != null) {
                View v = scr.findViewById(ViewIds.menu_button);
                coordinator.showBottomMenu(v, true);
            }
            WLog.logEvent("menu", "menu", "tap");
            return true;
        } else if (id == ViewIds.capture_menu_id) {
            return scr.Z(id, false, null);
        }

        return false;
    }
}
