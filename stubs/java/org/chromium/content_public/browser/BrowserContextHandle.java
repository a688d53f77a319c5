// Stand-in for Chromium's org.chromium.content_public.browser.BrowserContextHandle (a profile, as the content layer sees it): only the members the project calls.
package org.chromium.content_public.browser;

public interface BrowserContextHandle {
}
