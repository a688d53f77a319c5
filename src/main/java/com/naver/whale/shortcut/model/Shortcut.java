/*
 * Holds one shortcut entry: an optional bookmark id, a title and URL that can be changed, and
 * fixed read-only and local flags. The three-argument constructor chains with readonly false, and
 * the four-argument one chains with localShortcut true, so a shortcut built from three arguments
 * is editable and local.
 */
package com.naver.whale.shortcut.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.chromium.components.bookmarks.BookmarkId;
import org.chromium.components.bookmarks.BookmarkItem;

public class Shortcut {

    @Nullable
    public final BookmarkId bookmarkId;
    public String text;
    public String url;
    public final boolean readonly;
    public final boolean localShortcut;

    public Shortcut(@Nullable BookmarkId bookmarkId, String text, String url) {
        this(bookmarkId, text, url, false);
    }

    @Nullable public BookmarkId getBookmarkId() { return bookmarkId; }
    public String getText() { return text; }
    public String getUrl() { return url; }
    public boolean isLocalShortcut() { return localShortcut; }
    public boolean isReadonly() { return readonly; }

    public void setText(String text) { this.text = text; }

    public void setUrl(String url) { this.url = url; }

    /**
     * Overwrites text and url with the bookmark's title and URL spec; the bookmark id and both
     * flags keep their constructed values.
     */
    public void updateFromBookmark(@NonNull BookmarkItem bookmarkItem) {
        text = bookmarkItem.getTitle();
        url = bookmarkItem.getUrl().getSpec();
    }

    public Shortcut(@Nullable BookmarkId bookmarkId, String text, String url, boolean readonly) {
        this(bookmarkId, text, url, readonly, true);
    }

    public Shortcut(@Nullable BookmarkId bookmarkId, String text, String url, boolean readonly, boolean localShortcut) {
        this.bookmarkId = bookmarkId;
        this.text = text;
        this.url = url;
        this.readonly = readonly;
        this.localShortcut = localShortcut;
    }
}
