/*
 * Defines the contract for a toolbar layout mode: placing the location bar at the top or bottom,
 * optionally embedded in the toolbar, and reacting to configuration, height and position events.
 * In the shown implementations the methods that act on the toolbar do nothing until initialize has
 * supplied a ToolbarManager. EMPTY_MODE is a stateless no-op mode that reports the bar as
 * unfocused, not at the bottom, not embedded, and the bottom toolbar as inactive.
 */
package org.chromium.chrome.browser.toolbar;

import android.content.res.Configuration;

import androidx.annotation.NonNull;

import org.chromium.base.supplier.Supplier;
import org.chromium.chrome.browser.compositor.CompositorViewHolder;
import org.chromium.chrome.browser.compositor.layouts.LayoutManagerChrome;
import org.chromium.chrome.browser.toolbar.bottom.BottomToolbarContainerHeightProvider;

public interface ToolbarMode {
    /**
     * The default does nothing, so only modes that track a top controls height need to override
     * it.
     */
    default void onTopControlsHeightChanged(int topControlsNewHeight) {};

    boolean isLocationBarFocused();

    boolean isLocationBarAtBottom();

    /**
     * forceChange lets a caller push the update even when both flags already match the current
     * state, as ToolbarModeImpl.applyModeUpdate shows.
     */
    void setLocationBarPosition(boolean isLocationBarAtBottom, boolean isEmbeddedInToolbar, boolean forceChange);

    boolean isEmbeddedInToolbar();

    void destroy();

    void refreshToolbar();

    boolean isBottomToolbarActive();

    void onConfigurationChanged(Configuration configuration);

    void initialize(ToolbarManager toolbarManager, LayoutManagerChrome layoutManagerChrome, Supplier<CompositorViewHolder> compositorViewHolder, @NonNull BottomToolbarContainerHeightProvider bottomToolbarContainerHeightProvider);

    void onLocationBarPositionChanged(boolean isLocationBarAtBottom, boolean fromInit);

    void focusLocationBar();

    /**
     * A single shared instance; it holds no state, so every caller gets the same fixed answers.
     */
    ToolbarMode EMPTY_MODE = new EmptyToolbarMode();

    class EmptyToolbarMode implements ToolbarMode {
        @Override
        public boolean isLocationBarFocused() {
            return false;
        }

        @Override
        public boolean isLocationBarAtBottom() {
            return false;
        }

        @Override
        public void setLocationBarPosition(
                boolean isLocationBarAtBottom,
                boolean isEmbeddedInToolbar,
                boolean forceChange) {}

        @Override
        public boolean isEmbeddedInToolbar() {
            return false;
        }

        @Override
        public void destroy() {}

        @Override
        public void refreshToolbar() {}

        @Override
        public boolean isBottomToolbarActive() {
            return false;
        }

        @Override
        public void onConfigurationChanged(Configuration configuration) {}

        @Override
        public void initialize(ToolbarManager toolbarManager, LayoutManagerChrome layoutManagerChrome, Supplier<CompositorViewHolder> compositorViewHolder, @NonNull BottomToolbarContainerHeightProvider bottomToolbarContainerHeightProvider) {}

        @Override
        public void onLocationBarPositionChanged(
                boolean isLocationBarAtBottom, boolean fromInit) {}

        @Override
        public void focusLocationBar() {}
    }
}
