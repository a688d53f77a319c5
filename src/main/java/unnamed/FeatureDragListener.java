package unnamed;

import android.view.View;

import com.naver.whale.widget.CustomDragLayout;

/**
 * The toolbar editor's drags as the drag layout reports them: a toolbar button or a grid feature
 * is picked up, hovers over a button (before or after it, by the side it is on) or the grid, and
 * is dropped there; the editor then shows the changed lists.
 */
public class FeatureDragListener implements CustomDragLayout.DragListener {
    public final FeatureModel model;
    public final FeatureDragCallback callback;

    public FeatureDragListener(FeatureModel model, FeatureDragCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public boolean canDrag(View target) {
        int type = callback.viewType(target);
        if (type == 2) return callback.fragment.indexOfChildView(target) >= 0;
        // A grid feature can't be picked up while the toolbar is full.
        return type == 4 && model.getFeatureCount() < model.getMaxFeatureCount();
    }

    @Override
    public void cancelDrag(View target) {
        model.clearDrag();
        callback.fragment.refreshToolbarItems();
    }

    @Override
    public boolean startDrag(View target) {
        int type = callback.viewType(target);
        int index = type == 2 ? callback.fragment.indexOfChildView(target)
                              : callback.fragment.getFeaturePosition(target);
        if (!model.startDrag(type, index)) return false;
        callback.fragment.refreshToolbarItems();
        return true;
    }

    @Override
    public void onDragOver(View dragged, View over, float percent) {
        int type = callback.viewType(over);
        if (type == 2) {
            model.dragOver(2, callback.fragment.indexOfChildView(over) + (percent >= 50 ? 1 : 0));
        } else if (type >= 4) {
            model.dragOver(4, -1);
        }
    }

    @Override
    public void onDrop(View dragged) {
        model.drop();
        callback.onFeaturesChanged();
    }

    @Override
    public void onDragCancelled(View dragged) {
        model.clearDrag();
        callback.onFeaturesChanged();
    }
}
