/*
 * Downloads toolbar built from the download_build_menu resource. The constructor removes the
 * search, open-in-browser and share items and pins the close item as always shown. On each
 * selection change, it labels the delete and share buttons with the selected count and records a
 * user action when selection mode is entered.
 */
package org.chromium.chrome.browser.download.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;

import java.util.List;

import org.chromium.chrome.browser.theme.WhaleThemeManager;

import unnamed.DownloadItemModel;
import unnamed.DownloadToolbarBase;
import unnamed.Metrics;
import unnamed.R;

/**
 * The toolbar of the downloads home UI.
 */
public class DownloadManagerToolbarWhale extends DownloadToolbarBase<DownloadItemModel> {
    /**
     * Constructor for inflating from xml.
     */
    public DownloadManagerToolbarWhale(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateMenu(R.menu.download_build_menu);
        getMenu().removeItem(R.id.download_search_menu_id); // No download-specific search.
        getMenu().removeItem(R.id.selection_mode_open_in_browser); // No "open in browser" item.
        getMenu().removeItem(R.id.selection_mode_share); // Share is not available.

        // Keep the close item always visible.
        MenuItem navigationItem = getMenu().findItem(R.id.close_menu_id);
        // In night mode, the close icon is tinted white.
        if (WhaleThemeManager.getInstance().isNightModeEnabled()) {
            // Tint the icon white.
            navigationItem.getIcon().setTint(Color.WHITE);
        }
        navigationItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public void onSelectionStateChange(List<DownloadItemModel> selectedItems) {
        // Read before super updates the flag, so the metric below fires only when selection goes
        // from disabled to enabled, not on later changes within the same selection.
        boolean wasSelecting = mIsSelectionEnabled;
        super.onSelectionStateChange(selectedItems);

        if (mIsSelectionEnabled) {
            // The count is both the plural selector and the format argument; for example, 3
            // selected picks the plural form for 3 and inserts "3".
            int numSelected = mSelectionDelegate.getSelectedItems().size();
            View deleteButton = findViewById(R.id.selection_mode_delete_menu_id);
            // findViewById returns null for menu items that have no view on screen, and those are
            // skipped.
            if (deleteButton != null) {
                deleteButton.setContentDescription(
                        getResources().getQuantityString(
                                R.plurals.selection_view_delete_dialog_title,
                                numSelected,
                                numSelected));
            }
            View shareButton = findViewById(R.id.selection_mode_share_menu_id);
            if (shareButton != null) {
                shareButton.setContentDescription(getResources().getQuantityString(
                        R.plurals.selection_view_share_title, numSelected, numSelected));
            }

            // Record metrics the first time a selection has been established.
            if (!wasSelecting) {
                Metrics.recordUserAction("Android.DownloadManager.SelectionEstablished");
            }
        }
    }

    /**
     * Menu.removeItem does nothing when no item has that id.
     */
    public void removeMenuItem(int id) {
        getMenu().removeItem(id);
    }

    public void onSelectionChanged(int numSelected) {
    }
}
