/*
 * Describes a grid of thumbnail tiles spread over one or more image URIs, with tile size, counts,
 * grid shape and an interval. equals and hashCode are written out because a data class compares
 * array properties by reference, while here the URIs are compared element by element.
 */
package com.naver.zentemex

import android.net.Uri

data class MediaSprite(
    val uris: Array<Uri>,
    val thumbnailWidth: Int,
    val thumbnailHeight: Int,
    val thumbnailCount: Int,
    val tileRowCount: Int,
    val tileColCount: Int,
    val interval: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MediaSprite

        // Arrays built separately but holding the same Uris in the same order count as equal.
        if (!uris.contentEquals(other.uris)) return false
        if (thumbnailWidth != other.thumbnailWidth) return false
        if (thumbnailHeight != other.thumbnailHeight) return false
        if (thumbnailCount != other.thumbnailCount) return false
        if (tileRowCount != other.tileRowCount) return false
        if (tileColCount != other.tileColCount) return false
        return interval == other.interval
    }

    override fun hashCode(): Int {
        // contentHashCode matches the content-based equals, so equal sprites hash alike.
        var result = uris.contentHashCode()
        result = 31 * result + thumbnailWidth
        result = 31 * result + thumbnailHeight
        result = 31 * result + thumbnailCount
        result = 31 * result + tileRowCount
        result = 31 * result + tileColCount
        result = 31 * result + interval
        return result
    }
}
