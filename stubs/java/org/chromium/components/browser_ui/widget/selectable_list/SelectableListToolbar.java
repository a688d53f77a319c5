// Stand-in for Chromium's org.chromium.components.browser_ui.widget.selectable_list.SelectableListToolbar (browser code that can't be had here): only the members the project calls.
package org.chromium.components.browser_ui.widget.selectable_list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import androidx.appcompat.widget.Toolbar;

import java.util.List;

public class SelectableListToolbar<E> extends Toolbar {
    /** Hears the toolbar's search. */
    public interface SearchDelegate {
        void onSearchTextChanged(String query);

        void onEndSearch();
    }

    /** Hears the toolbar's edit mode. */
    public interface EditDelegate {
        default void onEditStarted() {}
    }

    private SelectionDelegate<E> mSelectionDelegate;
    private boolean mIsSelectionEnabled;
    private boolean mHasItems;

    /** The list layout's search bar holder, where the layout has one. */
    public ViewGroup searchBarContainer;

    public SelectableListToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Follows the list's selection; the menu's clicks go to the listener. */
    public void initialize(SelectionDelegate<E> delegate, OnMenuItemClickListener listener) {
        mSelectionDelegate = delegate;
        delegate.addObserver(this::onSelectionStateChange);
        setOnMenuItemClickListener(listener);
    }

    /** The selection changed: selection mode is on while an item is selected. */
    public void onSelectionStateChange(List<E> selectedItems) {
        mIsSelectionEnabled = mSelectionDelegate.isSelectionEnabled();
    }

    public boolean isSelectionEnabled() {
        return mIsSelectionEnabled;
    }

    public SelectionDelegate<E> getSelectionDelegate() {
        return mSelectionDelegate;
    }

    /** Whether the list shows any item (the list layout tells it). */
    public boolean hasItems() {
        return mHasItems;
    }

    public void setHasItems(boolean hasItems) {
        mHasItems = hasItems;
    }
}
