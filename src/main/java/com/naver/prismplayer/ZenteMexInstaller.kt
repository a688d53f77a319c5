/*
 * Uses a ContentProvider's onCreate as a startup hook. When the provider is declared in the
 * manifest, Android creates it before Application.onCreate, so the player environment is installed
 * without the app calling anything. The data methods do nothing: queries, getType and insert
 * return null, and delete and update report zero rows.
 */
package com.naver.prismplayer

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

import unnamed.ActivityLifecycleTracker
import unnamed.KeepAliveService
import unnamed.PlayerEnvironment
import unnamed.PlayerServiceRegistry
import unnamed.Tracker
import unnamed.TrackerProvider

internal class ZenteMexInstaller : ContentProvider() {
    override fun onCreate(): Boolean {
        // If the context is null or is not an Application, tracker setup is skipped entirely.
        context?.applicationContext?.let {
            // Initialize trackers only when the application context is an Application
            if (it is Application) {
                val tracker = Tracker(it, 0, "default")
                PlayerEnvironment.install(TrackerProvider(tracker))

                it.registerActivityLifecycleCallbacks(ActivityLifecycleTracker)
            }
        }
        // Runs even when tracker setup was skipped.
        PlayerServiceRegistry.register(KeepAliveService)
        // Returning true reports that the provider loaded.
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        return 0
    }
}
