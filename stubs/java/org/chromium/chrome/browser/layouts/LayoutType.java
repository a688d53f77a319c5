// Stand-in for Chromium's org.chromium.chrome.browser.layouts.LayoutType (browser code that can't be had here): only the members the project calls.
package org.chromium.chrome.browser.layouts;

public final class LayoutType {
    public static final int NONE = 0;
    public static final int BROWSING = 1;
    public static final int TAB_SWITCHER = 2;

    private LayoutType() {}
}
