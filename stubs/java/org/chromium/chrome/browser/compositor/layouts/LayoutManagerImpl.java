// Stand-in for Chromium's org.chromium.chrome.browser.compositor.layouts.LayoutManagerImpl (switches between the browser's layouts): only the members the project calls; it keeps the active layout and tells its observers.
package org.chromium.chrome.browser.compositor.layouts;

import org.chromium.base.ObserverList;
import org.chromium.chrome.browser.layouts.LayoutManager;
import org.chromium.chrome.browser.layouts.LayoutType;

public class LayoutManagerImpl implements LayoutManager {
    private final ObserverList<LayoutStateObserver> mObservers = new ObserverList<>();
    private int mActiveLayout = LayoutType.BROWSING;
    private int mNextLayout = LayoutType.NONE;

    /** Shows a layout: observers hear it start and finish showing. */
    public void showLayout(int layoutType, boolean animate) {
        int previous = mActiveLayout;
        mNextLayout = layoutType;
        for (LayoutStateObserver o : mObservers) o.onStartedHiding(previous);
        for (LayoutStateObserver o : mObservers) o.onStartedShowing(layoutType);
        mActiveLayout = layoutType;
        mNextLayout = LayoutType.NONE;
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
}
