package org.chromium.chrome.browser.search_engines.discovered;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.search_engines.TemplateUrlServiceFactory;
import org.chromium.chrome.browser.settings.SettingsActivity;
import org.chromium.components.search_engines.TemplateUrl;
import org.chromium.components.search_engines.TemplateUrlService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import unnamed.R;
import unnamed.SettingsIntentFactory;

/**
 * The search engines found on sites: one a site, none of a built-in engine's site; a tap puts one in
 * use, the delete button removes one.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoveredSearchEngineSettingsTest {
    private static RecyclerView laidOut(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list;
    }

    private static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.discovered_engine_name)).getText().toString();
    }

    @Test
    public void theFoundEnginesAreListedPutInUseAndDeleted() {
        TemplateUrlService service =
                TemplateUrlServiceFactory.getForProfile(ProfileManager.getLastUsedRegularProfile());
        service.addSearchEngine("Recipes", "recipes.example", "https://www.recipes.example/find?q={searchTerms}");
        service.addSearchEngine("recipes", "www.recipes.example", "https://recipes.example/s?q={searchTerms}");
        service.addSearchEngine("Books", "books.example", "https://books.example/?query={searchTerms}");
        service.addSearchEngine("Naver kids", "kids.naver", "https://search.naver.com/kids?query={searchTerms}");

        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class,
                SettingsIntentFactory.createIntent(RuntimeEnvironment.getApplication(),
                        DiscoveredSearchEngineSettings.class.getName(), null)).setup().get();
        DiscoveredSearchEngineSettings page = (DiscoveredSearchEngineSettings) activity.getMainFragment();
        RecyclerView list = laidOut(page.recyclerView);
        assertEquals(2, list.getChildCount());
        assertEquals("Books", name(list, 0));
        assertEquals("Recipes", name(list, 1));

        list.getChildAt(0).performClick();
        assertEquals("books.example", service.getSelectedTemplateUrls().get(1).getKeyword());
        assertEquals("Recipes", name(laidOut(list), 0));
        // The other engine of the same site shows once the first is deleted.
        list.getChildAt(0).findViewById(R.id.discovered_engine_delete).performClick();
        assertEquals("recipes", name(laidOut(list), 0));
        list.getChildAt(0).findViewById(R.id.discovered_engine_delete).performClick();
        laidOut(list);
        for (TemplateUrl url : service.getTemplateUrls()) assertFalse(url.getKeyword().contains("recipes"));
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, page.emptyView.getVisibility());

        service.clearSelectedSearchEngine(2);
        service.removeSearchEngine("books.example");
        service.removeSearchEngine("kids.naver");
    }
}
