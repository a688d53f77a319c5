package com.naver.whale.feedback

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.NestedScrollView

import unnamed.AccessibilityUtils
import unnamed.ActivityStyler
import unnamed.BaseActivity
import unnamed.ContentViewCallback
import unnamed.ContextMenuColors
import unnamed.ContextMenuIntegers
import unnamed.ContextMenuLayouts
import unnamed.ContextMenuMetrics
import unnamed.FeedbackDelegate
import unnamed.FeedbackPresenterDelegate
import unnamed.FeedbackSendCallback
import unnamed.FeedbackSender
import unnamed.FeedbackSenderFactory
import unnamed.UserFeedbackPresenter
import unnamed.WhaleSettings

/**
 * Feedback screen. It can also be opened from a launcher shortcut whose intent carries
 * ACTION_FROM_APP_LAUNCHER_SHORTCUT.
 */
class UserFeedbackActivity : BaseActivity(), FeedbackDelegate {
  /**
   * The sender is built on the first send, not when the screen opens.
   */
  val feedbackService = lazy(FeedbackSenderFactory())

  var feedbackPresenter: UserFeedbackPresenter? = null
  var rootView: View? = null
  var fromLauncherShortcut = false

  override fun shouldShowOverflowMenu(): Boolean = false

  override fun onCreateInternal(savedInstanceState: Bundle?) {
    // Screens in a width bucket below 2 are locked to portrait.
    if (resources.getInteger(ContextMenuIntegers.min_screen_width_bucket) < 2) {
      requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    val action = intent.action
    // Calling equals on the nullable action gives false for a null action instead of throwing.
    fromLauncherShortcut = action.equals(ACTION_FROM_APP_LAUNCHER_SHORTCUT)

    if (fromLauncherShortcut) {
      // Only shortcut launches are counted, before the base class sets up the screen.
      ContextMenuMetrics.recordEvent("contextMenu", "feedback", "tap")
    }

    super.onCreateInternal(savedInstanceState)

    val topLevelView = getWindow()
    topLevelView.setBackgroundDrawable(
        ColorDrawable(getColor(ContextMenuColors.background_color)))

    ActivityStyler.apply(this)

    // The third argument is true when WhaleSettings is not enabled.
    feedbackPresenter = UserFeedbackPresenter(this, this, !WhaleSettings.getInstance().isEnabled(), FeedbackPresenterDelegate())

    val rootContainer = findViewById<ViewGroup>(android.R.id.content)
    val layout =
        LayoutInflater.from(this).inflate(ContextMenuLayouts.user_feedback_main, rootContainer, false)
    // The presenter gets its root before initialize(), which runs only after the layout is set as
    // content.
    feedbackPresenter?.rootView = layout

    rootView = layout
    setContentView(layout)

    feedbackPresenter?.initialize()

    AccessibilityUtils.attach(findViewById<View>(android.R.id.content), ContentViewCallback())
  }

  override fun onDestroy() {
    val presenter = feedbackPresenter
    if (presenter != null) {
      // Removes the presenter's text watcher and scroll listener; views that are null are skipped.
      presenter.inputView?.removeTextChangedListener(presenter.textWatcher)
      // The cast selects the NestedScrollView overload over the one inherited from View.
      presenter.scrollView?.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
    }
    super.onDestroy()
  }

  override fun showFeedbackDialog(
      context: Context,
      errorLogs: ArrayList<*>,
      errorCodes: ArrayList<*>,
      feedbackInfo: ArrayList<*>,
      timeStamp: CharSequence
  ) {
    (feedbackService.value as FeedbackSender).send(
        context,
        errorLogs,
        errorCodes,
        feedbackInfo,
        timeStamp,
        FeedbackSendCallback(this))
  }

  companion object {
    /**
     * Intent action that marks a launch from the launcher shortcut.
     */
    private const val ACTION_FROM_APP_LAUNCHER_SHORTCUT =
        "com.naver.whale.feed.from_app_launcher_shortcut"

    // Id of the launcher shortcut that opens this screen.
    const val ID = "whale-user-feedback"
  }
}
