package com.naver.whale.bookmarks

import android.os.Parcel
import android.os.Parcelable

import org.chromium.components.bookmarks.BookmarkId

import unnamed.BookmarkPageOpenParamsCreator

data class BookmarkPageOpenParams(
    val toOpenFolderId: BookmarkId? = null,
    val editItemId: BookmarkId? = null,
    val isFromAddingOrModifying: Boolean = false,
    val startInEditMode: Boolean = false
) : Parcelable {
    companion object {
        /**
         * Parcelable looks up a static field named CREATOR, which JvmField exposes. The creator
         * must read fields in the order writeToParcel writes them.
         */
        @JvmField
        val CREATOR = BookmarkPageOpenParamsCreator()
        @JvmField
        val DEFAULT = BookmarkPageOpenParams()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Ids travel as strings, and a null id as a null string. Booleans travel as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.toOpenFolderId?.toString())
        dest.writeString(this.editItemId?.toString())
        dest.writeInt(if (this.isFromAddingOrModifying) 1 else 0)
        dest.writeInt(if (this.startInEditMode) 1 else 0)
    }
}
