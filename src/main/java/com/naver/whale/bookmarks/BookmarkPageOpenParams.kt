/*
 * Carries how the bookmark page should open: a folder to show, an item to edit and two flags. The
 * companion factories build it, and it travels between components as a Parcelable. writeToParcel
 * and CREATOR must keep the same field order: two id strings, then two ints.
 */
package com.naver.whale.bookmarks

import android.os.Parcel
import android.os.Parcelable

import org.chromium.components.bookmarks.BookmarkId

data class BookmarkPageOpenParams(
    @JvmField val toOpenFolderId: BookmarkId? = null,
    @JvmField val editItemId: BookmarkId? = null,
    @JvmField val isFromAddingOrModifying: Boolean = false,
    @JvmField val startInEditMode: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BookmarkPageOpenParams> {
            // Reads fields in the exact order writeToParcel writes them; each boolean comes back
            // true only for the int 1.
            override fun createFromParcel(source: Parcel) = BookmarkPageOpenParams(
                BookmarkId.getBookmarkIdFromString(source.readString()),
                BookmarkId.getBookmarkIdFromString(source.readString()),
                source.readInt() == 1,
                source.readInt() == 1
            )

            override fun newArray(size: Int) = arrayOfNulls<BookmarkPageOpenParams>(size)
        }
        /**
         * EMPTY is the same instance as DEFAULT, with every field null or false.
         */
        @JvmField
        val DEFAULT = BookmarkPageOpenParams()
        @JvmField
        val EMPTY = DEFAULT

        @JvmStatic
        fun openFolder(folderId: BookmarkId?) = BookmarkPageOpenParams(toOpenFolderId = folderId)

        /**
         * Editing an item also marks the open as coming from adding or modifying.
         */
        @JvmStatic
        fun editItem(itemId: BookmarkId?) =
            BookmarkPageOpenParams(editItemId = itemId, isFromAddingOrModifying = true)

        @JvmStatic
        fun editMode(folderId: BookmarkId?) =
            BookmarkPageOpenParams(toOpenFolderId = folderId, startInEditMode = true)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null id is written as a null string.
        dest.writeString(this.toOpenFolderId?.toString())
        dest.writeString(this.editItemId?.toString())
        dest.writeInt(if (this.isFromAddingOrModifying) 1 else 0)
        dest.writeInt(if (this.startInEditMode) 1 else 0)
    }
}
