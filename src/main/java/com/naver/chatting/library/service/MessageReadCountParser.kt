/*
 * Parses the whole session API result into a SparseIntArray, a map from int keys to int counts.
 */
package com.naver.chatting.library.service

import android.util.SparseIntArray
import com.naver.chatting.library.model.SessionApiResult

object MessageReadCountParser : (SessionApiResult) -> SparseIntArray {
    override fun invoke(result: SessionApiResult): SparseIntArray = result.parse(SparseIntArray::class.java)
}
