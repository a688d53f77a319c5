@file:JvmName("Contexts")

package com.naver.zentemex.utils

import android.app.AppOpsManager
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.SensorManager
import android.media.AudioManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.PowerManager
import android.os.Vibrator
import android.os.VibratorManager
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat

/**
 * Returns a valid system service instance. If the service could not be retrieved, the app will crash.
 *
 * @param T the specific service type to retrieve
 * @return the system service instance associated with the given type [T]
 * @throws NullPointerException if the system service cannot be obtained for the requested class.
 */
inline fun <reified T> Context.requireService(): T {
    return getSystemService(T::class.java) ?: throw NullPointerException()
}

/**
 * Returns the system service of type [c]; app-scoped services are obtained from the application context.
 */
fun <T> Context.getAppScopedService(c: Class<T>): T? {
    // These services are obtained from the application context, so the returned instance is not
    // bound to the caller's context, such as an Activity.
    val ctx = when {
        // app scope services
        c == AppOpsManager::class.java ||
                c == AudioManager::class.java ||
                c == ClipboardManager::class.java ||
                c == ConnectivityManager::class.java ||
                c == NotificationManager::class.java ||
                c == PowerManager::class.java ||
                c == SensorManager::class.java ||
                c == TelephonyManager::class.java ||
                c == Vibrator::class.java -> {
            applicationContext
        }

        // Android 12
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && c == VibratorManager::class.java -> {
            applicationContext
        }

        else -> {
            this
        }
    }

    return ContextCompat.getSystemService(ctx, c)
}

/**
 * Registers [receiver] for [filter] with the given [flags].
 */
internal fun registerReceiverWithFlags(
    context: Context,
    receiver: BroadcastReceiver,
    filter: IntentFilter,
    flags: Int = 4 // Context.RECEIVER_NOT_EXPORTED
): Intent? = context.registerReceiver(receiver, filter, flags)

internal fun Context.startForegroundServiceSafely(intent: Intent): Boolean {
    return when {
        // Returns false without starting when no service resolves the intent. Any exception from
        // the start call is also reported as false rather than thrown.
        packageManager.queryIntentServices(intent, 0).isEmpty() -> {
            false
        }

        else -> {
            try {
                ContextCompat.startForegroundService(this, intent)
                true
            } catch (e: Exception) {
                false
            }
        }
    }
}

internal fun Context.startServiceSafely(intent: Intent): Boolean {
    return when {
        // Same contract as startForegroundServiceSafely, but starts a regular service.
        packageManager.queryIntentServices(intent, 0).isEmpty() -> {
            false
        }

        else -> {
            try {
                startService(intent)
                true
            } catch (e: Exception) {
                false
            }
        }
    }
}
