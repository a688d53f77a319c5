// Stand-in for Chromium's org.chromium.content.browser.GestureListenerManagerImpl (a page's gesture
// listeners, kept on the engine's native side, which does not run here): only the members the project
// calls, under its callers' obfuscated names.
package org.chromium.content.browser;

import org.chromium.content_public.browser.GestureListenerManager;
import org.chromium.content_public.browser.WebContents;

import java.util.Map;
import java.util.WeakHashMap;

public class GestureListenerManagerImpl extends GestureListenerManager {
    private static final Map<WebContents, GestureListenerManagerImpl> sManagers = new WeakHashMap<>();

    /** The native manager's pointer (obfuscated name): 0, as there is no native side. */
    public long C;

    /** The manager of a page (obfuscated name of fromWebContents). */
    public static GestureListenerManagerImpl f(WebContents webContents) {
        synchronized (sManagers) {
            return sManagers.computeIfAbsent(webContents, w -> new GestureListenerManagerImpl());
        }
    }
}
