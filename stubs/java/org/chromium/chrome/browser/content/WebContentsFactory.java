// Stand-in for Chromium's org.chromium.chrome.browser.content.WebContentsFactory (browser code that can't be had here): only the members the project calls.
package org.chromium.chrome.browser.content;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.embedder_support.view.ContentView;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.content_public.browser.NavigationController;
import org.chromium.content_public.browser.NavigationHistory;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.ViewAndroidDelegate;
import org.chromium.url.GURL;

public class WebContentsFactory {
    /**
     * A new page of a profile (obfuscated name); the engine isn't here, so it draws nothing: its view
     * delegate holds the (empty) view the page would draw in, and it shows the URL last loaded
     * through its navigation controller.
     */
    public static WebContents a(Profile profile, boolean initiallyHidden, boolean initializeRenderer) {
        ViewAndroidDelegate delegate =
                new ViewAndroidDelegate(new ContentView(ContextUtils.getApplicationContext()));
        GURL[] shown = {GURL.emptyGURL()};
        NavigationHistory history = new NavigationHistory();
        NavigationController controller = new NavigationController() {
            @Override
            public NavigationHistory getNavigationHistory() {
                return history;
            }

            @Override
            public void u(int index) {}

            @Override
            public void loadUrl(LoadUrlParams params) {
                shown[0] = new GURL(params.getUrl());
            }
        };
        return new WebContents() {
            @Override
            public ViewAndroidDelegate wx() {
                return delegate;
            }

            @Override
            public GURL getVisibleUrl() {
                return shown[0];
            }

            @Override
            public NavigationController getNavigationController() {
                return controller;
            }
        };
    }
}
