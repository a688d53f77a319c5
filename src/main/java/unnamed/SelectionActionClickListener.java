package unnamed;

import android.view.View;

import com.naver.whale.history.HistoryListLayout;

import java.util.HashSet;
import java.util.Set;

import org.chromium.chrome.browser.history.HistoryItem;
import org.chromium.components.browser_ui.widget.DateDividedAdapter;

/**
 * The history list's selection-mode buttons, by type: 0 select all (every item still in the
 * history), or unselect all once all are; 1 delete the selected items.
 */
public class SelectionActionClickListener implements View.OnClickListener {
    public final HistoryListLayout layout;
    public final int type;

    public SelectionActionClickListener(HistoryListLayout layout, int type) {
        this.layout = layout;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        HistoryListAdapter adapter = (HistoryListAdapter) layout.adapter;
        if (type == 1) {
            adapter.manager.removeSelectedItems();
            return;
        }
        Set<HistoryItem> items = new HashSet<>();
        if (!layout.allSelected) {
            for (DateDividedAdapter.ItemGroup group : adapter.groups) {
                for (DateDividedAdapter.TimedItem item : group.items) {
                    if (item instanceof HistoryItem && ((HistoryItem) item).valid) {
                        items.add((HistoryItem) item);
                    }
                }
            }
        }
        layout.selectionTracker.setSelectedItems(items);
    }
}
