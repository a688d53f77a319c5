/*
 * Passes loaded channel data to the interactor's channel sync and returns the status stream that
 * sync produces, so channel data can be flat-mapped into message statuses.
 */
package com.naver.chatting.library.engine

import com.naver.chatting.library.model.ChatChannelData
import com.naver.chatting.library.model.MessageStatus
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class SessionChannelDataMapper(
    private val interactor: ChatEngineInteractor,
) : Function<ChatChannelData, ObservableSource<out MessageStatus>> {

    override fun apply(channelDataValue: ChatChannelData): ObservableSource<out MessageStatus> {
        return interactor.syncChannelData(channelDataValue)
    }

}
