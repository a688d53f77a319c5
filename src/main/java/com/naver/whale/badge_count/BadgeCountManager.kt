/*
 * Keeps per-service unread counts as a JSON map in preferences and shows their sum, plus an
 * in-memory extra count, on the launcher icon badge. The stored map is set in three ways: by a
 * server fetch that zips unread counts with notification settings and drops services switched off,
 * by a pushed BadgeCounts, or by clearCounts wiping it. Each of these paths then calls
 * updateBadge, which recomputes the total, applies it through ShortcutBadger and notifies
 * observers on the main thread.
 */
package com.naver.whale.badge_count

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.naver.whale.api.RequestorPushNotification
import com.naver.whale.api.model.PushBadgeCountResponse
import com.naver.whale.api.model.PushNotificationSettingsResponse
import com.naver.whale.push.BadgeCounts
import com.naver.whale.push.WhalePushCategory
import com.naver.whale.user.LoginManager
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import me.leolin.shortcutbadger.ShortcutBadger
import org.chromium.base.ContextUtils
import org.chromium.base.Log
import org.chromium.chrome.browser.preferences.WhalePreferenceManager

/**
 * 이벤트 종류별 배지 카운트를 관리합니다.
 * - 홈 아이콘 배지 = 서비스별 카운트 합계 + 추가 카운트
 */
class BadgeCountManager {

    companion object {
        /**
         * Created on first access; Kotlin's lazy is synchronized by default, so concurrent first
         * calls get the same instance.
         */
        private val sInstance: BadgeCountManager by lazy {
            BadgeCountManager()
        }

        @JvmStatic
        fun getInstance(): BadgeCountManager {
            return sInstance
        }
    }

    interface Observer {
        fun onBadgeCountChanged(count: Int)
    }

    private val observers: MutableSet<Observer> = mutableSetOf()
    private val compositeDisposable = CompositeDisposable()
    /**
     * Held only in memory and never written to preferences, so it starts at 0 in each process.
     */
    private var extraCountFromExtensionPlugins: Int = 0

    fun addObserver(observer: Observer) {
        observers.add(observer)
    }

    fun removeObserver(observer: Observer) {
        observers.remove(observer)
    }

    /**
     * Does not touch the badge itself; call refresh() afterwards to show the new total.
     */
    fun setExtraCount(count: Int) {
        this.extraCountFromExtensionPlugins = count
    }

    /**
     * 서버에서 읽지 않은 카운트 + 알림 설정을 병렬 호출하여 카운트를 계산합니다.
     */
    fun fetchFromServer() {
        if (!LoginManager.getInstance().isLoggedIn()) return

        // Cancels a fetch still in flight so its late result cannot overwrite this newer one;
        // clear, unlike dispose, leaves the container usable for the add below.
        compositeDisposable.clear()

        val requestor = RequestorPushNotification()
        val fetchUnreadCount = requestor.fetchBadgeCount()
        val fetchSettings = requestor.fetchNotificationSettings()

        // zip emits only after both requests succeed; if either fails, the error handler runs and
        // the stored counts and badge stay as they were.
        compositeDisposable.add(
            Single.zip(fetchUnreadCount, fetchSettings, BiFunction<PushBadgeCountResponse, PushNotificationSettingsResponse, Map<String, Int>> { badgeResponse, settingsResponse ->
                // badgeResponse.serviceEvents에서 OFF인 이벤트만 제외
                val disabledCodes = (settingsResponse.settings ?: emptyList())
                    .filter { !it.enabled }
                    .map { it.serviceCode }
                    .toSet()

                // Example: events {a=3, b=2} with setting a disabled gives {b=2}; services without
                // a settings entry are kept.
                badgeResponse.serviceEvents.filterKeys { it !in disabledCodes }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ filtered ->
                WhalePreferenceManager.getInstance().pushBadgeEventCounts = Gson().toJson(filtered)
                updateBadge()
            }, { error ->
                Log.Y("BadgeCountManager", "fetchFromServer failed", error)
            })
        )
    }

    /**
     * 전달받은 서비스별 카운트를 로컬에 반영하고 배지를 업데이트합니다.
     */
    fun updateServiceCounts(counts: BadgeCounts) {
        // Replaces the whole stored map rather than merging, so services missing from counts drop
        // to zero.
        WhalePreferenceManager.getInstance().pushBadgeEventCounts = Gson().toJson(counts.serviceEvents)
        updateBadge()
    }

    /** 읽음 처리 — 저장된 모든 서비스별 카운트를 지웁니다 */
    fun clearCounts() {
        WhalePreferenceManager.getInstance().pushBadgeEventCounts = null
        updateBadge()
    }

    /** 로컬에 저장된 카운트 + 추가 카운트를 반영한 총 카운트를 반환합니다. */
    fun getTotalCount(): Int {
        val map = loadServiceCounts()
        // Example: stored {a=3, b=2} and extra 1 give 6; with nothing stored the total is just the
        // extra count.
        return map.values.sum() + extraCountFromExtensionPlugins
    }

    fun getCategoryCount(category: WhalePushCategory): Int {
        return loadServiceCounts()[category.serviceCode] ?: 0
    }

    fun getExtraCount(): Int {
        return extraCountFromExtensionPlugins
    }

    /**
     * 로컬에 저장된 카운트를 기기 배지에 반영합니다.
     */
    fun refresh() {
        updateBadge()
    }

    private fun loadServiceCounts(): Map<String, Int> {
        val json = WhalePreferenceManager.getInstance().pushBadgeEventCounts
        if (json.isNullOrEmpty()) return emptyMap()
        // Malformed JSON yields an empty map instead of throwing, so the badge falls back to the
        // extra count.
        return try {
            val type = object : com.google.gson.reflect.TypeToken<Map<String, Int>>() {}.type
            Gson().fromJson(json, type)
        } catch (e: Exception) {
            emptyMap()
        }
    }

    private fun updateBadge() {
        // The total is read when the action runs, so a posted action uses the counts current at
        // that moment.
        val action = {
            val totalCount = getTotalCount()
            ShortcutBadger.applyCount(ContextUtils.getApplicationContext(), totalCount)
            observers.forEach { it.onBadgeCountChanged(totalCount) }
        }

        // Badge and observers are always updated on the main thread: run directly when already
        // there, otherwise posted to it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action()
        } else {
            Handler(Looper.getMainLooper()).post(action)
        }
    }
}
