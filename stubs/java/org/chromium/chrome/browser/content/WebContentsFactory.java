// Stand-in for Chromium's org.chromium.chrome.browser.content.WebContentsFactory (browser code that can't be had here): only the members the project calls.
package org.chromium.chrome.browser.content;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.embedder_support.view.ContentView;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.ViewAndroidDelegate;

public class WebContentsFactory {
    /**
     * A new page of a profile (obfuscated name); the engine isn't here, so it draws nothing: its
     * view (the one a tab's holder shows) stays empty.
     */
    public static WebContents a(Profile profile, boolean initiallyHidden, boolean initializeRenderer) {
        ViewAndroidDelegate delegate =
                new ViewAndroidDelegate(new ContentView(ContextUtils.getApplicationContext()));
        return new WebContents() {
            @Override
            public ViewAndroidDelegate wx() {
                return delegate;
            }
        };
    }
}
