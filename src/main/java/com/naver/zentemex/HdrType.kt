package com.naver.zentemex

import android.view.Display

/**
 * A video's HDR format; [type] is the platform's Display.HdrCapabilities value (0 for none).
 */
enum class HdrType(val type: Int) {
    NONE(0),
    DOLBY_VISION(Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION),
    HDR10(Display.HdrCapabilities.HDR_TYPE_HDR10),
    HLG(Display.HdrCapabilities.HDR_TYPE_HLG);

    val isHdr: Boolean
        get() = this != NONE

    companion object {
        /**
         * The formats the app's default display supports, read once.
         */
        @JvmStatic
        val enabledHdrTypes: List<HdrType> by lazy { SupportedHdrTypes() }

        @JvmStatic
        fun findSupportedTypes(display: Display): List<HdrType> =
            display.hdrCapabilities?.supportedHdrTypes?.asList()
                ?.mapNotNull { supported -> values().find { it.type == supported } }
                ?: emptyList()

        @JvmStatic
        fun isSupported(hdrType: HdrType): Boolean = hdrType in enabledHdrTypes

        @JvmStatic
        fun enabledFor(hdrType: HdrType): Boolean = isSupported(hdrType)
    }
}
