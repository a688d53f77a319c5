/*
 * A singleton that opens the bookmark panel and gathers bookmark URLs from a folder tree.
 * setBookmarkModelSupplier must be called before getBookmarks or collectBookmarks, both of which
 * read the model through it. The static showBookmarkPanel reuses an open bookmark container on a
 * tablet and otherwise asks the instant panel manager for a new panel. getBookmarks waits for the
 * model to load, then delivers a flat list of every non-folder item under the folder, in folder
 * order with nested folders expanded in place.
 */
package com.naver.whale.bookmarks;

import android.content.res.Configuration;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.naver.whale.instantpanel.InstantFragment;
import com.naver.whale.instantpanel.InstantPanelManager;

import gen.base_module.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.chromium.base.ContextUtils;
import org.chromium.base.supplier.Supplier;
import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.components.bookmarks.BookmarkId;
import org.chromium.components.bookmarks.BookmarkItem;

public class WhaleBookmarkManager {

    public static final WhaleBookmarkManager INSTANCE = new WhaleBookmarkManager();
    @NonNull
    public Supplier<BookmarkModel> bookmarkModelSupplier;

    @NonNull
    public static WhaleBookmarkManager getInstance() {
        return INSTANCE;
    }

    public void setBookmarkModelSupplier(@NonNull Supplier<BookmarkModel> bookmarkModelSupplier) {
        this.bookmarkModelSupplier = bookmarkModelSupplier;
    }

    public static void showBookmarkPanel(InstantPanelManager instantPanelManager, Tab currentTab, boolean isTablet, @NonNull BookmarkPageOpenParams bookmarkRequestParams) {
        // With no panel manager there is nothing to show the panel in.
        if (instantPanelManager == null) return;
        // the orientation is read but has no effect
        if (ContextUtils.getApplicationContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {}

        Fragment fragment = instantPanelManager.getCurrentFragment();
        // Only a tablet reuses the current bookmark fragment and passes it the new params; a phone
        // always gets a new panel.
        if (isTablet && fragment instanceof BookmarkContainerFragment) {
            ((BookmarkContainerFragment) fragment).openBookmarkPage(bookmarkRequestParams);
            return;
        }

        // The fragment is created only when the builder's createFragment is called, using the
        // params captured here.
        final InstantFragment.Builder builder = new InstantFragment.Builder() {
            @Override
            @NonNull
            public Fragment createFragment() {
                return BookmarkContainerFragment.newInstance(bookmarkRequestParams);
            }
        };
        // On a tablet the panel is not draggable and its handle background is 0. On a phone it is
        // draggable and uses the handle drawable. Both use a peek height of 0.
        instantPanelManager.showPanel(builder.setCancelable(true)
                .setDraggable(!isTablet)
                .setItemId("book_mark")
                .setHandleBackground(isTablet ? 0 : R.drawable.bookmark_panel_handle_bg)
                .setPeekHeight(0));
    }

    public interface BookmarkItemResult {
        void onResult(List<BookmarkItem> list);
    }

    public void getBookmarks(@NonNull final BookmarkId bookmarkFolderId, @NonNull final BookmarkItemResult result) {
        BookmarkModel bookmarkModel = bookmarkModelSupplier.get();
        if (bookmarkModel == null) {
            // With no model, the result comes back at once and empty rather than waiting.
            result.onResult(Collections.emptyList());
            return;
        }
        // The work runs once the model has loaded, so the result may arrive after this method
        // returns.
        bookmarkModel.runAfterBookmarkModelLoaded(new Runnable() {
            @Override
            public void run() {
                List<BookmarkItem> list = new ArrayList<>();
                collectBookmarks(bookmarkFolderId, list);
                result.onResult(list);
            }
        });
    }

    public final void collectBookmarks(@NonNull BookmarkId bookmarkFolderId, @NonNull List<BookmarkItem> bookmarks) {
        BookmarkModel bookmarkModel = bookmarkModelSupplier.get();
        // A null model leaves the given list unchanged.
        if (bookmarkModel != null) {
            List<BookmarkItem> list = bookmarkModel.getBookmarksForFolder(bookmarkFolderId);
            // For example, a folder holding url1, a subfolder containing url2, and url3 yields
            // [url1, url2, url3]. Folders are walked recursively and never added themselves.
            for (BookmarkItem item : list) {
                if (item.isFolder()) {
                    // folders
                    collectBookmarks(item.getId(), bookmarks);
                } else {
                    // urls
                    bookmarks.add(item);
                }
            }
        }
    }
}
