/*
 * Binds one memo-style list row from a BelliItem. The constructor caches the row's views and wires
 * the click listeners. Each bindWithCategory call then resets colors and makes the more button
 * visible before updateMoreButton may hide it again. It also highlights the first match of the
 * search filter in the title, fills the body and timestamp, and inflates the tag row from its
 * ViewStub only once an item actually has tags. bind is the variant with no user id and no
 * category lookup.
 */
package com.naver.whale.belli.contents.viewholder;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.belli.TagListViewGroup;
import com.naver.whale.belli.category.model.CategoryItem;
import com.naver.whale.belli.contents.ContentsListAdapter;
import com.naver.whale.belli.contents.model.BelliItem;

import gen.base_module.R;

import java.util.List;
import java.util.Locale;
import java.util.function.Function;

import org.chromium.base.ContextUtils;

public class ContentsMemoViewHolder extends RecyclerView.ViewHolder {
    /**
     * Stays null until the first item with tags is bound. After that the inflated view is reused
     * and only toggled between VISIBLE and GONE, because a ViewStub leaves the hierarchy on its
     * first inflate.
     */
    @Nullable
    public TagListViewGroup tagListView;
    public TextView titleView;
    public TextView bodyView;
    public TextView timeView;
    /**
     * Resolved once, when the class is first used, from the application context rather than a
     * row's context. Every holder shares it as the search-highlight color.
     */
    public static final int brandColor =
        ContextCompat.getColor(ContextUtils.getApplicationContext(), R.color.scrapbook_brand_color);
    public View dividerView;
    public ViewStub tagListStub;
    public ContentsListAdapter.OnTagClickListener tagClickListener;
    public TextView extraText;
    public ViewStub extraStub;
    public View extraView;
    public View moreButton;

    /**
     * Click and long-click go to the whole row and moreClickListener goes to the more button. The
     * tag listener is only stored here, because the tag list it targets may not exist until
     * bindTags inflates it.
     */
    public ContentsMemoViewHolder(View itemView, View.OnClickListener onItemClickListener,
        View.OnLongClickListener onItemLongClickListener, ContentsListAdapter.OnTagClickListener onTagClickListener,
        View.OnClickListener moreClickListener) {
        super(itemView);
        titleView = itemView.findViewById(R.id.memoTitle);
        bodyView = itemView.findViewById(R.id.memoBody);
        timeView = itemView.findViewById(R.id.timeStamp);
        tagListStub = itemView.findViewById(R.id.tagListContainerStub);
        moreButton = itemView.findViewById(R.id.more);
        dividerView = itemView.findViewById(R.id.itemDivider);
        itemView.setOnClickListener(onItemClickListener);
        itemView.setOnLongClickListener(onItemLongClickListener);
        tagClickListener = onTagClickListener;

        moreButton.setOnClickListener(moreClickListener);
    }

    /**
     * With no tags, a tag list that was never inflated is left alone and an existing one is
     * hidden. Otherwise the list is inflated if needed, given the tags, the filter as its search
     * keyword and the click listener, then refreshed.
     */
    private void bindTags(@NonNull BelliItem item, @Nullable String filter) {
        List<String> tags = item.getTagList();
        if (tags.isEmpty()) {
            if (tagListView == null) {
                return;
            }
            tagListView.setVisibility(View.GONE);
            return;
        }

        if (tagListView == null) {
            tagListView = (TagListViewGroup) tagListStub.inflate();
        }

        // A recycled holder may have hidden the list for a previous tagless item, so visibility is
        // restored here.
        tagListView.setVisibility(View.VISIBLE);
        tagListView.setTagList(tags);
        tagListView.setSearchKeyword(filter);
        tagListView.setOnTagClickListener(tagClickListener);
        tagListView.refresh();
    }

    /**
     * Only items in a shared category are changed here; any other item keeps the visibility the
     * caller set. For a shared category, the button is hidden when there is no lookup or the
     * lookup finds nothing. The category admin always sees it, and other users see it only on
     * their own items. Example: myUid 7, item uid 9, not admin, so the button is GONE; with item
     * uid 7 it is VISIBLE.
     */
    public final void updateMoreButton(long myUid, @NonNull BelliItem item, @Nullable Function<String, CategoryItem> getCategory) {
        if (item.getCategory() == null) {
            return;
        }

        CategoryItem it = CategoryItem.fromResponse(item.getCategory());
        if (!it.isShared()) {
            return;
        }

        if (getCategory == null) {
            moreButton.setVisibility(View.GONE);
            return;
        }

        // The item's category is resolved to the caller's copy through its sharedCategoryId, and
        // admin rights are checked on that copy.
        CategoryItem category = getCategory.apply(it.sharedCategoryId);
        if (category == null) {
            moreButton.setVisibility(View.GONE);
            return;
        }

        long uid = item.getUserUid();
        // 카테고리 주인인 경우 항상 more 메뉴 노출
        // 내가 추가한 Item인 경우 더보기 메뉴 노출
        if (category.isAdmin(myUid)) {
            moreButton.setVisibility(View.VISIBLE);
        } else {
            if (uid != myUid) {
                moreButton.setVisibility(View.GONE);
            } else {
                moreButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * With uid -1 and no lookup, items in a shared category always get a hidden more button.
     */
    public void bind(boolean isLastItem, BelliItem item, String filter) {
        bindWithCategory(isLastItem, item, filter, -1L, null);
    }

    public void bindWithCategory(boolean isLastItem, BelliItem item, String filter, long uid, @Nullable Function<String, CategoryItem> getCategory) {
        // The item and its URL are stored as view tags so the shared click listeners can find
        // which row was tapped.
        itemView.setTag(R.id.belli_item_tag, item);
        itemView.setTag(R.id.belli_item_tag_url, item.getUrl());
        moreButton.setTag(R.id.belli_item_tag, item);
        // Reset on every bind because a recycled holder may carry GONE from a previous item, and
        // updateMoreButton leaves non-shared items untouched.
        moreButton.setVisibility(View.VISIBLE);
        ((ImageView) moreButton).setImageTintList(ContextCompat.getColorStateList(itemView.getContext(), R.color.scrapbook_grayish_icon_color));
        titleView.setTextColor(ContextCompat.getColorStateList(itemView.getContext(), R.color.scrapbook_main_text_selector));
        bodyView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.scrapbook_main_text_color_black3));
        timeView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.scrapbook_grayish_text_color));
        dividerView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.scrapbook_line_color_2));

        updateMoreButton(uid, item, getCategory);
        dividerView.setVisibility(isLastItem ? View.GONE : View.VISIBLE);

        String title = item.getTitle();
        // Title and filter are both lowercased with the default locale, so the match ignores case.
        String searchText = filter == null ? null : filter.toLowerCase(Locale.getDefault());
        if (TextUtils.isEmpty(title)) {
            titleView.setText(R.string.scrapbook_item_notitle_text);
        } else if (!TextUtils.isEmpty(searchText)) {
            // Search and colorize search keyword
            String lower = title.toLowerCase(Locale.getDefault());
            int start = lower.indexOf(searchText);
            // Lowercasing can change a string's length in some locales, and then offsets found in
            // the lowercase copy would not line up with the title. In that case the title is shown
            // without a highlight. Example: title "Java Tips", filter "tip": start is 5 and the
            // span covers 5..8, so "Tip" is colored. Only the first occurrence is highlighted.
            if (start >= 0 && lower.length() == title.length()) {
                CharSequence spannable = new SpannableStringBuilder(title);
                ((SpannableStringBuilder) spannable).setSpan(
                    new ForegroundColorSpan(brandColor),
                    start,
                    start + searchText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                titleView.setText(spannable);
            } else {
                titleView.setText(title);
            }
        } else {
            titleView.setText(title);
        }

        // An empty or null description shows a placeholder string instead of blank text.
        if (TextUtils.isEmpty(item.description)) {
            bodyView.setText(R.string.scrapbook_item_memo_description_empty_text);
        } else {
            bodyView.setText(item.description);
        }
        timeView.setText(item.createAtText);
        bindTags(item, filter);
    }
}
