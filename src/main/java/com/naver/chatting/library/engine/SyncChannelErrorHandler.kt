/*
 * Forwards every error from a channel sync stream to the handler's onError.
 */
package com.naver.chatting.library.engine

import com.naver.chatting.library.engine.virtual.SyncChannelHandler
import io.reactivex.functions.Consumer

internal class SyncChannelErrorHandler(private val handler: SyncChannelHandler) : Consumer<Throwable> {

  override fun accept(e: Throwable) {
    handler.onError(e)
  }
}
