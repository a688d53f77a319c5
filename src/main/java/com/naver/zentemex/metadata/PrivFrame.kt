package com.naver.zentemex.metadata

import com.naver.zentemex.logger.formatBytes

/**
 * Subclasses pass their own owner id and parse the same bytes.
 */
open class PrivFrame internal constructor(val owner: String, private val bytes: ByteArray) : Id3Frame(TYPE) {
    /**
     * Both data and getBytes expose the constructor's array itself, not a copy.
     */
    override val data: Any = bytes
    override fun getBytes() = bytes

    override fun toString(): String {
        return "PRIV:`$owner`, ${getBytes().formatBytes()}"
    }

    companion object {
        const val TYPE = "PRIV"
    }
}
