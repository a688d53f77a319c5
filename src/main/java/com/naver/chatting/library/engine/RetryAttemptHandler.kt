/*
 * Decides the delay before a failed message send is retried. Each error increments the send batch
 * count stored on the interactor, and the returned timer fires after a backoff derived from that
 * count. Because the count lives on the interactor, every message sent through it shares one
 * count. A no-retry error also marks the message as failed through the engine before the delay is
 * computed.
 */
package com.naver.chatting.library.engine

import com.naver.chatting.library.exception.SendMessageNoRetryException
import com.naver.chatting.library.model.ChatMessage
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit
import kotlin.math.pow

internal class RetryAttemptHandler(
    private val message: ChatMessage,
    private val interactor: ChatEngineInteractor,
) : Function<Throwable, ObservableSource<out Long>> {

    override fun apply(error: Throwable): ObservableSource<out Long> {
        if (error is SendMessageNoRetryException) {
            ChatEngine.instance.applySendMessageFail(message)
        }
        ++interactor.sendBatchCount
        // Exponential backoff from 5 seconds, fixed at 300 seconds from the 8th attempt on
        val time = if (interactor.sendBatchCount >= 8) {
            300L
        } else {
            // Counts 1 to 7 give 5, 10, 20, 40, 80, 160, 300 seconds (capped at 300).
            minOf(300L, 5L * 2.0.pow((interactor.sendBatchCount - 1).toDouble()).toLong())
        }
        return Observable.timer(time, TimeUnit.SECONDS)
    }

}
