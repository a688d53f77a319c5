/*
 * Turns activity and fragment lifecycle callbacks into tracking events sent to NTrackerCore.
 * Constructing the monitor registers activity callbacks on the application, and each
 * FragmentActivity gets fragment callbacks when it is created, removed again when it is destroyed.
 * A count of started activities starts a session when it goes from 0 to 1 and stops it when it
 * returns to 0. Resume and pause of activities and fragments become onScreenStart and onScreenStop
 * with a ScreenInfo built from the class simple name and identity hash, and fragments also carry
 * their parent screen. Counting happens even before NTrackerCore is initialized, but every
 * tracking call is skipped until it is.
 */
package com.navercorp.ntracker.ntrackersdk

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.navercorp.ntracker.ntrackersdk.util.GLog

internal class NTrackerAppLifecycleMonitor(application: Application)
  : FragmentManager.FragmentLifecycleCallbacks(), Application.ActivityLifecycleCallbacks {

  /**
   * Fragment classes, matched by fully qualified name, whose resume and pause are never reported
   * as screens.
   */
  private val ignoredFragmentClasses = setOf(
          "com.bumptech.glide.manager.SupportRequestManagerFragment"
  )
  /**
   * Number of started but not yet stopped activities; crossing between 0 and 1 marks foreground
   * and background.
   */
  private var activityCount = 0

  init {
    // Only activity callbacks are registered here; fragment callbacks are attached per activity in
    // onActivityCreated.
    application.registerActivityLifecycleCallbacks(this)
  }

  override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    if (!NTrackerCore.isInitialized()) {
      return
    }
    if (NTrackerCore.getLoggingOptions().contains(NTrackerLoggingOption.COLLECT_SCREEN_LIFECYCLE)) {
      // Only FragmentActivity exposes a support FragmentManager, so other activities get no
      // fragment tracking; the true flag also delivers callbacks for nested child fragments.
      val activityE = activity as? FragmentActivity ?: return
      activityE.supportFragmentManager.registerFragmentLifecycleCallbacks(this, true)
    }
  }

  override fun onActivityStarted(activity: Activity) {
    // Counted before the initialization check; example: A starts (1, session starts), B starts (2,
    // nothing), A stops (1, nothing), so moving between activities keeps one session.
    activityCount++
    if (activityCount != 1) {
      return
    }
    if (!NTrackerCore.isInitialized()) {
      return
    }
    // The session is labelled with the simple class name of the activity that brought the app to
    // the foreground.
    NTrackerCore.startSession(activity.javaClass.simpleName)
    GLog.debug(TAG, ">>>>> foreground")
  }

  override fun onActivityResumed(activity: Activity) {
    if (!NTrackerCore.isInitialized()) {
      return
    }
    if (NTrackerCore.getLoggingOptions().contains(NTrackerLoggingOption.COLLECT_SCREEN_LIFECYCLE)) {
      NTrackerCore.onScreenStart(
        ScreenInfo(
          screenName = activityScreenName(activity),
          instanceId = activityInstanceId(activity),
          type = ScreenType.ACTIVITY
        )
      )
    }
  }

  override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
    super.onFragmentResumed(fm, f)
    // Exact name match, so subclasses of an ignored class are still reported.
    if (f.javaClass.name in ignoredFragmentClasses) {
      return
    }
    if (!NTrackerCore.isInitialized()) {
      return
    }
    if (NTrackerCore.getLoggingOptions().contains(NTrackerLoggingOption.COLLECT_SCREEN_LIFECYCLE)) {
      // The parent screen is the parent fragment if any, otherwise the hosting activity
      val parentScreenName = f.parentFragment?.let {
        fragmentScreenName(it)
      } ?: f.activity?.let {
        activityScreenName(it)
      }
      // Resolved the same way as the name, so both describe the same parent; both are null when
      // the fragment has neither a parent fragment nor an activity.
      val parentScreenId = f.parentFragment?.let {
        fragmentInstanceId(it)
      } ?: f.activity?.let {
        activityInstanceId(it)
      }
      NTrackerCore.onScreenStart(
        ScreenInfo(
          screenName = fragmentScreenName(f),
          instanceId = fragmentInstanceId(f),
          type = ScreenType.FRAGMENT,
          parentScreenName = parentScreenName,
          parentInstanceId = parentScreenId
        )
      )
    }
  }

  /**
   * Required by the interface; saved state plays no part in tracking.
   */
  override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
  }

  override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
    super.onFragmentPaused(fm, f)
    // Pause repeats the filter and parent lookup used on resume, so onScreenStop receives the same
    // values that onScreenStart got for this fragment.
    if (f.javaClass.name in ignoredFragmentClasses) {
      return
    }
    if (!NTrackerCore.isInitialized()) {
      return
    }
    if (NTrackerCore.getLoggingOptions().contains(NTrackerLoggingOption.COLLECT_SCREEN_LIFECYCLE)) {
      // The parent screen is the parent fragment if any, otherwise the hosting activity
      val parentScreenName = f.parentFragment?.let {
        fragmentScreenName(it)
      } ?: f.activity?.let {
        activityScreenName(it)
      }
      val parentScreenId = f.parentFragment?.let {
        fragmentInstanceId(it)
      } ?: f.activity?.let {
        activityInstanceId(it)
      }
      NTrackerCore.onScreenStop(
        ScreenInfo(
          screenName = fragmentScreenName(f),
          instanceId = fragmentInstanceId(f),
          type = ScreenType.FRAGMENT,
          parentScreenName = parentScreenName,
          parentInstanceId = parentScreenId
        )
      )
    }
  }

  override fun onActivityPaused(activity: Activity) {
    if (!NTrackerCore.isInitialized()) {
      return
    }
    if (NTrackerCore.getLoggingOptions().contains(NTrackerLoggingOption.COLLECT_SCREEN_LIFECYCLE)) {
      // Carries the same name and identity id as the matching onActivityResumed call.
      NTrackerCore.onScreenStop(
        ScreenInfo(
          screenName = activityScreenName(activity),
          instanceId = activityInstanceId(activity),
          type = ScreenType.ACTIVITY
        )
      )
    }
  }

  override fun onActivityStopped(activity: Activity) {
    // Decremented before the initialization check, mirroring onActivityStarted so the count stays
    // paired.
    activityCount--
    if (activityCount != 0) {
      return
    }
    if (!NTrackerCore.isInitialized()) {
      return
    }
    // stopSession runs on the main thread: it is posted when called from another thread and run at
    // once otherwise.
    runOnMainThread {
      NTrackerCore.stopSession(activity.javaClass.simpleName)
      GLog.debug(TAG, ">>>>> background")
    }
  }

  private fun runOnMainThread(runnable: Runnable) {
    // A thread without a Looper gets null here and also takes the post path.
    if (Looper.myLooper() != Looper.getMainLooper()) {
      Handler(Looper.getMainLooper()).post(runnable)
    } else {
      runnable.run()
    }
  }

  override fun onActivityDestroyed(activity: Activity) {
    if (!NTrackerCore.isInitialized()) {
      return
    }
    if (NTrackerCore.getLoggingOptions().contains(NTrackerLoggingOption.COLLECT_SCREEN_LIFECYCLE)) {
      val activityE = activity as? FragmentActivity ?: return
      // Unregisters what onActivityCreated registered, under the same option and initialization
      // conditions.
      activityE.supportFragmentManager.unregisterFragmentLifecycleCallbacks(this)
    }
  }

  private fun activityScreenName(activity: Activity): String = activity.javaClass.simpleName

  /**
   * The identity hash tells apart live instances of one class, such as two copies of an activity
   * on the back stack, though it is not guaranteed unique.
   */
  private fun activityInstanceId(activity: Activity): Int = System.identityHashCode(activity)

  private fun fragmentScreenName(fragment: Fragment): String = fragment.javaClass.simpleName

  private fun fragmentInstanceId(fragment: Fragment): Int = System.identityHashCode(fragment)

  companion object {
    // Log tag for GLog; KClass.simpleName is nullable, so the tag may be null.
    private val TAG = NTrackerAppLifecycleMonitor::class.simpleName
  }
}
