/*
 * Creates and destroys window surfaces for GLSurfaceView, adding optional surface attributes
 * chosen by the secure and debug constructor flags. createWindowSurface builds the attribute list
 * and passes it to eglCreateWindowSurface. Any throwable is logged and then rethrown, so the
 * caller still sees the failure.
 */
package com.naver.zentemex.gl

import android.opengl.EGL14
import android.opengl.GLSurfaceView
import com.naver.zentemex.logger.Logger
import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLDisplay
import javax.microedition.khronos.egl.EGLSurface

/**
 * [GLSurfaceView.Renderer]에 HDR 색공간을 사용할 수 있도록 EGLSurface를 생성해주는 [GLSurfaceView.EGLWindowSurfaceFactory]입니다.
 *
 */
internal class ExtendedEGLWindowSurfaceFactory(
    private val secure: Boolean = false,
    private val debug: Boolean = false
) : GLSurfaceView.EGLWindowSurfaceFactory {
    companion object {
        private const val TAG = "ExtendedEGLWindowSurfaceFactory"
    }

    override fun createWindowSurface(
        egl: EGL10,
        display: EGLDisplay,
        config: EGLConfig,
        nativeWindow: Any
    ): EGLSurface {
        return try {
            // Pairs are added in a fixed order, the debug pair before the secure pair, and
            // EGL_NONE always goes last. With both flags off, the list holds only the terminator.
            val attribsList = ArrayList<Int>()
            if (debug) {
                // EGL_PROTECTED_CONTENT_EXT
                attribsList += listOf(
                    0x32C0,
                    EGL14.EGL_TRUE
                )
            }
            if (secure) {
                // EGL_GL_COLORSPACE_KHR, EGL_GL_COLORSPACE_BT2020_PQ_EXT
                attribsList += listOf(
                    0x309D, 0x3340
                )
            }
            attribsList += EGL14.EGL_NONE
            egl.eglCreateWindowSurface(display, config, nativeWindow, attribsList.toIntArray())
        } catch (e: Throwable) {
            Logger.warn(TAG, "eglCreateWindowSurface", e)
            throw e
        }
    }

    override fun destroySurface(egl: EGL10?, display: EGLDisplay?, surface: EGLSurface?) {
        // A null egl makes this call do nothing.
        egl?.eglDestroySurface(display, surface)
    }
}
