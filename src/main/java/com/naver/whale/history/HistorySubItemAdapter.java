package com.naver.whale.history;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.util.WhaleAccessibilityUtils;

import gen.base_module.R;

import java.util.ArrayList;
import java.util.List;

import org.chromium.chrome.browser.history.HistoryItem;
import org.chromium.components.browser_ui.widget.DateDividedAdapter;

/**
 * An adapter which shows a list of history sub items.
 */
public class HistorySubItemAdapter extends RecyclerView.Adapter<HistorySubItemAdapter.HistorySubItemViewHolder> {

    /**
     * Starts empty so getItemCount works before setItems is called.
     */
    public List<DateDividedAdapter.TimedItem> items = new ArrayList<>();

    /**
     * Inflates the subitem view layout.
     */
    @Override
    @NonNull
    public HistorySubItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_sub_item_view_whale, parent, false);
        return new HistorySubItemViewHolder(view);
    }

    /**
     * Binds the specified item to this ViewHolder.
     */
    @Override
    public void onBindViewHolder(HistorySubItemViewHolder holder, int position) {
        // Every entry must be a HistoryItem; any other TimedItem throws ClassCastException.
        holder.bind((HistoryItem) items.get(position));
    }

    /**
     * @param items The set of {@link DateDividedAdapter.TimedItem}s to be represented as subitems.
     */
    public void setItems(final List<DateDividedAdapter.TimedItem> items) {
        // Keeps the caller's list rather than a copy and sends no change notification, so the
        // caller refreshes the view. Items must not be null, since getItemCount reads its size.
        this.items = items;
    }

    /**
     * @return The number of items in this adapter.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * {@link RecyclerView.ViewHolder} for showing a grouped history item.
     */
    public static class HistorySubItemViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;
        public final TextView domainView;

        public HistorySubItemViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            domainView = itemView.findViewById(R.id.domain);
        }

        /**
         * @param item The {@link HistoryItem} that's being displayed.
         */
        public void bind(HistoryItem item) {
            // With a non-empty t(), both title and domain go through getHighlightedText with the
            // highlight colour; otherwise both are set as plain text.
            if (!TextUtils.isEmpty(item.t())) {
                titleView.setText(HistoryItemViewWhale.highlightMatches(
                        itemView.getContext().getColor(R.color.history_text_highlight_color),
                        item.g(), item.t()));
                domainView.setText(HistoryItemViewWhale.highlightMatches(
                        itemView.getContext().getColor(R.color.history_text_highlight_color),
                        item.u().getSpec(), item.t()));
            } else {
                titleView.setText(item.g());
                domainView.setText(item.u().getSpec());
            }
            WhaleAccessibilityUtils.setAsButton(itemView);
            // The description is g() alone, the same value shown as the title; a click calls v()
            // on the item.
            itemView.setContentDescription(item.g());
            itemView.setOnClickListener((v) -> item.v());
        }
    }
}
