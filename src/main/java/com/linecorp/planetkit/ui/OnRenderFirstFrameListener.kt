/*
 * Listener interface with one callback that takes no arguments and returns nothing.
 */
package com.linecorp.planetkit.ui

import androidx.annotation.Keep

@Keep
interface OnRenderFirstFrameListener {
    fun onRenderFirstFrame()
}
