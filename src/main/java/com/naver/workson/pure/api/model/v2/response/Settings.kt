package com.naver.workson.pure.api.model.v2.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * A v2 meeting's settings. A missing value is null and each caller picks its default; requests
 * build one with Builder, setting only what they change.
 */
@Keep
data class Settings(
    val locked: Boolean? = null,
    val joinBeforeHost: Boolean? = null,
    val enableWaitingRoom: Boolean? = null,
    val enableMic: Boolean? = null,
    val enableCam: Boolean? = null,
    val enableScreenShare: Boolean? = null,
    val enablePublicChat: Boolean? = null,
    val enablePrivateChat: Boolean? = null,
    val enableLectureMode: Boolean? = null,
    val maxParticipantCount: Int? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        readBoolean(parcel), readBoolean(parcel), readBoolean(parcel), readBoolean(parcel),
        readBoolean(parcel), readBoolean(parcel), readBoolean(parcel), readBoolean(parcel),
        readBoolean(parcel), parcel.readValue(Int::class.java.classLoader) as? Int
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        for (value in listOf(locked, joinBeforeHost, enableWaitingRoom, enableMic, enableCam,
                enableScreenShare, enablePublicChat, enablePrivateChat, enableLectureMode)) {
            parcel.writeValue(value)
        }
        parcel.writeValue(maxParticipantCount)
    }

    override fun describeContents(): Int = 0

    class Builder {
        private var settings = Settings()

        fun locked(value: Boolean?) = apply { settings = settings.copy(locked = value) }
        fun joinBeforeHost(value: Boolean?) = apply { settings = settings.copy(joinBeforeHost = value) }
        fun enableWaitingRoom(value: Boolean?) = apply { settings = settings.copy(enableWaitingRoom = value) }
        fun enableMic(value: Boolean?) = apply { settings = settings.copy(enableMic = value) }
        fun enableCam(value: Boolean?) = apply { settings = settings.copy(enableCam = value) }
        fun enableScreenShare(value: Boolean?) = apply { settings = settings.copy(enableScreenShare = value) }
        fun enablePublicChat(value: Boolean?) = apply { settings = settings.copy(enablePublicChat = value) }
        fun enablePrivateChat(value: Boolean?) = apply { settings = settings.copy(enablePrivateChat = value) }
        fun enableLectureMode(value: Boolean?) = apply { settings = settings.copy(enableLectureMode = value) }
        fun maxParticipantCount(value: Int?) = apply { settings = settings.copy(maxParticipantCount = value) }
        fun build(): Settings = settings
    }

    companion object CREATOR : Parcelable.Creator<Settings> {
        private fun readBoolean(parcel: Parcel) = parcel.readValue(Boolean::class.java.classLoader) as? Boolean

        override fun createFromParcel(parcel: Parcel) = Settings(parcel)
        override fun newArray(size: Int): Array<Settings?> = arrayOfNulls(size)
    }
}
