// Stand-in for Chromium's org.chromium.chrome.browser.compositor.layouts.LayoutManagerImpl (switches between the browser's layouts): only the members the project calls; it keeps the active layout and tells its observers; a layout set for a type (the app's tab overview) is shown and hidden with it.
package org.chromium.chrome.browser.compositor.layouts;

import org.chromium.base.ObserverList;

import java.util.HashMap;
import java.util.Map;

import org.chromium.chrome.browser.layouts.LayoutManager;
import org.chromium.chrome.browser.layouts.LayoutType;

public class LayoutManagerImpl implements LayoutManager {
    private final ObserverList<LayoutStateObserver> mObservers = new ObserverList<>();
    private int mActiveLayout = LayoutType.BROWSING;
    private int mNextLayout = LayoutType.NONE;

    private final Map<Integer, Layout> mLayouts = new HashMap<>();

    /** The layout that shows for a type (the browsing type has none here: the content shows). */
    public void setLayout(int layoutType, Layout layout) {
        mLayouts.put(layoutType, layout);
    }

    /**
     * Shows a layout: observers hear it start and finish showing; the layout that was showing
     * starts hiding (unless it has already hidden), and the new one shows.
     */
    public void showLayout(int layoutType, boolean animate) {
        if (layoutType == mActiveLayout) return;
        int previous = mActiveLayout;
        Layout previousLayout = mLayouts.get(previous);
        Layout nextLayout = mLayouts.get(layoutType);
        mNextLayout = layoutType;
        for (LayoutStateObserver o : mObservers) o.onStartedHiding(previous);
        for (LayoutStateObserver o : mObservers) o.onStartedShowing(layoutType);
        mActiveLayout = layoutType;
        mNextLayout = LayoutType.NONE;
        if (previousLayout != null && previousLayout.V()) previousLayout.x0();
        if (nextLayout != null) nextLayout.v0(r1(), animate);
        for (LayoutStateObserver o : mObservers) o.onFinishedHiding(previous);
        for (LayoutStateObserver o : mObservers) o.onFinishedShowing(layoutType);
    }

    @Override
    public boolean isLayoutVisible(int layoutType) {
        return mActiveLayout == layoutType;
    }

    /** Whether a layout is about to show (obfuscated name of isLayoutStartingToShow). */
    public boolean x(int layoutType) {
        return mNextLayout == layoutType;
    }

    /** The layout showing, or null when the content shows (R8 name I1, getActiveLayout). */
    public Layout I1() {
        return mLayouts.get(mActiveLayout);
    }

    public int getActiveLayoutType() {
        return mActiveLayout;
    }

    @Override
    public void addObserver(LayoutStateObserver observer) {
        mObservers.addObserver(observer);
    }

    @Override
    public void removeObserver(LayoutStateObserver observer) {
        mObservers.removeObserver(observer);
    }

    /** The layouts' clock (R8 name r1(), time()). */
    public static long r1() {
        return android.os.SystemClock.uptimeMillis();
    }

    /**
     * Runs an action once the layout in progress has finished (R8 name j): the stand-in's layouts
     * switch at once, so it runs now.
     */
    public void j(Runnable action) {
        action.run();
    }
}
