/*
 * Handles incoming push messages by reading fields from the message's string data map, where
 * missing keys become empty strings, then updating badge counts, ensuring the notification channel
 * exists, and matching the "type" field to a WhalePushCategory. The "action" field then selects
 * showing or cancelling a notification identified by channel id and collapse key. An unknown type
 * stops handling after the badge update and channel setup, and an unknown action does nothing. The
 * parsing helpers swallow exceptions and return defaults, so a malformed payload never throws out
 * of onMessageReceived. A new token restarts push registration only for a logged-in user.
 */
package com.naver.whale.push

import android.content.Context
import android.text.TextUtils
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.naver.whale.badge_count.BadgeCountManager
import com.naver.whale.notification.WhaleNotificationService
import com.naver.whale.user.LoginManager
import gen.base_module.R
import org.chromium.base.ThreadUtils
import org.chromium.chrome.browser.base.SplitCompatGcmListenerService

/**
 * Handle push message
 */
class WhalePushMessagingServiceImpl : SplitCompatGcmListenerService.Impl() {

    /**
     * Badge counts are applied before the service context check and the category lookup, so they
     * still update when getService() is null or the type matches no category.
     */
    override fun onMessageReceived(msg: RemoteMessage) {
        val data = msg.data

        val notificationTitleLocKey =
            getValueOrDefault(data, notificationTitleLocKey)
        val notificationBodyLocKey =
            getValueOrDefault(data, notificationBodyLocKey)
        // The body format arguments arrive as a JSON array string; for example, "[\"3\",\"news\"]"
        // becomes ["3", "news"], and bad JSON gives an empty list.
        val notificationBodyLocArgs =
            parseStringList(data, notificationBodyLocArgs)
        val notificationTitle =
            getValueOrDefault(data, notificationTitle)
        val notificationBody =
            getValueOrDefault(data, notificationBody)
        val collapseKey =
            getValueOrDefault(data, collapseKey)
        val notificationChannelId =
            getValueOrDefault(data, notificationChannelId)
        // A missing or malformed badgeCounts value yields BadgeCounts(0, empty map), which is
        // still passed to updateServiceCounts.
        val badgeCounts = parseBadgeCounts(data, badgeCountsKey)
        val action = getValueOrDefault(data, actionKey)
        val type = getValueOrDefault(data, typeKey)

        BadgeCountManager.getInstance().updateServiceCounts(badgeCounts)

        val context = getService() ?: return
        val notificationManager = NotificationManagerCompat.from(context)
        // The channel is set up before either action runs, using the payload's channel id and a
        // localized channel name.
        WhaleNotificationService.createChannel(
            notificationManager, notificationChannelId,
            context.getString(R.string.newtab_whale_text)
        )

        // The type is compared exactly with each category's pushType, and a payload with no
        // matching category ends here.
        val category = WhalePushCategory.entries.find { TextUtils.equals(it.pushType, type) }
            ?: return

        /**
         * Shows the notification with localized title and body
         */
        fun showNotification(category: WhalePushCategory) {
            // Either text falls back to the plain payload value when its loc key is empty or names
            // no usable string resource.
            val title =
                resolveStringResource(context, notificationTitleLocKey, notificationTitle)
            val body = resolveStringResource(
                context, notificationBodyLocKey, notificationBody, *notificationBodyLocArgs
                    .toTypedArray()
            )
            WhaleNotificationService.showNotification(
                context,
                notificationManager,
                notificationChannelId,
                collapseKey,
                title,
                body,
                category.serviceCode
            )
        }

        /**
         * Cancels the notification
         */
        fun cancelNotification(category: WhalePushCategory) {
            WhaleNotificationService.cancelNotification(
                notificationManager,
                notificationChannelId,
                collapseKey
            )
        }

        // The local functions are passed as references, so handleAction decides which one runs
        // without touching the notification manager itself.
        handleAction(category, action, ::showNotification, ::cancelNotification)
    }

    override fun onNewToken(token: String) {
        ThreadUtils.o {
            // For a logged-out user the new token triggers nothing here.
            if (LoginManager.getInstance().isLoggedIn) {
                LoginManager.getInstance().startPushNotifications()
            }
        }
    }

    /**
     * Resolves a string resource by its name, falling back to the default
     * @param key Resource name
     * @param defaultString Default message
     * @param args Format arguments
     * @return Resolved string or the default
     */
    internal fun resolveStringResource(
        context: Context, key: String,
        defaultString: String, vararg args: Any
    ): String {
        // An empty key skips the resource lookup entirely.
        if (key.isEmpty()) {
            return defaultString
        }
        // The lookup is by resource name, and getIdentifier returns 0 when no string with that
        // name exists; for example, an unknown key leads straight to defaultString.
        val id = context.resources.getIdentifier(
            key, "string", context.packageName
        )
        if (id != 0) {
            try {
                // Formatting can throw, for instance when the arguments don't fit the format, and
                // that case falls back to defaultString, as does an empty result.
                val message = context.getString(id, *args)
                if (!TextUtils.isEmpty(message)) {
                    return message
                }
            } catch (e: Exception) {
            }

        }
        return defaultString
    }

    /**
     * Get the badge counts from the data dictionary or return the default
     * @param data Should be a badgeCounts key-value where value is a string in json format
     * i.e. "badgeCountKey" to [badgeCountJsonString]
     * @param defaultCounts Value to return if no badge counts were found in data
     * @return Data badge counts
     */
    internal fun parseBadgeCounts(
        data: Map<String, String>, badgeCountsKey: String,
        defaultCounts: BadgeCounts = BadgeCounts(0, mapOf())
    ): BadgeCounts {
        try {
            // A missing key gives an empty string, and an empty or invalid JSON string makes Gson
            // return null or throw, both ending at defaultCounts.
            val badgeCountsString = getValueOrDefault(data, badgeCountsKey)
            val gson = Gson()
            gson.fromJson(badgeCountsString, BadgeCounts::class.java)?.let {
                return it
            }
        } catch (e: Exception) {
        }

        return defaultCounts
    }

    /**
     * Get the dictionary value or return the default
     */
    internal fun getValueOrDefault(
        data: Map<String, String>, key: String,
        defaultString: String = ""
    ): String {
        try {
            // A missing key reads as null, so absent fields and the default are handled the same
            // way.
            val value = data[key]
            if (value != null) {
                return value
            }
        } catch (e: Exception) {
        }
        return defaultString
    }

    /**
     * Get the string list or return the default
     */
    internal fun parseStringList(
        data: Map<String, String>, key: String,
        defaultString: List<String> = listOf()
    ): List<String> {
        try {
            val value = getValueOrDefault(data, key)
            if (value.isNotEmpty()) {
                // Input that is not an array, or has elements that aren't strings, throws, and the
                // whole list falls back to the default rather than keeping partial results.
                val jsonArray = JsonParser.parseString(value)
                return jsonArray.asJsonArray.map { it.asString }
            }
        } catch (e: Exception) {
        }

        return defaultString
    }

    /**
     * Runs the callback matching the action: notify or cancel
     */
    fun handleAction(
        category: WhalePushCategory, action: String,
        onNotify: (WhalePushCategory) -> Unit,
        onCancel: (WhalePushCategory) -> Unit
    ) {
        // Matching is exact and case-sensitive, so any action other than these two values is
        // ignored.
        if (action == notifyValue) {
            onNotify(category)
            return
        }
        if (action == cancelValue) {
            onCancel(category)
        }
    }

    /**
     * These constants are the data keys and action values read from the push payload.
     */
    companion object {
        const val notificationTitleLocKey = "android_notification_title_loc_key"
        const val notificationBodyLocKey = "android_notification_body_loc_key"
        const val notificationBodyLocArgs = "android_notification_body_loc_args"
        const val notificationTitle = "android_notification_title"
        const val notificationBody = "android_notification_body"
        const val collapseKey = "android_collapse_key"
        const val notificationChannelId = "android_notification_channel_id"
        const val badgeCountsKey = "badgeCounts"
        const val actionKey = "action"
        const val typeKey = "type"
        const val notifyValue = "notify"
        const val cancelValue = "cancel"
    }
}
