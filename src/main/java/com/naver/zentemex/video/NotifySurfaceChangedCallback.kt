/*
 * A function object that, when invoked, logs its size and passes its surface and size to each of
 * the view's surface callbacks, so the notification can be posted as a () -> Unit.
 */
package com.naver.zentemex.video

import android.view.Surface

import com.naver.zentemex.logger.Logger

internal class NotifySurfaceChangedCallback(
    val width: Int,
    val height: Int,
    val view: GlRenderView,
    val surface: Surface
) : () -> Unit {

    fun notifyCallbacks() {

        Logger.i("GlRenderView", "notifySurfaceChanged: ${width}x${height}")
        view.surfaceCallbacks
            .forEach {
                it.onSurfaceChanged(surface, width, height)
            }
    }

    override fun invoke() = notifyCallbacks()
}
