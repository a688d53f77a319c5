package com.naver.zentemex.metadata

/**
 * The bytes default to null, so getBytes2 may return null.
 */
class UnknownMetadata(private val type: String, private val data: Any?, private val bytes: ByteArray? = null) : Metadata {
    override fun getType() = type
    override fun getData() = data
    override fun getBytes2() = bytes
}
