/*
 * Applies a send result to the pager. The result's message goes through the pager's message
 * updater, and the status stream that updater returns becomes this step's output.
 */
package com.naver.chatting.library.engine

import com.naver.chatting.library.model.MessageStatus
import com.naver.chatting.library.model.SendMessageResult
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class SendMessageResultMapper(
    private val interactor: ChatEngineInteractor,
) : Function<SendMessageResult, ObservableSource<out MessageStatus>> {

    override fun apply(result: SendMessageResult): ObservableSource<out MessageStatus> {
        val changed = interactor.pager.messageUpdater.updateMessage(result.message)
        return changed
    }

}
