/*
 * Shows the download list's toolbar: the constructor loads the download menu, and each selection
 * change updates the share and delete items' accessibility text with the selected count. A user
 * action is recorded only when selection mode turns on. Configuration changes go to an optional
 * listener, and extra setup is posted to run after inflation.
 */
package org.chromium.chrome.browser.download.home.toolbar;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

import org.chromium.base.metrics.RecordUserAction;

import unnamed.ConfigurationListener;
import unnamed.DeferredSetupRunnable;
import unnamed.IdRes;
import unnamed.MenuRes;
import unnamed.ResPlural;
import unnamed.SelectableListToolbar;

/**
 * The toolbar for the download home.
 */
public class DownloadHomeToolbar extends SelectableListToolbar<Object> {
    /** A configuration listener for the component. */
    public ConfigurationListener mConfigurationListener;

    public DownloadHomeToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateMenu(MenuRes.download_manager_menu);
    }

    // SelectableListToolbar implementation.
    @Override
    public void onSelectionChanged(List<Object> selectedItems) {
        // Read before the super call, which can change the flag, so the code below can tell
        // whether selection has just been turned on.
        boolean wasSelectionEnabled = mIsSelectionEnabled;
        super.onSelectionChanged(selectedItems);
        if (mIsSelectionEnabled) {
            // The count is passed twice: first to pick the plural form, then as the format
            // argument, so 3 selected items gives the "other" form with 3 filled in.
            int count = mSelectionDelegate.mSelectedItems.size();

            View shareItem = findViewById(IdRes.selection_mode_share_menu_id);
            // If the item is not in the view tree, its description is left as it was.
            if (shareItem != null) {
                shareItem.setContentDescription(
                        getResources().getQuantityString(ResPlural.accessibility_share_selected_items,
                                count, count));
            }

            View deleteItem = findViewById(IdRes.selection_mode_delete_menu_id);
            if (deleteItem != null) {
                deleteItem.setContentDescription(
                        getResources().getQuantityString(ResPlural.accessibility_remove_selected_items,
                                count, count));
            }

            // Recorded only when selection goes from off to on, not when more items are added to
            // an active selection.
            if (!wasSelectionEnabled) RecordUserAction.record("Android.DownloadManager.SelectionEstablished");
        }
    }

    // View implementation.
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The listener is optional, and when it is null the call is skipped.
        if (mConfigurationListener != null) mConfigurationListener.onConfigurationChanged();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Posting runs the setup on a later pass of the UI thread, after inflation has finished.
        post(new DeferredSetupRunnable(this));
    }
}
