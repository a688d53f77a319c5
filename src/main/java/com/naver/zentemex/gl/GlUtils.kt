package com.naver.zentemex.gl

import android.app.ActivityManager
import android.content.Context

/** Whether the device reports OpenGL ES 2.0 or later (what the 360 projection renderer needs). */
fun supportsGles2(context: Context): Boolean {
    val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
    return am.deviceConfigurationInfo.reqGlEsVersion >= 0x20000
}
