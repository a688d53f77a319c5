// Stand-in for Chromium's org.chromium.components.embedder_support.util.UrlUtilities: the URL
// checks the project calls.
package org.chromium.components.embedder_support.util;

import android.net.Uri;

public class UrlUtilities {
    public static boolean isHttpOrHttps(String url) {
        if (url == null) return false;
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    /** Obfuscated name its callers use for isHttpOrHttps(). */
    public static boolean H(String url) {
        return isHttpOrHttps(url);
    }

    /** A URL's domain, for naming what it points at (obfuscated name). */
    public static String e(String url) {
        String host = url == null ? null : Uri.parse(url).getHost();
        if (host == null) return "";
        return host.startsWith("www.") ? host.substring(4) : host;
    }
    /** Whether the URL is an exam-mode link (whale://class_exam?...). */
    public static boolean isClassExamUrl(String url) {
        if (url == null) return false;
        Uri uri = Uri.parse(url);
        return "whale".equalsIgnoreCase(uri.getScheme()) && "class_exam".equalsIgnoreCase(uri.getHost());
    }

    /** Obfuscated name its callers use for isClassExamUrl(). */
    public static boolean C(String url) {
        return isClassExamUrl(url);
    }
}
