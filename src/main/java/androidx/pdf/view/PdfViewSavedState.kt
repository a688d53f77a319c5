/*
 * Saves and restores a PDF view's scroll offsets, zoom, document Uri and pagination model, with
 * the parent view's state carried through AbsSavedState. writeToParcel writes the fields in the
 * same order that the Parcel constructor reads them, so the two must change together.
 */
package androidx.pdf.view

import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.os.Parcelable

import androidx.customview.view.AbsSavedState

import unnamed.PdfViewSavedStateCreator
import unnamed.SavedStateParcelReader

class PdfViewSavedState : AbsSavedState {
  /** Saved the X scroll position */
  var scrollX: Float = 0F

  /** Saved the Y scroll position */
  var scrollY: Float = 0F

  /** Saved the zoom */
  var zoom: Float = 1F

  /** Saved the Uri */
  var documentUri: Uri? = null

  /** Saved PaginationModel */
  var paginationModel: PaginationModel? = null

  constructor(parcel: Parcel, loader: ClassLoader?) : super(parcel, loader) {
    scrollX = parcel.readFloat()
    scrollY = parcel.readFloat()
    zoom = parcel.readFloat()
    // Above API 33 the Uri and model are read through SavedStateParcelReader. Otherwise the
    // ClassLoader-only readParcelable is used. Both paths read the Uri before the model.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
      documentUri = SavedStateParcelReader.readUri(parcel, loader) as Uri?
      paginationModel = SavedStateParcelReader.readPaginationModel(parcel, loader) as PaginationModel?
    } else {
      documentUri = parcel.readParcelable(loader)
      paginationModel = parcel.readParcelable(loader)
    }
  }

  constructor(parcelable: Parcelable?) : super(parcelable)

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The superstate goes first because the AbsSavedState Parcel constructor reads it before this
    // class's fields.
    dest.writeParcelable(superState, flags)
    dest.writeFloat(scrollX)
    dest.writeFloat(scrollY)
    dest.writeFloat(zoom)
    dest.writeParcelable(documentUri, flags)
    dest.writeParcelable(paginationModel, flags)
  }

  companion object {
    @JvmField val CREATOR = PdfViewSavedStateCreator()
  }
}
