// Stand-in for Chromium's org.chromium.content_public.browser.GestureStateListener (hears a page's scroll and fling gestures): only the members the project calls.
package org.chromium.content_public.browser;

public abstract class GestureStateListener {
}
