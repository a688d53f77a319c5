package unnamed;

import android.view.View;

/** A download row's check: selects or unselects the row's item. */
public class SelectedCheckClickListener implements View.OnClickListener {
    private final SelectableItemView row;

    public SelectedCheckClickListener(SelectableItemView row) {
        this.row = row;
    }

    @Override
    public void onClick(View view) {
        row.selectionDelegate.toggleItem(row.currentItem);
    }
}
