/*
 * Carries the caller's user ID, service ID and call type, built from JSON by Gson in fromJson2;
 * the call type letter becomes a MediaType only when mediaType is read.
 */
package com.linecorp.planetkit.session.call

import androidx.annotation.Keep
import com.google.gson.Gson
import java.security.InvalidParameterException
import java.util.Locale
import unnamed.MediaType

@Keep
internal class InternalVerifyCallParam(
    val fromUserId: String,
    val fromServiceId: String,
    val callType: String // "a" for audio, "v" for video
) {
    /**
     * An unrecognized callType throws on every read of this property, not during parsing.
     */
    val mediaType: MediaType
        get() = convertToMediaType(callType)

    private fun convertToMediaType(mediaType: String): MediaType {
        // Case is ignored, so "V" yields VIDEO.
        return when (mediaType.lowercase(Locale.getDefault())) {
            "a" -> MediaType.AUDIO
            "v" -> MediaType.VIDEO
            else -> {
                throw InvalidParameterException("The given mediaType of $mediaType is not defined.")
            }
        }
    }

    companion object {
        fun fromJson2(jsonString: String): InternalVerifyCallParam {
            val gson = Gson()
            return gson.fromJson(jsonString, InternalVerifyCallParam::class.java)
        }

    }

}
