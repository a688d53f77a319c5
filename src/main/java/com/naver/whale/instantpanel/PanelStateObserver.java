/*
 * Callbacks for panel drag, fling, animation, visibility and focus events. Every method has an
 * empty default, so an observer overrides only the events it needs. The two queries default to not
 * consuming a drag and allowing swipes.
 */
package com.naver.whale.instantpanel;

public interface PanelStateObserver {

    default void onPanelExpanded() {}

    default void onPanelCollapsed() {}

    default void onPanelDragged(float progress) {}

    default void onPanelDragStart() {}

    default void onPanelSettled() {}

    default void onPanelDragEnd() {}

    default void onPanelFlingEnd() {}

    /**
     * yDiff is the vertical drag distance passed by the panel; returning true claims that drag for
     * this observer.
     */
    default boolean shouldConsumeDrag(float yDiff) {
        return false;
    }

    default boolean isSwipeEnabled() {
        return true;
    }

    default void onPanelProgress(float progress) {}

    default void onPanelReset() {}

    default void onPanelTouchDown() {}

    default void onPanelTouchUp() {}

    default void onPanelShown() {}

    default void onPanelHidden() {}

    default void onPanelAnimationStart() {}

    default void onPanelAnimationEnd() {}

    default void onPanelLayoutChanged() {}

    default void onPanelFocused() {}

    default void onPanelBlurred() {}
}
