// Stand-in for Chromium's org.chromium.components.embedder_support.util.UrlUtilities: the URL
// checks the project calls.
package org.chromium.components.embedder_support.util;

import android.net.Uri;

import org.chromium.url.GURL;

public class UrlUtilities {
    public static boolean isHttpOrHttps(String url) {
        if (url == null) return false;
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    /** A URL's domain, for naming what it points at (obfuscated name). */
    public static String e(String url) {
        String host = url == null ? null : Uri.parse(url).getHost();
        if (host == null) return "";
        return host.startsWith("www.") ? host.substring(4) : host;
    }

    /** Whether a URL is one of the browser's own pages (chrome:, chrome-native:, about:). */
    public static boolean isInternalScheme(String url) {
        if (url == null) return false;
        String scheme = Uri.parse(url).getScheme();
        return "chrome".equals(scheme) || "chrome-native".equals(scheme) || "about".equals(scheme);
    }

    /** Whether a URL is the new-tab page. */
    public static boolean isNtpUrl(GURL url) {
        String spec = url == null ? "" : url.getSpec();
        return spec.startsWith("chrome-native://newtab") || spec.startsWith("chrome://newtab");
    }

    /** Whether a GURL is one of the browser's own pages, as isInternalScheme(String). */
    public static boolean isInternalScheme(GURL url) {
        return url != null && isInternalScheme(url.getSpec());
    }

    /** Whether typed text looks like a URL: it has a scheme, or a host with a dot and no space. */
    public static boolean isUrlLike(String text) {
        if (text == null) return false;
        String t = text.trim();
        if (t.isEmpty() || t.contains(" ")) return false;
        if (t.matches("^[a-zA-Z][a-zA-Z0-9+.-]*://.*") || t.startsWith("about:")) return true;
        String host = t.split("[/?#]", 2)[0];
        return host.matches("^[^.]+(\\.[^.]+)+(:\\d+)?$") && !host.endsWith(".");
    }

    /** Whether the URL is an exam-mode link (whale://class_exam?...). */
    public static boolean isClassExamUrl(String url) {
        if (url == null) return false;
        Uri uri = Uri.parse(url);
        return "whale".equalsIgnoreCase(uri.getScheme()) && "class_exam".equalsIgnoreCase(uri.getHost());
    }

    /**
     * A URL in the engine's canonical form: scheme and host in lower case, dot segments resolved,
     * an empty path as "/"; null when it does not parse or has no scheme or host (obfuscated name).
     */
    public static String J(String url) {
        if (url == null) return null;
        try {
            java.net.URI uri = new java.net.URI(url.trim()).normalize();
            String authority = uri.getRawAuthority();
            if (uri.getScheme() == null || authority == null || uri.getHost() == null) return null;
            int at = authority.lastIndexOf('@') + 1;
            String path = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
            return uri.getScheme().toLowerCase(java.util.Locale.ROOT) + "://" + authority.substring(0, at)
                    + authority.substring(at).toLowerCase(java.util.Locale.ROOT) + path
                    + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery())
                    + (uri.getRawFragment() == null ? "" : "#" + uri.getRawFragment());
        } catch (java.net.URISyntaxException e) {
            return null;
        }
    }
}
