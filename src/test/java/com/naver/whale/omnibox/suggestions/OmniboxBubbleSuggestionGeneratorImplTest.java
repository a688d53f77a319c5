package com.naver.whale.omnibox.suggestions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.omnibox.WhaleSuggestionResultsAdapter;

import gen.base_module.R;


import org.chromium.chrome.browser.omnibox.LocationBarSearchTypeProvider;
import org.chromium.chrome.browser.omnibox.OmniboxDelegateWhale;
import org.chromium.chrome.browser.omnibox.OmniboxModelWhale;
import org.chromium.chrome.browser.omnibox.OmniboxResultItem;
import org.chromium.chrome.browser.omnibox.UrlBarCoordinator;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.components.omnibox.AutocompleteMatch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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

    @Test
    public void theBubblesShowInTheStripAndATapOpensThatEnginesSearch() {
        OmniboxModelWhale model = new OmniboxModelWhale(RuntimeEnvironment.getApplication());
        model.addBubbleSuggestions(new OmniboxBubbleSuggestionGeneratorImpl(), "rain");
        List<String> loaded = new ArrayList<>();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView strip = new RecyclerView(activity);
        strip.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        activity.setContentView(strip);
        WhaleSuggestionResultsAdapter adapter = new WhaleSuggestionResultsAdapter(model.getBubbleSuggestions());
        adapter.setDelegate(new OmniboxDelegateWhale() {
            @Override public boolean isIncognito() { return false; }
            @Override public boolean isQuickSearch() { return false; }
            @Override public void loadUrl(String url) { loaded.add(url); }
            @Override public void openUrl(String url, String postBody) {}
            @Override public void setKeyboardVisible(boolean visible) {}
            @Override public void openBookmarkFolder(String folderId) {}
            @Override public UrlBarCoordinator getUrlBarCoordinator() { return null; }
            @Override public Tab getCurrentTab() { return null; }
        });
        adapter.attachToRecyclerView(strip);
        strip.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 4000, 200);

        assertEquals(4, strip.getChildCount());
        View google = strip.getChildAt(1);
        assertEquals("rain", ((TextView) google.findViewById(R.id.title)).getText().toString());
        ImageView badge = google.findViewById(R.id.first_badge);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertNotNull(badge.getDrawable());

        google.findViewById(R.id.title).performClick();
        assertEquals(List.of("http://127.0.0.1:18080/search/google?q=rain"), loaded);
    }
}
