/*
 * Binds a category row that shows only a name and a divider. The constructor looks up the views
 * and keeps the click listener. Each bind call then sets tags, colours and the name, and uses the
 * mode value to decide whether the name looks enabled and whether the row can be selected and
 * clicked.
 */
package com.naver.whale.belli.category.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.belli.category.model.CategoryItem;

import gen.base_module.R;

import java.util.List;

public class CategoryAllOrUnassignedViewHolder extends RecyclerView.ViewHolder {
    /**
     * Kept so bind can reattach the listener after a mode that detached it.
     */
    public View.OnClickListener clickListener;
    public TextView nameText;
    public View dividerView;

    public CategoryAllOrUnassignedViewHolder(View itemView, View.OnClickListener listener) {
        super(itemView);
        nameText = itemView.findViewById(R.id.categoryName);
        dividerView = itemView.findViewById(R.id.itemDivider);

        itemView.setOnClickListener(listener);
        clickListener = listener;
    }

    public void bind(CategoryItem item, int position, boolean isSelected, int mode, List<Object> payloads) {
        // The item and its adapter position are stored as tags so code holding the view can read
        // back which row it is.
        itemView.setTag(item);
        itemView.setTag(R.id.scrapbook_category_item_position, position);

        nameText.setTextColor(ContextCompat.getColorStateList(itemView.getContext(), R.color.scrapbook_main_text_with_selected_selector));
        dividerView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.scrapbook_line_color_2));

        nameText.setText(item.getDisplayName());
        // In modes 1 and 2 the all and unassigned categories are shown disabled, while other items
        // stay enabled; every other mode enables the name.
        if (mode == 1) {
            if (CategoryItem.isAllCategory(item) || CategoryItem.isUnassignedCategory(item)) {
                nameText.setEnabled(false);
            } else {
                nameText.setEnabled(true);
            }
        } else if (mode == 2) {
            if (CategoryItem.isAllCategory(item) || CategoryItem.isUnassignedCategory(item)) {
                nameText.setEnabled(false);
            } else {
                nameText.setEnabled(true);
            }
        } else {
            nameText.setEnabled(true);
        }

        // Only modes 0 and 4 show selection and respond to clicks. Other modes clear both, so a
        // recycled holder does not keep the state it had before.
        if (mode == 0 || mode == 4) {
            itemView.setSelected(isSelected);
            itemView.setOnClickListener(clickListener);
        } else {
            itemView.setSelected(false);
            itemView.setOnClickListener(null);
        }
    }
}
