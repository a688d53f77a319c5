/*
 * Reports the library's version name through a function object returning a fixed string.
 */
package com.naver.zentemex.player

@Suppress("ObjectPropertyName")
internal object ZenteMexVersionName : (() -> String) {
    override fun invoke(): String {
        return runCatching { "4.2502.1" }.getOrElse { "undefined" }
    }
}
