/*
 * Models the request body for updating a conference, whose settings tree (Settings,
 * EnabledFeatures, Chat) can be passed through an Android Parcel. Each parcel constructor reads
 * fields in exactly the order its writeToParcel writes them. Nested objects fall back to an EMPTY
 * instance when the parcel marks them absent. fromV1 maps a WhaleOnUpdateConferenceRequest flag by
 * flag into this tree.
 */
package com.naver.workson.pure.api.model.v2_1.request

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.naver.workson.pure.api.model.v1.request.WhaleOnUpdateConferenceRequest
import com.naver.workson.pure.api.model.v2_1.WsoMeeting

/**
 * Keep stops code shrinking from removing or renaming the class and its fields.
 */
@Keep
class WsoUpdateConferenceApiRequest(
    val title: String?,
    val lecturer: String?,
    val settings: Settings,
    val permissions: Map<String, String>?,
    val lowerAllHands: Boolean?
) {
    data class Settings(
        val enabledFeatures: EnabledFeatures,
        val locked: Boolean?
    ) : Parcelable {
        // A missing nested value is read back as EMPTY.
        constructor(parcel: Parcel) : this(
            parcel.readTypedObject(EnabledFeatures.CREATOR) ?: EnabledFeatures.EMPTY,
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        )

        /**
         * Writes enabledFeatures then locked, and the parcel constructor reads them in this order.
         * Changing only one side would misread every later field.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeTypedObject(enabledFeatures, flags)
            parcel.writeValue(locked)
        }

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        override fun describeContents(): Int = 0

        /**
         * Naming the companion CREATOR exposes the static CREATOR field that Android's Parcelable
         * lookup requires.
         */
        companion object CREATOR : Parcelable.Creator<Settings> {
            override fun createFromParcel(parcel: Parcel): Settings = Settings(parcel)

            override fun newArray(size: Int): Array<Settings?> = arrayOfNulls(size)
        }
    }

    data class EnabledFeatures(
        val joinBeforeHost: Boolean?,
        val waitingRoom: Boolean?,
        val publish: WsoMeeting.Publish,
        val lectureMode: Boolean?,
        val chat: Chat,
    ) : Parcelable {
        // A missing nested value is read back as EMPTY.
        constructor(parcel: Parcel) : this(
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readTypedObject(WsoMeeting.Publish.CREATOR) ?: WsoMeeting.Publish.EMPTY,
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readTypedObject(Chat.CREATOR) ?: Chat.EMPTY
        )

        /**
         * writeValue tags each Boolean? so a null survives the round trip, and as? Boolean in the
         * constructor turns it back into null. Keep this order in step with the constructor.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeValue(joinBeforeHost)
            parcel.writeValue(waitingRoom)
            parcel.writeTypedObject(publish, flags)
            parcel.writeValue(lectureMode)
            parcel.writeTypedObject(chat, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<EnabledFeatures> {
            /**
             * All-null instance with empty nested Publish and Chat, used when a parcel holds no
             * EnabledFeatures. It is also shared by every such read.
             */
            @JvmField
            val EMPTY: EnabledFeatures = EnabledFeatures(null, null, WsoMeeting.Publish.EMPTY, null, Chat.EMPTY)

            override fun createFromParcel(parcel: Parcel): EnabledFeatures = EnabledFeatures(parcel)

            override fun newArray(size: Int): Array<EnabledFeatures?> = arrayOfNulls(size)
        }
    }

    /**
     * Unlike the other types, its fields are var. Mutating an instance after it is used as a map
     * key or set element changes its data-class hash.
     */
    data class Chat(
        var publicChat: Boolean?,
        var privateChat: Boolean?
    ) : Parcelable {
        /**
         * Reads publicChat then privateChat, matching the order in writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeValue(publicChat)
            parcel.writeValue(privateChat)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Chat> {
            @JvmField
            val EMPTY: Chat = Chat(null, null)

            override fun createFromParcel(parcel: Parcel): Chat = Chat(parcel)

            override fun newArray(size: Int): Array<Chat?> = arrayOfNulls(size)
        }
    }

    companion object {
        @JvmStatic
        fun fromV1(request: WhaleOnUpdateConferenceRequest): WsoUpdateConferenceApiRequest {
            // lecturer is always null here. Publish gets the mic, cam and screen-share flags
            // positionally, so their order must follow its constructor. Null permissions stay null
            // rather than becoming an empty map.
            return WsoUpdateConferenceApiRequest(
                title = request.roomName,
                lecturer = null,
                settings = Settings(
                    enabledFeatures = EnabledFeatures(
                        joinBeforeHost = request.isEnableJoinBeforeHost,
                        waitingRoom = request.isEnableWaitingRoom,
                        publish = WsoMeeting.Publish(
                            request.isEnableMic,
                            request.isEnableCam,
                            request.isEnableScreenShare
                        ),
                        lectureMode = request.isEnableLectureMode,
                        chat = Chat(
                            publicChat = request.isEnablePublicChat,
                            privateChat = request.isEnablePrivateChat
                        ),
                    ),
                    locked = request.lock
                ),
                permissions = request.permissions?.toMap(),
                lowerAllHands = request.isLowerAllHands
            )
        }
    }
}
