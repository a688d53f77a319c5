/*
 * Holds the views for the add tile (view type 0). The base constructor inflates this holder's icon
 * layout into the tile, and this holder keeps the icon view and a tint list that the adapter
 * applies to the icon drawable on each full bind.
 */
package com.naver.workson.content.conference.instant.cameraeffect;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import unnamed.ColorResourceIds;
import androidx.core.content.ContextCompat;
import unnamed.LayoutResources;
import unnamed.ViewIds;

public final class AddBackgroundViewHolder extends VirtualBackgroundViewHolder {

    public final WhaleOnVirtualBackgroundFragment fragment;
    public final ImageView icon;
    public final ColorStateList tintList;

    public AddBackgroundViewHolder(WhaleOnVirtualBackgroundFragment fragment, View view, BackgroundClickListener selectListener) {
        super(selectListener, view);
        this.fragment = fragment;
        this.icon = view.findViewById(ViewIds.icon);

        Context context = view.getContext();
        // The tint list is resolved once per holder, so each bind can tint a mutated drawable
        // without another resource lookup.
        tintList = ContextCompat.getColorStateList(context, ColorResourceIds.works_on_virtual_background_add_tint);

    }

    @Override
    public final int getLayoutResource() {
        return LayoutResources.works_on_background_icon_item;
    }
}
