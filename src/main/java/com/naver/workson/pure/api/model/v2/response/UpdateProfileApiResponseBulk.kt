/*
 * Holds the result of a bulk profile update: a success flag, an optional message and an optional
 * Result whose map lists the entries that failed. The whole response can be passed through an
 * Android Parcel. The outer class writes the flag, the message and the nested Result in a fixed
 * order, and Result writes its own map.
 */
package com.naver.workson.pure.api.model.v2.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.naver.workson.pure.api.model.v2.DefaultResponse

@Keep
data class UpdateProfileApiResponseBulk(
  override val success: Boolean = false,
  override val message: String? = null,
  val result: Result?
) : DefaultResponse(success, message), Parcelable {

  /**
   * Returns an empty map when either result or its map is null, so callers can iterate without
   * null checks.
   */
  val updateFailed get() = result?.updateFailed ?: mapOf()

  constructor(parcel: Parcel) : this(
    parcel.readByte() != 0.toByte(),
    parcel.readString(),
    parcel.readTypedObject(Result)
  ) {
  }

  /**
   * The write order must match the Parcel constructor: the success byte, then the message, then
   * result with its null marker.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeByte(if (success) 1 else 0)
    parcel.writeString(message)
    parcel.writeTypedObject(result, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  @Keep
  data class Result(var updateFailed: Map<String, String>? = null) : Parcelable {
    // Entries are read back as a count followed by key/value string pairs
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
      buildMap<String?, String?> {
        // The count is read once, when the range is built; if a key repeats, the later value wins.
        for (i in 0 until parcel.readInt()) {
          put(parcel.readString(), parcel.readString())
        }
      } as Map<String, String>
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      // A null map is written as count 0, so it reads back as an empty map rather than null.
      parcel.writeInt(updateFailed.orEmpty().size)
      updateFailed.orEmpty().forEach { (k, v) ->
        parcel.writeString(k)
        parcel.writeString(v)
      }
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<Result> {
      override fun createFromParcel(parcel: Parcel): Result {
        return Result(parcel)
      }

      override fun newArray(size: Int): Array<Result?> {
        return arrayOfNulls(size)
      }
    }
  }

  companion object CREATOR : Parcelable.Creator<UpdateProfileApiResponseBulk> {
    override fun createFromParcel(parcel: Parcel): UpdateProfileApiResponseBulk {
      return UpdateProfileApiResponseBulk(parcel)
    }

    override fun newArray(size: Int): Array<UpdateProfileApiResponseBulk?> {
      return arrayOfNulls(size)
    }
  }
}
