package com.naver.whale.suggestions;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import gen.base_module.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The tile grid shows the tile group's tiles, five to a row on a phone, in whole rows. */
@RunWith(RobolectricTestRunner.class)
public class TileGridLayoutWhaleTest {
    @Test
    public void tilesShowInWholeRows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TileGridLayoutWhale grid = new TileGridLayoutWhale(activity, null);
        // As the layout inflater does once the grid's children are in.
        grid.onFinishInflate();
        activity.setContentView(grid);

        List<TileWhale> tiles = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            tiles.add(new TileWhale("Site " + i, "https://site" + i + ".example/", i, 0, false));
        }
        grid.setTiles(tiles);

        // Seven tiles over five columns take two rows.
        int row = activity.getResources()
                .getDimensionPixelSize(R.dimen.whale_omnibox_shortcut_container_height);
        assertEquals(5, grid.getSpanCount());
        assertEquals(2 * row, grid.recyclerView.getLayoutParams().height);

        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1000, grid.getMeasuredHeight());
        assertEquals(7, grid.recyclerView.getChildCount());
        TileViewWhale last = (TileViewWhale) grid.recyclerView.getChildAt(6);
        assertEquals("Site 6", last.titleView.getText().toString());
        assertEquals("https://site6.example/", last.getTileUrl());
    }
}
