/*
 * Classifies the url bar's user text as EMPTY, SEARCH or URL and caches the result in
 * mCachedValue, which getSearchType returns. Two update paths exist: updateSearchType uses search
 * mode and two regular expressions, while updateSearchTypeForMatch judges the text against an
 * autocomplete match or the platform web URL pattern. Both return true only when the cached type
 * changed, so callers can refresh on true alone. Until setUrlBarCoordinator supplies a url bar,
 * both return false and the type stays EMPTY.
 */
package org.chromium.chrome.browser.omnibox;

import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.regex.Pattern;

import org.chromium.components.embedder_support.util.UrlUtilities;
import org.chromium.components.omnibox.AutocompleteMatch;

public class LocationBarSearchTypeProvider {
    /** Denotes the different search mode states of location bar. */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SearchType {
        int EMPTY = 0;
        int SEARCH = 1;
        int URL = 2;
    }

    /**
     * Optional surrounding spaces, 1 to 256 non-space characters, a dot, 2 to 24 letters and at
     * least one more non-space character; "example.com" matches as "example", "co" and "m".
     */
    public static final String DOMAIN_REGEX = "^\\s*\\S{1,256}\\.[A-Za-z]{2,24}\\S+\\s*$";
    /**
     * Four dotted numbers from 0 to 255, optionally preceded by a scheme and user info, and
     * optionally followed by a port of up to five digits and a path, query or fragment.
     */
    public static final String IP_ADDRESS_REGEX = "^\\s*((?i:(?:https?://)?)|(?:ftp?://)?)(?:[A-Za-z0-9%._~+-]+(?::[A-Za-z0-9%._~+-]+)?@)?(?:25[0-5]|2[0-4]\\d|[01]?\\d?\\d)(?:\\.(?:25[0-5]|2[0-4]\\d|[01]?\\d?\\d)){3}(?::\\d{1,5})?(?:[/?#]\\S*)?\\s*$";

    public int mCachedValue = SearchType.EMPTY;

    public final Pattern mDomainPattern = Pattern.compile(DOMAIN_REGEX);
    public final Pattern mIpAddressPattern = Pattern.compile(IP_ADDRESS_REGEX);
    public @Nullable UrlBarCoordinator mUrlBar;

    @SearchType
    public int getSearchType() {
        return mCachedValue;
    }

    public boolean updateSearchType() {
        if (mUrlBar == null) return false;
        // Search mode is checked first, so it yields SEARCH even for empty or URL-like text.
        if (mUrlBar.isInSearchMode()) {
            if (mCachedValue != SearchType.SEARCH) {
                mCachedValue = SearchType.SEARCH;
                return true;
            }
        } else if (TextUtils.isEmpty(mUrlBar.getUserText())) {
            if (mCachedValue != SearchType.EMPTY) {
                mCachedValue = SearchType.EMPTY;
                return true;
            }
        } else if (mDomainPattern.matcher(mUrlBar.getUserText()).matches()
                || mIpAddressPattern.matcher(mUrlBar.getUserText()).matches()) {
            if (mCachedValue != SearchType.URL) {
                mCachedValue = SearchType.URL;
                return true;
            }
        } else {
            if (mCachedValue != SearchType.SEARCH) {
                mCachedValue = SearchType.SEARCH;
                return true;
            }
        }
        return false;
    }

    public void setUrlBarCoordinator(UrlBarCoordinator urlBar) {
        mUrlBar = urlBar;
    }

    public boolean updateSearchTypeForMatch(@Nullable AutocompleteMatch match) {
        if (mUrlBar == null) return false;
        final String userText = mUrlBar.getUserText();
        // Without a match the platform WEB_URL pattern decides; with one, the text counts as a URL
        // when the match URL has no search query parameter or equals the typed text, and the match
        // type is not 6.
        final boolean looksLikeUrl =
                (match == null)
                        ? Patterns.WEB_URL.matcher(userText).matches()
                        : ((!UrlDisplayUtil.hasSearchQueryParam(match.getUrl())
                                        || TextUtils.equals(userText, match.getUrl().getSpec()))
                                && match.getType() != 6);
        if (TextUtils.isEmpty(userText)) {
            if (mCachedValue != SearchType.EMPTY) {
                mCachedValue = SearchType.EMPTY;
                return true;
            }
        } else if (looksLikeUrl || UrlUtilities.isUrlLike(userText)) {
            if (mCachedValue != SearchType.URL) {
                mCachedValue = SearchType.URL;
                return true;
            }
        } else {
            if (mCachedValue != SearchType.SEARCH) {
                mCachedValue = SearchType.SEARCH;
                return true;
            }
        }
        return false;
    }
}
