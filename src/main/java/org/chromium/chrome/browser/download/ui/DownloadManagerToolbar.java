/*
 * Toolbar for the download list that switches between a normal view (title, edit icon and storage
 * description) and an edit view (selection title and back button). It observes a
 * SelectionDelegate: onSelectionChanged swaps the views, sets the count title and announces the
 * change, while taps on the edit icon and the back button enter and leave selection. Search state
 * lives in searchActive, and clearSearch and showEmptyState reset it together with the delegate's
 * search mode and the list controller. listController and selectionDelegate are assigned from
 * outside and are used by onClick, onSelectionChanged and showEmptyState.
 */
package org.chromium.chrome.browser.download.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.naver.whale.download.ui.DownloadListLayout;
import com.naver.whale.log.WLog;
import com.naver.whale.util.WhaleAccessibilityUtils;

import java.util.ArrayList;

import org.chromium.chrome.browser.app.download.home.DownloadActivity;
import org.chromium.ui.KeyboardVisibilityDelegate;
import org.chromium.ui.base.DeviceFormFactor;

import unnamed.ContextMenuDimens;
import unnamed.ContextMenuDrawables;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.ContextMenuStrings;
import unnamed.DownloadListController;
import unnamed.ObservableValue;
import unnamed.PluralsResourceIds;
import unnamed.SelectionDelegate;
import unnamed.SelectionObserver;

/** Contains the toolbar for the DownloadActivity. */
public class DownloadManagerToolbar extends FrameLayout implements View.OnClickListener,
        SelectionObserver {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Starts as FALSE; isSearchActive treats a null value as false.
     */
    public final ObservableValue<Boolean> searchActive = new ObservableValue<>();
    public DownloadListController listController;
    public SelectionDelegate selectionDelegate;
    public final LinearLayout normalView;
    public final View editView;
    public final TextView title;
    public final TextView editIcon;
    public final TextView editTitle;
    public final ImageView editBack;
    public final View storageDescriptionContainer;
    public EditText searchEditText;
    public ImageButton clearTextButton;
    /**
     * The mode seen at the previous onSelectionChanged, used to choose the announcement.
     */
    public boolean selectionMode;
    /**
     * While true, clicks are ignored and the cleanup on detach is skipped.
     */
    public boolean destroyed;

    public DownloadManagerToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);

        searchActive.set(Boolean.FALSE);
        View view = LayoutInflater.from(getContext()).inflate(
                ContextMenuLayouts.download_manager_toolbar, this);

        normalView = view.findViewById(ContextMenuIds.normal_view);
        title = view.findViewById(ContextMenuIds.title);
        ViewCompat.setAccessibilityHeading(title, true);
        storageDescriptionContainer = view.findViewById(ContextMenuIds.storage_description_container);
        editIcon = view.findViewById(ContextMenuIds.edit_icon);
        editView = view.findViewById(ContextMenuIds.edit_view);
        editTitle = view.findViewById(ContextMenuIds.edit_title);
        editBack = view.findViewById(ContextMenuIds.edit_back);

        // Title margins and the close button are adjusted only when the host is DownloadActivity.
        if (getContext() instanceof DownloadActivity) {
            final boolean tablet = DeviceFormFactor.isNonMultiDisplayContextOnTablet(getContext());
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) title.getLayoutParams();
            if (tablet) {
                int startMargin = getResources()
                        .getDimensionPixelSize(ContextMenuDimens.new_era_sheet_toolbar_title_start_margin);
                params.setMarginStart(startMargin);
            } else {
                int startInset = getResources()
                        .getDimensionPixelSize(ContextMenuDimens.new_era_sheet_toolbar_title_start_inset);
                // The margin tops up normalView's padding to the inset: an inset of 24 with
                // padding 16 gives 8, and padding larger than the inset gives 0.
                int startMargin = Math.max(0, startInset - normalView.getPaddingStart());
                params.setMarginStart(startMargin);
            }
            title.setLayoutParams(params);

            View closeButton = findViewById(ContextMenuIds.close_oval);
            if (tablet) {
                closeButton.setContentDescription(getContext().getString(ContextMenuStrings.accessibility_label_close));
                WhaleAccessibilityUtils.setAsButton(closeButton);
                // The cast holds because the context was checked to be a DownloadActivity above.
                closeButton.setOnClickListener(v -> ((Activity) getContext()).finish());
                closeButton.setVisibility(View.VISIBLE);
            } else {
                closeButton.setVisibility(View.GONE);
            }
        }

        WhaleAccessibilityUtils.setAsButton(editIcon);
        WhaleAccessibilityUtils.setAsButton(editBack);
        WhaleAccessibilityUtils.setAsButton(storageDescriptionContainer);
        editIcon.setOnClickListener(this);
        editBack.setOnClickListener(this);
    }

    public final void showEmptyState() {
        // Leaves search by resetting both flags, putting the list's own adapter back, restoring
        // the empty-view texts and refreshing the toolbar's selection state before a search with
        // null.
        selectionDelegate.searchMode = false;
        searchActive.set(Boolean.FALSE);

        DownloadListController c = listController;
        DownloadListLayout layout = c.listLayout;
        layout.recyclerView.setAdapter(layout.adapter);

        layout.emptyView.setIconResource(ContextMenuDrawables.empty_contents);
        layout.emptyView.titleView.setText(ContextMenuStrings.download_manager_empty);
        layout.emptyView.descriptionView.setText(ContextMenuStrings.download_manager_ui_empty_desc);

        layout.updateToolbarSelection();
        c.search(null);
    }

    /** Dismisses the keyboard if it is currently visible. */
    public final boolean dismissSearchKeyboard() {
        if (searchEditText != null) {
            KeyboardVisibilityDelegate registry = KeyboardVisibilityDelegate.getInstance();
            if (registry.isKeyboardShowing(getContext(), searchEditText)) {
                registry.hideKeyboard(searchEditText);
                return true;
            }
        }
        return false;
    }

    /** Clears any text the user had entered into the search field and restores the normal view. */
    public final void clearSearch() {
        // Does nothing when search is inactive; showEmptyState then sets searchActive to false, so
        // a second call returns here.
        if (!isSearchActive()) return;

        showEmptyState();
        if (searchEditText != null) {
            searchEditText.setText("");
        }

        KeyboardVisibilityDelegate.getInstance().hideKeyboard(searchEditText);

        showNormalToolbar();
    }

    /** Returns whether the search action is currently active. */
    public final boolean isSearchActive() {
        Object value = searchActive.get();
        return value != null && (Boolean) value;
    }

    public final void showNormalToolbar() {
        title.setVisibility(View.VISIBLE);
        editView.setVisibility(View.GONE);
        normalView.setVisibility(View.VISIBLE);
    }

    // SelectionObserver implementation.
    @Override
    public final void onSelectionChanged(ArrayList selectedItems) {
        final boolean lastSelectionMode = selectionMode;
        // The previous mode is kept first so the announcement below can tell entering selection
        // from changing it.
        selectionMode = selectionDelegate.isSelectionEnabled();

        if (selectionMode) {
            title.setVisibility(View.GONE);
            normalView.setVisibility(View.GONE);
            editView.setVisibility(View.VISIBLE);

            // Hide keyboard on selection mode.
            if (isSearchActive()) {
                KeyboardVisibilityDelegate.getInstance().hideKeyboard(searchEditText);
            }

            int selectedCount = selectedItems.size();
            // With nothing selected the generic edit title shows; otherwise the count, such as 3,
            // is passed to the plural resource both as quantity and as format argument.
            String string = selectedCount == 0
                            ? getContext().getString(ContextMenuStrings.download_edit_mode_title)
                            : getResources().getQuantityString(
                                    PluralsResourceIds.selected_items, selectedCount, selectedCount);
            editTitle.setText(string);
        } else {
            showNormalToolbar();
        }

        if (selectionMode) {
            // The first entry into selection announces the screen position, and later changes
            // announce the multi-select count; both get the count as text.
            int resId = lastSelectionMode ? ContextMenuStrings.accessibility_toolbar_multi_select
                                          : ContextMenuStrings.accessibility_toolbar_screen_position;
            String announcementString = getContext().getString(
                    resId, Integer.toString(selectedItems.size()));
            announceForAccessibility(announcementString);
        }
    }

    @Override
    public final void onClick(View view) {
        if (destroyed) return;

        if (view.getId() == ContextMenuIds.edit_icon) {
            // The edit icon only turns selection on and logs the tap; leaving selection goes
            // through the back button.
            if (!selectionDelegate.isSelectionEnabled()) {
                selectionDelegate.selectionEnabled ^= true;
                selectionDelegate.notifyObservers();
                WLog.logEvent("downloads", "edit", "tap");
            }
        } else if (view.getId() == ContextMenuIds.clear_text_button) {
            searchEditText.setText("");
        } else if (view.getId() == ContextMenuIds.edit_back) {
            // Back clears the selection and restores the normal toolbar at once.
            if (selectionDelegate.isSelectionEnabled()) {
                selectionDelegate.clearSelection();
                showNormalToolbar();
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (destroyed) return;

        // Detaching drops the selection and any search so the toolbar starts clean if shown again.
        if (selectionDelegate != null) selectionDelegate.clearSelection();
        if (isSearchActive()) clearSearch();
    }

}
