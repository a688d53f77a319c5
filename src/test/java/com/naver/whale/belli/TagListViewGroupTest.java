package com.naver.whale.belli;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gen.base_module.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A scrapbook row's tags: the row's stub inflates the tag list, each tag shows as "#tag" and a
 * tap hands the tag to the row's listener.
 */
@RunWith(RobolectricTestRunner.class)
public class TagListViewGroupTest {
    @Test
    public void rowShowsItsTagsAndReportsATap() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View row = LayoutInflater.from(activity).inflate(R.layout.scrapbook_item_row, null);
        TagListViewGroup tags = (TagListViewGroup) ((ViewStub) row.findViewById(R.id.tagListContainerStub)).inflate();
        List<String> tapped = new ArrayList<>();
        tags.setTagList(Arrays.asList("news", "recipes"));
        tags.setSearchKeyword("rec");
        tags.setOnTagClickListener(tapped::add);
        tags.refresh();
        activity.setContentView(row, new ViewGroup.LayoutParams(1080, 1920));
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 1080, 1920);

        RecyclerView list = tags.findViewById(R.id.tagList);
        assertEquals(2, list.getChildCount());
        TextView second = list.getChildAt(1).findViewById(R.id.tagText);
        assertEquals("#recipes", second.getText().toString());
        list.getChildAt(1).performClick();
        assertEquals(Arrays.asList("recipes"), tapped);
    }
}
