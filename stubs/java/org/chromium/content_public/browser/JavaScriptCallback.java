// Stand-in for Chromium's org.chromium.content_public.browser.JavaScriptCallback: the answer of a
// script run in a page, as JSON.
package org.chromium.content_public.browser;

public interface JavaScriptCallback {
    /** The script's result, JSON-encoded ("null" when it gave none). */
    void handleJavaScriptResult(String jsonResult);
}
