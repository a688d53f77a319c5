package com.naver.zentemex.utils

import android.content.Context
import android.hardware.SensorManager
import android.media.AudioManager

/** Display, sensor and volume facts the views and analytics read. */
object DisplayUtils {
    /** The display's (width, height) in pixels. */
    @JvmStatic
    fun getDisplaySize(context: Context): Pair<Int, Int> =
        context.resources.displayMetrics.let { it.widthPixels to it.heightPixels }

    /** TextureView needs a hardware-accelerated window, which every supported release has. */
    @JvmStatic
    fun isTextureViewSupported(): Boolean = true

    /** Whether the device has a sensor of [sensorType] (e.g. the game rotation vector, 15). */
    @JvmStatic
    fun supportsRotationVector(context: Context, sensorType: Int): Boolean =
        context.getAppScopedService(SensorManager::class.java)?.getDefaultSensor(sensorType) != null

    /** The media stream's volume, 0..100. */
    @JvmStatic
    fun getMediaVolume(context: Context): Int {
        val audioManager = context.getAppScopedService(AudioManager::class.java) ?: return 100
        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        return if (max > 0) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / max else 100
    }
}
