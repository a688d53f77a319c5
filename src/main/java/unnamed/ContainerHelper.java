package unnamed;

import com.naver.whale.bookmarks.BookmarkContainerFragment;

import org.chromium.chrome.browser.bookmarks.BookmarkFolderSelectorFragment;
import org.chromium.components.bookmarks.BookmarkId;

/**
 * What a bookmark page asks of the container that shows it: the container holds one for each of
 * its pages (main list, edit, folder selector, add folder), and closing goes by whose it is.
 */
public final class ContainerHelper {
    public final BookmarkContainerFragment container;

    public ContainerHelper(BookmarkContainerFragment container) {
        this.container = container;
    }

    public void openEditPage(BookmarkId id) {
        BookmarkContainerFragment.showEditFragment(container, id);
    }

    public void openAddFolderPage(BookmarkId parentId) {
        BookmarkContainerFragment.showAddFolderFragment(container, parentId);
    }

    /** Opens the folder picker over the page; the picked folder goes to the listener. */
    public void openFolderSelector(BookmarkId current, BookmarkFolderSelectorFragment.Listener listener) {
        container.showFolderSelectorFragment(
                BookmarkFolderSelectorFragment.newInstance(current, listener), "folderSelector");
    }

    /**
     * The page goes: the edit page is removed, a page on the back stack (folder selector, add
     * folder) is popped, and the main list closes the whole panel.
     */
    public void dismiss() {
        if (this == container.mEditHelper) {
            container.hideEditFragment();
        } else if (this == container.mMainHelper) {
            closePanel();
        } else {
            container.popChildFragments();
        }
    }

    public void close() {
        dismiss();
    }

    private void closePanel() {
        if (container.panelDelegate != null) container.panelDelegate.onPanelDismissRequested(true);
    }
}
