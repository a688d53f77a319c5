/*
 * Callback interface that WorksOnSetup.setEventLogger adapts. It receives non-null strings; only
 * the error log's throwable may be null.
 */
package com.naver.workson

interface EventReceiverWrapper {
    fun wLogEvent(appName: String, screen: String, category: String, action: String)
    fun wLogSendErrorLog(tag: String, errorMessage: String, throwable: Throwable?)
    fun wLogSite(appName: String, screen: String)
    fun wLogWhaleOnLaunched()
}
