package unnamed;

import android.app.Activity;

import com.naver.whale.bookmarks.BookmarkContainerFragment;

import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarManager;
import org.chromium.components.bookmarks.BookmarkId;

/** The "open folder" action of the bookmark pages' snackbar: the list opens the folder. */
public final class OpenFolderListener implements SnackbarManager.SnackbarController {
    private final BookmarkContainerFragment mContainer;
    private final Activity mActivity;

    public OpenFolderListener(BookmarkContainerFragment container, Activity activity) {
        mContainer = container;
        mActivity = activity;
    }

    @Override
    public void onAction(Object actionData) {
        if (mActivity.isFinishing() || mContainer.mMainFragment == null) return;
        BookmarkLayoutController controller = mContainer.mMainFragment.bookmarkLayoutController;
        if (controller != null && actionData instanceof BookmarkId) {
            controller.mediator.openFolder((BookmarkId) actionData);
        }
    }
}
