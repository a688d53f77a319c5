// Stand-in for Chromium's org.chromium.chrome.browser.omnibox.UrlFocusChangeListener: told when the
// address bar gains or loses focus.
package org.chromium.chrome.browser.omnibox;

public interface UrlFocusChangeListener {
    void onUrlFocusChange(boolean hasFocus);

    default void onUrlAnimationFinished(boolean hasFocus) {}
}
