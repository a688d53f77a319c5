package com.naver.zentemex

import android.view.WindowManager
import com.naver.zentemex.player.ZenteMex
import com.naver.zentemex.utils.getAppScopedService

/**
 * Supported [HdrType]s of the default display, or an empty list when no display is available.
 */
internal object SupportedHdrTypes : () -> List<HdrType> {

    /**
     * Looked up again on every call and never cached, so the list follows the current default
     * display.
     */
    override fun invoke(): List<HdrType> =
        ZenteMex.config.application.applicationContext.getAppScopedService(WindowManager::class.java)
            ?.defaultDisplay
            ?.let { HdrType.findSupportedTypes(it) }
            ?: emptyList()
}
