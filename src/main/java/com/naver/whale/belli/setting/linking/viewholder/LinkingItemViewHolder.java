/*
 * Wraps one inflated linking row and looks up its title and switch once, in the constructor. Each
 * bind fills both views from a LinkingItem. It also stores the position and the item as tags on
 * the row, so the click listener given at construction can get them back from the clicked view.
 */
package com.naver.whale.belli.setting.linking.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.naver.whale.belli.setting.linking.model.LinkingItem;

import gen.base_module.R;

public class LinkingItemViewHolder {

    public View itemView;
    public TextView titleView;
    public SwitchCompat switchView;

    public LinkingItemViewHolder(View itemView, View.OnClickListener listener) {
        this.itemView = itemView;
        this.titleView = itemView.findViewById(R.id.switchText);
        this.switchView = itemView.findViewById(R.id.switchLinked);

        itemView.setOnClickListener(listener);
    }

    public void bind(int position, LinkingItem item) {
        // The tags are written on every bind because the same row view may be bound again to
        // another position and item.
        itemView.setTag(R.id.scrapbook_setting_channel_linking_item_position, position);
        itemView.setTag(R.id.scrapbook_setting_channel_linking_item, item);

        titleView.setText(item.getLinkingUiText());
        // The title is disabled, and so greyed out, whenever linking is off, matching the switch
        // state.
        titleView.setEnabled(item.isLinking());
        switchView.setChecked(item.isLinking());
    }
}
