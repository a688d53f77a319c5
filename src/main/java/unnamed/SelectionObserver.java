package unnamed;

import java.util.ArrayList;

/** Hears the download list's selection change (the downloads toolbar, the list and its rows). */
public interface SelectionObserver {
    void onSelectionChanged(ArrayList selectedItems);
}
