/*
 * Hosts the user feedback screen. onCreate sets the orientation, logs launches from the launcher
 * shortcut, themes the window and builds a UserFeedbackView that receives this activity as its
 * submit handler and keyboard delegate. When the view submits, the answers go to a lazily created
 * FeedbackSubmitManager, and its callback either shows a success toast and finishes the activity
 * or shows an offline toast. onDestroy clears the view's listeners and detaches the theme.
 */
package com.naver.whale.feedback

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.naver.whale.log.WLog

import gen.base_module.R

import org.chromium.chrome.browser.privacy.settings.PrivacyPreferencesManagerImpl
import org.chromium.ui.KeyboardVisibilityDelegate

import unnamed.ContextMenuColors
import unnamed.ContextMenuIntegers
import unnamed.WhaleSettingsTheme

class UserFeedbackActivity : AppCompatActivity(), UserFeedbackView.SubmitHandler,
    UserFeedbackView.ImeDelegator {
  /**
   * The manager is created on the first read of value, which happens in onSubmit, so a screen that
   * never submits never builds one.
   */
  val feedbackService = lazy { FeedbackSubmitManager() }

  var feedbackPresenter: UserFeedbackView? = null
  var rootView: View? = null
  var fromLauncherShortcut = false

  override fun onCreate(savedInstanceState: Bundle?) {
    // Screens whose width bucket is below 2 are locked to portrait. OnboardingBottomSheet uses the
    // same bucket test.
    if (resources.getInteger(ContextMenuIntegers.min_screen_width_bucket) < 2) {
      requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    val action = intent.action
    // The menu's start has no action: == compares a null action as false.
    fromLauncherShortcut = action == ACTION_FROM_APP_LAUNCHER_SHORTCUT

    // Only launches that carry the shortcut action are logged.
    if (fromLauncherShortcut) {
      WLog.logEvent("contextMenu", "feedback", "tap")
    }

    super.onCreate(savedInstanceState)

    val topLevelView = window
    topLevelView.setBackgroundDrawable(
        ColorDrawable(getColor(ContextMenuColors.background_color)))

    WhaleSettingsTheme.apply(this)

    // The agreement to send diagnostic data is asked only while usage and crash reports are off.
    val presenter = UserFeedbackView(this, this, !PrivacyPreferencesManagerImpl.s().f(), this)
    feedbackPresenter = presenter

    val rootContainer = findViewById<ViewGroup>(android.R.id.content)
    val layout = presenter.createView(rootContainer)

    rootView = layout
    setContentView(layout)

    // The views are bound only after the layout is set as content.
    presenter.setupViews()
    presenter.applyThemeColors()
  }

  override fun onDestroy() {
    // The presenter is null only if onCreate returned before assigning it.
    feedbackPresenter?.clearListeners()
    WhaleSettingsTheme.detach(this)
    super.onDestroy()
  }

  /** Sends the answers; once sent the screen closes, a failure leaves it open. */
  override fun onSubmit(
      context: Context,
      layoutFeedbackCheckboxes: List<UserFeedbackView.CheckboxData>,
      qualityFeedbackCheckboxes: List<UserFeedbackView.CheckboxData>,
      featureFeedbackCheckboxes: List<UserFeedbackView.CheckboxData>,
      additionalComment: CharSequence?
  ) {
    // The callback reports through the context that was passed in, and only a success closes the
    // screen.
    feedbackService.value.submitFeedback(layoutFeedbackCheckboxes, qualityFeedbackCheckboxes,
        featureFeedbackCheckboxes, additionalComment, object : FeedbackSubmitManager.Callback {
          override fun onSuccess() {
            Toast.makeText(context, R.string.feedback_success_snackbar, Toast.LENGTH_SHORT).show()
            finish()
          }

          // The error toast always shows the offline text, whatever made the submit fail.
          override fun onError() {
            Toast.makeText(context, R.string.offline_indicator_offline_snackbar_noti,
                Toast.LENGTH_SHORT).show()
          }
        })
  }

  override fun hideKeyboard(viewWithFocus: EditText) {
    // The keyboard is hidden through Chromium's keyboard visibility helper for the field that has
    // focus.
    KeyboardVisibilityDelegate.getInstance().hideKeyboard(viewWithFocus)
  }

  companion object {
    /**
     * onCreate compares the launch intent's action with this value to tell shortcut launches
     * apart.
     */
    private const val ACTION_FROM_APP_LAUNCHER_SHORTCUT =
        "com.naver.whale.feed.from_app_launcher_shortcut"

    // Id of the launcher shortcut that opens this screen.
    const val ID = "whale-user-feedback"
  }
}
