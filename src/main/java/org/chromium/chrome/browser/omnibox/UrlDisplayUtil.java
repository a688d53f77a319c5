/*
 * Recognizes search and AI-chat URLs by a host key and extracts their query text.
 * getSearchEngineKey reduces a URL spec to the host part before its first listed top-level label,
 * and the other methods look that key up in static maps of query-parameter markers or path
 * markers. extractRawSearchQuery cuts out the value after a marker, decodeSearchQuery URL-decodes
 * that value, and the has and is methods only test whether a key or marker is present. All
 * matching is plain substring search on the whole spec, not on parsed URL parts.
 */
package org.chromium.chrome.browser.omnibox;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.chromium.url.GURL;

public class UrlDisplayUtil {
    /**
     * In AI mode, a raw value equal to this and followed by '&' makes extractRawSearchQuery return
     * null.
     */
    public static final String PENDING_MARKER = "pending";

    /**
     * These maps are public and mutable. The static block fills them, every lookup below reads
     * them, and a change from any caller affects every result.
     */
    public static Map<String, List<String>> sNaverShortcutParams = new HashMap<>();

    public static Map<String, List<String>> sAiSearchQueryParams = new HashMap<>();
    /**
     * Path markers used only by extractAiSearchQuery; the keys are the same as in
     * sAiSearchQueryParams.
     */
    public static Map<String, String> sAiSearchPaths = new HashMap<>();
    public static Map<String, List<String>> sSearchQueryParams = new HashMap<>();

    static {
        sNaverShortcutParams.put("search.naver", Arrays.asList("&query=", "&x_shortents"));

        sAiSearchQueryParams.put("pelvenia-x.naver", Arrays.asList("&q=", "?q="));
        sAiSearchQueryParams.put("chatgpt", Arrays.asList("&q=", "?q="));
        sAiSearchQueryParams.put("perplexity", Arrays.asList("&q=", "?q="));
        sAiSearchQueryParams.put("claude", Arrays.asList("&q=", "?q="));

        sAiSearchPaths.put("pelvenia-x.naver", "?q=");
        sAiSearchPaths.put("chatgpt", "/c/");
        sAiSearchPaths.put("perplexity", "/search/");
        sAiSearchPaths.put("claude", "/chat/");

        sSearchQueryParams.put("search.naver", Arrays.asList("&query=", "?query="));
        sSearchQueryParams.put("en.dict.naver", Arrays.asList("?query="));
        sSearchQueryParams.put("search.shopping.naver", Arrays.asList("?query="));
        sSearchQueryParams.put("msearch.shopping.naver", Arrays.asList("?query="));

        // Each marker includes its '&' or '?' delimiter, so "&q=" matches a parameter named q but
        // not one named sq. Markers in a list are tried in order.
        sSearchQueryParams.put("google", Arrays.asList("&q=", "?q="));
        sSearchQueryParams.put("search.daum", Arrays.asList("&q=", "?q="));
        sSearchQueryParams.put("youtube", Arrays.asList("?q=", "&search_query=", "?search_query="));
        sSearchQueryParams.put("bing", Arrays.asList("?q="));
        sSearchQueryParams.put("mobile.twitter", Arrays.asList("&q=", "?q="));
        sSearchQueryParams.put("duckduckgo", Arrays.asList("?q="));
        sSearchQueryParams.put("baidu", Arrays.asList("&wd=", "?word="));
        sSearchQueryParams.put("yandex", Arrays.asList("?text="));
        sSearchQueryParams.put("go.mail", Arrays.asList("?q="));
        sSearchQueryParams.put("search.yahoo", Arrays.asList("&p=", "?p="));
    }

    /**
     * Returns everything after the first occurrence of the key's path marker, with no decoding and
     * no cut at '&' or '#'. For a marker "/search/", ".../search/abc?x=1" gives "abc?x=1". Returns
     * null when the key has no path or the spec lacks it.
     */
    public static String extractAiSearchQuery(GURL url) {
        String text = url.getSpec();
        String key = getSearchEngineKey(text);

        String path = sAiSearchPaths.get(key);
        if (path != null && text.contains(path)) {
            return text.substring(text.indexOf(path) + path.length());
        }

        return null;
    }

    /**
     * Null or empty text is returned unchanged. If no key or marker applies, the whole text is
     * decoded. An empty or null raw value gives null. '+' decodes to a space, so "a%20b+c" gives
     * "a b c".
     */
    public static String decodeSearchQuery(String text, boolean isAiSearch) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }

        String query = null;

        String rawQuery = extractRawSearchQuery(text, isAiSearch);
        String ret = null;

        try {
            if (!TextUtils.isEmpty(rawQuery)) {
                query = URLDecoder.decode(rawQuery, "UTF-8");
            } else {
                query = null;
            }
        } catch (UnsupportedEncodingException e) {
        } catch (IllegalArgumentException e) {
            // Retry without a trailing incomplete escape sequence.
            if (rawQuery.endsWith("%")) {
                // Only one trailing '%' is dropped. For example, "abc%" becomes "abc". "abc%4"
                // does not end in '%' and yields null. If the retry also fails, such as with
                // "%zz%", the result is also null.
                int index = rawQuery.lastIndexOf("%");
                String processedQuery = rawQuery.substring(0, index);
                try {
                    query = URLDecoder.decode(processedQuery, "UTF-8");
                } catch (UnsupportedEncodingException ee) {
                } catch (IllegalArgumentException ee) {
                }
            }
        }
        ret = query;

        return ret;
    }

    /**
     * Returns the text unchanged when it has no key, no marker list or no matching marker. For a
     * key with markers ["&q=", "?q="], "...?x=1&q=a%20b&y=2" gives "a%20b".
     */
    public static String extractRawSearchQuery(String text, boolean isAiSearch) {
        String key = getSearchEngineKey(text);
        if (TextUtils.isEmpty(key)) {
            return text;
        }

        List<String> searchQueryParams = null;
        if (isAiSearch) {
            searchQueryParams = sAiSearchQueryParams.get(key);
        } else {
            searchQueryParams = sSearchQueryParams.get(key);
        }

        if (searchQueryParams == null || searchQueryParams.isEmpty()) {
            return text;
        }

        int startIndex = -1;
        int length = 0;
        for (String param : searchQueryParams) {
            startIndex = text.indexOf(param);
            // A marker found at index 0 is skipped and the loop moves on. After the loop,
            // startIndex holds the last indexOf result, and only -1 returns the text unchanged.
            if (startIndex > 0) {
                length = param.length();
                break;
            }
        }

        if (startIndex == -1) {
            return text;
        }

        String ret = text.substring(startIndex + length, text.length());

        // The fragment is cut before the next parameter, so "a%20b#top" gives "a%20b".
        int index = ret.indexOf('#');
        if (index != -1) {
            ret = ret.substring(0, index);
        }

        index = ret.indexOf('&');
        if (index == -1) {
            return ret;
        } else {
            ret = ret.substring(0, index);

            // The pending check runs only when another parameter follows; a trailing "pending"
            // with no '&' is returned as is.
            if (isAiSearch && ret.equals(PENDING_MARKER)) {
                ret = null;
            }
            return ret;
        }
    }

    public static String getSearchEngineKey(String text) {
        String removedSchemeAndWww =
                text.replaceAll(
                        "^(http|https):\\/\\/(m\\.|www\\.)|^(m\\.|www\\.)|^(http|https):\\/\\/", "");
        Pattern pattern =
                Pattern.compile(
                        "(\\.net|\\.com|\\.org|\\.gov|\\.ru|\\.co|\\.ai)|(\\.go|\\.co|\\.tv|\\.edu|\\.ac|\\.kr|\\.cn|\\.uk|\\.fr|\\.nz|\\.jp|\\.hs|\\.ms|\\.es)");
        Matcher matcher = pattern.matcher(removedSchemeAndWww);
        // A key is returned only when the earliest match comes from the first group. If a
        // second-group label such as ".kr" appears first, the method returns "".
        if (matcher.find() && !TextUtils.isEmpty(matcher.group(1))) {
            int index = removedSchemeAndWww.indexOf(matcher.group(1));
            String key = removedSchemeAndWww.substring(0, index);
            // A key with a prefix before this subdomain is reduced to the subdomain, so regional
            // hosts share one map entry.
            if (key.contains(".search.yahoo")) {
                key = "search.yahoo";
            }
            return key;
        }
        return "";
    }

    /**
     * True when the key is in the AI map; unlike hasAiSearchQueryParam, no query marker is needed.
     */
    public static boolean isAiSearchUrl(GURL url) {
        if (url == null) {
            return false;
        }

        String text = url.getSpec();
        String key = getSearchEngineKey(text);
        if (sAiSearchQueryParams.containsKey(key)) {
            return true;
        }
        return false;
    }

    /**
     * True when any marker for the key occurs after index 0 anywhere in the spec.
     */
    public static boolean hasAiSearchQueryParam(GURL url) {
        if (url == null) {
            return false;
        }

        String text = url.getSpec();
        String key = getSearchEngineKey(text);
        List<String> params = sAiSearchQueryParams.get(key);
        if (params == null || params.isEmpty()) {
            return false;
        }

        for (String param : params) {
            int i = text.indexOf(param);
            if (i > 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Same test as hasAiSearchQueryParam, but it uses the general search map.
     */
    public static boolean hasSearchQueryParam(GURL url) {
        if (url == null) {
            return false;
        }

        String text = url.getSpec();
        String key = getSearchEngineKey(text);
        List<String> params = sSearchQueryParams.get(key);

        if (params == null || params.isEmpty()) {
            return false;
        }

        for (String param : params) {
            int i = text.indexOf(param);
            if (i > 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Accepts only the one fixed key. Unlike the has methods, every marker must appear after index
     * 0, and a missing or empty marker list counts as a match.
     */
    public static boolean isNaverShortcutUrl(GURL url) {
        if (url == null) {
            return false;
        }

        String text = url.getSpec();
        String key = getSearchEngineKey(text);
        if (!"search.naver".equals(key)) {
            return false;
        }

        List<String> params = sNaverShortcutParams.get(key);
        if (params == null || params.isEmpty()) {
            return true;
        }

        for (String param : params) {
            int i = text.indexOf(param);
            if (i <= 0) {
                return false;
            }
        }

        return true;
    }
}
