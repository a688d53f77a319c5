// Stand-in for Chromium's org.chromium.chrome.browser.back_press.BackPressHelper (browser UI code that can't be had here):
// only the members the project calls.
package org.chromium.chrome.browser.back_press;

public class BackPressHelper {
    /** A page that handles the back press itself: true when it did. */
    public interface ObsoleteBackPressedHandler {
        boolean onBackPressed();
    }
}
