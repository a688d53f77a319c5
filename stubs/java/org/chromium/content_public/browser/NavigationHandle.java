// Stand-in for Chromium's org.chromium.content_public.browser.NavigationHandle, one navigation of a
// page's engine (which does not run here): the URL it goes to, under the field name its callers read.
package org.chromium.content_public.browser;

public class NavigationHandle {
    public final String url;

    public NavigationHandle(String url) {
        this.url = url;
    }
}
