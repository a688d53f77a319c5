/*
 * Builds the entry lists for a folder view (a), a text search (b) and a folder listing (c),
 * starting from the results of a wrapped BasicBookmarkQueryHandler and reworking them in place.
 * The rework runs in a fixed order: drop entries the power filter hides, sort by the order from
 * bookmarkUiPrefs.d(), then, for the root folder only, stably regroup entries by their item's i()
 * and insert two section headers. When a folder that is not top level is viewed with a non-empty
 * filter set, the entries come instead from a recursive walk of the folder's descendants. destroy
 * releases the wrapped handler.
 */
package org.chromium.chrome.browser.bookmarks;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import gen.base_module.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import org.chromium.components.bookmarks.BookmarkId;
import org.chromium.components.bookmarks.BookmarkItem;
import org.chromium.components.commerce.core.ShoppingService;
import org.chromium.components.power_bookmarks.PowerBookmarkMeta;
import org.chromium.components.power_bookmarks.PowerBookmarkType;

/**
 * ImprovedBookmarkQueryHandler refers to BasicBookmarkQueryHandler.
 * Sorting function is implemented through BookmarkUiPrefs.
 */
public class ImprovedBookmarkQueryHandler implements BookmarkQueryHandler {
    public final BookmarkModel bookmarkModel;
    public final BookmarkUiPrefs bookmarkUiPrefs;
    public final ShoppingService shoppingService;
    public final BasicBookmarkQueryHandler basicQueryHandler;

    /**
     * This handler resolves data needed for the bookmark list. It accounts for power filtering,
     * search and sorting, and whether the items of a folder are listed directly or flat.
     *
     * @param bookmarkModel The {@link BookmarkModel} to query.
     * @param bookmarkUiPrefs The object holding sorting, viewing, and filtering preferences.
     * @param shoppingService The shopping service to query.
     * @param rootFolderForceVisibleMask Passed on to the {@link BasicBookmarkQueryHandler}.
     */
    public ImprovedBookmarkQueryHandler(BookmarkModel bookmarkModel, BookmarkUiPrefs bookmarkUiPrefs, ShoppingService shoppingService, int rootFolderForceVisibleMask) {
        this.bookmarkModel = bookmarkModel;
        this.bookmarkUiPrefs = bookmarkUiPrefs;
        this.shoppingService = shoppingService;

        // The wrapped handler shares this model and these prefs; a, b and c all start from its
        // results, and destroy forwards to it.
        basicQueryHandler = new BasicBookmarkQueryHandler(bookmarkModel, bookmarkUiPrefs, rootFolderForceVisibleMask);
    }

    @Override
    public List<BookmarkListEntry> a(BookmarkId folder, Set<PowerBookmarkType>filters) {
        // A top-level folder keeps the basic result unchanged: no filtering, sorting or headers
        // are applied to it below.
        boolean showEmptyFolder = bookmarkModel.isTopLevelFolder(folder);
        List<BookmarkListEntry> entries;

        // A null or empty filter set also uses the basic result, so only a filtered folder that is
        // not top level gets flattened, and the filter then sees every descendant rather than just
        // direct children.
        if (showEmptyFolder || filters == null || filters.isEmpty()) {
            entries = basicQueryHandler.a(folder, filters);
        } else {
            // Display everything if power filter is applied.
            entries = getFlattenedEntries(folder);
        }

        if (!showEmptyFolder) {
            filterPowerEntries(entries, filters);
            sortEntries(entries);
            if (folder.equals(bookmarkModel.getRootFolderId())) {
                sortFoldersFirst(entries);
                // This must follow sortFoldersFirst, because the header positions are the first
                // index with i() true and the first without, and those mark group boundaries only
                // once the list is grouped.
                addSectionHeaders(entries);
            }
        }

        return entries;
    }

    @Override
    public List<BookmarkListEntry> b(String query, Set<PowerBookmarkType>filters) {
        // An empty or null query returns an immutable empty list without asking the basic handler,
        // so callers must not add to it.
        if (TextUtils.isEmpty(query)) return Collections.emptyList();

        List<BookmarkListEntry> entries = basicQueryHandler.b(query, filters);
        filterPowerEntries(entries, filters);
        sortEntries(entries);
        // Search results are regrouped by i() but get no section headers.
        sortFoldersFirst(entries);

        return entries;
    }

    @Override
    public List<BookmarkListEntry> c(BookmarkId folder) {
        List<BookmarkListEntry> entries = basicQueryHandler.c(folder);
        sortEntries(entries);
        if (folder.equals(bookmarkModel.getRootFolderId())) {
            sortFoldersFirst(entries);
            addSectionHeaders(entries);
        }

        return entries;
    }

    @Override
    public void destroy() {
        basicQueryHandler.destroy();
    }

    public final void filterPowerEntries(List<BookmarkListEntry> entries, @Nullable Set<PowerBookmarkType>filters) {
        // No filters means nothing is removed; otherwise the list is edited in place by removeIf,
        // so it must support removal.
        if (filters == null || filters.isEmpty()) return;
        entries.removeIf(entry -> shouldHideEntry(filters, entry));
    }

    public final List<BookmarkListEntry> getFlattenedEntries(BookmarkId folder) {
        List<BookmarkListEntry> entries = new ArrayList<>();
        appendFlattenedEntries(folder, entries);
        return entries;
    }

    /**
     * Walks the folder depth first in getChildIds order: an item whose k() is true is not added
     * itself but is replaced in place by its own descendants, and every other item becomes an
     * entry. A null folder adds nothing, and an id with no item is skipped. Example: children [x,
     * F, y], with F holding [z], yield [x, z, y].
     */
    public final void appendFlattenedEntries(BookmarkId folder, List<BookmarkListEntry> entries) {
        if (folder == null) return;

        for (BookmarkId id : bookmarkModel.getChildIds(folder)) {
            BookmarkItem item = bookmarkModel.getBookmarkById(id);
            if (item == null) continue; // Handle failure gracefully.
            if (item.k()) {
                appendFlattenedEntries(id, entries); // Recur and add children.
            } else {
                entries.add(
                        BookmarkListEntry.b(
                                item, bookmarkModel.W(id), bookmarkUiPrefs.c()));
            }
        }
    }

    /**
     * Returns -1 when no entry matches, including for an empty list.
     */
    public final int indexOfFirstMatch(List<BookmarkListEntry> entries, Predicate<BookmarkListEntry> pred) {
        for (int i = 0; i < entries.size(); i++) {
            if (pred.test(entries.get(i))) return i;
        }
        return -1;
    }


    /**
     * Returns false whenever PowerBookmarkUtils.h rejects the entry's meta, so shoppingService.n
     * is consulted only for metas that pass that check.
     */
    public final boolean isPriceTracked(BookmarkListEntry entry) {
        PowerBookmarkMeta meta = entry.g();
        if (!PowerBookmarkUtils.h(shoppingService, meta)) {
            return false;
        }
        return shoppingService.n(
                PowerBookmarkUtils.e(meta.ir0()));
    }

    /**
     * Only SHOPPING hides anything: with it, every entry that is not price tracked is removed, and
     * other filter types in the set remove nothing.
     */
    public final boolean shouldHideEntry(Set<PowerBookmarkType>filters, BookmarkListEntry entry) {
        return filters.contains(PowerBookmarkType.SHOPPING) && !isPriceTracked(entry);
    }

    /**
     * Compares by three keys in turn: k(), then the chosen order, then ascending id. Example:
     * left.k() true and right.k() false gives Boolean.compare(false, true) = -1, so left sorts
     * first. The id tiebreak means two distinct items never compare equal.
     */
    public final int compareEntries(int order, BookmarkListEntry lhs, BookmarkListEntry rhs) {
        BookmarkItem leftItem = lhs.f();
        BookmarkItem rightItem = rhs.f();

        // Folders are always considered "less" because they are higher in the list.
        int folderOrder = Boolean.compare(rightItem.k(), leftItem.k());
        if (folderOrder != 0) return folderOrder;

        int order2 = compareByOrder(leftItem, rightItem, order);
        if (order2 != 0) return order2;

        // Fallback on ID to provide stable ordering.
        return Long.compare(leftItem.d().getId(), rightItem.d().getId());
    }

    /**
     * Does nothing until the model has loaded, and adds headers only when the list holds both an
     * entry whose item's i() is true and one without; an entry with a null item counts as the
     * latter. After sortFoldersFirst the first non-match lies after the first match, so inserting
     * at the later index first keeps the earlier index valid: [U, U, L] becomes [account header,
     * U, U, local header, L].
     */
    public final void addSectionHeaders(List<BookmarkListEntry> entries) {
        if (!bookmarkModel.isBookmarkModelLoaded()) return;

        Predicate<BookmarkListEntry> f = entry -> {
            BookmarkItem item = entry.f();
            return item != null && item.i();
        };

        int firstUserBookmark = indexOfFirstMatch(entries, f);
        int firstStorageBookmark = indexOfFirstMatch(entries, f.negate());
        if (firstStorageBookmark != -1 && firstUserBookmark != -1) {
            int localIdx = firstStorageBookmark;
            entries.add(localIdx, BookmarkListEntry.d(R.string.local_bookmarks_section_header, 0));
            entries.add(firstUserBookmark, BookmarkListEntry.d(R.string.account_bookmarks_section_header, 0));
        }
    }

    /**
     * Collections.sort is stable, so entries whose item's i() is true move ahead of the rest while
     * each group keeps the order sortEntries gave it.
     */
    public final void sortFoldersFirst(List<BookmarkListEntry> entries) {
        Collections.sort(entries, (lhs, rhs) -> {
            BookmarkItem leftItem = lhs.f();
            BookmarkItem rightItem = rhs.f();
            return Boolean.compare(rightItem.i(), leftItem.i());
        });
    }

    public final void sortEntries(List<BookmarkListEntry> entries) {
        int order = bookmarkUiPrefs.d();
        // Sort order 5 leaves the list as it is.
        if (order == 5) return;

        Collections.sort(entries, (a, b) -> compareEntries(order, a, b));
    }

    /**
     * Orders 0 and 1 compare b() ascending and descending, 2 and 3 compare f() ascending and
     * descending ignoring case, and 4 compares c() descending; any other value ties, leaving
     * compareEntries to fall back on the id.
     */
    public final int compareByOrder(BookmarkItem leftItem, BookmarkItem rightItem, int order) {
        switch (order) {
            case 0: return Long.compare(leftItem.b(), rightItem.b());
            case 1: return Long.compare(rightItem.b(), leftItem.b());
            case 2: return leftItem.f().compareToIgnoreCase(rightItem.f());
            case 3: return rightItem.f().compareToIgnoreCase(leftItem.f());
            case 4: return Long.compare(rightItem.c(), leftItem.c());
            default: return 0;
        }
    }
};
