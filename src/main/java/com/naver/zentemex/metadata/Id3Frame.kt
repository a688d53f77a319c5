package com.naver.zentemex.metadata

import com.naver.zentemex.logger.toHexString

open class Id3Frame internal constructor(
        val frameId: String,
        override val data: Any? = null,
        override val bytes: ByteArray? = null
) : Metadata {
    /**
     * The type is the ID3 frame ID itself.
     */
    override val type: String = frameId
    /**
     * Null bytes print as "null".
     */
    override fun toString() = "ID3:${frameId} `${data}`, bytes=[${bytes?.toHexString()}]"
}
