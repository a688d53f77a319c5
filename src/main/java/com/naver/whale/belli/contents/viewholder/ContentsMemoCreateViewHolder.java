/*
 * Holds the row's item divider and sends taps on the whole row to the given listener; bind only
 * recolours that divider.
 */
package com.naver.whale.belli.contents.viewholder;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import gen.base_module.R;

public class ContentsMemoCreateViewHolder extends RecyclerView.ViewHolder {
    public View dividerView;

    public ContentsMemoCreateViewHolder(View itemView, View.OnClickListener onItemClickListener) {
        super(itemView);
        dividerView = itemView.findViewById(R.id.itemDivider);

        itemView.setOnClickListener(onItemClickListener);
    }

    public void bind() {
        // The line colour is looked up through the item view's context each time the row is bound.
        dividerView.setBackgroundColor(ContextCompat.getColor(super.itemView.getContext(), R.color.scrapbook_line_color_2));
    }
}
