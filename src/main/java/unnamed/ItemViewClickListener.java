package unnamed;

import android.view.View;

import com.naver.whale.history.HistoryItemViewWhale;

import org.chromium.chrome.browser.history.HistoryItem;

/**
 * A history row's control taps, by type: 0 its check box (selects or unselects the row's item),
 * 1 its remove button (removes the item from the history).
 */
public class ItemViewClickListener implements View.OnClickListener {
    public final HistoryItemViewWhale itemView;
    public final int type;

    public ItemViewClickListener(HistoryItemViewWhale itemView, int type) {
        this.itemView = itemView;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        HistoryItem item = itemView.item;
        if (item == null) return;
        if (type == 0) {
            itemView.deleteCheckView.setSelected(itemView.selectItem(item));
            itemView.updateCheckState();
        } else if (itemView.itemDelegate != null) {
            itemView.itemDelegate.removeItem(item);
        }
    }
}
