/*
 * Turns a load error into a result: NoSuchElementException marks loading done, other errors are
 * logged, and true returns only when current options have a positive buildDate.
 */
package com.naver.zentemex.api

import io.reactivex.functions.Function
import com.naver.zentemex.logger.Logger

internal object LoadErrorHandler : Function<Throwable, Boolean> {

    override fun apply(it: Throwable): Boolean {
        if (it is NoSuchElementException) {
            Gpop.loaded = true
        } else {
            Logger.e(Gpop.TAG, "GPOP error", it)
        }
        return (Gpop.options?.buildDate ?: 0) > 0
    }
}
