package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The download list's selection, written from its callers (the downloads toolbar, list and rows):
 * the edit mode may be on with nothing selected yet (the toolbar's edit icon turns it on), a search
 * keeps the rows from entering it, and its query is what the rows highlight.
 */
public class SelectionDelegate {
    public boolean selectionEnabled;
    public boolean searchMode;
    public String searchQuery;
    public final ArrayList<Object> selectedItems = new ArrayList<>();
    private final List<SelectionObserver> observers = new ArrayList<>();

    public boolean isSelectionEnabled() {
        return selectionEnabled || !selectedItems.isEmpty();
    }

    public boolean isItemSelected(Object item) {
        return selectedItems.contains(item);
    }

    public void toggleItem(Object item) {
        if (!selectedItems.remove(item)) selectedItems.add(item);
        notifyObservers();
    }

    /** Selects exactly these items (select all), staying in the edit mode. */
    public void setSelectedItems(List<?> items) {
        selectionEnabled = true;
        selectedItems.clear();
        selectedItems.addAll(items);
        notifyObservers();
    }

    /** Unselects everything and leaves the edit mode. */
    public void clearSelection() {
        selectedItems.clear();
        selectionEnabled = false;
        notifyObservers();
    }

    public void addObserver(SelectionObserver observer) {
        observers.add(observer);
    }

    public void removeObserver(SelectionObserver observer) {
        observers.remove(observer);
    }

    public void notifyObservers() {
        ArrayList<Object> selected = new ArrayList<>(selectedItems);
        for (SelectionObserver observer : new ArrayList<>(observers)) observer.onSelectionChanged(selected);
    }
}
