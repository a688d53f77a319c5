// Stand-in for Chromium's org.chromium.chrome.browser.status_indicator.StatusIndicatorCoordinator:
// only the observer type the project implements (its callers' obfuscated name).
package org.chromium.chrome.browser.status_indicator;

public class StatusIndicatorCoordinator {
    public interface StatusIndicatorObserver {
        /** onStatusIndicatorColorChanged. */
        void a(int newColor);
    }
}
