package com.naver.whale.omnibox;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gen.base_module.R;

import org.chromium.components.search_engines.TemplateUrl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The address bar's search-engine picker: the engines by name, a check on the current one, a tap
 * names the picked engine's type to the bar, and the last row opens the search settings.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationBarSearchEngineSelectorTest {
    @Test
    public void thePickerChecksTheCurrentEngineAndReportsThePickedOne() {
        Context context = RuntimeEnvironment.getApplication();
        List<Object> heard = new ArrayList<>();
        LocationBarSearchEngineSelector selector =
                new LocationBarSearchEngineSelector(false, context, null, view -> heard.add("dismiss"));
        selector.bindEngines(2,
                Arrays.asList(new TemplateUrl("Naver", "naver.com", "https://search.naver.com/?q={searchTerms}", 1),
                        new TemplateUrl("Google", "google.com", "https://www.google.com/search?q={searchTerms}", 2)),
                view -> heard.add(view.getTag()), view -> heard.add("settings"));

        RecyclerView list = selector.findViewById(R.id.search_engine_selector_recycler);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(3, list.getChildCount());
        View naver = list.getChildAt(0);
        View google = list.getChildAt(1);
        assertEquals("Naver", ((TextView) naver.findViewById(R.id.search_engine_selector_text)).getText().toString());
        assertEquals(View.INVISIBLE, naver.findViewById(R.id.search_engine_selector_check).getVisibility());
        assertEquals(View.VISIBLE, google.findViewById(R.id.search_engine_selector_check).getVisibility());

        naver.performClick();
        list.getChildAt(2).performClick();
        assertEquals(Arrays.asList(1, "settings"), heard);
    }
}
