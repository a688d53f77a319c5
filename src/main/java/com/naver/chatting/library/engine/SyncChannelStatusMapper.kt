/*
 * Reports sync outcomes to a SyncChannelHandler while passing each status through unchanged.
 * Success and failure share one if chain, and channel and user changes share a second, independent
 * chain, so one status may fire a callback from each.
 */
package com.naver.chatting.library.engine

import com.naver.chatting.library.engine.virtual.SyncChannelHandler
import com.naver.chatting.library.exception.SyncChannelFailError
import com.naver.chatting.library.model.MessageStatus
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class SyncChannelStatusMapper(private val handler: SyncChannelHandler) : Function<MessageStatus, ObservableSource<out MessageStatus>> {

  override fun apply(status: MessageStatus): ObservableSource<out MessageStatus> {
    if (status is MessageStatus.SyncChannelSuccess) {
      handler.onSyncComplete()
    } else if (status is SyncChannelFailError) {
      handler.onSyncFail(status.code, status.errorMessage)
    }
    if (status is MessageStatus.ChannelChanged) {
      handler.onChannelSynced(status.channelInfo)
    } else if (status is MessageStatus.UserChanged) {
      handler.onUsersSynced(status.userList)
    }
    // The status is always re-emitted as a single item, so the callbacks are only side effects.
    return Observable.just(status)
  }
}
