/*
 * Runs action once, when the playback position reaches triggerPosition. Entering PLAYING outside
 * an ad starts a one-second main-thread poll of currentPosition, any other state stops it, and a
 * seek outside an ad checks its start position. release stops polling, detaches the listener and
 * clears the fired flag.
 */
package com.naver.zentemex.utils

import com.naver.zentemex.player.EventListener
import com.naver.zentemex.player.ZenteMex
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class PlayerAlarm(
  private val player: ZenteMex?,
  private val triggerPosition: Long,
  private var action: () -> Unit
) {

  private var timer: Disposable? = null
  private var fired = AtomicBoolean(false)

  private val listener = object : EventListener {

    override fun onStateChanged(state: ZenteMex.State) {
      when (state) {
        ZenteMex.State.PLAYING -> {
          if (player?.isPlayingAd == true)
            return
          startTimer()
        }
        else -> cancelTimer()
      }
    }

    override fun onSeekStarted(startPosition: Long, endPosition: Long, seekFrom: Boolean) {
      if (player?.isPlayingAd == true)
        return

      checkPosition(startPosition)
    }
  }

  init {
    player?.addEventListener(listener)
  }

  fun release() {
    cancelTimer()
    player?.removeEventListener(listener)

    fired.set(false)
  }

  private fun checkPosition(position: Long) {
    // The position must be positive, so a trigger of 0 never fires at position 0; with a trigger
    // of 5000, the first check reading 5000 or more fires, and fired blocks repeats until release.
    if (position > 0 && triggerPosition <= position && !fired.get()) {
      action()
      fired.set(true)
    }
  }

  private fun cancelTimer() {
    timer?.dispose()
    timer = null
  }

  private fun startTimer() {
    cancelTimer()
    // The zero initial delay checks at once, and cancelTimer inside startTimer keeps repeated
    // PLAYING events from stacking intervals.
    timer = Observable.interval(0, 1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe {
              val pos = player?.currentPosition
              pos?.run {
                checkPosition(pos)
              }
            }
  }
}
