// Stand-in for Chromium's org.chromium.chrome.browser.findinpage.FindToolbarManager (the find-in-page bar): only the members the project calls.
package org.chromium.chrome.browser.findinpage;

import org.chromium.base.ObserverList;

public class FindToolbarManager {
    private final ObserverList<FindToolbarObserver> mObservers = new ObserverList<>();
    private boolean mShowing;

    public void addObserver(FindToolbarObserver observer) {
        mObservers.addObserver(observer);
    }

    public void removeObserver(FindToolbarObserver observer) {
        mObservers.removeObserver(observer);
    }

    public void showToolbar() {
        mShowing = true;
        for (FindToolbarObserver o : mObservers) o.onFindToolbarShown();
    }

    public void hideToolbar() {
        if (!mShowing) return;
        mShowing = false;
        for (FindToolbarObserver o : mObservers) o.onFindToolbarHidden();
    }

    public boolean isShowing() {
        return mShowing;
    }
}
