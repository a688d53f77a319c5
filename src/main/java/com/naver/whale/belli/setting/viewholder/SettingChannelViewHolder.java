/*
 * Holds a settings row that shows a menu item's display name, with the icon view always hidden.
 * bind tags the row with its item so the click listener set at construction can tell which item
 * was tapped.
 */
package com.naver.whale.belli.setting.viewholder;

import android.view.View;
import android.widget.TextView;

import com.naver.whale.belli.category.model.ScrapbookMenuItemBase;

import gen.base_module.R;

public class SettingChannelViewHolder {

    public View itemView;
    public View iconView;
    public TextView titleView;

    public SettingChannelViewHolder(View itemView, View.OnClickListener listener) {
        this.itemView = itemView;
        this.iconView = itemView.findViewById(R.id.contentsIcon);
        this.titleView = itemView.findViewById(R.id.categoryName);

        // The icon is hidden once here, and bind never shows it again.
        iconView.setVisibility(View.GONE);

        itemView.setOnClickListener(listener);
    }

    public void bind(ScrapbookMenuItemBase item) {
        itemView.setTag(R.id.scrapbook_setting_item, item);
        titleView.setText(item.getDisplayName());
    }

}
