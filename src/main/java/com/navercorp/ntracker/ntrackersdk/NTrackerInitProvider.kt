/*
 * Runs SDK setup at process start through a content provider that serves no data. The platform
 * creates providers before Application.onCreate, so onCreate registers NTrackerAppLifecycleMonitor
 * with the application early. All query and write operations return null or zero.
 */
package com.navercorp.ntracker.ntrackersdk

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.net.Uri
import android.os.SystemClock
import com.navercorp.ntracker.ntrackersdk.util.GLog

class NTrackerInitProvider : ContentProvider() {
    private var creationTime = SystemClock.elapsedRealtime()

    companion object {
        const val AUTHORITY = "com.navercorp.ntracker.sdk.initprovider"
        private val TAG: String = NTrackerInitProvider::class.simpleName ?: "NTrackerInitProvider"
    }

    override fun attachInfo(context: Context, info: ProviderInfo) {
        GLog.verbose(TAG, "authority name : ${info.authority}")
        // The manifest authority must differ from this bare constant. An exact match means the
        // applicationId placeholder was not applied, and startup fails with the exception.
        if (AUTHORITY == info.authority) {
            throw IllegalStateException("Incorrect provider authority in manifest. Most likely due to a " + "missing applicationId variable in application\'s build.gradle.")
        }
        super.attachInfo(context, info)
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = 0
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun onCreate(): Boolean {
        // The cast requires the provider's context to be an Application; any other context type
        // throws ClassCastException.
        NTrackerAppLifecycleMonitor(context as Application)
        return false
    }

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? = null

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int = 0
}
