package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.chromium.chrome.browser.preferences.WhalePreferenceManager;

/** Stores one of the search settings' four suggestion switches: search, history, bookmarks, autocomplete. */
public class SearchSuggestionCallback implements Function1<Boolean, Unit> {
    public static final String[] KEYS = {"enable_omnibox_suggest_search",
            "enable_omnibox_suggest_history", "enable_omnibox_suggest_bookmark",
            "enable_omnibox_autocomplete"};

    private final WhalePreferenceManager features;
    private final int which;

    public SearchSuggestionCallback(WhalePreferenceManager features, int which) {
        this.features = features;
        this.which = which;
    }

    @Override
    public Unit invoke(Boolean enabled) {
        features.preferences.edit().putBoolean(KEYS[which], enabled).apply();
        return Unit.INSTANCE;
    }
}
