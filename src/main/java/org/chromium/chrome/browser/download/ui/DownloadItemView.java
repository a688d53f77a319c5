/*
 * Renders one download entry in a selectable list. bind() copies a DownloadItem into the title,
 * info text, icon, progress controls and group background, and keeps the item for later taps.
 * Thumbnails go through a shared ThumbnailLoader: bind joins a load already in flight, reuses a
 * failed or cached result, or registers this view and posts a ThumbnailLoadTask. onThumbnailLoaded
 * later sets the icon only if the view still shows the same guid. The check mark, the
 * accessibility role and the icon description are kept in step by updateSelectionState and
 * updateCheckboxAccessibility. onFinishInflate must run before bind, because bind and the click
 * handlers use the views it looks up.
 */
package org.chromium.chrome.browser.download.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.naver.whale.log.WLog;
import com.naver.whale.util.WhaleAccessibilityUtils;

import org.chromium.base.metrics.RecordHistogram;
import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.toolbar.download.DownloadProgressView;
import org.chromium.chrome.browser.widget.TintedImageView;

import unnamed.ContextMenuColors;
import unnamed.ContextMenuDimens;
import unnamed.ContextMenuDrawables;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuStrings;
import unnamed.DownloadItem;
import unnamed.DownloadItemClickListener;
import unnamed.DownloadItemInterface;
import unnamed.DownloadProgress;
import unnamed.OfflineDownloadItem;
import unnamed.SelectableItemView;
import unnamed.SelectedCheckClickListener;
import unnamed.ThumbnailContext;
import unnamed.ThumbnailLoadTask;
import unnamed.ThumbnailLoader;
import unnamed.ViewSet;

/** A view that shows download progress. */
public class DownloadItemView extends SelectableItemView implements DownloadItemInterface {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Width passed with the guid to ThumbnailLoader.cacheKey, so cached and pending thumbnails are
     * keyed per size as well as per item.
     */
    public final int startIconWidth;
    /**
     * Start margin of layoutContainer for top-level items; bind swaps in subsectionMargin for
     * subsection items.
     */
    public final int itemLeftMargin;
    public final int subsectionMargin;

    public View downloadContainer;
    public View cancelButton;
    public View divider;
    public FrameLayout containerBackground;
    public LinearLayout layoutContainer;
    public ImageView selectedCheck;
    public TextView titleView;
    public TextView infoView;
    public TintedImageView iconView;
    public ImageView downloadController;
    public DownloadProgressView downloadProgress;
    /**
     * Item from the last bind; null before the first bind, when getGuid returns "" and taps open
     * nothing.
     */
    public DownloadItem item;
    /**
     * Reset to null on each bind so an earlier item's image is never reused; only
     * onThumbnailLoaded sets it.
     */
    public Bitmap thumbnail;
    public String highlightText = null; // Text in the item title that should be highlighted.

    public final int highlightTextColor;

    /**
     * Side length in pixels of the square bitmap that updateIcon scales every thumbnail to.
     */
    public final int faviconMinSize;
    public final int faviconCornerRadius;

    public DownloadItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        itemLeftMargin =
                context.getResources().getDimensionPixelSize(ContextMenuDimens.download_item_left_margin);
        subsectionMargin =
                context.getResources().getDimensionPixelSize(ContextMenuDimens.list_item_subsection_margin);
        startIconWidth =
                getResources().getDimensionPixelSize(ContextMenuDimens.list_item_start_icon_width);
        faviconMinSize =
                getResources().getDimensionPixelSize(ContextMenuDimens.history_download_favicon_min_size);
        faviconCornerRadius =
                getResources().getDimensionPixelSize(ContextMenuDimens.download_default_favicon_corner_radius);
        highlightTextColor = getResources().getColor(ContextMenuColors.download_item_file_highlight_text_color, null);
        final int nameTextColor = getResources().getColor(ContextMenuColors.download_item_file_name_text_color, null);
    }

    @Override
    public final void onFilterChanged(ArrayList filterTags) {
        super.onFilterChanged(filterTags);
        // Only stores the query; the title is re-highlighted on the next bind, not here.
        highlightText = selectionDelegate.searchQuery;
    }

    @Override
    public final void onItemClick() {
        // While the check mark is visible, a tap only syncs the mark with the delegate's selection
        // and refreshes accessibility; it never opens the file.
        if (selectedCheck.getVisibility() == ImageView.VISIBLE) {
            selectedCheck.setSelected(isItemSelected((DownloadItem) currentItem));
            updateCheckboxAccessibility();
            updateSelectionState();
            return;
        }

        WLog.logEvent("downloads", "list", "tap");
        // Only finished downloads are opened on tap.
        if (item != null && item.isComplete()) {
            item.open();
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        // Use different background for list item icon in modern style.
        backgroundView.setBackgroundResource(ContextMenuDrawables.list_item_icon_modern_bg);
        // bind, onItemClick and the update methods rely on these fields being set here first.
        containerBackground = (FrameLayout) findViewById(ContextMenuIds.layout_container_bg);
        layoutContainer = (LinearLayout) findViewById(ContextMenuIds.layout_container);
        selectedCheck = (ImageView) findViewById(ContextMenuIds.selected_check);
        iconView = (TintedImageView) findViewById(ContextMenuIds.icon_view);
        downloadContainer = findViewById(ContextMenuIds.download_container);
        downloadProgress = (DownloadProgressView) findViewById(ContextMenuIds.download_progress);
        downloadController = (ImageView) findViewById(ContextMenuIds.download_controller);
        titleView = (TextView) findViewById(ContextMenuIds.title_view);
        infoView = (TextView) findViewById(ContextMenuIds.info_view);
        cancelButton = findViewById(ContextMenuIds.cancel_button);
        divider = findViewById(ContextMenuIds.divider);

        selectedCheck.setOnClickListener(new SelectedCheckClickListener(this));
        // Both views share one listener class, told apart by its second argument.
        downloadContainer.setOnClickListener(new DownloadItemClickListener(this, 0));
        cancelButton.setOnClickListener(new DownloadItemClickListener(this, 1));

        // Progress background and success colors, then refresh the progress view.
        downloadProgress.setTrackColorRes(ContextMenuColors.snackbar_alert_progress_bg_color);
        downloadProgress.setProgressColorRes(ContextMenuColors.snackbar_alert_success_color);
        downloadProgress.updateColors();

        // Sets the initial accessibility role from the check mark's visibility at inflation.
        updateSelectionState();
    }

    @Override
    public final boolean onLongClick(View view) {
        // In search mode a long press is consumed without starting selection.
        if (selectionDelegate.searchMode) {
            return true;
        }

        if (!selectionDelegate.isSelectionEnabled()) {
            // Flipping the flag while selection is reported off turns it on, and observers such as
            // the toolbar are then told.
            selectionDelegate.selectionEnabled ^= true;
            selectionDelegate.notifyObservers();
        }

        // Only complete items get the base long-press handling; in-progress items just consume the
        // press.
        if (item != null && item.isComplete()) {
            return super.onLongClick(view);
        }
        return true;
    }

    public final void bind(ThumbnailContext thumbContext, DownloadItem item) {
        this.item = item;
        bindItem(item);

        ((ViewGroup.MarginLayoutParams) layoutContainer.getLayoutParams())
                .setMarginStart(item.isSubsection() ? subsectionMargin : itemLeftMargin);

        // Drop a pending view request unless a load for it is already in flight.
        ThumbnailLoader thumbnailLoader = thumbContext.thumbnailLoader;
        // item was replaced above, so this key and guid belong to the new item; its stale entry in
        // pendingViews is dropped unless a load with this key is running.
        final String key = ThumbnailLoader.cacheKey(startIconWidth, getGuid());
        if (!thumbnailLoader.pendingRequests.containsKey(key)) {
            thumbnailLoader.pendingViews.remove(getGuid());
        }

        int fileType = item.getFileType();
        thumbnail = null;
        // try to set thumbnail up (file type 4 is an image)
        if (item.hasThumbnail() || (fileType == 4 && item.isComplete())) {
            String guid = getGuid();
            // An empty guid skips loading and leaves the default icon.
            if (!TextUtils.isEmpty(guid)) {
                String requestKey = ThumbnailLoader.cacheKey(startIconWidth, guid);
                ViewSet waitingViews = thumbnailLoader.pendingRequests.get(requestKey);
                // A load for this key is already running, so this view joins its waiting set
                // instead of starting another.
                if (waitingViews != null) {
                    waitingViews.add(this);
                } else if (thumbnailLoader.failedRequests.get(guid) != null) {
                    // A known failure is reported at once with a null bitmap, which
                    // onThumbnailLoaded ignores, so the default icon stays.
                    onThumbnailLoaded(guid, null);
                } else {
                    Bitmap cached = thumbnailLoader.bitmapCache.get(requestKey);
                    RecordHistogram.recordBooleanHistogram(
                            "Android.ThumbnailProvider.CachedBitmap.Found.".concat("DownloadHome"),
                            cached != null);
                    if (cached != null) {
                        // A cache hit sets the icon synchronously, before the thumbnail == null
                        // check below.
                        onThumbnailLoaded(guid, cached);
                    } else {
                        // The view is registered under its guid, then a task is posted for the
                        // loader; the result comes back through onThumbnailLoaded.
                        thumbnailLoader.pendingViews.put(guid, this);
                        PostTask.postTask(7, new ThumbnailLoadTask(thumbnailLoader));
                    }
                }
            }
        }

        // If thumbnail was not loaded update icon to default.
        if (thumbnail == null) updateIcon();

        String titleStr = item.getTitle();
        int index;
        if (highlightText == null) {
            index = -1;
        } else {
            // Case-insensitive match: each position of the original title is compared with the
            // query ignoring case. Example: title "Report.pdf" and query "port" give index 2.
            index = -1;
            // The loop stops once the rest of the title is shorter than the query, so a query
            // longer than the title gives -1; an empty query matches at 0 with an empty span.
            for (int i = 0; i + highlightText.length() <= titleStr.length(); i++) {
                if (titleStr.regionMatches(true, i, highlightText, 0, highlightText.length())) {
                    index = i;
                    break;
                }
            }
        }
        if (index == -1) {
            titleView.setText(titleStr);
        } else {
            // The end is exclusive: for "Report.pdf" and "port", the span covers 2 to 6, exactly
            // "port".
            int indexEnd = index + highlightText.length();
            SpannableStringBuilder builder = new SpannableStringBuilder(titleStr);
            builder.setSpan(
                    new ForegroundColorSpan(highlightTextColor),
                    index,
                    indexEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleView.setText(builder);
        }

        // Set content description to describe the type of this download item, which can be
        // image, audio, video, document or other.
        String fileTypeDescription;
        Context context = getContext();
        if (fileType == 4) {
            fileTypeDescription = context.getString(ContextMenuStrings.accessibility_download_image);
        } else if (fileType == 3) {
            fileTypeDescription = context.getString(ContextMenuStrings.accessibility_download_audio);
        } else if (fileType == 2) {
            fileTypeDescription = context.getString(ContextMenuStrings.accessibility_download_video);
        } else if (fileType == 5) {
            fileTypeDescription = context.getString(ContextMenuStrings.accessibility_download_document);
        } else {
            fileTypeDescription = context.getString(ContextMenuStrings.accessibility_download_other);
        }
        // The description reads, for example, the video label, a comma, then the title.
        setContentDescription(fileTypeDescription + ", " + item.getTitle());

        String fileSizeString = Formatter.formatFileSize(titleView.getContext(), item.getFileSize());
        // Complete items show the icon and the file size; in-progress items show the controller,
        // the cancel button and a status in place of the size.
        if (item.isComplete()) {
            downloadContainer.setVisibility(View.GONE);
            iconView.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.GONE);
            infoView.setText(fileSizeString);

            titleView.requestLayout();
        } else {
            downloadContainer.setVisibility(View.VISIBLE);
            iconView.setVisibility(View.GONE);
            cancelButton.setVisibility(View.VISIBLE);

            final DownloadProgress progress = item.getProgress();
            // Update pause/resume button.
            String contentDescription;
            // The selected state marks a paused download, and the description names the action a
            // tap performs: resume when paused, pause otherwise.
            if (item.isPaused()) {
                downloadController.setSelected(true);
                contentDescription = getContext().getString(
                        ContextMenuStrings.download_notification_resume_button);
            } else {
                downloadController.setSelected(false);
                contentDescription = getContext().getString(
                        ContextMenuStrings.download_notification_pause_button);
            }
            downloadController.setContentDescription(contentDescription);

            // Update download progress.
            if (progress.isIndeterminate()) {
                final String status;
                // Offline items show their subtitle as the status text.
                if (item instanceof OfflineDownloadItem) {
                    status = item.getSubtitle();
                } else {
                    status = NumberFormat.getPercentInstance(Locale.getDefault())
                             .format(0 / 100.0);
                }
                infoView.setText(status);
            } else {
                // The bar takes 0 to 1, so 45 percent becomes 0.45, and the text is formatted for
                // the default locale, for example "45%" in English.
                downloadProgress.setProgress(progress.getPercent() / 100f);
                int percent = progress.getPercent();
                final String status = NumberFormat.getPercentInstance(Locale.getDefault())
                                              .format(percent / 100.0);
                infoView.setText(status);
            }
        }

        // Only complete items can be long-pressed, which matches the check in onLongClick.
        setLongClickable(item.isComplete());

        // The background depends on the item's place in its group; the divider is hidden on the
        // last item of a group, including a group of one.
        if (item.isFirstInGroup && item.isLastInGroup) {
            containerBackground.setBackgroundResource(ContextMenuDrawables.download_item_single_bg);
            divider.setVisibility(View.GONE);
        } else if (item.isFirstInGroup) {
            containerBackground.setBackgroundResource(ContextMenuDrawables.download_item_first_bg);
            divider.setVisibility(View.VISIBLE);
        } else if (item.isLastInGroup) {
            containerBackground.setBackgroundResource(ContextMenuDrawables.download_item_last_bg);
            divider.setVisibility(View.GONE);
        } else {
            containerBackground.setBackgroundResource(ContextMenuDrawables.download_item_default_bg);
            divider.setVisibility(View.VISIBLE);
        }
    }

    public final String getGuid() {
        // "" when unbound, so it never equals a real guid in onThumbnailLoaded.
        return item == null ? "" : item.getGuid();
    }

    public final void onThumbnailLoaded(String id, Bitmap bitmap) {
        // Drops results for a guid this view no longer shows, null results from failures, and
        // bitmaps with zero width or height.
        if (TextUtils.equals(getGuid(), id) && bitmap != null && bitmap.getWidth() > 0
                && bitmap.getHeight() > 0) {
            thumbnail = bitmap;
            updateIcon();
        }
    }

    public final void updateSelectionState() {
        // Without a visible check mark the row is announced as a button; otherwise as a checkbox
        // with its current state.
        if (selectedCheck == null || selectedCheck.getVisibility() != View.VISIBLE) {
            WhaleAccessibilityUtils.setAsButton(this);
            return;
        }

        WhaleAccessibilityUtils.setAsCheckBox(this, selectedCheck.isSelected());
    }

    @Override
    public final void setChecked(boolean checked) {
        super.setChecked(checked);
        selectedCheck.setSelected(checked);
        updateSelectionState();
    }

    @Override
    public final void setSelected(boolean selected) {
        // Returns early when called before the views are inflated.
        if (selectedCheck == null) return;

        selectedCheck.setSelected(selected);
        updateCheckboxAccessibility();
        updateSelectionState();
    }

    public final void updateCheckboxAccessibility() {
        // Outside selection mode the icon is hidden from accessibility; inside it, the icon reads
        // checked or unchecked.
        if (selectedCheck.getVisibility() != View.VISIBLE) {
            iconView.setContentDescription(null);
            iconView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
            return;
        }

        iconView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
        iconView.setContentDescription(
                getContext().getString(selectedCheck.isSelected()
                                ? ContextMenuStrings.checkbox_checked_description
                                : ContextMenuStrings.checkbox_unchecked_description));
    }

    public final void updateIcon() {
        if (thumbnail != null) {
            Resources resources = getResources();
            // Scales to a square of faviconMinSize without filtering, whatever the aspect ratio,
            // so a 400x300 image is squashed to a square.
            Bitmap tmp = Bitmap.createScaledBitmap(thumbnail, faviconMinSize, faviconMinSize, false);
            RoundedBitmapDrawable roundedBitmap = RoundedBitmapDrawableFactory.create(resources, tmp);

            roundedBitmap.setCornerRadius(faviconCornerRadius);

            iconView.setBackground(
                    getResources().getDrawable(ContextMenuDrawables.download_item_thumbnail_bg, null));
            iconView.setImageBitmap(roundedBitmap.getBitmap());
            // Clears any tint so the thumbnail is not tinted.
            iconView.setTint(null);
            iconView.setClipToOutline(true);
            return;
        }

        // Falls back to the generic file icon, so images and documents without a thumbnail use it;
        // only video and audio get their own icons.
        int iconRes = ContextMenuDrawables.ic_file;
        int fileType = item.getFileType();
        // File type 2 is video, 3 is audio.
        if (fileType == 2) {
            iconRes = ContextMenuDrawables.ic_movie;
        } else if (fileType == 3) {
            iconRes = ContextMenuDrawables.ic_mp3;
        }

        // The icon is shown again here, so its accessibility description is refreshed.
        updateCheckboxAccessibility();
        iconView.setImageResource(iconRes);
        iconView.setBackground(null);
    }
}
