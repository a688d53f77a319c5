/*
 * Recovers from a failed channel data load by logging a warning with the channel id and user key.
 * It then returns a single Empty status, so a stream that uses it as an error fallback sees that
 * status instead of the error.
 */
package com.naver.chatting.library.engine

import com.naver.chatting.library.model.MessageStatus
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class SessionChannelDataErrorHandler(
    private val interactor: ChatEngineInteractor,
) : Function<Throwable, ObservableSource<out MessageStatus>> {

    override fun apply(error: Throwable): Observable<MessageStatus> {
        ChatEngineInteractor.logger.warn("fail to getChatChannelData(${interactor.channelId},${interactor.userKey})", error)
        return Observable.just<MessageStatus>(MessageStatus.Empty())
    }

}
