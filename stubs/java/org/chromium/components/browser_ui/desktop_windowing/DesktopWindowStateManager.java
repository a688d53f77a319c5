// Stand-in for Chromium's org.chromium.components.browser_ui.desktop_windowing.DesktopWindowStateManager (browser engine/UI code that can't be had here):
// only the members the project calls. No desktop windowing here: the app fills its screen.
package org.chromium.components.browser_ui.desktop_windowing;

public class DesktopWindowStateManager {
    public boolean isInDesktopWindow() {
        return false;
    }

    /** isInUnfocusedDesktopWindow. */
    public boolean d() {
        return false;
    }
}
