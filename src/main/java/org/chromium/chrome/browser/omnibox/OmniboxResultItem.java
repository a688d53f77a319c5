package org.chromium.chrome.browser.omnibox;

import org.chromium.components.omnibox.AutocompleteMatch;
import org.chromium.url.GURL;

/**
 * One row of the omnibox's results: an engine's suggestion, a keyword or autocomplete match, a
 * bubble, or a URL the user visited, bookmarked or has open, for the text typed.
 */
public class OmniboxResultItem {
    /** The row's kind; lower priorities sort first. */
    public enum Type {
        AUTOCOMPLETE(0),
        KEYWORD(1),
        SEARCH_SUGGESTION(2),
        OPEN_TAB(3),
        BOOKMARK(4),
        HISTORY(5),
        URL(6),
        FIND_IN_PAGE(7),
        BUBBLE(8);

        private final int mPriority;

        Type(int priority) {
            mPriority = priority;
        }

        public int getPriority() {
            return mPriority;
        }
    }

    /** A page a URL row names: its title, its URL and when it was first visited. */
    public static class UrlItem {
        private final String mTitle;
        private final GURL mUrl;
        private final String mEarliestVisitTimeMicros;

        public UrlItem(String title, GURL url, String earliestVisitTimeMicros) {
            mTitle = title;
            mUrl = url;
            mEarliestVisitTimeMicros = earliestVisitTimeMicros;
        }

        /** The page's title. */
        public String getTitle() {
            return mTitle;
        }

        /** The page's URL. */
        public GURL getUrl() {
            return mUrl;
        }

        public String getEarliestVisitTimeMicros() {
            return mEarliestVisitTimeMicros;
        }

        /**
         * The id of the open tab the row names, which a tap switches to (the row's R8 name): none
         * (-1, Tab.INVALID_TAB_ID) here, as only the engine's open-tab matches carry one.
         */
        public int f() {
            return -1;
        }
    }

    /** Makes the rows. */
    public static final class Builder {
        private Builder() {}

        /** An engine's search suggestion, or a page the user visited for a match of no search. */
        public static OmniboxResultItem buildSuggestion(String query, AutocompleteMatch match) {
            return new OmniboxResultItem(match.isSearchSuggestion() ? Type.SEARCH_SUGGESTION
                    : Type.HISTORY, query, match, null);
        }

        public static OmniboxResultItem buildBubbleSuggestion(
                String query, AutocompleteMatch match) {
            return new OmniboxResultItem(Type.BUBBLE, query, match, null);
        }

        public static OmniboxResultItem buildPlainSuggestion(String url) {
            return new OmniboxResultItem(Type.URL, url, null, new UrlItem(url, new GURL(url), null));
        }

        public static OmniboxResultItem buildAutocompleteSuggestion(
                String url, AutocompleteMatch match) {
            return new OmniboxResultItem(Type.AUTOCOMPLETE, url, match, null);
        }

        public static OmniboxResultItem buildKeywordSuggestion(
                String query, AutocompleteMatch match) {
            return new OmniboxResultItem(Type.KEYWORD, query, match, null);
        }

        /** A page the user visited (0), bookmarked (1) or has open (2), for the query. */
        public static OmniboxResultItem buildUrlSuggestion(
                String query, int type, String earliestVisitTimeMicros, GURL url) {
            Type rowType = type == 1 ? Type.BOOKMARK : type == 2 ? Type.OPEN_TAB : Type.HISTORY;
            return new OmniboxResultItem(rowType, query, null,
                    new UrlItem(url.getSpec(), url, earliestVisitTimeMicros));
        }
    }

    private final Type mType;
    private final String mQuery;
    private final AutocompleteMatch mMatch;
    private final UrlItem mUrlItem;

    private OmniboxResultItem(Type type, String query, AutocompleteMatch match, UrlItem urlItem) {
        mType = type;
        mQuery = query;
        mMatch = match;
        mUrlItem = urlItem;
    }

    public Type getType() {
        return mType;
    }

    public String getQuery() {
        return mQuery;
    }

    public AutocompleteMatch getMatch() {
        return mMatch;
    }

    /** Whether the row is a page's URL rather than a match. */
    public boolean isUrlItem() {
        return mUrlItem != null;
    }

    public UrlItem getUrlItem() {
        return mUrlItem;
    }
}
