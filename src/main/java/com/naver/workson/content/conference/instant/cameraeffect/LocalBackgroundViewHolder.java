/*
 * Holds the views for a tile that shows a locally stored background image. The whole tile uses the
 * select listener, while the inherited delete button gets the delete listener.
 */
package com.naver.workson.content.conference.instant.cameraeffect;

import android.view.View;
import android.widget.ImageView;

import unnamed.LayoutResources;
import unnamed.ViewIds;

public final class LocalBackgroundViewHolder extends VirtualBackgroundViewHolder {

    public final WhaleOnVirtualBackgroundFragment fragment;
    public final ImageView image;

    public LocalBackgroundViewHolder(WhaleOnVirtualBackgroundFragment fragment, View view, BackgroundClickListener selectListener, BackgroundClickListener deleteListener) {
        super(selectListener, view);
        this.fragment = fragment;
        this.image = view.findViewById(ViewIds.image);
        // The base constructor finds deleteButton, so the listener can only be attached after
        // super has run.
        this.deleteButton.setOnClickListener(deleteListener);
    }

    @Override
    public final int getLayoutResource() {
        return LayoutResources.works_on_background_asset_item;
    }
}
