/*
 * Defines request parameters whose codec, quality and URL expiration getters fall back to shared
 * companion defaults unless an implementer overrides them. Each implementer must still supply its
 * own query string.
 */
package com.naver.zentemex.api.audioplatform

interface AudioCloudParams {
    companion object {
        val DEFAULT_ACCEPT_CODECS = listOf(Codec.AAC)
        val DEFAULT_QUALITY = Quality.HIGH

        const val DEFAULT_URL_EXPIRATION_TIME = 3600
        const val DEFAULT_URL_EXPIRATION_RATIO = 2F
    }

    enum class Codec {
        AAC,
        MP3
    }

    enum class Quality {
        HIGH,
        MIDDLE,
        LOW
    }

    val acceptCodecs: List<Codec>
        get() = DEFAULT_ACCEPT_CODECS

    val quality: Quality
        get() = DEFAULT_QUALITY

    val urlExpirationTime: Int
        get() = DEFAULT_URL_EXPIRATION_TIME

    val urlExpirationRatio: Float
        get() = DEFAULT_URL_EXPIRATION_RATIO

    /**
     * The only member without a default body.
     */
    fun toQueryString(): String
}
