// Stand-in for Chromium's org.chromium.chrome.browser.tab.Tab, a tab of the browser engine (which
// does not run here): only the members the project calls. TabImpl keeps a tab's URL and title.
package org.chromium.chrome.browser.tab;

import android.content.Context;
import android.view.View;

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

    boolean canGoBack();

    Context getContext();

    View getView();

    WebContents getWebContents();

    /** Loads a URL in this tab. */
    void loadUrl(String url);
}
