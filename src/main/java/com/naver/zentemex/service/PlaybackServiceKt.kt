/*
 * Helpers around PlaybackService: a check on whether a context's Activity is gone, a foreground
 * test over sessions, builders that turn a session Action into a broadcast PendingIntent and a
 * notification entry, and start wrappers. Each start wrapper writes flags into a Bundle under
 * fixed string keys and hands it to PlaybackService.start. The action helpers build a broadcast
 * whose intent action embeds the action's title and whose extra carries its type.
 */
package com.naver.zentemex.service

import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import java.lang.ref.WeakReference

/**
 * Unwraps ContextWrapper layers until a concrete kind appears. An Activity reports its own
 * isDestroyed, and a Service or Application counts as alive. A cleared reference, or a wrapper
 * whose base is null, yields true; for example, a theme wrapper around a finished Activity returns
 * true.
 */
internal val WeakReference<Context>.isDestroyed: Boolean
    get() {
        var curContext: Context? = this.get()
        while (curContext != null) {
            when (curContext) {
                is Activity -> return curContext.isDestroyed()
                is Service -> return false
                is Application -> return false
                is ContextWrapper -> curContext = curContext.baseContext
                else -> return false
            }
        }
        return true
    }

internal fun Map<Int, PlaybackService.Session>.hasForeground(): Boolean {
    return this.values.any {
        it.hasForeground()
    }
}

/**
 * A disabled action still gets a PendingIntent, but its type extra is 999, which getActionTypeTag
 * names NOTHING. Every action uses the same request code, so only the intent action tells them
 * apart. Two actions with the same title therefore share one PendingIntent, and
 * FLAG_UPDATE_CURRENT keeps the latest extras.
 */
fun PlaybackService.Session.Action.createActionPendingIntent(context: Context): PendingIntent {
    return PendingIntent.getBroadcast(
        context, 12,
        Intent(getActionIntentName(this))
            .setPackage(context.packageName)
            .putExtra("__ACTION_TYPE__", if (isEnabled) type else 999),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
}

fun getActionTypeTag(type: Int): String = when (type) {
    999 -> "NOTHING"
    0 -> "CLOSE"
    2 -> "PAUSE"
    1 -> "PLAY"
    3 -> "PLAYPAUSE"
    4 -> "PREV"
    5 -> "NEXT"
    10 -> "CONTENT"
    else -> "UNKNOWN#$type"
}

/**
 * The title, not the type, separates actions, so two actions with the same title produce the same
 * intent name.
 */
fun getActionIntentName(action: PlaybackService.Session.Action): String =
    "ACTION_${PlaybackService.Session.Action::class.java.canonicalName}.${action.title}"

/**
 * Type 10 (CONTENT) becomes the notification's tap target instead of a button. Actions marked
 * remoteActionOnly get no button here.
 */
fun PlaybackService.Session.Action.addAction(builder: NotificationCompat.Builder) {
    val pending = createActionPendingIntent(builder.mContext)
    if (type == 10) {
        builder.setContentIntent(pending)
    } else if (!remoteActionOnly) {
        builder.addAction(iconRes, title, pending)
    }
}

// sugar syntax
inline fun <reified T : PlaybackService> PlaybackService.Companion.start(
    context: Context,
    sessionId: Int,
    foreground: Boolean = false,
    extra: Bundle? = null,
    noinline callback: (startId: Int, error: Exception?) -> Unit
): Runnable {
    // When the caller passes a bundle, T's class name and the foreground flag are written into
    // that same bundle, so it keeps these keys afterwards.
    return start(
        context,
        sessionId,
        (extra ?: Bundle()).apply {
            putString("MSG_EXTRA_CLASS_NAME", T::class.java.name)
            putBoolean("MSG_EXTRA_START_FOREGROUND", foreground)
        },
        callback
    )
}

@Deprecated(
    message = "Use `PlaybackService.start<T>()` instead.",
    replaceWith = ReplaceWith("PlaybackService.start<T>(context, sessionId, foreground, extra, callback)")
)
fun <T : PlaybackService> Class<T>.startServiceWithClass(
    context: Context,
    sessionId: Int,
    foreground: Boolean = false,
    extra: Bundle? = null,
    callback: (startId: Int, error: Exception?) -> Unit
): Runnable {
    val className = name
    return PlaybackService.start(
        context,
        sessionId,
        (extra ?: Bundle()).apply {
            putString("MSG_EXTRA_CLASS_NAME", className)
            putBoolean("MSG_EXTRA_START_FOREGROUND", foreground)
        },
        callback
    )
}

fun PlaybackService.Companion.startForeground(
    context: Context,
    sessionId: Int,
    extra: Bundle? = null,
    callback: PlaybackService.Callback
): Runnable {
    // Only the foreground flag is set here; unlike the reified start, no class name key is
    // written.
    val data = (extra ?: Bundle()).apply {
        putBoolean("MSG_EXTRA_START_FOREGROUND", true)
    }
    return start(context, sessionId, data, callback)
}

fun PlaybackService.Companion.startForegroundWithFunction(
    context: Context,
    sessionId: Int,
    extra: Bundle? = null,
    callback: (startId: Int, error: Exception?) -> Unit
): Runnable {
    val data = (extra ?: Bundle()).apply {
        putBoolean("MSG_EXTRA_START_FOREGROUND", true)
    }
    return start(context, sessionId, data, callback)
}
