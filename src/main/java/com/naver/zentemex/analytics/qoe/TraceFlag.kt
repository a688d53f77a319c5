/*
 * Supplies the QoeAnalytics.TRACE value, reading it again on every call.
 */
package com.naver.zentemex.analytics.qoe

internal object TraceFlag : () -> Boolean {

    /**
     * @return [QoeAnalytics.TRACE]
     */
    override fun invoke() = QoeAnalytics.TRACE
}
