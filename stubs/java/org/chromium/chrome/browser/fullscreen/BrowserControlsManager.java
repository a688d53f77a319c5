// Stand-in for Chromium's org.chromium.chrome.browser.fullscreen.BrowserControlsManager: keeps the
// heights and offsets of the top and bottom toolbars (no compositor scrolls them here) and tells
// its observers when they change. The callers' obfuscated names delegate to readable ones.
package org.chromium.chrome.browser.fullscreen;

import android.view.View;

import org.chromium.base.ObserverList;
import org.chromium.chrome.browser.browser_controls.BrowserControlsStateProvider;

public class BrowserControlsManager implements BrowserControlsStateProvider {
    private final ObserverList<Observer> mObservers = new ObserverList<>();
    private int mTopHeight;
    private int mTopMinHeight;
    private int mBottomHeight;
    private int mBottomMinHeight;
    private int mTopOffset;
    private int mBottomOffset;
    private View mTopControlsView;
    private View mBottomControlsView;

    @Override
    public void addObserver(Observer observer) {
        mObservers.addObserver(observer);
    }

    @Override
    public void removeObserver(Observer observer) {
        mObservers.removeObserver(observer);
    }

    public void setTopControlsHeight(int height, int minHeight) {
        mTopHeight = height;
        mTopMinHeight = minHeight;
        for (Observer o : mObservers) o.onTopControlsHeightChanged(height, minHeight);
    }

    public void setBottomControlsHeight(int height, int minHeight) {
        mBottomHeight = height;
        mBottomMinHeight = minHeight;
        for (Observer o : mObservers) o.onBottomControlsHeightChanged(height, minHeight);
    }

    /** Moves the bottom controls by an offset (e.g. a panel pushing them down). */
    public void setBottomControlsOffset(int offset, boolean animate) {
        mBottomOffset = offset;
        for (Observer o : mObservers) {
            o.onControlsOffsetChanged(mTopOffset, 0, mBottomOffset, 0, animate);
        }
    }

    public void setControlsViews(View top, View bottom) {
        mTopControlsView = top;
        mBottomControlsView = bottom;
    }

    @Override
    public int getTopControlsHeight() {
        return mTopHeight;
    }

    @Override
    public int getBottomControlsHeight() {
        return mBottomHeight;
    }

    public int getTopControlsMinHeight() {
        return mTopMinHeight;
    }

    public int getBottomControlsMinHeight() {
        return mBottomMinHeight;
    }

    @Override
    public int getTopControlOffset() {
        return mTopOffset;
    }

    @Override
    public int getBottomControlOffset() {
        return mBottomOffset;
    }

    /** The page's offset from the top: the shown part of the top controls. */
    public float getContentOffset() {
        return mTopHeight + mTopOffset;
    }

    /** Whether the top controls take part (have a height). */
    public boolean D0() {
        return mTopHeight > 0;
    }

    /** Whether the bottom controls take part (have a height). */
    public boolean C0() {
        return mBottomHeight > 0;
    }

    public View p0() {
        return mTopControlsView;
    }

    public View m0() {
        return mBottomControlsView;
    }
}
