// Stand-in for Chromium's org.chromium.chrome.browser.omnibox.LocationBar (browser engine/UI code that can't be had here):
// only the members the project calls: the address bar's focus.
package org.chromium.chrome.browser.omnibox;

public interface LocationBar {
    boolean isUrlBarFocused();

    /** Focuses or unfocuses the address bar, with text pasted into it and the reason (a metrics enum). */
    void setUrlBarFocus(boolean shouldBeFocused, String pastedText, int reason);
}
