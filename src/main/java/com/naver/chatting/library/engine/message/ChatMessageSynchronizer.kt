package com.naver.chatting.library.engine.message

import com.naver.chatting.library.engine.ChatRepository
import com.naver.chatting.library.helper.Logger
import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ChatMessage
import com.naver.chatting.library.model.MessageNoPair
import com.naver.chatting.library.service.ChatService
import android.util.Pair
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicBoolean

class ChatMessageSynchronizer(
        private val channelKey: ChannelKey,
        private val chatService: ChatService,
        private val chatRepository: ChatRepository) {
    /**
     * False while a sync runs. Set true on a null pair, an invalid range or completion, but not on
     * error.
     */
    private val syncFinished = AtomicBoolean()
    /**
     * Highest toNo seen across batches; it never decreases.
     */
    var lastSyncMessageNo = 0
        private set

    /**
     * The channelKey parameter shadows the field and is the one used for every call here.
     */
    fun syncMessagesInRange(channelKey: ChannelKey,
                            messageNoPair: MessageNoPair?): Observable<List<ChatMessage>> {
        LOGGER.debug("start SyncMessage")
        syncFinished.set(false)
        if (messageNoPair == null) {
            syncFinished.set(true)
            return Observable.empty()
        }
        LOGGER.info("start execute GetMessagesByRangeTask" +
                " [channelId:" + channelKey.get() + "]")
        var maxNo = 0
        // Requires fromNo of at least 1 and below toNo; otherwise nothing is fetched.
        if (messageNoPair.fromNo > 0 && messageNoPair.fromNo < messageNoPair.toNo) {
            LOGGER.info("execute GetMessagesByRangeTask" +
                    " messageNoPair:" + messageNoPair + "]")
            val maxRequestNo = messageNoPair.toNo
            val max = messageNoPair.diff()
            // Ceiling division: a max of 450 gives 2 full batches plus 1, so 3.
            val batchCount = when (max % BATCH_SIZE) {
                0 -> max / BATCH_SIZE
                else -> max / BATCH_SIZE + 1
            }
            // scan turns range output into starts fromNo, fromNo+200, fromNo+400. Each list is
            // merged with its read-number update and save, not emitted after them.
            return Observable.range(messageNoPair.fromNo, batchCount)
                    .scan { t1: Int, _: Int -> t1 + BATCH_SIZE }
                    .flatMap { from: Int ->
                        val toNo = Math.min(from + BATCH_SIZE, maxRequestNo)
                        chatService.getChatMessageByRange(channelKey, from, toNo).map { Pair.create(it, toNo) }
                    }
                    .doOnNext { result: Pair<List<ChatMessage>, Int> ->
                                LOGGER.debug("GetMessagesByRange " + "- onResponse, " + "size : " + result.first.size + " toNo : " + result.second)
                                // flatMap may deliver batches out of order, hence the max.
                                lastSyncMessageNo = Math.max(lastSyncMessageNo, result.second)
                                LOGGER.debug("update: lastSyncMessageNo=$lastSyncMessageNo" + ", ${result.second}")
                                LOGGER.debug("GetMessagesByRange - success")
                                maxNo = Math.max(maxNo, result.second)
                            }
                    .flatMap { result ->
                        Observable.merge(chatRepository.updateReadNo(channelKey, result.second).subscribeOn(Schedulers.io()).toObservable(),
                                chatRepository.saveMessages(channelKey, result.first).subscribeOn(Schedulers.io()).toObservable(),
                                Observable.just(result.first))
                    }.doOnComplete { this.syncFinished.set(true) }
        } else {
            syncFinished.set(true)
            return Observable.empty()
        }

    }

    fun syncRecentMessages(recentMessageList: List<ChatMessage>,
                           synchronizedLocalLastMessageNo: Int,
                           oldSyncMessageNo: Int,
                           lastReadMessageNo: Int,
                           lastMessageNoInChatList: Int,
                           serverLastMessageNo: Int): Observable<List<ChatMessage>> {
        // Returns before syncFinished is touched.
        if (recentMessageList.isEmpty()) {
            return Observable.empty()
        }
        LOGGER.verbose("recentMessageList=$recentMessageList")
        syncFinished.set(false)
        val recentFrom = Math.max(oldSyncMessageNo, lastMessageNoInChatList)
        val fromNo = when (synchronizedLocalLastMessageNo) {
            // With lastReadMessageNo 12000 and recentFrom 3000, fromNo is 7000.
            0 -> Math.max(1, Math.max(lastReadMessageNo - MESSAGE_WINDOW_SIZE, recentFrom))
            else -> synchronizedLocalLastMessageNo + 1
        }
        return syncMessagesInRange(channelKey,
                MessageNoPair.create(fromNo, serverLastMessageNo))
    }

    companion object {
        const val MESSAGE_WINDOW_SIZE = 5000
        const val BATCH_SIZE = 200
        private val LOGGER = Logger.forClass(ChatMessagePager::class.java)
    }

}
