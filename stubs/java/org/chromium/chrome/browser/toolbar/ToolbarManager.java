// Stand-in for Chromium's org.chromium.chrome.browser.toolbar.ToolbarManager (the toolbars' owner): only the members the project calls; it keeps the address bar's focus (the top toolbar's URL bar's) and its listeners.
package org.chromium.chrome.browser.toolbar;

import org.chromium.base.ObserverList;
import org.chromium.chrome.browser.omnibox.LocationBar;
import org.chromium.chrome.browser.omnibox.UrlBar;
import org.chromium.chrome.browser.omnibox.UrlFocusChangeListener;
import org.chromium.chrome.browser.toolbar.top.Toolbar;

public class ToolbarManager {
    /** Hears an overlay view over the toolbar show or hide. */
    public interface OverlayViewStateListener {
        void onOverlayViewStateChanged(boolean shown);
    }

    private final ObserverList<UrlFocusChangeListener> mUrlFocusListeners = new ObserverList<>();
    private boolean mUrlFocused;
    private UrlBar mUrlBar;

    /** The top toolbar's URL bar: the manager's focus is the bar's. */
    public void setUrlBar(UrlBar urlBar) {
        mUrlBar = urlBar;
        urlBar.setOnFocusChangeListener((v, hasFocus) -> setUrlBarFocus(hasFocus));
    }

    public void addUrlFocusChangeListener(UrlFocusChangeListener listener) {
        mUrlFocusListeners.addObserver(listener);
    }

    public void removeUrlFocusChangeListener(UrlFocusChangeListener listener) {
        mUrlFocusListeners.removeObserver(listener);
    }

    /** The address bar gained or lost focus: its listeners hear it. */
    public void setUrlBarFocus(boolean focused) {
        if (mUrlFocused == focused) return;
        mUrlFocused = focused;
        for (UrlFocusChangeListener l : mUrlFocusListeners) l.onUrlFocusChange(focused);
    }

    public boolean isUrlBarFocused() {
        return mUrlFocused;
    }

    private final LocationBar mLocationBar = new LocationBar() {
        @Override
        public boolean isUrlBarFocused() {
            return ToolbarManager.this.isUrlBarFocused();
        }

        @Override
        public void setUrlBarFocus(boolean shouldBeFocused, String pastedText, int reason) {
            if (mUrlBar == null) {
                ToolbarManager.this.setUrlBarFocus(shouldBeFocused);
            } else if (shouldBeFocused) {
                mUrlBar.requestFocus();
            } else {
                mUrlBar.clearFocus();
            }
        }
    };

    /** The address bar: its focus is this manager's. */
    public LocationBar getLocationBar() {
        return mLocationBar;
    }

    /** The engine's top toolbar (obfuscated name its callers use): none here, the app's toolbars are views of its own. */
    public Toolbar F2() {
        return mToolbar;
    }

    /** The top toolbar a custom tab adds over the host's (its TopToolbarCoordinator). */
    private Toolbar mToolbar;

    public void setToolbar(Toolbar toolbar) {
        mToolbar = toolbar;
    }

    /** The engine's bottom toolbar (obfuscated name its callers use): none here, as F2. */
    public Toolbar f2() {
        return null;
    }

    /** The app menu the toolbars' menu buttons show (a dual tab's bottom menu: its coordinator's X2). */
    private org.chromium.chrome.browser.appmenu.AppMenuHandlerWhale mAppMenuHandler;

    public org.chromium.chrome.browser.appmenu.AppMenuHandlerWhale getAppMenuHandler() {
        return mAppMenuHandler;
    }

    /** Hands the toolbars the app menu and its delegate (callers' R8 name). */
    public void X2(org.chromium.chrome.browser.appmenu.AppMenuHandlerWhale handler,
            org.chromium.chrome.browser.appmenu.WhaleMenuDelegate delegate) {
        mAppMenuHandler = handler;
    }

    /**
     * The toolbar's kind, its native start and a listener, which a dual tab's coordinator sets after
     * its menus (callers' R8 names): the stand-in's toolbars need none of them.
     */
    public void Z2(int type) {}

    public void b3() {}

    public void r4(Object listener) {}
}
