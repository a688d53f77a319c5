/*
 * Presents two ad loaders as one: ad requests and video quality go only to the primary, the
 * display container only to the secondary, and enable, parameter and release calls go to both. At
 * construction it registers one relay listener of each kind on each loader, and these pass every
 * event on to the listeners added here. runIfDistinct keeps one loader passed in both slots from
 * getting a call or listener twice.
 */
package com.naver.zentemex.videoadvertise

import java.util.concurrent.CopyOnWriteArraySet

class MergingAdLoader(val primaryLoader: AdLoader? = null, val secondaryLoader: AdLoader? = null) : AdLoader {
    /**
     * Set only by setAdsEnabled and returned by isInitialized; neither loader is asked for its own
     * state.
     */
    private var active: Boolean = false

    private var requestParams: Map<String, String>? = null
    private val adLoadedListeners = CopyOnWriteArraySet<AdLoader.AdLoadedListener>()
    private val adErrorListeners = CopyOnWriteArraySet<AdErrorEvent.AdErrorListener>()

    /**
     * Registered on both loaders, so errors from either reach the same outside listeners; the
     * copy-on-write sets let listeners be added or removed while an event is being delivered.
     */
    private val adErrorListener = object : AdErrorEvent.AdErrorListener {
        override fun onError(event: AdErrorEvent) {
            adErrorListeners.forEach { it.onError(event) }
        }
    }

    private val adLoadedListener = object : AdLoader.AdLoadedListener {
        override fun onAdsManagerLoaded(event: AdsManagerLoadedEvent) {
            adLoadedListeners.forEach { it.onAdsManagerLoaded(event) }
        }
    }

    override fun removeAdErrorListener(listener: AdErrorEvent.AdErrorListener) {
        adErrorListeners.remove(listener)
    }

    override fun addAdErrorListener(listener: AdErrorEvent.AdErrorListener) {
        adErrorListeners.add(listener)
    }

    override fun setDisplayContainer(container: StreamDisplayContainer) {
        secondaryLoader?.setDisplayContainer(container)
    }

    override fun setPriorVideoQuality(quality: AdLoader.PriorQuality) {
        primaryLoader?.setPriorVideoQuality(quality)
    }

    override fun requestAds(request: AdRequest) {
        // 광고 요청은 primary 에만 전달한다.
        primaryLoader?.requestAds(request)
    }

    /**
     * ORs the two loaders' bit flags, and a missing loader adds nothing: primary 0b01 with
     * secondary 0b10 gives 0b11, and two nulls give 0.
     */
    override val capabilities: Int get() {
        var capabilities = 0
        capabilities = primaryLoader?.capabilities ?: capabilities
        capabilities = capabilities or (secondaryLoader?.capabilities ?: capabilities)
        return capabilities
    }

    override fun setAdsEnabled(enabled: Boolean) {
        active = enabled
        primaryLoader?.setAdsEnabled(enabled)
        runIfDistinct { secondaryLoader?.setAdsEnabled(enabled) }
    }

    override fun isInitialized(): Boolean = active

    override fun removeAdLoadedListener(listener: AdLoader.AdLoadedListener) {
        adLoadedListeners.remove(listener)
    }

    override val adParameters: Map<String, String>? get() = requestParams

    override fun setAdParameters(params: Map<String, String>?) {
        requestParams = params
        primaryLoader?.setAdParameters(params)
        runIfDistinct { secondaryLoader?.setAdParameters(params) }
    }

    override fun addAdLoadedListener(listener: AdLoader.AdLoadedListener) {
        adLoadedListeners.add(listener)
    }

    /**
     * Removes the relay listeners before releasing, so events sent after that point no longer
     * reach outside listeners.
     */
    override fun release() {
        removeListeners()
        primaryLoader?.release()
        runIfDistinct { secondaryLoader?.release() }
    }

    fun addListeners() {
        primaryLoader?.addAdLoadedListener(adLoadedListener)
        primaryLoader?.addAdErrorListener(adErrorListener)
        runIfDistinct {
            secondaryLoader?.addAdLoadedListener(adLoadedListener)
            secondaryLoader?.addAdErrorListener(adErrorListener)
        }
    }

    fun removeListeners() {
        primaryLoader?.removeAdLoadedListener(adLoadedListener)
        primaryLoader?.removeAdErrorListener(adErrorListener)
        runIfDistinct {
            secondaryLoader?.removeAdLoadedListener(adLoadedListener)
            secondaryLoader?.removeAdErrorListener(adErrorListener)
        }
    }

    /**
     * Compares with equals, not identity, and returns the block's result, or null when the loaders
     * are equal, which includes both being null.
     */
    fun runIfDistinct(function: () -> Unit): Unit? {
        if (primaryLoader != secondaryLoader) {
            return function.invoke()
        }
        return null
    }

    init {
        addListeners()
    }

}
