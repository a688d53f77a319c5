// Stand-in for Chromium's org.chromium.content_public.browser.GestureListenerManager (a page's gesture listeners): only the members the project calls.
package org.chromium.content_public.browser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class GestureListenerManager {
    private static final Map<WebContents, GestureListenerManager> sManagers = new WeakHashMap<>();
    private final List<GestureStateListener> mListeners = new ArrayList<>();

    /** The manager of a page (obfuscated name of fromWebContents). */
    public static GestureListenerManager b(WebContents webContents) {
        synchronized (sManagers) {
            GestureListenerManager m = sManagers.get(webContents);
            if (m == null) sManagers.put(webContents, m = new GestureListenerManager());
            return m;
        }
    }

    public void addListener(GestureStateListener listener) {
        if (!mListeners.contains(listener)) mListeners.add(listener);
    }

    public void removeListener(GestureStateListener listener) {
        mListeners.remove(listener);
    }

    public void j(GestureStateListener listener) {
        addListener(listener);
    }

    public void c(GestureStateListener listener) {
        removeListener(listener);
    }

    public List<GestureStateListener> getListeners() {
        return mListeners;
    }
}
