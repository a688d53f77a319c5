package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.custom.feature.Feature;
import com.naver.whale.custom.feature.loader.menu.DefaultMenuFeatureLoader;

import org.chromium.chrome.browser.appmenu.AppMenuListMediatorNewEra;
import org.chromium.chrome.browser.preferences.CustomMenuFeaturePreferenceNewEra;

/**
 * The menu editor's drag in its menu preview: a long-pressed feature moves to the place it is
 * dragged over (the pinned features neither move nor give way); the editor keeps the drag's
 * first and last places.
 */
public class ItemTouchHelperWrapper extends ItemTouchHelper {
    public final DragCallback callback;

    public ItemTouchHelperWrapper(CustomMenuFeaturePreferenceNewEra editor) {
        this(new DragCallback(editor));
    }

    private ItemTouchHelperWrapper(DragCallback callback) {
        super(callback);
        this.callback = callback;
    }

    /** Moves features within the preview's item model. */
    public static class DragCallback extends ItemTouchHelper.Callback {
        public final CustomMenuFeaturePreferenceNewEra editor;

        public DragCallback(CustomMenuFeaturePreferenceNewEra editor) {
            this.editor = editor;
        }

        private AppMenuListMediatorNewEra model() {
            return editor.menuListContainer.menuItemsModel;
        }

        private boolean isMovable(int position) {
            Feature feature = model().getFeature(position);
            return feature != null && !DefaultMenuFeatureLoader.isPinnedFeature(feature.getId());
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
            if (!isMovable(holder.getBindingAdapterPosition())) return 0;
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN
                    | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder holder,
                RecyclerView.ViewHolder target) {
            int from = holder.getBindingAdapterPosition();
            int to = target.getBindingAdapterPosition();
            if (from < 0 || to < 0 || !isMovable(to)) return false;
            Feature feature = model().getFeature(from);
            model().removeFeature(from);
            model().insertFeature(to, feature);
            recyclerView.getAdapter().notifyItemMoved(from, to);
            editor.dragEndPosition = to;
            editor.featureEditor.toIndex = to;
            return true;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder holder, int actionState) {
            super.onSelectedChanged(holder, actionState);
            if (holder != null && actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                editor.dragStartPosition = holder.getBindingAdapterPosition();
                editor.featureEditor.fromIndex = editor.dragStartPosition;
            }
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
            super.clearView(recyclerView, holder);
            editor.featureEditor.refresh();
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder holder, int direction) {}
    }
}
