/*
 * Supplies the QoeAnalytics.DEBUG value, reading it again on every call.
 */
package com.naver.zentemex.analytics.qoe

internal object DebugFlag : () -> Boolean {

    /**
     * @return [QoeAnalytics.DEBUG]
     */
    override fun invoke() = QoeAnalytics.DEBUG
}
