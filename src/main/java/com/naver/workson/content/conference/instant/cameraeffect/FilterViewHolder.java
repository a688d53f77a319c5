/*
 * Row holder for the filter list. On top of the base setup, it keeps the owning fragment, the view
 * type chosen by the adapter, and the image, icon and name views that FilterAdapter.bindItem
 * fills. It also makes the name label visible.
 */
package com.naver.workson.content.conference.instant.cameraeffect;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.ViewIds;

public final class FilterViewHolder extends BackgroundViewHolder {
    public final WhaleOnCameraFilterFragment fragment;
    public final int viewType;
    public final ImageView imageView;
    public final ImageView iconView;
    public final TextView nameView;

    public FilterViewHolder(WhaleOnCameraFilterFragment whaleOnCameraFilterFragment, View itemView, int viewType, FilterClickListener filterClickListener) {
        super(filterClickListener, itemView);
        fragment = whaleOnCameraFilterFragment;
        this.viewType = viewType;
        imageView = itemView.findViewById(ViewIds.image);
        iconView = itemView.findViewById(ViewIds.icon);
        nameView = itemView.findViewById(ViewIds.name);
        nameView.setVisibility(View.VISIBLE);
    }
}
