/*
 * Acts as a live provider that plays back a given list of statuses, each with a duration in
 * milliseconds. While resumed, it polls every 500 ms on the main thread. Each time, it publishes
 * the status whose window contains the time since start, or ENDED once all windows have passed.
 * Pausing cancels the polling.
 */
package com.naver.zentemex.live

import com.naver.zentemex.Media
import com.naver.zentemex.utils.plusAssign
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.LinkedList
import java.util.concurrent.TimeUnit

class DebugLiveProvider(statusList: List<Pair<LiveStatus, Long>>) : BaseLiveProvider() {
    private val preferredStatusList = LinkedList(statusList)
    private val disposeOnPause = CompositeDisposable()

    private var startTime = 0L

    val lastLiveStatus: LiveStatus
        get() = currentStatus ?: preferredStatusList[0].first

    override fun onStart(media: Media) {
        startTime = System.currentTimeMillis()
    }

    override fun onResume() {
        disposeOnPause += Observable
            .interval(0, 500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe {
                // Offsets add up as the list is walked. For example, with [(A, 1000), (B, 2000)]
                // at 1500 ms, A ends at 1000 and B at 3000, so B is published.
                var current = System.currentTimeMillis() - startTime
                var lastOffset = 0L
                preferredStatusList.forEach { pair ->
                    lastOffset += pair.second
                    if (lastOffset >= current) {
                        publish(pair.first)
                        return@subscribe
                    }
                }
                publish(LiveStatus.ENDED)
            }
    }

    override fun onPause() {
        disposeOnPause.clear()
    }

    override fun update() = publish()
}
