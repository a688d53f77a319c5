/*
 * Classifies a view for the drag listener: its view type, its index within that type, and whether
 * dragging is locked.
 */
package org.chromium.chrome.browser.preferences.dragfeature;

import android.view.View;

import org.chromium.chrome.browser.preferences.dragfeature.DragFeatureStateListener.VIEW_TYPE;

public interface DragFeatureStateListenerHelper {
    int getViewType(View childView);

    int getViewIndex(@VIEW_TYPE int viewType, View childView);

    boolean isDragLocked();
}
