/*
 * Lays out the tablet-style app menu as a three-column grid in a RecyclerView, with top and bottom
 * scroll arrows that appear once the mediator reports 12 or more items. onFinishInflate inflates
 * the layout and finds its views. setupMenu, called directly or through initialize, scales every
 * size from dimension resources to the given width, stores them in menuParamsHolder and applies
 * them. It then wires the layout manager, adapter, spacing, listeners, drag targets and
 * background. applySizes, getExtraHeight and onMeasure re-read the item count each time, so the
 * arrows and height follow the current contents.
 */
package org.chromium.chrome.browser.appmenu;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.custom.feature.FeatureStateUpdateManager;
import com.naver.whale.widget.CustomDragLayout;

import org.chromium.chrome.browser.preferences.dragfeature.CustomDragLayoutDelegate;
import org.chromium.chrome.browser.preferences.dragfeature.DragFeatureShadowBuilder;
import org.chromium.chrome.browser.preferences.dragfeature.DragFeatureStateListenerDeliverer;
import org.chromium.chrome.browser.preferences.dragfeature.DragFeatureStateListenerHelper;

import java.util.Arrays;
import java.util.List;

import unnamed.ArrowScrollListener;
import unnamed.ContextMenuDimens;
import unnamed.ContextMenuIds;
import unnamed.ContextMenuLayouts;
import unnamed.DelegateHolder;
import unnamed.DelegateProvider;
import unnamed.DragHost;
import unnamed.DrawableRes;
import unnamed.GridSpacingItemDecoration;
import unnamed.MenuItemsCallback;
import unnamed.ScrollEdgeListener;

public class AppMenuListContainerNewEra extends FrameLayout implements DragFeatureStateListenerHelper {
    /**
     * Created lazily by getDelegate and reused after that.
     */
    public DelegateHolder delegateHolder;
    public final Dimension menuParamsHolder;
    /**
     * The lambda reads menuType on every call, so the mediator sees the type set by setupMenu
     * rather than the constructor's starting value.
     */
    public final AppMenuListMediatorNewEra menuItemsModel = new AppMenuListMediatorNewEra(
            new MenuItemsCallback(this), () -> this.menuType);
    public View menuListRoot;
    public ImageView topArrow;
    public View topArrowContainer;
    public ImageView bottomArrow;
    public View bottomArrowContainer;
    public RecyclerView menuRecyclerView;
    public WhaleMenuDelegate tabModel;
    public FeatureStateUpdateManager menuDelegate;
    public TabbedAppMenuListAdapterNewEra menuAdapter;
    public DragHost dragLayout;
    public View.OnKeyListener keyListener;
    public boolean shouldAnimate;
    public int menuType;
    /**
     * Set by initialize and cleared by dismiss; isMenuShowing reports it.
     */
    public boolean isVisible;
    /**
     * The wanted height without arrows, before getExtraHeight trims it.
     */
    public int maxHeight;
    /**
     * The wanted height when the arrows show.
     */
    public int fullHeight;
    /**
     * Comes from initialize's isEditMode argument, and isEditing reports it.
     */
    public boolean isAnchored;
    /**
     * Holds at most one ScrollEdgeListener; refreshLayout creates it and onDetachedFromWindow
     * drops it.
     */
    public RecyclerView.OnScrollListener scrollListener;
    public AppMenuDismissHandler dismissHandler;

    public AppMenuListContainerNewEra(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts at 1, the type that getExtraHeight and the size branches in setupMenu single out,
        // until setupMenu sets the real type.
        this.menuType = 1;
        this.menuParamsHolder = new Dimension();
    }

    /**
     * Returns both arrow containers, top first; before onFinishInflate both entries are null.
     */
    public final List getOverlapViews() {
        return Arrays.asList(topArrowContainer, bottomArrowContainer);
    }

    /**
     * Maps a view to a type code: 10 and 11 for the top and bottom arrow containers and 7 for the
     * recycler itself. Any other view gets 3 when the adapter has a type-3 feature for it,
     * otherwise 7. Needs menuAdapter, so it must not run before setupMenu.
     */
    @Override
    public final int getViewType(View view) {
        if (view == topArrowContainer) return 10;
        if (view == bottomArrowContainer) return 11;
        if (view == menuRecyclerView) return 7;

        if (menuAdapter.getFeature(3, view) == null) return 7;
        return 3;
    }

    /**
     * Drag is locked in any scroll state other than idle, that is, while the list is being dragged
     * or is settling.
     */
    @Override
    public final boolean isDragLocked() {
        return menuRecyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE;
    }

    /**
     * True only at vertical offset 0, the very top of the list.
     */
    public final boolean canCloseOnSwipe() {
        return menuRecyclerView.computeVerticalScrollOffset() == 0;
    }

    /**
     * Only type 3, the code getViewType gives to adapter items, has a position: the layout
     * manager's position for the view. Other types give -1, and so does a list with no layout
     * manager yet, before setupMenu.
     */
    @Override
    public final int getViewIndex(int itemType, View view) {
        if (itemType != 3) return -1;

        RecyclerView.LayoutManager layoutManager = menuRecyclerView.getLayoutManager();
        if (layoutManager == null) return -1;

        return layoutManager.getPosition(view);
    }

    /**
     * Reads the sizes filled by setupMenu, so this must not run before it. A height of -2 is
     * WRAP_CONTENT.
     */
    public final void applySizes() {
        Dimension.List sizes = menuParamsHolder.list;

        // Writes into the existing layout params, so the view must already have them from its
        // parent.
        getLayoutParams().width = sizes.containerWidth;
        getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int paddingVertical;

        // In the arrow case the containers are shown, the icons are sized and the padding comes
        // from verticalPaddingInArrow. clipToPadding is off in both branches, so items scroll
        // through the padding instead of being cut at its edge.
        if (hasManyItems()) {
            topArrowContainer.setVisibility(View.VISIBLE);
            bottomArrowContainer.setVisibility(View.VISIBLE);
            topArrow.getLayoutParams().width = sizes.arrowIconWidth;
            topArrow.getLayoutParams().height = sizes.arrowIconHeight;
            bottomArrow.getLayoutParams().width = sizes.arrowIconWidth;
            bottomArrow.getLayoutParams().height = sizes.arrowIconHeight;
            paddingVertical = sizes.verticalPaddingInArrow;
            menuRecyclerView.setClipToPadding(false);
        } else {
            topArrowContainer.setVisibility(View.GONE);
            bottomArrowContainer.setVisibility(View.GONE);
            paddingVertical = sizes.verticalPadding;
            menuRecyclerView.setClipToPadding(false);
        }

        // Only with arrows does the bottom padding get an extra itemVerticalSpace. For example,
        // padding 20 and space 8 give top 20 and bottom 28, while without arrows the top and
        // bottom are equal.
        int bottomPadding = hasManyItems() ? paddingVertical + sizes.itemVerticalSpace : paddingVertical;

        int horizontalPadding = sizes.horizontalPadding;
        menuRecyclerView.setPadding(
                horizontalPadding,
                paddingVertical,
                horizontalPadding,
                bottomPadding
        );

        ((View) menuRecyclerView).getLayoutParams().width = sizes.containerWidth;
    }

    /**
     * Wraps this view in one DelegateHolder on the first call and returns that same holder
     * afterwards.
     */
    public final DelegateProvider getDelegate() {
        if (delegateHolder != null) {
            return delegateHolder;
        }

        DelegateHolder newHolder = new DelegateHolder();
        newHolder.value = this;
        delegateHolder = newHolder;
        return delegateHolder;
    }

    public final int getExtraHeight() {
        // Only menu type 1 without arrows, which means fewer than 12 items, can get a trim; every
        // other case returns 0.
        if (menuType != 1) {
            return 0;
        }

        if (hasManyItems()) {
            return 0;
        }

        int maxColumns = 4;
        int availableHeight = menuItemsModel.getItemCount();

        // availableHeight holds the item count. (count + 2) / 3 is that count's row total, rounded
        // up, in a three-column grid, clamped to the range 3 to 4.
        int calculatedHeight = Math.max(3, Math.min((availableHeight + 2) / 3, maxColumns));
        int unusedHeight = maxColumns - calculatedHeight;
        // With fewer than 12 items the result is 3 or 4 rows. Ten or 11 items fill 4 rows and
        // return 0 here, while 9 or fewer leave one row unused.
        if (unusedHeight == 0) {
            return 0;
        }

        Dimension.List sizes = menuParamsHolder.list;
        int itemHeight = sizes.itemHeight;
        // Example: containerHeight 400, itemHeight 90 and itemVerticalSpace 10 give 300, and with
        // maxHeight 350 the result is 50, so the menu asks for 300. In effect the height becomes
        // the smaller of maxHeight and containerHeight minus one row.
        int extraSpace = sizes.containerHeight - unusedHeight * (itemHeight + sizes.itemVerticalSpace);

        return Math.max(0, maxHeight - extraSpace);
    }

    /**
     * Must run after onFinishInflate, because it uses the views found there. Every size is its
     * resource value times width divided by the base container width, truncated to int. For
     * example, width 720 over a base of 600 gives 1.2, so a base item height of 80 becomes 96.
     * containerWidth itself comes out at about width, short by at most the pixel lost to
     * truncation.
     */
    public final void setupMenu(int width, int maxHeight, int fullHeight,
                                boolean isAnchored, int menuType, WhaleMenuDelegate tabModel,
                                FeatureStateUpdateManager menuDelegate, DragHost dragLayout,
                                View.OnKeyListener keyListener) {
        this.maxHeight = maxHeight;
        this.fullHeight = fullHeight;
        this.tabModel = tabModel;
        this.menuDelegate = menuDelegate;
        this.dragLayout = dragLayout;
        this.keyListener = keyListener;
        this.isAnchored = isAnchored;
        this.menuType = menuType;

        Resources resources = getResources();
        float availableWidth = (float) width;

        // Type 1 uses the plain resources and any other type uses the _in_custom ones; the same
        // split recurs below for each size that has a custom variant.
        float widthDivisor = (this.menuType == 1)
                ? getResources().getDimension(ContextMenuDimens.new_era_menu_list_container_width)
                : getResources().getDimension(ContextMenuDimens.new_era_menu_list_container_width_in_custom);
        float scaleFactor = availableWidth / widthDivisor;

        int index = this.menuType;
        Dimension delegateHolder = this.menuParamsHolder;
        Dimension.List sizes = delegateHolder.list;

        if (index == 1) {
            float res = resources.getDimension(ContextMenuDimens.new_era_menu_list_container_width);
            sizes.containerWidth = (int) (res * scaleFactor);
        } else {
            float res = resources.getDimension(ContextMenuDimens.new_era_menu_list_container_width_in_custom);
            sizes.containerWidth = (int) (res * scaleFactor);
        }

        if (index == 1) {
            float res = resources.getDimension(ContextMenuDimens.new_era_menu_list_container_height);
            sizes.containerHeight = (int) (res * scaleFactor);
        } else {
            float res = resources.getDimension(ContextMenuDimens.new_era_menu_list_container_height_in_custom);
            sizes.containerHeight = (int) (res * scaleFactor);
        }

        if (index == 1) {
            float res = resources.getDimension(ContextMenuDimens.new_era_menu_list_container_height_with_arrow);
            sizes.containerHeightWithArrow = (int) (res * scaleFactor);
        } else {
            float res = resources.getDimension(ContextMenuDimens.new_era_menu_list_container_height_with_arrow_in_custom);
            sizes.containerHeightWithArrow = (int) (res * scaleFactor);
        }

        float verticalPadding = resources.getDimension(ContextMenuDimens.new_era_menu_list_container_vertical_padding);
        sizes.verticalPadding = (int) (verticalPadding * scaleFactor);
        float verticalPaddingInArrow = resources.getDimension(ContextMenuDimens.new_era_menu_list_container_vertical_padding_in_arrow);
        sizes.verticalPaddingInArrow = (int) (verticalPaddingInArrow * scaleFactor);
        float horizontalPadding = resources.getDimension(ContextMenuDimens.new_era_menu_list_container_horizontal_padding);
        sizes.horizontalPadding = (int) (horizontalPadding * scaleFactor);

        if (index == 1) {
            float res = resources.getDimension(ContextMenuDimens.new_era_menu_item_width);
            sizes.itemWidth = (int) (res * scaleFactor);
        } else {
            // Other types set the item width to -1, the value of
            // ViewGroup.LayoutParams.MATCH_PARENT, instead of a scaled size; editBackgroundWidth
            // below follows the same rule.
            sizes.itemWidth = -1;
        }

        if (index == 1) {
            float res = resources.getDimension(ContextMenuDimens.new_era_menu_item_height);
            sizes.itemHeight = (int) (res * scaleFactor);
        } else {
            float res = resources.getDimension(ContextMenuDimens.new_era_menu_item_height_in_custom);
            sizes.itemHeight = (int) (res * scaleFactor);
        }

        float itemHorizontalSpace = resources.getDimension(ContextMenuDimens.new_era_menu_item_horizontal_space);
        sizes.itemHorizontalSpace = (int) (itemHorizontalSpace * scaleFactor);
        float itemVerticalSpace = resources.getDimension(ContextMenuDimens.new_era_menu_item_vertical_space);
        sizes.itemVerticalSpace = (int) (itemVerticalSpace * scaleFactor);
        float iconContainerSize = resources.getDimension(ContextMenuDimens.new_era_menu_item_icon_container_size);
        sizes.iconContainerSize = (int) (iconContainerSize * scaleFactor);
        float iconSize = resources.getDimension(ContextMenuDimens.new_era_menu_item_icon_size);
        sizes.iconSize = (int) (iconSize * scaleFactor);

        if (index == 1) {
            float res = resources.getDimension(ContextMenuDimens.new_era_menu_item_icon_top_margin);
            sizes.iconContainerTopMargin = (int) (res * scaleFactor);
        } else {
            float res = resources.getDimension(ContextMenuDimens.new_era_menu_item_icon_top_margin_in_custom);
            sizes.iconContainerTopMargin = (int) (res * scaleFactor);
        }

        float newMarkerDotSize = resources.getDimension(ContextMenuDimens.new_marker_dot_size);
        sizes.dotSize = (int) (newMarkerDotSize * scaleFactor);
        float iconDotMargin = resources.getDimension(ContextMenuDimens.new_era_menu_item_icon_dot_margin);
        sizes.dotMargin = (int) (iconDotMargin * scaleFactor);
        float textTopMargin = resources.getDimension(ContextMenuDimens.new_era_menu_item_text_top_margin);
        sizes.textTopMargin = (int) (textTopMargin * scaleFactor);
        float textTopMarginFor2Lines = resources.getDimension(ContextMenuDimens.new_era_menu_item_text_top_margin_for_2_lines);
        sizes.textTopMarginMultiLine = (int) (textTopMarginFor2Lines * scaleFactor);
        float textHorizontalMargin = resources.getDimension(ContextMenuDimens.new_era_menu_item_text_horizontal_margin);
        sizes.textHorizontalMargin = (int) (textHorizontalMargin * scaleFactor);
        float textHorizontalMarginInCustom = resources.getDimension(ContextMenuDimens.new_era_menu_item_text_horizontal_margin_in_custom);
        sizes.fastAccessTextHorizontalMargin = (int) (textHorizontalMarginInCustom * scaleFactor);
        float textSize = resources.getDimension(ContextMenuDimens.new_era_menu_item_text_size);
        sizes.textSize = (int) (textSize * scaleFactor);
        float settingTextSize = resources.getDimension(ContextMenuDimens.new_era_setting_menu_item_text_size);
        sizes.fastAccessTextSize = (int) (settingTextSize * scaleFactor);

        if (index == 1) {
            // The edit background width reuses the item width resource rather than a separate one.
            float res = resources.getDimension(ContextMenuDimens.new_era_menu_item_width);
            sizes.editBackgroundWidth = (int) (res * scaleFactor);
        } else {
            sizes.editBackgroundWidth = -1;
        }

        if (index == 1) {
            float res = resources.getDimension(ContextMenuDimens.new_era_menu_item_bg_for_edit_mode_height);
            sizes.editBackgroundHeight = (int) (res * scaleFactor);
        } else {
            float res = resources.getDimension(ContextMenuDimens.new_era_menu_item_bg_for_edit_mode_height_in_custom);
            sizes.editBackgroundHeight = (int) (res * scaleFactor);
        }

        float arrowIconWidth = resources.getDimension(ContextMenuDimens.new_era_menu_arrow_icon_width);
        sizes.arrowIconWidth = (int) (arrowIconWidth * scaleFactor);
        float arrowIconHeight = resources.getDimension(ContextMenuDimens.new_era_menu_arrow_icon_height);
        sizes.arrowIconHeight = (int) (arrowIconHeight * scaleFactor);

        // Runs before the adapter exists; hasManyItems reads the mediator's count rather than the
        // adapter, so it already gives a valid answer here.
        applySizes();

        RecyclerView recyclerView = this.menuRecyclerView;
        // Three spans, matching the spacing decoration below and the divide-by-3 row count in
        // getExtraHeight.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));

        RecyclerView recyclerView2 = this.menuRecyclerView;
        WhaleMenuDelegate tab = this.tabModel;
        FeatureStateUpdateManager delegate = this.menuDelegate;

        AppMenuListMediatorNewEra modelVar = this.menuItemsModel;
        // delegateHolder here is the local alias of menuParamsHolder declared above, not the
        // field. The adapter therefore receives the shared Dimension and reads the sizes just
        // computed.
        TabbedAppMenuListAdapterNewEra menuAdapter =
                new TabbedAppMenuListAdapterNewEra(delegateHolder, tab, delegate, modelVar);

        this.menuAdapter = menuAdapter;
        recyclerView2.setAdapter(menuAdapter);

        RecyclerView recyclerView3 = this.menuRecyclerView;

        Dimension.List sizes2 = this.menuParamsHolder.list;

        int hSpace = sizes2.itemHorizontalSpace;
        int vSpace = sizes2.itemVerticalSpace;

        // The spacing uses the item spaces scaled in this same call.
        recyclerView3.addItemDecoration(new GridSpacingItemDecoration(3, hSpace, vSpace));

        ((View) this.menuRecyclerView).setOnKeyListener(this.keyListener);

        ((View) this.menuRecyclerView).setTag(
                ContextMenuIds.setting_feature_view_type,
                Integer.valueOf(7));

        // Before this line the recycler got the key listener and a view-type tag of 7, the code
        // getViewType gives it. After it, the two arrow containers are registered as drag targets,
        // which needs dragLayout to be a CustomDragLayout or the casts throw ClassCastException.
        this.menuRecyclerView.addOnScrollListener(new ArrowScrollListener(this));

        ((CustomDragLayout) this.dragLayout).registerTarget(this.topArrowContainer);

        ((CustomDragLayout) this.dragLayout).registerTarget(this.bottomArrowContainer);

        modelVar.setMenuDelegate(tabModel);

        WhaleMenuDelegate finalTabModel = this.tabModel;
        // A null delegate counts as not incognito and gets the normal background.
        if (finalTabModel == null || !finalTabModel.isIncognito()) {
            menuListRoot.setBackgroundResource(DrawableRes.new_era_menu_list_bg);
            return;
        } else {
            menuListRoot.setBackgroundResource(DrawableRes.new_era_menu_list_bg_secret_mode);
            return;
        }
    }

    // Scroll arrows are shown once the menu holds 12 or more items.
    public final boolean hasManyItems() {
        return menuItemsModel.getItemCount() >= 12;
    }

    /**
     * Does nothing until setupMenu has created the adapter. The scroll listener is removed before
     * it is added again, so repeated refreshes never register it twice. applySizes runs last
     * because the count may have crossed 12, which switches the arrows and padding.
     */
    public final void refreshLayout() {
        RecyclerView.Adapter adapter = menuAdapter;
        if (adapter == null) {
            return;
        }

        adapter.notifyDataSetChanged();
        if (hasManyItems()) {
            RecyclerView.OnScrollListener listener = this.scrollListener;
            if (listener != null) {
                menuRecyclerView.removeOnScrollListener(listener);
            } else if (listener == null) {
                this.scrollListener = new ScrollEdgeListener(this);
            }

            RecyclerView.OnScrollListener newListener = this.scrollListener;
            menuRecyclerView.addOnScrollListener(newListener);
        }
        applySizes();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Removes the edge listener and clears the field, so a later refreshLayout makes a fresh
        // one; the ArrowScrollListener from setupMenu stays registered.
        RecyclerView.OnScrollListener listener = scrollListener;
        if (listener != null) {
            menuRecyclerView.removeOnScrollListener(listener);
            scrollListener = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void onFinishInflate() {
        // Inflates the list layout into this view and looks up the parts that setupMenu and
        // applySizes use. Turning clip-children off lets items draw outside the recycler's bounds.
        super.onFinishInflate();

        Context context = getContext();
        inflate(context, ContextMenuLayouts.new_era_menu_list, this);

        menuListRoot = findViewById(ContextMenuIds.menu_list_root);

        topArrowContainer = menuListRoot.findViewById(ContextMenuIds.top_scroll_arrow_container);
        topArrow = menuListRoot.findViewById(ContextMenuIds.top_scroll_arrow);
        bottomArrowContainer = menuListRoot.findViewById(ContextMenuIds.bottom_scroll_arrow_container);
        bottomArrow = menuListRoot.findViewById(ContextMenuIds.bottom_scroll_arrow);

        int recyclerViewId = ContextMenuIds.menu_recycler_view;
        menuRecyclerView = menuListRoot.findViewById(recyclerViewId);

        ((ViewGroup) menuRecyclerView).setClipChildren(false);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wanted height: fullHeight when arrows show, otherwise maxHeight minus getExtraHeight().
        // An EXACTLY spec replaces it, and an AT_MOST spec caps it.
        // The result is always passed on as EXACTLY.
        int width = hasManyItems() ? fullHeight : maxHeight - getExtraHeight();
        int mode = View.MeasureSpec.getMode(heightMeasureSpec);
        int Size = View.MeasureSpec.getSize(heightMeasureSpec);

        // Example: with arrows, a fullHeight of 900 under AT_MOST 700 is measured at exactly 700,
        // and under UNSPECIFIED it stays 900.
        if (mode == View.MeasureSpec.EXACTLY) {
            width = Size;
        } else if (mode == View.MeasureSpec.AT_MOST) {
            width = Math.min(width, Size);
        }

        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    // The tablet menu's coordinator (AppMenuWhaleCoordinatorNewEraImpl) calls the list by these
    // names: its show is setupMenu in the default type, with the menu's dismiss handler.
    public final void initialize(int width, int height, int heightWithArrow, boolean isEditMode,
            int menuType, WhaleMenuDelegate menuDelegate,
            FeatureStateUpdateManager featureStateUpdateManager,
            CustomDragLayoutDelegate dragLayoutDelegate, View.OnKeyListener keyListener,
            AppMenuDismissHandler dismissHandler) {
        // The dismiss handler and the visible flag are set before setupMenu runs. height becomes
        // maxHeight, heightWithArrow becomes fullHeight and isEditMode becomes isAnchored, which
        // isEditing reads back.
        this.dismissHandler = dismissHandler;
        isVisible = true;
        setupMenu(width, height, heightWithArrow, isEditMode, menuType, menuDelegate,
                featureStateUpdateManager, (DragHost) dragLayoutDelegate, keyListener);
    }

    public final boolean isMenuShowing() {
        return isVisible;
    }

    public final void dismiss() {
        // The flag drops even when no handler was given; the handler is called only when one
        // exists.
        isVisible = false;
        if (dismissHandler != null) dismissHandler.dismiss();
    }

    /** The list takes the menu's new width. */
    public final void setMenuWidth(int menuWidth) {
        // Only the width changes; every other size keeps the scale from the last setupMenu.
        menuParamsHolder.list.containerWidth = menuWidth;
        applySizes();
    }

    /**
     * Returns the same codes as getViewType.
     */
    public final int getItemIdForView(View view) {
        return getViewType(view);
    }

    public final int getFeatureIdAt(int viewType, View view) {
        return getViewIndex(viewType, view);
    }

    /**
     * getAdapterModel, getAdapterView and getDragStateDeliverer all return the one mediator, each
     * under a different interface.
     */
    public final AppMenuAdapterContract.AdapterModel getAdapterModel() {
        return menuItemsModel;
    }

    public final AppMenuAdapterContract.AdapterView getAdapterView() {
        return menuItemsModel;
    }

    public final DragFeatureStateListenerDeliverer getDragStateDeliverer() {
        return menuItemsModel;
    }

    public final DragFeatureStateListenerHelper getDragStateListenerHelper() {
        return this;
    }

    public final DragFeatureShadowBuilder.DragFeatureShadowBuilderDelegate getDragShadowBuilderDelegate() {
        // Null until setupMenu creates the adapter.
        return menuAdapter;
    }

    public final boolean isEditing() {
        return isAnchored;
    }

    public final boolean isArrowVisible() {
        return hasManyItems();
    }

    /** The height the list asks for (see onMeasure). */
    public final int getMenuHeight() {
        return hasManyItems() ? fullHeight : maxHeight - getExtraHeight();
    }

    public final int getMenuWidth() {
        return menuParamsHolder.list.containerWidth;
    }

    /** Closes the menu that holds this list. */
    public interface AppMenuDismissHandler {
        void dismiss();
    }

    /** The list's sizes, scaled in setupMenu; the item adapter reads them. */
    public static class Dimension {
        /**
         * One size set per container; setupMenu fills it, setMenuWidth can overwrite its width,
         * and applySizes reads it.
         */
        public final List list = new List();

        /** Sizes of the list and of its items, in pixels. */
        public static class List {
            public int containerWidth;
            public int containerHeight;
            public int containerHeightWithArrow;
            public int verticalPadding;
            public int verticalPaddingInArrow;
            public int horizontalPadding;
            public int itemWidth;
            public int itemHeight;
            public int itemHorizontalSpace;
            public int itemVerticalSpace;
            public int iconContainerSize;
            public int iconContainerTopMargin;
            public int iconSize;
            public int dotSize;
            public int dotMargin;
            public int textTopMargin;
            public int textTopMarginMultiLine;
            public int textHorizontalMargin;
            public int fastAccessTextHorizontalMargin;
            public int textSize;
            public int fastAccessTextSize;
            /**
             * Set to -1 for menus other than type 1, like itemWidth.
             */
            public int editBackgroundWidth;
            public int editBackgroundHeight;
            public int arrowIconWidth;
            public int arrowIconHeight;
        }
    }
}
