package org.chromium.chrome.browser.toolbar;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.whale.dualscreen.WingScreenMediator;

import gen.base_module.R;

import java.util.function.Consumer;

import org.chromium.base.supplier.Supplier;
import org.chromium.chrome.browser.browser_controls.BrowserControlsUtils;
import org.chromium.chrome.browser.compositor.CompositorViewHolder;
import org.chromium.chrome.browser.compositor.layouts.LayoutManagerChrome;
import org.chromium.chrome.browser.fullscreen.BrowserControlsManager;
import org.chromium.chrome.browser.fullscreen.FullscreenManager;
import org.chromium.chrome.browser.omnibox.LocationBar;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.toolbar.bottom.BottomToolbarContainerHeightProvider;

/**
 * Phone toolbar mode. It keeps the location-bar position and embedding flags, seeded from stored
 * preferences, and pushes changes to the ToolbarManager, the browser controls heights, the
 * compositor view holder and the layout manager. initialize must run first: every method that acts
 * on the toolbar checks toolbarManager and does nothing while it is null. setLocationBarPosition
 * and the fullscreen-exit observer both lead to applyModeUpdate. That method returns early when
 * nothing changed unless forced, and calls registerFullscreenObserver again in case the controls
 * manager was missing at initialize.
 */
public class ToolbarModeImpl implements ToolbarMode {
    /**
     * Applied state, compared against incoming values in applyModeUpdate to decide whether an
     * update is needed.
     */
    public boolean isLocationBarAtBottom;
    public boolean isEmbeddedInToolbar;

    public Context context;

    public LayoutManagerChrome layoutManager;
    public ToolbarManager toolbarManager;
    public Supplier<CompositorViewHolder> compositorViewHolderSupplier;
    public @NonNull BottomToolbarContainerHeightProvider bottomToolbarHeightProvider;

    /**
     * Created at most once: when non-null, registerFullscreenObserver returns early, and destroy
     * passes it back to the controls manager.
     */
    @Nullable
    public FullscreenManager.Observer fullscreenObserver;

    @NonNull
    public Consumer<Integer> bottomToolbarHeightConsumer;

    /**
     * Updated by onConfigurationChanged; ORIENTATION_UNDEFINED until the first configuration
     * arrives.
     */
    public int orientation = Configuration.ORIENTATION_UNDEFINED;

    /**
     * Starting from the stored preferences means a later unforced applyModeUpdate with the same
     * values is skipped.
     */
    public ToolbarModeImpl(@NonNull Context context, @NonNull Consumer<Integer> bottomToolbarHeightConsumer) {
        this.isLocationBarAtBottom =
                WhalePreferenceManager.getInstance().isToolbarSingleLineEnabled();
        this.isEmbeddedInToolbar =
                WhalePreferenceManager.getInstance().isLocationBarEmbeddedInToolbar();
        this.context = context;
        this.bottomToolbarHeightConsumer = bottomToolbarHeightConsumer;
    }

    @Override
    public boolean isLocationBarFocused() {
        // Null-checks the manager and the object from p2(), so a call before initialize reports
        // false.
        if (toolbarManager != null
                && toolbarManager.p2() != null
                && toolbarManager.p2().a()) {
            return true;
        }

        return false;
    }

    @Override
    public boolean isLocationBarAtBottom() {
        return isLocationBarAtBottom;
    }

    @Override
    public void setLocationBarPosition(
            boolean isLocationBarAtBottom,
            boolean isEmbeddedInToolbar,
            boolean forceChange) {
        if (toolbarManager == null) {
            return;
        }

        LocationBar locationBar = toolbarManager.p2();

        // When R() returns an object it receives the new bottom flag before the mode update runs.
        if (locationBar.R() != null) {
            locationBar.R().c(isLocationBarAtBottom);
        }

        applyModeUpdate(isLocationBarAtBottom, isEmbeddedInToolbar, forceChange);
    }

    @Override
    public boolean isEmbeddedInToolbar() {
        return isEmbeddedInToolbar;
    }

    @Override
    public void destroy() {
        BrowserControlsManager controlsManager = getBrowserControlsManager();

        if (fullscreenObserver != null && controlsManager != null
                && controlsManager.s0() != null) {
            controlsManager.s0().f(fullscreenObserver);
        }
    }

    @Override
    public void refreshToolbar() {
        if (toolbarManager == null) {
            return;
        }

        toolbarManager.T2();
    }

    /**
     * Always true, whatever the bar position; the tablet mode instead returns
     * isLocationBarAtBottom.
     */
    @Override
    public boolean isBottomToolbarActive() {
        return true;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        this.orientation = configuration.orientation;
    }

    @Override
    public void initialize(
            ToolbarManager toolbarManager,
            LayoutManagerChrome layoutManagerChrome,
            Supplier<CompositorViewHolder> compositorViewHolder,
            @NonNull BottomToolbarContainerHeightProvider bottomToolbarContainerHeightProvider) {
        this.toolbarManager = toolbarManager;
        this.layoutManager = layoutManagerChrome;
        this.compositorViewHolderSupplier = compositorViewHolder;
        this.bottomToolbarHeightProvider = bottomToolbarContainerHeightProvider;

        // registerFullscreenObserver returns without creating the observer when no controls
        // manager is available yet; applyModeUpdate calls it again later.
        registerFullscreenObserver();
    }

    @Override
    public void onLocationBarPositionChanged(boolean isLocationBarAtBottom, boolean fromInit) {
        if (toolbarManager == null) {
            return;
        }

        toolbarManager.l4();
    }

    @Override
    public void focusLocationBar() {
        // Only acts when the bar is at the bottom. The focus call is posted to the toolbar view's
        // queue, so it runs later on the UI thread rather than inside this call.
        if (!isLocationBarAtBottom) {
            return;
        }

        if (toolbarManager != null) {
            toolbarManager.G2()
                    .getView()
                    .post(
                            new Runnable() {
                                @Override
                                public void run() {
                                    // Checked again inside run because the public field may change
                                    // before the posted task executes.
                                    if (toolbarManager != null && toolbarManager.p2() != null) {
                                        toolbarManager.p2().n(true, "", 0);
                                    }
                                }
                            });
        }
    }

    public final void registerFullscreenObserver() {
        if (fullscreenObserver != null) {
            return;
        }

        BrowserControlsManager controlsManager = getBrowserControlsManager();

        if (controlsManager == null || controlsManager.s0() == null) {
            return;
        }

        fullscreenObserver =
                new FullscreenManager.Observer() {
                    @Override
                    public void onExitFullscreen(Tab tab) {
                        // Reads the stored preferences rather than the current fields, and passes
                        // forceChange true, so the heights are reapplied after fullscreen even
                        // when the flags match.
                        applyModeUpdate(
                                WhalePreferenceManager.getInstance().isToolbarSingleLineEnabled(),
                                WhalePreferenceManager.getInstance().isLocationBarEmbeddedInToolbar(),
                                true);
                    }
                };
        controlsManager.s0().b(fullscreenObserver);
    }

    /**
     * Returns null when the supplier is missing or holds no value.
     */
    @Nullable
    public final BrowserControlsManager getBrowserControlsManager() {
        return compositorViewHolderSupplier != null && compositorViewHolderSupplier.hasValue()
                ? compositorViewHolderSupplier.get().d()
                : null;
    }

    public final void applyModeUpdate(boolean isLocationBarAtBottom, boolean isEmbeddedInToolbar, boolean forceChange) {
        if (toolbarManager == null) {
            return;
        }

        registerFullscreenObserver();

        // On an active wing screen with the main display on the sub display, the caller's
        // arguments are overridden: the bar goes to the bottom and the update is forced.
        if (WingScreenMediator.getInstance().isWingScreenActive()) {
            boolean isMainOnSubDisplay = WingScreenMediator.getInstance().isMainOnSubDisplay();
            if (isMainOnSubDisplay) {
                isLocationBarAtBottom = true;
                forceChange = true;
            }
        }

        // Example: state (bottom=true, embedded=false) and an unforced call with the same pair
        // returns here; changing either flag, or forcing, goes on.
        if (!forceChange
                && this.isLocationBarAtBottom == isLocationBarAtBottom
                && this.isEmbeddedInToolbar == isEmbeddedInToolbar) {
            return;
        }

        // Fields are set before the toolbar manager calls, so anything that reads
        // isLocationBarAtBottom() during them sees the new value.
        this.isLocationBarAtBottom = isLocationBarAtBottom;
        this.isEmbeddedInToolbar = isEmbeddedInToolbar;

        toolbarManager.z4(isLocationBarAtBottom, isEmbeddedInToolbar, forceChange);
        toolbarManager.l4();

        BrowserControlsManager controlsManager = compositorViewHolderSupplier.hasValue()
                ? compositorViewHolderSupplier.get().d()
                : null;

        if (controlsManager != null) {
            // The top height is 0 with the bar at the bottom and the control container dimension
            // otherwise. The bottom height comes from the provider and is handed to
            // bottomToolbarHeightConsumer.
            int topControlHeight = isLocationBarAtBottom ? 0 : context.getResources().getDimensionPixelSize(R.dimen.whale_control_container_height);
            int bottomControlHeight = bottomToolbarHeightProvider.getToolbarContainerHeight();
            controlsManager.k(topControlHeight, controlsManager.s());
            bottomToolbarHeightConsumer.accept(bottomControlHeight);
            if (BrowserControlsUtils.c(controlsManager)) {
                int currentTopControlOffset = controlsManager.f();
                // b1 receives the negated value of f() as its first argument; for example, an
                // offset of -120 is passed as 120.
                controlsManager.b1(
                        -currentTopControlOffset, controlsManager.getContentOffset(), 0, controlsManager.y(), controlsManager.i());
            } else {
                controlsManager.c1();
            }
        }

        if (compositorViewHolderSupplier.hasValue()) {
            compositorViewHolderSupplier.get().i1();
        }

        layoutManager.a();
    }
}
