/*
 * Declares a location bar animator: focus, slide and alpha toggles, a progress setter, and start,
 * cancel, running check and destroy.
 */
package org.chromium.chrome.browser.omnibox;

public interface LocationBarAnimatorWhale {
    void animateFocus(boolean focused);

    void animateSlide(boolean slided);

    void animateAlpha(boolean visible);

    void setProgress(float progress);

    void destroy();

    void start();

    void cancel();

    boolean isRunning();
}
