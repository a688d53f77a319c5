package unnamed;

import org.chromium.chrome.browser.bookmarks.BookmarkToolbar;

/** The bookmark list's toolbar, as the list's controller holds it. */
public final class ToolbarHolder {
    public final BookmarkToolbar toolbar;

    public ToolbarHolder(BookmarkToolbar toolbar) {
        this.toolbar = toolbar;
    }
}
