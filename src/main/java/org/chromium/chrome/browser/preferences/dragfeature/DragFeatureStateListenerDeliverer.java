/*
 * Operations the drag listener calls to look up features by view type and index, move them, check
 * drop and removal rules, and show or hide drag previews.
 */
package org.chromium.chrome.browser.preferences.dragfeature;

import com.naver.whale.custom.feature.Feature;

public interface DragFeatureStateListenerDeliverer {
    Feature getFeatureAt(int viewType, int index);

    boolean moveFeature(int viewType, int index, float positionRatio);

    boolean canAcceptDrop(int viewType, int index);

    boolean canRemove(int viewType);

    void showDragPreview();

    void hideDropIndicator();

    void hideDragPreview();

    void registerDataProvider(DraggingDataProvider listener);
}
