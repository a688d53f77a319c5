package com.naver.whale.omnibox.suggestions;

import static org.junit.Assert.assertEquals;


import org.chromium.chrome.browser.omnibox.LocationBarSearchTypeProvider;
import org.chromium.chrome.browser.omnibox.OmniboxModelWhale;
import org.chromium.chrome.browser.omnibox.OmniboxResultItem;
import org.chromium.components.omnibox.AutocompleteMatch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The omnibox's suggestions for typed text: the model asks the bubble generator (the one the location
 * bar's delegate hands out) for a search of the text on each of the profile's search engines, in the
 * engines' order, each opening that engine's result page (the settings point them at this machine).
 */
@RunWith(RobolectricTestRunner.class)
public class OmniboxBubbleSuggestionGeneratorImplTest {
    private static List<String> pages(List<OmniboxResultItem> bubbles) {
        List<String> pages = new ArrayList<>();
        for (OmniboxResultItem bubble : bubbles) {
            AutocompleteMatch match = bubble.getMatch();
            pages.add(match.getDescription() + " " + match.getUrl().getSpec());
        }
        return pages;
    }

    @Test
    public void typedTextGetsASearchOnEachEngineButTheOneTheBarSearchesWith() {
        OmniboxModelWhale model = new OmniboxModelWhale(RuntimeEnvironment.getApplication());
        model.addBubbleSuggestions(new OmniboxBubbleSuggestionGeneratorImpl(), "rain tomorrow");

        List<OmniboxResultItem> bubbles = model.getBubbleSuggestions();
        assertEquals(List.of("Search NAVER http://127.0.0.1:18080/search/naver?q=rain+tomorrow",
                "Search GOOGLE http://127.0.0.1:18080/search/google?q=rain+tomorrow",
                "Search DAUM http://127.0.0.1:18080/search/daum?q=rain+tomorrow",
                "Search BING http://127.0.0.1:18080/search/bing?q=rain+tomorrow"), pages(bubbles));
        assertEquals("rain tomorrow", bubbles.get(1).getQuery());
        assertEquals("rain tomorrow", bubbles.get(1).getMatch().getDisplayText());
        assertEquals(2, bubbles.get(1).getMatch().getFirstEngineType());

        // While the bar itself searches with the default engine, its bubble is left out.
        LocationBarSearchTypeProvider searchType = new LocationBarSearchTypeProvider();
        searchType.mCachedValue = LocationBarSearchTypeProvider.SearchType.SEARCH;
        model.setSearchTypeProvider(searchType);
        model.clearBubbleSuggestions();
        model.addBubbleSuggestions(new OmniboxBubbleSuggestionGeneratorImpl(), "rain");
        assertEquals(List.of("Search GOOGLE http://127.0.0.1:18080/search/google?q=rain",
                "Search DAUM http://127.0.0.1:18080/search/daum?q=rain",
                "Search BING http://127.0.0.1:18080/search/bing?q=rain"), pages(model.getBubbleSuggestions()));
    }
}
