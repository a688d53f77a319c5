package com.naver.zentemex

/**
 * HLS key methods (#EXT-X-KEY METHOD values), as the play-info's methodText and the manifest
 * writers name them.
 */
enum class EncryptionMethod(val value: String) {
    NONE("NONE"),
    AES128("AES-128"),
    SAMPLE_AES("SAMPLE-AES");

    companion object {
        @JvmStatic
        fun parse(text: String?): EncryptionMethod =
            values().firstOrNull { it.value.equals(text, ignoreCase = true) } ?: throw IllegalArgumentException("unknown method: $text")
    }
}
