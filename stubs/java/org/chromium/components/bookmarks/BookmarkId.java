// Stand-in for Chromium's org.chromium.components.bookmarks.BookmarkId: a bookmark's id and type,
// written as a string "<type>:<id>" and read back from one.
package org.chromium.components.bookmarks;

public class BookmarkId {
    private final long mId;
    private final int mType;

    public BookmarkId(long id, int type) {
        mId = id;
        mType = type;
    }

    public long getId() {
        return mId;
    }

    public int getType() {
        return mType;
    }

    /** Reads a string from toString(); a bare number is a plain bookmark (type 0). */
    public static BookmarkId getBookmarkIdFromString(String s) {
        if (s == null || s.isEmpty()) return null;
        int colon = s.indexOf(':');
        try {
            if (colon < 0) return new BookmarkId(Long.parseLong(s), 0);
            return new BookmarkId(Long.parseLong(s.substring(colon + 1)),
                    Integer.parseInt(s.substring(0, colon)));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BookmarkId && ((BookmarkId) o).mId == mId && ((BookmarkId) o).mType == mType;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(mId) * 31 + mType;
    }

    @Override
    public String toString() {
        return mType + ":" + mId;
    }
}
