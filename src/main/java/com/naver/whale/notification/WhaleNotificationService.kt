/*
 * Posts and cancels notifications that open a new tab when tapped and carry a push category.
 * showNotification derives the id from channel and tag, so cancelNotification with the same pair
 * removes it. It also stores the category in the notification extras, which cancelCategory scans
 * among active notifications. Empty channel ids are skipped silently, and createChannel registers
 * the channel that posts refer to.
 */
package com.naver.whale.notification

import android.Manifest
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import gen.base_module.R
import org.chromium.chrome.browser.IntentHandler
import org.chromium.chrome.browser.preferences.WhalePreferenceManager

object WhaleNotificationService {

    const val CATEGORY_EXTRA: String = "whale_push_category"

    /**
     * Whether the tab is incognito follows the start-incognito preference at the time the
     * notification is built; the push flag is always set, the category extra only when the
     * category is non-empty.
     */
    private fun createIntent(context: Context, category: String): Intent {
        val intent =
            IntentHandler.createTrustedOpenNewTabIntent(
                context,
                WhalePreferenceManager.getInstance().isStartIncognito
            )
        intent.putExtra("com.naver.whale.invoked_from_push_notification", true)
        if (category.isNotEmpty()) {
            intent.putExtra("com.naver.whale.push_notification_category", category)
        }
        return intent
    }

    private fun createPendingIntent(context: Context, category: String): PendingIntent {
        // The request code is the category hash, so with FLAG_UPDATE_CURRENT a later notification
        // of the same category updates the extras of the earlier pending intent instead of adding
        // a separate one.
        return PendingIntent.getActivity(
            context,
            category.hashCode(),
            createIntent(context, category),
            PendingIntent.FLAG_UPDATE_CURRENT or
                    PendingIntent.FLAG_IMMUTABLE
        )
    }

    fun createChannel(
        notificationManager: NotificationManagerCompat,
        channelId: String,
        name: String
    ) {
        if (channelId.isEmpty()) return

        val notificationChannel = NotificationChannelCompat.Builder(
            channelId,
            NotificationManagerCompat.IMPORTANCE_DEFAULT
        ).setName(name).setShowBadge(true).build()

        notificationManager.createNotificationChannel(notificationChannel)
    }

    @JvmStatic
    fun cancelCategory(
        context: Context,
        notificationManager: NotificationManagerCompat,
        category: String
    ) {
        // The framework manager is needed because activeNotifications is read from it; if the
        // service or the list is null, the method does nothing.
        val notificationManagerManager =
            context.getSystemService(NotificationManager::class.java) ?: return
        val notifications = notificationManagerManager.activeNotifications ?: return

        for (statusBarNotification in notifications) {
            val extras = statusBarNotification.notification.extras
            // Matches the category written into extras by showNotification; a notification without
            // that extra yields null and never matches.
            if (extras.getString(CATEGORY_EXTRA) == category) {
                notificationManager.cancel(statusBarNotification.id)
            }
        }
    }

    /**
     * Example: channel "news" and tag "a" hash the string "news#a", so the same pair always maps
     * to the same id and a repeated post replaces the earlier one.
     */
    private fun notificationId(channelId: String, tag: String): Int {
        return "$channelId#$tag".hashCode()
    }

    fun cancelNotification(
        notificationManager: NotificationManagerCompat,
        channelId: String,
        tag: String
    ) {
        notificationManager.cancel(notificationId(channelId, tag))
    }

    fun showNotification(
        context: Context,
        notificationManager: NotificationManagerCompat,
        channelId: String,
        tag: String,
        title: String,
        body: String,
        category: String
    ) {
        if (channelId.isEmpty()) return

        // Without POST_NOTIFICATIONS granted, nothing is posted and no error is reported.
        if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val notification = NotificationCompat.Builder(context, channelId).setSmallIcon(R.drawable.ic_whale_noti_24dp)
                .setContentTitle(title).setContentText(body)
                .setContentIntent(
                    createPendingIntent(
                        context,
                        category
                    )
                ).setAutoCancel(true).build()
            notification.extras.putString(CATEGORY_EXTRA, category)

            val id = notificationId(channelId, tag)

            notificationManager.notify(id, notification)
        }
    }
}
