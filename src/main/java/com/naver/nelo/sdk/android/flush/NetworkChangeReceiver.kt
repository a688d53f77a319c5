/*
 * Registers for connectivity-change broadcasts the first time this object is accessed. Each
 * broadcast queues a refresh of the network type and host in BasicInfoManager on the event buffer.
 * It then tells every registered listener whether an active connected network exists. For this
 * sticky action, Android delivers the first broadcast right after registration. That first
 * broadcast only triggers the refresh, and listener notification is suppressed.
 */
package com.naver.nelo.sdk.android.flush

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo

import com.naver.nelo.sdk.android.AppLogger
import com.naver.nelo.sdk.android.buffer.EventBufferManager
import com.naver.nelo.sdk.android.log.BasicInfoManager
import com.naver.nelo.sdk.android.utils.RuntimeUtils

internal object NetworkChangeReceiver : BroadcastReceiver() {
    private const val TAG: String = "NetworkChangeReceiver"

    /**
     * A plain list iterated directly during notification. A listener must not add or remove
     * listeners inside its callback; the resulting exception would be caught in onReceive and the
     * remaining listeners skipped.
     */
    private val listeners = mutableListOf<OnNetworkChangeListener>()

    /**
     * Public and settable; setting it back to true suppresses notification for the next broadcast
     * as well.
     */
    var skipInitialEvent = true

    interface OnNetworkChangeListener {
        fun onConnected()
        fun onDisconnected()
    }

    init {
        try {
            val context: Context = AppLogger.context
            val intentFilter = IntentFilter()
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            context.registerReceiver(this, intentFilter)
        } catch (e: Exception) {
            RuntimeUtils.logger.warn("NetworkChangeReceiver, init error")
        }
    }

    fun onNetworkIdle() {
        // NOP
    }

    private fun notifyConnected() {
        for (listener in listeners) {
            listener.onConnected()
        }
    }

    private fun notifyDisconnected() {
        for (listener in listeners) {
            listener.onDisconnected()
        }
    }

    fun addListener(listener: OnNetworkChangeListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: OnNetworkChangeListener) {
        listeners.remove(listener)
    }

    override fun onReceive(context: Context, intent: Intent?) {
        try {
            // Queued before the skip check, so the refresh runs for the initial broadcast too.
            EventBufferManager.addEventTask(Runnable {
                BasicInfoManager.instance.updateNetworkType()
                BasicInfoManager.instance.updateHost()
            })

            // Skip the first broadcast received after registration.
            if (skipInitialEvent) {
                skipInitialEvent = false
                return
            }

            val connectivityManager = context.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager
            val activeNetworkInfo: NetworkInfo? =
                connectivityManager.activeNetworkInfo
            // A missing active network is treated as disconnected, the same as one that exists but
            // is not connected.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                RuntimeUtils.logger.debug("NetworkChangeReceiver onReceive: connected")
                notifyConnected()
            } else {
                RuntimeUtils.logger.debug("NetworkChangeReceiver onReceive: disconnected")
                notifyDisconnected()
            }
        } catch (e: Exception) {
            // Failures are logged without the exception, and listeners after a failing one are not
            // notified for this broadcast.
            RuntimeUtils.logger.warn("NetworkChangeReceiver, onReceive error")
        }
    }

}
