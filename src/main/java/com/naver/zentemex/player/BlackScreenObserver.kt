/*
 * Re-attaches a player's shared surface when it is paused and the screen has turned on. Screen-on
 * broadcasts are counted, and the lifecycle subscription snapshots that count on entering the
 * foreground. On leaving the foreground, a changed count triggers a refresh. dispose releases both
 * the subscription and the receiver.
 */
package com.naver.zentemex.player

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.naver.zentemex.LifecycleObserver
import com.naver.zentemex.ui.SharedSurface
import com.naver.zentemex.utils.registerReceiverWithFlags
import io.reactivex.disposables.Disposable

class BlackScreenObserver(val context: Context, val player: ZenteMex) :
    Disposable, BroadcastReceiver() {

    private var disposed = false
    private var screenOnCount = 0L
    private var lastScreenOnCount = 0L

    init {
        registerReceiverWithFlags(
            context,
            this,
            IntentFilter(Intent.ACTION_SCREEN_ON)
        )
    }

    private val lifecycleSubscription = LifecycleObserver.lifecycleSubject.subscribe {
        if (it.isForeground()) {
            // For example, with a snapshot of 3, a screen-on in the foreground makes the count 4,
            // and going to the background then refreshes.
            lastScreenOnCount = screenOnCount
        } else if (lastScreenOnCount != screenOnCount) {
            refreshSurface()
        }
    }

    override fun dispose() {
        if (disposed) return
        disposed = true
        lifecycleSubscription.dispose()
        // unregisterReceiver throws if the receiver is not registered, so the exception is ignored
        // to let dispose finish.
        try {
            context.unregisterReceiver(this)
        } catch (ignored: Exception) {
        }
    }

    override fun isDisposed() = disposed

    override fun onReceive(context: Context?, intent: Intent?) {
        screenOnCount++
        // 호출될 때마다 forground 인 경우에는 `refreshSurface` 동작을 하지 않습니다.
        if (LifecycleObserver.currentLifecycle.isForeground()) return
        refreshSurface()
    }

    internal fun refreshSurface() {
        if (player.surface !is SharedSurface) return

        if (player.state != ZenteMex.State.PAUSED) return
        val surface = player.surface
        // Setting null and then the same surface detaches it and re-attaches it.
        player.setSurface(null)
        player.setSurface(surface)
    }
}
