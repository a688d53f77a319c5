// Stand-in for Chromium's org.chromium.chrome.browser.browser_controls.BrowserControlsStateProvider:
// the heights and offsets of the toolbars above and below the page, and its observers.
package org.chromium.chrome.browser.browser_controls;

public interface BrowserControlsStateProvider {
    /** Hears the toolbars move or change height. */
    interface Observer {
        default void onControlsOffsetChanged(int topOffset, int topControlsMinHeightOffset,
                int bottomOffset, int bottomControlsMinHeightOffset, boolean needsAnimate) {}

        default void onTopControlsHeightChanged(int topControlsHeight, int topControlsMinHeight) {}

        default void onBottomControlsHeightChanged(
                int bottomControlsHeight, int bottomControlsMinHeight) {}

        /** The offsets in the engine's newer eight-argument form (obfuscated name its observers override). */
        default void a2(int topOffset, int topControlsMinHeightOffset,
                boolean topControlsMinHeightChanged, int bottomOffset,
                int bottomControlsMinHeightOffset, boolean bottomControlsMinHeightChanged,
                boolean requestNewFrame, boolean isVisibilityForced) {}

        /** The page entered or left fullscreen (obfuscated name its observers override). */
        default void t0(boolean isFullscreenMode) {}

        /** The controls' reduced (minimum-height) state changed (obfuscated name its observers override). */
        default void a4(boolean reduced) {}

        /** A page index of the controls changed (obfuscated name the scroll-to-top controller overrides; the engine here reports none). */
        default void k5(int newIndex, int oldIndex) {}
    }

    void addObserver(Observer observer);

    void removeObserver(Observer observer);

    int getTopControlsHeight();

    int getBottomControlsHeight();

    int getTopControlOffset();

    int getBottomControlOffset();
}
