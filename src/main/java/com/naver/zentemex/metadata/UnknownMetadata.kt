package com.naver.zentemex.metadata

/**
 * The bytes default to null, so getBytes may return null.
 */
class UnknownMetadata(override val type: String, override val data: Any?, private val bytes: ByteArray? = null) : Metadata {
    override fun getBytes() = bytes
}
