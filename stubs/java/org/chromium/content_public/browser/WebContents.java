// Stand-in for Chromium's org.chromium.content_public.browser.WebContents, a page of the browser
// engine (which does not run here): callers only hand it on.
package org.chromium.content_public.browser;

public interface WebContents {
}
