// Stand-in for Chromium's org.chromium.components.browser_ui.widget.dragreorder.DragReorderableRecyclerViewAdapter (browser code that can't be had here): only the members the project calls.
package org.chromium.components.browser_ui.widget.dragreorder;

import androidx.recyclerview.widget.RecyclerView;

public abstract class DragReorderableRecyclerViewAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {
    /** Hears a drag start and end. */
    public interface DragListener {
        void onDragStateChange(boolean drag);
    }

    /** Says which items may be dragged and dropped where. */
    public interface DraggabilityProvider {
        boolean isActivelyDraggable(Object item);

        boolean isPassivelyDraggable(Object item);
    }
}
