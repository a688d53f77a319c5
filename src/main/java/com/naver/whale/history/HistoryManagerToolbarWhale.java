package com.naver.whale.history;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import java.util.List;

import org.chromium.base.TraceEvent;
import org.chromium.chrome.browser.theme.WhaleThemeManager;

import unnamed.K42;
import unnamed.ZN5;
import unnamed.bT1;
import unnamed.kq4;
import unnamed.AppResources;

public class HistoryManagerToolbarWhale extends kq4<bT1> {
    public HistoryManager historyManager;

    public HistoryManagerToolbarWhale(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflateMenu(AppResources.MenuIds.history_toolbar_menu);
        updateMenuVisibility();

        MenuItem searchItem = getMenu().findItem(AppResources.ViewIds.pinned_action_menu_item);
        if (WhaleThemeManager.getInstance().isNightModeEnabled()) {
            searchItem.getIcon().setTint(Color.WHITE);
        }
        searchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    /**
     * Must be called before D records an action, because D dereferences historyManager. Removing
     * the optional item is permanent for this menu.
     */
    public void setHistoryManager(HistoryManager manager) {
        historyManager = manager;
        if (!historyManager.shouldShowOptionalMenuItem()) {
            getMenu().removeItem(AppResources.ViewIds.optional_menu_item);
        }
    }

    @Override
    public void D(List<bT1> items) {
        // The flag is read before super.D updates it. The action is then recorded only on the
        // change from not selecting to selecting, not on every later selection change.
        boolean wasSelectionEnabled = b;
        super.D(items);

        if (b) {
            int numSelected = c.c().size();
            View findInPageItem = findViewById(AppResources.ViewIds.selection_menu_item);
            if (findInPageItem != null) {
                findInPageItem.setContentDescription(getResources().getQuantityString(
                        AppResources.PluralIds.selected_items_count, numSelected, numSelected));
            }
            if (!wasSelectionEnabled) {
                historyManager.recordUserAction("SelectionEstablished");
            }
        }
    }

    public void refreshMenu() {
        updateMenuVisibility();
    }

    /**
     * Menu.removeItem ignores an absent id, so repeated calls are harmless. A removed item does
     * not come back if K42.e() holds later.
     */
    public final void updateMenuVisibility() {
        if(!K42.e()) {
            getMenu().removeItem(AppResources.ViewIds.feature_menu_item);
        }
    }

    @ZN5
    public MenuItem findMenuItem(int menuItemId) {
        Menu menu = getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            if (menuItem.getItemId() == menuItemId) {
                return menuItem;
            }
        }
        return null;
    }

    @ZN5
    public Menu getCurrentMenu(){
        return getMenu();
    }

    @Override
    public void draw(Canvas canvas) {
        // Begin and end trace events bracket the super call under the same name.
        TraceEvent.e("HistoryManagerToolbarWhale.draw");
        super.draw(canvas);
        TraceEvent.l("HistoryManagerToolbarWhale.draw");
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        TraceEvent.e("HistoryManagerToolbarWhale.onLayout");
        super.onLayout(changed, left, top, right, bottom);
        TraceEvent.l("HistoryManagerToolbarWhale.onLayout");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        TraceEvent.e("HistoryManagerToolbarWhale.onMeasure");
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        TraceEvent.l("HistoryManagerToolbarWhale.onMeasure");
    }
}
