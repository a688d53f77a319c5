package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.chromium.chrome.browser.bookmarks.BookmarkListLayout;
import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.bookmarks.BookmarkToolbar;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.ui.messages.snackbar.SnackbarManager;
import org.chromium.components.bookmarks.BookmarkId;
import org.chromium.components.bookmarks.BookmarkItem;

/**
 * The bookmark list page of the bookmark panel: its views (toolbar over the list layout), the
 * mediator that drives them, selection mode, and the deleting of bookmarks with what an undo
 * needs to bring them back.
 */
public final class BookmarkLayoutController {
    public final View rootView;
    public final View contentView;
    public final ToolbarHolder toolbarHolder;
    public final RecyclerView recyclerView;
    public final SelectionModeState selectionModeState = new SelectionModeState();
    public final BookmarkMediator mediator;
    public final SnackbarManager snackbarManager;
    private final BookmarkModel mModel;
    /** The bookmarks deleted last, each with its place, for an undo. */
    private final List<Deleted> mLastDeleted = new ArrayList<>();

    public BookmarkLayoutController(Activity activity, boolean isDialogUi,
            SnackbarManager snackbarManager, Profile profile, BookmarkUiPrefs prefs,
            BookmarkOpenerDelegate opener, BookmarkUiDelegate uiDelegate,
            ProfileBookmarkHelper bookmarkHelper) {
        this.snackbarManager = snackbarManager;
        mModel = bookmarkHelper.getModel();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(activity.getColor(ColorResourceIds.bookmark_bg_color));
        BookmarkToolbar toolbar = new BookmarkToolbar(activity);
        root.addView(toolbar);
        BookmarkListLayout listLayout = new BookmarkListLayout(activity);
        root.addView(listLayout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        rootView = root;
        contentView = listLayout;
        recyclerView = listLayout.list;
        toolbarHolder = new ToolbarHolder(toolbar);
        mediator = new BookmarkMediator(activity, mModel, this, listLayout, toolbar, opener, prefs,
                selectionModeState);
    }

    /** Shows the folder an address names; any other address shows the default folder. */
    public void openUrl(String url) {
        mediator.openUrl(url);
    }

    public void refreshList() {
        mediator.refresh();
    }

    public void destroy() {
        mediator.destroy();
    }

    /** Deletes bookmarks and folders; the undo snackbar's action brings back the last ones. */
    public void deleteBookmarks(List<BookmarkId> ids) {
        mLastDeleted.clear();
        mModel.startGroupingChanges();
        for (BookmarkId id : ids) {
            BookmarkItem item = mModel.getBookmarkById(id);
            if (item == null || !item.isEditable()) continue;
            mLastDeleted.add(snapshot(item));
            mModel.deleteBookmark(id);
        }
        mModel.endGroupingChanges();
        if (mediator.navigator != null && !mLastDeleted.isEmpty()) {
            mediator.navigator.container.showUndoSnackbar(
                    rootView.getResources().getString(ContextMenuStrings.whale_bookmark_deleted),
                    SnackbarManager.DEFAULT_DURATION_MS, 1, false, null, null);
        }
    }

    /** Brings back the bookmarks deleted last, where they were. */
    public void restoreDeleted(BookmarkModel model) {
        model.startGroupingChanges();
        for (int i = mLastDeleted.size() - 1; i >= 0; i--) restore(model, mLastDeleted.get(i));
        model.endGroupingChanges();
        mLastDeleted.clear();
    }

    private Deleted snapshot(BookmarkItem item) {
        Deleted deleted = new Deleted(item,
                mModel.getChildIds(item.getParentId()).indexOf(item.getId()));
        for (BookmarkItem child : mModel.getBookmarksForFolder(item.getId())) {
            deleted.children.add(snapshot(child));
        }
        return deleted;
    }

    private static void restore(BookmarkModel model, Deleted deleted) {
        BookmarkItem item = deleted.item;
        if (!model.doesBookmarkExist(deleted.parent)) return;
        if (item.isFolder()) {
            BookmarkId folder = model.addFolder(deleted.parent, deleted.index, item.getTitle());
            for (Deleted child : deleted.children) {
                child.parent = folder;
                restore(model, child);
            }
        } else {
            model.addBookmark(deleted.parent, deleted.index, item.getTitle(), item.getUrl());
        }
    }

    private static final class Deleted {
        final BookmarkItem item;
        final int index;
        BookmarkId parent;
        final List<Deleted> children = new ArrayList<>();

        Deleted(BookmarkItem item, int index) {
            this.item = item;
            this.index = index;
            this.parent = item.getParentId();
        }
    }
}
