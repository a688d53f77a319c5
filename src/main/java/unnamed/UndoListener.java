package unnamed;

import com.naver.whale.bookmarks.BookmarkContainerFragment;

import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarManager;

/**
 * The "undo" action of the bookmark pages' delete snackbar: the bookmarks the list deleted last
 * come back where they were.
 */
public final class UndoListener implements SnackbarManager.SnackbarController {
    private final BookmarkContainerFragment mContainer;
    private final BookmarkModel mModel;
    private final BookmarkLayoutController mController;
    private final SnackbarManager mSnackbarManager;

    public UndoListener(BookmarkContainerFragment container, BookmarkModel model,
            BookmarkLayoutController controller, SnackbarManager snackbarManager) {
        mContainer = container;
        mModel = model;
        mController = controller;
        mSnackbarManager = snackbarManager;
    }

    @Override
    public void onAction(Object actionData) {
        if (mController != null) mController.restoreDeleted(mModel);
    }
}
