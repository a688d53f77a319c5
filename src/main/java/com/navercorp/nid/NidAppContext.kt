package com.navercorp.nid

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * The application context the login SDK was initialised with, and the toasts it shows.
 */
class NidAppContext {
    companion object {
        @SuppressLint("StaticFieldLeak")
        @JvmStatic
        lateinit var ctx: Context

        @JvmStatic
        fun init(context: Context) {
            ctx = context.applicationContext ?: context
        }

        @JvmStatic
        fun getString(@StringRes resId: Int): String = ctx.getString(resId)

        @JvmStatic
        fun toast(@StringRes resId: Int) = toast(ctx.getString(resId))

        @JvmStatic
        fun toast(message: String?) {
            Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show()
        }
    }
}
