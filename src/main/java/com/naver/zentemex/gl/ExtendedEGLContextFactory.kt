/*
 * Creates and destroys EGL contexts for GLSurfaceView, using a client version set at construction
 * (2 by default). createContext gets its attribute list from buildAttribs. If version 3 is
 * requested and creation yields null or EGL_NO_CONTEXT, it tries once more at version 2 with the
 * same debug flag. It then returns whatever EGL gave back.
 */
package com.naver.zentemex.gl

import android.opengl.EGL14
import android.opengl.GLSurfaceView
import com.naver.zentemex.logger.Logger
import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLContext
import javax.microedition.khronos.egl.EGLDisplay

/**
 * EGLContext를 생성해주는 [GLSurfaceView.EGLContextFactory]입니다.
 *
 */
internal class ExtendedEGLContextFactory(
    private val debug: Boolean = false,
    private val version: Int = DEFAULT_VERSION
) : GLSurfaceView.EGLContextFactory {
    companion object {
        private const val TAG = "ExtendedEGLContextFactory"

        const val DEFAULT_VERSION = 2

        /**
         * The list always holds the client version pair and ends in EGL_NONE. When debug is true,
         * one more pair, given as a raw value, comes before the terminator.
         */
        private fun buildAttribs(debug: Boolean, version: Int): IntArray {
            val attribs = if (debug) intArrayOf(
                EGL14.EGL_CONTEXT_CLIENT_VERSION, version,
                // EGL_PROTECTED_CONTENT_EXT
                0x32C0, EGL14.EGL_TRUE,
                EGL14.EGL_NONE
            ) else intArrayOf(
                EGL14.EGL_CONTEXT_CLIENT_VERSION, version,
                EGL14.EGL_NONE
            )
            return attribs
        }
    }

    override fun createContext(egl: EGL10, display: EGLDisplay, config: EGLConfig): EGLContext {
        var glContext = egl.eglCreateContext(
            display, config, EGL10.EGL_NO_CONTEXT,
            buildAttribs(debug, version)
        )
        // If a context above version 2 cannot be created, this retries once with version 2 and the
        // same debug flag. At version 2 or below, a failed create is returned unchanged.
        if ((glContext == null || glContext == EGL10.EGL_NO_CONTEXT) && version > DEFAULT_VERSION) {
            Logger.verbose(TAG, "ExtendedEGLContextFactory: fallback - On")

            glContext = egl.eglCreateContext(
                display, config, EGL10.EGL_NO_CONTEXT,
                buildAttribs(debug, DEFAULT_VERSION)
            )
        }
        // This can still be null or EGL_NO_CONTEXT when every attempt failed; no error is raised
        // here, so the caller must check.
        return glContext
    }

    override fun destroyContext(egl: EGL10, display: EGLDisplay, context: EGLContext) {
        egl.eglDestroyContext(display, context)
    }
}
