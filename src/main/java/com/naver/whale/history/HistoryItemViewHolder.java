/*
 * Binds one history entry to its row view. The holder passes the item, any group sub-items and the
 * group flag on to the row. It then picks the container background and divider visibility from two
 * boolean flags on the item.
 */
package com.naver.whale.history;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import gen.base_module.R;

import java.util.List;

import org.chromium.chrome.browser.history.HistoryItem;
import org.chromium.components.browser_ui.widget.DateDividedAdapter;
import org.chromium.components.browser_ui.widget.selectable_list.SelectionDelegate;

/**
 * {@link RecyclerView.ViewHolder} for showing a history item.
 */
public class HistoryItemViewHolder extends RecyclerView.ViewHolder {

    public final HistoryItemViewWhale whaleItemView;
    public final LinearLayout containerLayout;
    public final View divider;

    /**
     * @param selectionDelegate The delegate that will handle the selection for this view holder.
     */
    public HistoryItemViewHolder(@NonNull View itemView, SelectionDelegate<HistoryItem> selectionDelegate) {
        super(itemView);
        // The row must be a HistoryItemViewWhale; any other view type makes this cast throw a
        // ClassCastException.
        whaleItemView = (HistoryItemViewWhale) itemView;
        whaleItemView.setSelectionDelegate(selectionDelegate);
        containerLayout = whaleItemView.findViewById(R.id.layout_container_bg);
        divider = whaleItemView.findViewById(R.id.divider);
    }

    /**
     * @param item The {@link HistoryItem} that is represented by this element.
     * @param subItems The list of sub {@link DateDividedAdapter.TimedItem}s that reside within the group.
     */
    public void bind(HistoryItem item, @Nullable List<DateDividedAdapter.TimedItem> subItems, boolean isGroupItem) {
        whaleItemView.setItem(item);
        // The sub-item setters run only for a non-null list, and the count passed is that list's
        // size.
        if (subItems != null) {
            whaleItemView.setSubItems(subItems);
            whaleItemView.setSubItemCount(subItems.size());
        }
        whaleItemView.setOnSelection(isGroupItem);
        // There are four cases from i() and k(): both true gives the single background and i()
        // alone the first background, each with the divider hidden; k() alone gives the last
        // background and neither gives the default, each showing the divider.
        if (item.i() && item.k()) {
            containerLayout.setBackgroundResource(R.drawable.history_item_single_bg);
            divider.setVisibility(View.GONE);
        } else if (item.i()) {
            containerLayout.setBackgroundResource(R.drawable.history_item_first_bg);
            divider.setVisibility(View.GONE);
        } else if (item.k()) {
            containerLayout.setBackgroundResource(R.drawable.history_item_last_bg);
            divider.setVisibility(View.VISIBLE);
        } else {
            containerLayout.setBackgroundResource(R.drawable.history_item_default_bg);
            divider.setVisibility(View.VISIBLE);
        }
    }

}
