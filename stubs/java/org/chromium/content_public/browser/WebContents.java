// Stand-in for Chromium's org.chromium.content_public.browser.WebContents, a page of the browser
// engine (which does not run here): the members the project calls, under its callers' obfuscated
// names; with no engine there is no page to draw, so a read-back of the page answers with a blank
// bitmap of the page view's size (none while the page has no laid-out view).
package org.chromium.content_public.browser;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import org.chromium.ui.base.ViewAndroidDelegate;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.url.GURL;

public interface WebContents extends Parcelable {
    /** The engine's answer when it could not make a bitmap of the page. */
    int READBACK_FAILED = 1;

    /** Adds an observer of the page's navigations; with no engine no navigation tells it. */
    default void addObserver(WebContentsObserver observer) {}

    default void removeObserver(WebContentsObserver observer) {}

    /** Overrides the page's user agent (obfuscated name). */
    default void Z1(String userAgent) {}

    /**
     * The handler a pull past the page's top goes to (obfuscated name of
     * setOverscrollRefreshHandler); no page is scrolled here, so none is told.
     */
    default void J0(org.chromium.ui.OverscrollRefreshHandler handler) {}

    /** Overrides the user agent of a side panel's page (obfuscated name). */
    default void Ax(String userAgent) {}

    /** The engine's answer when it made the bitmap. */
    int READBACK_SUCCESS = 0;

    /** A bitmap of the visible page at a scale, 0 for the view's own size (obfuscated name). */
    default void ht(float scale, ContentBitmapCallback callback) {
        View view = wx() == null ? null : wx().getContainerView();
        float s = scale > 0 ? scale : 1;
        readBack(view == null ? 0 : (int) (view.getWidth() * s), view == null ? 0 : (int) (view.getHeight() * s),
                callback);
    }

    /** A bitmap of the whole page (obfuscated name): here the page is its view. */
    default void PH(ContentBitmapCallback callback) {
        ht(0, callback);
    }

    /** A bitmap of a part of the page (obfuscated name). */
    default void Zg(int x, int y, int width, int height, ContentBitmapCallback callback) {
        readBack(width, height, callback);
    }

    private static void readBack(int width, int height, ContentBitmapCallback callback) {
        if (width <= 0 || height <= 0) {
            callback.a(null, READBACK_FAILED);
        } else {
            callback.a(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888), READBACK_SUCCESS);
        }
    }

    /** Whether the page's media may play (obfuscated name). */
    default void KK(boolean audible) {}

    /** The window the page shows in (obfuscated name of setTopLevelNativeWindow). */
    default void nk(WindowAndroid windowAndroid) {}

    /** The page's view delegate (obfuscated name of getViewAndroidDelegate). */
    default ViewAndroidDelegate wx() {
        return null;
    }

    /** The page's view delegate. */
    default ViewAndroidDelegate getViewAndroidDelegate() {
        return wx();
    }

    /** Whether the page belongs to an incognito profile; with no engine, a regular page. */
    default boolean isIncognito() {
        return false;
    }

    /** Whether the page has been destroyed; a page held here lives as long as its holder. */
    default boolean isDestroyed() {
        return false;
    }

    /** The URL the page shows; with no engine there is none. */
    default GURL getVisibleUrl() {
        return GURL.emptyGURL();
    }

    /** The page's back/forward history; with no engine it holds no entries. */
    default NavigationController getNavigationController() {
        NavigationHistory history = new NavigationHistory();
        return new NavigationController() {
            @Override
            public NavigationHistory getNavigationHistory() {
                return history;
            }

            @Override
            public void u(int index) {}
        };
    }

    /** Runs a script in the page; with no engine there is no page to run it, so it gives no value. */
    default void evaluateJavaScript(String script, JavaScriptCallback callback) {
        if (callback != null) callback.handleJavaScriptResult("null");
    }

    /** A page is handed between the app's windows in an intent, within the one process. */
    @Override
    default int describeContents() {
        return 0;
    }

    @Override
    default void writeToParcel(Parcel dest, int flags) {}
}
