// Stand-in for Chromium's org.chromium.chrome.browser.ntp.NewTabPageManager (what the new-tab page asks of its host): only the members the project calls.
package org.chromium.chrome.browser.ntp;

public interface NewTabPageManager {
    /** Focuses the new-tab page's search box, optionally for voice or with pasted text. */
    void focusSearchBox(boolean beginVoiceSearch, String pastedText);
}
