/*
 * Builds, positions and shows the app menu as a PopupWindow. show() syncs the theme, creates the
 * window, and inflates content from a new coordinator. It then sizes the menu, builds a presenter
 * that matches the menu type, and places the popup relative to the anchor. After showing it,
 * show() may attach swipe-to-dismiss and dims the background on phones. Every close goes through
 * the window's dismiss listener to onMenuDismissed, which destroys the coordinator and clears
 * popupWindow. This means popupWindow and coordinator are set only while a menu is open. The Menu
 * key and the coordinator's callbacks call back into onKey and dismiss.
 */
package org.chromium.chrome.browser.appmenu;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.naver.whale.alert.AlertOverlayController;
import com.naver.whale.custom.feature.CustomFeatureManager;
import com.naver.whale.custom.feature.Feature;
import com.naver.whale.custom.feature.FeatureStateUpdateManager;
import com.naver.whale.widget.CustomDragLayout;
import com.naver.whale.widget.SwipeDetectingLayout;

import gen.base_module.R;

import java.util.List;

import org.chromium.base.SysUtils;
import org.chromium.chrome.browser.preferences.dragfeature.CustomDragLayoutDelegate;
import org.chromium.chrome.browser.preferences.dragfeature.DragFeatureShadowBuilder;
import org.chromium.chrome.browser.preferences.dragfeature.DragFeatureStateListener;
import org.chromium.chrome.browser.theme.WhaleThemeManager;
import org.chromium.ui.base.DeviceFormFactor;

class AppMenuWhale implements View.OnKeyListener, AppMenuContract.MenuView, AppMenuListContainerNewEra.AppMenuDismissHandler {
    public final int indicatorHeight;
    /**
     * Reused buffer; every location query in sizing and positioning overwrites it.
     */
    public final int[] anchorLocation;
    public final int maxWidth;
    public final int bottomPadding;
    public AppMenuHandlerWhale menuHandler;
    public WhaleMenuDelegate menuDelegate;
    public AppMenuContract.Presenter presenter;
    public PopupWindow popupWindow;
    public AppMenuWhaleCoordinator coordinator;
    public AnimatorSet menuAnimator;
    public int lastScreenRotation = -1;
    public int headerHeight;
    /**
     * Read once from the handler. Types 0 and 3 get a header height and the feature filtering in
     * updateMenuItems; types 4 and 5 get the dual-tab presenter.
     */
    public int menuType;
    @NonNull
    public FeatureStateUpdateManager featureStateUpdateManager;
    public int popupY;
    /**
     * The same array is passed to the swipe processor as the popup's resting location.
     */
    public int[] popupPosition;
    public AppMenuAdapterContract.AdapterView adapterView;
    public AppMenuAdapterContract.AdapterModel adapterModel;
    /**
     * Set in show before the height and position are calculated, since both read it.
     */
    public boolean isByPermanentButton;
    /**
     * True outside tablet contexts; it decides whether the drawable goes on the content view or on
     * the window.
     */
    public boolean usesDragLayout;
    public ViewGroup contentView;
    public CustomDragLayout dragLayout;

    public AppMenuWhale(AppMenuHandlerWhale handler, @NonNull Context context,
                        @NonNull FeatureStateUpdateManager featureStateUpdateManager, WhaleMenuDelegate menuDelegate) {
        Resources resources = context.getResources();
        menuType = handler.getMenuOwner();
        this.menuDelegate = menuDelegate;
        this.menuHandler = handler;
        this.featureStateUpdateManager = featureStateUpdateManager;

        bottomPadding = resources.getDimensionPixelSize(R.dimen.menu_popup_bottom_padding);
        // Other menu types keep a header height of 0.
        if (menuType == 0 || menuType == 3) {
            headerHeight = resources.getDimensionPixelSize(R.dimen.menu_header_height);
        }
        indicatorHeight = resources.getDimensionPixelSize(R.dimen.menu_indicator_height);
        maxWidth = resources.getDimensionPixelSize(R.dimen.whale_menu_mobile_max_width);
        anchorLocation = new int[2];
    }

    @Override
    public int getMenuType() {
        return menuHandler.getMenuOwner();
    }

    @Override
    public void onFeatureUpdated(int menuItemId) {
        // Ignores the id and reloads every item.
        adapterView.onItemsReady();
    }

    @Override
    public void dismiss() {
        if (isMenuShowing()) {
            // Triggers the dismiss listener set in createPopupWindow, which runs onMenuDismissed.
            popupWindow.dismiss();
        }
    }

    public final void updateBackground(Context context) {
        // The coordinator picks a different drawable depending on usesDragLayout.
        Drawable drawable =
                ContextCompat.getDrawable(context, coordinator.getIconDrawableRes(usesDragLayout));
        if(usesDragLayout) {
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // clear background
            contentView.setBackground(drawable);
        } else {
            popupWindow.setElevation(context.getResources().getDimensionPixelSize(R.dimen.whale_menu_shadow));
            popupWindow.setBackgroundDrawable(drawable);
        }
    }

    public void onContextChanged(Context context) {
        // Drag-layout menus refresh in place; other menus are closed rather than redrawn for the
        // new context.
        if(usesDragLayout) {
            coordinator.refreshViews();
            updateBackground(context);
        } else {
            dismiss();
        }
    }

    public final void bindContentView(ViewGroup contentView) {
        // Must run before setupDragLayout, which needs dragLayout.
        dragLayout = contentView.findViewById(R.id.drag_layout_container);
        coordinator.setAnchorView(contentView);
    }

    public final int calculateMenuHeight(Context context,
                                    int menuItemsLength, int menuWidth, int menuBottomPadding, Rect bounds, int standardHeight, Rect padding, View anchorView, int menuItemVerticalPadding) {

        int footerHeight = coordinator.getMenuHeight();
        // An empty item list yields just the coordinator's menu height.
        if (menuItemsLength == 0) return footerHeight;

        anchorView.getLocationOnScreen(anchorLocation);
        int bottomY = anchorLocation[1] - bounds.top;
        int placeholderHeight = isByPermanentButton ? anchorView.getHeight() : 0;

        if (bottomY > standardHeight) {
            bottomY = bounds.height();
        }

        Math.max(bottomY, bounds.height() - bottomY - placeholderHeight);

        // Three rows, each menuWidth plus vertical padding on both sides; for example, width 100
        // and padding 8 gives 3 × 116 = 348.
        int listHeight = 3 * (menuWidth + 2 * menuItemVerticalPadding);
        int headerHeight = this.headerHeight;
        int indicatorHeight = this.indicatorHeight;
        int paddingHeight = padding.top + padding.bottom;
        return headerHeight + indicatorHeight + listHeight + paddingHeight + menuBottomPadding;
    }

    public final int calculateMenuWidth(Context context, int horizontalPadding, Rect padding, Rect rootViewRect) {

        if (isTablet(context)) {
            int maxWidth = context.getResources().getDimensionPixelSize(R.dimen.menu_container_width);
            rootViewRect.inset((context.getResources().getDimensionPixelSize(R.dimen.menu_container_width) - maxWidth), 0);
            // On tablets the width is the container width plus the background's left and right
            // padding.
            return maxWidth + padding.left + padding.right;
        }
        // Landscape uses rootViewRect.bottom as the available span. For example, 1080 minus 2 × 24
        // is 1032, which is capped to maxWidth.
        int totalWidth = (isLandscape(context) ? rootViewRect.bottom : rootViewRect.width()) - horizontalPadding * 2;
        int maxWidth = this.maxWidth;
        if (totalWidth >= maxWidth) {
            return maxWidth;
        } else {
            return totalWidth;
        }
    }

    public final void applyDimming(PopupWindow popupWindow) {
        View decorView = popupWindow.getContentView().getRootView();
        WindowManager wm =
                (WindowManager) popupWindow.getContentView().getContext()
                        .getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params =
                (WindowManager.LayoutParams) decorView.getLayoutParams();
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // The swipe processor later reads this value in onDown as the dim level to fade from.
        params.dimAmount = 0.5f;

        wm.updateViewLayout(decorView, params);
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public final int[] calculatePopupPosition(int rotation, Rect srcViewRect, Rect backgroundPadding,
                                         View anchorView, int itemWidth, int standardHeight, boolean onTop) {

        // Position within the window; the top value saved here is the base for the returned y.
        anchorView.getLocationInWindow(anchorLocation);
        int left = anchorLocation[0];
        int top = anchorLocation[1];
        int[] offsetPoint = new int[2];

        int leftMargin;
        if (isByPermanentButton) {

            // x here ignores the anchor: leftMargin starts at −left and left is added back below.
            // ROTATION_0 and ROTATION_180 center the menu, ROTATION_90 aligns it right, and others
            // use 0. For example, width 1080 and itemWidth 1000 centered gives x = 40.
            switch (rotation) {
                case Surface.ROTATION_180:
                    leftMargin = -left + (srcViewRect.width() - itemWidth) / 2;
                    break;
                case Surface.ROTATION_90:
                    leftMargin = -left + srcViewRect.width() - itemWidth;
                    break;
                case Surface.ROTATION_0:
                    leftMargin = (srcViewRect.width() - itemWidth) / 2 - left;
                    break;
                default:
                    leftMargin = -left;
                    break;
            }
            offsetPoint[0] = leftMargin;
            // Raises the popup by the background's bottom padding.
            offsetPoint[1] = -backgroundPadding.bottom;


            // Cancels the -left term above, so x is measured from srcViewRect, not from the
            // anchor.
            leftMargin += left;


        } else {
            if (onTop) {
                anchorView.getLocationOnScreen(anchorLocation);
                int contentHeight = anchorLocation[1];
                // y = screen bottom − anchor screen y − menu height − padding. For example, bottom
                // 2000, anchor at 1850, height 800, padding 20 gives −670, so y = 1850 − 670 =
                // 1180.
                offsetPoint[1] = offsetPoint[1] + ((srcViewRect.bottom) - contentHeight);
                offsetPoint[1] -= standardHeight;
                offsetPoint[1] -= bottomPadding;
                if (!isByPermanentButton) {
                    offsetPoint[1] += backgroundPadding.bottom;
                }
            }
            leftMargin = anchorView.getResources().getDimensionPixelSize(
                    R.dimen.whale_menu_popup_right_margin);

            // If the menu fits to the right of the anchor's left edge, it aligns with that edge.
            // The margin is used instead when the anchor sits closer than the margin to the left
            // side.
            if (left + itemWidth < srcViewRect.width()) {
                if (menuType == 0 && onTop) {
                    popupWindow.setAnimationStyle(R.style.OverflowMenuAnimBottomSheet);
                } else {
                    popupWindow.setAnimationStyle(R.style.OverflowMenuAnimPopup);
                }
                if (left >= leftMargin) {
                    leftMargin += left;
                }
            } else {
                if (menuType == 0 && onTop) {
                    popupWindow.setAnimationStyle(R.style.OverflowMenuAnimBottomSheet);
                } else {
                    popupWindow.setAnimationStyle(R.style.OverflowMenuAnimPopup);
                }
                int itemLeft;
                // If the anchor is within the margin of the right edge, the menu aligns to the
                // screen edge instead.
                if (srcViewRect.width() - (left + anchorView.getWidth()) < leftMargin) {
                    itemLeft = srcViewRect.width();
                } else {
                    itemLeft = left + anchorView.getWidth();
                }
                leftMargin = anchorView.getResources().getDimensionPixelSize(
                        R.dimen.whale_menu_popup_right_margin);
                // Right-aligned, then clamped to at least the margin. For example, width 1080,
                // anchor left 900, anchor width 120, menu 600 and margin 16 give itemLeft 1020 and
                // x = 404.
                leftMargin = itemLeft - leftMargin - itemWidth;
                if (leftMargin < anchorView.getResources().getDimensionPixelSize(
                        R.dimen.whale_menu_popup_right_margin)) {
                    leftMargin = anchorView.getResources().getDimensionPixelSize(
                            R.dimen.whale_menu_popup_right_margin);
                }
            }

            if (DeviceFormFactor.isNonMultiDisplayContextOnTablet(anchorView.getContext())) {
                if (onTop) {
                    // Tablet contexts shift the popup a further anchor height away from the
                    // anchor.
                    offsetPoint[1] -= anchorView.getHeight();
                } else {
                    offsetPoint[1] += anchorView.getHeight();
                }
            }
        }

        return new int[] {leftMargin, top + offsetPoint[1]};
    }

    public final void setupDragLayout(ViewGroup contentView) {
        // Needs both dragLayout from bindContentView and the coordinator.
        dragLayout.setDragStateListener(new DragFeatureStateListener(coordinator.getDragStateDeliverer(),
                coordinator.getDragStateListenerHelper()));
        dragLayout.setDragShadowBuilder(new DragFeatureShadowBuilder(contentView.getContext(),
                coordinator.getDragShadowBuilderDelegate()));
    }

    public final void configureCoordinator(int itemWidth, int standardHeight,
                                      int standardWidth, WhaleMenuDelegate menuDelegate,
                                      FeatureStateUpdateManager featureStateUpdateManager,
                                      CustomDragLayoutDelegate dragLayoutDelegate) {
        // Passes onKey and dismiss as callbacks, so key and close events from the coordinator come
        // back here.
        coordinator.show(itemWidth, standardHeight, false, standardWidth, menuDelegate,
                featureStateUpdateManager, dragLayoutDelegate, this::onKey, this::dismiss);
    }

    public final void createPopupWindow(Context context, PopupWindow.OnDismissListener dismissListener) {
        popupWindow = new PopupWindow(context);
        // Focusable so that key events such as the Menu key reach the popup.
        popupWindow.setFocusable(true);

        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);

        popupWindow.setWindowLayoutType(WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL);
        popupWindow.setOnDismissListener(dismissListener);
        // Each touch is passed to the coordinator before normal dispatch; see
        // handleTouchInterceptor.
        popupWindow.setTouchInterceptor((v, event) -> handleTouchInterceptor(v, event));
    }

    public void show(Context context, final View anchorView, boolean isByPermanentButton, int rotation,
                     Rect srcViewRect, int standardHeight, boolean onTop, int standardWidth) {
        // Matched by removeOverlay in onMenuDismissed.
        AlertOverlayController.INSTANCE.addOverlay(AlertOverlayController.OverlayLayoutType.APP_MENU);

        if (context instanceof AppCompatActivity) {
            WhaleThemeManager.getInstance().syncActivityNightMode((AppCompatActivity) context);
        }

        // The listener keeps the anchor so onMenuDismissed can clear its selected state.
        createPopupWindow(context, () -> onMenuDismissed(anchorView));

        coordinator = new AppMenuWhaleCoordinatorNewEraImpl(context.getResources());
        contentView =
                (ViewGroup) LayoutInflater.from(context).inflate(coordinator.getLayoutRes(), null);
        bindContentView(contentView);

        Rect padding = new Rect();
        // Padding comes from the window's default background, read before updateBackground
        // replaces it.
        popupWindow.getBackground().getPadding(padding);

        int horizontalPadding = context.getResources().getDimensionPixelSize(R.dimen.menu_popup_horizontal_padding);
        int menuBottomPadding = context.getResources().getDimensionPixelSize(R.dimen.menu_bottom_padding);
        int menuItemVerticalPadding = context.getResources().getDimensionPixelSize(R.dimen.menu_item_vertical_margin);
        int menuWidth = calculateMenuWidth(context, horizontalPadding, padding, srcViewRect);
        popupWindow.setWidth(menuWidth);
        configureCoordinator(menuWidth, srcViewRect.height(),
                standardWidth, menuDelegate, featureStateUpdateManager, dragLayout);

        setupDragLayout(contentView);

        int itemWidth = coordinator.getMenuWidth();
        adapterView = coordinator.getAdapterView();
        adapterModel = coordinator.getAdapterModel();
        // The presenter is built once per instance and reused on later shows.
        if (presenter == null) {
            if (menuType == 4 || menuType == 5) {
                presenter = new AppMenuDualTabPresenter(context, this, adapterModel, adapterView,
                        featureStateUpdateManager, menuDelegate);
            } else {
                presenter = new AppMenuPresenter(context, this, adapterModel, adapterView,
                        featureStateUpdateManager);
            }
        }

        presenter.loadMenuItems(isLandscape(context));

        // Captured before updateBackground, so it still refers to the default background.
        Drawable popupAnchor = popupWindow.getBackground();
        // Must be set before updateBackground, which branches on it.
        usesDragLayout = !DeviceFormFactor.isNonMultiDisplayContextOnTablet(context);
        updateBackground(context);

        if (!isByPermanentButton) {
            if (menuType == 0 && onTop) {
                popupWindow.setAnimationStyle(R.style.OverflowMenuAnimBottomSheet);
            } else {
                popupWindow.setAnimationStyle(R.style.OverflowMenuAnimPopup);
            }
        }

        if (SysUtils.isLowEndDevice()) {
            // Low-end devices get no animation, overriding any style set above or during
            // positioning.
            popupWindow.setAnimationStyle(0);
        }

        lastScreenRotation = rotation;
        this.isByPermanentButton = isByPermanentButton;
        Rect contentPadding = new Rect(padding);
        // For the permanent button, the top and bottom padding come from the default background.
        if (isByPermanentButton && popupAnchor != null) {
            Rect anchorPadding = new Rect();
            popupAnchor.getPadding(anchorPadding);
            contentPadding.top = anchorPadding.top;
            contentPadding.bottom = anchorPadding.bottom;
        }
        int menuHeight =
                calculateMenuHeight(context, presenter.getItemCount(), itemWidth, menuBottomPadding, srcViewRect,
                        standardHeight, contentPadding, anchorView, menuItemVerticalPadding);

        // When the coordinator is the NewEra implementation, its footer height replaces the
        // computed height.
        menuHeight = coordinator instanceof AppMenuWhaleCoordinatorNewEraImpl ?
                coordinator.getFooterHeight() :
                menuHeight;
        popupWindow.setHeight(menuHeight);

        popupPosition = calculatePopupPosition(lastScreenRotation, srcViewRect, contentPadding,
                anchorView, menuWidth, menuHeight, onTop);
        popupY = popupPosition[1];
        // The content must be set before showAtLocation.
        popupWindow.setContentView(contentView);
        popupWindow.showAtLocation(
                anchorView.getRootView(), Gravity.NO_GRAVITY, popupPosition[0], popupPosition[1]);
        popupWindow.setClippingEnabled(false);

        // Swipe-to-dismiss is attached only when the coordinator enables custom drag and the
        // content is a SwipeDetectingLayout.
        if (coordinator.isCustomDragEnabled()) {
            if(coordinator instanceof AppMenuWhaleCoordinatorNewEraImpl) {
                attachSwipeProcessor(
                        contentView,
                        popupWindow,
                        popupPosition,
                        (AppMenuWhaleCoordinatorNewEraImpl) coordinator);
            }
        }

        // Recomputed after showing; dimming and the drag-layout flag apply together outside tablet
        // contexts.
        usesDragLayout = false;

        if (!DeviceFormFactor.isNonMultiDisplayContextOnTablet(context)) {
            applyDimming(popupWindow);
            usesDragLayout = true;
        }

        menuHandler.setMenuVisibility(true);
    }

    public boolean isMenuShowing() {
        // Null between onMenuDismissed and the next show.
        if (popupWindow == null) return false;
        return popupWindow.isShowing();
    }

    public final boolean handleTouchInterceptor(View popupView, MotionEvent event) {
        // Only coordinators that implement PopupTouchCheckable can consume touches.
        if (coordinator instanceof PopupTouchCheckable) {
            return ((PopupTouchCheckable) coordinator).shouldInterceptTouch(popupView, event);
        } else {
            return false;
        }
    }

    public final boolean isTablet(Context context) {
        return DeviceFormFactor.isNonMultiDisplayContextOnTablet(context);
    }

    public final boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // With no menu open, the key passes through.
        if (coordinator == null) return false;
        if (event.getKeyCode() == KeyEvent.KEYCODE_MENU) {
            // Only the first Menu key down is tracked; repeats fall through and return false.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                event.startTracking();
                v.getKeyDispatcherState().startTracking(event, this);
                return true;
            } else if (event.getAction() == KeyEvent.ACTION_UP) {
                v.getKeyDispatcherState().handleUpEvent(event);
                // Only a tracked, non-cancelled release closes the menu.
                if (event.isTracking() && !event.isCanceled()) {
                    dismiss();
                    return true;
                }
            }
        }
        return false;
    }

    public final void onMenuDismissed(View rootView) {
        if (rootView instanceof ImageButton) {
            ((ImageButton) rootView).setSelected(false);
        }

        if (menuAnimator != null) {
            menuAnimator.cancel();
        }
        // Handler state is cleared before the coordinator is destroyed.
        menuHandler.clearMenuInstance();
        menuHandler.setMenuVisibility(false);

        coordinator.destroy();
        // Runs after destroy but still uses the adapterModel and presenter fields, which are not
        // cleared here.
        updateMenuItems();

        // Clearing these marks the menu as closed for isMenuShowing and onKey.
        popupWindow = null;
        menuAnimator = null;
        coordinator = null;

        AlertOverlayController.INSTANCE
                .removeOverlay(AlertOverlayController.OverlayLayoutType.APP_MENU);
    }

    public final void updateMenuItems() {
        // Runs only for menu types 0 and 3.
        if (menuType != 0 && menuType != 3) {
            return;
        }

        List<Feature> items = adapterModel.getFeatures();
        // Removes only the first match of that feature, then hands the list back to the presenter.
        int featureIndex = items.indexOf(CustomFeatureManager.getFeature(30));
        if (featureIndex != -1) {
            items.remove(featureIndex);
        }
        presenter.setFeatures(items);
    }

    public final void attachSwipeProcessor(
            @NonNull ViewGroup contentView,
            @NonNull PopupWindow popupWindow,
            @NonNull int[] popupLocation,
            @Nullable AppMenuWhaleCoordinatorNewEraImpl coordinator) {
        // Otherwise nothing is attached and swiping has no effect.
        if (!(contentView instanceof SwipeDetectingLayout)) {
            return;
        }

        ((SwipeDetectingLayout) contentView)
                .setSwipeTouchEventListener(new AppMenuSwipeProcessor(
                                contentView,
                                popupWindow,
                                popupLocation,
                                coordinator,
                                isTablet(contentView.getContext())));
    }

    /**
     * Optional coordinator capability checked by handleTouchInterceptor.
     */
    public interface PopupTouchCheckable {
        boolean shouldInterceptTouch(View popupView, MotionEvent event);
    }
}
