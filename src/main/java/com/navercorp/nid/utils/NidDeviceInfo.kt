/*
 * Reads device properties on demand: screen size in pixels, the device_name and
 * default_device_name global settings, and whether an external keyboard is attached. Each property
 * is a getter, so every read queries the current value instead of caching it, and missing settings
 * become empty strings.
 */
package com.navercorp.nid.utils

import android.content.Context
import android.hardware.input.InputManager
import android.provider.Settings
import android.view.InputDevice
import androidx.annotation.Keep
import com.navercorp.nid.NidAppContext

@Keep
object NidDeviceInfo {
    val screenWidth: Int
        get() = NidAppContext.ctx.resources.displayMetrics.widthPixels

    val screenHeight: Int
        get() = NidAppContext.ctx.resources.displayMetrics.heightPixels

    val deviceNickName: String
        get() = Settings.Global.getString(
            NidAppContext.ctx.contentResolver,
            "device_name") ?: ""

    val defaultDeviceName: String
        get() = Settings.Global.getString(
            NidAppContext.ctx.contentResolver,
            "default_device_name") ?: ""

    /**
     * 외장 키보드 연결 유무 확인.
     */
    fun hasExternalKeyboard(): Boolean {
        // A missing service or failed cast gives null here, and the method then returns false
        // instead of throwing.
        val inputManager = NidAppContext.ctx.getSystemService(Context.INPUT_SERVICE) as? InputManager
        inputManager?.let {
            val deviceIds = it.inputDeviceIds
            // Stops at the first device that is both a keyboard source and external, so built-in
            // keyboards never count.
            deviceIds.forEach { deviceId ->
                it.getInputDevice(deviceId)?.let { device ->
                    // SOURCE_KEYBOARD 와 일치하는 성질을 갖는지 비트 마스크로 확인. if(sources & mask == mask)
                    val isKeyboardSource = device.sources and InputDevice.SOURCE_KEYBOARD == InputDevice.SOURCE_KEYBOARD
                    if (isKeyboardSource && device.isExternal) {
                        // 키보드 인터페이스를 가졌으면서 external 확인.
                        return true
                    }
                }
            }
        }
        return false
    }
}
