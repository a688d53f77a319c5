/*
 * Holds the views for a built-in background tile. The base constructor inflates the asset item
 * layout, and this holder keeps its image and label views plus the view type it was created for,
 * which the adapter checks to decide how to fill them.
 */
package com.naver.workson.content.conference.instant.cameraeffect;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.LayoutResources;
import unnamed.ViewIds;

public final class AssetBackgroundViewHolder extends VirtualBackgroundViewHolder {

    public final WhaleOnVirtualBackgroundFragment fragment;
    public final ImageView icon;
    public final TextView label;
    public final int type;

    public AssetBackgroundViewHolder(WhaleOnVirtualBackgroundFragment fragment, View view, int type, BackgroundClickListener selectListener) {
        super(selectListener, view);
        this.fragment = fragment;
        this.icon = view.findViewById(ViewIds.image);
        this.label = view.findViewById(ViewIds.label);
        this.type = type;
    }

    @Override
    public final int getLayoutResource() {
        return LayoutResources.works_on_background_asset_item;
    }
}
