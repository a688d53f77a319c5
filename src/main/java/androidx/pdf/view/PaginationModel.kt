package androidx.pdf.view

import android.graphics.Point
import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable

import unnamed.PageIndexList
import unnamed.PaginationModelCreator

/**
 * Data model for PDF pagination.
 *
 * @param spacing The spacing between pages, in pixels.
 * @param pageCount The total number of pages in the PDF.
 */
class PaginationModel(
  spacing: Int,
  pageCount: Int,
) : Parcelable {

  override fun describeContents(): Int = 0

  /**
   * This write order is the parcel format, so reading back must consume the fields in exactly this
   * sequence.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(spacing)
    dest.writeInt(pageCount)
    dest.writeInt(currentPage)
    dest.writeInt(zoomLevel)
    dest.writeInt(visibleEndPage)
    dest.writeInt(visibleStartPage)
    dest.writeIntArray(pageOffsets)
    dest.writeTypedArray(pageSizes, flags)
  }

  /** The spacing between pages in pixels */
  val spacing: Int

  /** The total number of pages in the PDF. */
  val pageCount: Int

  init {

    // Only negative counts are rejected. The arrays below are sized by pageCount.
    if (pageCount < 0) {
      throw IllegalArgumentException("Empty PDF!")
    }
    if (spacing < 0) {
      throw IllegalArgumentException("Invalid spacing!")
    }
    // Fields are assigned only after both checks pass.
    this.spacing = spacing
    this.pageCount = pageCount
  }

  /** The index of the current page. */
  var currentPage: Int = -1

  var zoomLevel: Int = 0

  /** The index of the last visible page. */
  var visibleEndPage: Int = 0

  /** The index of the first visible page. */
  var visibleStartPage: Int = 0

  /** An array of page dimensions for each page. */
  val pageSizes: Array<Point> = Array(pageCount) { UNSET_POINT }

  /**
   * An array of page tops for each page, representing the vertical starting position of each page.
   */
  val pageOffsets = IntArray(pageCount) { -1 }.apply { if (pageCount > 0) set(0, 0) }

  init {
    // The created instance is not kept.
    Rect()
  }

  val pageTops = PageIndexList(this, 1)
  val pageLefts = PageIndexList(this, 0)

  companion object {
    /**
     * A placeholder for page dimensions that have not been set yet.
     *
     * This is used to initialize `pageSizes` array.
     */
    @JvmField
    val UNSET_POINT = Point(-1, -1)

    /**
     * A Parcelable.Creator that instantiates PaginationModel objects from a Parcel.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<PaginationModel> = PaginationModelCreator(1)
  }
}
