/*
 * Feeds the camera filter list into a RecyclerView. Each FilterData's type becomes the row's view
 * type, and onCreateViewHolder passes it into a FilterViewHolder whose clicks go to the fragment's
 * filterObserver. Both bind entry points end in bindItem. It tags the row with its FilterData so
 * the click listener can find it, and sets the name. It then either toggles only the selection
 * border or redraws the whole thumbnail before setting the border.
 */
package com.naver.workson.content.conference.instant.cameraeffect;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.naver.workson.utils.WhaleOnImageUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.DrawableIds;
import unnamed.LayoutResources;
import unnamed.ViewIds;

public final class FilterAdapter extends RecyclerView.Adapter {
    public final List filterList;
    public final WhaleOnCameraFilterFragment fragment;

    public FilterAdapter(WhaleOnCameraFilterFragment whaleOnCameraFilterFragment, ArrayList filters) {
        fragment = whaleOnCameraFilterFragment;
        filterList = filters;
    }

    @Override
    public final int getItemCount() {
        return filterList.size();
    }

    @Override
    public final int getItemViewType(final int position) {
        // The type travels into the holder. bindItem draws type 0 as a placeholder tile and loads
        // an asset thumbnail for any other type.
        return ((FilterData) filterList.get(position)).type;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // An empty payload list makes bindItem do a full redraw.
        bindItem((FilterViewHolder) holder, position, Collections.EMPTY_LIST);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        bindItem((FilterViewHolder) holder, position, payloads);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutResources.works_on_background_root_item, parent, false);
        WhaleOnCameraFilterFragment whaleOnCameraFilterFragment = this.fragment;
        FilterClickListener filterClickListener = whaleOnCameraFilterFragment.filterObserver;
        return new FilterViewHolder(whaleOnCameraFilterFragment, view, viewType, filterClickListener);
    }

    public final void bindItem(FilterViewHolder holder, int position, List payloads) {
        View borderView = holder.roundedBorderView;
        // The item comes from the fragment's filters list, while getItemCount uses filterList. The
        // two lists must therefore have the same size and order.
        FilterData filterData = this.fragment.filters.get(position);
        WhaleOnCameraFilterFragment filterFragment = holder.fragment;
        ImageView imageView = holder.imageView;
        ImageView iconView = holder.iconView;
        // FilterClickListener reads this tag to learn which filter the tapped row shows.
        holder.itemView.setTag(ViewIds.works_on_list_view_filter_data, filterData);
        holder.nameView.setText(filterData.filterName);
        // A payload of 1 means only the selection changed. The border is toggled and the thumbnail
        // is left as it is, so the image is not reloaded.
        if (payloads.contains(1)) {
            borderView.setVisibility(filterFragment.selectedFilter == filterData ? View.VISIBLE : View.GONE);
            return;
        }
        // Type 0 rows show a gray rounded background with the none icon at full opacity.
        if (holder.viewType == 0) {
            iconView.setVisibility(View.VISIBLE);
            imageView.setImageResource(DrawableIds.works_on_virtual_back_gray_rounded_bg);
            iconView.setImageResource(DrawableIds.works_on_ic_none);
            iconView.setAlpha(1.0f);
        } else {
            // Other rows hide and clear the icon, because a recycled holder may have shown it for
            // a type 0 row.
            iconView.setVisibility(View.GONE);
            iconView.setImageDrawable(null);
            // The asset path is turned into a URI Glide can load. An empty result clears the image
            // so a recycled row does not keep an old thumbnail.
            String path = WhaleOnImageUtils.getAssetUriForGlide(filterData.assetPath);
            if (TextUtils.isEmpty(path) == false) {
                if (TextUtils.isEmpty(path) == false) {
                    final Context context = imageView.getContext();
                    // Glide loads the image asynchronously into the view, using its automatic disk
                    // cache strategy.
                    Glide.with(context).asDrawable().load(path).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imageView);
                }
            } else {
                imageView.setImageDrawable(null);
            }
        }
        borderView.setVisibility(filterFragment.selectedFilter == filterData ? View.VISIBLE : View.GONE);

    }
}
