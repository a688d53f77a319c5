// Stand-in for Chromium's org.chromium.chrome.browser.bookmarks.BookmarkModel (the engine's bookmark store): only the members the project calls; the bookmark tree is kept in memory, a model a profile, with its observers told of changes. A folder's URL is the empty GURL, as the engine has it.
package org.chromium.chrome.browser.bookmarks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.chromium.base.ObserverList;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.components.bookmarks.BookmarkId;
import org.chromium.components.bookmarks.BookmarkItem;
import org.chromium.url.GURL;

public class BookmarkModel {
    public static final int TYPE_NORMAL = 0;

    private static final Map<Profile, BookmarkModel> sModels = new HashMap<>();

    private final BookmarkId mRootId = new BookmarkId(0, TYPE_NORMAL);
    private final BookmarkId mMobileId = new BookmarkId(1, TYPE_NORMAL);
    private final BookmarkId mDesktopId = new BookmarkId(2, TYPE_NORMAL);
    private final BookmarkId mOtherId = new BookmarkId(3, TYPE_NORMAL);
    private final Map<BookmarkId, BookmarkItem> mItems = new HashMap<>();
    private final Map<BookmarkId, List<BookmarkId>> mChildren = new HashMap<>();
    private final ObserverList<BookmarkModelObserver> mObservers = new ObserverList<>();
    private final Set<BookmarkId> mQuickbarFolders = new HashSet<>();
    private long mNextId = 4;
    private boolean mLoaded = true;
    private int mExtensiveChanges;

    public BookmarkModel() {
        putFolder(mRootId, "", null);
        putFolder(mMobileId, "Mobile bookmarks", mRootId);
        putFolder(mDesktopId, "Bookmarks bar", mRootId);
        putFolder(mOtherId, "Other bookmarks", mRootId);
    }

    private void putFolder(BookmarkId id, String title, BookmarkId parent) {
        mItems.put(id, new BookmarkItem(id, title, GURL.emptyGURL(), true, parent, parent != null));
        mChildren.put(id, new ArrayList<>());
        if (parent != null) mChildren.get(parent).add(id);
    }

    /** The bookmarks of a profile (one model a profile). */
    public static BookmarkModel getForProfile(Profile profile) {
        synchronized (sModels) {
            BookmarkModel model = sModels.get(profile);
            if (model == null) sModels.put(profile, model = new BookmarkModel());
            return model;
        }
    }

    public static BookmarkModel getInstance() {
        return getForProfile(ProfileManager.getLastUsedRegularProfile());
    }

    public boolean isBookmarkModelLoaded() {
        return mLoaded;
    }

    /** Whether bookmarks may be edited (no policy forbids it here). */
    public boolean isEditBookmarksEnabled() {
        return true;
    }

    /** Runs now: the model is in memory, so always loaded. */
    public void runAfterBookmarkModelLoaded(Runnable runnable) {
        runnable.run();
    }

    public void addObserver(BookmarkModelObserver observer) {
        mObservers.addObserver(observer);
    }

    public void removeObserver(BookmarkModelObserver observer) {
        mObservers.removeObserver(observer);
    }

    /**
     * The bookmarks (not folders) whose title or URL holds the query, ignoring case, oldest first,
     * at most maxResults of them.
     */
    public List<BookmarkId> searchBookmarks(String query, int maxResults) {
        List<BookmarkId> found = new ArrayList<>();
        String needle = query.toLowerCase(java.util.Locale.ROOT);
        List<BookmarkId> ids = new ArrayList<>(mItems.keySet());
        ids.sort((x, y) -> Long.compare(x.getId(), y.getId()));
        for (BookmarkId id : ids) {
            if (found.size() >= maxResults) break;
            BookmarkItem item = mItems.get(id);
            if (item.isFolder()) continue;
            String title = item.getTitle() == null ? "" : item.getTitle();
            String url = item.getUrl() == null ? "" : item.getUrl().getSpec();
            if (title.toLowerCase(java.util.Locale.ROOT).contains(needle)
                    || url.toLowerCase(java.util.Locale.ROOT).contains(needle)) {
                found.add(id);
            }
        }
        return found;
    }

    public BookmarkItem getBookmarkById(BookmarkId id) {
        return id == null ? null : mItems.get(id);
    }

    public boolean doesBookmarkExist(BookmarkId id) {
        return id != null && mItems.containsKey(id);
    }

    public List<BookmarkId> getChildIds(BookmarkId folder) {
        List<BookmarkId> children = mChildren.get(folder);
        return children == null ? new ArrayList<>() : new ArrayList<>(children);
    }

    public int getChildCount(BookmarkId folder) {
        List<BookmarkId> children = mChildren.get(folder);
        return children == null ? 0 : children.size();
    }

    public List<BookmarkItem> getBookmarksForFolder(BookmarkId folder) {
        List<BookmarkItem> items = new ArrayList<>();
        for (BookmarkId id : getChildIds(folder)) items.add(mItems.get(id));
        return items;
    }

    public BookmarkId getRootFolderId() {
        return mRootId;
    }

    public BookmarkId getMobileFolderId() {
        return mMobileId;
    }

    public BookmarkId getDesktopFolderId() {
        return mDesktopId;
    }

    public BookmarkId getOtherFolderId() {
        return mOtherId;
    }

    public BookmarkId getLocalMobileFolderId() {
        return mMobileId;
    }

    public BookmarkId getLocalDesktopFolderId() {
        return mDesktopId;
    }

    public BookmarkId getLocalOtherFolderId() {
        return mOtherId;
    }

    /** No account bookmarks here (sign-in is a service that isn't rebuilt). */
    public boolean areAccountBookmarkFoldersActive() {
        return false;
    }

    public BookmarkId getAccountMobileFolderId() {
        return null;
    }

    public BookmarkId getAccountDesktopFolderId() {
        return null;
    }

    public BookmarkId getAccountOtherFolderId() {
        return null;
    }

    public BookmarkId getLocalFavoritesFolderId() {
        return null;
    }

    public BookmarkId getAccountFavoritesFolderId() {
        return null;
    }

    public List<BookmarkId> getTopLevelFolderIds() {
        return getChildIds(mRootId);
    }

    public boolean isTopLevelFolder(BookmarkId id) {
        return getTopLevelFolderIds().contains(id);
    }

    public boolean isMobileFolder(BookmarkId id) {
        return mMobileId.equals(id);
    }

    public boolean isDesktopFolder(BookmarkId id) {
        return mDesktopId.equals(id);
    }

    public boolean isOtherFolder(BookmarkId id) {
        return mOtherId.equals(id);
    }

    public boolean isFavoritesFolder(BookmarkId id) {
        return false;
    }

    public boolean isReadingListFolder(BookmarkId id) {
        return false;
    }

    public boolean isSpecialFolder(BookmarkId id) {
        return mRootId.equals(id) || isTopLevelFolder(id);
    }

    /** Whether the mobile folder has bookmarks to show. */
    public boolean isMobileFolderVisible() {
        return getChildCount(mMobileId) > 0;
    }

    public boolean isDesktopFolderVisible() {
        return getChildCount(mDesktopId) > 0;
    }

    /**
     * The folder new bookmarks go to: the mobile folder, as the engine's default parent for new
     * nodes. Adding to another folder doesn't move it (the shortcut store keeps its folder in it).
     */
    public BookmarkId getDefaultFolderId() {
        return mMobileId;
    }

    /** Adds a bookmark at an index of a folder and returns its id. */
    public BookmarkId addBookmark(BookmarkId parent, int index, String title, GURL url) {
        BookmarkId id = new BookmarkId(mNextId++, TYPE_NORMAL);
        mItems.put(id, new BookmarkItem(id, title, url, false, parent, true));
        insert(parent, index, id);
        return id;
    }

    public BookmarkId addFolder(BookmarkId parent, int index, String title) {
        BookmarkId id = new BookmarkId(mNextId++, TYPE_NORMAL);
        mItems.put(id, new BookmarkItem(id, title, GURL.emptyGURL(), true, parent, true));
        mChildren.put(id, new ArrayList<>());
        insert(parent, index, id);
        return id;
    }

    private void insert(BookmarkId parent, int index, BookmarkId id) {
        index = place(parent, index, id);
        if (mExtensiveChanges == 0) {
            for (BookmarkModelObserver o : mObservers) o.bookmarkNodeAdded(mItems.get(parent), index);
        }
    }

    /** Puts the id at the index of the folder's children (clamped); the index it got. */
    private int place(BookmarkId parent, int index, BookmarkId id) {
        List<BookmarkId> children = mChildren.get(parent);
        if (children == null) throw new IllegalArgumentException("no folder " + parent);
        index = Math.max(0, Math.min(index, children.size()));
        children.add(index, id);
        return index;
    }

    /** Deletes every bookmark the user made: the permanent folders stay, emptied. */
    public void removeAllUserBookmarks() {
        for (BookmarkId folder : new ArrayList<>(getTopLevelFolderIds())) {
            for (BookmarkId child : new ArrayList<>(getChildIds(folder))) deleteBookmark(child);
        }
    }

    public void deleteBookmark(BookmarkId id) {
        BookmarkItem item = mItems.get(id);
        if (item == null || !item.isEditable()) return;
        for (BookmarkId child : getChildIds(id)) deleteBookmark(child);
        mItems.remove(id);
        mChildren.remove(id);
        List<BookmarkId> siblings = mChildren.get(item.getParentId());
        int oldIndex = siblings == null ? -1 : siblings.indexOf(id);
        if (siblings != null) siblings.remove(id);
        if (mExtensiveChanges == 0) {
            BookmarkItem parent = mItems.get(item.getParentId());
            for (BookmarkModelObserver o : mObservers) o.bookmarkNodeRemoved(parent, oldIndex, item);
        }
    }

    public void moveBookmark(BookmarkId id, BookmarkId newParent, int index) {
        BookmarkItem item = mItems.get(id);
        if (item == null) return;
        List<BookmarkId> siblings = mChildren.get(item.getParentId());
        int oldIndex = siblings == null ? -1 : siblings.indexOf(id);
        if (siblings != null) siblings.remove(id);
        mItems.put(id, new BookmarkItem(id, item.getTitle(), item.getUrl(), item.isFolder(),
                newParent, item.isEditable()));
        int newIndex = place(newParent, index, id);
        if (mExtensiveChanges == 0) {
            BookmarkItem oldParentItem = mItems.get(item.getParentId());
            BookmarkItem newParentItem = mItems.get(newParent);
            for (BookmarkModelObserver o : mObservers) o.bookmarkNodeMoved(oldParentItem, oldIndex, newParentItem, newIndex);
        }
    }

    public void reorderBookmarks(BookmarkId parent, long[] ids) {
        List<BookmarkId> children = mChildren.get(parent);
        if (children == null) return;
        children.clear();
        for (long id : ids) children.add(new BookmarkId(id, TYPE_NORMAL));
        notifyChanged();
    }

    public void setBookmarkTitle(BookmarkId id, String title) {
        BookmarkItem item = mItems.get(id);
        if (item == null) return;
        mItems.put(id, new BookmarkItem(id, title, item.getUrl(), item.isFolder(),
                item.getParentId(), item.isEditable()));
        notifyItemChanged(id);
    }

    public void setBookmarkUrl(BookmarkId id, GURL url) {
        BookmarkItem item = mItems.get(id);
        if (item == null) return;
        mItems.put(id, new BookmarkItem(id, item.getTitle(), url, item.isFolder(),
                item.getParentId(), item.isEditable()));
        notifyItemChanged(id);
    }

    public void setReadStatus(BookmarkId id, boolean read) {
        BookmarkItem item = mItems.get(id);
        if (item != null) item.setRead(read);
    }

    /** Whether a bookmark may not be changed by the user (obfuscated name). */
    public boolean d0(BookmarkId id) {
        BookmarkItem item = mItems.get(id);
        return item != null && !item.isEditable();
    }

    /** Whether a folder is the quick bar's (the app's shortcut folder). */
    public boolean isQuickbarFolder(BookmarkId id) {
        return mQuickbarFolders.contains(id);
    }

    public void setQuickbarFolder(BookmarkId id) {
        mQuickbarFolders.add(id);
    }

    /** The bookmark of a URL, the latest added. */
    public BookmarkId getUserBookmarkIdForUrl(GURL url) {
        BookmarkId found = null;
        for (BookmarkItem item : mItems.values()) {
            if (!item.isFolder() && url != null && url.equals(item.getUrl())
                    && (found == null || item.getId().getId() > found.getId())) {
                found = item.getId();
            }
        }
        return found;
    }

    public BookmarkId getBookmarkIdForTab(Tab tab) {
        return tab == null ? null : getUserBookmarkIdForUrl(tab.getOriginalUrl());
    }

    public boolean hasBookmarkIdForTab(Tab tab) {
        return getBookmarkIdForTab(tab) != null;
    }

    public boolean isFavorite(BookmarkId id) {
        return false;
    }

    /** Changes between this and endGroupingChanges() notify once, at the end. */
    public void startGroupingChanges() {
        mExtensiveChanges++;
    }

    public void endGroupingChanges() {
        if (mExtensiveChanges > 0 && --mExtensiveChanges == 0) notifyChanged();
    }

    private void notifyItemChanged(BookmarkId id) {
        if (mExtensiveChanges > 0) return;
        for (BookmarkModelObserver o : mObservers) o.bookmarkNodeChanged(mItems.get(id));
    }

    private void notifyChanged() {
        if (mExtensiveChanges > 0) return;
        for (BookmarkModelObserver o : mObservers) o.bookmarkModelChanged();
    }
}
