/*
 * Holds the keyword text and delete button of one search history row. The row and delete click
 * listeners are attached once, at construction. Each bind puts a new item's text and color on the
 * row and stores the item as the tag on both clickable views. A listener receives only the view
 * that was clicked, so it can read that tag to learn which keyword was tapped.
 */
package com.naver.whale.belli.search.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.belli.search.model.SearchHistoryViewItem;

import gen.base_module.R;

public class SearchHistoryViewHolder extends RecyclerView.ViewHolder {
    public TextView keywordView;
    public View deleteView;

    public SearchHistoryViewHolder(View itemView,
                                   View.OnClickListener itemViewClickListener,
                                   View.OnClickListener deleteViewClickListener) {
        super(itemView);

        // Both lookups run once per holder, so bind can reuse the views without searching the row
        // again.
        keywordView = (TextView) itemView.findViewById(R.id.keyword);
        deleteView = itemView.findViewById(R.id.delete_history);

        itemView.setOnClickListener(itemViewClickListener);
        deleteView.setOnClickListener(deleteViewClickListener);
    }

    /**
     * Overwrites the text, color and tags every time, so a holder reused for a different item
     * shows nothing left over from the previous one.
     */
    public void bind(SearchHistoryViewItem item) {
        keywordView.setText(item.getKeyword());
        keywordView.setTextColor(ContextCompat.getColor(super.itemView.getContext(),
                R.color.instant_panel_item_text_color));

        // itemView
        itemView.setTag(item);
        // delete history
        deleteView.setTag(item);
    }
}
