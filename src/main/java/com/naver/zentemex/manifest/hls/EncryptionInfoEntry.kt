/*
 * Renders one HLS EXT-X-KEY line by adding attributes to a Tag over a StringBuilder, then returns
 * the builder's text.
 */
package com.naver.zentemex.manifest.hls

import com.naver.zentemex.EncryptionMethod

/**
 * 암호화 방식을 나타냄
 */
internal class EncryptionInfoEntry(
    val method: EncryptionMethod,
    val uri: String,
    val keyId: String? = null,
    val iv: String? = null,
    val keyFormat: String? = null,
    val keyFormatVersions: String? = null
) : HlsEntry() {
    override fun write(): String {
        val sb = StringBuilder()
        Tag("#EXT-X-KEY", sb).apply {
            // METHOD and a quoted URI are always written.
            this.add("METHOD=${method.value}")
            this.add("URI=\"$uri\"")
            // Each optional attribute is added only when non-null and non-empty, so "" is omitted
            // too; KEYID and IV stay unquoted.
            if (!keyId.isNullOrEmpty()) {
                this.add("KEYID=$keyId")
            }
            if (!iv.isNullOrEmpty()) {
                this.add("IV=$iv")
            }
            if (!keyFormatVersions.isNullOrEmpty()) {
                this.add("KEYFORMATVERSIONS=\"$keyFormatVersions\"")
            }
            if (!keyFormat.isNullOrEmpty()) {
                this.add("KEYFORMAT=\"$keyFormat\"")
            }
        }
        return sb.toString()
    }
}
