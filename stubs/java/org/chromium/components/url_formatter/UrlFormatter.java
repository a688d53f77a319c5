// Stand-in for Chromium's org.chromium.components.url_formatter.UrlFormatter (the engine's URL
// fix-up, native code that does not run here): only the members the project calls. A typed address
// without a scheme is taken as http.
package org.chromium.components.url_formatter;

import org.chromium.url.GURL;

public final class UrlFormatter {
    private UrlFormatter() {}

    /** The URL a user most likely meant by the text: "example.com" is http://example.com. */
    public static GURL fixupUrl(String uri) {
        String text = uri == null ? "" : uri.trim();
        if (text.isEmpty()) return GURL.emptyGURL();
        return new GURL(text.matches("^[a-zA-Z][a-zA-Z0-9+.-]*:.*") ? text : "http://" + text);
    }
}
