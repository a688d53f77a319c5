/*
 * Reads the Google Play advertising ID and the limit-ad-tracking flag by binding to the Play
 * services identifier service and calling it through a raw Binder. getAdvertisingInfo first
 * requires a background thread and an installed Play Store package. It then binds with an
 * AdvertisingConnection, blocks until the binder arrives and wraps it in AdvertisingInterface to
 * run two transactions. Once binding succeeds it always unbinds, and any failure returns null.
 */
package com.navercorp.ntracker.ntrackersdk.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.IInterface
import android.os.Looper
import android.os.Parcel
import java.util.concurrent.LinkedBlockingQueue

internal object AdvertisingIdUtil {
    private val logTag = AdvertisingIdUtil::class.java.simpleName

    private const val GMS_PACKAGE = "com.google.android.gms"
    private const val PLAY_STORE_PACKAGE = "com.android.vending"
    private const val ACTION_BIND = "com.google.android.gms.ads.identifier.service.START"
    private const val DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService"

    internal class AdvertisingInfo(val advertisingId: String, val limitAdTracking: Boolean)

    /**
     * Hands the binder from the service callback to the waiting caller through a one-slot queue;
     * each instance serves a single bind.
     */
    private class AdvertisingConnection : ServiceConnection {
        var binderTaken = false
        val binderQueue = LinkedBlockingQueue<IBinder>(1)

        /**
         * Blocks in take() until onServiceConnected puts the binder. A second read throws
         * IllegalStateException, so read it only once per connection.
         */
        val binder: IBinder
            get() {
                if (binderTaken) throw IllegalStateException()
                binderTaken = true
                return binderQueue.take()
            }

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            try {
                binderQueue.put(service)
            } catch (ignore: InterruptedException) { }
        }

        override fun onServiceDisconnected(name: ComponentName) {}
    }

    private class AdvertisingInterface(private val remote: IBinder): IInterface {

        override fun asBinder(): IBinder {
            return remote
        }

        /**
         * Writes the interface token, makes transaction 1, rethrows any remote exception through
         * readException and returns the reply string. A null string becomes the text "null"
         * through Kotlin's toString.
         */
        val advertisingIdRemote: String
            get() {
                val data = Parcel.obtain()
                val reply = Parcel.obtain()
                try {
                    data.writeInterfaceToken(descriptor)
                    remote.transact(1, data, reply, 0)
                    reply.readException()
                    return reply.readString().toString()
                } finally {
                    reply.recycle()
                    data.recycle()
                }
            }

        /**
         * Uses the same pattern with code 2 and an extra int argument; any nonzero reply int means
         * limit ad tracking is on.
         */
        val isLimitAdTrackingEnabled: Boolean
            get() {
                val data = Parcel.obtain()
                val reply = Parcel.obtain()
                try {
                    data.writeInterfaceToken(descriptor)
                    data.writeInt(1)
                    remote.transact(2, data, reply, 0)
                    reply.readException()
                    val b = reply.readInt()
                    return b != 0
                } finally {
                    reply.recycle()
                    data.recycle()
                }
            }
    }

    internal fun getAdvertisingInfo(context: Context?): AdvertisingInfo? {
        context ?: return null

        val myLooper = Looper.myLooper()
        // Service connection callbacks arrive on the main thread, so blocking there on the binder
        // queue would never return; this check fails fast instead.
        if (myLooper == Looper.getMainLooper()) {
            throw IllegalStateException("Cannot be called from the main thread")
        }

        try {
            val pm = context.packageManager
            // getPackageInfo throws when the package is absent, which ends the lookup with null
            // before any bind is attempted.
            pm.getPackageInfo(PLAY_STORE_PACKAGE, 0)
        } catch (e: Exception) {
            GLog.error(logTag, "$PLAY_STORE_PACKAGE is not exist. ${e.message}")
            return null
        }

        val connection = AdvertisingConnection()
        val intent = Intent(ACTION_BIND)
        intent.setPackage(GMS_PACKAGE)
        try {
            // When bindService returns false the body is skipped and null is returned. Exceptions
            // from binding or from either transaction are swallowed the same way.
            if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                try {
                    val adInterface = AdvertisingInterface(connection.binder)
                    // An ID equal to the literal is replaced by an empty string. Otherwise
                    // advertisingIdRemote is read a second time, which makes another transaction.
                    val advertisingId = if (adInterface.advertisingIdRemote == "00000000-0000-0000-0000-000000000000") "" else adInterface.advertisingIdRemote

                    return AdvertisingInfo(advertisingId, adInterface.isLimitAdTrackingEnabled)
                } finally {
                    // Runs after the result is built, so the connection is released on success and
                    // failure alike.
                    context.unbindService(connection)
                }
            }
        } catch (e: Exception) {
        }
        return null
    }

    private val descriptor: String
        get() = DESCRIPTOR
}
