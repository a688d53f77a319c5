package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

/** A layout that starts the drag of one of its registered views (CustomDragLayout). */
public interface DragHost {
    boolean startDrag(@NonNull View target, boolean startDrag);
}
