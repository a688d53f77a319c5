package unnamed;

import org.chromium.chrome.browser.toolbar.bottom.QuickbarShortcutContainer;

/** The shortcut page's observer of the bookmarks: a change shows the shortcuts again. */
public class BookmarkObserver {
    public final QuickbarShortcutContainer container;

    public BookmarkObserver(QuickbarShortcutContainer container) {
        this.container = container;
    }

    public void onBookmarksChanged() {
        container.mShortcutAdapter.notifyDataSetChanged();
    }
}
