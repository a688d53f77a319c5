/*
 * Holds a message's reaction summary: update time, total count, the reaction type codes and the
 * user's own code. Its Gson names map the JSON emotion fields onto reaction-named properties, and
 * it moves between Android components as a Parcelable. Equality and hashing go by array content,
 * and copy() gives a shallow clone.
 */
package com.naver.chatting.library.model

import android.os.Parcel
import android.os.Parcelable
import com.naver.chatting.library.helper.Logger as Logger
import com.google.gson.annotations.SerializedName

data class Reaction(
    @SerializedName("updateTime")  var updateTime: Long,
    @SerializedName("count") var count: Int,
    @SerializedName("emotionTypeCodeList")  var reactionTypeCodes: IntArray?,
    @SerializedName("userEmotionTypeCode") var userReactionTypeCode: Int
) : Parcelable, Cloneable{
    companion object {
        private val logger: Logger = Logger.getLogger(Reaction::class.java)
        @JvmField
        val CREATOR = object : Parcelable.Creator<Reaction> {
            // Reads the fields in exactly the order writeToParcel writes them, so changing one
            // side without the other shifts every later value. A null code array comes back as
            // null.
            override fun createFromParcel(parcel: Parcel): Reaction {
                return Reaction(
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.createIntArray(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Reaction?> {
                return arrayOfNulls(size)
            }
        }
    }




    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }


    @Throws(CloneNotSupportedException::class)
    fun copy(): Reaction {
        return super.clone() as Reaction
    }

    // Arrays are compared and hashed by content.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }
        other as Reaction
        if (updateTime != other.updateTime) {
            return false
        }
        if (count != other.count) {
            return false
        }
        // Two null arrays match, but a null array and a non-null one do not.
        val codes = reactionTypeCodes
        if (codes != null) {
            val otherCodes = other.reactionTypeCodes ?: return false
            if (!codes.contentEquals(otherCodes)) {
                return false
            }
        } else if (other.reactionTypeCodes != null) {
            return false
        }
        return userReactionTypeCode == other.userReactionTypeCode
    }

    override fun hashCode(): Int {
        // Mirrors equals: contentHashCode makes arrays with equal contents hash alike, and a null
        // array contributes 0.
        var result = updateTime.hashCode()
        result = 31 * result + count
        result = 31 * result + (reactionTypeCodes?.contentHashCode() ?: 0)
        result = 31 * result + userReactionTypeCode
        return result
    }

    override fun describeContents(): Int {
        return 0
    }



    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This write order is the format CREATOR reads back.
        parcel.writeLong(updateTime)
        parcel.writeInt(count)
        parcel.writeIntArray(reactionTypeCodes)
        parcel.writeInt(userReactionTypeCode)
    }


}
