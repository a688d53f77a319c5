/*
 * Contract for a menu coordinator: it shows the menu with its options and reports whether it is
 * showing. It also maps item views to item ids and feature ids, exposes drag support, the adapter
 * model and view, and reports the menu size. Every default method returns 0 or false or does
 * nothing, so an implementation overrides only what it supports.
 */
package org.chromium.chrome.browser.appmenu;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.whale.custom.feature.FeatureStateUpdateManager;

import org.chromium.chrome.browser.preferences.dragfeature.CustomDragLayoutDelegate;
import org.chromium.chrome.browser.preferences.dragfeature.DragFeatureShadowBuilder;
import org.chromium.chrome.browser.preferences.dragfeature.DragFeatureStateListenerDeliverer;
import org.chromium.chrome.browser.preferences.dragfeature.DragFeatureStateListenerHelper;

public interface AppMenuWhaleCoordinator {
    /**
     * Only customDragLayoutDelegate must be non-null. The menu delegate, state update manager, key
     * listener and dismiss handler may each be null.
     */
    void show(int type,
              int offset,
              boolean isFooterEnabled,
              int highlightedItemId,
              @Nullable
              WhaleMenuDelegate delegate,
              @Nullable
              FeatureStateUpdateManager stateUpdateManager,
              @NonNull
              CustomDragLayoutDelegate customDragLayoutDelegate,
              @Nullable
              View.OnKeyListener keyListener,
              @Nullable
              AppMenuListContainerNewEra.AppMenuDismissHandler dismissHandler);

    DragFeatureShadowBuilder.DragFeatureShadowBuilderDelegate getDragShadowBuilderDelegate();

    boolean isMenuShowing();

    void dismiss3();

    int getItemIdForView(View v);

    int getFeatureIdAt(int position, View v);

    /**
     * 0 equals Resources.ID_NULL, so the default means no layout resource.
     */
    @LayoutRes
    default int getLayoutRes() { return 0; }

    void setAnchorView(@NonNull View view);

    @DrawableRes
    default int getIconDrawableRes(boolean hasDim) {return 0;}

    DragFeatureStateListenerHelper getDragStateListenerHelper();

    DragFeatureStateListenerDeliverer getDragStateDeliverer();

    AppMenuAdapterContract.AdapterModel getAdapterModel();

    AppMenuAdapterContract.AdapterView getAdapterView();

    int getMenuWidth();

    int getMenuHeight();

    void setSelectedIndex(int index);

    default boolean isCustomDragEnabled() {return false;}

    default int getFooterHeight() {return 0;}

    default void destroy() {}

    default boolean isWhaleShadowEnabled() {return false;}

    /** The menu's context changed (night mode, size) while it shows: its views are brought up to date. */
    default void refreshViews() {}
}
