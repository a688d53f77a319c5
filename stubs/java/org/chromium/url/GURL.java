// Stand-in for Chromium's org.chromium.url.GURL (the engine's parsed URL): parsed with
// java.net.URI; a URL that does not parse, or has no scheme, is invalid and keeps its text.
package org.chromium.url;

import java.net.URI;
import java.util.Objects;

public class GURL {
    private static final GURL EMPTY = new GURL("");
    private final String mSpec;
    private final URI mUri;

    public GURL(String url) {
        mSpec = url == null ? "" : url.trim();
        URI uri = null;
        try {
            uri = new URI(mSpec);
            if (uri.getScheme() == null) uri = null;
        } catch (Exception e) {
            uri = null;
        }
        mUri = uri;
    }

    public static GURL emptyGURL() {
        return EMPTY;
    }

    public boolean isValid() {
        return mUri != null;
    }

    public boolean isEmpty() {
        return mSpec.isEmpty();
    }

    /** The URL's text; "" when it is invalid. */
    public String getSpec() {
        return isValid() ? mSpec : "";
    }

    public String getPossiblyInvalidSpec() {
        return mSpec;
    }

    public String getScheme() {
        return isValid() ? mUri.getScheme() : "";
    }

    public String getHost() {
        return isValid() && mUri.getHost() != null ? mUri.getHost() : "";
    }

    public String getPath() {
        return isValid() && mUri.getRawPath() != null ? mUri.getRawPath() : "";
    }

    public String getQuery() {
        return isValid() && mUri.getRawQuery() != null ? mUri.getRawQuery() : "";
    }

    /** scheme://host[:port]/ of a valid URL, else the empty URL. */
    public GURL getOrigin() {
        if (!isValid() || mUri.getHost() == null) return EMPTY;
        String port = mUri.getPort() < 0 ? "" : ":" + mUri.getPort();
        return new GURL(mUri.getScheme() + "://" + mUri.getHost() + port + "/");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GURL && Objects.equals(mSpec, ((GURL) other).mSpec);
    }

    @Override
    public int hashCode() {
        return mSpec.hashCode();
    }

    @Override
    public String toString() {
        return mSpec;
    }
}
