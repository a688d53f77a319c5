/*
 * Fetches the Google Play install referrer and delivers it to a callback, keeping one stored copy
 * so later calls skip the service. fetchInstallReferrer first checks that the referrer library
 * class can be loaded and that a context exists. It then either returns the stored value from
 * SharedPreferenceManager or opens a client connection through getInstallReferrer. Results arrive
 * later in the listener, which saves what it received through
 * SharedPreferenceManager.saveInstallReferrer and then calls back.
 * SharedPreferenceManager.initialize must have run first, because both paths read its preferences.
 */
package com.navercorp.ntracker.ntrackersdk.util

import android.content.Context
import android.os.RemoteException
import android.util.Log
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

object InstallReferrerUtil {
    private val tag: String = InstallReferrerUtil::class.java.simpleName
    /**
     * Looked up by reflection in fetchInstallReferrer, so a host app without the install-referrer
     * library gets a null callback rather than failing when the client is built.
     */
    private const val clientClassName = "com.android.installreferrer.api.InstallReferrerClient"

    /**
     * A fun interface, so callers can pass a lambda; the argument is null for a missing library, a
     * null context, a thrown exception, or any non-OK response.
     */
    fun interface InstallReferrerCallback {
        fun onInstallReferrerReceived(info: InstallReferrerInfo?)
    }

    data class InstallReferrerInfo(
        val referrer: String,
        val clickTimeStamp: Long,
        val installTimestamp: Long,
    ) {
        override fun toString(): String {
            return "InstallReferrerInfo(referrer=$referrer, clickTimeStamp=$clickTimeStamp, installTimestamp=$installTimestamp)"
        }
    }

    /**
     * The callback may run synchronously, on the early returns and the stored-value path, or later
     * from the referrer listener.
     */
    fun fetchInstallReferrer(context: Context?, callback: InstallReferrerCallback) {
        try {
            Class.forName(clientClassName)
        } catch (e: ClassNotFoundException) {
            callback.onInstallReferrerReceived(null)
            return
        }

        if (context == null) {
            callback.onInstallReferrerReceived(null)
            return
        }
        // This becomes true once any non-null info has been saved, including the empty record from
        // FEATURE_NOT_SUPPORTED. In that case the stored-value path hands back null, because
        // installReferrerInfo rejects an empty referrer or zero timestamps.
        if (!SharedPreferenceManager.hasFetchedInstallReferrer) {
            try {
                getInstallReferrer(context, callback)
            } catch (e: Exception) {
                Log.e(tag, "Install referrer fetch fail.")
                e.printStackTrace()
                callback.onInstallReferrerReceived(null)
            }
        } else {
            GLog.debug(tag, "install referrer already fetched")
            callback.onInstallReferrerReceived(SharedPreferenceManager.installReferrerInfo)
        }
    }

    private fun getInstallReferrer(context: Context, callback: InstallReferrerCallback) {
        val referrerClient = InstallReferrerClient.newBuilder(context).build()
        referrerClient.startConnection(object : InstallReferrerStateListener {
            // Each branch ends by calling the callback, and afterwards the connection is closed
            // whatever the response code was.
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        GLog.debug(tag, "InstallReferrerClient.InstallReferrerResponse.OK")

                        try {
                            val response = referrerClient.installReferrer
                            val referrer = response.installReferrer
                            // The click and install timestamps are seconds, stored as they are,
                            // while the fetch time that SharedPreferenceManager records is in
                            // milliseconds.
                            val clickTime = response.referrerClickTimestampSeconds
                            val installTime = response.installBeginTimestampSeconds

                            val info = InstallReferrerInfo(referrer, clickTime, installTime)
                            // SharedPreference 저장
                            SharedPreferenceManager.saveInstallReferrer(info)

                            // Callback 호출
                            callback.onInstallReferrerReceived(info)
                        } catch (remoteException: RemoteException) {
                            GLog.error(tag, "InstallReferrer. RemoteException.")
                            remoteException.printStackTrace()
                            callback.onInstallReferrerReceived(null)
                        }
                    }

                    // Nothing is saved here, so hasFetchedInstallReferrer stays false and the next
                    // fetchInstallReferrer call tries the service again.
                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                        GLog.debug(tag, "InstallReferrerResponse.SERVICE_UNAVAILABLE")
                        callback.onInstallReferrerReceived(null)
                    }

                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                        GLog.debug(tag, "InstallReferrerResponse.FEATURE_NOT_SUPPORTED")
                        // An empty referrer with zero timestamps still marks the referrer as
                        // fetched, so later calls skip the service and get null from the
                        // stored-value path.
                        val emptyInfo = InstallReferrerInfo("", 0L, 0L)
                        SharedPreferenceManager.saveInstallReferrer(emptyInfo)
                        callback.onInstallReferrerReceived(null)
                    }

                    else -> {
                        // Other codes also save nothing, so they are retried on a later call.
                        GLog.debug(tag, "InstallReferrerResponse: $responseCode")
                        callback.onInstallReferrerReceived(null)
                    }
                }
                // 연결 종료
                try {
                    referrerClient.endConnection()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // This only logs; the callback is not invoked and no reconnection is attempted.
            override fun onInstallReferrerServiceDisconnected() {
                GLog.debug(tag, "onInstallReferrerServiceDisconnected")
            }
        })
    }
}
