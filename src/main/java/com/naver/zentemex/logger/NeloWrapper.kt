package com.naver.zentemex.logger

/**
 * One NELO client the player's logs go through (Nelo picks DefaultNeloWrapper, else
 * LegacyNeloWrapper; the NELO analytics send through SimpleNeloWrapper). A null attribute value
 * removes the attribute.
 */
interface NeloWrapper {
    fun putAttributes(vararg pairs: Pair<String, String?>)

    fun log(priority: Int, tag: String, message: String, detail: String, throwable: Throwable? = null)
}
