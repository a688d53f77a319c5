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

import com.naver.whale.belli.imageviewer.ImageItemViewer;

import org.chromium.chrome.browser.customtabs.CustomTabActivity;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.toolbar.top.DualTabToolbar;
import org.chromium.chrome.browser.toolbar.top.ToolbarControlContainer;
import org.chromium.content_public.browser.WebContents;

import unnamed.ActivityTab;
import unnamed.ColorResolver;
import unnamed.ContextMenuMetrics;
import unnamed.DecorLayoutListener;
import unnamed.DualScreenCallback;
import unnamed.DualScreenCoordinator;
import unnamed.DualScreenMenuDelegate;
import unnamed.DualScreenStateListener;
import unnamed.DualScreenStateManager;
import unnamed.DualScreenSupplier;
import unnamed.DualTabDelegate;
import unnamed.DualTabLayoutListener;
import unnamed.DualTabObserver;
import unnamed.PanelLayoutListener;
import unnamed.PanelScroller;
import unnamed.PanelScrollerImpl;
import unnamed.ResourceDimens;
import unnamed.ResourceIds;
import unnamed.ResourceLayouts;
import unnamed.SizeTracker;
import unnamed.TabBarDelegate;
import unnamed.TabBarDelegateImpl;
import unnamed.ThemeAttrs;
import unnamed.ToolbarButtonListener;
import unnamed.ToolbarClickListener;
import unnamed.ToolbarHolder;
import unnamed.ToolbarLinkListener;
import unnamed.ToolbarParams;
import unnamed.ToolbarScrollListener;
import unnamed.ToolbarStyle;
import unnamed.ToolbarView;
import unnamed.TranslationRegistry;
import unnamed.TranslationSession;
import unnamed.WindowFocusTracker;
import unnamed.WindowUtils;

/**
 * A custom tab activity hosting the dual-screen tab layout. It listens to DualScreenStateManager
 * from I3 to J4 and reflects that state in the navigation bar and the active tab's delegate.
 */
public class DualScreenTabActivity extends CustomTabActivity implements DualScreenStateListener {
    public static final int NONE = 0;

    public DualScreenCoordinator coordinator;
    public SizeTracker sizeTracker;
    public PanelLayoutListener panelListener;
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    public boolean navigationBarDark;
    public boolean isTranslation;
    public String sourceLang;
    public String targetLang;

    @Override
    public final PanelScroller V3() {
        return new PanelScrollerImpl(this, this, panelHost);
    }

    @Override
    public final TabBarDelegate W3() {
        return new TabBarDelegateImpl(this);
    }

    @Override
    public final ActivityTab Y3() {
        coordinator =
                new DualScreenCoordinator(
                        this,
                        shareSupplier,
                        windowHolder,
                        controlsManager,
                        profileSupplier,
                        bookmarkSupplier,
                        tabProviderSupplier,
                        getPanelScroller(),
                        lifecycleDispatcher,
                        activityWindow,
                        layoutManagerSupplier,
                        this,
                        new DualScreenCallback(this, 7),
                        themeColorSupplier,
                        this,
                        new DualScreenSupplier(this, 0),
                        new DualScreenSupplier(this, 1),
                        dialogManagerSupplier,
                        getPanelScroller().navigationModel,
                        tabCreatorSupplier,
                        compositorSupplier,
                        new DualScreenCallback(this, 0),
                        snackbarSupplier,
                        screenInfo.getOrientation(),
                        new DualScreenCallback(this, 1),
                        this,
                        intentTracker,
                        new DualScreenCallback(this, 2),
                        new DualScreenCallback(this, 3),
                        statusBarProvider,
                        new DualScreenCallback(this, 4),
                        new DualScreenCallback(this, 5),
                        new DualScreenCallback(this, 6),
                        new DualScreenMenuDelegate(this),
                        savedStateHolder,
                        getDisplayState(),
                        new DualScreenCallback(this, 8),
                        edgeToEdgeSupplier,
                        menuController,
                        insetsSupplier);
        // The coordinator is also stored as tabDelegate, and the same instance is returned.
        tabDelegate = coordinator;
        return coordinator;
    }

    @Override
    public final void D1(final ToolbarStyle toolbarStyle, final ToolbarParams params) {
        findViewById(ResourceIds.url_bar);
        // The params argument is not passed on. Super gets the control container from this layout
        // instead.
        super.D1(
                toolbarStyle,
                (ToolbarControlContainer) findViewById(ResourceIds.control_container));
    }

    @Override
    public final void E1() {
        super.E1();
        ToolbarHolder toolbarHolder = browserCore.toolbarManager.toolbarHolder;
        if (toolbarHolder != null) {
            ToolbarView toolbarView = toolbarHolder.toolbarView;
            // Click wiring applies only to a DualTabToolbar; other toolbar views get none.
            if (toolbarView instanceof DualTabToolbar) {
                DualTabToolbar dualTabToolbar = (DualTabToolbar) toolbarView;
                dualTabToolbar.B0 = new ToolbarClickListener();

                dualTabToolbar.y0.setOnClickListener(new ToolbarLinkListener(dualTabToolbar));
                dualTabToolbar.z0.setOnClickListener(new ToolbarButtonListener(this, 0));
                dualTabToolbar.A0.setOnClickListener(new ToolbarButtonListener(this, 1));
            }
        }

        browserCore.toolbarManager.addScrollListener(new ToolbarScrollListener(this));
        Tab activeTab = activeTabHolder.activeTab;
        if (activeTab != null && activeTab.H() instanceof DualTabDelegate) {
            DualTabDelegate delegate = (DualTabDelegate) activeTabHolder.activeTab.H();
            DualTabToolbar toolbar = null;
            if (delegate.toolbarManager != null) {
                ToolbarHolder delegateHolder = delegate.toolbarManager.toolbarHolder;
                if (delegateHolder != null) {
                    ToolbarView delegateView = delegateHolder.toolbarView;
                    if (delegateView instanceof DualTabToolbar) {
                        toolbar = (DualTabToolbar) delegateView;
                    }
                }
            }
            // delegate.toolbar is overwritten even with null, so a toolbar from an earlier call
            // does not remain.
            delegate.toolbar = toolbar;
            if (toolbar != null) {
                // The content view and its layout listener are set up only when a dual-tab toolbar
                // was found.
                delegate.contentView =
                        (ViewGroup)
                                delegate.activity
                                        .getWindow()
                                        .getDecorView()
                                        .findViewById(android.R.id.content);
                delegate.contentView
                        .getViewTreeObserver()
                        .addOnGlobalLayoutListener(new DualTabLayoutListener(delegate));
            }
        }
        Tab currentTab = activeTabHolder.activeTab;
        if (currentTab != null) {
            WebContents contents = currentTab.getWebContents();
            if (contents != null) {
                N.VOZ(0, contents, true);
            }
        }
        // This is forced so the initial state is applied even when it matches the field's default.
        updateNavigationBar(DualScreenStateManager.sInstance.isEnabled(), true);
    }

    @Override
    public final int B4() {
        return ResourceLayouts.dual_tabs_toolbar;
    }

    @Override
    public final int p4() {
        return ResourceLayouts.dual_tabs_control_container;
    }

    @Override
    public final boolean q5() {
        return false;
    }

    @Override
    public final void H3() {
        super.H3();
        Intent intent = getIntent();
        // A missing intent or extra reads as -1. Type 3 turns translation mode on and copies the
        // language extras (null if absent), type 4 turns it off, and any other value leaves
        // isTranslation as it was.
        int i = -1;
        if (intent != null) {
            i = intent.getIntExtra("intent_type", -1);
        }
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
        observerHub.registry.observers.add(new DualTabObserver(this));

        DualScreenStateManager.sInstance.addListener(this);
    }

    @Override
    public final void J4() {
        super.J4();
        // This undoes the registration made in I3, so later state changes no longer reach this
        // activity.
        DualScreenStateManager.sInstance.removeListener(this);
        if (sizeTracker != null) {
            sizeTracker.destroy();
            sizeTracker = null;
        }
        // panelListener is nulled so that a later onPostCreate builds a new one.
        if (instantPanel != null && panelListener != null) {
            instantPanel.removeListener(panelListener);
            panelListener = null;
        }
    }

    @Override
    public final void onPostCreate(Bundle b) {
        super.onPostCreate(b);
        // The listener is kept in a field so J4 can remove the same instance.
        if (panelListener == null) {
            panelListener = new PanelLayoutListener(this);
        }
        if (instantPanel != null) {
            instantPanel.addListener(panelListener);
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // When the scrapbook image viewer fragment is present, it gets every event first and the
        // result is true whatever super returns. Super always receives the event as well.
        boolean handled = false;
        if (getSupportFragmentManager()
                        .findFragmentById(ResourceIds.scrapbook_image_viewer_frame)
                != null) {
            ((ImageItemViewer)
                            (getSupportFragmentManager()
                                    .findFragmentById(ResourceIds.scrapbook_image_viewer_frame)))
                    .handleTouchEvent(ev);
            handled = true;
        }
        return super.dispatchTouchEvent(ev) | handled;
    }

    @Override
    public final void onStart() {
        super.onStart();
        View decorView = getWindow().getDecorView();
        // onStop nulls the decor listener, so each start registers one fresh listener that the
        // next stop removes.
        if (globalLayoutListener == null) {
            globalLayoutListener = new DecorLayoutListener(decorView);
        }
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        // The size tracker outlives onStop, which only stops it. It is reused here and destroyed
        // in J4.
        if (sizeTracker == null) {
            sizeTracker = new SizeTracker(this, true);
        }
        sizeTracker.start();
    }

    @Override
    public final void onStop() {
        super.onStop();
        ViewTreeObserver vto = getWindow().getDecorView().getViewTreeObserver();
        vto.removeOnGlobalLayoutListener(globalLayoutListener);
        globalLayoutListener = null;
        if (sizeTracker != null) {
            sizeTracker.stop();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            WindowFocusTracker.sInstance.onWindowFocused(this);
        }
    }

    @Override
    public final boolean f1(int id, boolean fromMenu) {
        // Both menu handlers are called before any id is routed, whatever the id.
        if (coordinator != null) {
            if (coordinator.contextMenuHandler != null) coordinator.contextMenuHandler.a();
            if (coordinator.overflowMenuHandler != null) coordinator.overflowMenuHandler.a();
        }
        if (id == ResourceIds.close_tab_menu_id) {
            o5(0, false);
            return true;
        } else if (id == ResourceIds.share_menu_id) {
            TranslationSession translation = TranslationRegistry.sInstance;
            // While a translation is busy, the share id is consumed here and not forwarded.
            if (translation.busy) {
                return true;
            }
        } else if (id == ResourceIds.refresh_menu_id) {
            // Refresh is routed as the reload id; the rewritten id is what reaches Z.
            id = ResourceIds.reload_menu_id;
        } else if (id == ResourceIds.send_to_main_tab_menu_id) {
            TranslationSession translation = TranslationRegistry.sInstance;
            // A translation starts from the current tab's URL only when no session is busy or
            // ready and the URL is non-empty. The id is consumed either way.
            if (!translation.busy && !translation.ready) {
                String url = "";
                Tab currentTab = activeTabHolder.activeTab;
                if (currentTab != null) {
                    url = currentTab.getUrl().k();
                }
                if (!TextUtils.isEmpty(url)) {
                    TranslationSession.startTranslation(this, url);
                    if (!browserCore.toolbarManager.modeState.isActive()) {
                        o5(0, false);
                    }
                }
            }
            return true;
        }
        return Z(id, fromMenu, null);
    }

    @Override
    public final void onDualScreenStateChanged(boolean visible) {
        // This call is not forced, so the bar changes only when the state differs from the last
        // one applied.
        updateNavigationBar(visible, false);

        if (activeTabHolder.activeTab != null
                && activeTabHolder.activeTab.H() instanceof DualTabDelegate) {
            DualTabDelegate delegate = (DualTabDelegate) activeTabHolder.activeTab.H();
            // The delegate is hidden, released and attached again to this activity, in that order.
            delegate.hide();
            delegate.release();
            delegate.attach(this);
        }

        // The popup is dismissed and destroyed only while it is showing; a hidden popup is left
        // alone.
        if (browserCore.popupController != null && browserCore.popupController.isShowing()) {
            browserCore.popupController.dismiss();
            browserCore.popupController.destroy();
        }
    }

    /**
     * Applies the navigation bar color and light-navigation flag for the given state. Skipped when
     * the state is unchanged, unless forced.
     */
    public final void updateNavigationBar(boolean visible, boolean forceSet) {
        // navigationBarDark stores the inverse of visible. It starts false, so a first call with
        // visible true and forceSet off would return early; E1 forces the first update for that
        // reason.
        boolean dark = !visible;
        if (!forceSet && (navigationBarDark == dark)) {
            return;
        }
        navigationBarDark = dark;
        // Visible gives a black bar with the light-navigation flag cleared. Hidden gives the
        // themed surface color with the flag set.
        int color = Color.BLACK;
        if (!visible) {
            color = ColorResolver.resolve(this, ThemeAttrs.colorSurface, "DualScreenTabActivity");
        }
        getWindow().setNavigationBarColor(color);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowUtils.applyNavigationBarStyle(getWindow());
        }

        // Only the light-navigation bit is changed; the other system UI flags already on the decor
        // view are kept.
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
        // This is the pixel offset of the one-line bottom container height, truncated to an int.
        return getResources()
                .getDimensionPixelOffset(
                        ResourceDimens.whale_toolbar_bottom_container_one_line_height);
    }

    /**
     * Routes toolbar menu ids. The listed ids go to Z unchanged with fromMenu false, the menu id
     * is handled here, and unknown ids return false.
     */
    public static boolean dispatchMenuItem(DualScreenTabActivity scr, int id) {
        if (id == ResourceIds.back_menu_id) {
            return scr.Z(id, false, null);
        } else if (id == ResourceIds.forward_menu_id) {
            return scr.Z(id, false, null);
        } else if (id == ResourceIds.close_tab_menu_id
                || id == ResourceIds.close_tab_on_backward_menu_id) {
            return scr.Z(id, false, null);
        } else if (id == ResourceIds.scrapbook_menu_id) {
            return scr.Z(id, false, null);
        } else if (id == ResourceIds.extra_tools_menu_id) {
            return scr.Z(id, false, null);
        } else if (id == ResourceIds.bookmark_list_menu_id) {
            return scr.Z(id, false, null);
        } else if (id == ResourceIds.menu_menu_id) {
            // The menu id is always consumed and the tap is always recorded, even when there is no
            // coordinator or overflow handler.
            DualScreenCoordinator coordinator = scr.coordinator;
            if (coordinator != null) {
                View v = scr.browserCore.toolbarManager.getMenuButton();
                if (coordinator.overflowMenuHandler != null) {
                    coordinator.overflowMenuHandler.e(v, true, 4, 0);
                }
            }
            ContextMenuMetrics.recordEvent("menu", "menu", "tap");
            return true;
        } else if (id == ResourceIds.capture_menu_id) {
            // Capture notifies the state manager before the id is forwarded.
            DualScreenStateManager.sInstance.onCapture(scr);
            return scr.Z(id, false, null);
        }

        return false;
    }
}
