/*
 * An immutable value for one row of the bookmark list, holding a view type plus whichever of a
 * bookmark item, section header data and power-bookmark metadata that type uses. Static factories
 * fill the fields each kind needs and leave the rest null, and the getters return the stored
 * values as they are.
 */
package org.chromium.chrome.browser.bookmarks;

import androidx.annotation.DimenRes;
import androidx.annotation.StringRes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.Nonnull;

import org.chromium.build.annotations.NullMarked;
import org.chromium.components.bookmarks.BookmarkItem;
import org.chromium.components.power_bookmarks.PowerBookmarkMeta;

/** Holds the data for any row of the bookmark list. */
@NullMarked
public final class BookmarkListEntry {
    /** View type definitions. */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ViewType {
        int NONE = -1;
        int DEFAULT = 0;
        int DIVIDER = 1;
        int SECTION_HEADER = 2;
        /**
         * Rows of this type are the only ones the drag callback lets move or accept a drop.
         */
        int BOOKMARK = 3;
        int FOLDER = 4;
        int SPACER = 5;
        int PLACEHOLDER = 6;
        int FOOTER = 7;
    }

    public final @ViewType int viewType;
    /**
     * Null for every factory-built type except BOOKMARK, which is why readers such as the drag
     * callback check it for null.
     */
    public final BookmarkItem bookmarkItem;
    public final SectionHeaderData sectionHeaderData;
    /**
     * Set only through createBookmark or the full constructor, and may be null even there.
     */
    public final PowerBookmarkMeta powerBookmarkMeta;

    /** Data for a section header in the list. */
    public static final class SectionHeaderData {
        public final @StringRes int titleRes;
        public final @DimenRes int topPaddingRes;

        public SectionHeaderData(@StringRes int titleRes, @DimenRes int topPaddingRes) {
            this.titleRes = titleRes;
            this.topPaddingRes = topPaddingRes;
        }
    }

    /**
     * Stores the values as given; nothing checks that the filled fields match viewType.
     */
    public BookmarkListEntry(
            @ViewType int viewType,
            BookmarkItem bookmarkItem,
            SectionHeaderData sectionHeaderData,
            PowerBookmarkMeta powerBookmarkMeta) {
        this.viewType = viewType;
        this.bookmarkItem = bookmarkItem;
        this.sectionHeaderData = sectionHeaderData;
        this.powerBookmarkMeta = powerBookmarkMeta;
    }

    public static BookmarkListEntry createFooter() {
        return new BookmarkListEntry(ViewType.FOOTER, null, null, null);
    }

    /**
     * Builds a BOOKMARK row that holds the given item and optional power-bookmark metadata, with
     * no section header data.
     */
    public static BookmarkListEntry createBookmark(
            @Nonnull BookmarkItem bookmarkItem,
            PowerBookmarkMeta powerBookmarkMeta,
            int managedBookmarkDisplay) {
        return new BookmarkListEntry(ViewType.BOOKMARK, bookmarkItem, null, powerBookmarkMeta);
    }

    public static BookmarkListEntry createDivider() {
        return new BookmarkListEntry(ViewType.DIVIDER, null, null, null);
    }

    /**
     * The header keeps string and dimension resource ids, not resolved text or pixel sizes.
     */
    public static BookmarkListEntry createSectionHeader(
            @StringRes int titleRes, @DimenRes int topPaddingRes) {
        SectionHeaderData sectionHeaderData = new SectionHeaderData(titleRes, topPaddingRes);
        return new BookmarkListEntry(ViewType.SECTION_HEADER, null, sectionHeaderData, null);
    }

    /**
     * Any type can be passed, including BOOKMARK, in which case getBookmarkItem returns null.
     */
    public static BookmarkListEntry createWithViewType(@ViewType int viewType) {
        return new BookmarkListEntry(viewType, null, null, null);
    }

    public BookmarkItem getBookmarkItem() {
        return bookmarkItem;
    }

    public PowerBookmarkMeta getPowerBookmarkMeta() {
        return powerBookmarkMeta;
    }

    public BookmarkListEntry.SectionHeaderData getSectionHeaderData() {
        return sectionHeaderData;
    }

    public @ViewType int getViewType() {
        return viewType;
    }
}
