package unnamed;

import org.chromium.base.ObserverList;

/** The observers of the bookmarks that the quick bar's shortcut pages register (written from their calls). */
public class BookmarkObserverRegistry {
    public static final BookmarkObserverRegistry INSTANCE = new BookmarkObserverRegistry();

    public final ObserverList<BookmarkObserver> observers = new ObserverList<>();

    public void addObserver(BookmarkObserver observer) {
        observers.addObserver(observer);
    }

    public void removeObserver(BookmarkObserver observer) {
        observers.removeObserver(observer);
    }
}
