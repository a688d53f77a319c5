/*
 * Predicate that keeps media streams for which the imported isCmcdEnabled extension reports true.
 */
package com.naver.zentemex.player

import com.naver.zentemex.MediaStream
import com.naver.zentemex.isCmcdEnabled

internal object CmcdEnabledCheck : (MediaStream) -> Boolean {
    override fun invoke(stream: MediaStream) = stream.isCmcdEnabled
}
