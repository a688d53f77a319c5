/*
 * Fills in sender users, reactions and read counts for a page of chat messages held in a
 * MessagePageMap. decorateMessages is the entry point. It merges an optional read-count refresh
 * with a reaction fetch, and the reaction fetch then looks up senders missing from chatUserMap. A
 * single MessageRefresh is emitted once both finish. Messages waiting for a sender are parked in
 * missingUserMessageMap by user key until updateMissingUsers attaches the fetched users to the
 * page copies.
 */
package com.naver.chatting.library.engine.message

import android.util.SparseArray
import android.util.SparseIntArray
import com.naver.chatting.library.engine.ChatRepository
import com.naver.chatting.library.helper.ChatMessageUtil
import com.naver.chatting.library.helper.Logger
import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ChatMessage
import com.naver.chatting.library.model.ChatUser
import com.naver.chatting.library.model.ChatUserMap
import com.naver.chatting.library.model.MessageStatus
import com.naver.chatting.library.model.MissingUserMessageMap
import com.naver.chatting.library.model.ReactionData
import com.naver.chatting.library.model.UserKey
import com.naver.chatting.library.service.ChatService
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlin.math.max
import kotlin.math.min

internal class MessageDecorator(
    private val chatRepository: ChatRepository,
    private val chatService: ChatService,
    private val chatUserMap: ChatUserMap,
    private val channelKey: ChannelKey
) {
    companion object {
        private val logger = Logger.getLogger(ChatMessagePager::class.java)
    }

    /**
     * Shared between the flows below: decorateMessages adds messages before fetching their users,
     * and entries leave through updateMissingUsers or through the fetch error handler.
     */
    private val missingUserMessageMap = MissingUserMessageMap()

    /**
     * Reads each sender from chatUserMap and sets it on the parked message and on the page-map
     * message with the same messageNo; only page-map messages that got a sender are returned.
     */
    private fun attachSenders(
        messages: Set<ChatMessage>,
        chatUserMap: ChatUserMap,
        messagePageMap: SparseArray<ChatMessage>
    ): List<ChatMessage> {
        val updatedMessages = mutableListOf<ChatMessage>()
        messages.forEach {
            if (chatUserMap[it.userKey] != null) {
                it.sender = chatUserMap[it.userKey]
            }
            // The parked message and the page-map entry can be different objects, so the page copy
            // is updated separately.
            val message = messagePageMap[it.messageNo]
            if (message != null) {
                val updatedChatUser = chatUserMap[message.userKey]
                if (updatedChatUser != null) {
                    message.sender = updatedChatUser
                    updatedMessages.add(message)
                }
            }
        }
        return updatedMessages
    }

    /**
     * Merges fetched reactions into page-map messages and returns those whose reaction changed;
     * reactions for messages absent from the page map are skipped.
     */
    private fun applyReactions(list: List<ReactionData>, messagePageMap: SparseArray<ChatMessage>): List<ChatMessage> {
        if (list.isEmpty()) return ArrayList() // 위에 check 없어도 문제없음
        val messages = mutableListOf<ChatMessage>()
        list.forEach {
            val messageNo = it.messageNo
            val updateTime = it.reaction.updateTime
            // SparseArray keys are ints, so messageNo is converted.
            val message = messagePageMap[messageNo.toInt()]
            if (message != null) {
                // A stored reaction is replaced only by a strictly newer one: stored updateTime
                // 100 keeps it against incoming 100 but takes incoming 101.
                message.reaction?.let { reaction ->
                    if (updateTime > reaction.updateTime) {
                        message.reaction = it.reaction
                        messages.add(message)
                    }
                } ?: run {
                    message.reaction = it.reaction
                    messages.add(message)
                }
            }
        }
        return messages
    }

    fun decorateMessages(
        list: List<ChatMessage>,
        messagePageMap: MessagePageMap,
        refreshReadCount: Boolean
    ): Observable<MessageStatus> {
        // Evaluated once when this method is called. The filter and the loop below read the
        // value re-emitted by flatMapObservable, not this result.
        val messageMap = chatUserMap.assignChatUserTo(list)
        // Completable.merge runs the parts concurrently, and MessageRefresh follows only when all
        // complete; an error reaching merge ends the stream without it.
        return mutableListOf<Completable>().apply {
            if (refreshReadCount) {
                add(refreshReadCount(messagePageMap, list))
            }
            this.add(
                chatRepository.getReactionData(channelKey, list)
                    .subscribeOn(Schedulers.io())
                    .map { applyReactions(it, messagePageMap) }
                    .flatMapObservable { Observable.just(chatUserMap.assignChatUserTo(list)) }
                    .filter { it.isNotEmpty() } // 위 map :chatUserMap.assignChatUserTo(list)에서 채워짐
                    .flatMapCompletable { missingMessages ->
                        HashSet<UserKey>().apply {
                            // A HashSet means several messages from one user cause a single
                            // lookup, while each message is still parked.
                            missingMessages.forEach { message ->
                                // types below 100 are messages sent by users
                                if (message.type < 100) {
                                    this.add(message.userKey)
                                    missingUserMessageMap.add(message.userKey, message)
                                }
                            }
                        }.takeIf { it.size != 0 }?.let { userKeys ->
                            chatRepository.getUsersByKeys(channelKey, userKeys)
                                .subscribeOn(Schedulers.io())
                                .doOnError {
                                    logger.error("getChatUerList api error", it)
                                    // On a failed user fetch the parked messages for these keys
                                    // are dropped, and onErrorComplete below lets the merged
                                    // stream finish normally.
                                    for (key in userKeys) missingUserMessageMap.getAndRemove(key)
                                }
                                .filter { it.isNotEmpty() }
                                .flatMapCompletable { updateMissingUsers(channelKey, it, messagePageMap) }
                                .onErrorComplete()
                        } ?: Completable.complete()
                    }
            )
        }.let { Completable.merge(it) }
            .andThen(Observable.just(MessageStatus.MessageRefresh()))
    }

    /**
     * Users go into chatUserMap first because attachSenders reads senders from it; save failures
     * are swallowed.
     */
    private fun updateMissingUsers(
        channelKey: ChannelKey,
        users: List<ChatUser>,
        messagePageMap: SparseArray<ChatMessage>
    ): Completable {
        chatUserMap.putIfNotExist(users)
        users.forEach { user ->
            user.userKey?.let { missingUserMessageMap.getAndRemove(it) }?.let { messageSet ->
                attachSenders(messageSet, chatUserMap, messagePageMap)
            }
        }
        return chatRepository.saveChannelUsers(channelKey, users).onErrorComplete()
    }

    /**
     * The range comes from the first and last messages only, in either order, with the lower bound
     * clamped to 1: 50 then 20 gives 20 to 50, and 0 then 5 gives 1 to 5.
     */
    fun refreshReadCount(messagePageMap: MessagePageMap, messageList: List<ChatMessage>): Completable {
        if (messageList.isEmpty()) return Completable.complete()
        val stMessageNo = messageList[0].messageNo
        val edMessageNo = messageList[messageList.size - 1].messageNo
        val castedStartNo = max(1, min(stMessageNo, edMessageNo))
        val castedEndNo = max(stMessageNo, edMessageNo)
        return chatService.getMessageReadCount(channelKey, castedStartNo, castedEndNo)
            .subscribeOn(Schedulers.io())
            .doOnError { logger.error("refreshReadCount failed : ", it) }
            .onErrorReturnItem(SparseIntArray())
            .flatMapCompletable {
                // After a failed request an empty SparseIntArray stands in, so syncReadCounts and
                // updateMessageNumbers still run for the range.
                chatRepository.updateMessageNumbers(
                    channelKey,
                    ChatMessageUtil.INSTANCE.syncReadCounts(messagePageMap, castedStartNo, castedEndNo, it)
                )
            }
    }
}
