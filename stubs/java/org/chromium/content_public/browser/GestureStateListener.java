// Stand-in for Chromium's org.chromium.content_public.browser.GestureStateListener (hears a page's scroll and fling gestures): only the members the project calls.
package org.chromium.content_public.browser;

/**
 * The engine tells a page's scroll and fling gestures; its listeners override the obfuscated names
 * the callers use (each says its readable name).
 */
public abstract class GestureStateListener {
    /** onScrollStarted: a scroll began. */
    public void c(int scrollOffsetY, int scrollExtentY, boolean isDirectionUp) {}

    /** onScrollEnded: a scroll ended. */
    public void b(int scrollOffsetY, int scrollExtentY) {}

    /** onFlingStartGesture: a fling began. */
    public void n(int scrollOffsetY, int scrollExtentY, boolean isDirectionUp) {}

    /** onFlingEndGesture: a fling ended. */
    public void l(int scrollOffsetY, int scrollExtentY) {}

    /** onScrollOffsetOrExtentChanged: the page moved. */
    public void m(int scrollOffsetY, int scrollExtentY) {}
}
