package com.naver.chatting.library.engine

import android.content.Context
import com.naver.chatting.library.ServiceConstants
import com.naver.chatting.library.api.HttpApi
import com.naver.chatting.library.engine.message.PagingResult
import com.naver.chatting.library.engine.virtual.ChatMessageHandler
import com.naver.chatting.library.engine.virtual.SyncChannelHandler
import com.naver.chatting.library.model.CategoryNewMessageCount
import com.naver.chatting.library.model.ChannelInfo
import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ChannelResult
import com.naver.chatting.library.model.ChatChannel
import com.naver.chatting.library.model.ChatMessage
import com.naver.chatting.library.model.ChatUser
import com.naver.chatting.library.model.ConnectAuthType
import com.naver.chatting.library.model.DistinctDateMessageSearchResult
import com.naver.chatting.library.model.DoReactionResponse
import com.naver.chatting.library.model.MessageSearchResult
import com.naver.chatting.library.model.MessageStatus
import com.naver.chatting.library.model.RequestDirection
import com.naver.chatting.library.model.RetryOptions
import com.naver.chatting.library.model.SortType
import com.naver.chatting.library.model.UserKey
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import org.json.JSONObject

/**
 * The chat engine of the normal chat mode: init, the user key, entering a channel, sending,
 * paging and syncing. ChatEngineImpl is the engine; `instance` is the one the process shares.
 */
interface ChatEngine {
    fun getTraceLog(): String
    fun enterChannel(channelKey: ChannelKey, forceSave: Boolean, size: Int, lmt: JSONObject?, retryOptions: RetryOptions, type: ConnectAuthType, vararg targetCompletables: Completable)
    fun enterChannel(channelKey: ChannelKey, force: Boolean, size: Int, retryOptions: RetryOptions, type: ConnectAuthType, vararg targetCompletables: Completable)
    fun init(userNo: String, phase: Phase, context: Context, httpApi: HttpApi, signature: String): ChatEngine
    fun isInitialized(): Boolean
    fun setUserKey(userKey: UserKey): ChatEngine
    fun setUserKeyAsync(userKey: UserKey, sessionId: String): Completable
    fun applySendMessageFail(message: ChatMessage)
    fun applySendMessageSuccess(message: ChatMessage)
    fun retrySendMessage(message: ChatMessage)
    fun sendCustomEvent(eventName: String, requestBody: Map<String, Any?>)
    fun sendMessage(message: ChatMessage)
    fun sendMessageWithHandler(channelKey: ChannelKey, messageType: Int, message: String, messageExtraData: JSONObject?, messageLocalExtraData: JSONObject?, responseListener: Function<ChatMessage, Single<ChatMessage>?>): Observable<MessageStatus>
    fun prepareSendMessage(channelKey: ChannelKey, sender: UserKey, messageType: Int, message: String, messageExtraData: JSONObject?, bySession: Boolean): Single<ChatMessage>
    fun prepareSendMessageNoText(channelKey: ChannelKey, sender: UserKey, messageType: Int, messageExtraData: JSONObject, bySession: Boolean): Single<ChatMessage>
    fun prepareSendMessageFull(channelKey: ChannelKey, sender: UserKey, messageType: Int, message: String, messageExtraData: JSONObject?, messageLocalExtraData: JSONObject?, bySession: Boolean): Single<ChatMessage>
    fun prepareSendMessageSimple(channelKey: ChannelKey, sender: UserKey, messageType: Int, bySession: Boolean): Single<ChatMessage>
    fun upsertMessageLocalExtraData(message: ChatMessage, extraData: JSONObject): Completable
    fun searchChatMessage(channelKey: ChannelKey, keyword: String): Observable<MessageSearchResult>
    fun getChatMessageTotalCount(channelKey: ChannelKey, vararg messageTypes: Int): Single<Int>
    fun getChatMessageTotalCountByDirection(channelKey: ChannelKey, direction: RequestDirection, messageNo: Int, vararg messageTypes: Int): Single<Int>
    fun fetchChatMessage(channelKey: ChannelKey, messageNo: Int, direction: RequestDirection, limit: Int, vararg messageTypes: Int): Observable<List<ChatMessage>?>
    fun fetchChatMessageSorted(channelKey: ChannelKey, messageNo: Int, limit: Int, orderType: SortType, vararg messageTypes: Int): Observable<List<ChatMessage>?>
    fun getChatMessage(channelKey: ChannelKey, messageNo: Int): Maybe<ChatMessage>
    fun deleteMessage(channelKey: ChannelKey, messageNo: Int): Completable
    fun getNewMessageCount(category: Int): Observable<CategoryNewMessageCount>
    fun markAsReadAndRefresh(messageNo: Int, channelKey: ChannelKey)
    fun insertPushMessage(message: ChatMessage?, type: Int, bySession: Boolean): Observable<Boolean>
    fun getChannelResult(local: Boolean, deleteFlags: Int)
    fun registerChatChannelHandler(channelHandler: Consumer<ChannelResult>): Disposable
    fun getLocalChannels(fetchCount: Int)
    fun setNewMessageCountVisible(userNo: Int, channelId: ChannelKey, visible: Boolean): Observable<ChannelResult>
    fun loadPage(direction: RequestDirection, size: Int): Observable<PagingResult>
    fun addPage(direction: RequestDirection, size: Int)
    fun searchDistinctDateMessage(channelKey: ChannelKey, startMillis: Long, endMillis: Long): Single<DistinctDateMessageSearchResult>
    fun updateChatUserInfo(channelKey: ChannelKey, userNo: UserKey, uid: String?, nickname: String?, imageUrl: String?): Observable<ChatUser?>
    fun upsertChannelExtraData(channelKey: ChannelKey, extraData: JSONObject): Observable<ChannelInfo>
    fun doMessageReaction(channelId: ChannelKey, messageNo: Int, emoticonId: Int): Observable<DoReactionResponse>
    fun insertChatMessages(list: List<ChatMessage>): Completable
    fun navigateLastPage(size: Int): Observable<PagingResult?>
    fun navigatePage(pivotNo: Int, size: Int): Observable<PagingResult>
    fun setUserKeyWithSession(userKey: UserKey, sessionId: String?): ChatEngine
    fun setSessionServer(server: String?): ChatEngine
    fun setSessionServerList(list: Array<String>?): ChatEngine
    fun setLogEnabled(flag: Boolean): ChatEngine
    fun getLastReadMessageNo(): Int
    fun syncAllChannels(): Disposable
    fun syncChannel(channelId: ChannelKey, handler: SyncChannelHandler): Disposable
    fun registerChatMessageHandler(chatMessageHandler: ChatMessageHandler)
    fun getLocalLastMessage(channelId: ChannelKey): Maybe<ChatMessage>
    fun getLocalLastMessages(channelKeySet: Set<ChannelKey>): Single<Map<ChannelKey, ChatMessage>>
    fun getLocalFirstMessage(channelId: ChannelKey): Maybe<ChatMessage>
    fun dropDatabase(context: Context, userKey: UserKey): Boolean
    fun searchChannels(limit: Int, filterKeyword: String): Observable<List<ChatChannel>>
    fun getChatUserList(channelId: ChannelKey): Single<Map<UserKey, ChatUser>>
    fun hasFailedMessage(channelId: ChannelKey): Single<Boolean>
    fun hasFailedMessages(channelKeySet: Set<ChannelKey>): Single<Map<ChannelKey, Boolean>>
    fun deletePreparedMessage(temporaryMessageNo: Int): Completable
    fun leaveChannel()
    fun quitChannel(channelId: ChannelKey)
    fun clearMessages(channelId: ChannelKey): Completable
    fun deleteMessageForMissingMessageTest(messageNo: Int): Completable
    fun isDeletedMessage(channelId: ChannelKey, messageNo: Int): Observable<Boolean>
    fun retrySendMessagesWithType(bySession: Boolean, vararg messageTypes: Int)

    /**
     * A server phase. The API base URL and the session hosts are read from ServiceConstants,
     * whose endpoints a run may point at another machine.
     */
    enum class Phase {
        DEV, STAGE, REAL;

        val baseUrl: String
            get() = when (this) {
                DEV -> ServiceConstants.devApiUrl
                STAGE -> ServiceConstants.stgApiUrl
                REAL -> ServiceConstants.apiUrl
            }

        val sessionServerList: Array<String>
            get() = when (this) {
                DEV -> ServiceConstants.devSsHosts
                STAGE -> ServiceConstants.stgSsHosts
                REAL -> ServiceConstants.krSsHosts
            }

        /** The log collector's key of this phase: its name; no key ships with the library. */
        fun getNeloKey(): String = name

        fun neloHost(): String = getNeloKey()
    }

    companion object {
        /** The engine the process runs; ChatEngineImpl sets it when it is created. */
        @JvmStatic
        lateinit var instance: ChatEngine
    }
}
