// Stand-in for Chromium's org.chromium.chrome.browser.tab_ui.CapturableNativePage: marks a native
// page whose view may be captured for the tab switcher.
package org.chromium.chrome.browser.tab_ui;

public interface CapturableNativePage {}
