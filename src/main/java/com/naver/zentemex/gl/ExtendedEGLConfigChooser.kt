/*
 * Supplies GLSurfaceView with one EGL config, picked from one of two attribute lists by the
 * highColor flag set at construction. chooseConfig asks EGL for at most one match and returns it,
 * or null when nothing matches. An EGL failure becomes an exception that carries the EGL error
 * string.
 */
package com.naver.zentemex.gl

import android.opengl.EGL14
import android.opengl.GLSurfaceView
import android.opengl.GLUtils
import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLDisplay

/**
 * [GLSurfaceView.Renderer]에 HDR 색공간을 사용할 수 있도록 EGLConfig를 지정해주는 [GLSurfaceView.EGLConfigChooser]입니다.
 */
internal class ExtendedEGLConfigChooser(private val highColor: Boolean = false) : GLSurfaceView.EGLConfigChooser {
    companion object {
        private const val TAG = "ExtendedEGLConfigChooser"
    }

    /**
     * Builds a new key/value list ending in EGL_NONE on each call. With highColor it asks for 10
     * bits per colour channel and 2 alpha bits, plus one pair given as raw values. Otherwise it
     * asks for 8 bits on every channel and no depth or stencil buffer.
     */
    fun getConfigAttribs(): IntArray {
        return if (highColor) {
            intArrayOf(
                EGL10.EGL_SURFACE_TYPE, EGL10.EGL_WINDOW_BIT,
                EGL10.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL10.EGL_SURFACE_TYPE, EGL10.EGL_WINDOW_BIT or EGL10.EGL_PBUFFER_BIT,
                EGL10.EGL_RED_SIZE, 10,
                EGL10.EGL_GREEN_SIZE, 10,
                EGL10.EGL_BLUE_SIZE, 10,
                EGL10.EGL_ALPHA_SIZE, 2,
                // EGL_COLOR_COMPONENT_TYPE_EXT, EGL_COLOR_COMPONENT_TYPE_FIXED_EXT
                0x3339, 0x333A,
                EGL10.EGL_NONE
            )
        } else {
            intArrayOf(
                EGL10.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL10.EGL_RED_SIZE, 8,
                EGL10.EGL_GREEN_SIZE, 8,
                EGL10.EGL_BLUE_SIZE, 8,
                EGL10.EGL_ALPHA_SIZE, 8,
                EGL10.EGL_DEPTH_SIZE, 0,
                EGL10.EGL_STENCIL_SIZE, 0,
                EGL10.EGL_SURFACE_TYPE, EGL10.EGL_WINDOW_BIT,
                EGL10.EGL_NONE
            )
        }
    }

    override fun chooseConfig(egl: EGL10, display: EGLDisplay): EGLConfig? {
        val numConfigs = IntArray(1)
        val configs = arrayOfNulls<EGLConfig>(1)
        // The output array has one slot, so EGL hands back at most one config even when several
        // match.
        if (!egl.eglChooseConfig(display, getConfigAttribs(), configs, configs.size, numConfigs)) {
            throw IllegalArgumentException(
                "$TAG eglChooseConfig failed ${GLUtils.getEGLErrorString(egl.eglGetError())}"
            )
        }

        // A call can succeed and still match nothing; a count of 0 leaves the slot empty, and null
        // is returned.
        return if (numConfigs[0] > 0) {
            configs[0]
        } else {
            null
        }
    }
}
