package org.chromium.chrome.browser.download.ui;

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

import com.naver.whale.download.ui.DownloadListLayout;

import java.util.ArrayList;

import org.chromium.chrome.browser.app.download.home.DownloadActivity;
import org.chromium.ui.base.DeviceFormFactor;

import unnamed.AccessibilityUtils;
import unnamed.CloseClickListener;
import unnamed.ContextMenuMetrics;
import unnamed.DownloadListController;
import unnamed.DownloadPageController;
import unnamed.ObservableValue;
import unnamed.Registry;
import unnamed.ResourceDimens;
import unnamed.ResourceDrawables;
import unnamed.ResourceIds;
import unnamed.ResourceLayouts;
import unnamed.ResourcePlurals;
import unnamed.ResourceStrings;
import unnamed.SelectionDelegate;
import unnamed.SelectionObserver;
import unnamed.ToolbarDelegate;
import unnamed.ViewVisibilityUtils;

/** Contains the toolbar for the DownloadActivity. */
public class DownloadManagerToolbar extends FrameLayout implements View.OnClickListener,
        SelectionObserver, ToolbarDelegate {
    public static final int DEFAULT_FLAGS = 0;

    public final ObservableValue searchActive = new ObservableValue();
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
    public boolean selectionMode;
    public boolean destroyed;

    public DownloadManagerToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Starts inactive, so isSearchActive() is false before any search.
        searchActive.setValue(Boolean.FALSE);
        View view = LayoutInflater.from(getContext()).inflate(
                ResourceLayouts.download_manager_toolbar, this);

        normalView = view.findViewById(ResourceIds.normal_view);
        title = view.findViewById(ResourceIds.title);
        AccessibilityUtils.setHeading(title, true);
        storageDescriptionContainer = view.findViewById(ResourceIds.storage_description_container);
        editIcon = view.findViewById(ResourceIds.edit_icon);
        editView = view.findViewById(ResourceIds.edit_view);
        editTitle = view.findViewById(ResourceIds.edit_title);
        editBack = view.findViewById(ResourceIds.edit_back);

        // Title and close-button layout is adjusted only when hosted in DownloadActivity.
        if (getContext() instanceof DownloadActivity) {
            final boolean tablet = DeviceFormFactor.b(getContext());
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) title.getLayoutParams();
            if (tablet) {
                int startMargin = getResources()
                        .getDimensionPixelSize(ResourceDimens.new_era_sheet_toolbar_title_start_margin);
                params.setMarginStart(startMargin);
            } else {
                int startInset = getResources()
                        .getDimensionPixelSize(ResourceDimens.new_era_sheet_toolbar_title_start_inset);
                // The margin plus the row's start padding places the title at the inset, clamped
                // at 0. Example: inset 24 with padding 16 gives 8; padding 30 gives 0.
                int startMargin = Math.max(0, startInset - normalView.getPaddingStart());
                params.setMarginStart(startMargin);
            }
            title.setLayoutParams(params);

            View closeButton = findViewById(ResourceIds.close_oval);
            // The close button is shown and clickable only on tablets.
            if (tablet) {
                closeButton.setContentDescription(getContext().getString(ResourceStrings.accessibility_label_close));
                ViewVisibilityUtils.setMinimumTouchTarget(closeButton);
                closeButton.setOnClickListener(new CloseClickListener(this));
                closeButton.setVisibility(View.VISIBLE);
            } else {
                closeButton.setVisibility(View.GONE);
            }
        }

        ViewVisibilityUtils.setMinimumTouchTarget(editIcon);
        ViewVisibilityUtils.setMinimumTouchTarget(editBack);
        ViewVisibilityUtils.setMinimumTouchTarget(storageDescriptionContainer);
        editIcon.setOnClickListener(this);
        editBack.setOnClickListener(this);
    }

    public final void showEmptyState() {
        // Leaves search mode and clears the query in the delegate, the page controller and its
        // search state. Restores the adapters and the empty-state texts.
        selectionDelegate.searchMode = false;
        searchActive.setValue(Boolean.FALSE);

        DownloadListController c = listController;
        DownloadListLayout layout = c.listLayout;
        layout.listView.setListAdapter(layout.listAdapter);

        layout.emptyView.setIconResource(ResourceDrawables.empty_contents);
        layout.emptyView.titleView.setText(ResourceStrings.download_manager_empty);
        layout.emptyView.descriptionView.setText(ResourceStrings.download_manager_ui_empty_desc);

        layout.updateToolbarSelection();
        DownloadPageController controller = c.pageController;
        controller.searchQuery = null;
        controller.searchState.delegate.query = null;
        controller.setListAdapter(controller.listAdapter);
    }

    /** Dismisses the keyboard if it is currently visible. */
    public final boolean dismissSearchKeyboard() {
        if (searchEditText != null) {
            Registry registry = Registry.INSTANCE;
            getContext();
            // Returns true only when a visible keyboard was hidden.
            if (registry.isKeyboardVisible(searchEditText)) {
                Registry.INSTANCE.hideKeyboard(searchEditText);
                return true;
            }
        }
        return false;
    }

    /** Clears any text the user had entered into the search field and restores the normal view. */
    public final void clearSearch() {
        // No-op when search is inactive, so calls from onDetachedFromWindow cost nothing
        // otherwise.
        if (!isSearchActive()) return;

        showEmptyState();
        if (searchEditText != null) {
            searchEditText.setText("");
        }

        Registry.INSTANCE.hideKeyboard(searchEditText);

        // Runs after the query is cleared, so the normal toolbar shows without a stale query.
        showNormalToolbar();
    }

    /** Returns whether the search action is currently active. */
    public final boolean isSearchActive() {
        Object value = searchActive.value;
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
        // The previous mode picks the announcement: entering selection uses the screen-position
        // string, while staying in selection uses the multi-select string.
        final boolean lastSelectionMode = selectionMode;
        selectionMode = selectionDelegate.isSelectionEnabled();

        if (selectionMode) {
            title.setVisibility(View.GONE);
            normalView.setVisibility(View.GONE);
            editView.setVisibility(View.VISIBLE);

            // Hide keyboard on selection mode.
            if (isSearchActive()) {
                Registry.INSTANCE.hideKeyboard(searchEditText);
            }

            // Zero selected shows the generic edit title. Otherwise the plural string gets the
            // count, e.g. 3 gives the "3 selected" quantity form.
            int selectedCount = selectedItems.size();
            String string = selectedCount == 0
                            ? getContext().getString(ResourceStrings.download_edit_mode_title)
                            : getResources().getQuantityString(
                                    ResourcePlurals.selected_items, selectedCount, selectedCount);
            editTitle.setText(string);
        } else {
            showNormalToolbar();
        }

        if (selectionMode) {
            int resId = lastSelectionMode ? ResourceStrings.accessibility_toolbar_multi_select
                                          : ResourceStrings.accessibility_toolbar_screen_position;
            String announcementString = getContext().getString(
                    resId, Integer.toString(selectedItems.size()));
            announceForAccessibility(announcementString);
        }
    }

    @Override
    public final void onClick(View view) {
        // Clicks after destruction are ignored.
        if (destroyed) return;

        if (view.getId() == ResourceIds.edit_icon) {
            // The edit icon only ever turns selection on. It is logged only when it does.
            if (!selectionDelegate.isSelectionEnabled()) {
                selectionDelegate.selectionEnabled ^= true;
                selectionDelegate.notifyObservers();
                ContextMenuMetrics.logEvent("downloads", "edit", "tap");
            }
        } else if (view.getId() == ResourceIds.clear_text_button) {
            searchEditText.setText("");
        } else if (view.getId() == ResourceIds.edit_back) {
            // Back acts only while selecting. It clears the selection and restores the normal
            // toolbar.
            if (selectionDelegate.isSelectionEnabled()) {
                selectionDelegate.clearSelection();
                showNormalToolbar();
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A destroyed toolbar skips cleanup.
        if (destroyed) return;

        // Selection and search are reset on detach, so neither survives into the next attach.
        if (selectionDelegate != null) selectionDelegate.clearSelection();
        if (isSearchActive()) clearSearch();
    }

}
