package org.chromium.chrome.browser.toolbar;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import gen.base_module.R;

import java.util.function.Consumer;

import org.chromium.base.supplier.Supplier;
import org.chromium.chrome.browser.browser_controls.BrowserControlsUtils;
import org.chromium.chrome.browser.compositor.CompositorViewHolder;
import org.chromium.chrome.browser.compositor.layouts.LayoutManagerChrome;
import org.chromium.chrome.browser.fullscreen.BrowserControlsManager;
import org.chromium.chrome.browser.omnibox.LocationBar;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.toolbar.bottom.BottomToolbarContainerHeightProvider;

/**
 * Tablet toolbar mode that follows the phone mode's position handling but applies every request:
 * it has no changed-state check, no wing-screen override and no fullscreen observer. initialize
 * stores the collaborators and seeds containerHeight from the tablet container dimension;
 * onTopControlsHeightChanged can replace it later. applyPosition uses that height for the top
 * controls whenever the bar is not at the bottom. The bottom toolbar counts as active only while
 * the location bar is at the bottom.
 */
public class ToolbarModeTabletImpl implements ToolbarMode {
    public boolean isLocationBarAtBottom;
    public boolean isEmbeddedInToolbar;

    public Context context;
    /**
     * Top controls height in pixels used while the bar is at the top; 0 until initialize runs.
     */
    public int containerHeight;

    public LayoutManagerChrome layoutManager;
    public ToolbarManager toolbarManager;
    public Supplier<CompositorViewHolder> compositorViewHolderSupplier;
    public @NonNull BottomToolbarContainerHeightProvider bottomToolbarHeightProvider;
    @NonNull
    public Consumer<Integer> bottomToolbarHeightConsumer;

    public ToolbarModeTabletImpl(@NonNull Context context, @NonNull Consumer<Integer> bottomToolbarHeightConsumer) {
        this.isLocationBarAtBottom =
                WhalePreferenceManager.getInstance().isToolbarSingleLineEnabled();
        this.isEmbeddedInToolbar =
                WhalePreferenceManager.getInstance().isLocationBarEmbeddedInToolbar();
        this.context = context;
        this.bottomToolbarHeightConsumer = bottomToolbarHeightConsumer;
    }

    @Override
    public boolean isLocationBarFocused() {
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
    public void setLocationBarPosition(boolean isLocationBarAtBottom, boolean isEmbeddedInToolbar, boolean forceChange) {
        if (toolbarManager == null) {
            return;
        }

        LocationBar locationBar = toolbarManager.p2();

        if (locationBar.R() != null) {
            locationBar.R().c(isLocationBarAtBottom);
        }

        // No early return for unchanged flags: every call reaches the toolbar manager and the
        // controls, whatever forceChange is.
        applyPosition(isLocationBarAtBottom, isEmbeddedInToolbar, forceChange);
    }

    @Override
    public boolean isEmbeddedInToolbar() {
        return isEmbeddedInToolbar;
    }

    /**
     * Nothing is created or handed out here, so there is nothing to release.
     */
    @Override
    public void destroy() {}

    /**
     * Only stored; it takes effect at the next applyPosition.
     */
    @Override
    public void onTopControlsHeightChanged(int topControlsNewHeight) {
        this.containerHeight = topControlsNewHeight;
    }

    @Override
    public void refreshToolbar() {
        if (toolbarManager == null) {
            return;
        }

        toolbarManager.T2();
    }

    @Override
    public boolean isBottomToolbarActive() {
        return isLocationBarAtBottom;
    }

    /**
     * Configuration changes are ignored; containerHeight changes only through initialize and
     * onTopControlsHeightChanged.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {}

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

        // Overwrites any height set earlier through onTopControlsHeightChanged.
        this.containerHeight = context.getResources().getDimensionPixelSize(R.dimen.whale_control_container_height_tablet);
    }

    @Override
    public void onLocationBarPositionChanged(boolean isLocationBarAtBottom, boolean fromInit) {
        if (toolbarManager == null) {
            return;
        }

        toolbarManager.l4();
    }

    /**
     * Fields are updated before the toolbar manager calls so readers see the new state. Example:
     * with containerHeight 120 the top height is 120 when the bar is at the top and 0 at the
     * bottom.
     */
    private void applyPosition(boolean isLocationBarAtBottom, boolean isEmbeddedInToolbar, boolean forceChange) {
        if (toolbarManager == null) {
            return;
        }

        this.isLocationBarAtBottom = isLocationBarAtBottom;
        this.isEmbeddedInToolbar = isEmbeddedInToolbar;

        toolbarManager.z4(isLocationBarAtBottom, isEmbeddedInToolbar, forceChange);
        toolbarManager.l4();

        BrowserControlsManager controlsManager = compositorViewHolderSupplier.hasValue()
                ? compositorViewHolderSupplier.get().d()
                : null;

        if (controlsManager != null) {
            int topControlHeight = isLocationBarAtBottom ? 0 : containerHeight;
            int bottomControlHeight = bottomToolbarHeightProvider.getToolbarContainerHeight();
            controlsManager.k(topControlHeight, controlsManager.s());
            bottomToolbarHeightConsumer.accept(bottomControlHeight);
            if (BrowserControlsUtils.c(controlsManager)) {
                int currentTopControlOffset = controlsManager.f();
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

    /**
     * Unlike the phone mode, this focuses the bar whatever its position. The call is posted to the
     * toolbar view's queue to run later on the UI thread.
     */
    @Override
    public void focusLocationBar() {
        if (toolbarManager == null) {
            return;
        }

        toolbarManager.G2()
                .getView()
                .post(
                        new Runnable() {
                            @Override
                            public void run() {
                                if (toolbarManager.p2() != null) {
                                    toolbarManager.p2().n(true, "", 0);
                                }
                            }
                        });
    }
}
