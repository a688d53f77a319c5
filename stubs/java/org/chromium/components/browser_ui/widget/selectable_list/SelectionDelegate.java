// Stand-in for Chromium's org.chromium.components.browser_ui.widget.selectable_list.SelectionDelegate (a list's selection): only the members the project calls.
package org.chromium.components.browser_ui.widget.selectable_list;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.chromium.base.ObserverList;

public class SelectionDelegate<E> {
    /** Hears the selection change. */
    public interface SelectionObserver<E> {
        void onSelectionStateChange(List<E> selectedItems);
    }

    /** Set by a row just before a selection the user made (the app's logging reads it). */
    public boolean userInitiated;

    private final Set<E> mSelected = new LinkedHashSet<>();
    private final ObserverList<SelectionObserver<E>> mObservers = new ObserverList<>();

    public boolean toggleSelectionForItem(E item) {
        if (!mSelected.remove(item)) mSelected.add(item);
        notifyObservers();
        return mSelected.contains(item);
    }

    public boolean isItemSelected(E item) {
        return mSelected.contains(item);
    }

    public boolean isSelectionEnabled() {
        return !mSelected.isEmpty();
    }

    public void clearSelection() {
        mSelected.clear();
        notifyObservers();
    }

    public void setSelectedItems(Set<E> items) {
        mSelected.clear();
        mSelected.addAll(items);
        notifyObservers();
    }

    public Set<E> getSelectedItems() {
        return mSelected;
    }

    public List<E> getSelectedItemsAsList() {
        return new ArrayList<>(mSelected);
    }

    public void addObserver(SelectionObserver<E> observer) {
        mObservers.addObserver(observer);
    }

    public void removeObserver(SelectionObserver<E> observer) {
        mObservers.removeObserver(observer);
    }

    private void notifyObservers() {
        List<E> selected = getSelectedItemsAsList();
        for (SelectionObserver<E> o : mObservers) o.onSelectionStateChange(selected);
    }
}
