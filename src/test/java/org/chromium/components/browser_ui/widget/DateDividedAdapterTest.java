package org.chromium.components.browser_ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The history and download lists: their items grouped by day, newest first, each day under its date. */
@RunWith(RobolectricTestRunner.class)
public class DateDividedAdapterTest {
    static class Item extends DateDividedAdapter.TimedItem {
        final long time;

        Item(long time) {
            this.time = time;
        }

        @Override
        public long getTimestamp() {
            return time;
        }

        @Override
        public long getSortKey() {
            return time;
        }
    }

    static class ListAdapter extends DateDividedAdapter {
        @Override
        public int getItemLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
            return null;
        }

        @Override
        public void bindItem(RecyclerView.ViewHolder holder, TimedItem timedItem) {}
    }

    private static long at(int daysAgo, int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -daysAgo);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        return calendar.getTimeInMillis();
    }

    @Test
    public void itemsAreGroupedByDayNewestFirst() {
        Item yesterday = new Item(at(1, 12));
        Item morning = new Item(at(0, 8));
        Item evening = new Item(at(0, 20));
        ListAdapter adapter = new ListAdapter();

        adapter.addItems(Arrays.asList(yesterday, morning, evening));

        assertEquals(5, adapter.getItemCount());
        int date = DateDividedAdapter.ItemViewType.ITEM_VIEW_TYPE_DATE;
        int item = DateDividedAdapter.ItemViewType.ITEM_VIEW_TYPE_ITEM;
        assertEquals(date, adapter.getItemViewType(0));
        assertSame(evening, adapter.getDateAndItem(1).second);
        assertSame(morning, adapter.getDateAndItem(2).second);
        assertEquals(date, adapter.getItemViewType(3));
        assertEquals(item, adapter.getItemViewType(4));
        assertSame(yesterday, adapter.getDateAndItem(4).second);
    }
}
