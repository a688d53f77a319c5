/*
 * Handles a finished ack call by logging the acked message number and then storing that number on
 * the interactor as its last acknowledged message.
 */
package com.naver.chatting.library.engine

import com.naver.chatting.library.model.SessionApiResult
import io.reactivex.functions.Consumer

internal class AckMessageResultHandler(
    private val msgNo: Int,
    private val interactor: ChatEngineInteractor,
) : Consumer<SessionApiResult> {

    override fun accept(result: SessionApiResult) {
        result.resultCode

        ChatEngineInteractor.logger.info(String.format("send ack msg.... msgNo[%d]", msgNo))
        interactor.lastAckMessageNo = msgNo
    }

}
