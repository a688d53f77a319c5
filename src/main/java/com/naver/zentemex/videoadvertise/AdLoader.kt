/*
 * Declares the contract for an ad loader: callers supply ad parameters, a display container and a
 * preferred quality, register loaded and error listeners, and request ads. Supported features are
 * reported as a bit mask that hasCapability tests.
 */
package com.naver.zentemex.videoadvertise

interface AdLoader {
    fun requestAds(adRequest: AdRequest)
    fun setAdsEnabled(adsEnabled: Boolean)
    fun isInitialized(): Boolean

    fun addAdLoadedListener(adLoadedListener: AdLoadedListener)
    fun removeAdLoadedListener(adLoadedListener: AdLoadedListener)
    fun addAdErrorListener(adErrorListener: AdErrorEvent.AdErrorListener)
    fun removeAdErrorListener(adErrorListener: AdErrorEvent.AdErrorListener)

    fun setAdParameters(adParams: Map<String, String>?)
    fun setDisplayContainer(displayContainer: StreamDisplayContainer)

    val adParameters: Map<String, String>?

    interface AdLoadedListener {
        fun onAdsManagerLoaded(event: AdsManagerLoadedEvent)
    }

    data class PriorQuality(
        val resolution: Int = 0,
        val bitrate: Double = 0.0
    ) {
        companion object {
            /**
             * Uses -1 for both fields, distinct from the zeros a default-constructed PriorQuality
             * holds.
             */
            val UNSET = PriorQuality(-1, -1.0)
        }
    }

    fun setPriorVideoQuality(priorQuality: PriorQuality)

    @Deprecated("Use setPriorVideoQuality")
    fun setPriorVideoResolution(resolution: Int = 0) {
        // do nothing
    }

    val capabilities: Int

    /**
     * True when any bit of the given mask is set, so passing CAPABILITIES_ALL (273) asks whether
     * at least one capability is present, not all.
     */
    fun hasCapability(capability: Int) = (capabilities and capability) != 0

    fun release() {}

    companion object {
        /**
         * Bits 0, 4 and 8 give 1, 16 and 256; capabilities 17 has BASIC and EXTRA, and 17 and 256
         * is 0, so SPECIAL is absent.
         */
        const val CAPABILITY_BASIC = 1 shl 0
        const val CAPABILITY_SPECIAL = 1 shl 8
        const val CAPABILITY_EXTRA = 1 shl 4
        const val CAPABILITIES_ALL = CAPABILITY_BASIC or CAPABILITY_SPECIAL or CAPABILITY_EXTRA

        fun hasCapability(capabilities: Int, capability: Int): Boolean =
            (capabilities and capability) != 0

        @Retention(AnnotationRetention.SOURCE)
        annotation class Capabilities
    }
}
