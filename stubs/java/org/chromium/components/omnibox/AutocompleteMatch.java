// Stand-in for Chromium's org.chromium.components.omnibox.AutocompleteMatch (one omnibox suggestion): only the members the project calls.
package org.chromium.components.omnibox;

import java.util.List;
import java.util.Locale;
import java.util.Set;
import org.chromium.url.GURL;

public class AutocompleteMatch {
    /** A highlighted range of a match's text. */
    public static class MatchClassification {
        public final int offset;
        public final int style;

        public MatchClassification(int offset, int style) {
            this.offset = offset;
            this.style = style;
        }
    }

    private static final String[][] ENGINE_KEYWORDS = {
        {"shopping.naver", "13"}, {"dic.naver", "14"}, {"naver", "1"}, {"google", "2"},
        {"daum", "3"}, {"youtube", "4"}, {"duckduckgo", "5"}, {"bing", "6"}, {"twitter", "7"},
        {"nate", "8"}, {"baidu", "9"}, {"sogou", "10"}, {"so.com", "11"}, {"qwant", "12"},
        {"mail.ru", "15"}, {"yandex", "16"}, {"yahoo", "34"}, {"chatgpt", "101"},
        {"perplexity", "102"}, {"claude", "103"},
    };

    private final int mType;
    private final boolean mIsSearchType;
    private final String mDisplayText;
    private final List<MatchClassification> mDisplayTextClassifications;
    private final String mDescription;
    private final List<MatchClassification> mDescriptionClassifications;
    private final GURL mUrl;
    private final GURL mImageUrl;
    private final boolean mAllowedToBeDefault;
    private final String mInlineAutocompletion;
    private int mFirstEngineType;
    private int mSecondEngineType;
    private String mSecondEngineUrl;
    private long mLastVisitTime;

    public AutocompleteMatch(int type, Set<Integer> subtypes, boolean isSearchType, int iconType,
            int transition, String displayText,
            List<MatchClassification> displayTextClassifications, String description,
            List<MatchClassification> descriptionClassifications, Object answer, int answerType,
            String fillIntoEdit, GURL url, GURL imageUrl, String imageDominantColor,
            boolean isDeletable, String postContentType, byte[] postData, int groupId,
            Object tabMatch, boolean hasTabMatch, Object actions, boolean allowedToBeDefault,
            String inlineAutocompletion, String additionalText, Object suggestTemplateInfo) {
        mType = type;
        mIsSearchType = isSearchType;
        mDisplayText = displayText;
        mDisplayTextClassifications = displayTextClassifications;
        mDescription = description;
        mDescriptionClassifications = descriptionClassifications;
        mUrl = url;
        mImageUrl = imageUrl;
        mAllowedToBeDefault = allowedToBeDefault;
        mInlineAutocompletion = inlineAutocompletion;
    }

    /** The app's engine type of a search engine's keyword: 0 when it names none (obfuscated name). */
    public static int M(String keyword) {
        if (keyword == null) return 0;
        String k = keyword.toLowerCase(Locale.ROOT);
        for (String[] e : ENGINE_KEYWORDS) {
            if (k.contains(e[0])) return Integer.parseInt(e[1]);
        }
        return 0;
    }

    public int getType() {
        return mType;
    }

    public boolean isSearchSuggestion() {
        return mIsSearchType;
    }

    public String getDisplayText() {
        return mDisplayText;
    }

    public List<MatchClassification> getDisplayTextClassifications() {
        return mDisplayTextClassifications;
    }

    public String getDescription() {
        return mDescription;
    }

    public List<MatchClassification> getDescriptionClassifications() {
        return mDescriptionClassifications;
    }

    public GURL getUrl() {
        return mUrl;
    }

    public GURL getImageUrl() {
        return mImageUrl;
    }

    public boolean allowedToBeDefault() {
        return mAllowedToBeDefault;
    }

    public String getInlineAutocompletion() {
        return mInlineAutocompletion;
    }

    /** A dual-engine match's first engine type (obfuscated name). */
    public void J(int engineType) {
        mFirstEngineType = engineType;
    }

    /** A dual-engine match's second engine type (obfuscated name). */
    public void K(int engineType) {
        mSecondEngineType = engineType;
    }

    /** The second engine's search URL (obfuscated name). */
    public void L(String url) {
        mSecondEngineUrl = url;
    }

    public int getFirstEngineType() {
        return mFirstEngineType;
    }

    public int getSecondEngineType() {
        return mSecondEngineType;
    }

    public String getSecondEngineUrl() {
        return mSecondEngineUrl;
    }

    /** When the match's page was last visited, in ms (0: never; R8 name). */
    public long t() {
        return mLastVisitTime;
    }

    /** The history provider's last visit of the match's page. */
    public void setLastVisitTime(long time) {
        mLastVisitTime = time;
    }
}
