package org.chromium.chrome.browser.preferences.dragfeature;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Listener for drag start, dragging and finish.
 */
public interface CustomDragLayoutDelegate {

    /**
     * Each callback receives the view the user touched to begin the drag.
     */
    void onDragStarted(@NonNull View touchedView);

    void onDragMoved(@NonNull View touchedView);

    void onDragEnded(@NonNull View touchedView);

}
