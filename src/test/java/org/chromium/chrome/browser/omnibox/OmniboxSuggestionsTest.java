package org.chromium.chrome.browser.omnibox;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.omnibox.UrlBarWhale;

import gen.base_module.R;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.tab.Tab;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Typing in the main screen's address bar shows suggestions; a pick or Enter loads in the current tab. */
@RunWith(RobolectricTestRunner.class)
public class OmniboxSuggestionsTest {
    @Test
    public void typingShowsSuggestionsAndAPickOrEnterLoadsInTheCurrentTab() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com/news"));
        ChromeTabbedActivity activity =
                Robolectric.buildActivity(ChromeTabbedActivity.class, link).setup().get();
        UrlBarWhale bar = activity.findViewById(R.id.url_bar);
        RecyclerView strip = activity.findViewById(R.id.search_bubble_suggestion_recycler);
        Tab tab = activity.getActivityTab();

        bar.requestFocus();
        assertEquals(View.GONE, strip.getVisibility());
        bar.setText("rain");
        assertEquals(View.VISIBLE, strip.getVisibility());
        strip.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 4000, 200);
        assertEquals(4, strip.getChildCount());
        TextView google = strip.getChildAt(1).findViewById(R.id.title);
        assertEquals("rain", google.getText().toString());

        google.performClick();
        assertEquals("http://127.0.0.1:18080/search/google?q=rain", tab.getUrl().getSpec());
        assertEquals(View.GONE, strip.getVisibility());

        bar.requestFocus();
        bar.setText("example.org/a");
        assertEquals(View.VISIBLE, strip.getVisibility());
        bar.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("http://example.org/a", tab.getUrl().getSpec());
        assertEquals(View.GONE, strip.getVisibility());
    }

    @Test
    public void typingListsTheVisitedPagesThatHoldTheTextAndATapLoadsOne() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com/news"));
        ChromeTabbedActivity activity =
                Robolectric.buildActivity(ChromeTabbedActivity.class, link).setup().get();
        Tab tab = activity.getActivityTab();
        tab.loadUrl("https://weather.example.org/drizzle-map");
        tab.loadUrl("https://www.example.com/sports");
        UrlBarWhale bar = activity.findViewById(R.id.url_bar);
        RecyclerView list = activity.findViewById(R.id.search_list_suggestion_recycler);

        bar.requestFocus();
        assertEquals(View.GONE, list.getVisibility());
        bar.setText("drizzle");
        assertEquals(View.VISIBLE, list.getVisibility());
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("https://weather.example.org/drizzle-map",
                ((TextView) row.findViewById(R.id.url)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.visit_time).getVisibility());

        row.performClick();
        assertEquals("https://weather.example.org/drizzle-map", tab.getUrl().getSpec());
        assertEquals(View.GONE, list.getVisibility());
    }
}
