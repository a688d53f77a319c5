/*
 * Holds the answer to a meeting verification call: a success flag, a message and an optional
 * Result that bundles participant, meeting, partner meeting and scheduling flags. Read-only
 * properties on the response reach into the nested Result with safe calls and fixed fallbacks, so
 * callers need no null handling. Both classes are Parcelable, and each writeToParcel must list its
 * fields in the exact order that its Parcel constructor reads them.
 */
package com.naver.workson.pure.api.model.v2.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.naver.workson.pure.api.model.v1.response.WhaleOnPartnerMeeting
import com.naver.workson.pure.api.model.v2.DefaultResponse

@Keep
data class VerifyApiResponse(
  override val success: Boolean = false,
  override val message: String? = null,
  val result: Result?
) : DefaultResponse(success, message), Parcelable {

  constructor(parcel: Parcel) : this(
    parcel.readByte() != 0.toByte(),
    parcel.readString(),
    parcel.readTypedObject(Result)
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeByte(if (success) 1 else 0)
    parcel.writeString(message)
    parcel.writeTypedObject(result, flags)
  }

  /**
   * Gives 0 when result is null, which matches the default interval in Result.
   */
  val apiPollingIntervalSeconds get() = if (result == null) 0 else result.apiPollingIntervalSeconds

  /**
   * Mic and camera count as enabled (true) when any link from result to settings is missing, while
   * the waiting-room and join-before-host flags below default to false.
   */
  val isMicEnable: Boolean get() = result?.meeting?.settings?.enableMic ?: true

  val isCamEnable: Boolean get() = result?.meeting?.settings?.enableCam ?: true

  val inviteUrl: String? get() = result?.meeting?.inviteUrl

  val isWaitingRoomEnable: Boolean get() = result?.meeting?.settings?.enableWaitingRoom ?: false

  val isJoinAnyTimeEnabled: Boolean get() = result?.meeting?.settings?.joinBeforeHost ?: false

  val roomName: String? get() = result?.meeting?.title

  val roomId: String? get() = result?.meeting?.id

  val displayName: String? get() = result?.participant?.displayName

  val profileImageUrl: String? get() = result?.participant?.profileImageUrl

  /**
   * Returns true whatever the result contains.
   */
  val isBreakoutRoomsFeatureEnabled: Boolean get() = true

  val mediaServer: String? get() = result?.meeting?.mediaServer

  val partnerMeeting: WhaleOnPartnerMeeting? get() = result?.partnerMeeting

  val permission: String? get() = result?.participant?.permission
  val scheduledAt: String? get() = result?.scheduledAt
  /**
   * Both flags read false when result is null, which matches the defaults in Result.
   */
  val isRequiredPassword: Boolean get() = result?.isRequiredPassword ?: false
  val isPersonalMeeting: Boolean get() = result?.isPersonalMeeting ?: false
  val createdAt: String? get() = result?.meeting?.createdAt
  val expireAt: String? get() = result?.meeting?.expireAt

  override fun describeContents(): Int {
    return 0
  }

  @Keep
  data class Result(
    var participant: Participant? = null,
    var meeting: Meeting? = null,
    var partnerMeeting: WhaleOnPartnerMeeting? = null,
    var isRequiredPassword: Boolean = false,
    var scheduledAt: String? = null,
    var isPersonalMeeting: Boolean = false,
    var createdByMe: Boolean = false,
    var apiPollingIntervalSeconds: Int = 0
  ) : Parcelable {
    /**
     * Reads eight values in the order writeToParcel writes them. Each Boolean takes one byte, and
     * any non-zero byte means true. The three nested objects come back through their companion
     * creators, so a null written with its marker comes back as null.
     */
    constructor(parcel: Parcel) : this(
      parcel.readTypedObject(Participant),
      parcel.readTypedObject(Meeting),
      parcel.readTypedObject(WhaleOnPartnerMeeting),
      parcel.readByte() != 0.toByte(),
      parcel.readString(),
      parcel.readByte() != 0.toByte(),
      parcel.readByte() != 0.toByte(),
      parcel.readInt()
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeTypedObject(participant, flags)
      parcel.writeTypedObject(meeting, flags)
      parcel.writeTypedObject(partnerMeeting, flags)
      parcel.writeByte(if (isRequiredPassword) 1 else 0)
      parcel.writeString(scheduledAt)
      parcel.writeByte(if (isPersonalMeeting) 1 else 0)
      // createdByMe is carried through the parcel even though no outer property exposes it.
      parcel.writeByte(if (createdByMe) 1 else 0)
      parcel.writeInt(apiPollingIntervalSeconds)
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

  companion object CREATOR : Parcelable.Creator<VerifyApiResponse> {
    override fun createFromParcel(parcel: Parcel): VerifyApiResponse {
      return VerifyApiResponse(parcel)
    }

    override fun newArray(size: Int): Array<VerifyApiResponse?> {
      return arrayOfNulls(size)
    }
  }
}
