package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.chromium.components.bookmarks.BookmarkId;

/**
 * The bookmark list's selection mode: whether it is on and which items are picked; its listeners
 * hear each change.
 */
public final class SelectionModeState {
    public boolean enabled;
    public final Set<BookmarkId> selected = new LinkedHashSet<>();
    private final List<Runnable> mListeners = new ArrayList<>();

    public void addListener(Runnable listener) {
        mListeners.add(listener);
    }

    public void toggle(BookmarkId id) {
        if (!selected.remove(id)) selected.add(id);
        notifyStateChanged();
    }

    /** Leaving selection mode drops the picked items. */
    public void notifyStateChanged() {
        if (!enabled) selected.clear();
        for (Runnable listener : new ArrayList<>(mListeners)) listener.run();
    }
}
