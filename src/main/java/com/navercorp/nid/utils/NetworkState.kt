package com.navercorp.nid.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import unnamed.StringResourceIds

/**
 * The network state as the login requests report it, and a connectivity check before a request.
 */
object NetworkState {

    fun interface RetryListener {
        fun onResult(success: Boolean)
    }

    /** "cell", "wifi" or "other". */
    @JvmStatic
    fun getNetworkState(context: Context?): String = NidNetworkUtil.state()

    @JvmStatic
    fun isAvailable(): Boolean = NidNetworkUtil.isDataConnected()

    /**
     * True when a network is up. Otherwise, with showDialog on an Activity, asks the user to retry;
     * the listener gets the state after the retry.
     */
    @JvmStatic
    fun checkConnectivity(context: Context?, showDialog: Boolean, listener: RetryListener?): Boolean {
        if (isAvailable()) {
            return true
        }
        if (showDialog && context is Activity && !context.isFinishing) {
            AlertDialog.Builder(context)
                .setMessage(StringResourceIds.nid_network_unavailable)
                .setPositiveButton(StringResourceIds.nid_network_retry) { _, _ -> listener?.onResult(isAvailable()) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
        return false
    }
}
