package com.naver.workson.pure

import androidx.annotation.Keep

/**
 * Source-only marker: launch origins are plain strings, compared by value.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class LaunchedFrom {
    @Keep
    companion object {
        const val WHALE = "whale"
        const val WHALE_SPACE = "whale_class"

        /***
         * 워크스온 통화에 대해서는 런치드 프롬 웍스온 으로 할 것
         */
        const val WORKS_ON = "works_on"
    }
}
