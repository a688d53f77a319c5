/*
 * Shared base for list row holders. It finds the selection border and delete views and hides the
 * delete view. It also inflates the asset item layout into the row's stub and sends clicks
 * anywhere on the row to the given listener.
 */
package com.naver.workson.content.conference.instant.cameraeffect;

import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.RecyclerView;
import unnamed.LayoutResources;
import unnamed.ViewIds;

public abstract class BackgroundViewHolder extends RecyclerView.ViewHolder {
    public final View deleteView;
    public final View roundedBorderView;

    public BackgroundViewHolder(View.OnClickListener onClickListener, View parentView) {
        super(parentView);
        roundedBorderView = parentView.findViewById(ViewIds.rounded_border);
        deleteView = parentView.findViewById(ViewIds.delete);
        deleteView.setVisibility(View.GONE);
        ViewStub viewStub = (ViewStub) parentView.findViewById(ViewIds.stub_background_content);
        viewStub.setLayoutResource(LayoutResources.works_on_background_asset_item);
        viewStub.inflate();
        parentView.setOnClickListener(onClickListener);
    }
}
