/*
 * Matches URLs against a pattern made of scheme, host, path and query parameter, each of which may
 * begin or end with '*'. The constructor passes each part through processWildCard. That strips the
 * stars and records a two-bit match mode per part in _matchCode. match then parses the URL and
 * tests the parts in order. It stops at the first part that fails with -1 and returns 3 when all
 * of them pass.
 */
package com.naver.login.core.webkit;

import android.net.Uri;

import androidx.annotation.Keep;

@Keep
public class UrlFilter {
    public String scheme = null;
    public String host = null;
    public String path = null;
    public String param = null;
    public String tag = null;

    public UrlFilter(String filterScheme) {
        this(filterScheme, null, null, null);
    }

    public UrlFilter(String filterScheme, String filterHost) {
        this(filterScheme, filterHost, null, null);
    }

    public UrlFilter(String filterScheme, String filterHost, String filterPath) {
        this(filterScheme, filterHost, filterPath, null);
    }

    public UrlFilter(String filterScheme, String filterHost, String filterPath, String filterParam) {
        // The offsets 0, 2, 4 and 6 give each part its own two bits. For example, a host of
        // "*.naver.com" sets 2<<2 = 8 and is stored as ".naver.com", which is then tested with
        // endsWith.
        scheme = processWildCard(filterScheme, 0);
        host = processWildCard(filterHost, 2);
        path = processWildCard(filterPath, 4);
        param = processWildCard(filterParam, 6);
    }

    // Two bits per part: 1 = starts with, 2 = ends with, 3 = contains (or any), 0 = exact
    public int _matchCode = 0;
    public static boolean matchCode(int code, String pattern, String value) {
        switch (code) {
            // An empty pattern in contains mode matches anything, even a null value, so a null or
            // "*" part always passes.
            case 3: return (pattern.length() == 0) || (value != null && value.indexOf(pattern) != -1);
            case 2: return (value != null && value.endsWith(pattern));
            case 1: return (value != null && value.startsWith(pattern));
            // Exact mode needs a non-null value that is equal to the pattern.
            default: return (value != null && pattern.equals(value));
        }
    }

    public int match(Uri url) {
        if (!matchCode((_matchCode >> 0) & 0x3, scheme, url.getScheme()))
            return -1;
        if (!matchCode((_matchCode >> 2) & 0x3, host, url.getHost()))
            return -1;
        if (!matchCode((_matchCode >> 4) & 0x3, path, url.getPath()))
            return -1;
        // Param need only occur somewhere in the raw query; an empty param matches any. Returns 3
        // on a match, -1 otherwise.
        if (((_matchCode >> 6) & 0x3) != 3) {
            String query = url.getQuery();
            return (query != null && query.indexOf(param) != -1) ? 3 : -1;
        }
        return matchCode(3, param, url.getQuery()) ? 3 : -1;
    }
    /**
     * Parses the string with Uri.parse and then applies the same checks.
     */
    public int match(String url) {
        return match(Uri.parse(url));
    }

    /**
     * Bits are only ever ORed in. For example, "a*" sets mode 1 and returns "a", "*a*" sets mode 3
     * and returns "a", and "**" also ends up as mode 3 with an empty pattern.
     */
    public String processWildCard(String param, int pos) {
        if (param == null || param.equals("*")) {
            _matchCode |= 0x3 << pos;
            return "";
        }
        int paramLength = param.length();
        int start = 0;
        int end = paramLength;
        if (param.startsWith("*")) {
            start = 1;
            _matchCode |= 0x2 << pos;
        }
        if (param.endsWith("*")) {
            end -= 1;
            _matchCode |= 0x1 << pos;
        }
        // A substring is taken only when a star was actually stripped.
        if (start != 0 || end != paramLength) {
            param = param.substring(start, end);
        }
        return param;
    }

}
