package com.naver.zentemex.metadata

import com.naver.zentemex.utils.hexDump

/**
 * Subclasses pass their own owner id and parse the same bytes.
 */
open class PrivFrame internal constructor(val owner: String, private val bytes: ByteArray) : Id3Frame(TYPE) {
    /**
     * Both data and getBytes2 expose the constructor's array itself, not a copy.
     */
    override fun getData(): Any = bytes
    override fun getBytes2() = bytes

    override fun toString(): String {
        return "PRIV:`$owner`, ${getBytes2().hexDump()}"
    }

    companion object {
        const val TYPE = "PRIV"
    }
}
