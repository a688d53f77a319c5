/*
 * Tracks one channel's outgoing chat messages in a holder keyed by tid, from preparation through
 * enqueue, send success or send failure. Each status change becomes a MessageStatus item on an
 * Observable. prepareMessage puts a message in the holder. sendMessage, failMessage,
 * markSendSuccess and syncChannelMessages each find the held message by tid, change its status,
 * write the change to ChatRepository and then emit a status. Every public method is synchronized
 * on the manager, but the lock covers only the method body. The lambdas inside a returned
 * Observable run later, when it is subscribed and emits.
 */
package com.naver.chatting.library.engine.message

import com.naver.chatting.library.common.SCErrorCode
import com.naver.chatting.library.engine.ChatRepository
import com.naver.chatting.library.helper.ChattingSchedulers
import com.naver.chatting.library.helper.Logger
import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ChatMessage
import com.naver.chatting.library.model.ChatUserMap
import com.naver.chatting.library.model.GenericRunnable
import com.naver.chatting.library.model.MessageStatus
import com.naver.chatting.library.model.PreparedMessageHolder
import com.naver.chatting.library.model.SendResult
import com.naver.chatting.library.service.ChatService
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Channel과 장기적으로 독립적인 메시지 발행/발송/업데이트 등 처리를 담당
 *  - 연결 재시도에서 사용 가능
 *  - 연결이 없거나 uid가 할당되지 않았거나 msgNo가 할당되지 않았거나와 같이 상황을 판단하지 않고 실행.
 */
class PrepareMessageManager(private val channelKey: ChannelKey,
                            private val sessionActive: AtomicBoolean,
                            private val chatService: ChatService,
                            private val chatRepository: ChatRepository,
                            private val messagePageMap: MessagePageMap,
                            private val chatUserMap: ChatUserMap,
                            private val messageCallback: GenericRunnable<ChatMessage>) {

    companion object {
        private val logger = Logger.getLogger(PrepareMessageManager::class.java)
    }

    /**
     * Shared by every method here. A status change on it returns the message's index as first and
     * the held message as second, and both are passed on in repository writes and MessageStatus
     * items.
     */
    private val preparedMessageHolder = PreparedMessageHolder()

    @Synchronized
    fun sendMessage(channelKey: ChannelKey, msg: ChatMessage): Observable<MessageStatus> {
        logger.debug("sendMessage=" + msg.message)

        // Each raw result is matched to a held message by its tid. The holder status changes
        // first, then the repository write, and the MessageStatus is emitted only after that write
        // completes. A result whose tid is not held falls through and emits nothing.
        return chatService.sendMessage(channelKey, msg)
                    .observeOn(ChattingSchedulers.ioScheduler)
                    .flatMap { result ->
                        logger.debug("[Res] sendMsg raw! : " + result.javaClass)
                        if (result is SendResult.EnqueueSuccessRaw) {
                            val pair = preparedMessageHolder.changeSendStatusByTid(result.tid, ChatMessage.SendStatus.ENQUEUE)

                            if (pair != null) {
                                return@flatMap chatRepository.updateSendStatus(channelKey, pair.first, pair.second.messageNo, ChatMessage.SendStatus.ENQUEUE)
                                        .andThen(Observable.just(MessageStatus.EnqueueSuccess(pair.first, pair.second) as MessageStatus))
                            }
                        } else if (result is SendResult.SendSuccessRaw) {
                            // A success result also carries the server's message number, which
                            // goes into the status change along with SEND_SUCCESS.
                            val pair = preparedMessageHolder.changeSendStatusByTid(result.tid, result.serverMessageNo, ChatMessage.SendStatus.SEND_SUCCESS)

                            if (pair != null) {
                                val index = pair.first
                                val chatMessage = pair.second
                                // Both timestamps are replaced with the server time, so the
                                // callback and the saved row see the server's time, not the local
                                // creation time.
                                chatMessage.createdYmdt = Date(result.serverMessageTime)
                                chatMessage.updateYmdt = Date(result.serverMessageTime)

                                // The callback runs on the io scheduler before the repository save
                                // begins.
                                messageCallback.run(chatMessage)
                                return@flatMap chatRepository.saveChatMessage(channelKey, chatMessage)
                                        .andThen(Observable.just(MessageStatus.SendSuccess(index, chatMessage, sessionActive.get()) as MessageStatus))
                            }
                        } else if (result is SendResult.SendFailRaw) {
                            logger.info("[onSendFail] mChannelId:${channelKey}, tid:${result.tid}, errorCode : ${result.errorCode}")
                            logger.debug("[Res] sendMsg failed! : " + result)
                            val pair = preparedMessageHolder.changeSendStatusByTid(result.tid, ChatMessage.SendStatus.SEND_FAIL)

                            if (pair != null) {
                                return@flatMap chatRepository.updateSendStatus(channelKey, pair.first, pair.second.messageNo, ChatMessage.SendStatus.SEND_FAIL)
                                        .andThen(Observable.just(MessageStatus.SendFail(pair.first, result.errorCode, pair.second) as MessageStatus))
                            }
                        }
                        // This is also reached for a matching result type whose tid is no longer
                        // held, for example one already removed by removeByMessageNo.
                        return@flatMap Observable.empty<MessageStatus>()

                    }
                    .onErrorReturnItem(MessageStatus.Empty())
    }

    @Synchronized
    fun addMessages(messageList : List<ChatMessage>) {
        // An empty list is skipped, so the holder is not touched.
        if (messageList.isNotEmpty()) {
            preparedMessageHolder.add(messageList)
        }
    }

    @Synchronized
    fun prepareMessage(channelKey: ChannelKey, msg: ChatMessage): ChatMessage {
        // The user is assigned only when the key is non-empty and equals this manager's channel.
        if (!ChannelKey.isEmpty(channelKey) && channelKey == this.channelKey) {
            chatUserMap.assignChatUserTo(msg)
        }

        // The copy is made after the user is assigned, so it carries the user too. The original
        // msg, not this copy, is what goes into the holder, so later status changes on the held
        // message are not seen on the returned copy.
        val newMsg = msg.copy()!!

        if (!ChannelKey.isEmpty(channelKey) && channelKey == this.channelKey) {
            preparedMessageHolder.add(msg)
        }

        return newMsg
    }

    @Synchronized
    fun clear() {
        preparedMessageHolder.clear()
    }

    @Synchronized
    fun getAllMessages(): List<ChatMessage> {
        return preparedMessageHolder.getAll()
    }

    @Synchronized
    fun getAllSendingMessages(): List<ChatMessage> {
        return preparedMessageHolder.getAllSendingChatMessageBySession()
    }

    @Synchronized
    fun getMessageByTid(newMsg: ChatMessage): ChatMessage? {
        return preparedMessageHolder.getByTid(newMsg.tid)
    }

    @Synchronized
    fun getFailedAfterEnqueuedMessages(enqueuedMessageList: List<ChatMessage>, successMessageList: List<ChatMessage>): List<ChatMessage> {
        val remainedMessageMap = HashMap<Long, ChatMessage>()

        if (successMessageList.isEmpty()) {
            // With no successes, the caller's own list comes back as is, not a copy.
            return enqueuedMessageList
        }

        enqueuedMessageList.forEach {
            remainedMessageMap[it.tid] = it
        }

        successMessageList.forEach {
            remainedMessageMap.remove(it.tid)
        }

        logger.debug("getFailedAfterEnqueuedMessageList - enqueuedMessageListSize : ${enqueuedMessageList.size}   successMessageListSize : ${successMessageList.size}")
        logger.debug("getFailedAfterEnqueuedMessageList - failedMessageListSize : ${remainedMessageMap.values.size}")
        return ArrayList(remainedMessageMap.values)
    }

    @Synchronized
    fun isSameUser(message1: ChatMessage, message2: ChatMessage?): Boolean {
        // Returns false when the second message is null; otherwise it compares only userKey.
        return message2 != null && message1.userKey == message2.userKey
    }

    @Synchronized
    fun notifySendFailMessageToUI(messages: List<ChatMessage>): Observable<MessageStatus> {
        // Each message passes the filter only if its messageNo is a key in this map. The mapped
        // value is then failed with ERR_INTERNAL_ERROR through failMessage.
        val sendingMapByTid = preparedMessageHolder.getMapByTid(messages)

        val messageStatusChangesObservable = Observable.fromIterable(messages)
                .filter { chatMessage -> sendingMapByTid.containsKey(chatMessage.messageNo) }
                .flatMap { chatMessage ->
                    val sendingTid = sendingMapByTid[chatMessage.messageNo]
                    if (sendingTid == null) {
                        Observable.just<MessageStatus>(MessageStatus.Empty())
                    } else {
                        failMessage(sendingTid, SCErrorCode.ERR_INTERNAL_ERROR)
                    }
                }

        return messageStatusChangesObservable
    }

    @Synchronized
    fun failMessage(msg: ChatMessage, errCode: SCErrorCode): Observable<MessageStatus> {
        // The key comes from the message itself, so a message from another channel still gets its
        // status write, but not the last-message update.
        val channelKey = msg.channelId
        val mergeList = mutableListOf<Observable<MessageStatus>>()

        // For a non-empty key equal to this manager's channel, the last message number is updated
        // in the repository as well.
        if (!ChannelKey.isEmpty(channelKey) && channelKey == this.channelKey) {
            // As an Observable this Completable emits no items. It only runs alongside the status
            // write inside the merge.
            mergeList.add(chatRepository.updateLastMessageNo(channelKey, msg.messageNo)
                    .subscribeOn(Schedulers.io())
                    .toObservable())
        }

        // When the tid is not held, only the last-message update is merged. When neither branch
        // applies, merging the empty list completes at once with no items.
        val sentPaired = preparedMessageHolder.changeSendStatusByTid(msg.tid, ChatMessage.SendStatus.SEND_FAIL)
        if (sentPaired != null) {
            mergeList.add(chatRepository.updateSendStatus(channelKey, sentPaired.first, sentPaired.second.messageNo, ChatMessage.SendStatus.SEND_FAIL)
                    .subscribeOn(Schedulers.io())
                    .andThen(Observable.just(MessageStatus.SendFail(sentPaired.first, errCode, sentPaired.second))))
        }

        return Observable.merge(mergeList)
    }

    @Synchronized
    fun markSendSuccess(newMsg: ChatMessage): Observable<MessageStatus> {
        // The incoming message is marked before it is saved, so the repository stores
        // SEND_SUCCESS.
        newMsg.sendStatus = ChatMessage.SendStatus.SEND_SUCCESS
        if (newMsg.channelId == this.channelKey) {
            chatUserMap.assignChatUserTo(newMsg)
        }

        // The held message takes the server's messageNo and extMessage and goes into the page map.
        // The incoming newMsg is what the repository saves.
        val oldMsgPaired = preparedMessageHolder.changeSendStatusByTid(newMsg.tid, ChatMessage.SendStatus.SEND_SUCCESS)
        if (oldMsgPaired != null) {
            oldMsgPaired.second.messageNo = newMsg.messageNo
            oldMsgPaired.second.extMessage = newMsg.extMessage

            messagePageMap.putAll(listOf(oldMsgPaired.second), true)
            return chatRepository.saveChatMessage(newMsg.channelId, newMsg)
                    .andThen(Observable.just(MessageStatus.SendSuccess(oldMsgPaired.first, oldMsgPaired.second, sessionActive.get())))
        }

        return Observable.empty()
    }

    /**
     * sending 리스트 중 tid가 새로 수신된 메시지의 tid와 같고 sender의 userKey가 같은경우
     *      해당 메시지로 send success 처리
     */
    @Synchronized
    fun confirmSendSuccess(newMsg: ChatMessage): Observable<MessageStatus> {
        // The nested synchronized calls re-enter the same monitor. When no message is held for the
        // tid, or it belongs to another userKey, a single Empty is emitted.
        val oldMsg = getMessageByTid(newMsg)
        return if (oldMsg != null && isSameUser(newMsg, oldMsg)) {
            markSendSuccess(newMsg)
        } else {
            Observable.just(MessageStatus.Empty())
        }
    }

    @Synchronized
    fun removeByMessageNo(deleteMessageNo: Int) {
        preparedMessageHolder.removeByMessageNo(deleteMessageNo)
    }

    /**
     * 전달된 messageNo로 pending 상태의 메시지를 찾아서 안보이게 처리함
     *  - send_fail로 변경하는 것이 아니라 아예 안보이게만..
     */
    @Synchronized
    fun discardByMessageNo(messageNo: Int) {
        // Same holder call as removeByMessageNo. The message is dropped from the holder rather
        // than marked SEND_FAIL.
        preparedMessageHolder.removeByMessageNo(messageNo)
    }

    @Synchronized
    fun retryAllSendingMessages(): Observable<MessageStatus> {
        // With nothing sending, an empty Observable is returned, so no RetrySendInfo item is
        // emitted either.
        val sendingMessages = preparedMessageHolder.getAllSendingChatMessageBySession()

        return if (sendingMessages.isEmpty())
            Observable.empty()
        else
            syncChannelMessages(sendingMessages)
    }

    /**
     * 5분이내 메시지 재요청
     * 5분이상 메시지 sendFail 처리
     */
    @Synchronized
    fun syncChannelMessages(sendingMessages: List<ChatMessage>): Observable<MessageStatus> {
        val mergeList = mutableListOf<Observable<MessageStatus>>()

        val now = System.currentTimeMillis()
        val minMinutes = 5
        // The cutoff is 5 × 60 × 1000 = 300000 ms before now. With now at 1000000, a message
        // created at 600000 is failed and one created at 800000 is sent again.
        val sendTimeThreshold = now - 1000 * 60 * minMinutes

        val localTimeThresholdYmdt = Date(sendTimeThreshold)
        var retryCount = 0

        sendingMessages.forEach { sendingMessage ->
            if (sendingMessage.createdYmdt.before(localTimeThresholdYmdt)) {
                val sentPaired = preparedMessageHolder.changeSendStatusByTid(sendingMessage.tid, ChatMessage.SendStatus.SEND_FAIL)

                if (sentPaired != null) {
                    // The SendFail item is queued before the repository write, so subscribers see
                    // the failure before the write runs.
                    mergeList.add(Observable.just(MessageStatus.SendFail(sentPaired.first, SCErrorCode.ERR_NETWORK_ERROR, sentPaired.second)))
                    // Cast to MessageStatus, the completed write emits no items. It only makes
                    // concat wait until the write finishes.
                    mergeList.add(chatRepository.updateSendStatus(channelKey, sentPaired.first, sentPaired.second.messageNo, ChatMessage.SendStatus.SEND_FAIL)
                            .toObservable<Any>()
                            .cast(MessageStatus::class.java)
                            .subscribeOn(Schedulers.io()))
                    logger.debug("syncChannel - setFailMessage since before 60 seconds")
                }
            } else {
                // The retry flag is set on the held message before it is sent again.
                sendingMessage.retry = true
                mergeList.add(sendMessage(channelKey, sendingMessage))
                retryCount++
                logger.debug("syncChannel - retrySendMessage since after 60 seconds")
            }
        }

        val retryInfoString = String.format(Locale.getDefault(), "totalCnt : %d, retryCnt : %d", sendingMessages.size, retryCount)
        // The summary counts every input message and the resends, and it is always the last item.
        mergeList.add(Observable.just(MessageStatus.RetrySendInfo(retryInfoString)))
        // concat subscribes to one stream at a time, in list order, so each resend must complete
        // before the next starts. RetrySendInfo appears only after all of them complete.
        return Observable.concat(mergeList)
    }

}
