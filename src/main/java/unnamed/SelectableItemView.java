package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * A row of the download list that can be selected (the base that DownloadItemView extends, written
 * from its calls): a tap in the edit mode selects or unselects the row's item and then reaches the
 * row's onItemClick; a long press selects it; the check shows while the list is in the edit mode.
 */
public abstract class SelectableItemView extends FrameLayout
        implements View.OnClickListener, View.OnLongClickListener, SelectionObserver, DownloadItemInterface {
    public SelectionDelegate selectionDelegate;
    public Object currentItem;
    /** The icon's frame (start_icon). */
    public View backgroundView;

    public SelectableItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        backgroundView = findViewById(ViewIds.start_icon);
        setOnClickListener(this);
        setOnLongClickListener(this);
    }

    public void setSelectionDelegate(SelectionDelegate delegate) {
        if (selectionDelegate == delegate) return;
        if (selectionDelegate != null) selectionDelegate.removeObserver(this);
        selectionDelegate = delegate;
        delegate.addObserver(this);
        onSelectionChanged(delegate.selectedItems);
    }

    /** Shows an item; its check follows the selection. */
    public void bindItem(Object item) {
        currentItem = item;
        setChecked(isItemSelected(item));
    }

    public boolean isItemSelected(Object item) {
        return selectionDelegate != null && item != null && selectionDelegate.isItemSelected(item);
    }

    /** A tap on the row, after the edit mode's selection took it. */
    public abstract void onItemClick();

    public void setChecked(boolean checked) {}

    @Override
    public void onFilterChanged(ArrayList filterTags) {}

    @Override
    public void onClick(View view) {
        if (selectionDelegate != null && selectionDelegate.isSelectionEnabled()) {
            selectionDelegate.toggleItem(currentItem);
        }
        onItemClick();
    }

    @Override
    public boolean onLongClick(View view) {
        if (!isItemSelected(currentItem)) selectionDelegate.toggleItem(currentItem);
        return true;
    }

    @Override
    public void onSelectionChanged(ArrayList selectedItems) {
        View check = findViewById(ViewIds.selected_check);
        if (check != null) {
            check.setVisibility(selectionDelegate.isSelectionEnabled() ? View.VISIBLE : View.GONE);
        }
        setChecked(isItemSelected(currentItem));
    }
}
