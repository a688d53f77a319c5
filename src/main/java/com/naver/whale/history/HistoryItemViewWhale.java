package com.naver.whale.history;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.log.WLog;
import com.naver.whale.util.WhaleAccessibilityUtils;

import gen.base_module.R;

import java.util.ArrayList;
import java.util.List;

import org.chromium.chrome.browser.history.HistoryItem;
import org.chromium.chrome.browser.widget.TintedImageButton;
import org.chromium.components.browser_ui.widget.DateDividedAdapter;
import org.chromium.components.browser_ui.widget.RoundedIconGenerator;
import org.chromium.components.browser_ui.widget.selectable_list.SelectableItemView;
import org.chromium.components.favicon.LargeIconBridge;
import org.chromium.url.GURL;

import unnamed.AppResources.ColorIds;
import unnamed.AppResources.DimenIds;
import unnamed.DrawableIds;
import unnamed.ItemViewClickListener;
import unnamed.ViewIds;

/**
 * 기록창의 한 항목을 나타내는 뷰.
 * 파비콘, 제목, 도메인, 편집 체크박스, 하위 항목 목록으로 구성된다.
 */
public class HistoryItemViewWhale extends SelectableItemView<HistoryItem> implements LargeIconBridge.LargeIconCallback {
    /**
     * One corner radius serves both the generated letter icons and the rounded fetched favicons,
     * so the two kinds of icon look alike in the list.
     */
    public final int faviconCornerRadius =
            this.getResources().getDimensionPixelSize(DimenIds.default_favicon_corner_radius);
    public final int faviconSize;
    public final RoundedIconGenerator faviconGenerator;
    public final int rowEndPadding;

    public LargeIconBridge iconLoader;

    public boolean grouped;

    public HistoryManager itemDelegate;

    /**
     * 하위 항목 목록.
     */
    public List subItems;

    /**
     * 항목을 선택하기 위한 체크 박스.
     */
    public ImageView deleteCheckView;

    /**
     * Content item including icon and title.
     */
    public View contentView;

    /**
     * The view for the item title.
     */
    public TextView titleView;

    /**
     * The view for the item icon (or domain letter).
     */
    public ImageView iconView;

    /**
     * The remove button.
     */
    public TintedImageButton removeButton;

    /**
     * The view for the domain name
     */
    public TextView domainView;

    /**
     * The view for the history count.
     */
    public TextView badgeCountView;

    /**
     * 하위 항목 목록의 RecyclerView.
     */
    public RecyclerView subItemsList;

    /**
     * 하위 항목 목록의 어댑터.
     */
    public HistorySubItemAdapter subItemsAdapter;

    /**
     * 하위 항목 목록을 담는 컨테이너.
     */
    public ViewGroup subItemsContainer;

    /**
     * @param context The context in which the view is operating.
     * @param attrs The attributes of the XML tag that is inflating the view.
     */
    public HistoryItemViewWhale(Context context, AttributeSet attrs) {
        super(context, attrs);

        int defaultMinimumFaviconSize = this.getResources().getDimensionPixelSize(DimenIds.default_favicon_min_size);
        faviconSize = this.getResources().getDimensionPixelSize(DimenIds.default_favicon_size);
        int defaultAltTextSize = this.getResources().getDimensionPixelSize(DimenIds.default_favicon_icon_text_size);
        int defaultBackgroundColor = context.getColor(ColorIds.default_favicon_background_color);

        // The generator draws square icons faviconSize on each side. Its background color is
        // replaced for each icon in onLargeIconAvailable, so the default here only holds until the
        // first fallback icon is made.
        faviconGenerator = new RoundedIconGenerator(
                faviconSize,
                faviconSize,
                faviconCornerRadius,
                defaultBackgroundColor,
                (float) defaultAltTextSize);

        // Read once here and applied as the content view's end padding in onFinishInflate.
        rowEndPadding = context.getResources().getDimensionPixelSize(DimenIds.selectable_list_layout_row_end_padding);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // The row starts in the INVISIBLE state until updateCheckState sees a visible check box.
        WhaleAccessibilityUtils.setAsButton(this);
        titleView = (TextView) findViewById(ViewIds.title);
        domainView = (TextView) findViewById(ViewIds.domain);

        deleteCheckView = (ImageView) findViewById(ViewIds.delete_check);
        deleteCheckView.setImageResource(DrawableIds.history_checked_selector);
        // The int tells the shared listener type which control was tapped: 0 for the check box, 1
        // for the remove button.
        deleteCheckView.setOnClickListener(new ItemViewClickListener(this, 0));

        iconView = (ImageView) findViewById(ViewIds.icon_view);
        contentView = findViewById(ViewIds.content);
        removeButton = (TintedImageButton) findViewById(ViewIds.remove);
        removeButton.setOnClickListener(new ItemViewClickListener(this, 1));

        badgeCountView = (TextView) findViewById(ViewIds.badge_count);

        subItemsContainer = (ViewGroup) findViewById(ViewIds.sub_items_container);
        subItemsList = (RecyclerView) findViewById(ViewIds.sub_items_list);
        subItemsList.setLayoutManager(new LinearLayoutManager(this.getContext()));
        subItemsAdapter = new HistorySubItemAdapter();
        // The adapter gets an empty list before it is attached, so toggleExpanded can read
        // items.size() without a null check.
        subItemsAdapter.items = new ArrayList<>();
        subItemsList.setAdapter(subItemsAdapter);

        // Hides removeButton
        removeButton.setVisibility(View.GONE);

        // Set new end padding to maintain a consistent padding.
        contentView.setPaddingRelative(
                contentView.getPaddingStart(),
                contentView.getPaddingTop(),
                rowEndPadding,
                contentView.getPaddingBottom());
    }

    /**
     * The selection is marked as user initiated before the base bind runs. The edit_select tap is
     * logged on every call, including calls that come through bindItem.
     */
    public final boolean selectItem(HistoryItem candidate) {
        WLog.logEvent("history", "edit_select", "tap");
        selectionDelegate.userInitiated = true;
        return super.bindItem(candidate);
    }

    @Override
    public final boolean bindItem(Object item) {
        // Any item that is not a HistoryItem fails here with a ClassCastException.
        HistoryItem candidate = (HistoryItem) item;
        return selectItem(candidate);
    }

    @Override
    public final void toggleExpanded() {
        // Only groups with more than one sub item expand or collapse. An empty or single-entry
        // group acts as a plain row: it toggles selection while the check box is shown, and
        // otherwise opens the bound item.
        if (subItems != null && subItems.size() > 1) {
            if (subItems != null && subItems.size() > 1) {
                boolean expanding = subItemsContainer.getVisibility() == View.GONE;

                // The content description is set to the state being entered before the animation
                // starts.
                updateContentDescription(expanding);

                subItemsAdapter.notifyDataSetChanged();

                int itemHeight = this.getResources()
                        .getDimensionPixelSize(DimenIds.history_sub_item_height);
                // Expanding animates from 0 to the sub item height times the adapter's item
                // count; a 56px sub item with 3 items targets 168px. Collapsing animates from the
                // container's current height to 0.
                int targetHeight = expanding
                        ? itemHeight * subItemsAdapter.items.size()
                        : 0;
                int startHeight = expanding
                        ? 0
                        : subItemsContainer.getMeasuredHeight();

                ValueAnimator va = ValueAnimator.ofInt(startHeight, targetHeight);
                va.addUpdateListener(animator -> {
                    subItemsContainer.getLayoutParams().height = (int) animator.getAnimatedValue();
                    subItemsContainer.requestLayout();
                });
                // The end listener receives the target height, the direction and the start height
                // of this run.
                va.addListener(new android.animation.AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(android.animation.Animator animation) {
                        if (expanding) subItemsContainer.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(android.animation.Animator animation) {
                        if (!expanding) subItemsContainer.setVisibility(View.GONE);
                        subItemsContainer.getLayoutParams().height = expanding
                                ? ViewGroup.LayoutParams.WRAP_CONTENT : startHeight;
                        subItemsContainer.requestLayout();
                    }
                });
                va.setDuration(200L);
                va.start();

                WLog.logEvent("history", "list_group", "tap");
            }
        } else {
            if (deleteCheckView.getVisibility() == View.VISIBLE) {
                // The check box takes the result of selectItem, and the row's checked state is
                // then read back from it.
                deleteCheckView.setSelected(selectItem(item));
                updateCheckState();
            } else if (item != null) {
                item.v();
            }
        }
    }

    /**
     * Shows a visited page: its title and domain (the search's matches highlighted), its
     * description, and its icon from the icon loader, or a letter icon when it has none.
     */
    @Override
    public void setItem(HistoryItem item) {
        super.setItem(item);
        String query = item.t();
        String domain = item.url.getHost();
        if (!TextUtils.isEmpty(query)) {
            int highlight = getContext().getColor(ColorIds.history_text_highlight_color);
            titleView.setText(highlightMatches(highlight, item.title, query));
            domainView.setText(highlightMatches(highlight, domain, query));
        } else {
            titleView.setText(item.title);
            domainView.setText(domain);
        }
        updateContentDescription(false);
        if (iconLoader == null
                || !iconLoader.getLargeIconForUrl(item.url, faviconSize, faviconSize, this)) {
            onLargeIconAvailable(null, getContext().getColor(ColorIds.default_favicon_background_color),
                    true, 0);
        }
    }

    /** The visits grouped under this row, listed when it expands. */
    public void setSubItems(List<DateDividedAdapter.TimedItem> items) {
        subItems = items;
        subItemsAdapter.setItems(items);
        subItemsContainer.setVisibility(View.GONE);
    }

    /** The number of visits the row groups, shown on its badge. */
    public void setSubItemCount(int count) {
        badgeCountView.setText(String.valueOf(count));
    }

    /** Whether the row groups several visits: only such a row shows its count badge. */
    public void setOnSelection(boolean isGroupItem) {
        grouped = isGroupItem;
        badgeCountView.setVisibility(isGroupItem ? View.VISIBLE : View.GONE);
    }

    @Override
    public final boolean onLongClick(View view) {
        WLog.logEvent("history", "list", "longPress");
        selectionDelegate.userInitiated = true;
        return super.onLongClick(view);
    }

    public static String buildDescription(HistoryItem item) {
        String itemTitle = item.title;
        GURL url = item.url;
        String itemDomain = url == null ? null : url.getHost();
        String description;
        // With no URL or an empty domain, the description is the title alone. Otherwise it is
        // "title, domain".
        if (TextUtils.isEmpty(itemDomain)) {
            description = itemTitle;
        } else {
            description = itemTitle + ", " + itemDomain;
        }
        return description;
    }

    public final void updateContentDescription(boolean isExpanded) {
        HistoryItem currentItem = item;
        // With no bound item, the existing description is left as it is.
        if (currentItem == null) {
            return;
        }
        // A grouped row reads as "expanded or collapsed, title, count", where the count is the
        // size of subItems.
        if (subItems != null && subItems.size() > 1) {
            String accessibilityBaseDescription = this.getResources()
                    .getString(isExpanded
                    ? R.string.accessibility_history_expanded
                    : R.string.accessibility_history_collapsed);
            String count = this.getResources()
                    .getString(R.string.accessibility_history_detail_count,
                            subItems.size());

            this.setContentDescription(accessibilityBaseDescription + ", "
                    + currentItem.title + ", "
                    + count);
        } else {
            this.setContentDescription(buildDescription(currentItem));
        }
    }

    /**
     * Sets whether {@code this} is checked.
     * @param checked Whether {@code this} HistoryItemViewWhale is checked.
     */
    @Override
    public final void setChecked(boolean checked) {
        super.setChecked(checked);
        // The check box must hold the new value before updateCheckState reads it back.
        deleteCheckView.setSelected(checked);
        updateCheckState();
    }

    /**
     * Sets selected on {@link HistoryItemViewWhale#deleteCheckView}.
     * @param selected Whether {@link HistoryItemViewWhale#deleteCheckView} is selected.
     */
    @Override
    public final void setSelected(boolean selected) {
        // The check box is null until onFinishInflate assigns it.
        if (deleteCheckView != null) {
            deleteCheckView.setSelected(selected);
        }
        updateCheckState();
    }

    public final void updateCheckState() {
        // Only a visible check box drives the checked state. Outside that case the row falls back
        // to INVISIBLE whatever its selection is. Accessibility is refreshed on both paths.
        if (deleteCheckView != null && deleteCheckView.getVisibility() == View.VISIBLE) {
            WhaleAccessibilityUtils.setAsCheckBox(this, deleteCheckView.isSelected());
            ViewCompat.setStateDescription(this, null);
        } else {
            WhaleAccessibilityUtils.setAsButton(this);
            ViewCompat.setStateDescription(this, null);
        }
    }

    @Override
    public final void onLargeIconAvailable(
            Bitmap icon, int fallbackColor, boolean isFallbackColorDefault, int iconType) {
        // A null bitmap means no icon is available. A letter icon is drawn from the item's URL on
        // fallbackColor. Because that color is set on the shared generator, it stays in place for
        // later fallback icons too.
        if (icon == null) {
            // If there isn't an icon, generate a letter/icon in a colored rectangle.
            faviconGenerator.setBackgroundColor(fallbackColor);
            Bitmap roundedIcon = faviconGenerator.b(item.url.getSpec());
            iconView.setImageDrawable(
                    new BitmapDrawable(this.getResources(), roundedIcon));
        } else {
            // Otherwise round the favicon.
            int iconSize = faviconSize;
            // The icon is scaled to a faviconSize square with filtering off, then rounded with the
            // same radius as the generated icons.
            Bitmap roundedIcon = Bitmap.createScaledBitmap(icon, iconSize, iconSize, false);
            RoundedBitmapDrawable drawable =
                    RoundedBitmapDrawableFactory.create(this.getResources(), roundedIcon);
            drawable.setCornerRadius(faviconCornerRadius);
            iconView.setImageDrawable(drawable);
        }
    }

    public static SpannableStringBuilder highlightMatches(
            int highlightColor, String content, String query) {
        // Apply the highlight color to every substring of the provided content that
        // matches the query.
        // Matching ignores case character by character, and match offsets are taken directly in
        // the original text.
        SpannableStringBuilder contentSS = new SpannableStringBuilder(content);

        // The search advances by one character, so overlapping matches are all highlighted; "aa"
        // in "aaa" is highlighted at offsets 0 and 1. An empty query gives a zero-length span at
        // every offset up to the content length.
        for (int offset = 0; offset + query.length() <= content.length(); offset++) {
            if (!content.regionMatches(true, offset, query, 0, query.length())) continue;
            // With EXCLUSIVE_INCLUSIVE, text inserted at the end of a span takes the highlight,
            // but text inserted at its start does not.
            contentSS.setSpan(
                    new ForegroundColorSpan(highlightColor),
                    offset,
                    offset + query.length(),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return contentSS;
    }
}
