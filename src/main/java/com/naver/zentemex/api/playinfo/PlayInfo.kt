/*
 * Models a play info response as nullable fields and parses JSON text into a list of them: one
 * object becomes a single-item list, and an array becomes the list.
 */
package com.naver.zentemex.api.playinfo

import com.google.gson.reflect.TypeToken
import com.naver.zentemex.api.parseJson
import com.naver.zentemex.metadata.MetaPolicy
import com.google.gson.annotations.Expose as JsonField
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * JvmOverloads gives Java callers constructors that leave out the trailing defaulted fields, which
 * then stay null.
 */
open class PlayInfo @JvmOverloads constructor(
    @JsonField val errorCode: String?,
    @JsonField val errorMessage: String?,
    @JsonField val countryCode: String?,
    @JsonField val meta: Meta?,
    @JsonField val videos: Videos?,
    @JsonField val streams: List<Stream>?,
    @JsonField val captions: Captions?,
    @JsonField val thumbnails: Thumbnails?,
    @JsonField val trackings: Trackings?,
    @JsonField val tId: String? = null,
    @JsonField val transactionCreatedTime: Long? = null,
    @JsonField val externalFeature: ExternalFeatures? = null,
    @JsonField val metaPolicy: List<MetaPolicy>? = null,
    @JsonField val expireTime: String? = null
) {
    companion object {
        /** Parses either a single play info object or an array of them. */
        @JvmStatic
        fun from(json: String): List<PlayInfo> {
            // Trimming lets padded text still match the bracket checks; input that fits neither
            // shape, such as "null" or empty text, returns an empty list.
            val content = json.trim().toString()
            return when {
                content.startsWith("{") && content.endsWith("}") -> {
                    listOf(content.parseJson(PlayInfo::class.java))
                }
                content.startsWith("[") && content.endsWith("]") -> {
                    // The anonymous TypeToken subclass keeps the element type that erasure would
                    // drop, so each item parses as a PlayInfo.
                    val type = object : TypeToken<List<PlayInfo>>() {}.type
                    content.parseJson<List<PlayInfo>>(type)
                }
                else -> emptyList()
            }
        }
    }
}
