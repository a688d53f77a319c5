/*
 * A bookmark list row view whose child views are bound once in onFinishInflate and then driven
 * through setters. createRow builds a row in code, inflates the row layout into it and calls
 * onFinishInflate itself, because inflating into an existing view does not call that view's own
 * onFinishInflate. The flags selected, selectionEnabled and bookmarkIdEditable are shared state:
 * each setter stores its flag and then recomputes icon visibility and, for selection, the
 * accessibility role, so these setters may be called in any order. The title and description
 * setters can color every case-insensitive occurrence of a search term.
 */
package org.chromium.chrome.browser.bookmarks;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.VisibleForTesting;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.naver.whale.annotations.Whale;
import com.naver.whale.iconloader.IconLoader;
import com.naver.whale.util.WhaleAccessibilityUtils;

import gen.base_module.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;

import org.chromium.build.annotations.NullMarked;
import org.chromium.components.browser_ui.widget.RoundedCornerImageView;
import org.chromium.components.browser_ui.widget.RoundedCornerOutlineProvider;
import org.chromium.ui.listmenu.ListMenuButton;
import org.chromium.ui.listmenu.ListMenuDelegate;
import org.chromium.ui.listmenu.ListMenuHost;
import org.chromium.ui.widget.ViewLookupCachingFrameLayout;

/**
 * Class for showing a row in the bookmark UI.
 */
@NullMarked
public class ImprovedBookmarkRow extends ViewLookupCachingFrameLayout
        implements CancelableAnimator {

    /**
     * Source retention keeps this annotation at compile time only; the constants are plain ints
     * from 0 to 3.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Location {
        int UNSPECIFIED = 0;
        int START = 1;
        int CENTER = 2;
        int END = 3;
    }

    public ViewGroup container;
    public ImageView startImage;
    public TextView titleView;
    public TextView descriptionView;
    public ImageView endImage;
    public ViewPropertyAnimator animator;
    public ImprovedBookmarkFolderView folderView;
    public ImageView localBookmarkImage;
    public ImageView checkImage;

    public ListMenuButton menuButton;
    public ViewGroup customContentContainer;
    @Whale
    public RoundedCornerImageView iconView;
    /**
     * updateCheckboxVisibility reads selected, selectionEnabled and bookmarkIdEditable, and
     * updateAccessibilityState reads the first two, so change them through their setters to keep
     * the icons and accessibility state in step.
     */
    public boolean selected;
    public boolean selectionEnabled;
    public boolean menuVisible;
    public boolean itemVisible;
    public boolean bookmarkIdEditable;
    @Whale
    public ImageView selectedIcon;
    @Whale
    public ImageView localIcon;
    @Whale
    public ImageView moreIcon;
    @Whale
    public ImageView expandedIcon;
    @Whale
    public View bookmarkItemContainer;

    /**
     * Alpha value applied to the row's container while moving is disabled.
     */
    @Whale
    public static final float DISABLED_ALPHA = 0.38f;
    /**
     * Full opacity, applied by setMovingEnabled(true).
     */
    @Whale
    public static final float ENABLED_ALPHA = 1f;

    @Whale
    public View bookmarkRow;
    @Whale
    public boolean movingEnabled = true;
    @VisibleForTesting public static final int VISIBLE_TEST_VALUE = 218;

    /**
     * Rows span the parent's width and wrap their content's height. The call order matters:
     * onFinishInflate must run after inflate so findViewById finds the inflated children, and
     * before setVisualMode or any setter that touches them.
     */
    public static ImprovedBookmarkRow createRow(Context context, boolean isVisual) {
        ImprovedBookmarkRow row = new ImprovedBookmarkRow(context, null);
        FrameLayout.LayoutParams rowParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        row.setLayoutParams(rowParams);
        LayoutInflater.from(context).inflate(R.layout.bookmark_item_row, row);
        row.onFinishInflate();
        row.setVisualMode(isVisual);
        return row;
    }

    public ImprovedBookmarkRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImprovedBookmarkFolderView getFolderView() { return folderView; }

    /**
     * setDescriptionHighlighted and setTitleHighlighted call this only with a non-empty keyword;
     * the returned text keeps the name's original case.
     */
    @Whale
    public SpannableStringBuilder highlightText(String name, String keyword, @ColorInt int color) {
        String lowerCaseHighlightQuery = keyword.toLowerCase(Locale.getDefault());
        String lowerCaseName = name.toLowerCase(Locale.getDefault());
        // Lowercasing can change a string's length for some characters and locales, and indices in
        // lowerCaseName would then not line up with name, so start becomes -1 and nothing is
        // highlighted.
        int start = lowerCaseName.length() == name.length() ? lowerCaseName.indexOf(lowerCaseHighlightQuery) : -1;
        SpannableStringBuilder spannable = new SpannableStringBuilder(name);
        while (start >= 0) {
            ForegroundColorSpan highlightSpan = new ForegroundColorSpan(color);
            // Each span covers keyword.length() characters; SPAN_EXCLUSIVE_INCLUSIVE lets text
            // inserted at the span's end join the colored range.
            spannable.setSpan(highlightSpan, start, start + keyword.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // Searching again from start + 1 also finds overlapping matches. Example: name Banana
            // with keyword ana colors 1 to 4 and 3 to 6, then indexOf returns -1 and the loop
            // ends.
            start = lowerCaseName.indexOf(lowerCaseHighlightQuery, start + 1);
        }
        return spannable;
    }

    /**
     * Cancels any running animation and drops the reference; with no animator a further call does
     * nothing.
     */
    @Override
    public void t() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    public String getTitleText() {
        return titleView.getText().toString();
    }

    public boolean isItemSelected() {
        return selected;
    }

    public void setRowContentView(View customContent) {}

    /**
     * Icons are recomputed at once; editability only decides whether moreIcon may show.
     */
    public void setBookmarkIdEditable(boolean editable) {
        bookmarkIdEditable = editable;
        updateCheckboxVisibility();
    }

    /**
     * Applies the theme colors to the row's views.
     */
    @Whale
    public void applyThemeColors() {
        // Background
        bookmarkItemContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.bookmark_bg_color));
        // All colors and tints are resolved from resources through the current context, and these
        // views must already be bound, which is why onFinishInflate calls this after binding.
        localIcon.setImageTintList(ContextCompat.getColorStateList(getContext(), R.color.bookmark_item_description_text_base_color));
        moreIcon.setImageTintList(ContextCompat.getColorStateList(getContext(), R.color.bookmark_item_description_text_base_color));
        titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.instant_panel_item_text_color));
        descriptionView.setTextColor(ContextCompat.getColor(getContext(), R.color.bookmark_item_description_text_base_color));
        expandedIcon.setImageTintList(ContextCompat.getColorStateList(getContext(), R.color.bookmark_item_gripper_color));
    }

    public void setDescription(String description) {
        descriptionView.setText(description);
    }

    public void setDescriptionVisible(boolean visible) {
        descriptionView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setStartIconResource(int resId) {}

    public void setItemVisible(boolean visible) {
        itemVisible = visible;
        updateCheckboxVisibility();
    }

    public void setMenuVisible(boolean visible) {
        menuVisible = visible;
        updateCheckboxVisibility();
    }

    /**
     * A null or empty URL returns early and leaves whatever icon was already shown; otherwise the
     * old drawable and fill are cleared before the loader gets the view.
     */
    @Whale
    public void loadIconUrl(IconLoader iconLoader, String iconUrl) {
        if (TextUtils.isEmpty(iconUrl)) {
            return;
        }
        iconView.setImageDrawable(null);
        iconView.setRoundedFillColor(0);
        iconLoader.e(iconUrl, iconView);
    }

    @Whale
    public void setFolderIcon(Drawable d) {
        iconView.setRoundedFillColor(0);
        iconView.setImageDrawable(d);
    }

    public void setIconVisible(boolean visible) {}

    @Whale
    public void setDescriptionHighlighted(String description,
                                          String highlightText) {
        // A null or empty description returns without touching descriptionView, so its previous
        // text stays.
        if(TextUtils.isEmpty(description)) {
            return;
        }
        // With no search term the plain text is set; otherwise matches get the history highlight
        // color.
        if (TextUtils.isEmpty(highlightText)) {
            descriptionView.setText(description);
        } else {
            SpannableStringBuilder highlighted = highlightText(description,
                    highlightText,
                    ContextCompat.getColor(getContext(),
                            R.color.history_text_highlight_color));
            descriptionView.setText(highlighted);
        }
    }

    @Whale
    public void setTitleHighlighted(String title, String highlightText) {
        // Follows the same rules as setDescriptionHighlighted, but on titleView: an empty title
        // keeps the old text.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        if (TextUtils.isEmpty(highlightText)) {
            titleView.setText(title);
        } else {
            SpannableStringBuilder highlighted = highlightText(title,
                    highlightText,
                    ContextCompat.getColor(getContext(),
                            R.color.history_text_highlight_color));
            titleView.setText(highlighted);
        }
    }

    public void setLocalIconVisible(boolean visible) {
        localIcon.setVisibility(visible ? VISIBLE : GONE);
    }

    @Whale
    public void setMovingEnabled(boolean enabled) {
        movingEnabled = enabled;
        // Example: disabling sets the container's alpha to 0.38 and re-enabling restores 1; this
        // method changes nothing else.
        float alpha = enabled ? ENABLED_ALPHA : DISABLED_ALPHA;
        bookmarkItemContainer.setAlpha(alpha);
    }

    /**
     * Both updates are needed, because the accessibility state and the checkbox image both depend
     * on selected.
     */
    public void setItemSelected(boolean newSelection) {
        selected = newSelection;
        updateAccessibilityState();
        updateCheckboxVisibility();
    }

    public void setMenuDelegate(ListMenuDelegate delegate) {}

    public void setPopupMenuShownListener(ListMenuHost.PopupMenuShownListener listener) {}

    @Whale
    public void setMoreClickListener(OnClickListener listener) {
        moreIcon.setOnClickListener(listener);
    }
    public void setRowClickListener(OnClickListener listener) {
        setOnClickListener(listener);
    }

    public void setCheckable(boolean checkable) {}

    public void setLongClickListener(OnLongClickListener listener) {
        setOnLongClickListener(listener);
    }

    @Whale
    public void setRowLongClickListener(OnLongClickListener listener) {
        setOnLongClickListener(listener);
    }

    /**
     * Turning selection mode on switches the row from a button role to a checkbox role and swaps
     * moreIcon for selectedIcon and expandedIcon.
     */
    public void setSelectionEnabled(boolean enabled) {
        selectionEnabled = enabled;
        updateAccessibilityState();
        updateCheckboxVisibility();
    }

    public void setTintColor(@ColorInt int color) {}


    public void setRowBackground(Drawable drawable) {}

    public void setTintList(ColorStateList tintList) {}

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // The fields bound here are read by the setters, and an id missing from the inflated
        // layout leaves its field null.
        container = findViewById(R.id.container);
        startImage = findViewById(R.id.start_image);
        folderView = findViewById(R.id.folder_view);
        titleView = findViewById(R.id.title);
        descriptionView = findViewById(R.id.description);
        customContentContainer = findViewById(R.id.custom_content_container);
        localBookmarkImage = findViewById(R.id.local_bookmark_image);
        checkImage = findViewById(R.id.check_image);
        menuButton = findViewById(R.id.more);
        endImage = findViewById(R.id.end_image);

        iconView = findViewById(R.id.icon_view);
        selectedIcon = findViewById(R.id.selected);
        localIcon = findViewById(R.id.item_local_icon);
        moreIcon = findViewById(R.id.item_more_icon);
        expandedIcon = findViewById(R.id.expanded);
        bookmarkItemContainer = findViewById(R.id.bookmark_item_container);

        bookmarkRow = findViewById(R.id.bookmark_row);
        // Clipping to the rounded outline trims the row's children to the corner radius from the
        // dimension resource.
        bookmarkRow.setOutlineProvider(new RoundedCornerOutlineProvider(
                getContext().getResources().getDimensionPixelSize(R.dimen.whale_bookmark_item_corner_radius)));
        bookmarkRow.setClipToOutline(true);

        localIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_cloud_off));
        moreIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.sb_ic_more_btn));
        applyThemeColors();

        // The row starts with the button role, matching what updateAccessibilityState sets while
        // selection is off.
        WhaleAccessibilityUtils.setAsButton(this, true);
    }

    public void setVisualMode(boolean isEnabled) {}

    public void setStartImageView(ImageView view) {
        startImage = view;
    }

    public void setTrailingVisible(boolean isVisible) {}

    public void setTitle(String title) {
        titleView.setText(title);
    }

    @Whale
    public final void updateAccessibilityState() {
        // In selection mode the row announces selected or not selected and takes a checkbox role
        // reflecting selected; otherwise the state description is cleared and the row becomes a
        // button again.
        if (selectionEnabled) {
            String checkBoxState =
                    getContext()
                            .getString(
                                    selected
                                            ? R.string.accessibility_selected
                                            : R.string.accessibility_not_selected);
            ViewCompat.setStateDescription(this, checkBoxState);
            WhaleAccessibilityUtils.setAsCheckBox(this, selected);
        } else {
            ViewCompat.setStateDescription(this, null);
            WhaleAccessibilityUtils.setAsButton(this, true);
        }
    }

    /**
     * selectedIcon and expandedIcon show only in selection mode, and moreIcon only outside it and
     * when bookmarkIdEditable is true, so moreIcon and selectedIcon never show together. Example:
     * selectionEnabled false with editable true shows only moreIcon.
     */
    public void updateCheckboxVisibility() {
        selectedIcon.setVisibility(selectionEnabled ? VISIBLE : GONE);
        expandedIcon.setVisibility(selectionEnabled ? VISIBLE : GONE);
        moreIcon.setVisibility(!selectionEnabled && bookmarkIdEditable? VISIBLE : GONE);
        // The checked drawable needs both flags, so a row left selected after selection mode ends
        // gets the unchecked image, although selectedIcon is then hidden.
        selectedIcon.setImageResource((selectionEnabled && selected) ? R.drawable.ic_history_checkbox_checked : R.drawable.ic_history_checkbox_unchecked);
    }
}
