/*
 * Feeds the virtual background picker list. getItemViewType takes each item's type,
 * onCreateViewHolder maps it to an add, built-in or local holder, and both bind overloads route to
 * bindBackground. The item count comes from the items field, but binding reads
 * fragment.backgroundItems, so the two must hold the same entries in the same order. When the
 * payloads contain 1, the bind only updates the selection border, comparing the item with the
 * fragment's selectedData by reference. Any other bind also reloads the image.
 */
package com.naver.workson.content.conference.instant.cameraeffect;

import androidx.recyclerview.widget.RecyclerView;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.naver.workson.utils.WhaleOnImageUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.LayoutResources;
import unnamed.StringResourceIds;
import unnamed.ViewIds;

public final class VirtualBackgroundAdapter extends RecyclerView.Adapter {

    /**
     * This is the very list passed to the constructor, not a copy, and it is read only for the
     * count and the view types.
     */
    public final List items;
    public final WhaleOnVirtualBackgroundFragment fragment;

    public VirtualBackgroundAdapter(WhaleOnVirtualBackgroundFragment fragment, ArrayList items) {

        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {

        // The item's type becomes the view type, so RecyclerView only reuses a holder for items of
        // the same type, which keeps the casts in bindBackground valid.
        return ((VirtualBackgroundData) items.get(position)).getType();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The full bind passes an empty payload list, so bindBackground takes the path that loads
        // images.
        bindBackground((VirtualBackgroundViewHolder) holder, position, Collections.<Object>emptyList());
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position, List payloads) {
        // Payloads from partial change notifications arrive here, and bindBackground only looks
        // for the value 1 among them.
        bindBackground((VirtualBackgroundViewHolder) holder, position, payloads);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every branch inflates the same root item layout, and the holder's getLayoutResource then
        // fills its content stub with the layout for its type.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutResources.works_on_background_root_item, parent, false);
            return new AddBackgroundViewHolder(fragment, view, fragment.selectListener);
        }

        // types 1, 3, 4 and 5 are built-in backgrounds, anything else is a local image
        if (viewType == 1
                || viewType == 3
                || viewType == 4
                || viewType == 5) {

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutResources.works_on_background_root_item, parent, false);
            return new AssetBackgroundViewHolder(fragment, view, viewType, fragment.selectListener);
        }

        // Turning off clipping on the list lets child tiles draw beyond their own bounds.
        parent.setClipChildren(false);
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutResources.works_on_background_root_item, parent, false);
        return new LocalBackgroundViewHolder(fragment, view, fragment.selectListener, fragment.deleteListener);
    }

    public final void bindBackground(VirtualBackgroundViewHolder _holder, int position, List payloads) {
        // The type comes from the stored data and selects which cast below is made. Type 2 binds a
        // local image, and any type not listed leaves the holder unchanged.
        int type = ((VirtualBackgroundData) fragment.backgroundItems.get(position)).getType();
        if (type == 0) {
            final AddBackgroundViewHolder holder =
                    (AddBackgroundViewHolder) _holder;
            IconData data = (IconData) fragment.backgroundItems.get(position);
            WhaleOnVirtualBackgroundFragment fragment = holder.fragment;
            final ImageView icon = holder.icon;

            // Stores the bound item on the tile view, replacing whatever a recycled holder
            // carried.
            holder.itemView.setTag(ViewIds.works_on_list_view_virtual_data, data);
            // payload 1 only refreshes the selection border
            if (payloads.contains(1)) {
                // Only an icon item whose own type field is 0 can show the border, and only when
                // it is the fragment's selectedData; every other icon item hides it.
                if (data.type == 0) {
                    holder.setBorderVisible(fragment.selectedData == data);
                } else {
                    holder.setBorderVisible(false);
                }
            } else {
                // getDrawable can return null, and in that case the icon is cleared so a recycled
                // holder does not show an old image.
                Drawable icDrawable = icon.getContext().getDrawable(data.iconResource);
                if (icDrawable == null) {
                    icon.setImageDrawable(null);
                } else {
                    // mutate gives this drawable its own state, so the tint does not spread to
                    // other drawables loaded from the same resource.
                    icDrawable.mutate().setTintList(holder.tintList);
                    icon.setImageDrawable(icDrawable);
                }
                if (data.type == 0) {
                    holder.setBorderVisible(fragment.selectedData == data);
                } else {
                    holder.setBorderVisible(false);
                }
            }

            // The tile is enabled and the icon made opaque on every bind, border-only binds
            // included.
            holder.itemView.setEnabled(true);
            icon.setAlpha(1f);

            holder.deleteButton.setVisibility(View.GONE);

        } else if (type == 1
                || type == 3
                || type == 4
                || type == 5) {

            final AssetBackgroundViewHolder holder =
                    (AssetBackgroundViewHolder) _holder;
            VirtualBackgroundData data = (VirtualBackgroundData) fragment.backgroundItems.get(position);
            WhaleOnVirtualBackgroundFragment fragment = holder.fragment;
            ImageView icon = holder.icon;
            TextView label = holder.label;
            holder.itemView.setTag(ViewIds.works_on_list_view_virtual_data, data);
            if (payloads.contains(1)) {
                holder.setBorderVisible(fragment.selectedData == data);
            } else {
                // holder.type always equals this item's type, because the holder was created for
                // that view type.
                if (holder.type == 1) {
                    ProvidedBackgroundData bgData = (ProvidedBackgroundData) data;
                    String uriForGlide = WhaleOnImageUtils.getAssetUriForGlide(bgData.thumbnailPath);
                    // An empty URI clears the icon instead of starting a load.
                    if (!TextUtils.isEmpty(uriForGlide)) {
                        if (!TextUtils.isEmpty(uriForGlide)) {
                            Glide.with(icon.getContext())
                                    .asDrawable()
                                    .load(uriForGlide)
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                    .into(icon);
                        }
                    } else {
                        icon.setImageDrawable(null);
                    }
                    // The label view is reused across items, so it is explicitly shown with the
                    // blur text for assetType 0 and hidden otherwise.
                    if (bgData.assetType == 0) {
                        label.setVisibility(View.VISIBLE);
                        label.setText(StringResourceIds.works_on_virtual_label_blur);
                    } else {
                        label.setVisibility(View.GONE);
                    }
                } else if (holder.type == 3) {
                    FrameWithColorBackgroundData bgData = (FrameWithColorBackgroundData) data;
                    icon.setImageResource(bgData.thumbnailResource);
                    label.setVisibility(View.GONE);
                } else if (holder.type == 4) {
                    OnlyFrameBackgroundData bgData = (OnlyFrameBackgroundData) data;
                    icon.setImageResource(bgData.thumbnailResource);
                    label.setVisibility(View.GONE);
                } else if (holder.type == 5) {
                    ColorBackgroundData bgData = (ColorBackgroundData) data;
                    // The color swatch is built directly from the color value, with no image load.
                    icon.setImageDrawable(new ColorDrawable(bgData.color));
                    label.setVisibility(View.GONE);
                } else {
                    icon.setImageDrawable(null);
                    label.setVisibility(View.GONE);
                }
                // After a full bind, both the thumbnail and the border reflect the current item.
                holder.setBorderVisible(fragment.selectedData == data);
            }

            // Built-in tiles never offer deletion.
            holder.deleteButton.setVisibility(View.GONE);
        } else if (type == 2) {

            final LocalBackgroundViewHolder holder =
                    (LocalBackgroundViewHolder) _holder;
            View button = holder.deleteButton;
            LocalBackgroundData data = (LocalBackgroundData) fragment.backgroundItems.get(position);
            WhaleOnVirtualBackgroundFragment fragment = holder.fragment;

            holder.itemView.setTag(ViewIds.works_on_list_view_virtual_data, data);
            // Tagging the button as well as the tile lets a handler attached to either view read
            // the item.
            button.setTag(ViewIds.works_on_list_view_virtual_data, data);

            if (payloads.contains(1)) {
                holder.setBorderVisible(fragment.selectedData == data);
            } else {
                String imagePath = data.imagePath;
                ImageView image = holder.image;
                // An empty path skips the load and leaves the image view as it is.
                if (!TextUtils.isEmpty(imagePath)) {
                    Glide.with(image.getContext())
                            .asDrawable()
                            .load(imagePath)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                            .into(image);
                }
                holder.setBorderVisible(fragment.selectedData == data);
            }
            // Only this branch shows the delete button; the add and built-in branches hide it.
            button.setVisibility(View.VISIBLE);
        }
    }
}
