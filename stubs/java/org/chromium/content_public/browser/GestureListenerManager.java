// Stand-in for Chromium's org.chromium.content_public.browser.GestureListenerManager (a page's gesture listeners): only the members the project calls.
package org.chromium.content_public.browser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class GestureListenerManager {
    private static final Map<WebContents, GestureListenerManager> sManagers = new WeakHashMap<>();
    private final List<GestureStateListener> mListeners = new ArrayList<>();

    /** The manager of a page. */
    public static GestureListenerManager fromWebContents(WebContents webContents) {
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

    public List<GestureStateListener> getListeners() {
        return mListeners;
    }

    private boolean mScrollInProgress;

    /** Whether the page is being scrolled now (between the engine's scroll begin and end). */
    public boolean isScrollInProgress() {
        return mScrollInProgress;
    }

    /** The engine's side: a scroll of the page begins (the listeners' onScrollStarted). */
    public void onScrollBegin(int scrollOffsetY, int scrollExtentY, boolean isDirectionUp) {
        mScrollInProgress = true;
        for (GestureStateListener l : new ArrayList<>(mListeners)) l.c(scrollOffsetY, scrollExtentY, isDirectionUp);
    }

    /** The engine's side: the page moved (the listeners' onScrollOffsetOrExtentChanged). */
    public void onScrollChanged(int scrollOffsetY, int scrollExtentY) {
        for (GestureStateListener l : new ArrayList<>(mListeners)) l.m(scrollOffsetY, scrollExtentY);
    }

    /** The engine's side: the scroll ends (the listeners' onScrollEnded). */
    public void onScrollEnd(int scrollOffsetY, int scrollExtentY) {
        mScrollInProgress = false;
        for (GestureStateListener l : new ArrayList<>(mListeners)) l.b(scrollOffsetY, scrollExtentY);
    }
}
