// Stand-in for Chromium's org.chromium.chrome.browser.layouts.LayoutStateProvider (which of the browser's layouts shows): only the members the project calls.
package org.chromium.chrome.browser.layouts;

public interface LayoutStateProvider {
    /** Hears layouts (browsing, tab switcher...) start and finish showing. */
    interface LayoutStateObserver {
        default void onStartedShowing(int layoutType) {}

        default void onFinishedShowing(int layoutType) {}

        default void onStartedHiding(int layoutType) {}

        default void onFinishedHiding(int layoutType) {}
    }

    boolean isLayoutVisible(int layoutType);

    void addObserver(LayoutStateObserver observer);

    void removeObserver(LayoutStateObserver observer);
}
