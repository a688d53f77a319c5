package org.chromium.chrome.browser.omnibox;

import android.content.res.Resources;

import org.chromium.components.omnibox.AutocompleteMatch;

import java.util.List;

/**
 * Makes the omnibox's search-engine bubbles for typed text: one for the default engine, one for
 * an engine type, a plain URL entry, or one for each engine.
 */
public interface OmniboxBubbleSuggestionGenerator {
    /** The default engine's bubble for the text, or null with no engines. */
    AutocompleteMatch createDefaultEngineMatch(Resources res, String searchText);

    /** The bubble of one engine type for the text. */
    AutocompleteMatch createEngineTypeMatch(Resources res, int engineType, String searchText);

    /** A plain entry that opens a URL. */
    AutocompleteMatch createUrlMatch(String url);

    /** A bubble for each engine, in the engines' order. */
    List<AutocompleteMatch> generateSuggestions(Resources res,
            LocationBarSearchTypeProvider searchTypeProvider, boolean engineControllerEnabled,
            String searchText);
}
