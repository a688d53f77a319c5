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
        layout.q();
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (manager == null || !(layout.k instanceof HistoryListAdapter)) return;
        if (manager.findLastVisibleItemPosition() >= layout.k.getItemCount() - 5) {
            ((HistoryListAdapter) layout.k).manager.loadMoreItems();
        }
    }
}
