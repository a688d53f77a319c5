// Stand-in for Chromium's org.chromium.components.browser_ui.desktop_windowing.DesktopWindowStateManager (browser engine/UI code that can't be had here):
// only the members the project calls.
package org.chromium.components.browser_ui.desktop_windowing;

public class DesktopWindowStateManager {
}
