/*
 * Wraps an ID3 frame as Metadata. The frame ID is also its type, and data and bytes are returned
 * as passed in, either of which may be null.
 */
package com.naver.zentemex.metadata

open class Id3Frame internal constructor(
        val frameId: String,
        private val data: Any? = null,
        private val bytes: ByteArray? = null
) : Metadata {
    override fun getData() = data
    override fun getBytes2() = bytes
    override fun getType(): String = frameId
    override fun toString() = "ID3:${frameId} `${data}`, bytes=[${bytes?.toHexString()}]"
}
