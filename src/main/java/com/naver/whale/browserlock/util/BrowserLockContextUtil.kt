/*
 * Holds the application Context and opens two private SharedPreferences files, plain and secure,
 * by fixed name. applicationContext is lateinit, so it must be assigned before either method or
 * any other reader uses it, or access throws UninitializedPropertyAccessException.
 */
package com.naver.whale.browserlock.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

@SuppressLint("StaticFieldLeak")
object BrowserLockContextUtil {

    const val PREFS_NAME: String = "com.naver.whale.browserlock.preferences"
    const val SECURE_PREFS_NAME: String = "com.naver.whale.browserlock.preferences.secure"

    lateinit var applicationContext: Context

    fun getSecurePreferences(): SharedPreferences {
        return applicationContext.getSharedPreferences(SECURE_PREFS_NAME, Context.MODE_PRIVATE)
    }

    fun getPreferences(): SharedPreferences {
        return applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }
}
