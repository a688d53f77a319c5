/*
 * Binds a list row for a saved item: a thumbnail or file-type icon, a title with an optional price
 * or middle ellipsis, a URL or file-size line, an expiry line, tags and a memo. The constructor
 * caches child views, hides the price and expiry views, wires the listeners and records the
 * title's layout maxLines and ellipsize. bind sets tags and colours, computes expiry once and
 * calls each bind helper in turn. Each helper resets the visibility of its own views because
 * RecyclerView reuses the holder for other items. The tag list and memo start as ViewStubs and are
 * inflated only for the first item that needs them.
 */
package com.naver.whale.belli.contents.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.belli.BelliUtils;
import com.naver.whale.belli.TagListViewGroup;
import com.naver.whale.belli.contents.ContentsListAdapter;
import com.naver.whale.belli.contents.model.BelliImageItem;
import com.naver.whale.belli.contents.model.BelliItem;


import gen.base_module.R;

import java.util.List;

import org.chromium.base.ContextUtils;

public class ContentsLinkViewHolder extends RecyclerView.ViewHolder {
    public Context context;
    /**
     * Resolved once when the class is loaded, from the application context, so that context must
     * already be set by then.
     */
    public static final int brandColor = ContextCompat.getColor(ContextUtils.getApplicationContext(), R.color.scrapbook_brand_color);

    public View imageContainer;
    public ImageView thumbnailView;
    public View cornerBorderView;
    public ImageView playIconView;
    public TextView titleView;
    public View priceContainer;
    public TextView priceView;
    public TextView timeStampView;

    public View dividerContainer;
    public View dividerView;
    public TextView metaData1View;
    public View divider2Container;
    public View divider2View;
    public TextView metaData2View;
    public ImageView metaData2ArrowView;

    public ImageView moreButton;

    public ViewStub tagListStub;
    public ViewStub memoStub;
    @Nullable
    public TagListViewGroup tagListView;
    public View memoView;
    public TextView memoTextView;
    public View itemDividerView;

    /**
     * Kept here rather than attached at once, because the tag list view does not exist until its
     * stub is inflated in bindTagSection.
     */
    public ContentsListAdapter.OnTagClickListener tagClickListener;

    /**
     * The title's maxLines and ellipsize as set by the layout. bindTitle starts from these on
     * every bind, so a row that forced one line does not leave a reused holder stuck at one line.
     */
    public int maxLines;
    public TextUtils.TruncateAt ellipsize;

    public ContentsLinkViewHolder(View itemView,
                                  View.OnClickListener onItemClickListener,
                                  View.OnLongClickListener onItemLongClickListener,
                                  ContentsListAdapter.OnTagClickListener onTagClickListener,
                                  View.OnClickListener onMoreButtonClickListener,
                                  View.OnClickListener onFileExpiringDaysClickListener) {
        super(itemView);
        context = itemView.getContext();

        imageContainer = itemView.findViewById(R.id.belliImageContainer);
        thumbnailView = itemView.findViewById(R.id.belliImage);
        cornerBorderView = itemView.findViewById(R.id.imageCornerBorder);
        playIconView = itemView.findViewById(R.id.belliPlayIcon);
        titleView = itemView.findViewById(R.id.belliTitle);
        priceContainer = itemView.findViewById(R.id.priceContainer);
        priceView = itemView.findViewById(R.id.belliPrice);
        timeStampView = itemView.findViewById(R.id.timeStamp);

        dividerContainer = itemView.findViewById(R.id.dividerContainer);
        dividerView = itemView.findViewById(R.id.divider);
        metaData1View = itemView.findViewById(R.id.metaData1);
        divider2Container = itemView.findViewById(R.id.divider2Container);
        divider2View = itemView.findViewById(R.id.divider2);
        metaData2View = itemView.findViewById(R.id.metaData2);
        metaData2ArrowView = itemView.findViewById(R.id.metaData2Arrow);
        moreButton = itemView.findViewById(R.id.more);

        tagListStub = itemView.findViewById(R.id.tagListContainerStub);
        memoStub = itemView.findViewById(R.id.memoContainerStub);

        itemDividerView = itemView.findViewById(R.id.itemDivider);

        // The price and expiry views start hidden; bindTitle and bindMetaData2 show them only when
        // the item has a price or an expiry to show.
        priceContainer.setVisibility(View.GONE);
        divider2Container.setVisibility(View.GONE);
        metaData2View.setVisibility(View.GONE);
        metaData2ArrowView.setVisibility(View.GONE);

        itemView.setOnClickListener(onItemClickListener);
        itemView.setOnLongClickListener(onItemLongClickListener);
        this.tagClickListener = onTagClickListener;
        moreButton.setOnClickListener(onMoreButtonClickListener);
        metaData2View.setOnClickListener(onFileExpiringDaysClickListener);
        metaData2ArrowView.setOnClickListener(onFileExpiringDaysClickListener);

        this.maxLines = titleView.getMaxLines();
        this.ellipsize = titleView.getEllipsize();

        thumbnailView.setBackground(ContextCompat.getDrawable(context, R.drawable.scrapbook_list_thumbnail_default_bg_only_corners));
        thumbnailView.setClipToOutline(true);
    }

    public void bind(boolean lastItem, BelliItem item, String searchKeyword) {
        // The item and its URL go into view tags, so handlers that get only the clicked row, the
        // more button or an expiry view can read the item back from that view.
        super.itemView.setTag(R.id.belli_item_tag, item);
        super.itemView.setTag(R.id.belli_item_tag_url, item.getUrl());

        moreButton.setTag(R.id.belli_item_tag, item);
        metaData2View.setTag(R.id.belli_item_tag, item);
        metaData2ArrowView.setTag(R.id.belli_item_tag, item);

        moreButton.setImageTintList(ContextCompat.getColorStateList(context, R.color.scrapbook_grayish_icon_color));
        itemDividerView.setBackgroundColor(ContextCompat.getColor(super.itemView.getContext(), R.color.scrapbook_line_color_2));
        dividerView.setBackgroundColor(ContextCompat.getColor(super.itemView.getContext(), R.color.scrapbook_line_color_3));
        divider2View.setBackgroundColor(ContextCompat.getColor(super.itemView.getContext(), R.color.scrapbook_line_color_3));

        // The last row shows no divider under it.
        itemDividerView.setVisibility(lastItem ? View.GONE : View.VISIBLE);
        // Expiry is computed once and passed into the helpers, so the timestamp, both metadata
        // lines and the title all use the same result.
        final boolean expired = BelliUtils.isExpired(item);
        final long expiringDays = BelliUtils.getExpiryDays(item);

        bindThumbnail(item);
        timeStampView.setTextColor(ContextCompat.getColorStateList(super.itemView.getContext(), R.color.scrapbook_grayish_text_color));
        if (expired) {
            timeStampView.setVisibility(View.GONE);
        } else {
            timeStampView.setVisibility(View.VISIBLE);
            timeStampView.setText(item.createAtText);
        }
        bindMetaData1(item, searchKeyword, expired);
        bindMetaData2(item, expired, expiringDays);
        bindTitle(item, searchKeyword, expired);
        bindTagSection(item, searchKeyword);
        bindMemo(item, searchKeyword);
    }

    public final void bindMetaData2(BelliItem item, boolean expired, long expiringDays) {
        // The colour is red when expired and blue otherwise. The three views are then made
        // visible, so each branch below only hides what it does not use.
        if (expired) {
            metaData2View.setTextColor(ContextCompat.getColorStateList(context, R.color.scrapbook_reddish_text_color));
        } else {
            metaData2View.setTextColor(ContextCompat.getColorStateList(context, R.color.scrapbook_blueish_text_color));
        }
        divider2Container.setVisibility(View.VISIBLE);
        metaData2View.setVisibility(View.VISIBLE);
        metaData2ArrowView.setVisibility(View.VISIBLE);

        if (expired) {
            metaData2View.setText(R.string.scrapbook_file_item_expired);

            divider2Container.setVisibility(View.GONE);
            metaData2ArrowView.setVisibility(View.GONE);
            return;
        }
        // Integer.MAX_VALUE or a negative count means no countdown and hides the whole expiry
        // line. For example 3 shows the expire-day text with 3, along with the divider and arrow.
        if (expiringDays == Integer.MAX_VALUE || expiringDays < 0) {
            divider2Container.setVisibility(View.GONE);
            metaData2View.setVisibility(View.GONE);
            metaData2ArrowView.setVisibility(View.GONE);
        } else {
            metaData2View.setText(context.getString(R.string.scrapbook_file_item_expire_day, expiringDays));
        }
    }

    public final void bindThumbnail(@NonNull BelliItem item) {
        // View types 7 and 6 show an overlay badge with different icons. Every other type clears
        // and hides the badge, so a reused row does not keep an old one.
        if (item.getViewType() == 7) {
            playIconView.setVisibility(View.VISIBLE);
            playIconView.setImageResource(R.drawable.sb_ic_movie_all);
        } else if (item.getViewType() == 6) {
            playIconView.setVisibility(View.VISIBLE);
            playIconView.setImageResource(R.drawable.sb_ic_image_all);
        } else {
            playIconView.setVisibility(View.GONE);
            playIconView.setImageDrawable(null);
        }

        // Clears the previous image first, so a reused row does not show the last item's picture
        // while the new one loads or when there is no URL.
        thumbnailView.setImageDrawable(null);
        final String imageUrl = item.getThumbnailUrl();
        if (!TextUtils.isEmpty(imageUrl)) {
            thumbnailView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Items whose media icon type or file content type is 8 load through loadImage, and
            // all others through loadDrawableImage; both fall back to the same default background.
            if (item.getMediaIconType() == 8 ||
                    item.getFileContentType() == 8) {
                BelliUtils.loadImage(ContextUtils.getApplicationContext(), imageUrl, thumbnailView, R.drawable.scrapbook_list_thumbnail_default_bg);
            } else {
                BelliUtils.loadDrawableImage(ContextUtils.getApplicationContext(), imageUrl, thumbnailView, R.drawable.scrapbook_list_thumbnail_default_bg);
            }
            // A loaded image sits on the container's default background, without the corner border
            // view.
            cornerBorderView.setVisibility(View.GONE);
            imageContainer.setBackground(ContextCompat.getDrawable(thumbnailView.getContext(), R.drawable.scrapbook_list_thumbnail_default_bg));
        } else {
            // With no thumbnail, the icon comes from the media icon type when the item has a file
            // content type and that type is not 9. Failing that, it comes from the file content
            // type when isFile is true. Otherwise the no-image icon is shown with no corner
            // border.
            final boolean hasFile = item.hasFileContentType();
            if (hasFile && item.getMediaIconType() != 9) {
                thumbnailView.setScaleType(ImageView.ScaleType.CENTER);
                setImageByMediaType(thumbnailView, item.getMediaIconType());
                cornerBorderView.setVisibility(View.VISIBLE);
                imageContainer.setBackground(null);
            } else if (item.isFile()) {
                thumbnailView.setScaleType(ImageView.ScaleType.CENTER);
                setImageByMediaType(thumbnailView, item.getFileContentType());
                cornerBorderView.setVisibility(View.VISIBLE);
                imageContainer.setBackground(null);
            } else {
                thumbnailView.setScaleType(ImageView.ScaleType.CENTER);
                thumbnailView.setImageResource(R.drawable.sb_list_noimage);
                cornerBorderView.setVisibility(View.GONE);
                imageContainer.setBackground(ContextCompat.getDrawable(thumbnailView.getContext(), R.drawable.scrapbook_list_thumbnail_default_bg));
            }
        }
    }

    public final void setImageByMediaType(ImageView image, int mediaType) {
        // Codes 1 to 8 each map to their own icon; any other code, such as 0 or 9, gets the
        // unknown icon.
        switch (mediaType) {
            case 4:
                image.setImageResource(R.drawable.sb_ic_doc);
                break;
            case 8:
                image.setImageResource(R.drawable.sb_ic_gif);
                break;
            case 3:
                image.setImageResource(R.drawable.sb_ic_hwp);
                break;
            case 7:
                image.setImageResource(R.drawable.sb_ic_jpg);
                break;
            case 2:
                image.setImageResource(R.drawable.sb_ic_pdf);
                break;
            case 6:
                image.setImageResource(R.drawable.sb_ic_ppt);
                break;
            case 1:
                image.setImageResource(R.drawable.sb_ic_xls);
                break;
            case 5:
                image.setImageResource(R.drawable.sb_ic_zip);
                break;
            default:
                image.setImageResource(R.drawable.sb_ic_unknow);
                break;
        }
    }

    public final void bindTitle(@NonNull BelliItem item, @Nullable String searchKeyword, boolean expired) {
        // These local copies start from the layout defaults, so the overrides below apply to this
        // bind only.
        int maxLines = this.maxLines;
        TextUtils.TruncateAt ellipsize = this.ellipsize;

        if (expired) {
            titleView.setTextColor(ContextCompat.getColorStateList(super.itemView.getContext(), R.color.scrapbook_grayish_text_color));
        } else {
            titleView.setTextColor(ContextCompat.getColorStateList(super.itemView.getContext(), R.color.scrapbook_main_text_selector));
        }

        String displayTitle = item.getDisplayTitle();
        final boolean noTitle = TextUtils.isEmpty(displayTitle);
        boolean singleLine = false;
        // With no display title, the fallback string is shown and the view is disabled, so a
        // state-dependent text colour resolves to its disabled state; titled rows enable the view
        // again.
        if (noTitle) {
            titleView.setText(R.string.scrapbook_item_notitle_text);
            titleView.setEnabled(false);
        } else {
            // A non-empty search keyword is highlighted in the title through
            // BelliUtils.highlightText.
            if (!TextUtils.isEmpty(searchKeyword)) {
                titleView.setText(BelliUtils.highlightText(context, displayTitle, searchKeyword));
                titleView.setEnabled(true);
            } else {
                titleView.setText(displayTitle);
                titleView.setEnabled(true);
            }
        }

        priceContainer.setVisibility(View.GONE);
        // A price forces a one-line title and shows the price row. Without one, view type 10 also
        // gets one line, but truncated in the middle. For example, a three-line layout title
        // becomes one line when a price is present and goes back to three on the next bind without
        // one.
        if (!TextUtils.isEmpty(item.getPriceText())) {
            // 가격이 있으면 제목을 한 줄로 표시
            singleLine = true;
            maxLines = 1;
            priceContainer.setVisibility(View.VISIBLE);
            priceView.setText(item.getPriceText());
        } else if (item.getViewType() == 10) {
            ellipsize = TextUtils.TruncateAt.MIDDLE;
            singleLine = true;
            maxLines = 1;
        }
        titleView.setSingleLine(singleLine);
        // Each value is compared first, so an unchanged ellipsize or line count leads to no setter
        // call.
        if (titleView.getEllipsize() != ellipsize) {
            titleView.setEllipsize(ellipsize);
        }
        if (titleView.getMaxLines() != maxLines) {
            titleView.setMaxLines(maxLines);
        }
    }

    public final void bindMetaData1(@NonNull BelliItem item, @Nullable String keyword, boolean expired) {
        // The line shows nothing when expired, and the formatted file size when the size is not
        // -1. Otherwise it shows the item's URL without its scheme, with the search keyword
        // highlighted.
        metaData1View.setTextColor(ContextCompat.getColorStateList(super.itemView.getContext(), R.color.scrapbook_grayish_text_color));
        if (expired) {
            dividerContainer.setVisibility(View.GONE);
            metaData1View.setVisibility(View.GONE);
        } else if (item.getFileSize() != -1L) {
            if (item.getFileSize() >= 10000000L) {
                metaData1View.setText(BelliUtils.formatFileSize(item.getFileSize()));
                dividerContainer.setVisibility(View.VISIBLE);
                metaData1View.setVisibility(View.VISIBLE);
            } else {
                metaData1View.setText(BelliUtils.formatFileSize(item.getFileSize()));
                dividerContainer.setVisibility(View.VISIBLE);
                metaData1View.setVisibility(View.VISIBLE);
            }
        } else {
            // For view type 6 the item is cast to BelliImageItem and its link URL is used, so any
            // item of that view type must be a BelliImageItem or the cast throws.
            String baseUrl = item.getViewType() == 6 ?
                    ((BelliImageItem)item).getLinkUrl() : item.getUrl();

            String subtitle = BelliUtils.stripScheme(baseUrl);
            // An empty URL after the scheme is stripped hides the line and its divider.
            if (TextUtils.isEmpty(subtitle)) {
                dividerContainer.setVisibility(View.GONE);
                metaData1View.setVisibility(View.GONE);
            } else {
                dividerContainer.setVisibility(View.VISIBLE);
                metaData1View.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(keyword)) {
                    metaData1View.setText(BelliUtils.highlightText(context, subtitle, keyword));
                } else {
                    metaData1View.setText(subtitle);
                }
            }
        }
    }

    public final void bindMemo(@NonNull BelliItem item, @Nullable String searchKeyword) {
        final boolean memoEnable = !TextUtils.isEmpty(item.getMemo());
        if (memoEnable) {
            // The memo stub is inflated for the first item that has a memo, and the inflated view
            // is kept; a ViewStub can be inflated only once, so later binds reuse memoView.
            if (memoView == null) {
                memoView = memoStub.inflate();
                memoTextView = memoView.findViewById(R.id.memoInRow);
            }

            memoTextView.setText(BelliUtils.highlightText(context, item.getMemo(), searchKeyword));
            memoTextView.setTextColor(ContextCompat.getColorStateList(super.itemView.getContext(), R.color.scrapbook_main_text_selector));
            memoView.setVisibility(View.VISIBLE);
        } else {
            // If the stub was never inflated, there is nothing to hide.
            if (memoView != null) {
                memoView.setVisibility(View.GONE);
            }
        }
    }

    public final void bindTagSection(@NonNull BelliItem item, @Nullable String searchKeyword) {
        List<String> tagList = item.getTagList();
        // getTagList must not return null. With no tags, the tag list is hidden if it was inflated
        // and left uninflated otherwise.
        if (tagList.isEmpty()) {
            if (tagListView == null) {
                return;
            }
            tagListView.setVisibility(View.GONE);
            return;
        }

        if (tagListView == null) {
            // On first use the stub is replaced by a TagListViewGroup, which is kept for later
            // binds.
            tagListView = (TagListViewGroup) tagListStub.inflate();
        }
        tagListView.setVisibility(View.VISIBLE);
        tagListView.setTagList(tagList);
        tagListView.setSearchKeyword(searchKeyword);
        tagListView.setOnTagClickListener(tagClickListener);
        tagListView.refresh();
    }
}
