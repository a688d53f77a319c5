package com.naver.zentemex.analytics

import com.naver.zentemex.MediaApi

/**
 * A listener that reports to one of the media's API endpoints: the [MediaApi.Detail] stored in
 * `mediaApi.details` under [analyticsName] (the audio loaders register "AudioMediaApi@PlayCount",
 * "...@PlayTime", "...@PlayHistoryRecord"...). It is picked up at init and dropped at release or
 * reset; without one the listener is disabled ([MediaApiFilterAnalytics] filters on [isEnabled]).
 */
abstract class MediaApiAnalytics : AnalyticsListener {
    /** The key of this listener's endpoint in `mediaApi.details`; [name] under its other name. */
    open val analyticsName: String
        get() = name

    open val name: String
        get() = javaClass.simpleName

    var detail: MediaApi.Detail? = null
        private set

    val apiUrl: String?
        get() = detail?.uri?.toString()

    /** The endpoint's HMAC key (the senders' `hmac` argument). */
    val apiKey: String?
        get() = detail?.hmac

    val sessionId: String?
        get() = detail?.hmac

    /** The endpoint's body data as the loader registered it. */
    val callbackData: MediaApi.Detail?
        get() = detail

    val headers: Map<String, String>?
        get() = detail?.headers

    fun isEnabled(): Boolean = detail?.uri != null

    /** Runs [block] only while an endpoint is known. */
    protected fun execute(block: () -> Unit) {
        if (isEnabled()) block()
    }

    override fun onInit(snippet: EventSnippet) {
        detail = snippet.media?.mediaApi?.details?.get(analyticsName)
    }

    override fun onRelease(snippet: EventSnippet) {
        detail = null
    }

    override fun onReset(snippet: EventSnippet) {
        detail = null
    }
}
