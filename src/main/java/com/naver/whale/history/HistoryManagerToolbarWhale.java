/*
 * Provides a selection-aware toolbar for history items. It inflates the history menu and trims it
 * by K42.isIncognitoModeEnabled() and by what the HistoryManager allows. On each selection change
 * it updates the selection item's accessibility label. setHistoryManager must run before the first
 * selection change, because entering selection mode records a user action through the manager.
 * draw, onLayout and onMeasure only wrap the superclass calls in trace events.
 */
package com.naver.whale.history;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import java.util.List;

import androidx.annotation.VisibleForTesting;

import gen.base_module.R;

import org.chromium.base.TraceEvent;
import org.chromium.chrome.browser.history.HistoryItem;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.components.browser_ui.widget.selectable_list.SelectableListToolbar;

import unnamed.K42;

public class HistoryManagerToolbarWhale extends SelectableListToolbar<HistoryItem> {
    public HistoryManager historyManager;

    public HistoryManagerToolbarWhale(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflateMenu(R.menu.history_toolbar_menu);
        updateMenuVisibility();

        MenuItem searchItem = getMenu().findItem(R.id.pinned_action_menu_item);
        // Night mode is checked once at construction, so the icon keeps this tint if the mode
        // changes later.
        if (WhaleThemeManager.getInstance().isNightModeEnabled()) {
            searchItem.getIcon().setTint(Color.WHITE);
        }
        // Keeps the search item in the bar itself rather than in the overflow menu.
        searchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    public void setHistoryManager(HistoryManager manager) {
        historyManager = manager;
        // The removal is permanent for this toolbar; a later manager cannot bring the optional
        // item back.
        if (!historyManager.shouldShowOptionalMenuItem()) {
            getMenu().removeItem(R.id.optional_menu_item);
        }
    }

    @Override
    public void onSelectionStateChange(List<HistoryItem> items) {
        // The flag is read before super.onSelectionStateChange updates it. The action is then
        // recorded only on the change from not selecting to selecting, not on every later change.
        boolean wasSelectionEnabled = isSelectionEnabled();
        super.onSelectionStateChange(items);

        if (isSelectionEnabled()) {
            int numSelected = getSelectionDelegate().getSelectedItems().size();
            // The lookup can give null, and then the label is left unchanged.
            View findInPageItem = findViewById(R.id.selection_menu_item);
            if (findInPageItem != null) {
                // numSelected is passed twice: once to choose the plural form and once as the
                // format argument, so 3 selected picks the form for 3 and fills in 3.
                findInPageItem.setContentDescription(getResources().getQuantityString(
                        R.plurals.selected_items_count, numSelected, numSelected));
            }
            if (!wasSelectionEnabled) {
                // Needs historyManager to be set by setHistoryManager before selection starts.
                historyManager.recordUserAction("SelectionEstablished");
            }
        }
    }

    /**
     * Can only remove items, never add them back.
     */
    public void refreshMenu() {
        updateMenuVisibility();
    }

    /**
     * Menu.removeItem ignores an absent id, so repeated calls are harmless. A removed item does
     * not come back if K42.isIncognitoModeEnabled() holds later.
     */
    public final void updateMenuVisibility() {
        if(!K42.isIncognitoModeEnabled()) {
            getMenu().removeItem(R.id.feature_menu_item);
        }
    }

    @VisibleForTesting
    public MenuItem findMenuItem(int menuItemId) {
        Menu menu = getMenu();
        // Scans only the top-level items in order, so items in submenus are not found, and null
        // comes back when no id matches.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            if (menuItem.getItemId() == menuItemId) {
                return menuItem;
            }
        }
        return null;
    }

    @VisibleForTesting
    public Menu getCurrentMenu(){
        return getMenu();
    }

    @Override
    public void draw(Canvas canvas) {
        // The begin and end pair brackets exactly the superclass call, so the trace span measures
        // only its cost.
        TraceEvent.begin("HistoryManagerToolbarWhale.draw");
        super.draw(canvas);
        TraceEvent.end("HistoryManagerToolbarWhale.draw");
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        TraceEvent.begin("HistoryManagerToolbarWhale.onLayout");
        super.onLayout(changed, left, top, right, bottom);
        TraceEvent.end("HistoryManagerToolbarWhale.onLayout");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        TraceEvent.begin("HistoryManagerToolbarWhale.onMeasure");
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        TraceEvent.end("HistoryManagerToolbarWhale.onMeasure");
    }
}
