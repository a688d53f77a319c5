package unnamed;

import org.chromium.components.bookmarks.BookmarkId;

/**
 * A quick-bar shortcut: a bookmark, or a bookmark folder, with its title and URL (written from
 * QuickbarShortcutContainer's reads; the container's own items are the same four fields).
 */
public class ShortcutData {
    public BookmarkId bookmarkId;
    public String title;
    public String url;
    public boolean isFolder;
}
