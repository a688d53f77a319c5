/*
 * Tracks each activity reported through the ActivityLifecycleCallbacks it implements and folds
 * their states into one application-wide Lifecycle. onActivityCreated adds an ActivityInfo to the
 * shared activities list. The started, stopped and destroyed callbacks update that entry's state,
 * then call updateLifecycle, which emits the entry on activityEvents and pushes the combined state
 * to lifecycleSubject only when it changes. The paused, resumed and save-state callbacks only log
 * or do nothing.
 */
package com.naver.zentemex

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.naver.zentemex.logger.Logger
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.lang.ref.WeakReference

object LifecycleObserver : Application.ActivityLifecycleCallbacks {
    const val TAG = "LifecycleObserver"

    class ActivityInfo(activity: Activity) {
        val activityRef = WeakReference<Activity>(activity)
        var lifecycle = Lifecycle.CREATED
    }

    private val activities = mutableListOf<ActivityInfo>()
    /**
     * Seeded with DESTROYED so currentLifecycle has a value before any activity exists.
     */
    val lifecycleSubject: BehaviorSubject<Lifecycle> = BehaviorSubject.createDefault(Lifecycle.DESTROYED)
    val activityEvents: PublishSubject<ActivityInfo> = PublishSubject.create()

    /**
     * Compares by identity against the weakly held activity. Entries whose activity was collected
     * never match, so callbacks for unknown activities are ignored.
     */
    fun findActivityInfo(activity: Activity?): ActivityInfo? =
        activity?.let { a -> activities.find { it.activityRef.get() == a } }

    /**
     * Returns the first tracked entry whose activity is an instance of c, subclasses included.
     */
    fun findActivityInfoByType(c: Class<*>): ActivityInfo? =
        activities.firstOrNull { c.isInstance(it.activityRef.get()) }

    val currentLifecycle: Lifecycle
        get() = lifecycleSubject.value ?: Lifecycle.DESTROYED

    fun getLifecycleOf(c: Class<*>): Lifecycle = findActivityInfoByType(c)?.lifecycle
        ?: Lifecycle.DESTROYED

    /**
     * Skips the value the BehaviorSubject replays on subscribe, so observers see only later
     * changes.
     */
    fun observeLifecycle(): Observable<Lifecycle> = lifecycleSubject.skip(1)

    // Combines the states of all tracked activities into one application-wide lifecycle.
    fun updateLifecycle(info: ActivityInfo, isChanging: Boolean) {
        // Fires on every call, even when the combined state ends up unchanged.
        activityEvents.onNext(info)
        val createdCount = activities.count { it.lifecycle == Lifecycle.CREATED }
        val startedCount = activities.count { it.lifecycle == Lifecycle.STARTED }
        val stoppedCount = activities.count { it.lifecycle == Lifecycle.STOPPED }
        // STARTED wins over CREATED, and CREATED wins over STOPPED; for example, one STOPPED entry
        // and one CREATED entry give CREATED. Entries already marked DESTROYED match no count and
        // fall to the last branch.
        val lifecycle = if (activities.isEmpty()) {
            Lifecycle.DESTROYED
        } else if (startedCount > 0) {
            Lifecycle.STARTED
        } else if (createdCount > 0) {
            Lifecycle.CREATED
        } else if (stoppedCount > 0) {
            Lifecycle.STOPPED
        } else {
            Lifecycle.DESTROYED
        }
        // Called on every update, whether or not the combined value changes.
        lifecycle.notifyChanging(isChanging)

        if (lifecycle != lifecycleSubject.value) {
            Logger.info(TAG, "lifecycle=$lifecycle")
            lifecycleSubject.onNext(lifecycle)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        Logger.debug(TAG, "onActivityPaused : ${activity.localClassName} ${activity.isChangingConfigurations}")
    }

    override fun onActivityStarted(activity: Activity) {
        Logger.debug(TAG, "onActivityStarted : ${activity.localClassName} ${activity.isChangingConfigurations}")
        findActivityInfo(activity)?.let {
            it.lifecycle = Lifecycle.STARTED
            updateLifecycle(it, activity.isChangingConfigurations)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        Logger.debug(TAG, "onActivityDestroyed : ${activity.localClassName} ${activity.isChangingConfigurations}")
        findActivityInfo(activity)?.let {
            it.lifecycle = Lifecycle.DESTROYED
            // Runs while the entry is still listed, so activityEvents sees it as DESTROYED before
            // it is removed.
            updateLifecycle(it, activity.isChangingConfigurations)
            activities.removeAll { info -> info == it }
        }
        // Called on every destroy callback, including for activities that were not tracked.
        disposeTagged("All activities are destroyed.")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Logger.debug(TAG, "onActivityCreated : ${activity.localClassName} ${activity.isChangingConfigurations}")
        val info = ActivityInfo(activity).apply { lifecycle = Lifecycle.CREATED }
        activities.add(info)
        updateLifecycle(info, activity.isChangingConfigurations)
    }

    override fun onActivityStopped(activity: Activity) {
        Logger.debug(TAG, "onActivityStopped : ${activity.localClassName} ${activity.isChangingConfigurations}")
        findActivityInfo(activity)?.let {
            it.lifecycle = Lifecycle.STOPPED
            updateLifecycle(it, activity.isChangingConfigurations)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        Logger.debug(TAG, "onActivityResumed : ${activity.localClassName} ${activity.isChangingConfigurations}")
    }
}
