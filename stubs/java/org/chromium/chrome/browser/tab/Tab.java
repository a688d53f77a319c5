// Stand-in for Chromium's org.chromium.chrome.browser.tab.Tab, a tab of the browser engine (which
// does not run here): only the members the project calls. TabImpl keeps a tab's URL and title.
package org.chromium.chrome.browser.tab;

import org.chromium.base.UserDataHost;

import android.content.Context;
import android.view.View;

import org.chromium.chrome.browser.ui.native_page.NativePage;
import org.chromium.components.embedder_support.view.ContentView;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.content_public.browser.WebContents;
import org.chromium.url.GURL;

public interface Tab {
    /** The app's own tab type (obfuscated name), e.g. a floating tab's. */
    int V1();

    int getId();

    GURL getUrl();

    String getTitle();

    boolean isIncognito();

    boolean isNativePage();

    boolean isDestroyed();
    /** The tab's profile: the regular one, or its off-the-record child for an incognito tab. */
    default org.chromium.chrome.browser.profiles.Profile getProfile() {
        org.chromium.chrome.browser.profiles.Profile regular =
                org.chromium.chrome.browser.profiles.Profile.getLastUsedRegularProfile();
        return isIncognito() ? regular.getPrimaryOtrProfile(true) : regular;
    }
    /** The width of the tab's content: its view's. */
    default int getWidth() {
        return getView() == null ? 0 : getView().getWidth();
    }
    /** The height of the tab's content: its view's. */
    default int getHeight() {
        return getView() == null ? 0 : getView().getHeight();
    }
    /** Whether the tab's native side is set up: always, once a stand-in tab exists. */
    default boolean isInitialized() {
        return !isDestroyed();
    }

    boolean canGoBack();

    /** Whether there is a page to go forward to (one the user went back from). */
    default boolean canGoForward() {
        return false;
    }

    Context getContext();

    View getView();

    WebContents getWebContents();

    /** Loads a URL in this tab. */
    void loadUrl(String url);

    /** The URL the tab was asked to load (no redirects are followed here, so its URL). */
    default GURL getOriginalUrl() {
        return getUrl();
    }

    boolean isLoading();

    /** The browser's own page the tab shows, or null for web content. */
    NativePage getNativePage();

    boolean isDesktopUserAgent();

    default void loadUrl(LoadUrlParams params) {
        loadUrl(params.getUrl());
    }

    void addObserver(TabObserver observer);

    void removeObserver(TabObserver observer);

    /** The theme colour the page asks for; 0 when it sets none (the engine's pages set none here). */
    default int getThemeColor() {
        return 0;
    }

    /** The page's background colour: white, the engine's default. */
    default int getBackgroundColor() {
        return android.graphics.Color.WHITE;
    }

    /** Whether the translate bar shows for this tab (obfuscated name). */
    boolean c2();

    /** Shows or hides the translate bar (obfuscated name). */
    void u2(boolean showing);

    /** Marks the page translated, or not (obfuscated name). */
    void J1(boolean translated);

    /** Whether the page is translated (obfuscated name; J1 sets it). */
    boolean J2();

    /** Whether the tab shows in the dual screen (obfuscated name). */
    default boolean D1() {
        return false;
    }

    /** Whether the tab is set up (obfuscated name of isInitialized). */
    default boolean j() {
        return !isDestroyed();
    }

    /** The view the page draws in (obfuscated name of getContentView). */
    default ContentView d() {
        return null;
    }

    default boolean isUserInteractable() {
        return !isDestroyed();
    }

    /** Hides the tab (a {@link TabHidingType}): its page view stops showing. */
    default void hide(@TabHidingType int type) {
        View view = getView();
        if (view != null) view.setVisibility(View.INVISIBLE);
    }

    /** How the tab was opened (Chromium's TabLaunchType). */
    int getLaunchType();

    /** The id of the tab this one was opened from; -1 (Chromium's INVALID_TAB_ID): none opens another here. */
    default int getParentId() {
        return -1;
    }

    /** The tab's per-tab data. */
    UserDataHost getUserDataHost();
    /** The tab shows the local document filePath named fileName (app-modified, obfuscated name). */
    default void v2(String fileName, String filePath) {}

    /** Whether the tab is being closed (while its model's observers hear willCloseTab). */
    default boolean isClosing() {
        return false;
    }

    /** Marks the tab as an exam's, with the exam's URL, or as none (obfuscated name; the engine's tab state, kept by none here). */
    default void M1(boolean examMode, String examUrl) {}

    /** Holds the exam's tab full screen, or lets it go (obfuscated name; the engine's tab state, kept by none here). */
    default void M2(boolean examFullscreen) {}
}
