/*
 * Holds a settings row built from resource ids rather than from a model object. bind sets an
 * optional icon and a title string, and the click listener is set once at construction.
 */
package com.naver.whale.belli.setting.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import gen.base_module.R;

public class SettingMigrateContentsViewHolder {

    public View itemView;
    public ImageView iconView;
    public TextView titleView;

    public SettingMigrateContentsViewHolder(View itemView, View.OnClickListener listener) {
        this.itemView = itemView;
        this.iconView = itemView.findViewById(R.id.contentsIcon);
        this.titleView = itemView.findViewById(R.id.categoryName);

        itemView.setOnClickListener(listener);
    }

    public void bind(@DrawableRes int iconResId, @StringRes int titleResId) {
        // A zero icon id means no icon: the drawable is cleared and the view is set to GONE, which
        // takes it out of layout. A non-zero id sets the icon and makes the view visible again,
        // which matters when a row that had no icon is bound again.
        if (iconResId == 0) {
            iconView.setImageDrawable(null);
            iconView.setVisibility(View.GONE);
        } else {
            iconView.setImageResource(iconResId);
            iconView.setVisibility(View.VISIBLE);
        }
        titleView.setText(titleResId);
    }

}
