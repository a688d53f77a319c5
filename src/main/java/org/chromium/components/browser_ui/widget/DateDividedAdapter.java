/*
 * Groups timed items by calendar day and lays them out as flat RecyclerView positions, with an
 * optional header group before the day groups and an optional footer group after them. The adapter
 * keeps the groups in a sorted set; each group holds its items and, for history groups, rows of
 * items that share a group key. After any change, updateGroupOffsets walks the groups in order,
 * numbers their visible items and sums their sizes into itemCount. findGroupAtPosition later maps
 * an adapter position back to a group and index, which drives view types, binding and removal.
 * Date groups can be collapsed to their first row or rows and expanded again with range
 * notifications.
 */
package org.chromium.components.browser_ui.widget;

import android.text.format.DateUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.annotations.Whale;
import com.naver.whale.log.WLogForAllAround;

import gen.base_module.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import org.chromium.base.Log;
import org.chromium.build.NullUtil;
import org.chromium.build.annotations.NullMarked;
import org.chromium.components.browser_ui.util.date.CalendarFactory;
import org.chromium.components.browser_ui.util.date.CalendarUtils;

/**
 * An adapter that displays model objects grouped by the date of some timestamp. Header and footer groups may be
 * added before and after the date groups.
 * To support this type of adapter, the data model must provide timestamps.
 * @see DateDividedAdapter.HeaderItem
 * @see DateDividedAdapter.TimedItem
 * @see DateDividedAdapter.ItemGroup
 */
@NullMarked
public abstract class DateDividedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Tag used for the log lines written when an item's stored position no longer maps to any
     * group.
     */
    public static final String LOG_TAG = "DateDividedAdapter";

    /**
     * Known item view types used by this adapter.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ItemViewType {
        /**
         * The view type for non-persistent header views.
         * @see DateDividedAdapter.HeaderItem
         */
        int ITEM_VIEW_TYPE_HEADER = -2;
        /**
         * The view type for persistent header views.
         * @see DateDividedAdapter.PersistentHeaderItem
         */
        int ITEM_VIEW_TYPE_PERSISTENT_HEADER = -1;
        /**
         * The view type for footer views.
         */
        int ITEM_VIEW_TYPE_FOOTER = -3;
        /**
         * The date view type.
         */
        int ITEM_VIEW_TYPE_DATE = 0;
        /**
         * The normal item view type.
         */
        int ITEM_VIEW_TYPE_ITEM = 1;
        /**
         * The subsection header view type.
         */
        int ITEM_VIEW_TYPE_SUBSECTION_HEADER = 2;
    }

    /**
     * Known groups used by this adapter. Groups are ordered by these values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface GroupPriority {
        /**
         * The default group type.
         */
        int GROUP_DEFAULT = 3;
        /**
         * The header group, placed before all other groups.
         */
        int GROUP_HEADER = 1;
        /**
         * Sorts after the header group and before ordinary date groups, since the set orders
         * groups by these values in ascending order.
         */
        int GROUP_SECTION = 2;
        /**
         * The highest value, so a footer group is always last in the set, which is what
         * hasFooterGroup and removeLastGroup rely on.
         */
        int GROUP_FOOTER = 4;
    }

    /**
     * Groups ordered first by priority type, then newest day first. Two groups of the same type on
     * the same calendar day compare as 0, so the set treats them as one and a later add of such a
     * group is dropped.
     */
    @Whale("private to protected")
    public final SortedSet<ItemGroup> groups = new TreeSet<>(new Comparator<ItemGroup>() {
        @Override
        public int compare(ItemGroup lhs, ItemGroup rhs) {
            // Identity check so a group always matches itself, even before any date work is done.
            if (lhs == rhs) return 0;
            if (lhs.getType() != rhs.getType()) return lhs.getType() < rhs.getType() ? -1 : 1;
            // compareDates returns -1 when lhs is the later day, so within one type newer days
            // sort first.
            return compareDates(ItemGroup.getDate(lhs), ItemGroup.getDate(rhs));
        }
    });
    /**
     * Total number of adapter positions across all groups. updateGroupOffsets rebuilds it and
     * onToggleGroup adjusts it directly; getItemCount reports it.
     */
    public int itemCount;

    static {
        // Initializes the calendar factory once when the class loads, ahead of the first day
        // comparison.
        CalendarFactory.warmUp();
    }

    /**
     * Compares by comparing the years and then by the day.
     * @return -1 if lhs is after rhs, 0 if they are the same day, 1 if lhs is before rhs
     */
    public static int compareDay(Calendar lhs, Calendar rhs) {
        // Equal only when both year and day-of-year match, so two times on the same day with
        // different hours still count as one day.
        if (lhs.get(Calendar.YEAR) == rhs.get(Calendar.YEAR)
                && lhs.get(Calendar.DAY_OF_YEAR) == rhs.get(Calendar.DAY_OF_YEAR))
            return 0;
        // Inverted so that sorting puts later days first: a lhs that is earlier than rhs yields 1
        // and moves after it.
        return lhs.before(rhs) ? 1 : -1;
    }

    /**
     * Compares two dates by day using calendar instances.
     * @return -1 if lhs is after rhs, 0 if they are the same day, 1 if lhs is before rhs
     */
    public static int compareDates(Date lhs, Date rhs) {
        // Each date is loaded into a calendar so the year and day-of-year fields can be read for
        // compareDay.
        Calendar left = CalendarFactory.get();
        Calendar right = CalendarFactory.get();
        left.setTime(lhs);
        right.setTime(rhs);
        return compareDay(left, right);
    }

    /**
     * Returns midnight of the given instant in the default time zone: an instant at 15:42:10.500
     * becomes 00:00:00.000 of that same day.
     */
    public static Date startOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Same value as computeDayKey; both names are kept for callers.
     */
    public static long getDayKey(Date date) {
        return computeDayKey(date);
    }

    /**
     * Packs a day into one long: the year is shifted left by 16 bits and the day-of-year, at most
     * 366, fills the low bits. Year 2 with day 3 gives 2 * 65536 + 3 = 131075, so keys from
     * different days never collide.
     */
    public static long computeDayKey(Date date) {
        Calendar calendar = CalendarFactory.get();
        calendar.setTime(date);
        return ((long) calendar.get(Calendar.DAY_OF_YEAR)) + (((long) calendar.get(Calendar.YEAR)) << 16L);
    }

    /**
     * Base for every row the adapter shows, including synthetic date headers, header items and
     * footer items. The flags are written by the adapter and its groups during layout and
     * expansion.
     */
    public static abstract class TimedItem {
        /**
         * Adapter position given by assignOffsets. It stays NO_POSITION until the first layout
         * pass and is reset before each renumbering; removeItem uses it to find the owning group.
         */
        public int position = NO_POSITION;
        public boolean isFirst;
        public boolean isLast;
        public boolean isDateHeader;
        @Whale
        public boolean isVisible = true;
        @Whale
        public boolean hasSubItems = false;

        /**
         * Marks an item, or a group offset, that currently has no adapter position.
         */
        public static final int NO_POSITION = -1;

        public abstract long getTimestamp();

        // Stable identifier of this item, used as the adapter item id.
        public abstract long getSortKey();

        /**
         * The date header flag decides both the date view type and the first place in sort order
         * within a group.
         */
        public static boolean isDateHeader(TimedItem item) {
            return item.isDateHeader;
        }

        public static void setDateHeader(TimedItem item, boolean isDateHeader) {
            item.isDateHeader = isDateHeader;
        }

        /**
         * Static helper used by the groups when they renumber their items.
         */
        public static void assignPosition(TimedItem item, int position) {
            item.setPosition(position);
        }

        public final int getPosition() {
            return this.position;
        }

        /**
         * Key that joins consecutive items with sub items into one history row. The default null
         * never matches, so each such item starts its own row.
         */
        @Whale
        public String getGroupKey() {
            return null;
        }

        @Whale
        public boolean isVisible() {
            return isVisible;
        }

        /**
         * True only for the item at index 1 of its group, the first one after the date header, as
         * set in assignOffsets.
         */
        public boolean isFirst() {
            return isFirst;
        }

        @Whale
        public boolean hasSubItems() {
            return hasSubItems;
        }

        public boolean isLast() {
            return isLast;
        }

        public final void setFirst(boolean isFirst) {
            this.isFirst = isFirst;
        }

        public final void setLast(boolean isLast) {
            this.isLast = isLast;
        }

        public final void setPosition(int position) {
            this.position = position;
        }

        @Whale
        public void setVisible(boolean isVisible) {
            this.isVisible = isVisible;
        }
    }
    /**
     * Placeholder item class to keep track of date for headers.
     */
    public static class DateHeaderTimedItem extends TimedItem {
        public final long startTime;

        public DateHeaderTimedItem(long currentTime) {
            super();
            // Rounded down to midnight, so two headers built from different times on one day hold
            // the same start time and the same sort key.
            startTime = startOfDay(currentTime).getTime();
        }

        @Override
        public long getTimestamp() {
            return startTime;
        }

        @Override
        public long getSortKey() {
            // Uses the day key as the stable id, so a date header's id stays the same across
            // rebuilds of the same day.
            return computeDayKey(new Date(getTimestamp()));
        }
    }

    /**
     * A group of items sharing the same date.
     */
    public static class ItemGroup {
        public final Date date;
        /**
         * All items of the group in insertion order until sortItems runs; the date header is item
         * 0 once the group is sorted.
         */
        public final List<TimedItem> items = new ArrayList<>();
        @Whale
        public List<List<TimedItem>> groupedItems = new ArrayList<>(new ArrayList<>());
        @Whale
        public boolean isHistoryGroup = false;
        @Whale
        public boolean isDownloadGroup = false;
        @Whale
        public boolean isExpanded = true;
        /**
         * Adapter position of this group's first item, written by assignOffsets.
         */
        public int offset;
        /**
         * Lets sortItems skip work when nothing was added since the last sort.
         */
        public boolean isSorted;
        @Whale
        public static final int DEFAULT_COLLAPSED_COUNT = 1;
        @Whale
        public static final int DOWNLOAD_COLLAPSED_COUNT = 2;

        /**
         * A group built from one time starts out empty and counts as sorted.
         */
        public ItemGroup(long time) {
            date = new Date(time);
            isSorted = true;
        }

        /**
         * Used for header and footer groups. Their date is the epoch, so they are ordered only by
         * type.
         */
        public ItemGroup() {
            date = new Date(0L);
        }

        /**
         * A single item is sorted by definition; any further add marks the list unsorted so the
         * next getItem or assignOffsets sorts it.
         */
        public void addItem(TimedItem item) {
            items.add(item);
            isSorted = items.size() == 1;
            // The history flag must be set before items are added; items added while it is false
            // never reach groupedItems.
            if (isHistoryGroup) {
                if (!item.hasSubItems()) {
                    addToNewGroup(item);
                } else {
                    if (!groupedItems.isEmpty()) {
                        // With only one row so far, that row is the date header, so the first real
                        // item always starts a new row instead of joining the header.
                        if (groupedItems.size() == 1) {
                            addToNewGroup(item);
                        } else {
                            // An item joins the previous row only when both it and that row's
                            // first item have non-null equal keys; otherwise it opens a new row.
                            // Keys A, A, B give the rows [A, A] and [B] after the header row.
                            List<TimedItem> lastGroup = groupedItems.get(groupedItems.size() - 1);
                            TimedItem lastItem = lastGroup.get(0);

                            String lastItemGroupKey = lastItem.getGroupKey();
                            String itemGroupKey = item.getGroupKey();

                            if (lastItemGroupKey != null && itemGroupKey != null
                                    && lastItemGroupKey.equals(itemGroupKey)) {
                                lastGroup.add(item);
                            } else {
                                addToNewGroup(item);
                            }
                        }
                    } else {
                        addToNewGroup(item);
                    }
                }
            }
        }

        @Whale
        public final void addToNewGroup(final TimedItem item) {
            List<TimedItem> newGroup = new ArrayList<>();
            newGroup.add(item);
            groupedItems.add(newGroup);
        }

        /**
         * Sets the visibility flag of every item, including the date header, and the group's size
         * changes between the full count and the collapsed count.
         */
        @Whale
        public void setExpanded(boolean expanded) {
            isExpanded = expanded;
            for (TimedItem item : items) {
                item.setVisible(expanded);
            }
        }

        /**
         * History groups return the first item of the given row; other groups sort first so index
         * 0 is the date header and the rest are newest first.
         */
        public TimedItem getItem(int position) {
            if (isHistoryGroup) {
                return groupedItems.get(position).get(0);
            } else {
                sortItems();
                return items.get(position);
            }
        }

        /**
         * While collapsed the size is fixed at the collapsed count, whatever the real content is;
         * this size is what itemCount and position lookups use.
         */
        public int getSize() {
            if (!isExpanded()) {
                return getCollapsedCount();
            }
            return isHistoryGroup ? groupedItems.size() : items.size();
        }

        public int getType() {
            return GroupPriority.GROUP_DEFAULT;
        }

        @Whale
        public List<TimedItem> getItems() {
            return items;
        }

        /**
         * Real row count, independent of collapse state; onBindViewHolder uses it to decide
         * whether the header can expand.
         */
        @Whale
        public int getRowCount() {
            return isHistoryGroup ? groupedItems.size() : items.size();
        }

        /**
         * Rows past the end fall back to row 0, the date header row.
         */
        @Whale
        public List<TimedItem> getGroupItems(final int position) {
            return position < groupedItems.size() ? groupedItems.get(position) : groupedItems.get(0);
        }

        /**
         * Returns the row holding the item, or null for groups that are not history groups or when
         * no row contains it.
         */
        @Whale
        public List<TimedItem> findGroupContaining(TimedItem item) {
            if (isHistoryGroup) {
                for (List<TimedItem> list : groupedItems) {
                    if (list.contains(item)) {
                        return list;
                    }
                }
            }
            return null;
        }

        @Whale
        public int getCollapsedCount() {
            return isDownloadGroup() ? DOWNLOAD_COLLAPSED_COUNT : DEFAULT_COLLAPSED_COUNT;
        }

        @Whale
        public boolean isDownloadGroup() {
            return isDownloadGroup;
        }

        @Whale
        public boolean isExpanded() {
            return isExpanded;
        }

        @Whale
        public boolean isHistoryGroup() {
            return isHistoryGroup;
        }

        /**
         * True when the given date falls on this group's calendar day, using the same year and
         * day-of-year rule as the set ordering.
         */
        public boolean isSameDay(Date date) {
            return compareDates(this.date, date) == 0;
        }

        /**
         * Reads the items list, not groupedItems, so the index is taken as an index into items.
         */
        public int getViewType(int position) {
            return TimedItem.isDateHeader(items.get(position))
                    ? ItemViewType.ITEM_VIEW_TYPE_DATE
                    : ItemViewType.ITEM_VIEW_TYPE_ITEM;
        }

        public static Date getDate(ItemGroup group) {
            return group.date;
        }

        /**
         * Empties both lists but keeps the group's date, type and flags.
         */
        public void clear() {
            items.clear();
            groupedItems.clear();
        }

        /**
         * The item is removed from the flat list and from the first row that held it; a row left
         * empty is dropped. The loop stops right after that removal, before iterating the modified
         * list again.
         */
        public void removeItem(TimedItem item) {
            items.remove(item);
            if (isHistoryGroup) {
                for (List<TimedItem> subItemList : groupedItems) {
                    if (subItemList.remove(item)) {
                        if (subItemList.isEmpty()) groupedItems.remove(subItemList);
                        break;
                    }
                }
            }
        }

        /**
         * Removes every given item from the flat list, but stops on the rows after the first row
         * that changed, so the list is expected to come from one row.
         */
        @Whale
        public void removeItems(List<TimedItem> items) {
            this.items.removeAll(items);
            if (isHistoryGroup) {
                if (!groupedItems.isEmpty()) {
                    for (List<TimedItem> subItemList : groupedItems) {
                        if (subItemList.removeAll(items)) {
                            if (subItemList.isEmpty()) groupedItems.remove(subItemList);
                            break;
                        }
                    }
                }
            }
        }

        /**
         * Clears the group offset and every item position so items that are no longer laid out
         * carry no stale position.
         */
        public void resetPositions() {
            offset = TimedItem.NO_POSITION; // Reset to NO_POSITION before assign to new offset.
            for (TimedItem item : items) {
                TimedItem.assignPosition(item, TimedItem.NO_POSITION);
            }
        }

        @Whale
        public void setDownloadGroup(boolean isDownloadGroup) {
            this.isDownloadGroup = isDownloadGroup;
        }

        @Whale
        public void setHistoryGroup(boolean isHistoryGroup) {
            this.isHistoryGroup = isHistoryGroup;
        }

        /**
         * Numbers items from the given offset upward: with offset 5 and items [header, a, b], the
         * positions are 5, 6, 7, a is first and b is last. History groups number only each row's
         * first item. Every item is numbered even when the group is collapsed.
         */
        public void assignOffsets(int offset) {
            this.offset = offset;
            sortItems();
            if (isHistoryGroup) {
                for (int i = 0; i < groupedItems.size(); i++) {
                    TimedItem item = groupedItems.get(i).get(0);
                    TimedItem.assignPosition(item, offset++);
                    // Index 1 is the first row after the date header row.
                    item.setFirst(i == 1); // Index 0 is the date header.
                    item.setLast(i == groupedItems.size() - 1);
                }
            } else {
                for (int i = 0; i < items.size(); i++) {
                    TimedItem item = items.get(i);
                    TimedItem.assignPosition(item, offset++);
                    item.setFirst(i == 1); // Index 0 is the date header.
                    item.setLast(i == items.size() - 1);
                }
            }
        }

        /**
         * Sorts only the flat items list; the history rows keep the order in which they were
         * built.
         */
        public void sortItems() {
            if (isSorted) {
                return;
            }
            isSorted = true;
            // Collections.sort is stable, so items with equal timestamps, such as header items
            // that all report Long.MAX_VALUE, keep their insertion order.
            Collections.sort(items, new Comparator<TimedItem>() {
                @Override
                public int compare(TimedItem lhs, TimedItem rhs) {
                    return compareItems(lhs, rhs);
                }
            });
        }

        /**
         * Date headers go first, then newer timestamps: with lhs at 2000 and rhs at 1000 the
         * difference is positive, so -1 puts lhs ahead.
         */
        public int compareItems(TimedItem lhs, TimedItem rhs) {
            if (TimedItem.isDateHeader(lhs)) return -1;
            if (TimedItem.isDateHeader(rhs)) return 1;
            long result = lhs.getTimestamp() - rhs.getTimestamp();
            if (result > 0) return -1;
            if (result == 0) return 0;
            return 1;
        }
    }

    /**
     * Group of footer items that always sorts last and shows every item as a footer view.
     */
    public static class FooterItemGroup extends ItemGroup {
        @Override
        public int getType() {
            return GroupPriority.GROUP_FOOTER;
        }

        @Override
        public int getViewType(int position) {
            return ItemViewType.ITEM_VIEW_TYPE_FOOTER;
        }
    }

    /**
     * Group of header items that always sorts first; each item's class chooses a persistent or
     * non-persistent header view.
     */
    public static class HeaderItemGroup extends ItemGroup {
        @Override
        public int getType() {
            return GroupPriority.GROUP_HEADER;
        }

        @Override
        public int getViewType(int position) {
            return items.get(position) instanceof PersistentHeaderItem
                    ? ItemViewType.ITEM_VIEW_TYPE_PERSISTENT_HEADER
                    : ItemViewType.ITEM_VIEW_TYPE_HEADER;
        }
    }

    /**
     * Represents an adapter item to be displayed only in association with other timed items.
     */
    public static class HeaderItem extends TimedItem {
        public final View view;
        public final long order;

        public HeaderItem(int order, View view) {
            super();
            // getTimestamp is called virtually here, so a HeaderItem computes Long.MAX_VALUE minus
            // order, while a FooterItem bases its order on its own Long.MIN_VALUE timestamp. For a
            // header with order 2, the sort key is Long.MAX_VALUE - 2.
            this.order = getTimestamp() - order;
            this.view = view;
        }

        public View getView() {
            return view;
        }

        @Override
        public long getTimestamp() {
            // The largest timestamp, so header items never sort after timed items and all headers
            // tie with each other.
            return Long.MAX_VALUE;
        }

        @Override
        public long getSortKey() {
            return order;
        }
    }

    /**
     * Represents a view item to be displayed only in association with other timed items.
     */
    public static class PersistentHeaderItem extends HeaderItem {
        public PersistentHeaderItem(int order, View view) {
            super(order, view);
        }
    }

    public static class StandardHeaderItem extends HeaderItem {
        public StandardHeaderItem(int order, View view) {
            super(order, view);
        }
    }

    /**
     * Represents a list item to be displayed only in association with other timed items.
     */
    public static class FooterItem extends HeaderItem {
        public FooterItem(int order, View view) {
            super(order, view);
        }

        @Override
        public long getTimestamp() {
            // The smallest timestamp, so footer items tie with each other and keep their insertion
            // order when sorted.
            return Long.MIN_VALUE;
        }
    }

    /**
     * Plain holder whose item view is a container that bindHeader and bindFooter fill with an
     * item's view.
     */
    public static class BasicViewHolder extends RecyclerView.ViewHolder {
        public BasicViewHolder(View view) {
            super(view);
        }
    }

    /**
     * A {@link RecyclerView.ViewHolder} to handle date strings.
     */
    public static class DateViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        // elaborated code for history item.
        @Whale
        public TextView secondaryView;
        @Whale
        public ImageView expandIcon;
        /**
         * Chooses the history arrow icons and, with isDownloadItem, makes the header's click state
         * depend on whether the group can expand.
         */
        @Whale
        public boolean isHistory = false;
        /**
         * When false, applyClickListener clears any listener, so a header that cannot expand does
         * not react to taps.
         */
        @Whale
        public boolean clickable = true;
        @Whale
        public boolean isDownloadItem = false;

        /**
         * A secondary text line means the two-line download layout and marks the holder as a
         * download holder; otherwise an expandable header only looks up the expand icon.
         */
        public DateViewHolder(View itemView, @Whale DateDividedAdapter adapter) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            if (adapter.hasSecondaryText()) {
                secondaryView = itemView.findViewById(R.id.secondary_text);
                expandIcon = itemView.findViewById(R.id.expanded);
                isDownloadItem = true;
            } else if (adapter.hasExpandableHeader()) {
                expandIcon = itemView.findViewById(R.id.expanded);
            }
        }

        public static void setHistoryState(DateViewHolder view, boolean isHistory, boolean isExpandable) {
            view.updateHistoryState(isHistory, isExpandable);
        }

        @Whale
        public final void updateHistoryState(boolean isHistory, boolean isExpandable) {
            this.isHistory = isHistory;
            if (isHistory || isDownloadItem) {
                this.clickable = isExpandable;
                setExpandIconVisible(isExpandable);
            } else {
                setExpandIconVisible(false);
            }
        }

        public static void setClickListener(DateViewHolder view, View.OnClickListener listener) {
            view.applyClickListener(listener);
        }

        @Whale
        private void applyClickListener(@Nullable View.OnClickListener listener) {
            if (clickable) {
                itemView.setOnClickListener(listener);
            } else {
                itemView.setOnClickListener(null);
            }
        }

        public static boolean isDownloadHolder(DateViewHolder holder) {
            return holder.isDownloadItem;
        }

        /**
         * The two-line layout is chosen whenever the secondary view was found in the constructor.
         */
        public void bindDate(Date date) {
            if (secondaryView != null) {
                bindDateWithSecondary(date);
            } else {
                NullUtil.assumeNonNull(titleView);
                bindDateSingle(date);
            }
        }

        @Whale
        public final void bindDateWithSecondary(Date date) {
            Calendar referencedDay = CalendarFactory.get();
            Calendar dateToShow = CalendarFactory.get();
            referencedDay.setTimeInMillis(System.currentTimeMillis());
            dateToShow.setTime(date);

            String displayedDay = null;
            if (CalendarUtils.isSameDay(referencedDay, dateToShow)) {
                displayedDay = titleView.getResources().getString(R.string.today);
            } else {
                // Moves the reference back one day, so the second check matches yesterday, in the
                // calendar sense, rather than the last 24 hours.
                referencedDay.add(Calendar.DATE, -1);
                if (CalendarUtils.isSameDay(referencedDay, dateToShow)) {
                    displayedDay = titleView.getResources().getString(R.string.yesterday);
                }
            }

            String formattedDate =
                    DateUtils.formatDateTime(titleView.getContext(), date.getTime(), DateUtils.FORMAT_ABBREV_MONTH |
                            DateUtils.FORMAT_ABBREV_WEEKDAY | DateUtils.FORMAT_SHOW_YEAR);

            if (displayedDay != null) {
                // Visibility is set back to visible because a recycled holder may have hidden the
                // title for an older date.
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(displayedDay);
                secondaryView.setText(formattedDate);
            } else {
                titleView.setVisibility(View.GONE);
                secondaryView.setText(formattedDate);
            }
        }

        @Whale
        public final void bindDateSingle(Date date) {
            Calendar referencedDay = CalendarFactory.get();
            Calendar dateToShow = CalendarFactory.get();
            referencedDay.setTimeInMillis(System.currentTimeMillis());
            dateToShow.setTime(date);

            String displayedDay = null;
            if (CalendarUtils.isSameDay(referencedDay, dateToShow)) {
                displayedDay = titleView.getResources().getString(R.string.today);
            } else {
                referencedDay.add(Calendar.DATE, -1);
                if (CalendarUtils.isSameDay(referencedDay, dateToShow)) {
                    displayedDay = titleView.getResources().getString(R.string.yesterday);
                }
            }

            String formattedDate =
                    DateUtils.formatDateTime(titleView.getContext(), date.getTime(), DateUtils.FORMAT_ABBREV_MONTH |
                            DateUtils.FORMAT_ABBREV_WEEKDAY | DateUtils.FORMAT_SHOW_YEAR);

            if (displayedDay != null) {
                titleView.setText(displayedDay + " - " + formattedDate);
                itemView.setContentDescription(displayedDay + ", " + formattedDate);
            } else {
                titleView.setText(formattedDate);
                itemView.setContentDescription(null);
            }
        }

        @Whale
        public void setExpandedState(boolean isExpanded) {
            if (expandIcon == null) {
                return;
            }
            if (isHistory) {
                expandIcon.setImageResource(
                        isExpanded ? R.drawable.dropdown_d_ic_arrow_history : R.drawable.dropdown_ic_arrow_history);
            } else if (isDownloadItem) {
                expandIcon.setImageResource(
                        isExpanded ? R.drawable.download_arrow_up : R.drawable.download_arrow_down);
            } else {
                expandIcon.setImageResource(
                        isExpanded ? R.drawable.dropdown_ic_arrow : R.drawable.dropdown_d_ic_arrow);
            }

            // Accessibility functionality to announce this header title as a button
            ViewCompat.setAccessibilityDelegate(itemView, new AccessibilityDelegateCompat() {
                @Override
                public void onInitializeAccessibilityNodeInfo(
                        @NonNull View host, @NonNull AccessibilityNodeInfoCompat info) {
                    super.onInitializeAccessibilityNodeInfo(host, info);
                    info.setClassName(Button.class.getName());
                    if (isDownloadHolder(DateViewHolder.this)) info.setHeading(true);
                }
            });

            ViewCompat.setStateDescription(
                    itemView, itemView.getContext().getString(isExpanded
                            ? R.string.accessibility_label_expanded : R.string.accessibility_label_shrinked));
        }

        @Whale
        public void setExpandIconVisible(boolean visibility) {
            if (expandIcon == null) {
                return;
            }
            expandIcon.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }

        @Whale
        public void setShortMargin(boolean isFirstItem) {
            ((ViewGroup.MarginLayoutParams) itemView.getLayoutParams())
                    .topMargin = itemView.getResources().getDimensionPixelSize(
                    isFirstItem ? R.dimen.download_item_date_item_top_short_margin
                            : R.dimen.download_item_date_item_top_margin);
        }
    }

    /**
     * Holder for subsection header rows, keeping a reference to the whole item view.
     */
    public static class SubsectionHeaderViewHolder extends RecyclerView.ViewHolder {
        public final View headerView;

        public SubsectionHeaderViewHolder(final View itemView) {
            super(itemView);
            headerView = itemView;
        }
        public View getHeaderView() {
            return headerView;
        }
    }

    /**
     * Clears the underlying model data and invalidates the data for this adapter, optionally calling notifyDataSetChanged.
     * @param notifyChanged Whether to notify that the data set has changed.
     */
    public void clear(boolean notifyChanged) {
        // Positions are reset before the groups are dropped, so items kept elsewhere do not keep
        // stale positions.
        itemCount = 0;
        for (ItemGroup group : groups) group.resetPositions();
        groups.clear();
        if (notifyChanged) notifyDataSetChanged();
    }

    /**
     * Removes only a header group; since headers always sort first, the first group is the one
     * checked.
     */
    public void removeFirstGroup() {
        if (!hasHeaderGroup()) return;

        groups.remove(groups.first());
        updateGroupOffsets();
        notifyDataSetChanged();
    }

    /**
     * Adds the footer group if it is not present yet.
     */
    public void addFooter() {
        // Guarded because a second footer group on the same epoch date would compare as equal and
        // be dropped by the set anyway.
        if (hasFooterGroup()) return;
        addGroup(new FooterItemGroup());
    }

    /**
     * A null or empty list removes the current header group. Otherwise the group is replaced with
     * one holding these items in the given order.
     */
    public void setHeaders(HeaderItem... items) {
        if (items == null || items.length == 0) {
            removeFirstGroup();
            return;
        }

        // Clear header group if exists.
        if (hasHeaderGroup()) groups.remove(groups.first());
        // The old header group must be gone first: a new one has the same type and epoch date, so
        // the set would treat it as a duplicate and keep the old one.
        ItemGroup group = new HeaderItemGroup();
        for (HeaderItem item : items) {
            group.addItem(item);
        }
        addGroup(group);
    }

    /**
     * Adds the group, renumbers every group and refreshes the whole list; a group equal to one
     * already present, by type and day, is not added.
     */
    public void addGroup(ItemGroup group) {
        groups.add(group);
        updateGroupOffsets();
        notifyDataSetChanged();
    }

    public void removeLastGroup() {
        if (!hasFooterGroup()) return;

        groups.remove(groups.last());
        updateGroupOffsets();
        notifyDataSetChanged();
    }

    /**
     * Drops a header group made only of persistent headers once it is the last group left, so the
     * list does not show headers over no content.
     */
    public void removeHeaderGroupIfOnly() {
        if (isFirstGroupPersistent() && groups.size() == 1) {
            removeFirstGroup();
        }
    }

    /**
     * True only when a header group exists and every row it reports is a persistent header.
     */
    public final boolean isFirstGroupPersistent() {
        if (!hasHeaderGroup()) return false;

        ItemGroup group = groups.first();
        for (int i = 0; i < group.getSize(); i++) {
            if (group.getViewType(i) != DateDividedAdapter.ItemViewType.ITEM_VIEW_TYPE_PERSISTENT_HEADER) return false;
        }
        return true;
    }

    /**
     * Removes an item by a TimedItem object representing some backing data.
     * @param item The TimedItem to be remove from the model.
     */
    public void removeItem(TimedItem item) {
        // Finds the group by the position stored at the last layout pass, so the item must have
        // been laid out since then.
        Pair<ItemGroup, Integer> itemLocation = findGroupAtPosition(item.getPosition());
        if (itemLocation == null) {
            Log.b(LOG_TAG, "Failed to find group for item during remove." + " Item position: " + item.getPosition()
                    + ", total size: " + this.itemCount);
            return;
        }
        ItemGroup group = itemLocation.first;
        group.removeItem(item);
        // A size of 1 is taken to mean only the date header is left, so the whole day group is
        // removed.
        if (group.getSize() == 1) groups.remove(group);
        removeHeaderGroupIfOnly();
        updateGroupOffsets();
        notifyDataSetChanged();
    }

    /**
     * In a history group, removes the item's whole row and returns every removed item. Other
     * groups remove just the item. Returns null when the stored position maps to no group.
     */
    @Whale
    public List<TimedItem> removeItemAndGetSiblings(TimedItem item) {
        Pair<ItemGroup, Integer> itemLocation = findGroupAtPosition(item.getPosition());
        if (itemLocation == null) {
            Log.b(LOG_TAG, "Failed to find group for item during remove." + " Item position: " + item.getPosition()
                    + ", total size: " + this.itemCount);
            return null;
        }
        ItemGroup group = itemLocation.first;
        List<TimedItem> removedItems = new ArrayList<>();
        List<TimedItem> groupItems = group.findGroupContaining(item);
        if (groupItems == null || groupItems.isEmpty()) removedItems.add(item);
        else
            removedItems.addAll(groupItems);

        group.removeItems(removedItems);
        if (group.getSize() == 1) groups.remove(group);
        // Unlike removeItem, this removes any header group that is left alone, persistent or not.
        if (hasHeaderGroup() && groups.size() == 1) removeFirstGroup();
        updateGroupOffsets();
        notifyDataSetChanged();

        return removedItems;
    }

    /**
     * Works because header groups have the lowest priority and always come first in the set.
     */
    public boolean hasHeaderGroup() {
        return !groups.isEmpty() && groups.first().getType() == GroupPriority.GROUP_HEADER;
    }

    public boolean hasFooterGroup() {
        return !groups.isEmpty() && groups.last().getType() == GroupPriority.GROUP_FOOTER;
    }

    @Override
    public final int getItemCount() {
        return itemCount;
    }

    /**
     * Each item goes into the first existing group on the same day; otherwise a new group is made
     * with a synthetic date header ahead of the item. Offsets are recomputed and the list
     * refreshed once, after all items.
     */
    public void addItems(List<? extends TimedItem> timedItems) {
        addItemsInternal:
        for (TimedItem item : timedItems) {
            Date date = new Date(item.getTimestamp());
            for (ItemGroup group : groups) {
                if (group.isSameDay(date)) {
                    group.addItem(item);
                    // The labeled continue moves on to the next input item as soon as a matching
                    // day group takes this one.
                    continue addItemsInternal;
                }
            }
            // createGroup may be overridden and may return a group whose history flag is already
            // set, which is needed for addItem to build rows.
            ItemGroup group = createGroup(item);
            DateHeaderTimedItem headerItem = new DateHeaderTimedItem(item.getTimestamp());
            TimedItem.setDateHeader(headerItem, true);
            // The download flag is set before any item is added, so collapsed size and header
            // handling already apply.
            if (hasSecondaryText()) group.setDownloadGroup(true);
            group.addItem(headerItem);
            group.addItem(item);
            // Added to the set directly rather than through addGroup, so renumbering and
            // notification happen only once after the loop.
            groups.add(group);
        }
        updateGroupOffsets();
        notifyDataSetChanged();
    }

    /**
     * Returns the group's day and the item at that position; the position must be inside
     * itemCount, since the group lookup has no empty case here.
     */
    public Pair<Date, TimedItem> getDateAndItem(int position) {
        Pair<ItemGroup, Integer> groupAndIndex = findGroupAtPosition(position);
        ItemGroup group = groupAndIndex.first;
        TimedItem matchingItem = group.getItem(groupAndIndex.second);
        return new Pair<>(ItemGroup.getDate(group), matchingItem);
    }

    @Whale
    public void onItemsCollapsed() {
    }

    /**
     * Toggles a date group and updates itemCount and the inserted or removed range in place
     * instead of renumbering all groups.
     */
    public final void onToggleGroup(
            Pair<ItemGroup, Integer> groupAndIndex, ItemGroup group, RecyclerView.ViewHolder holder, View view) {
        boolean isExpanding = !groupAndIndex.first.isExpanded();
        int countExpanding = 0;
        // The number of hidden rows is the full size minus the collapsed count, so it is read
        // while the group is still expanded.
        if (!isExpanding) {
            countExpanding = groupAndIndex.first.getSize() - group.getCollapsedCount();
        }
        groupAndIndex.first.setExpanded(isExpanding);
        ((DateViewHolder) holder).setExpandedState(isExpanding);
        // When expanding, the full size is known only after setExpanded. A group with 5 rows and a
        // collapsed count of 1 inserts 4 rows at groupOffset + 1.
        if (isExpanding) {
            countExpanding = groupAndIndex.first.getSize() - group.getCollapsedCount();
        }
        int groupOffset = getGroupOffset(groupAndIndex.first);
        if (isExpanding) {
            itemCount += countExpanding;
            notifyItemRangeInserted(groupOffset + group.getCollapsedCount(), countExpanding);
            // A collapsed download group ends with the item at index 1, so that item's last flag
            // follows the toggle and its row is redrawn.
            if (group.isDownloadGroup()) {
                // The item right after the date header is the last one shown while collapsed.
                group.getItem(1).setLast(false);
                notifyItemChanged(groupOffset + 1);
            }
        } else {
            itemCount -= countExpanding;
            notifyItemRangeRemoved(groupOffset + group.getCollapsedCount(), countExpanding);
            if (group.isDownloadGroup()) {
                group.getItem(1).setLast(true);
                notifyItemChanged(groupOffset + 1);
            } else if (group.isHistoryGroup()) {
                onItemsCollapsed();
            }
        }

        // Logs whether the user asked to show all rows or fewer rows for a date group.
        String eventName = isExpanding ? "date_showAll" : "date_showLess";
        WLogForAllAround.getInstance().logEvent("history", eventName, "tap");
    }

    @Override
    public long getItemId(int position) {
        // Adapters without stable ids report -1 for every position.
        if (!hasStableIds()) return -1L;

        Pair<Date, TimedItem> dateAndTimedItem = getDateAndItem(position);
        // Falls back to the day key if no item is found at that position.
        if (dateAndTimedItem.second == null) return computeDayKey(dateAndTimedItem.first);
        return dateAndTimedItem.second.getSortKey();
    }

    @Override
    public final int getItemViewType(int position) {
        Pair<ItemGroup, Integer> groupAndIndex = findGroupAtPosition(position);
        return groupAndIndex.first.getViewType(groupAndIndex.second);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view type returned by the groups maps to one factory method.
        switch (viewType) {
            case ItemViewType.ITEM_VIEW_TYPE_FOOTER:
                return createFooterViewHolder(parent);
            case ItemViewType.ITEM_VIEW_TYPE_HEADER:
            case ItemViewType.ITEM_VIEW_TYPE_PERSISTENT_HEADER:
                return createHeaderViewHolder(parent);
            case ItemViewType.ITEM_VIEW_TYPE_DATE:
                return createDateViewHolder(parent);
            case ItemViewType.ITEM_VIEW_TYPE_ITEM:
                return createItemViewHolder(parent);
            case ItemViewType.ITEM_VIEW_TYPE_SUBSECTION_HEADER:
                return createSubsectionHeaderViewHolder(parent);
        }
        // An unknown view type reaches this point and yields null.
        NullUtil.assumeNonNull(null);
        return null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The view type is read from the group directly, and the item comes from getDateAndItem
        // for the same position.
        Pair<ItemGroup, Integer> groupAndIndex = findGroupAtPosition(position);
        ItemGroup group = groupAndIndex.first;
        final int viewType = group.getViewType(groupAndIndex.second);
        Pair<Date, TimedItem> dateAndTimedItem = getDateAndItem(position);
        switch (viewType) {
            case ItemViewType.ITEM_VIEW_TYPE_FOOTER:
                bindFooter(holder, (FooterItem) dateAndTimedItem.second);
                return;
            case ItemViewType.ITEM_VIEW_TYPE_HEADER:
            case ItemViewType.ITEM_VIEW_TYPE_PERSISTENT_HEADER:
                bindHeader(holder, (HeaderItem) dateAndTimedItem.second);
                return;
            case ItemViewType.ITEM_VIEW_TYPE_DATE:
                DateDividedAdapter.DateViewHolder dateHolder = (DateViewHolder) holder;

                // Bind date for header item.
                dateHolder.bindDate(dateAndTimedItem.first);

                // update history state
                Pair<ItemGroup, Integer> groupAndIndex2 = findGroupAtPosition(position);
                ItemGroup matchingGroup = groupAndIndex2.first;
                // The header can expand only when the group has more than two rows, so collapsing
                // would hide at least one.
                DateViewHolder.setHistoryState(dateHolder, group.isHistoryGroup(),
                        groupAndIndex2.first.getRowCount() > 2);
                // The listener keeps the group and index found at bind time, so the toggle acts on
                // the group this holder was last bound to.
                DateViewHolder.setClickListener(dateHolder, view -> {
                            onToggleGroup(groupAndIndex2, group, holder, view);
                        });
                dateHolder.setExpandedState(matchingGroup.isExpanded());
                // The short or normal top margin is applied only for date items without sub items;
                // position 0 gets the short one.
                if (!dateAndTimedItem.second.hasSubItems()) {
                    dateHolder.setShortMargin(position == 0);
                }
                return;
            case ItemViewType.ITEM_VIEW_TYPE_SUBSECTION_HEADER:
                bindSubsectionHeader((SubsectionHeaderViewHolder) holder, dateAndTimedItem.second);
                return;
            case ItemViewType.ITEM_VIEW_TYPE_ITEM:
                // Items with sub items are bound with their whole history row; others use the
                // plain bindItem path.
                if (dateAndTimedItem.second.hasSubItems()){
                    bindTimedItem(holder, dateAndTimedItem.second, getSubItems(position));
                } else {
                    bindItem(holder, dateAndTimedItem.second);
                }
                return;
        }
    }

    @Whale
    public final List<TimedItem> getSubItems(int position) {
        for (ItemGroup group : groups) {
            if (position >= group.getSize()) {
                position -= group.getSize();
            } else {
                return group.getGroupItems(position);
            }
        }
        return null;
    }

    /**
     * Numbers every group from 0 in set order. A header group of size 2 followed by a date group
     * of size 4 gives offsets 0 and 2 and an itemCount of 6.
     */
    public final void updateGroupOffsets() {
        itemCount = 0;
        for (ItemGroup group : groups) {
            group.resetPositions();
            group.assignOffsets(itemCount);
            itemCount += group.getSize();
        }
    }

    /**
     * Subtracts each group's size until the position falls inside one group. With sizes 2 and 4,
     * position 3 maps to the second group at index 1.
     */
    public Pair<ItemGroup, Integer> findGroupAtPosition(int position) {
        for (ItemGroup group : groups) {
            if (position >= group.getSize()) {
                position -= group.getSize();
            } else {
                return new Pair<>(group, position);
            }
        }
        // A position past the last group reaches this point and yields null.
        NullUtil.assumeNonNull(null);
        return null;
    }

    @Whale
    public int getGroupOffset(ItemGroup group) {
        int offset = 0;
        for (ItemGroup currentGroup : groups) {
            if (currentGroup == group) {
                break;
            }
            offset += currentGroup.getSize();
        }
        return offset;
    }

    @Whale
    public boolean hasSecondaryText() {
        return false;
    }

    @Whale
    public boolean hasExpandableHeader() {
        return false;
    }

    public boolean shouldCollapseItem(TimedItem item) {
        return false;
    }

    // View factory functions that may be customized by subclasses.
    public abstract int getItemLayoutId();

    /**
     * Inflates the container that bindHeader fills with the header item's own view.
     */
    public BasicViewHolder createHeaderViewHolder(ViewGroup parent) {
        return new BasicViewHolder(LayoutInflater.from(parent.getContext())
                                           .inflate(R.layout.date_divided_adapter_header_view_holder, parent, false));
    }

    /**
     * The layout must contain the title view and, when the adapter's flags ask for them, the
     * secondary text and expand icon.
     */
    public DateViewHolder createDateViewHolder(ViewGroup parent) {
        return new DateViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false), this);
    }

    // Template functions that must be implemented by subclasses.
    public abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent);

    public abstract void bindItem(RecyclerView.ViewHolder holder, TimedItem timedItem);

    /**
     * Override point for new day groups; the default is a plain group dated at the item's
     * timestamp.
     */
    @Whale
    public ItemGroup createGroup(TimedItem timedItem) {
        return new ItemGroup(timedItem.getTimestamp());
    }

    /**
     * A View can have only one parent, so the item's view is removed from any earlier container
     * before it is added here, and the holder's old child is cleared first.
     */
    public void bindHeader(RecyclerView.ViewHolder holder, HeaderItem item) {
        BasicViewHolder basicViewHolder = (BasicViewHolder) holder;
        View view = item.getView();
        // Remove from any existing parent that may previously have had this view.
        ((ViewGroup) basicViewHolder.itemView).removeAllViews();
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        ((ViewGroup) basicViewHolder.itemView).addView(view);
    }

    /**
     * Hook for binding an item together with the other items of its history row; empty by default.
     */
    @Whale
    public void bindTimedItem(RecyclerView.ViewHolder holder, TimedItem timedItem, List<TimedItem> items) {
        //To be implemented by subclass
    }

    /**
     * Default returns null; adapters that use subsection header rows supply their own holder.
     */
    public SubsectionHeaderViewHolder createSubsectionHeaderViewHolder(ViewGroup parent) {
        NullUtil.assumeNonNull(null);
        return null;
    }

    public void bindSubsectionHeader(SubsectionHeaderViewHolder viewHolder, TimedItem timedItem) {
        //To be implemented by subclass
    }

    /**
     * Default returns null; adapters that add footer items supply their own holder.
     */
    public BasicViewHolder createFooterViewHolder(ViewGroup parent) {
        NullUtil.assumeNonNull(null);
        return null;
    }

    /**
     * Same reparenting steps as bindHeader, so one footer view can move between recycled holders.
     */
    public void bindFooter(RecyclerView.ViewHolder holder, FooterItem item) {
        BasicViewHolder basicViewHolder = (BasicViewHolder) holder;
        View view = item.getView();
        // Remove from any existing parent that may previously have had this view.
        ((ViewGroup) basicViewHolder.itemView).removeAllViews();
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        ((ViewGroup) basicViewHolder.itemView).addView(view);
    }
}
