package com.naver.chatting.library.engine

import android.util.Pair
import com.naver.chatting.library.api.HttpApi
import com.naver.chatting.library.model.BlindMessageInfo
import com.naver.chatting.library.model.CategoryNewMessageCount
import com.naver.chatting.library.model.ChannelInfo
import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ChannelReactionInfo
import com.naver.chatting.library.model.ChannelResult
import com.naver.chatting.library.model.ChatChannel
import com.naver.chatting.library.model.ChatChannelData
import com.naver.chatting.library.model.ChatMessage
import com.naver.chatting.library.model.ChatUser
import com.naver.chatting.library.model.DistinctDateMessageSearchResult
import com.naver.chatting.library.model.GetChatChannelDataResult
import com.naver.chatting.library.model.MessageSearchResult
import com.naver.chatting.library.model.PageData
import com.naver.chatting.library.model.ReactionData
import com.naver.chatting.library.model.RequestDirection
import com.naver.chatting.library.model.SortType
import com.naver.chatting.library.model.UserKey
import com.naver.chatting.library.support.ChatMessageDBManager
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import org.json.JSONObject

/**
 * The engine's data source: the local store through ChatDao (and ChatMessageDBManager where ChatDao
 * has no wrapper), channels, users and channel data from the server through HttpApi.
 */
class ChatRepository(private val httpApi: HttpApi) {
    private val dao = ChatDao()
    val newMessageCountManager = NewMessageCountManager()

    private fun db() = ChatMessageDBManager.getInstance()

    /** Unread count of the channel list, as the last channel result reported it. */
    class NewMessageCountManager {
        var count = 0
            private set

        fun update(minSize: Int, unreadCount: Int) {
            count = if (unreadCount < minSize) unreadCount else minSize
        }

        fun reset() {
            count = 0
        }
    }

    fun getMessagesSorted(key: ChannelKey, offset: Int, size: Int, sortType: SortType, vararg types: Int): Single<List<ChatMessage>> =
        dao.getSortedMessagesRx(key, offset, size, sortType, *types)

    fun getMessagesByDirection(key: ChannelKey, messageNo: Int, direction: RequestDirection, size: Int, vararg types: Int): Single<List<ChatMessage>> =
        dao.getMessagesFromRx(key, messageNo, direction, size, *types)

    fun getMessagesPaged(key: ChannelKey, direction: RequestDirection, messageNo: Int, size: Int): Single<List<ChatMessage>> =
        dao.getMessagesByDirection(key, direction, messageNo, size)

    fun getChatMessage(key: ChannelKey, messageNo: Int): Maybe<ChatMessage> = dao.getMessageMaybe(key, messageNo)

    fun getLatestMessage(key: ChannelKey): Maybe<ChatMessage> =
        Maybe.fromCallable { db().selectChatChannelLastNonDeletedMessage(key) }

    fun getLastMessage(key: ChannelKey): Maybe<ChatMessage> = dao.getLastMessageRx(key)

    fun countMessages(key: ChannelKey, vararg types: Int): Single<Int> = dao.countMessagesSingle(key, *types)

    fun countMessagesFrom(key: ChannelKey, direction: RequestDirection, messageNo: Int, vararg types: Int): Single<Int> =
        dao.countMessagesByDirectionRx(key, direction, messageNo, *types)

    fun hasFailedMessage(key: ChannelKey): Single<Boolean> = dao.hasFailedMessageRx(key)

    /** True when the local store holds messages above the number synced with the server. */
    fun hasUnsyncedMessages(key: ChannelKey): Single<Boolean> =
        Single.fromCallable { db().selectMessageSyncNo(key) < db().getMaxChatMessageNo(key) }

    fun searchMessages(key: ChannelKey, keyword: String): Observable<MessageSearchResult> = Observable.fromCallable {
        val maxNo = db().getMaxChatMessageNo(key)
        MessageSearchResult(dao.getChannelInfoRx(key).blockingGet(), db().searchChatMessage(key, keyword, maxNo, maxNo), maxNo, 0)
    }

    fun searchMessagesByDate(key: ChannelKey, startDate: Long, endDate: Long): Single<DistinctDateMessageSearchResult> =
        dao.searchMessagesByDateRx(key, startDate, endDate)

    // Creating a message stores it as prepared (sending) under a temporary number.
    fun sendChatMessage(key: ChannelKey, userKey: UserKey, type: Int, text: String?, json: JSONObject?, extra: JSONObject?, bySession: Boolean): Single<ChatMessage> =
        dao.createMessageRx(key, userKey, type, text, json, extra, bySession)

    fun sendMessageWithData(key: ChannelKey, userKey: UserKey, type: Int, json: JSONObject?, bySession: Boolean): Single<ChatMessage> =
        dao.createMessageRx(key, userKey, type, null, json, null, bySession)

    fun createUserMessage(key: ChannelKey, userKey: UserKey, type: Int, bySession: Boolean): Single<ChatMessage> =
        dao.createMessageRx(key, userKey, type, null, null, null, bySession)

    fun saveChatMessage(key: ChannelKey, message: ChatMessage): Completable = dao.saveMessageRx(key, message)

    fun insertMessage(message: ChatMessage): Completable =
        Completable.fromAction { db().insertPushMessageNdeleteFailMessage(message.channelId, message) }

    fun saveMessages(messages: List<ChatMessage>): Completable = dao.saveMessagesRx(messages)

    fun saveMessages(key: ChannelKey, messages: List<ChatMessage>): Completable =
        Completable.fromAction { db().upsertChatMessageListNdeletePreparedMessageList(key, messages) }

    fun saveMessageWithNo(key: ChannelKey, result: Pair<Int, ChatMessage?>): Completable = dao.updateLastAckRx(key, result)

    fun updateSendStatus(key: ChannelKey, refKey: Int, messageNo: Int, status: ChatMessage.SendStatus): Completable =
        dao.updateSendStatusRx(key, refKey, messageNo, status)

    fun updateMessageExtra(message: ChatMessage, json: JSONObject): Completable = dao.updateRawMessage(message, json)

    fun updateLastMessageNo(key: ChannelKey, messageNo: Int): Completable = dao.updateChannelStatusRx(key, messageNo)

    fun updateReadNo(key: ChannelKey, syncNo: Int): Completable = dao.updateChannelReadNoRx(key, syncNo)

    fun updateMessageNumbers(key: ChannelKey, readCounts: Map<Int, Int>): Completable = dao.updateReadNosRx(key, readCounts)

    fun markMessageDeleted(key: ChannelKey, messageNo: Int): Completable = dao.markMessageDeletedRx(key, messageNo)

    fun deleteMessage(key: ChannelKey, messageNo: Int): Completable =
        Completable.fromAction { db().deleteChatMessage(key, messageNo) }

    fun deleteLocalMessage(key: ChannelKey, messageNo: Int): Completable =
        Completable.fromAction { db().deletePreparedChatMessage(key, messageNo) }

    fun deleteMessages(key: ChannelKey): Completable = dao.clearChannelRx(key)

    fun deleteMessagesByIds(messageNos: IntArray): Completable = dao.deleteMessagesByIdsRx(messageNos)

    fun deleteChannelData(key: ChannelKey): Completable = dao.deleteChannelAllRx(key)

    fun blindMessages(key: ChannelKey, latestNo: Long, infos: List<BlindMessageInfo>): Completable =
        dao.saveBlindMessagesRx(key, latestNo, infos)

    fun updateBlindMessage(key: ChannelKey, info: BlindMessageInfo): Single<BlindMessageInfo> =
        dao.saveBlindMessageInfoRx(info).toSingleDefault(info)

    fun saveReactionData(reactionData: ReactionData?): Completable = dao.saveReactionRx(reactionData)

    fun getReactionData(key: ChannelKey, messages: List<ChatMessage>): Single<List<ReactionData>> =
        dao.getReactionsRx(key, messages.map { it.messageNo }.toSet())

    fun getChannelReactionInfo(key: ChannelKey): Maybe<ChannelReactionInfo> =
        Maybe.fromCallable { db().selectRecentReactionInfo(key.channelKey!!) }

    fun getChatUserMap(key: ChannelKey): Single<MutableMap<UserKey, ChatUser>> = dao.getChatUserMapRx(key).map { it.toMutableMap() }

    fun getUsersByKeys(key: ChannelKey, userKeys: Set<UserKey>): Single<List<ChatUser>> = httpApi.getChatUsers(key, userKeys)

    fun saveChannelUsers(key: ChannelKey, users: List<ChatUser>): Completable = dao.saveChannelUsersRx(key, users)

    fun updateChatUser(key: ChannelKey, userKey: UserKey, name: String?, nickname: String?, url: String?): Single<ChatUser> =
        dao.updateUser(key, userKey, name, nickname, url).andThen(dao.getUserRx(key, userKey))

    /** Acknowledges the messages read up to messageNo: stored locally, then reported to the server. */
    fun updateChannelUser(key: ChannelKey, userKey: UserKey, messageNo: Int): Completable =
        Completable.fromAction { db().updateMessageSyncNo(key, messageNo) }.andThen(httpApi.updateUserStatus(key, userKey, messageNo))

    fun updateChannelInfo(key: ChannelKey, json: JSONObject): Single<ChannelInfo> =
        dao.updateExtMessageRx(key, json).andThen(dao.getChannelInfoRx(key))

    fun getRemoteChannelInfo(key: ChannelKey): Single<ChannelInfo> = dao.getChannelInfoRx(key)

    /** The stored state of a channel: prepared (unsent or failed) messages, deleted numbers, users, info. */
    fun getChannelDataSingle(key: ChannelKey, initialMessageCount: Int): Single<GetChatChannelDataResult> = Single.fromCallable {
        GetChatChannelDataResult(
            db().selectPreparedChatMessageList(key),
            db().selectDeletedChatMessageList(key),
            db().selectChatUserList(key),
            db().selectChannelInfo(key) ?: ChannelInfo(key, null, 0, null, null, null, null, null, 0, true),
            db().selectPageData(key) ?: PageData(key, UserKey(""))
        )
    }

    /** Channel data from the server since the users' last sync. */
    fun syncChannelData(key: ChannelKey, userKey: UserKey): Observable<ChatChannelData> =
        Observable.defer { httpApi.getChatChannelData(key, userKey, db().selectChatUserSyncTime(key)) }

    fun saveChannelData(key: ChannelKey, status: String, users: List<ChatUser>, info: ChannelInfo, syncTime: Long, fullSync: Boolean): Completable =
        Completable.fromAction { db().upsertSyncChannelData(key, status, users, info, syncTime, fullSync) }

    private fun localChannelResult(categoryNo: Int): ChannelResult = ChannelResult().apply {
        channelList = db().selectChatChannelList(categoryNo).filter { it.visible }
        unreadCount = db().selectChannelUnreadCount(categoryNo)
        categoryInfo = db().selectCategoryInfo(categoryNo)
        this.categoryNo = categoryNo
        isComplete = true
    }

    fun getLocalChannelResult(categoryNo: Int): Observable<ChannelResult> = Observable.fromCallable { localChannelResult(categoryNo) }

    /** The stored channel list, then the list again after the server's changes are stored. */
    fun getChannelResult(refresh: Boolean, categoryNo: Int): Observable<ChannelResult> =
        Observable.fromCallable { localChannelResult(categoryNo).apply { isComplete = false } }
            .concatWith(refreshChannelResult(categoryNo, null, refresh))

    fun refreshChannelResult(categoryNo: Int, key: ChannelKey?, fullUpdate: Boolean): Observable<ChannelResult> =
        Observable.defer { httpApi.getChannelData(if (fullUpdate) 0L else db().getChannelListSyncTime(), categoryNo) }
            .flatMapCompletable { dao.syncChannelDataRx(it.updatedChannels, it.deletedChannels, it.categoryInfo, it.syncTime, fullUpdate) }
            .andThen(getLocalChannelResult(categoryNo))

    fun markAsReadAndRefresh(userKey: UserKey, messageNo: Int, key: ChannelKey): Observable<ChannelResult> =
        updateChannelUser(key, userKey, messageNo).andThen(Observable.fromCallable {
            localChannelResult(db().selectChatChannel(key)?.categoryNo ?: 0)
        })

    fun getCategoryNewMessageCount(userKey: UserKey, categoryNo: Int): Observable<CategoryNewMessageCount> =
        Observable.fromCallable { CategoryNewMessageCount(categoryNo, db().selectChannelUnreadCount(categoryNo)) }

    fun getChannelsByCategory(category: Int, keyword: String): Single<List<ChatChannel>> = dao.searchChannelsRx(category, keyword)

    /** A pushed message has been handled: the new-message count it was announced with is cleared. */
    fun clearNotification(type: Int) {
        newMessageCountManager.reset()
    }
}
