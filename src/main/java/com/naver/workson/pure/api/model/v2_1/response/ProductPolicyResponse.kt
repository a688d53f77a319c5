/*
 * Models a product-policy API response and converts it to and from an Android Parcel by hand. Each
 * nested type writes its fields in a fixed order in writeToParcel, and its CREATOR reads them back
 * in that same order, so the two methods must always change together. Nested objects go through
 * writeTypedObject and readTypedObject, which record whether the object is present and allow a
 * null to be read back. The nested CREATORs replace a missing object with that type's EMPTY
 * constant, in which every flag is false and every number is zero. Only the top-level result is
 * left nullable.
 */
package com.naver.workson.pure.api.model.v2_1.response

import android.os.Parcel
import android.os.Parcelable
import com.naver.workson.pure.api.model.v2.DefaultResponse

/**
 * success and message default to false and null, so a response can be built without them, while
 * result has no default and must be passed, possibly as null.
 */
data class ProductPolicyResponse(
    override val success: Boolean = false,
    override val message: String? = null,
    val result: ProductPolicy?,
) : DefaultResponse(success, message), Parcelable {
    data class ProductPolicy(
        val version: String,
        val planCode: String,
        val specifications: Specification,
    ): Parcelable {
        data class Specification(
            val availableFeatures: AvailableFeatures,
            val maxParticipantsCount: Int,
            val maxDurationInSeconds: Long,
        ): Parcelable {
            companion object CREATOR : Parcelable.Creator<Specification> {
                @JvmField
                val EMPTY = Specification(
                    availableFeatures = AvailableFeatures.EMPTY,
                    maxParticipantsCount = 0,
                    maxDurationInSeconds = 0,
                )

                /**
                 * Reads a typed AvailableFeatures, then an Int, then a Long, matching the write
                 * order below.
                 */
                override fun createFromParcel(parcel: Parcel): Specification {
                    return Specification(
                        availableFeatures = parcel.readTypedObject(AvailableFeatures.CREATOR) ?: AvailableFeatures.EMPTY,
                        maxParticipantsCount = parcel.readInt(),
                        maxDurationInSeconds = parcel.readLong(),
                    )
                }

                override fun newArray(size: Int): Array<Specification?> = arrayOfNulls(size)
            }

            override fun describeContents(): Int = 0
            /**
             * Reordering these writes without reordering createFromParcel would shift every later
             * value to the wrong field.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeTypedObject(availableFeatures, flags)
                dest.writeInt(maxParticipantsCount)
                dest.writeLong(maxDurationInSeconds)
            }
        }

        data class AvailableFeatures(
            val whiteboard: Feature,
            val chat: Chat,
            val personalMeeting: Feature,
            val breakouts: Feature,
            val teamBoard: Feature,
            val cloudRecording: Feature,
            val interpretationMode: Feature,
            val guestMode: Feature,
            val sipIntegration: Feature,
        ): Parcelable {
            /**
             * This EMPTY turns off every feature and uses Chat.EMPTY for chat, so any fallback to
             * it disables everything.
             */
            companion object CREATOR: Parcelable.Creator<AvailableFeatures> {
                @JvmField
                val EMPTY = AvailableFeatures(
                    whiteboard = Feature.EMPTY,
                    chat = Chat.EMPTY,
                    personalMeeting = Feature.EMPTY,
                    breakouts = Feature.EMPTY,
                    teamBoard = Feature.EMPTY,
                    cloudRecording = Feature.EMPTY,
                    interpretationMode = Feature.EMPTY,
                    guestMode = Feature.EMPTY,
                    sipIntegration = Feature.EMPTY,
                )

                override fun createFromParcel(parcel: Parcel): AvailableFeatures {
                    return AvailableFeatures(
                        whiteboard = parcel.readTypedObject(Feature.CREATOR) ?: Feature.EMPTY,
                        chat = parcel.readTypedObject(Chat.CREATOR) ?: Chat.EMPTY,
                        personalMeeting = parcel.readTypedObject(Feature.CREATOR) ?: Feature.EMPTY,
                        breakouts = parcel.readTypedObject(Feature.CREATOR) ?: Feature.EMPTY,
                        teamBoard = parcel.readTypedObject(Feature.CREATOR) ?: Feature.EMPTY,
                        cloudRecording = parcel.readTypedObject(Feature.CREATOR) ?: Feature.EMPTY,
                        interpretationMode = parcel.readTypedObject(Feature.CREATOR) ?: Feature.EMPTY,
                        guestMode = parcel.readTypedObject(Feature.CREATOR) ?: Feature.EMPTY,
                        sipIntegration = parcel.readTypedObject(Feature.CREATOR) ?: Feature.EMPTY,
                    )
                }

                override fun newArray(size: Int): Array<AvailableFeatures?> = arrayOfNulls(size)
            }

            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeTypedObject(whiteboard, flags)
                dest.writeTypedObject(chat, flags)
                dest.writeTypedObject(personalMeeting, flags)
                dest.writeTypedObject(breakouts, flags)
                dest.writeTypedObject(teamBoard, flags)
                dest.writeTypedObject(cloudRecording, flags)
                dest.writeTypedObject(interpretationMode, flags)
                dest.writeTypedObject(guestMode, flags)
                dest.writeTypedObject(sipIntegration, flags)
            }
        }

        /**
         * A Feature is stored in the parcel as a single byte holding its availability flag.
         */
        data class Feature(val available: Boolean) : Parcelable {
            companion object CREATOR : Parcelable.Creator<Feature> {
                @JvmField
                val EMPTY = Feature(available = false)

                override fun createFromParcel(parcel: Parcel): Feature {
                    // Any non-zero byte reads as true, so the 1 written below comes back as true
                    // and the 0 comes back as false.
                    return Feature(available = parcel.readByte() != 0.toByte())
                }

                override fun newArray(size: Int): Array<Feature?> = arrayOfNulls(size)
            }

            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeByte(if (available) 1 else 0)
            }
        }

        data class Chat(
            val publicChat: Boolean,
            val privateChat: Boolean,
            val fileTransfer: Boolean,
            val prohibitedFileExtensions: List<String>,
        ): Parcelable {
            /**
             * Chat.EMPTY turns off all three chat switches and prohibits no file extensions.
             */
            companion object CREATOR : Parcelable.Creator<Chat> {
                @JvmField
                val EMPTY = Chat(
                    publicChat = false,
                    privateChat = false,
                    fileTransfer = false,
                    prohibitedFileExtensions = emptyList(),
                )

                /**
                 * Reads three flag bytes and then the string list. If the parcel holds a null
                 * list, createStringArrayList returns null and the field falls back to an empty
                 * list.
                 */
                override fun createFromParcel(parcel: Parcel): Chat {
                    return Chat(
                        publicChat = parcel.readByte() != 0.toByte(),
                        privateChat = parcel.readByte() != 0.toByte(),
                        fileTransfer = parcel.readByte() != 0.toByte(),
                        prohibitedFileExtensions = parcel.createStringArrayList() ?: emptyList(),
                    )
                }

                override fun newArray(size: Int): Array<Chat?> = arrayOfNulls(size)
            }

            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeByte(if (publicChat) 1 else 0)
                dest.writeByte(if (privateChat) 1 else 0)
                dest.writeByte(if (fileTransfer) 1 else 0)
                // The list is written after the three flag bytes, so reading it last lines up with
                // createFromParcel.
                dest.writeStringList(prohibitedFileExtensions)
            }
        }

        companion object CREATOR: Parcelable.Creator<ProductPolicy> {
            /**
             * readString can return null, and version and planCode are non-null, so a null is
             * replaced with an empty string. A missing Specification becomes Specification.EMPTY.
             */
            override fun createFromParcel(parcel: Parcel): ProductPolicy {
                return ProductPolicy(
                    version = parcel.readString() ?: "",
                    planCode = parcel.readString() ?: "",
                    specifications = parcel.readTypedObject(Specification.CREATOR) ?: Specification.EMPTY,
                )
            }

            override fun newArray(size: Int): Array<ProductPolicy?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        /**
         * The order here is string, string, then typed Specification, matching createFromParcel
         * above.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(version)
            dest.writeString(planCode)
            dest.writeTypedObject(specifications, flags)
        }
    }

    override fun describeContents(): Int = 0
    /**
     * The top-level layout is one byte for success, then message, which writeString accepts as
     * null, then the typed result.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (success) 1 else 0)
        parcel.writeString(message)
        parcel.writeTypedObject(result, flags)
    }

    companion object CREATOR: Parcelable.Creator<ProductPolicyResponse> {
        /**
         * Unlike the nested readers, result has no fallback, so a response written with a null
         * result is read back with a null result.
         */
        override fun createFromParcel(parcel: Parcel) = ProductPolicyResponse(
            success = parcel.readByte() != 0.toByte(),
            message = parcel.readString(),
            result = parcel.readTypedObject(ProductPolicy.CREATOR)
        )

        /**
         * newArray returns an array of nulls of the requested size, as the Parcelable.Creator
         * contract requires.
         */
        override fun newArray(size: Int): Array<ProductPolicyResponse?> = arrayOfNulls(size)
    }
}
