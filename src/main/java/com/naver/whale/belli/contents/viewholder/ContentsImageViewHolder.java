/*
 * Binds an image item into a grid cell. The constructor looks up the child views once, wires click
 * and long-click on the whole cell plus one listener shared by the expiry label and its arrow, and
 * rounds the thumbnail's corners. bind does either a full bind of thumbnail, timestamp, title and
 * metadata, or, when RecyclerView passes payloads, a rebind of only the title for payload 1.
 * Expired state and remaining days come from BelliUtils once per bind and are passed down, so
 * every section uses the same result.
 */
package com.naver.whale.belli.contents.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.belli.BelliUtils;
import com.naver.whale.belli.contents.model.BelliImageItem;

import gen.base_module.R;

import java.util.List;

import org.chromium.base.ContextUtils;

public class ContentsImageViewHolder extends RecyclerView.ViewHolder {
    public Context context;

    public ImageView thumbnailView;
    public ImageView playIconView;
    public TextView titleView;
    public TextView timeStampView;

    public View dividerView;
    public TextView metaData1View;
    public View metaData1ArrowView;

    public ContentsImageViewHolder(
            View itemView,
            View.OnClickListener onItemClickListener,
            View.OnClickListener onLinkClickListener,
            View.OnLongClickListener onItemLongClickListener,
            View.OnClickListener onFileExpiringDaysClickListener) {
        super(itemView);
        context = itemView.getContext();

        thumbnailView = itemView.findViewById(R.id.belliImage);
        playIconView = itemView.findViewById(R.id.playIcon);
        titleView = itemView.findViewById(R.id.belliImageTitle);
        timeStampView = itemView.findViewById(R.id.imageTimeStamp);

        dividerView = itemView.findViewById(R.id.divider);
        metaData1View = itemView.findViewById(R.id.metaData1);
        metaData1ArrowView = itemView.findViewById(R.id.metaData1Arrow);

        itemView.setOnClickListener(onItemClickListener);
        itemView.setOnLongClickListener(onItemLongClickListener);

        metaData1View.setOnClickListener(onFileExpiringDaysClickListener);
        metaData1ArrowView.setOnClickListener(onFileExpiringDaysClickListener);

        // The thumbnail is clipped to the outline of this background drawable, so loaded images
        // take the drawable's rounded corners.
        thumbnailView.setBackground(ContextCompat.getDrawable(context, R.drawable.scrapbook_grid_thumbnail_default_bg_only_corners));
        thumbnailView.setClipToOutline(true);
    }

    public void bind(boolean lastItem, BelliImageItem item, List<Object> payloads) {
        // The item and its URL are stored as view tags, so code that gets only the clicked view
        // can read them back; the expiry label and arrow get the item too.
        super.itemView.setTag(R.id.belli_item_tag, item);
        super.itemView.setTag(R.id.belli_item_tag_url, item.getUrl());

        metaData1View.setTag(R.id.belli_item_tag, item);
        metaData1ArrowView.setTag(R.id.belli_item_tag, item);

        // bindTitle sets the title colour again on a full bind and on a payload-1 bind, so this
        // colour is kept only when the payloads hold neither case, for example a lone payload of
        // 2.
        titleView.setTextColor(ContextCompat.getColorStateList(context, BelliUtils.isExpired(item) ? R.color.scrapbook_grayish_text_color : R.color.scrapbook_main_text_selector));

        final boolean expired = BelliUtils.isExpired(item);
        final long expiringDays = BelliUtils.getExpiryDays(item);

        // An empty payload list means a full bind of a new or reused cell. A non-empty one is a
        // partial update: only payload 1 is handled, and any other payload changes nothing but the
        // title colour.
        if (payloads.isEmpty()) {
            bindThumbnail(item);
            if (expired) {
                timeStampView.setVisibility(View.GONE);
            } else {
                timeStampView.setVisibility(View.VISIBLE);
                timeStampView.setText(item.createAtText);
            }
            bindTitle(item, expired);
            bindMetaData(item, expired, expiringDays);
        } else {
            if (payloads.contains(1)) {
                bindTitle(item, expired);
            }
        }
    }

    public final void bindThumbnail(@NonNull BelliImageItem item) {
        // View type 5 is the only one that shows the play icon; every other type hides it, so a
        // reused cell does not keep it.
        if (item.getViewType() == 5) {
            playIconView.setVisibility(View.VISIBLE);
        } else {
            playIconView.setVisibility(View.GONE);
        }

        final String imageUrl = item.getThumbnailUrl();
        if (!TextUtils.isEmpty(imageUrl)) {
            thumbnailView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Media icon type 8 (GIF) is loaded through loadImage, all others through
            // loadDrawableImage. Both fall back to the same default background.
            if (item.getMediaIconType() == 8) {
                BelliUtils.loadImage(ContextUtils.getApplicationContext(), imageUrl, thumbnailView, R.drawable.scrapbook_grid_thumbnail_default_bg);
            } else {
                BelliUtils.loadDrawableImage(ContextUtils.getApplicationContext(), imageUrl, thumbnailView, R.drawable.scrapbook_grid_thumbnail_default_bg);
            }
        } else {
            // With no thumbnail URL, the no-image icon is shown centred and unscaled on the
            // default background.
            thumbnailView.setScaleType(ImageView.ScaleType.CENTER);
            thumbnailView.setImageResource(R.drawable.sb_list_noimage);
            thumbnailView.setBackgroundResource(R.drawable.scrapbook_grid_thumbnail_default_bg);
        }
    }

    public final void bindMetaData(BelliImageItem item, boolean expired, long expireDay) {
        // All three views are made visible first because a reused cell may have hidden them; each
        // branch below then hides what it does not use.
        dividerView.setVisibility(View.VISIBLE);
        metaData1View.setVisibility(View.VISIBLE);
        metaData1ArrowView.setVisibility(View.VISIBLE);
        if (expired) {
            metaData1View.setText(R.string.scrapbook_file_item_expired);
            metaData1View.setTextColor(ContextCompat.getColorStateList(context, R.color.scrapbook_reddish_text_color));

            dividerView.setVisibility(View.GONE);
            metaData1ArrowView.setVisibility(View.GONE);
            return;
        }

        // An expiry day count of Integer.MAX_VALUE or below zero means no countdown. For example 3
        // shows the blue expire-day text with 3, while Integer.MAX_VALUE falls through to the file
        // size.
        if (expireDay != Integer.MAX_VALUE && expireDay >= 0) {
            metaData1View.setTextColor(ContextCompat.getColorStateList(context, R.color.scrapbook_blueish_text_color));
            metaData1View.setText(context.getString(R.string.scrapbook_file_item_expire_day, expireDay));
        } else {
            // A file size of -1 hides the whole line. Otherwise only sizes of at least 10,000,000
            // are shown, formatted by BelliUtils: 12,000,000 shows its size, while 5,000,000 hides
            // the label and divider. The arrow is hidden in both cases.
            if (item.getFileSize() != -1L) {
                metaData1View.setTextColor(ContextCompat.getColorStateList(context, R.color.scrapbook_grayish_text_color));
                if (item.getFileSize() >= 10000000L) {
                    metaData1View.setText(BelliUtils.formatFileSize(item.getFileSize()));
                    metaData1View.setVisibility(View.VISIBLE);
                    dividerView.setVisibility(View.VISIBLE);
                } else {
                    metaData1View.setText("");
                    metaData1View.setVisibility(View.GONE);
                    dividerView.setVisibility(View.GONE);
                }
                metaData1ArrowView.setVisibility(View.GONE);
            } else {
                dividerView.setVisibility(View.GONE);
                metaData1View.setVisibility(View.GONE);
                metaData1ArrowView.setVisibility(View.GONE);
            }
        }
    }

    public final void bindTitle(BelliImageItem item, boolean expired) {
        // Starts from the main colour on every call, so a reused cell that was grey for an expired
        // item is reset before the expired check below.
        titleView.setTextColor(ContextCompat.getColorStateList(super.itemView.getContext(), R.color.scrapbook_main_text_selector));
        if (TextUtils.isEmpty(item.getTitle())) {
            titleView.setVisibility(View.GONE);
        } else {
            if (expired) {
                titleView.setTextColor(ContextCompat.getColorStateList(super.itemView.getContext(), R.color.scrapbook_grayish_text_color));
            }
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(item.getTitle());
        }
    }
}
