// Stand-in for Chromium's org.chromium.chrome.browser.compositor.layouts.LayoutManagerChrome (browser code that can't be had here): only the members the project calls.
package org.chromium.chrome.browser.compositor.layouts;

import org.chromium.chrome.browser.layouts.LayoutType;

public class LayoutManagerChrome extends LayoutManagerImpl {
    /** Back to the browsing layout once an overlay layout has hidden (R8 name P1()). */
    public void P1() {
        if (getActiveLayoutType() != LayoutType.BROWSING) showLayout(LayoutType.BROWSING, false);
    }
}
