package com.naver.whale.belli.search;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.belli.search.model.SearchHistoryViewItem;

import gen.base_module.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The scrapbook search page's recent searches: each row shows its keyword; a row's delete names that search. */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryListAdapterTest {
    @Test
    public void rowsShowTheSearchesAndDeleteNamesTheTappedOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object> opened = new ArrayList<>();
        List<Object> deleted = new ArrayList<>();
        SearchHistoryListAdapter adapter = new SearchHistoryListAdapter();
        adapter.setClickListener(v -> opened.add(v.getTag()));
        adapter.setDeleteListener(v -> deleted.add(v.getTag()));
        adapter.setItems(Arrays.asList(new SearchHistoryViewItem("whale"), new SearchHistoryViewItem("sea")));

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);

        assertEquals(2, list.getChildCount());
        assertEquals("whale", ((TextView) list.getChildAt(0).findViewById(R.id.keyword)).getText().toString());
        list.getChildAt(1).findViewById(R.id.delete_history).performClick();
        list.getChildAt(0).performClick();

        assertEquals("sea", ((SearchHistoryViewItem) deleted.get(0)).getKeyword());
        assertEquals("whale", ((SearchHistoryViewItem) opened.get(0)).getKeyword());
    }
}
