package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.history.HistoryItemViewHolder;
import com.naver.whale.history.HistoryManager;

import gen.base_module.R;

import java.util.List;

import org.chromium.chrome.browser.history.HistoryItem;
import org.chromium.components.browser_ui.widget.DateDividedAdapter;
import org.chromium.components.browser_ui.widget.selectable_list.SelectionDelegate;

/**
 * The history screen's list: the visited pages divided by day, each a row that opens its page
 * (a row of several visits lists them when it expands); in selection mode the rows show their
 * check boxes.
 */
public class HistoryListAdapter extends DateDividedAdapter {
    public final SelectionDelegate<HistoryItem> selectionDelegate;
    public final HistoryManager manager;
    /** The list's header row, whose extra view shows in selection mode (none until one is set). */
    public View headerView;

    public HistoryListAdapter(SelectionDelegate<HistoryItem> selectionDelegate, HistoryManager manager) {
        this.selectionDelegate = selectionDelegate;
        this.manager = manager;
        selectionDelegate.addObserver(items -> notifyDataSetChanged());
    }

    public boolean hasHeaderItem() {
        return headerView != null && hasHeaderGroup();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.date_view;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent) {
        HistoryItemViewHolder holder = new HistoryItemViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.history_item_view_whale, parent, false), selectionDelegate);
        holder.whaleItemView.iconLoader = manager.getIconBridge();
        holder.whaleItemView.itemDelegate = manager;
        return holder;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, TimedItem timedItem) {
        bind((HistoryItemViewHolder) holder, (HistoryItem) timedItem, null);
    }

    @Override
    public void bindTimedItem(RecyclerView.ViewHolder holder, TimedItem timedItem, List<TimedItem> items) {
        bind((HistoryItemViewHolder) holder, (HistoryItem) timedItem, items);
    }

    private void bind(HistoryItemViewHolder holder, HistoryItem item, List<TimedItem> subItems) {
        holder.whaleItemView.deleteCheckView.setVisibility(
                selectionDelegate.isSelectionEnabled() ? View.VISIBLE : View.GONE);
        holder.bind(item, subItems, subItems != null && subItems.size() > 1);
        holder.whaleItemView.setChecked(selectionDelegate.isItemSelected(item));
    }

    @Override
    public ItemGroup createGroup(TimedItem timedItem) {
        ItemGroup group = super.createGroup(timedItem);
        group.setHistoryGroup(true);
        return group;
    }
}
