/*
 * Relabels the app's dynamic launcher shortcuts after the device locale changes. onReceive keeps
 * the broadcast alive with goAsync, posts the work as a task and finishes the pending result once
 * updateLauncherShortcuts has run. That method rebuilds each recognised dynamic shortcut with
 * labels read in the new locale through createLocalizedShortcut, then pushes them back with
 * ShortcutManager.updateShortcuts. Shortcuts it does not recognise keep their labels.
 */
package com.naver.whale.launchershortcut

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.util.Log

import com.naver.whale.feedback.UserFeedbackActivity
import org.chromium.base.task.PostTask

import unnamed.ContextMenuStrings

class LauncherShortcutLocaleReceiver : BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent) {
    // Every broadcast other than a locale change is ignored.
    if (intent.action != Intent.ACTION_LOCALE_CHANGED) {
      return
    }
    // goAsync lets the work finish after onReceive returns, and pendingResult.finish is called
    // only after the update has run.
    val pendingResult = goAsync()
    PostTask.postTask(1, Runnable {
      updateLauncherShortcuts(context)
      pendingResult.finish()
    })
  }

  companion object {
    private const val TAG = "cr_LauncherShortcut"

    @JvmStatic
    fun updateLauncherShortcuts(context: Context) {
      // When no ShortcutManager is available, the method does nothing.
      val shortcutManager = context.getSystemService(ShortcutManager::class.java) ?: return
      try {
        val currentShortcuts = shortcutManager.dynamicShortcuts
        val localizedShortcuts = ArrayList<ShortcutInfo>()
        for (shortcut in currentShortcuts) {
          val localized = createLocalizedShortcut(context, shortcut)
          if (localized != null) {
            localizedShortcuts.add(localized)
          }
        }
        // An empty list skips the call. updateShortcuts returns false when the call is
        // rate-limited, and that case is only logged.
        if (!localizedShortcuts.isEmpty() && !shortcutManager.updateShortcuts(localizedShortcuts)) {
          Log.w(TAG, "updateShortcuts is rate-limited")
        }
      } catch (e: IllegalStateException) {
        Log.w(TAG, "Failed to update launcher shortcuts", e)
      }
    }

    @JvmStatic
    fun createLocalizedShortcut(context: Context, info: ShortcutInfo): ShortcutInfo? {
      // A shortcut with no intent or no action gets an empty action, so only its id can match
      // below.
      val action = info.intent?.action ?: ""

      // A builder that reuses the existing id sets only the two labels, so updateShortcuts changes
      // the labels and leaves the other fields as they are.
      return when {
        action == "chromium.shortcut.action.OPEN_NEW_INCOGNITO_TAB" -> {
          ShortcutInfo.Builder(context, info.id)
              .setShortLabel(context.getString(ContextMenuStrings.accessibility_incognito_tab))
              .setLongLabel(context.getString(ContextMenuStrings.menu_new_incognito_tab))
              .build()
        }
        // The feedback shortcut is matched by the id defined in UserFeedbackActivity, not by its
        // intent action.
        info.id == UserFeedbackActivity.ID -> {
          ShortcutInfo.Builder(context, info.id)
              .setShortLabel(context.getString(ContextMenuStrings.app_shortcut_user_feedback_short_title))
              .setLongLabel(context.getString(ContextMenuStrings.app_shortcut_user_feedback_title))
              .build()
        }
        else -> null
      }
    }
  }
}
