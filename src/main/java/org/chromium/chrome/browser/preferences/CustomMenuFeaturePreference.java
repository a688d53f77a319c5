/*
 * Builds a settings screen where the user rearranges app menu items by dragging them between a
 * menu list (appMenuList) and a four-column grid whose contents come from a MenuManager.
 * onCreateView inflates the layout, attaches a MenuManagerImpl with this fragment as its listener,
 * sizes the container and grid from the screen width, wires the RecyclerView and drag layout, then
 * reloads the menu. The manager calls back through the Listener methods to refresh the grid,
 * title, scroll position and exit dialog. Every drag event from CustomDragLayout passes through
 * one cached listener that sends each call to the menu list, the manager or both, according to the
 * integer view type of the dragged view.
 */
package org.chromium.chrome.browser.preferences;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.HapticFeedbackConstants;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.widget.CustomDragLayout;

import java.util.List;

import org.chromium.chrome.browser.appmenu.AppMenuListContainer;
import org.chromium.chrome.browser.appmenu.callback.ScrollCallback;
import org.chromium.chrome.browser.appmenu.callback.TouchCallback;
import org.chromium.chrome.browser.theme.ThemeManager;
import org.chromium.chrome.browser.widget.TintedImageButton;
import org.chromium.ui.base.DeviceFormFactor;

import unnamed.AppMenuDelegate;
import unnamed.AppMenuItem;
import unnamed.DefaultMenuItems;
import unnamed.DragListenerAdapter;
import unnamed.DragShadow;
import unnamed.DragTarget;
import unnamed.DrawableLoader;
import unnamed.MenuAdapterSource;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.R;
import unnamed.SwipeGestureListener;

public class CustomMenuFeaturePreference extends Fragment implements MenuManager.Listener {
    /**
     * Used as the span count of the GridLayoutManager built in setupRecyclerView.
     */
    public static final int SPAN_COUNT = 4; // 한 줄에 메뉴 항목 4개

    public View rootView;
    /**
     * Set once in onCreateView from resources and kept as the upper cap; local variables of the
     * same name in onCreateView and onConfigurationChanged shadow it and hold the capped result.
     */
    public int containerWidth; // Maximum width of the default menu container
    public int recyclerMaxWidth; // RecyclerView max width
    public View headerView;
    public View dividerView;
    public View footerView;
    public View bottomView;
    public TextView titleText;
    public ViewGroup headerContainer;
    public RecyclerView recyclerView;
    /**
     * Supplies the touch callback, scroll callback, item source and swipe listener that the rest
     * of the fragment delegates to.
     */
    public AppMenuListContainer appMenuList;

    /**
     * Holds the MenuAdapter created in setupRecyclerView; stays null until then, which
     * refreshAdapter checks for.
     */
    public RecyclerView.h adapter;
    public CustomDragLayout dragLayout;
    public CustomDragLayout.OnItemDragListener dragListener;
    /**
     * Created anew in each onCreateView; the Listener callbacks and grid adapter assume it is
     * already attached.
     */
    public MenuManager menuManager;

    /**
     * Built lazily by getDragShadow and reused as the icon of every special item bound in the
     * grid.
     */
    public DragShadow dragShadow;
    public DragShadow trashShadow;

    /**
     * Assigned in setupMenuList from the menu list's touch callback; updateMenuItems checks it for
     * null, but getMenuItems and getCustomItems read it directly.
     */
    public TouchCallback menuModel;
    public ScrollCallback menuController;

    /**
     * Holds one grid cell and fills it from the manager's item at a given adapter position.
     */
    public class MenuItemViewHolder extends RecyclerView.ViewHolder {
        public View itemRoot;
        public TextView labelText;
        public TintedImageButton iconButton;
        public View badgeView;
        public MenuItemViewHolder(View pView) {
            super(pView);

            itemRoot = pView.findViewById(R.id.button_container);
            labelText = pView.findViewById(R.id.menu_item_text);
            iconButton = pView.findViewById(R.id.menu_item_icon);
            badgeView = pView.findViewById(R.id.update_badge);

            // The size comes from an integer resource in sp units, so the user's font scale still
            // applies.
            labelText.setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources().getInteger(R.integer.menu_item_text_size));

            // Every grid item view carries drag type 4, the same number the drag callbacks use to
            // route work to menuManager.
            pView.setTag(R.id.tag_drag_item_type, 4);
        }

        /**
         * The item id is stored as a tag so that getPositionForView can map the view back to its
         * current position after the manager reorders items.
         */
        public void bindItem(int pPosition) {
            AppMenuItem menuItem = menuManager.getItem(pPosition);
            // The manager picks the background from the drag type and the position, so cells can
            // differ by where they sit in the grid.
            itemRoot.setBackgroundResource(menuManager.getItemBackground(4, pPosition));
            itemView.setTag(R.id.tag_drag_item_id, menuItem.getId());
            itemRoot.setDuplicateParentStateEnabled(false);
            labelText.setText(menuItem.getTitle());
            // The item with id 21 shows the shared drag shadow instead of its icon resource.
            if (checkSpecialItem(menuItem)) iconButton.setImageDrawable(getDragShadow());
            else iconButton.setImageResource(menuItem.getIconRes());
            badgeView.setVisibility(View.GONE); // Always GONE
        }
    }

    /**
     * Count and content both come straight from menuManager with no local copy, so the manager's
     * data must already be changed when the adapter is notified.
     */
    public class MenuAdapter extends RecyclerView.Adapter<MenuItemViewHolder> {
        @Override
        public int getItemCount() { return menuManager.getItemCount(); }

        @Override
        public void onBindViewHolder(MenuItemViewHolder pHolder, int pPosition) {
            pHolder.bindItem(pPosition);
        }

        @Override
        public MenuItemViewHolder onCreateViewHolder(ViewGroup pParent, int pViewType) {
            LayoutInflater inflater = LayoutInflater.from(pParent.getContext());
            // Inflated with attachToRoot false because the RecyclerView adds the view itself.
            return new MenuItemViewHolder(inflater.inflate(R.layout.menu_item, pParent, false));
        }
    }

    /**
     * Must run before any other setup step, since each of them reads these fields; an id missing
     * from the layout leaves its field null.
     */
    public final void bindViews(View pView) {
        headerView = pView.findViewById(R.id.menu_header_layout);
        dividerView = pView.findViewById(R.id.menu_divider);
        footerView = pView.findViewById(R.id.temporary_menu_item_layout);
        bottomView = pView.findViewById(R.id.menu_bottom_view);
        dragLayout = pView.findViewById(R.id.menu_drag_layout);
        recyclerView = pView.findViewById(R.id.temporary_menu_item_recyclerview);
        titleText = pView.findViewById(R.id.menu_header_text);
        headerContainer = pView.findViewById(R.id.default_menu_container);
        appMenuList = pView.findViewById(R.id.app_menu_list);
    }

    @Override
    public View onCreateView(LayoutInflater pInflater, @Nullable ViewGroup pContainer, @Nullable Bundle pSavedState) {
        // Needed so that onCreateOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true);
        rootView = pInflater.inflate(R.layout.preferences_customise_preference, pContainer, false);
        getActivity().setTitle(R.string.preferences_customise_toolbar);
        bindViews(rootView);
        menuManager = new MenuManagerImpl();
        menuManager.attach(this, getActivity());

        containerWidth =  getContext().getResources().getDimensionPixelSize(R.dimen.app_menu_container_width_custom);
        recyclerMaxWidth = getContext().getResources().getDimensionPixelSize(R.dimen.app_menu_list_max_column);

        // Example: a phone 1080 px wide with a 24 px margin gives 1080 - 48 = 1032; with a 960 px
        // container cap the container gets 960, and with a 1200 px grid cap the grid gets 1032.
        int requiredWidth = computeColumnWidth();
        final int containerWidth = requiredWidth > this.containerWidth ? this.containerWidth : requiredWidth;
        final int recyclerViewWidth = requiredWidth > recyclerMaxWidth ? recyclerMaxWidth : requiredWidth;

        // Order matters: setupRecyclerView needs rootView and dragLayout, and setupMenuList
        // assigns menuModel, which updateMenuItems and getMenuItems use once reloadMenu runs.
        updateViewVisibility();
        setupRecyclerView();
        setRecyclerWidth(recyclerViewWidth);
        setupMenuList(containerWidth);
        setContainerWidth(containerWidth);
        setupDragLayout();

        reloadMenu();

        // The height is set last because it depends on the item height reported by the menu list,
        // which setupMenuList prepares first.
        setContainerHeight(appMenuList.getItemHeight());

        return rootView;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration pConfig) {
        super.onConfigurationChanged(pConfig);

        // Widths are recomputed after a rotation or resize, against the caps read in onCreateView;
        // resources are not read again here.
        int requiredWidth = computeColumnWidth();
        final int containerWidth = requiredWidth > this.containerWidth ? this.containerWidth : requiredWidth;
        final int recyclerViewWidth = requiredWidth > recyclerMaxWidth ? recyclerMaxWidth : requiredWidth;

        // updateWidth is used instead of initialize, so the callbacks taken in setupMenuList stay
        // valid.
        appMenuList.updateWidth(containerWidth);
        setRecyclerWidth(recyclerViewWidth);
        setContainerWidth(containerWidth);
        setContainerHeight(appMenuList.getItemHeight());
    }

    @Override
    public void onCreateOptionsMenu(Menu pMenu, MenuInflater pInflater) {
        super.onCreateOptionsMenu(pMenu, pInflater);
        pInflater.inflate(R.menu.preference_customise_menu, pMenu);
        // The reset icon is tinted only when the theme asks for tinted menu icons.
        if (ThemeManager.getInstance().shouldTintMenuIcons())
            pMenu.findItem(R.id.customise_menu_item_reset).getIcon()
                .setTintList(ThemeManager.getInstance().getIconTintList());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem pItem) {
        if (pItem.getItemId() == android.R.id.home) {
            // If the manager does not handle back (returns false), the activity is closed; either
            // way the event counts as consumed.
            if (!menuManager.onBackPressed(true)) getActivity().finish();
            return true;
        } else if (pItem.getItemId() == R.id.customise_menu_item_cancel) {
            // Cancel drops the manager's pending changes and leaves without showing the exit
            // dialog.
            menuManager.discardChanges();
            getActivity().finish();
            return true;
        } else if (pItem.getItemId() == R.id.customise_menu_item_reset) {
            menuManager.reset();
            // After the manager resets, a reload is needed to fill the lists again.
            reloadMenu();
            return true;
        } else return super.onOptionsItemSelected(pItem);
    }

    @Override
    public void onResume() {
        super.onResume();

        // getView is null when no view has been created, in which case no key listener is
        // installed.
        View view = getView();
        if (view != null) {
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            view.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View pView, int pKeyCode, KeyEvent pKeyEvent) {
                    // Only ACTION_UP of the back key is handled, so one press is acted on once;
                    // ACTION_DOWN falls through and returns false. The manager's result is
                    // returned, so false lets the activity handle back normally.
                    if ((pKeyEvent.getAction() == KeyEvent.ACTION_UP)
                        && pKeyCode == KeyEvent.KEYCODE_BACK)
                        return menuManager.onBackPressed(true);
                    return false;
                }
            });
        }
    }

    @Override
    public List<AppMenuItem> getMenuItems() {
        return menuModel.getItems();
    }

    @Override
    public List<AppMenuItem> getCustomItems() {
        // Items after the default count are treated as custom. Example: 10 defaults and 14 items
        // give positions 10 to 13, which is 4 custom items. The result is a subList view backed by
        // the model's list, and it throws if the list holds fewer items than the defaults.
        int defaultMenuItemSize = DefaultMenuItems.getDefaults().size();
        List<AppMenuItem> menu = menuModel.getItems();
        return menu.subList(defaultMenuItemSize, menu.size());
    }

    @Override
    public void updateMenuItems(List<AppMenuItem> pList) {
        // The whole contents are replaced; a call made before setupMenuList does nothing.
        if (menuModel != null) {
            menuModel.clearItems();
            menuModel.addItems(pList);
        }
    }

    // Listener callback
    @Override
    public void onItemAdded(int pType, AppMenuItem pItem) {
        adapter.i(pType);
    }

    @Override
    public void onItemChanged(int pType, int pPosition) {
        // Only grid items (type 4) with a non-negative position are passed on.
        if (pType == 4 && pPosition >= 0) {
            adapter.c(pPosition);
        }
    }

    @Override
    public void onItemDropped(int pType, int pPosition) {
        if (pType == 4) {
            // A drop past the end is clamped to the last index. Example: with 5 items a drop at 7
            // gives 4; with 0 items this gives -1.
            if (pPosition >= menuManager.getItemCount()) {
                adapter.a(menuManager.getItemCount() - 1);
            } else {
                adapter.a(pPosition);
            }
        }
    }

    @Override
    public void showExitDialog(final boolean pFinish) {
        androidx.appcompat.app.d.a builder =
                new androidx.appcompat.app.d.a(getActivity(), R.style.AlertDialogTheme);
        builder.m(R.string.customisation_exit_dialog_body)
            .B(R.string.customisation_exit_dialog_save,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            menuManager.saveItems(getMenuItems());
                            if (pFinish) getActivity().finish();
                        }
                    })
            .r(R.string.customisation_exit_dialog_discard,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            if (pFinish) getActivity().finish();
                        }
                    });
        builder.O();
    }

    @Override
    public void refreshAdapter() {
        // Does nothing before setupRecyclerView has created the adapter.
        if (adapter != null) adapter.j1();
    }

    @Override
    public void setTitleText(@NonNull String pText) {
        titleText.setText(pText);
    }

    @Override
    public void resetMenuScroll() {
        // menuController stays null until setupMenuList runs.
        if (menuController != null) menuController.reset();
    }

    @Override
    public void performHapticFeedback() {
        // The feedback is played on the menu list view rather than on the grid.
        appMenuList.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
    }

    public final void reloadMenu() {
        menuManager.reload();
    }

    public final void setupMenuList(int containerWidth) {
        // dragLayout is passed in, so the drag layout must already be bound; the two callbacks are
        // read only after initialize.
        appMenuList.initialize(containerWidth, true, null, null, null, dragLayout, null, null);
        menuModel = appMenuList.getTouchCallback();
        menuController = appMenuList.getScrollCallback();
    }

    public final boolean checkSpecialItem(AppMenuItem pMenuItem) {
        // Compares against the fixed id 21; bindItem uses this check to swap the icon.
        return pMenuItem.getId() == 21;
    }

    public final int computeColumnWidth() {
        // Tablets use a fixed dialog width, and phones use the screen width minus the margin on
        // both sides.
        if (isTablet(getContext()))
            return getResources().getDimensionPixelSize(R.dimen.dialog_width);
        return getResources().getDisplayMetrics().widthPixels -
            getResources().getDimensionPixelSize(R.dimen.dialog_custom_margin) * 2;
    }

    /**
     * Example: item 48, item padding 8, base padding 16, divider 1, header 56 gives (48 + 16) * 3
     * + 32 + 1 + 56 = 281 px.
     */
    public final int computeHeight(int pItemHeight, int pDividerHeight,
            int pHeaderHeight, int pBasePadding, int pItemPadding) {
        // Three rows of items, plus the container padding, divider and header heights
        return (pItemHeight + pItemPadding * 2) * 3 + pBasePadding * 2 + pDividerHeight + pHeaderHeight;
    }

    public final void setContainerHeight(int pItemHeight) {
        int divider = getResources().getDimensionPixelSize(R.dimen.divider_height);
        int header = getResources().getDimensionPixelSize(R.dimen.menu_header_height);
        int basePadding = getResources().getDimensionPixelSize(R.dimen.standard_padding_size);
        int itemPadding = getResources().getDimensionPixelSize(R.dimen.button_padding);
        ViewGroup.LayoutParams params = headerContainer.getLayoutParams();
        // The height is written into the container's existing params object.
        params.height = computeHeight(pItemHeight, divider, header, basePadding, itemPadding);
    }

    public final void setContainerWidth(int pWidth) {
        // The cast requires the container's parent to be a LinearLayout, otherwise it throws
        // ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) headerContainer.getLayoutParams();
        params.width = pWidth;
        headerContainer.setLayoutParams(params);
    }

    public final void setRecyclerWidth(int pWidth) {
        // Same as setContainerWidth, so the grid's parent must also be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        params.width = pWidth;
        recyclerView.setLayoutParams(params);
    }

    public final boolean isTablet(Context pContext) {
        return DeviceFormFactor.isTablet(pContext);
    }

    public final void updateViewVisibility() {
        // On tablets the four extra views are shown and registered as drag views; on phones they
        // are hidden and never registered.
        if (isTablet(getContext())) {
            headerView.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
            footerView.setVisibility(View.VISIBLE);
            bottomView.setVisibility(View.VISIBLE);
            dragLayout.addDragView(headerView);
            dragLayout.addDragView(dividerView);
            dragLayout.addDragView(footerView);
            dragLayout.addDragView(bottomView);
        } else {
            headerView.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
            footerView.setVisibility(View.GONE);
            bottomView.setVisibility(View.GONE);
        }
    }

    public final void setupDragLayout() {
        dragLayout.setOnItemDragListener(getDragListener());
        // The item source resolves the item under a dragged view: type 4 through the manager by
        // view position, type 3 through the menu list, and null for any other type or an untagged
        // grid view.
        dragLayout.setMenuAdapterSource(new MenuAdapterSource(getActivity(), new MenuAdapterSource.ItemSource() {
            @Nullable
            @Override
            public AppMenuItem getItemFor(int pType, View pView) {
                if (pType == 4) {
                    int position = getPositionForView(pView);
                    if (position < 0) return null;
                    return menuManager.getItem(position);
                } else if (pType == 3)
                    return appMenuList.getItemSource().getItemFor(pType, pView);
                else return null;
            }
        }));
    }

    public final void setupRecyclerView() {
        GridLayoutManager manager = new GridLayoutManager(getActivity(), SPAN_COUNT);
        recyclerView.r2(manager);
        // The grid is tagged with type 6, the same value getViewType returns for the grid and the
        // root view.
        recyclerView.setTag(R.id.tag_drag_item_type, 6);
        // The container, grid and root view are registered so that drags over them, and not only
        // over items, reach the drag listener.
        dragLayout.addDragView(headerContainer);
        dragLayout.addDragView(recyclerView);
        dragLayout.addDragView(rootView);
        adapter = new MenuAdapter();
        recyclerView.setAdapter(adapter);
        // Nested scrolling is turned off for the grid.
        recyclerView.setNestedScrollingEnabled(false);
        // Recycled item views come and go as the grid lays out, so each attach and detach is
        // mirrored into dragLayout.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View pChild) {
                dragLayout.attachChild(pChild);
            }

            @Override
            public void onChildViewDetachedFromWindow(View pChild) {
                dragLayout.detachChild(pChild);
            }
        });
    }

    /**
     * The checks run in order: any view whose id tag maps to a grid position is type 4 first, then
     * the container (7), the grid or root (6), and anything else is left to the menu list.
     */
    public final int getViewType(@NonNull View pView) {
        int viewType;
        if (getPositionForView(pView) >= 0) viewType = 4;
        else if (headerContainer == pView) viewType = 7;
        else if (recyclerView == pView || rootView == pView) viewType = 6;
        else viewType = appMenuList.getViewType(pView);
        return viewType;
    }

    public final int getPositionForView(View pView) {
        Object tag = pView.getTag(R.id.tag_drag_item_id);
        // The tag is the item id set in bindItem; an untagged view gives -1, and otherwise the
        // manager looks up the current position.
        return tag == null ? -1 : menuManager.getPositionForTag((Integer) tag);
    }

    /**
     * Built on first use and cached, so setupDragLayout and any later caller share one listener.
     */
    public final CustomDragLayout.OnItemDragListener getDragListener() {
        if (dragListener == null) {
            dragListener = new DragListenerAdapter(new SwipeGestureListener() {
                // Kept so that commitDrag can read the item under the most recent drag target.
                public DragTarget target;

                @Override
                public boolean canDrag(int pType) {
                    switch (pType) {
                        case 3:
                            return appMenuList.createSwipeListener().canDrag(pType);
                        case 4:
                            return menuManager.canDrag(pType);
                        default:
                            return false;
                    }
                }

                @Override
                public void endDrag() {
                    // With fewer than 8 custom items, the manager's drag is reset and the target's
                    // item is selected in the menu list; otherwise both sides finish the drag
                    // normally.
                    if (getCustomItems().size() < 8) {
                        menuManager.resetDrag();
                        appMenuList.createSwipeListener().endDrag();
                        commitDrag();
                    } else {
                        appMenuList.createSwipeListener().endDrag();
                        menuManager.endDrag();
                    }
                }

                @Override
                public void cancelDrag() {
                    // Same split on the custom item count as endDrag, but cancelling.
                    if (getCustomItems().size() < 8) {
                        menuManager.resetDrag();
                        appMenuList.createSwipeListener().cancelDrag();
                        commitDrag();
                    } else {
                        appMenuList.createSwipeListener().cancelDrag();
                        menuManager.cancelDrag();
                    }
                }

                @Override
                public void onDragEnd() {
                    // Same split on the custom item count as endDrag, for the drag-end event.
                    if (getCustomItems().size() < 8) {
                        menuManager.resetDrag();
                        appMenuList.createSwipeListener().onDragEnd();
                        commitDrag();
                    } else {
                        appMenuList.createSwipeListener().onDragEnd();
                        menuManager.onDragEnd();
                    }
                }

                @Override
                public boolean canDrop(int pType, int pPosition) {
                    // Both sides are always asked; type 4 uses the manager's answer, types 3, 8
                    // and 9 use the menu list's, and any other type needs both to agree.
                    boolean b1 = appMenuList.createSwipeListener().canDrop(pType, pPosition);
                    boolean b2 = menuManager.canDrop(pType, pPosition);
                    switch (pType) {
                        case 4:
                        return b2;
                        case 3:
                        case 8:
                        case 9:
                        return b1;
                        default: return b1 && b2;
                    }
                }


                @Override
                public boolean onDragMove(int pType, int pPosition, float pMotionX) {
                    // A move over the container (type 7) resets the manager's drag and is handled
                    // by the menu list alone.
                    if (pType == 7) {
                        menuManager.resetDrag();
                        return appMenuList.createSwipeListener().onDragMove(pType, pPosition, pMotionX);
                    }

                    // Over types 5 and 6, menu list scrolling is stopped and only the manager
                    // handles the move.
                    if (pType == 5 || pType == 6) {
                        appMenuList.getScrollCallback().stop();
                        return menuManager.onDragMove(pType, pPosition, pMotionX);
                    }

                    // Other types follow the same routing as canDrop, and both sides always see
                    // the move.
                    boolean b1 = appMenuList.createSwipeListener().onDragMove(pType, pPosition, pMotionX);
                    boolean b2 = menuManager.onDragMove(pType, pPosition, pMotionX);

                    switch (pType) {
                        case 3:
                        case 8:
                        case 9:
                        return b1;
                        case 4:
                        return b2;
                        default: return b1 && b2;
                    }
                }

                @Override
                public void setDragTarget(DragTarget pTarget) {
                    // The target is stored locally and passed to both sides, so each knows where a
                    // drop would land.
                    target = pTarget;
                    appMenuList.createSwipeListener().setDragTarget(pTarget);
                    menuManager.setDragTarget(pTarget);
                }

                @Override
                public AppMenuItem getDragItem(int pType, int pPosition) {
                    // Types other than 3 and 4 get EMPTY_ITEM, which commitDrag skips by comparing
                    // ids.
                    switch (pType) {
                        case 3:
                            return appMenuList.createSwipeListener().getDragItem(pType, pPosition);
                        case 4:
                            return menuManager.getDragItem(pType, pPosition);
                        default:
                            return DragTarget.EMPTY_ITEM;
                    }
                }

                public final void commitDrag() {
                    // Selection happens only for a set target whose item is non-null and not
                    // EMPTY_ITEM.
                    if (target != null) {
                        AppMenuItem item = target.getItem();
                        if (item != null && item.getId() != DragTarget.EMPTY_ITEM.getId()) {
                            appMenuList.getTouchCallback().selectItem(item);
                        }
                    }
                }

            }, new AppMenuDelegate() {
                @Override
                public int getViewType(View pView) {
                    return CustomMenuFeaturePreference.this.getViewType(pView);
                }
                @Override
                public int getPosition(int pType, View pView) {
                    // Gives -1 for types other than 3 and 4, and for grid views without an id tag.
                    int position = -1;
                    if (pType == 4) {
                        position = getPositionForView(pView);
                    } else if (pType == 3) {
                        position = appMenuList.getPosition(pType, pView);
                    }
                    return position;
                }
                @Override
                public boolean isScrolling() {
                    // A drag counts as scrolling if either the menu list or the grid reports
                    // movement.
                    return appMenuList.isScrolling() || recyclerView.K0().q();
                }
            });
        }
        return dragListener;
    }

    public final DragShadow getDragShadow() {
        // Created once and shared, so every special item in the grid shows the same shadow
        // instance.
        if (dragShadow == null) {
            dragShadow = createSmallDragShadow();
        }
        return dragShadow;
    }

    /**
     * Builds a shadow at the large dimensions from drag_shadow_normal and gives it the delete tint
     * drawable.
     */
    public final DragShadow createLargeDragShadow() {
        int width = getResources().getDimensionPixelSize(R.dimen.large_dragshadow_width);
        int height = getResources().getDimensionPixelSize(R.dimen.large_dragshadow_height);
        DragShadow shadow = DragShadow.create(getActivity(), R.drawable.drag_shadow_normal,
            width, height, true, true, 5);
        shadow.setDrawable(DrawableLoader.load(getActivity(), R.color.delete_icon_tint));
        return shadow;
    }

    /**
     * Differs from createLargeDragShadow only in the drawable resource and the sixth argument to
     * DragShadow.create.
     */
    public final DragShadow createSmallDragShadow() {
        int width = getResources().getDimensionPixelSize(R.dimen.large_dragshadow_width);
        int height = getResources().getDimensionPixelSize(R.dimen.large_dragshadow_height);
        DragShadow shadow = DragShadow.create(getActivity(), R.drawable.drag_shadow_alpha,
            width, height, true, false, 5);
        shadow.setDrawable(DrawableLoader.load(getActivity(), R.color.delete_icon_tint));
        return shadow;
    }

}
