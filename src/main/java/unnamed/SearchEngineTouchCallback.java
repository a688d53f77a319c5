package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Dragging in the search-engine page's list: an engine in use moves (long press) among the engines
 * in use while more than one is; the new order is stored when the row is let go.
 */
public class SearchEngineTouchCallback extends ItemTouchHelper.Callback {
    private final SearchEngineAdapter adapter;

    public SearchEngineTouchCallback(SearchEngineAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition();
        boolean draggable = position != RecyclerView.NO_POSITION
                && adapter.items.get(position) instanceof InUseSearchEngine
                && ((InUseSearchEngine) adapter.items.get(position)).showIcon;
        return draggable ? makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) : 0;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder from,
            @NonNull RecyclerView.ViewHolder to) {
        return adapter.moveEngine(from.getAdapterPosition(), to.getAdapterPosition());
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder holder, int direction) {}

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder holder) {
        super.clearView(recyclerView, holder);
        adapter.saveOrderIfMoved();
    }
}
