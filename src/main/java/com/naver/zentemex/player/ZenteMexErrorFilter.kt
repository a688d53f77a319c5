package com.naver.zentemex.player

internal object ZenteMexErrorFilter : (Throwable) -> Boolean {
    /**
     * Matches ZenteMexException and its subclasses; wrapped causes are not inspected.
     */
    override fun invoke(t: Throwable) = t is ZenteMexException
}
