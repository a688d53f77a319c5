package com.naver.workson.pure.api.model.v2_1

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * A meeting as the v2.1 API returns it. createdAt and expireAt are epoch milliseconds.
 */
@Keep
data class WsoMeeting(
    val id: String? = null,
    val title: String? = null,
    val password: String? = null,
    val sessionId: String? = null,
    val inviteUrl: String? = null,
    val lecturer: String? = null,
    val createdAt: Long = 0L,
    val expireAt: Long = 0L,
    val settings: Settings? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readLong(),
        parcel.readTypedObject(Settings.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(password)
        parcel.writeString(sessionId)
        parcel.writeString(inviteUrl)
        parcel.writeString(lecturer)
        parcel.writeLong(createdAt)
        parcel.writeLong(expireAt)
        parcel.writeTypedObject(settings, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WsoMeeting> {
        @JvmField
        val EMPTY = WsoMeeting()

        override fun createFromParcel(parcel: Parcel) = WsoMeeting(parcel)
        override fun newArray(size: Int): Array<WsoMeeting?> = arrayOfNulls(size)
    }

    @Keep
    data class Settings(
        val locked: Boolean? = null,
        val enabledFeatures: EnabledFeatures? = null,
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readTypedObject(EnabledFeatures.CREATOR)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeValue(locked)
            parcel.writeTypedObject(enabledFeatures, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Settings> {
            override fun createFromParcel(parcel: Parcel) = Settings(parcel)
            override fun newArray(size: Int): Array<Settings?> = arrayOfNulls(size)
        }
    }

    /**
     * The meeting's switches; a missing one reads as null and each caller picks its default.
     */
    @Keep
    data class EnabledFeatures(
        val joinBeforeHost: Boolean? = null,
        val waitingRoom: Boolean? = null,
        val lectureMode: Boolean? = null,
        val publish: Publish? = null,
        val chat: Chat? = null,
        val breakouts: Feature? = null,
        val interpretationMode: Feature? = null,
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readTypedObject(Publish.CREATOR),
            parcel.readTypedObject(Chat.CREATOR),
            parcel.readTypedObject(Feature.CREATOR),
            parcel.readTypedObject(Feature.CREATOR)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeValue(joinBeforeHost)
            parcel.writeValue(waitingRoom)
            parcel.writeValue(lectureMode)
            parcel.writeTypedObject(publish, flags)
            parcel.writeTypedObject(chat, flags)
            parcel.writeTypedObject(breakouts, flags)
            parcel.writeTypedObject(interpretationMode, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<EnabledFeatures> {
            override fun createFromParcel(parcel: Parcel) = EnabledFeatures(parcel)
            override fun newArray(size: Int): Array<EnabledFeatures?> = arrayOfNulls(size)
        }
    }

    /**
     * Whether participants may send audio, video and screen shares.
     */
    @Keep
    data class Publish(
        val audio: Boolean? = null,
        val video: Boolean? = null,
        val sharing: Boolean? = null,
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeValue(audio)
            parcel.writeValue(video)
            parcel.writeValue(sharing)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Publish> {
            @JvmField
            val EMPTY = Publish()

            override fun createFromParcel(parcel: Parcel) = Publish(parcel)
            override fun newArray(size: Int): Array<Publish?> = arrayOfNulls(size)
        }
    }

    @Keep
    data class Chat(
        val publicChat: Boolean? = null,
        val privateChat: Boolean? = null,
        val fileTransfer: Boolean? = null,
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeValue(publicChat)
            parcel.writeValue(privateChat)
            parcel.writeValue(fileTransfer)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Chat> {
            override fun createFromParcel(parcel: Parcel) = Chat(parcel)
            override fun newArray(size: Int): Array<Chat?> = arrayOfNulls(size)
        }
    }

    @Keep
    data class Feature(val enable: Boolean = false) : Parcelable {
        constructor(parcel: Parcel) : this(parcel.readByte() != 0.toByte())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeByte(if (enable) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Feature> {
            override fun createFromParcel(parcel: Parcel) = Feature(parcel)
            override fun newArray(size: Int): Array<Feature?> = arrayOfNulls(size)
        }
    }
}
