// Stand-in for Chromium's org.chromium.components.browser_ui.widget.selectable_list.SelectableItemView
// (a list row that can be selected; browser UI code that can't be had here): only the members the
// project calls, under the names its subclass overrides.
package org.chromium.components.browser_ui.widget.selectable_list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public abstract class SelectableItemView<E> extends FrameLayout
        implements View.OnClickListener, View.OnLongClickListener,
                SelectionDelegate.SelectionObserver<E> {
    /** The item the row shows. */
    public E item;
    public SelectionDelegate<E> selectionDelegate;

    public SelectableItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        setOnClickListener(this);
        setOnLongClickListener(this);
    }

    /** The list's selection, which the row follows. */
    public void setSelectionDelegate(SelectionDelegate<E> delegate) {
        if (selectionDelegate == delegate) return;
        if (selectionDelegate != null) selectionDelegate.removeObserver(this);
        selectionDelegate = delegate;
        delegate.addObserver(this);
    }

    /** Shows an item. */
    public void setItem(E item) {
        this.item = item;
        setChecked(selectionDelegate != null && selectionDelegate.isItemSelected(item));
    }

    /** Selects or unselects the item; true when it is selected now (toggleSelectionForItem). */
    public boolean bindItem(Object item) {
        if (item == null) return false;
        return selectionDelegate.toggleSelectionForItem((E) item);
    }

    /** A tap outside selection mode (handleNonSelectionClick). */
    public abstract void toggleExpanded();

    /** Shows whether the row is selected. */
    public void setChecked(boolean checked) {}

    @Override
    public void onClick(View view) {
        if (selectionDelegate != null && selectionDelegate.isSelectionEnabled()) {
            bindItem(item);
        } else {
            toggleExpanded();
        }
    }

    @Override
    public boolean onLongClick(View view) {
        bindItem(item);
        return true;
    }

    @Override
    public void onSelectionStateChange(List<E> selectedItems) {
        if (item != null) setChecked(selectionDelegate.isItemSelected(item));
    }
}
