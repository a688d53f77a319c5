/*
 * Shows one download as a list row and handles taps on it. bind loads a DownloadItemModel into
 * views found by onFinishInflate, so inflation must finish before any binding. Finished items show
 * the primary content view; unfinished items show the secondary one, with status text, a
 * pause/resume button, a cancel button and progress. The row icon is either a status drawable or a
 * thumbnail: the thumbnail arrives through c or setThumbnail, and updateIcon draws whichever is
 * current. The more button, handleClick and the long-click menu either toggle selection or forward
 * actions to the model, and most of those actions also record a DownloadMetrics action number.
 */
package org.chromium.chrome.browser.download.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.thumbnail.generator.d;
import org.chromium.chrome.browser.widget.TintedImageView;
import org.chromium.components.browser_ui.widget.MaterialProgressBar;
import org.chromium.components.offline_items_collection.OfflineItem;
import org.chromium.components.offline_items_collection.OfflineItemVisuals;

import unnamed.ColorResources;
import unnamed.ComponentHolder;
import unnamed.DownloadItemModel;
import unnamed.DownloadItemViewBase;
import unnamed.DownloadMetrics;
import unnamed.FeatureFlags;
import unnamed.ItemInfo;
import unnamed.ItemMenuHelper;
import unnamed.MarginUtils;
import unnamed.Metrics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.R;
import unnamed.RoundedBitmap;
import unnamed.RoundedBitmapFactory;
import unnamed.Testable;
import unnamed.ThumbnailProvider;
import unnamed.ViewUtils;

/**
 * A list item view that shows a single download.
 */
public class DownloadItemViewWhale extends DownloadItemViewBase<DownloadItemModel>
        implements d.a, ItemMenuHelper.MenuListener {
    /**
     * Field-trial parameter key and feature name that shouldShowMoreButton reads.
     */
    public static final String SHOW_MORE_BUTTON_KEY = "show_more_button";
    public static final String MORE_BUTTON_FEATURE_NAME = "DownloadHomeMoreButton";
    /**
     * Static cache for shouldShowMoreButton, shared by every instance; null means the parameter
     * has not been read yet.
     */
    public static Boolean showMoreButtonEnabled;

    /**
     * The possible icon sizes.
     */
    @Testable
    @Retention(RetentionPolicy.SOURCE)
    public @interface IconSize {
        // Small icon size.
        int ICON_SIZE_SMALL = 24;
        // Large icon size.
        int ICON_SIZE_LARGE = 36;
    }

    /**
     * Set by bind. X2, T4, b, handleClick and onLongClick fall back to defaults while it is null,
     * but updateIcon's status branch, f and the button handlers read it directly, so they need a
     * prior bind.
     */
    public DownloadItemModel mItem;
    /**
     * bind uses this as the action container's start margin for items that are not expanded; it is
     * also the percent view's end margin while a percentage is shown.
     */
    public final int mDefaultMargin;
    public final int mExpandedMargin;
    public LinearLayout mActionContainer;
    public TextView mTitleView;
    public TextView mTitleSubView;
    @Testable
    public TextView mDetailView;
    public TextView mStatusView;
    @Testable
    public TextView mSizeView;
    @Testable
    public ImageView mMoreButton;
    public MaterialProgressBar mProgressBar;
    public TextView mPercentView;
    public TextView mInfoView;
    @Testable
    public TextView mDescriptionView;
    public ImageButton mActionButton;
    public View mCancelButton;
    public View mPrimaryContentView;
    @Testable
    public TintedImageView mIconView;
    public int mIconResId;
    /**
     * When non-null, updateIcon draws this instead of a status drawable; bind resets it for every
     * item.
     */
    public Bitmap mThumbnail;
    /**
     * Edge length in pixels that d reports and that deliverThumbnail scales delivered bitmaps to.
     */
    public int mThumbnailSize;
    /**
     * updateIcon scales thumbnails to this square edge and uses mIconPadding as the corner radius;
     * both stay 0 until the constructor reads their dimensions.
     */
    @Testable
    public int mIconSize = 0;
    @Testable
    public int mIconPadding = 0;
    public ItemMenuHelper mMenuHelper;
    public final ColorStateList mPrimaryTint;
    public final int mPlaceholderResId;
    public View mSecondaryContentView;
    public final ColorStateList mSecondaryTint;

    /**
     * Only resources are read here; child views do not exist until onFinishInflate runs.
     */
    public DownloadItemViewWhale(Context context, AttributeSet attrs) {
        super(context, attrs);

        mDefaultMargin = context.getResources().getDimensionPixelSize(R.dimen.download_item_default_margin);
        mExpandedMargin = context.getResources().getDimensionPixelSize(R.dimen.download_item_expanded_margin);
        mThumbnailSize = getResources().getDimensionPixelSize(R.dimen.download_item_thumbnail_size);
        mPrimaryTint =
                ColorResources.getColorStateList(context, R.color.news_header_icon_tint_list);
        mPlaceholderResId = R.drawable.ic_page_info_list_smartphone_black_24dp;
        mSecondaryTint =
                ColorResources.getColorStateList(context, R.color.default_icon_color_light_tint_list);
        mIconSize = getResources().getDimensionPixelSize(R.dimen.five_big_x_padding_internal);
        mIconPadding = getResources().getDimensionPixelSize(R.dimen.tablet_list_menu_divider);
    }

    /**
     * Redraws at once; passing null makes updateIcon fall back to the status drawable.
     */
    public final void setThumbnail(Bitmap bitmap) {
        mThumbnail = bitmap;
        updateIcon();
    }

    /**
     * Detaches whichever of the primary and secondary views is not requested, then adds the
     * requested view to mActionContainer if it has no parent, with width 0 and weight 1 so it
     * fills the remaining row width. Calling it twice with the same view removes nothing and adds
     * nothing the second time, because the view already has a parent.
     */
    public final void showOnlyContentView(View viewToShow) {
        if (mPrimaryContentView != viewToShow) {
            ViewUtils.removeViewFromParent(mPrimaryContentView);
        }

        if (mSecondaryContentView != viewToShow) {
            ViewUtils.removeViewFromParent(mSecondaryContentView);
        }

        if (viewToShow.getParent() == null) {
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.weight = 1f;
            mActionContainer.addView(viewToShow, params);
        }
    }

    /**
     * Sets the description on mIconView, not on the more button. The selected or not-selected text
     * is joined directly in front of the "more" text, with no separator, only while the more
     * button is visible.
     */
    public final void updateMoreButtonDescription() {
        String description = getContext().getString(R.string.more);
        String state = getContext().getString(
                mMoreButton.isSelected() ? R.string.selected : R.string.not_selected);

        mIconView.setContentDescription(
                mMoreButton.getVisibility() == View.VISIBLE ? state + description : description);
    }

    /**
     * A thumbnail is scaled to an mIconSize square without filtering and given rounded corners;
     * background and tint are cleared so the bitmap is not recoloured. Without one, status 2 picks
     * the download icon, status 3 the error icon, and any other status the generic file icon.
     */
    @Testable
    public final void updateIcon() {
        if (mThumbnail != null) {
            Resources resources = getResources();
            RoundedBitmap roundIcon = RoundedBitmapFactory.create(resources,
                    Bitmap.createScaledBitmap(mThumbnail, mIconSize, mIconSize, false));
            roundIcon.setCornerRadius(mIconPadding);
            mIconView.setBackground(null);
            mIconView.setImageDrawable(roundIcon);
            mIconView.setTint(null);
        } else {
            int iconResource = R.drawable.ic_drive_file_black_36dp;
            switch (mItem.getStatus()) {
                case 2:
                    iconResource = R.drawable.ic_file_download_black_36dp;
                    break;
                case 3:
                    iconResource = R.drawable.ic_error_transparent_48dp;
                    break;
                default:
                    // Do nothing.
            }
            updateMoreButtonDescription();
            mIconView.setImageResource(iconResource);
        }
    }

    /**
     * Hiding the button also deselects it, so a hidden button is never left selected; showing it
     * keeps its current state.
     */
    @Testable
    public void setMoreButtonVisible(boolean visible) {
        if (!visible) mMoreButton.setSelected(visible);
        mMoreButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        updateMoreButtonDescription();
    }

    @Override
    @Nullable
    public String X2() {
        return mItem == null ? null : mItem.getMimeType();
    }

    @Override
    @Nullable
    public String T4() {
        // Returns "" rather than null when unbound.
        return mItem == null ? "" : mItem.getFilePath();
    }

    /**
     * c compares this id with the guid of an incoming thumbnail.
     */
    @Override
    public String b() {
        return mItem == null ? null : mItem.getId();
    }

    @Override
    public int d() {
        return mThumbnailSize;
    }

    /**
     * Non-offline items get no request and false. Otherwise ThumbnailProvider is asked for the
     * item's visuals and true is returned at once; the bitmap reaches the callback later through
     * deliverThumbnail.
     */
    @Override
    public boolean f(Callback<Bitmap> callback) {
        if (!mItem.isOfflineItem()) {
            return false;
        }

        ThumbnailProvider.getInstance().getVisualsForItem(
                ((OfflineItem) mItem.getItem()).a,
                (contentId, visuals) -> deliverThumbnail(callback, contentId, visuals));
        return true;
    }

    /**
     * Null visuals are passed on as a null bitmap. Any other bitmap is forced into an
     * mThumbnailSize square regardless of aspect ratio, so a 300x200 image is stretched to equal
     * sides.
     */
    private void deliverThumbnail(
            Callback<Bitmap> callback, ItemInfo contentId, OfflineItemVisuals visuals) {
        if (visuals == null) {
            callback.onResult(null);
            return;
        }

        Bitmap bitmap = visuals.a;
        callback.onResult(Bitmap.createScaledBitmap(bitmap, mThumbnailSize, mThumbnailSize, false));
    }

    /**
     * Ignores thumbnails whose guid differs from the currently bound item's id, so a late result
     * for an earlier item cannot replace the icon. Null or zero-sized bitmaps are also ignored and
     * the status icon stays.
     */
    @Override
    public void c(@NonNull String guid, @Nullable Bitmap thumbnail) {
        if (!TextUtils.equals(b(), guid)) {
            return;
        }

        if (thumbnail == null || thumbnail.getWidth() <= 0 || thumbnail.getHeight() <= 0) {
            return;
        }

        setThumbnail(thumbnail);
    }

    /**
     * A paused item resumes (action 1); an item that is neither paused nor complete pauses (action
     * 2); a complete item does nothing.
     */
    private void onActionButtonClick(View v) {
        if (mItem.isPaused()) {
            DownloadMetrics.recordAction(1);
            mItem.resume();
        } else if (!mItem.isComplete()) {
            DownloadMetrics.recordAction(2);
            mItem.pause();
        }
    }

    /**
     * Cancels unconditionally and records action 3.
     */
    private void onCancelClick(View v) {
        DownloadMetrics.recordAction(3);
        mItem.cancel();
    }

    /**
     * Every view lookup and listener is set up here, so bind, updateIcon and setMoreButtonVisible
     * must run after inflation.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        mProgressBar = findViewById(R.id.progress_bar);
        mActionContainer = findViewById(R.id.action_container);
        mPrimaryContentView = findViewById(R.id.offline_item_layout);
        mSecondaryContentView = findViewById(R.id.secondary_layout);

        mTitleView = findViewById(R.id.title);
        mTitleSubView = findViewById(R.id.title_sub);
        mStatusView = findViewById(R.id.status);
        mPercentView = findViewById(R.id.percent);
        mActionButton = findViewById(R.id.action_button);
        mCancelButton = findViewById(R.id.cancel_button);
        mActionButton.setOnClickListener(view -> onActionButtonClick(view));
        mCancelButton.setOnClickListener(view -> onCancelClick(view));

        mInfoView = findViewById(R.id.details);
        mDescriptionView = findViewById(R.id.description);
        mIconView = (TintedImageView) findViewById(R.id.icon_view);

        mSizeView = (TextView) findViewById(R.id.size);
        mMoreButton = (ImageView) findViewById(R.id.more_button);
        mMoreButton.setImageResource(R.drawable.more_menu);
        mMoreButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected state comes from the value toggleSelectionForItem returns, not from
                // flipping the button's current state.
                mMoreButton.setSelected(toggleSelectionForItem((DownloadItemModel) getItem()));
                updateMoreButtonDescription();
            }
        });
    }

    /**
     * super is not called, so only the more button's selected state and the icon description
     * change. The null check covers calls made before inflation.
     */
    @Override
    @Testable
    public void setSelected(boolean selected) {
        if (mMoreButton != null) {
            mMoreButton.setSelected(selected);
            updateMoreButtonDescription();
        }
    }

    /**
     * While the more button is visible, a tap toggles selection instead of opening. Otherwise only
     * bound, complete items open, recorded as action 0.
     */
    @Override
    public void handleClick() {
        if (mMoreButton.getVisibility() == View.VISIBLE) {
            mMoreButton.setSelected(toggleSelectionForItem((DownloadItemModel) getItem()));
            updateMoreButtonDescription();
        } else if (mItem != null && mItem.isComplete()) {
            DownloadMetrics.recordAction(0);
            mItem.open();
        }
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning true consumes the long click for unbound or unfinished items, so the base menu
        // never opens for them.
        return mItem == null || !mItem.isComplete() ? true : super.onLongClick(view);
    }

    /**
     * mItem must be set first because everything below reads it. The action container's start
     * margin is the expanded margin for expanded items and the default margin otherwise.
     */
    public void bind(ComponentHolder componentHolder, DownloadItemModel item) {
        mItem = item;
        setItem(mItem);

        ViewGroup.MarginLayoutParams actionLayoutParams =
                (ViewGroup.MarginLayoutParams) mActionContainer.getLayoutParams();
        int margin = mItem.isExpanded() ? mExpandedMargin : mDefaultMargin;
        MarginUtils.setMarginStart(actionLayoutParams, margin);

        d generator = componentHolder.getThumbnailProvider();
        generator.b(this);

        int status = mItem.getStatus();
        mIconResId = getStatusIconRes(status, IconSize.ICON_SIZE_SMALL);
        // Cleared before the generator request so an earlier item's bitmap is not kept. The check
        // that follows draws the status icon only if no thumbnail was set while the request ran.
        mThumbnail = null;
        // Thumbnails are requested for offline items, or for status 4 items that are also
        // complete.
        if (mItem.isOfflineItem() || ((status == 4) && mItem.isComplete())) {
            generator.d(this);
        }

        if (mThumbnail == null) updateIcon();

        // Despite its name, totalSize holds the formatted received bytes; the text reads as
        // received / total, e.g. "1.2 MB / 5.0 MB".
        String totalSize = Formatter.formatFileSize(mInfoView.getContext(), mItem.getReceivedBytes());
        String progressText =
                String.format(Locale.getDefault(), "%s / %s", totalSize, mItem.getTotalSizeText());
        mSizeView.setText(progressText);

        mTitleView.setText(mItem.getTitle());
        mTitleSubView.setText(mItem.getTitle());

        if (mItem.isComplete()) {
            showOnlyContentView(mPrimaryContentView);
            mTitleView.requestLayout();
        } else {
            showOnlyContentView(mSecondaryContentView);

            mStatusView.setText(mItem.getStatusText());

            OfflineItem.a progress = mItem.getProgress();
            if (mItem.isPaused()) {
                mActionButton.setImageResource(R.drawable.ic_play_arrow_rounded_24px);
                mActionButton.setContentDescription(
                        getContext().getString(R.string.download_notification_resume_button));
            } else {
                mActionButton.setImageResource(R.drawable.ic_pause_rounded_24px);
                mActionButton.setContentDescription(
                        getContext().getString(R.string.download_notification_pause_button));
            }
            // Paused or interrupted items pass false to the bar whatever the progress says.
            if (mItem.isPaused() || mItem.isInterrupted()) {
                mProgressBar.f(false);
            } else {
                mProgressBar.f(progress.c());
            }

            if (!progress.c()) {
                mProgressBar.g(progress.b());
            }

            // When progress.c() is true, the percent text is cleared and its end margin set to 0;
            // otherwise progress.b() is shown through formatPercent with the default margin.
            if (progress.c()) {
                mPercentView.setText(null);
                MarginUtils.setMarginEnd(
                        (ViewGroup.MarginLayoutParams) mPercentView.getLayoutParams(), 0);
            } else {
                mPercentView.setText(formatPercent(progress.b()));
                MarginUtils.setMarginEnd(
                        (ViewGroup.MarginLayoutParams) mPercentView.getLayoutParams(), mDefaultMargin);
            }
        }
        // Completed items have a long click menu, while in-progress ones don't.
        setLongClickable(mItem.isComplete());
    }

    /**
     * Statuses 1 to 5 map to their own drawables, and any other status to the offline bolt
     * drawable. Only ICON_SIZE_SMALL selects the 24dp variant; any other size value selects the
     * larger one, e.g. (3, 36) gives ic_download_status_3_36dp.
     */
    public final int getStatusIconRes(int status, int iconSize) {
        switch (status) {
            case 1:
                if (iconSize == IconSize.ICON_SIZE_SMALL) {
                    return R.drawable.ic_download_status_1_24dp;
                } else {
                    return R.drawable.ic_download_status_1_36dp;
                }
            case 2:
                if (iconSize == IconSize.ICON_SIZE_SMALL) {
                    return R.drawable.ic_download_status_2_24dp;
                } else {
                    return R.drawable.ic_download_status_2_36dp;
                }
            case 3:
                if (iconSize == IconSize.ICON_SIZE_SMALL) {
                    return R.drawable.ic_download_status_3_24dp;
                } else {
                    return R.drawable.ic_download_status_3_36dp;
                }
            case 4:
                if (iconSize == IconSize.ICON_SIZE_SMALL) {
                    return R.drawable.ic_download_status_4_24dp;
                } else {
                    return R.drawable.ic_download_status_4_36dp;
                }
            case 5:
                if (iconSize == IconSize.ICON_SIZE_SMALL) {
                    return R.drawable.ic_download_status_5_24dp;
                } else {
                    return R.drawable.ic_download_status_5_36dp;
                }
            default:
                if (iconSize == IconSize.ICON_SIZE_SMALL) {
                    return R.drawable.offline_bolt_gm_blue_24dp;
                } else {
                    return R.drawable.offline_bolt_gm_blue_large_24dp;
                }
        }
    }

    /**
     * The percent formatter multiplies by 100, so the value is divided first: 42 becomes 0.42 and
     * formats as "42%" in an English locale.
     */
    public final String formatPercent(int percentage) {
        NumberFormat percentageFormatter = NumberFormat.getPercentInstance(Locale.getDefault());
        return percentageFormatter.format(percentage / 100.0);
    }

    /**
     * Items are matched by their text id: details records action 4, and remove records action 5
     * plus a user action. Any other id is ignored.
     */
    @Override
    public void onItemSelected(ItemMenuHelper.MenuItemData menuItem) {
        if (menuItem.getTextId() == R.string.details_link) {
            DownloadMetrics.recordAction(4);
            mItem.showDetails();
        } else if (menuItem.getTextId() == R.string.remove) {
            DownloadMetrics.recordAction(5);
            mItem.remove();
            Metrics.recordUserAction("Android.DownloadManager.RemoveItem");
        }
    }

    /**
     * Builds a new two-entry array on each call, with details before remove.
     */
    @Override
    public ItemMenuHelper.MenuItemData[] getItems() {
        return new ItemMenuHelper.MenuItemData[] {
                new ItemMenuHelper.MenuItemData(getContext(), R.string.details_link, true),
                new ItemMenuHelper.MenuItemData(getContext(), R.string.remove, true)
        };
    }

    @Override
    public void onSelectionStateChange(List<DownloadItemModel> selectedItems) {
        super.onSelectionStateChange(selectedItems);
    }

    /**
     * The parameter is read once per process. An empty or missing value leaves the default of
     * true; any other value goes through parseBoolean, so only a case-insensitive "true" enables
     * the button and, for example, "yes" disables it.
     */
    public static boolean shouldShowMoreButton() {
        if (showMoreButtonEnabled == null) {
            showMoreButtonEnabled = true;

            String showMoreButtonValue =
                    FeatureFlags.getFieldTrialParam(MORE_BUTTON_FEATURE_NAME, SHOW_MORE_BUTTON_KEY);

            if (!TextUtils.isEmpty(showMoreButtonValue)) {
                showMoreButtonEnabled = Boolean.parseBoolean(showMoreButtonValue);
            }
        }

        return showMoreButtonEnabled;
    }
}
