/*
 * Hosts the app menu's paged item grid between a top and a bottom row, with an indicator showing
 * the current page. init stores the callbacks, inflates the layout, sizes each item from the menu
 * width, then builds the pager adapter and syncs the indicator to it. Page moves, item moves,
 * drops and selection from the swipe layout go through the MenuSwipeHost and AppMenuDelegate
 * methods and are forwarded to the adapter. A shared GestureDelegate serves as the touch, scroll
 * and swipe handler, and the isDragging flag tracks whether a drag is in progress.
 */
package org.chromium.chrome.browser.appmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import unnamed.ActionHandler;
import unnamed.AppMenuDelegate;
import unnamed.MenuAdapterSource;
import unnamed.MenuPagerAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.PopupDelegate;
import unnamed.ProfileClickListener;
import unnamed.R;
import unnamed.SwipeEvent;
import unnamed.SwipeGestureListener;
import unnamed.SwipeState;
import unnamed.ViewStyler;

/**
 * The app menu main list container. It holds a top row, a bottom row and a
 * {@link ViewPager2} of paged menu items together with a page indicator.
 */

public class AppMenuListContainer extends FrameLayout implements
        MenuSwipeLayout.MenuSwipeHost, AppMenuDelegate {
    /**
     * Items per full row, halved in computeItemWidth so each item is sized for DEFAULT_ITEM_COUNT
     * / 2 columns.
     */
    public static final int DEFAULT_ITEM_COUNT = 8;
    /**
     * Shrinks each computed item width to 90 percent so rows stay inside the container edges.
     */
    public static final float WIDTH_SCALE = 0.90f;
    public AppMenuIndicator indicator;
    public ViewPager2 pager;
    public MenuPagerAdapter menuAdapter;
    public View topRowView;
    public View bottomRowView;
    public int menuWidth;
    public @Nullable ProfileClickListener profileListener;
    public @Nullable ActionHandler actionHandler;
    public @Nullable PopupDelegate popupDelegate;
    public @Nullable ViewStyler viewStyler;
    public @Nullable View.OnKeyListener keyListener;
    public @Nullable AppMenuListContainer.Dismissable dismissListener;
    /**
     * Together with isDragging this feeds isDraggingOrFromKeyboard; it is set once in init.
     */
    public boolean isFromKeyboard;
    public boolean isDragging;
    /**
     * Created in every constructor, before init, because setupPager hands it to the adapter and
     * the getters return it as the touch and scroll callback.
     */
    public GestureDelegate gestureDelegate;

    public AppMenuListContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        gestureDelegate = new GestureDelegate(this);
    }

    public AppMenuListContainer(
            @NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        gestureDelegate = new GestureDelegate(this);
    }

    public AppMenuListContainer(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        gestureDelegate = new GestureDelegate(this);
    }

    private void onCloseClicked(View view) {
        // Dismissal is optional; without a listener a click here does nothing.
        if (dismissListener != null) dismissListener.dismiss();
    }

    // Public Methods

    /** @return The adapter of menu pager. */
    public MenuAdapterSource.Adapter getAdapter() {
        return menuAdapter;
    }

    /**
     * initialize the menu row container as a multiple view group.
     * @param appMenuWidth The full width of the menu view.
     * @param isFromKeyboard Whether the menu is openned from physical keyboard.
     * @param profileCallback The profile item click listener.
     * @param itemCallback The item click listener.
     * @param popupDelegate Delegate to show popup dialog, etc.
     * @param viewStyler The theme application delegate.
     * @param keyListener The key listener.
     * @param dismissListener The dismiss listener.
     */
    public void init(int appMenuWidth, boolean isFromKeyboard,
            @Nullable ProfileClickListener profileCallback,
            @Nullable ActionHandler itemCallback,
            @Nullable PopupDelegate popupDelegate,
            @NonNull ViewStyler viewStyler,
            @Nullable View.OnKeyListener keyListener, @Nullable Dismissable dismissListener) {
        // Callbacks are stored before inflating because setupPager passes these fields straight
        // into the new adapter.
        this.profileListener = profileCallback;
        this.actionHandler = itemCallback;
        this.popupDelegate = popupDelegate;
        this.keyListener = keyListener;
        this.viewStyler = viewStyler;
        this.dismissListener = dismissListener;
        this.isFromKeyboard = isFromKeyboard;
        View view = inflate(getContext(), R.layout.app_menu_list_container, this);
        // Views must be bound before setupPager and setupIndicator, which dereference pager and
        // indicator.
        bindViews(view);
        // Example: appMenuWidth 1000, padding 20 and spacing 10 give (1000 - 40 - 40) / 4 = 230,
        // scaled by 0.90 to 207 pixels per item.
        menuWidth = computeItemWidth(appMenuWidth,
                getResources().getDimensionPixelSize(R.dimen.app_menu_container_horizontal_padding),
                getResources().getDimensionPixelSize(R.dimen.app_menu_container_column_spacing));
        setupPager(menuWidth, viewStyler);
        // Runs after setupPager because it reads the page count from the freshly created adapter.
        setupIndicator();
        applyStyles();
        // Requires layout params to already be set on this view, since it writes the computed
        // height into them directly.
        getLayoutParams().height = computeHeight(menuWidth);
    }

    public final void applyStyles() {
        // viewStyler is declared non-null in init and is dereferenced here without a check, so
        // applyStyles must run after init.
        viewStyler.styleRow(topRowView);
        viewStyler.styleRow(bottomRowView);
        viewStyler.stylePager(pager);
    }

    public final void setupIndicator() {
        indicator.setCount(menuAdapter.getPageCount());
        indicator.setSelectedIndex(pager.getCurrentItem());
        // Clicking the page indicator dismisses the menu through onCloseClicked.
        indicator.setOnClickListener(this::onCloseClicked);
    }

    public final void setupPager(int menuWidth, @NonNull ViewStyler viewStyler) {
        menuAdapter = new MenuPagerAdapter(
                menuWidth, profileListener, actionHandler, popupDelegate, gestureDelegate,
                viewStyler);

        pager.setAdapter(menuAdapter);
        pager.setOnKeyListener(keyListener);
        // Keeps the indicator in step with swipes made directly on the pager, not only with
        // moveForward and moveBackward.
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) indicator.setSelectedIndex(position);
            }
        });
        // Tags the pager with a row index under menu_item_row_index_key, the same value
        // getSwipePriority returns for the pager.
        pager.setTag(R.id.menu_item_row_index_key, 7);
    }

    public void dismissMenu() {
        // Only clears the adapter's item selection; the dismiss listener is not called here.
        clearSelection();
    }

    /**
     * Update the menu list view with new width.
     * @param appMenuWidth The width of the full menu.
     */
    public void updateWidth(int appMenuWidth) {
        menuWidth = computeItemWidth(appMenuWidth,
                getResources().getDimensionPixelSize(R.dimen.app_menu_container_horizontal_padding),
                getResources()
                        .getDimensionPixelSize(R.dimen.app_menu_container_column_spacing));
        // A new adapter replaces the old one so items are rebuilt at the new width; the page
        // callback registered in setupPager stays on the pager.
        menuAdapter = new MenuPagerAdapter(
                menuWidth, profileListener, actionHandler, popupDelegate, gestureDelegate,
                viewStyler);
        pager.setAdapter(menuAdapter);
        getLayoutParams().height = computeHeight(menuWidth);
    }

    @Override
    public int getSwipePriority(View view) {
        // Fixed priorities: 8 for the top row, 9 for the bottom row, and 7 for the pager itself.
        if (view == topRowView) {
            return 8;
        } else if (view == bottomRowView) {
            return 9;
        } else if (view == pager) {
            return 7;
        }

        // Any other view gets 3 if the adapter finds it as a type 3 item view, and 7 otherwise.
        if (menuAdapter.findItemView(3, view) == null) {
            return 7;
        }
        return 3;
    }

    @Override
    public int getItemIndex(int type, View view) {
        // Only type 3 is resolved; every other type returns -1.
        if (type == 3) {
            // The pair's first value is compared with the pager's current page and its second is
            // the index returned.
            Pair<Integer, Integer> index = menuAdapter.getItemPosition(view);
            int real = index.first;
            int foreign = index.second;
            if (real != pager.getCurrentItem()) return -1; // only items of the current page count.
            return foreign;
        }
        return -1;
    }

    @Override
    public boolean hasSelection() {
        return menuAdapter.hasSelection();
    }

    public final void bindViews(View view) {
        pager = view.findViewById(R.id.menu_pager);
        indicator = view.findViewById(R.id.menu_indicator);
        topRowView = view.findViewById(R.id.app_menu_row_top);
        bottomRowView = view.findViewById(R.id.app_menu_row_bottom);
    }

    public final int computeHeight(int itemWidth) {
        // Three item rows, each item width plus top and bottom margin, plus one vertical spacing;
        // with width 207, margin 8 and spacing 24 this is (207 + 16) * 3 + 24 = 693.
        return (itemWidth + getResources().getDimensionPixelSize(R.dimen.app_menu_item_row_margin) * 2) * 3
                + getResources()
                        .getDimensionPixelSize(R.dimen.app_menu_container_vertical_spacing);
    }

    public final int computeItemWidth(int menuWidth, int horizontalPadding, int spacing) {
        // calculate the safe width to prevent content rows from exposing edge of the container.
        return (int) (((menuWidth - horizontalPadding * 2 - spacing
                                * (DEFAULT_ITEM_COUNT / 2))
                              / (DEFAULT_ITEM_COUNT / 2.f))
                * WIDTH_SCALE);
    }

    @Override
    public boolean canMoveBackward() {
        // Backward is allowed from any page except page 0.
        return pager.getCurrentItem() != 0;
    }

    @Override
    public void moveBackward() {
        // 'back' should only available when current page is not the first page.
        if (!canMoveBackward()) return;
        int oldPosition = pager.getCurrentItem();
        int position = oldPosition - 1;
        // Both the pager and the adapter are given the new page so their notion of the current
        // page stays the same.
        pager.setCurrentItem(position);
        menuAdapter.setCurrentPage(position);
    }

    @Override
    public boolean canMoveForward() {
        // 'forward' should only available when current page is not the last page.
        return pager.getCurrentItem() != menuAdapter.getPageCount() - 1;
    }

    @Override
    public void moveForward() {
        // 'forward' should only available when current page is not the last page.
        if (!canMoveForward()) return;
        int oldPosition = pager.getCurrentItem();
        int position = oldPosition + 1;
        pager.setCurrentItem(position);
        menuAdapter.setCurrentPage(position);
    }

    @Override
    public int getPageCount() {
        // Returns 0 before init has created an adapter, so callers can ask for the count at any
        // time.
        if (menuAdapter == null) {
            return 0;
        } else {
            return menuAdapter.getPageCount();
        }
    }

    @Override
    public int getCurrentPage() {
        // Page 0 is reported before bindViews has found the pager.
        if (pager == null) {
            return 0;
        }
        return pager.getCurrentItem();
    }

    @Override
    public void refreshPage(int position) {
        if (menuAdapter == null) return;
        menuAdapter.refreshPage(position);
    }

    @Override
    public void moveItem(int type, int row, int column) {
        if (menuAdapter == null) return;
        if (type == 3) {
            // Columns of 12 or more are clamped to 11; for example column 15 moves the item to
            // column 11. Types other than 3 are ignored.
            if (column >= 12) {
                menuAdapter.moveItem(row, 11);
            } else {
                menuAdapter.moveItem(row, column);
            }
        }
    }

    @Override
    public void dropItem(int type, int row, int column) {
        if (menuAdapter == null) return;
        // Drops with a negative column or a type other than 3 are ignored.
        if (type == 3 && column >= 0) {
            menuAdapter.dropItem(row, column);
        }
    }

    @Override
    public void selectItem(int row, int column) {
        if (menuAdapter == null) return;
        menuAdapter.selectItem(row, column);
    }

    @Override
    public void clearSelection() {
        if (menuAdapter == null) return;
        menuAdapter.clearSelection();
    }

    @Override
    public void playHapticFeedback() {
        performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
    }

    @Override
    public boolean isDraggingOrFromKeyboard() {
        // True during a drag started through the swipe listener, or for the whole life of a menu
        // opened from a physical keyboard.
        return isDragging || isFromKeyboard;
    }

    @Override
    public void setSelectedPage(int pageIndex) {
        if (indicator != null) indicator.setSelectedIndex(pageIndex);
    }

    @Override
    public void setPageCount(int pageCount) {
        if (indicator != null) indicator.setCount(pageCount);
    }

    public SwipeGestureListener createSwipeListener() {
        return new SwipeGestureListener() {
            @Override
            public boolean startDrag(int direction) {
                // The flag is raised before asking the delegate, so isDraggingOrFromKeyboard
                // already reads true while startDrag runs, and it is cleared again if the delegate
                // refuses.
                isDragging = true;
                boolean result = gestureDelegate.startDrag(direction);
                if (!result) isDragging = false;
                return result;
            }

            @Override
            public boolean onDragMoved(int screenX, int screenY, float distance) {
                return gestureDelegate.onDragMoved(screenX, screenY, distance);
            }

            @Override
            public void onSwipeEvent(SwipeEvent type) {
                gestureDelegate.onSwipeEvent(type);
            }

            @Override
            public void cancelDrag() {
                // Cancel, end and release each clear the flag before forwarding, so a drag stops
                // counting as active however it finishes.
                isDragging = false;
                gestureDelegate.cancelDrag();
            }

            @Override
            public void endDrag() {
                isDragging = false;
                gestureDelegate.endDrag();
            }

            @Override
            public void releaseDrag() {
                isDragging = false;
                gestureDelegate.releaseDrag();
            }

            @Override
            public boolean onDragAction(int action, int position) {
                return gestureDelegate.onDragAction(action, position);
            }

            @Override
            public SwipeState getSwipeState(int forward, int backward) {
                return gestureDelegate.getSwipeState(forward, backward);
            }
        };
    }

    /**
     * The container itself is the delegate that receives page and item operations.
     */
    public AppMenuDelegate getMenuHandler() {
        return this;
    }

    public int getMenuWidth() {
        return menuWidth;
    }

    /**
     * The touch and scroll callbacks are the same GestureDelegate that the swipe listener forwards
     * to.
     */
    public MenuSwipeLayout.TouchCallback getTouchCallback() {
        return gestureDelegate;
    }

    public MenuSwipeLayout.ScrollCallback getScrollCallback() {
        return gestureDelegate;
    }

    public interface Dismissable {
        void dismiss();
    }
}
