package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.history.HistoryListLayout;

/**
 * The history list's scrolling: near its end, the next page of the history is asked for; the
 * toolbar's shadow follows whether the list is scrolled.
 */
public class RecyclerViewListener extends RecyclerView.OnScrollListener {
    public final HistoryListLayout layout;

    public RecyclerViewListener(HistoryListLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        layout.setToolbarShadowVisibility();
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (manager == null || !(layout.adapter instanceof HistoryListAdapter)) return;
        if (manager.findLastVisibleItemPosition() >= layout.adapter.getItemCount() - 5) {
            ((HistoryListAdapter) layout.adapter).manager.loadMoreItems();
        }
    }
}
