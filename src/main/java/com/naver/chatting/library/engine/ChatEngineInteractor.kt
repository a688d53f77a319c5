/*
 * Coordinates one active chat channel at a time. enterChannel resets or keeps channel state, then
 * start loads the channel's stored data into a ChatMessagePager, runs the caller's completables,
 * and connects ChatService. getSessionResult and getNotification turn socket session states and
 * server notifications into MessageStatus streams that update the pager and local storage.
 * Outgoing messages go through the pager's prepare manager and are flushed in timed batches, and a
 * timer sends read acks. channelId, userKey, chatUserMap, pager and the ack counters are shared by
 * all these paths. initialize and setChatMessageHandlerRef must run before enterChannel because
 * those lateinit fields are read without checks.
 */
package com.naver.chatting.library.engine

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.util.Pair
import com.naver.chatting.library.api.HttpApi
import com.naver.chatting.library.common.ChatChannelType
import com.naver.chatting.library.common.SCErrorCode
import com.naver.chatting.library.engine.message.ChatMessagePager
import com.naver.chatting.library.engine.message.PagingResult
import com.naver.chatting.library.engine.virtual.ChatMessageHandler
import com.naver.chatting.library.engine.virtual.SyncChannelHandler
import com.naver.chatting.library.exception.SyncChannelFailError
import com.naver.chatting.library.helper.ChattingSchedulers
import com.naver.chatting.library.helper.Logger
import com.naver.chatting.library.helper.MessageBinder
import com.naver.chatting.library.helper.ThreadHelper
import com.naver.chatting.library.model.CategoryNewMessageCount
import com.naver.chatting.library.model.ChannelInfo
import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ChannelReactionInfo
import com.naver.chatting.library.model.ChannelResult
import com.naver.chatting.library.model.ChatChannel
import com.naver.chatting.library.model.ChatChannelData
import com.naver.chatting.library.model.ChatMessage
import com.naver.chatting.library.model.ChatUser
import com.naver.chatting.library.model.ChatUserMap
import com.naver.chatting.library.model.ConnectAuthType
import com.naver.chatting.library.model.DistinctDateMessageSearchResult
import com.naver.chatting.library.model.DoReactionResponse
import com.naver.chatting.library.model.GetChatChannelDataResult
import com.naver.chatting.library.model.MessageSearchResult
import com.naver.chatting.library.model.MessageStatus
import com.naver.chatting.library.model.MissingUserMessageMap
import com.naver.chatting.library.model.Notification
import com.naver.chatting.library.model.PenaltyType
import com.naver.chatting.library.model.ReactionData
import com.naver.chatting.library.model.RequestDirection
import com.naver.chatting.library.model.RetryOptions
import com.naver.chatting.library.model.SessionApiResult
import com.naver.chatting.library.model.SessionStatus
import com.naver.chatting.library.model.SortType
import com.naver.chatting.library.model.UserKey
import com.naver.chatting.library.service.ChatService
import com.naver.chatting.library.support.ChatMessageDBManager
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.lang.ref.WeakReference
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max
import kotlin.math.min
import org.json.JSONObject

/**
 * httpApi is shared by the repository built below and by the ChatService created in initialize.
 * messageStatusSubject is handed to every new ChatMessagePager that start creates.
 */
class ChatEngineInteractor(
    private val httpApi: HttpApi,
    private val messageStatusSubject: Subject<MessageStatus>
) {
    /**
     * Assigned only in initialize. saveUserLocal and saveUser pass it to the DB manager, so
     * calling them before initialize throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    internal lateinit var chatService: ChatService
    /**
     * Built eagerly, so the pure delegating methods work even before initialize. Only the ones
     * that touch chatService or context need initialize.
     */
    internal val repository = ChatRepository(httpApi)
    /**
     * Filled from the user lists in start and onChatChannelDataArrived and cleared in
     * resetChannelState. scheduleAckMessage reads its size to choose the ack period, and
     * assignChatUserTo uses it to attach sender data to messages.
     */
    private val chatUserMap = ChatUserMap()
    private val missingUserMessageMap = MissingUserMessageMap()
    /**
     * The channel this instance currently serves. Async callbacks compare against it through
     * isCurrentChannel, so results that arrive after a channel switch are dropped instead of being
     * written into the new channel's state.
     */
    internal lateinit var channelId: ChannelKey
    internal lateinit var userKey: UserKey
    private var readMessageNo = 0
    /**
     * Read from the DB at the start of start, logged in pauseChannel, and reset to 0 by
     * clearLocalState.
     */
    private var lastSyncMessageNo = 0
    /**
     * False from enterChannel until onChatChannelDataArrived accepts a successful sync. While the
     * virtual client is enabled, scheduleAckMessage refuses to start the ack timer until this is
     * true. It is atomic because io threads set it and other threads read it.
     */
    private val channelSynced = AtomicBoolean(false)
    internal lateinit var pager: ChatMessagePager                      // 리스트 페이징 역할
    /**
     * Timer created by scheduleAckMessage, disposed by cancelAckSchedule, and replaceable through
     * setAckDisposable.
     */
    private var ackDisposable: Disposable? = null                     // ack timer
    private var connectivityManager: ConnectivityManager? = null
    /**
     * setSessionPublishSubject can replace this subject. Both getters return whichever instance is
     * current, so a caller that grabbed the old subject keeps listening to it.
     */
    private var messageSubject = PublishSubject.create<MessageStatus>()
    /**
     * Only retrySendMessagesWithType emits into this subject, forwarding statuses from re-synced
     * sending messages. Consumers reach it through getEventStream.
     */
    private val eventSubject: Subject<MessageStatus> = PublishSubject.create<MessageStatus>()     // event source
    /**
     * Setting a new inner disposable disposes the previous one, so at most one send batch runs at
     * a time. Setting null on session success cancels any batch that is still running.
     */
    private val batchDisposable = SerialDisposable()
    /**
     * Index of the next chunk inside sendPreparedMessagesBatch. It is reset to 0 whenever a new
     * batch starts.
     */
    internal var sendBatchCount = 0
    /**
     * The UI handler is held weakly, so a destroyed screen leaves get() returning null. Code paths
     * that send or bind results check for that case.
     */
    private lateinit var chatMessageHandlerWeakReference: WeakReference<ChatMessageHandler>
    /**
     * Only logged and reset by clearLocalState.
     */
    private var lastUpdateTime = 0L
    /**
     * Message number of the last ack sent. The ack timer and pauseChannel compare it with the
     * pager's last update number to skip sending the same ack twice.
     */
    internal var lastAckMessageNo = 0

    /**
     * Enters or resumes a channel and returns the combined stream from start. The channel counts
     * as new when there is no live handler, the key differs from the current one, or the handler
     * reports no messages for it.
     */
    fun enterChannel(
        type: ConnectAuthType,
        channelId: ChannelKey,
        clearLast: Boolean,
        initialMessageCount: Int,
        userKey: UserKey,
        options: JSONObject?,
        retryOptions: RetryOptions,
        vararg completables: Completable
    ): Observable<MessageStatus> {
        val channelHandler = chatMessageHandlerWeakReference.get()
        // Example: for the same channel, a handler reporting last message number 42 resumes and
        // keeps the pager. If it reports 0, the channel is treated as new and the pager is
        // rebuilt.
        val isNewChannel = (channelHandler == null || !isCurrentChannel(channelId) || channelHandler.getLastMessageNo(channelId) <= 0)

        if (isNewChannel) {
            logger.debug("enterFlow : enterChannel : ${channelId.get()}")
        } else {
            logger.debug("enterFlow : resumeChannel : ${channelId.get()}")
        }
        // Assigned before start runs, so the isCurrentChannel checks inside start's deferred
        // lambdas see this key.
        this.channelId = channelId
        // Keeps the ack timer blocked until the next successful sync when the virtual client is
        // enabled.
        channelSynced.set(false)
        // channelId was just assigned, so this runs exactly when isNewChannel is true. A resumed
        // channel keeps its pager, user map, ack timer and counters.
        if (!isCurrentChannel(channelId) || isNewChannel) {
            resetChannelState()
        }
        // Positional arguments: isNewChannel goes into start's clearLast slot, which decides
        // whether a fresh pager is built. The caller's clearLast goes into clearPagerCount, which
        // ends up in pager.isPaused.
        return start(
            channelId,
            userKey,
            initialMessageCount,
            isNewChannel,
            clearLast,
            options,
            retryOptions,
            type,
            *completables
        )
    }

    /**
     * The isInitialized check makes this return false before the first enterChannel instead of
     * throwing.
     */
    fun isCurrentChannel(channelId: ChannelKey): Boolean = this::channelId.isInitialized && channelId == this@ChatEngineInteractor.channelId

    /**
     * 채널 정보를 동기화합니다.
     */
    fun syncChannel(): Disposable = observeChannelEvents(channelId, userKey)
        .subscribeOn(Schedulers.io())
        .flatMap {
            // Each item from observeChannelEvents is cast to ChatChannelData. An item of any other
            // type ends the stream with ClassCastException.
            this.onChatChannelDataArrived(it as ChatChannelData)
        }.to(MessageBinder.instance.chatBinder(chatMessageHandlerWeakReference))

    /**
     * Plain equals, used by getNotification to compare notification user fields with the current
     * userKey.
     */
    fun <T> isEqual(whenA: T, equalsTo: T): Boolean {
        return whenA == equalsTo
    }

    /**
     * Any non-null active network counts as connected, and its connection state is not checked. It
     * returns false when initialize has not run, because the manager is still null.
     */
    fun isNetworkConnected(): Boolean {
        return connectivityManager != null && connectivityManager!!.activeNetworkInfo != null
    }

    /**
     * Same pipeline as syncChannel(), with handler callbacks run on the main thread. A success is
     * reported and passed on, a sync failure is reported and swallowed, and stream errors are
     * reported before they propagate.
     */
    fun syncChannel(key: ChannelKey, syncChannelHandler: SyncChannelHandler): Disposable {
        return observeChannelEvents(key, userKey)
            .subscribeOn(Schedulers.io())
            .flatMap {
                this.onChatChannelDataArrived(it as ChatChannelData)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                // A sync failure arrives here as an emitted item from onChatChannelDataArrived,
                // not as onError, so it has to be matched by type.
                when (it) {
                    is MessageStatus.SyncChannelSuccess -> {
                        syncChannelHandler.onSyncComplete()
                        Observable.just(it)
                    }
                    is SyncChannelFailError -> {
                        syncChannelHandler.onSyncFail(it.code, it.message)
                        Observable.empty()
                    }
                    else -> Observable.just(it)
                }
            }.doOnError {
                syncChannelHandler.onError(it)
            }.to(MessageBinder.instance.chatBinder(chatMessageHandlerWeakReference))
    }

    fun getMessagesByType(key: ChannelKey, offset: Int, size: Int, sortType: SortType, vararg messageTypes: Int): Single<List<ChatMessage>> {
        return repository.getMessagesSorted(key, offset, size, sortType, *messageTypes)
    }

    /**
     * True only for a SendSuccess whose returned message belongs to the current channel. The batch
     * sender uses it to decide which results reach the UI handler.
     */
    private fun isSendSuccess(it: MessageStatus) =
        if (it is MessageStatus.SendSuccess) chatMessageHandlerWeakReference != null && it.returnedMessage.channelId == channelId else false

    fun getMessagesByDirection(
        channelId: ChannelKey, timestamp: Int, direction: RequestDirection, size: Int, vararg types: Int
    ): Single<List<ChatMessage>> {
        return repository.getMessagesByDirection(channelId, timestamp, direction, size, *types)
    }

    fun getChannelResultList(userKey: UserKey, offset: Int, key: ChannelKey): Observable<ChannelResult> {
        // markAsReadAndRefresh is subscribed on the io scheduler, so callers may subscribe from
        // the main thread.
        return repository.markAsReadAndRefresh(userKey, offset, key).subscribeOn(Schedulers.io())
    }

    fun getAckDisposable(): Disposable? {
        return ackDisposable
    }

    /**
     * refresh and minSize go straight to the repository. Each emitted result then updates the
     * new-message counter with minSize and that result's unreadCount.
     */
    fun getChannelResult(refresh: Boolean, minSize: Int): Observable<ChannelResult> {
        logger.debug("getChanelResult: fullSync=$refresh")
        return repository.getChannelResult(refresh, minSize)
            .doOnNext {
                repository.newMessageCountManager.update(minSize, it.unreadCount)
            }
    }

    /**
     * With a pager and a live handler, the message goes through the prepare manager. Otherwise it
     * is saved fire-and-forget, and the prepared copy is looked up by tid. A hit becomes a
     * SendSuccess carrying the stored messageNo, and a miss becomes an Empty status.
     */
    fun sendChatMessage(message: ChatMessage): Observable<MessageStatus> {
        return if (::pager.isInitialized && chatMessageHandlerWeakReference.get() != null) {
            pager.prepareMessageManager.sendMessage(channelId, message)
        } else {
            repository.saveChatMessage(channelId, message).subscribe()
            // This DB read runs synchronously on the calling thread when sendChatMessage is
            // called, not when the returned Observable is subscribed.
            val prepareMessage = ChatMessageDBManager.getInstance().selectPreparedChatMessageByTid(channelId, message.tid)
            if (prepareMessage != null) {
                Observable.just(MessageStatus.SendSuccess(prepareMessage.messageNo, message, false))
            } else {
                Observable.just(MessageStatus.Empty())
            }
        }
    }

    /**
     * 채널 메시지/이벤트를 구독합니다.
     */
    fun observeChannelEvents(channelId: ChannelKey, userKey: UserKey): Observable<MessageStatus> {
        // Casts each sync result to MessageStatus so it can be merged with other status streams.
        return repository.syncChannelData(channelId, userKey).cast<MessageStatus>(MessageStatus::class.java)
    }

    /**
     * Deferred until subscription. It disables the virtual connection, sends an ack when the read
     * position moved, flushes prepared messages in batches, reads the last non-deleted message,
     * and returns (lastUpdateMessageNo, that message or null). The pager must already be
     * initialized.
     */
    fun pauseChannel(channelId: ChannelKey, userKey: UserKey): Single<Pair<Int, ChatMessage?>> {
        return Single.fromCallable {
            chatService.disableVirtualConnection()
            val lastUpdateMessageNo = pager.getLastUpdateMessageNo()
            logger.debug("lastUpdateMessageNo=$lastUpdateMessageNo, lastAckMessageNo=$lastAckMessageNo, lastUpdateTime=$lastUpdateTime,lastSyncMessaseNo=$lastSyncMessageNo")

            // Example: lastAckMessageNo 10 and lastUpdateMessageNo 15 sends an ack for 15. If both
            // are 15, or the update number is 0, nothing is sent.
            if (lastAckMessageNo != lastUpdateMessageNo && lastUpdateMessageNo > 0) {
                logger.verbose(String.format("pauseChannel: sent ack msg.... msgNo[%d]", lastUpdateMessageNo))
                // ack api 호출 부분
                repository.updateChannelUser(channelId, userKey, lastUpdateMessageNo)
                    .subscribeOn(Schedulers.io())
                    .subscribe({ logger.debug("ack") }, { logger.debug(it.toString()) })
            }
            // Only starts the batch timer. The sends continue after this callable returns.
            sendPreparedMessages()
            val lastMessage = ChatMessageDBManager.getInstance().selectChatChannelLastNonDeletedMessage(channelId)
            logger.debug("channel last data=$lastUpdateMessageNo, $lastMessage")
            // Recorded right away, whether or not the separately subscribed ack request later
            // succeeds.
            lastAckMessageNo = lastUpdateMessageNo
            Pair.create(lastUpdateMessageNo, lastMessage)
        }
    }

    /**
     * Takes a pair shaped like pauseChannel's result and stores it under the current channel.
     * getSessionResult chains the two on a recoverable session failure.
     */
    fun saveLastMessage(pagerData: Pair<Int, ChatMessage?>): Completable {
        return repository.saveMessageWithNo(channelId, pagerData)
    }

    fun getChatMessage(channelId: ChannelKey, messageNo: Int): Maybe<ChatMessage> {
        // Remote fallback is used only for message numbers at or above max(lowestNo, firstPageNo).
        // Example: lowestNo 100 and firstPageNo 80 give a threshold of 100, so message 120 may be
        // fetched remotely while message 90 is looked up locally only. Without a pager the
        // threshold is Int.MAX_VALUE, so every lookup is local only.
        val messageMaybe = if ((if (::pager.isInitialized) max(pager.lowestNo, pager.firstPageNo) else Int.MAX_VALUE) <= messageNo) {
            repository.getChatMessage(channelId, messageNo).subscribeOn(Schedulers.io())
                .switchIfEmpty(chatService.getChatMessageByNoList(channelId, setOf(messageNo))
                    .flatMapMaybe { result ->
                        result.firstOrNull()?.let { Maybe.just(it) } ?: Maybe.empty()
                    }.firstElement().onErrorComplete()
                )
        } else {
            repository.getChatMessage(channelId, messageNo)
        }
        return messageMaybe.flatMap {
            // Attaches the sender from chatUserMap to the message object before it is emitted.
            chatUserMap.assignChatUserTo(it)
            Maybe.just(it)
        }
    }

    fun updateUserKey(userKey: UserKey) {
        // Same as setUserKey. This key is used by every later method that reads userKey.
        setUserKey(userKey)
    }

    fun getChatUser(channelId: ChannelKey, userKey: UserKey, nickNameRes: String?, senderKey: String?, receiverKey: String?): Single<ChatUser> {
        // All arguments are forwarded unchanged to repository.updateChatUser, which produces the
        // ChatUser.
        return repository.updateChatUser(channelId, userKey, nickNameRes, senderKey, receiverKey)
    }

    fun getChannelInfo(channelId: ChannelKey, json: JSONObject): Single<ChannelInfo> {
        return repository.updateChannelInfo(channelId, json)
    }

    fun getUnreadCount(channelId: ChannelKey, vararg types: Int): Single<Int> {
        return repository.countMessages(channelId, *types)
    }

    /**
     * Each prepareSendMessage overload lets the repository build the message, then registers it as
     * prepared with the pager. getPager throws when no pager has been created yet.
     */
    fun prepareSendMessage(
        channelId: ChannelKey,
        userKey: UserKey,
        messageType: Int,
        messageText: String?,
        json: JSONObject?,
        extra: JSONObject?,
        prohibit: Boolean
    ): Single<ChatMessage> {
        val chatMessageSingle = repository.sendChatMessage(channelId, userKey, messageType, messageText, json, extra, prohibit)
        // The registration runs in the map step, on whichever thread the repository's Single
        // emits.
        return chatMessageSingle.map { chatMessage -> getPager().prepareMessageManager.prepareMessage(channelId, chatMessage) }
    }

    fun updateMessage(message: ChatMessage, json: JSONObject): Completable {
        return repository.updateMessageExtra(message, json)
    }

    fun queryMessage(channelId: ChannelKey, direction: RequestDirection, messageNo: Int, vararg messageTypes: Int): Single<Int> {
        // Counts the stored messages of the given types that lie in the given direction from
        // messageNo.
        return repository.countMessagesFrom(channelId, direction, messageNo, *messageTypes)
    }

    fun prepareSendMessage(channelId: ChannelKey, userKey: UserKey, messageType: Int, json: JSONObject?, prohibit: Boolean): Single<ChatMessage> {
        return repository.sendMessageWithData(channelId, userKey, messageType, json, prohibit)
            .map {
                getPager().prepareMessageManager.prepareMessage(channelId, it)
            }
    }

    /**
     * Lets callers check before getUserKey, which throws when the key was never set.
     */
    fun hasUserKey(): Boolean {
        return ::userKey.isInitialized
    }

    /**
     * Returns the same repository instance used by every method here, so any state it keeps is
     * shared with this class.
     */
    fun getChatRepository(): ChatRepository {
        return repository
    }

    fun prepareSendMessage(channelId: ChannelKey, userKey: UserKey, messageType: Int, prohibit: Boolean): Single<ChatMessage> {
        return repository.createUserMessage(channelId, userKey, messageType, prohibit).map {
            getPager().prepareMessageManager.prepareMessage(channelId, it)
        }
    }

    fun getChatService() = chatService

    fun getUserMap(channelId: ChannelKey): Single<MutableMap<UserKey, ChatUser>> {
        return repository.getChatUserMap(channelId)
    }

    fun getSessionSubject(): Subject<MessageStatus> {
        // Returns the same field as getSessionPublishSubject, only typed as Subject.
        return messageSubject
    }

    fun getSessionPublishSubject() = messageSubject

    /**
     * Does nothing unless channelId is the active channel. It runs the full pauseChannel sequence
     * (disable virtual connection, ack, flush) and discards the result.
     */
    fun refreshChannelUser(channelId: ChannelKey, userKey: UserKey) {
        if (isCurrentChannel(channelId)) {
            requestSessionIds2(channelId, userKey).subscribe()
        }
    }

    fun getPagerMessages(pageSize: Int): Observable<MessageStatus> {
        // Requires a pager. The page comes from the pager's in-memory state.
        return pager.getLastPage(pageSize)
    }

    /**
     * Runs synchronously on the subscribing thread. Each reaction is applied to the pager, and the
     * messages it changed are emitted together as one MessageChanged. The reactions and reaction
     * info are then written to the DB under the current channelId.
     */
    fun createReactionStream(
        reactionData: Pair<Long, Pair<ChannelReactionInfo, List<ReactionData>>>,
        reactionEvent: Notification.ReactionEvent
    ): Observable<MessageStatus> {
        return Observable.create<MessageStatus> {
            val reactionCode = reactionData.first
            val reactionInfo = reactionData.second.first
            val reactions = reactionData.second.second
            val modifiedReactionList = ArrayList<ChatMessage>()

            reactions.forEach { reaction ->
                pager.applyUserReaction(userKey, reaction, reactionEvent.reactionUserNo, reactionEvent.emotionTypeCode)?.let { message ->
                    modifiedReactionList.add(message)
                }
            }
            // Nothing is emitted when no reaction touched a message loaded in the pager.
            if (modifiedReactionList.isNotEmpty()) {
                it.onNext(MessageStatus.MessageChanged(modifiedReactionList))
            }

            // DB 에 이모지 및 데이터 저장
            ChatMessageDBManager.getInstance().insertChatMessageReactionList(channelId, reactionCode, reactions)

            // 최신 이모지 update time 저장
            ChatMessageDBManager.getInstance().upsertRecentReactionInfo(channelId, reactionInfo)
            val lastReactionUpdateTime = ChatMessageDBManager.getInstance().selectLatestReactionUpdateTime(channelId)
            // An emotionTypeCode of 0 stores the data but emits no UserMessageReaction.
            if (reactionEvent.emotionTypeCode != 0) {
                it.onNext(MessageStatus.UserMessageReaction(reactionInfo, lastReactionUpdateTime))
            }
            it.onComplete()
        }
    }

    fun getPendingCount(): Int {
        return readMessageNo
    }

    fun getChannelResultObservable(sinceTime: Int): Observable<ChannelResult> {
        // Local channel results since sinceTime, read on the io scheduler.
        return repository.getLocalChannelResult(sinceTime).subscribeOn(Schedulers.io())
    }

    /**
     * Runs pauseChannel (ack and flush) and deletion of the current channel's local data in
     * parallel. The merged Completable finishes when both finish, and pauseChannel's pair result
     * is dropped.
     */
    fun getQuitCompletableNow(): Completable {
        return Completable.mergeArray(
            requestSessionIds2(channelId, userKey).toCompletable(), getChannelSyncCompletable()
        )
    }

    fun getLastMessage(channelId: ChannelKey): Maybe<ChatMessage> {
        // Fetched on io through repository.getLatestMessage, a different call from
        // getLocalLastMessage's repository.getLastMessage.
        return repository.getLatestMessage(channelId).subscribeOn(Schedulers.io())
    }

    /**
     * The prepare manager entry is removed when this method is called, before anyone subscribes to
     * the returned deletion.
     */
    fun deleteMessageAndRead(key: ChannelKey, messageNo: Int): Completable {
        pager.prepareMessageManager.removeByMessageNo(messageNo)
        return repository.deleteMessage(key, messageNo)
    }

    fun getLocalLastMessage(channelId: ChannelKey): Maybe<ChatMessage> {
        return repository.getLastMessage(channelId).subscribeOn(Schedulers.io())
    }

    // id 로 재전송
    fun retrySendMessagesWithType(all: Boolean, ids: IntArray) {
        repository.deleteMessagesByIds(ids).subscribe()
        if (all) {
            ChatMessageDBManager.getInstance().selectSendingMessageListForChannel(channelId, ids).takeIf {
                it.isNotEmpty()
            }?.let {
                pager.prepareMessageManager.syncChannelMessages(it)
                    .subscribe {
                        eventSubject.onNext(it)
                    }
            }
        } else {
            ChatMessageDBManager.getInstance().selectSendingMessageList(ids).takeIf {
                it.isNotEmpty()
            }?.let { messages ->
                sendPreparedMessagesBatch(messages)
            }
        }
    }

    /**
     * Looks channels up concurrently on io. A channel without a local last message is missing from
     * the map, and entries are keyed by the message's own channelId.
     */
    fun getLocalLastMessageMap(channelIds: Set<ChannelKey>): Single<MutableMap<ChannelKey, ChatMessage>> {
        return Observable.fromIterable(channelIds)
            .flatMapMaybe { key ->
                this.getLocalLastMessage(key).subscribeOn(Schedulers.io())
            }.toMap({ message ->
                message.channelId
            }, { message ->
                message
            })
    }

    /**
     * Cancels any previous timer and starts a new one. The period is the limit that
     * ChatChannelType.select returns for the current user count, fixed at scheduling time.
     * onChatChannelDataArrived reschedules after each sync, which picks up a changed user count.
     */
    fun scheduleAckMessage() {
        if (chatService.isVirtualClientEnabled() && !channelSynced.get()) {
            return
        }
        cancelAckSchedule()
        // 채널 사용자 수에 따라 ack 전송 주기를 정함
        val userCount = chatUserMap.size()
        ackDisposable = Observable.interval(ChatChannelType.select(userCount).limit.toLong(), TimeUnit.MILLISECONDS, Schedulers.io())
            .flatMap {
                val lastUpdateMessageNo = getPager().getLastUpdateMessageNo()
                // Each tick acks only when the read position moved past the last ack and is
                // positive.
                if (lastAckMessageNo != lastUpdateMessageNo && lastUpdateMessageNo > 0) {
                    chatService.sendAck(lastUpdateMessageNo)
                        .doOnNext { lastAckMessageNo = lastUpdateMessageNo }
                        .onErrorReturnItem(SessionApiResult.empty())
                } else {
                    Observable.empty<SessionApiResult>()
                }
            }.subscribe()
    }

    /**
     * Sets up the DB when subscribed. The user key is updated only after setup succeeds, so a
     * failing setup leaves the old key.
     */
    fun saveUserLocal(userKey: UserKey, userName: String): Completable {
        return Completable.fromAction {
            ChatMessageDBManager.setup(context, userKey, userName)
        }.doOnComplete {
            updateUserKey(userKey)
        }
    }

    // 채널에 접속하고 채널 동기화를 진행한다.
    fun start(
        channelId: ChannelKey,
        userKey: UserKey,
        initialMessageCount: Int,
        clearLast: Boolean,
        clearPagerCount: Boolean,
        options: JSONObject?,
        retryOptions: RetryOptions,
        connectAuthType: ConnectAuthType,
        vararg completables: Completable
    ): Observable<MessageStatus> {
        // Builds one concatenated stream: stored channel data first, then each caller completable
        // in argument order, then the socket connect. Because of concat, connect runs only after
        // everything earlier completes, and an error in any step stops the later ones.
        lastSyncMessageNo = ChatMessageDBManager.getInstance().selectMessageSyncNo(channelId)
        // A fresh pager gets the handler, channel, user map, userKey and messageStatusSubject.
        // Otherwise the existing pager, which must exist, only gets the new handler reference.
        if (clearLast) {
            setPager(ChatMessagePager(chatMessageHandlerWeakReference, channelId, this, chatUserMap, userKey, messageStatusSubject))
        } else {
            getPager().setHandlerRef(chatMessageHandlerWeakReference)
        }
        logger.debug("call loadChatChannelData lastSyncMessageNo=$lastSyncMessageNo")
        val chatChannelDataObservables = arrayListOf<Observable<MessageStatus>>()
        // Loads stored data for the channel, requesting initialMessageCount for the first page.
        chatChannelDataObservables += repository.getChannelDataSingle(channelId, initialMessageCount)
            .flatMapObservable { chatChannelDataSave: GetChatChannelDataResult ->
                val chatChannelObservables = arrayListOf<Observable<MessageStatus>>()

                // 만약 다른 채널이라면 더 이상 진행하지 않습니다.
                if (!isCurrentChannel(channelId)) {
                    // The user switched channels while the load was running, so nothing from it is
                    // applied.
                    return@flatMapObservable Observable.empty<MessageStatus>()
                }
                // pageData
                if (chatChannelDataSave.pageData != null && !UserKey.isEmpty(chatChannelDataSave.pageData.pageMemberKey)) {
                    // pageData is emitted only when it carries a non-empty member key.
                    chatChannelObservables += Observable.just<MessageStatus>(chatChannelDataSave.pageData)
                }
                // channel
                if (chatChannelDataSave.channelInfo != null) {
                    chatChannelObservables += Observable.just<MessageStatus>(MessageStatus.ChannelChanged(chatChannelDataSave.channelInfo))
                }

                // user
                if (chatChannelDataSave.userList.size > 0) {
                    // Users are stored before assignChatUserTo below, so prepared messages can
                    // resolve their senders.
                    chatUserMap.put(chatChannelDataSave.userList)
                    chatChannelObservables += Observable.just<MessageStatus>(MessageStatus.UserChanged(channelId, chatChannelDataSave.userList))
                }
                // messages
                val result = chatChannelDataSave.preparedMessageList
                chatUserMap.assignChatUserTo(result)
                // initialize pager to show first page
                if (clearLast) {
                    // Only a freshly built pager is filled and emits a first page. A resumed pager
                    // keeps its current contents and emits no page here.
                    getPager().initialize(chatChannelDataSave.deletedMessageSet, result)
                    getPager().isPaused = clearPagerCount
                    chatChannelObservables += getPager().getLastPage(initialMessageCount) // return pager view data
                }
                Observable.merge(chatChannelObservables)
            }
        for (completable in completables) {
            // Each completable adds completion only, no items.
            chatChannelDataObservables += completable.toObservable()
        }
        logger.verbose("call syncChatChannelData")
        // The connect call is wrapped so it runs only when concat reaches it, and it emits
        // nothing.
        chatChannelDataObservables += Completable.fromRunnable {
            chatService.connect(connectAuthType, channelId, userKey, retryOptions, options)
        }.toObservable()
        return Observable.concat(chatChannelDataObservables)
    }

    // MessageStatus. 채널 동기화 데이타 받아서 DB 에 저장하고 리턴함
    fun onChatChannelDataArrived(chatChannelData: ChatChannelData): Observable<MessageStatus> {
        logger.debug("onChatChannelDataArrived")
        // On failure the error is emitted as an item. Nothing is saved, and channelSynced stays
        // false.
        if (chatChannelData.syncChannelFailError != null) {
            // 채널 동기화 실패
            return Observable.just(chatChannelData.syncChannelFailError)
        }
        // 채널 동기화 성공

        // 만약 다른 채널이면 DB 작업을 진행하지 않습니다.
        if (!isCurrentChannel(chatChannelData.channelInfo.channelId)) {
            // The sync result belongs to another channel, so nothing is saved or emitted.
            return Observable.empty()
        }
        logger.debug("setChatChannelDataFromServer")

        val resultObservable = arrayListOf<Observable<MessageStatus>>()
        val chatUsers = chatChannelData.chatUserList
        if (chatUsers.isNotEmpty()) {
            // Users are stored and announced. handler.onClosed is scheduled on the main thread
            // only when the sync returned at least one user.
            chatUserMap.put(chatUsers)
            resultObservable += Observable.just(MessageStatus.UserChanged(chatChannelData.channelInfo.channelId, chatUsers))
            ThreadHelper.scheduleOnMainThread(chatMessageHandlerWeakReference) { handler ->
                handler.onClosed()
            }
        }

        val channelInfo = chatChannelData.channelInfo
        if (channelInfo != null) {
            resultObservable += Observable.just(MessageStatus.ChannelChanged(channelInfo))
        }
        // Set before scheduleAckMessage so its virtual-client guard lets the timer start.
        channelSynced.set(true)

        scheduleAckMessage()
        // Emitted even though the save below may still be running.
        resultObservable += Observable.just(MessageStatus.SyncChannelSuccess())

        // Persists the sync result. It adds completion only, so the merged stream completes after
        // the save.
        resultObservable += repository.saveChannelData(
            chatChannelData.channelInfo.channelId,
            chatChannelData.userLeftStatus,
            chatUsers,
            channelInfo,
            chatChannelData.syncTime,
            chatChannelData.isFullSync
        ).toObservable()
        return Observable.merge(resultObservable)
    }

    fun getEventStream(): Observable<MessageStatus> {
        return eventSubject
    }

    // MessageStatus. 소켓 연결 진행
    @SuppressLint("CheckResult")
    fun getSessionResult(): Observable<MessageStatus> {
        // SessionSuccess for the current channel runs a fixed sequence of follow-up loads. A
        // recoverable SessionFail saves state before the status is emitted. Other statuses, and
        // statuses for other channels, produce nothing.
        return chatService.getSessionStatus().subscribeOn(ChattingSchedulers.singleScheduler)
            .flatMap { status: SessionStatus ->
                logger.debug("sessionResult=${status.javaClass}, $channelId")
                if (status is SessionStatus.SessionSuccess) {
                    if (!isCurrentChannel(status.channelId)) {
                        return@flatMap Observable.empty<MessageStatus>()
                    }
                    // Cancels any in-flight send batch. retryAllSendingMessages below resends the
                    // pending messages after reconnecting.
                    batchDisposable.set(null)
                    val resultObservable = arrayListOf<Observable<MessageStatus>>()
                    resultObservable += Observable.just<MessageStatus>(status)
                    // Asks the pager for new messages, passing 100 as the size.
                    resultObservable += getPager().loadNewMessages(100)
                    val syncReactionObservable = repository.getChannelReactionInfo(channelId).subscribeOn(Schedulers.io())
                        .flatMapObservable { reactionInfo ->
                            Observable.just<MessageStatus>(
                                MessageStatus.UserMessageReaction(
                                    reactionInfo,
                                    ChatMessageDBManager.getInstance().selectLatestReactionUpdateTime(channelId)
                                )
                            )
                        }
                    // Resending, read-count sync and reaction sync run concurrently as one concat
                    // stage.
                    resultObservable += Observable.merge(
                        getPager().prepareMessageManager.retryAllSendingMessages(),
                        getPager().syncReadCount(),
                        syncReactionObservable
                    )
                    // A failed remote channel info request becomes an Empty status, so the later
                    // stages still run.
                    resultObservable += repository.getRemoteChannelInfo(channelId).subscribeOn(Schedulers.io())
                        .flatMapObservable { Observable.just(MessageStatus.ChannelChanged(it)) }
                        .cast(MessageStatus::class.java)
                        .onErrorReturnItem(MessageStatus.Empty())
                    // Runs a channel sync only when the repository reports unsynced messages. A
                    // false result emits nothing.
                    resultObservable += repository.hasUnsyncedMessages(channelId).subscribeOn(Schedulers.io())
                        .filter { it }
                        .flatMapObservable {
                            observeChannelEvents(channelId, userKey).flatMap { data ->
                                onChatChannelDataArrived(data as ChatChannelData)
                            }
                        }
                        .onErrorReturnItem(MessageStatus.Empty())
                    // An unconditional sync that runs after the conditional one. Its errors become
                    // an Empty status.
                    resultObservable += repository.syncChannelData(channelId, userKey)
                        .flatMap { onChatChannelDataArrived(it) }
                        .onErrorResumeNext(Function { _: Throwable -> Observable.just<MessageStatus>(MessageStatus.Empty()) })
                        .cast(MessageStatus::class.java)
                        .subscribeOn(Schedulers.io())
                    // concat keeps the stages in the listed order. An error that escapes a stage
                    // ends the rest with a single Empty status.
                    return@flatMap Observable.concat(resultObservable)
                        .doOnError { logger.debug(it.toString()) }
                        .onErrorReturnItem(MessageStatus.Empty())
                }
                if (status is SessionStatus.SessionFail) {
                    if (!isCurrentChannel(status.channelId)) {
                        return@flatMap Observable.empty<MessageStatus>()
                    }
                    // A recoverable error pauses the channel (ack and flush), saves the last
                    // message pair, then emits the status. A disconnecting error emits the status
                    // at once.
                    if (!status.errorCode.shouldDisconnect()) {
                        return@flatMap requestSessionIds2(channelId, userKey)
                            .flatMapObservable { pair -> saveLastMessage(pair).andThen(Observable.just<MessageStatus>(status)) }
                    }
                    return@flatMap Observable.just<MessageStatus>(status)
                }
                Observable.empty<MessageStatus>()
            }
    }

    fun sendPreparedMessages() {
        // Passes a copy of the prepare manager's sending list into the batch sender.
        sendPreparedMessagesBatch(ArrayList(pager.prepareMessageManager.getAllSendingMessages()))
    }

    /**
     * Example: 12 messages with SEND_BATCH_SIZE 5 take 3 ticks, 500 ms apart, sending messages
     * 0-4, 5-9 and 10-11. concatMap sends the messages within a chunk one after another and holds
     * each chunk until the previous one completes.
     */
    fun sendPreparedMessagesBatch(preparedMessageList: List<ChatMessage>) {
        if (preparedMessageList.size == 0) {
            return
        } else {
            // Starting a new batch resets the chunk index, and the SerialDisposable disposes any
            // previous batch.
            sendBatchCount = 0
            batchDisposable.set(
                Observable.interval(500, TimeUnit.MILLISECONDS)
                    .take(((preparedMessageList.size + SEND_BATCH_SIZE - 1) / SEND_BATCH_SIZE).toLong())
                    .concatMap {
                        // SEND_BATCH_SIZE 개씩 나누어 전송
                        val from = min(sendBatchCount * SEND_BATCH_SIZE, preparedMessageList.size)
                        val to = min((sendBatchCount + 1) * SEND_BATCH_SIZE, preparedMessageList.size)
                        sendBatchCount++
                        Observable.fromIterable(preparedMessageList.subList(from, to))
                            .concatMap { chatMessage -> getPager().prepareMessageManager.sendMessage(chatMessage.channelId, chatMessage) }
                    }.subscribe {
                        // Only successes for the current channel reach the handler, on the main
                        // thread. Failures and other statuses are not forwarded.
                        if (isSendSuccess(it)) {
                            ThreadHelper.scheduleOnMainThread(chatMessageHandlerWeakReference) { handler ->
                                (it as MessageStatus.SendSuccess).let {
                                    handler.onMessageInserted(it.temporaryMessageNo, it.returnedMessage, it.isLastPage)
                                }
                            }
                        }
                    })
        }
    }

    fun getUserKey(): UserKey {
        return userKey
    }

    /**
     * Each item the returned Observable emits makes retryWhen resubscribe to the send. An error or
     * completion from it ends the retries.
     */
    private fun handleRetryAttempt(o: Observable<Throwable>, key: ChannelKey, chatMessage: ChatMessage): Observable<Long> {
        // Each error delays resubscription by RetryAttemptHandler's backoff.
        return o.flatMap(RetryAttemptHandler(chatMessage, this))
    }

    /**
     * The prepare manager entry is removed when this method is called. On subscription the message
     * is marked deleted, removed from the pager, and then deleted through the repository.
     */
    fun markMessageRead(channelId: ChannelKey, messageNo: Int): Completable {
        return repository.markMessageDeleted(channelId, messageNo).doOnComplete {
            getPager().deleteMessage(messageNo)
        }.andThen(deleteMessageAndRead(channelId, messageNo))
    }

    /**
     * Once the repository deletion completes, it clears the pager and counters and schedules
     * handler.onReset on the main thread. The user map and ack timer are kept.
     */
    fun clearMessages(channelId: ChannelKey): Completable {
        return repository.deleteMessages(channelId).doOnComplete {
            clearLocalState()
            ThreadHelper.scheduleOnMainThread(chatMessageHandlerWeakReference) { handler ->
                handler.onReset()
            }
        }
    }

    fun deleteMessage(messageNo: Int): Completable {
        // Captured when called, so switching channels before subscription does not change which
        // channel is affected.
        val channelId = this.channelId
        return repository.deleteLocalMessage(channelId, messageNo).doOnComplete {
            getPager().deleteMessage(messageNo)
        }
    }

    fun deleteMessageInChannel(messageNo: Int): Completable {
        // Captured when called, as in deleteMessage. On completion the message is discarded from
        // the prepare manager rather than from the pager.
        val channelId = this.channelId
        return repository.deleteMessage(channelId, messageNo).doOnComplete {
            getPager().prepareMessageManager.discardByMessageNo(messageNo)
        }
    }

    fun getChannelResultByKey(type: Int, channelId: ChannelKey, isFullUpdate: Boolean): Observable<ChannelResult> {
        // Delegates to repository.refreshChannelResult, subscribed on io.
        return repository.refreshChannelResult(type, channelId, isFullUpdate).subscribeOn(Schedulers.io())
    }

    /**
     * Sets the key first, then initializes the DB synchronously on the calling thread, unlike the
     * deferred saveUserLocal.
     */
    fun saveUser(userKey: UserKey, userName: String?) {
        updateUserKey(userKey)
        ChatMessageDBManager.initialize(context, userKey, userName)
    }

    fun setAckDisposable(disposable: Disposable?) {
        // Replaces the stored reference without disposing the timer it held.
        ackDisposable = disposable
    }

    fun setSessionPublishSubject(subject: PublishSubject<MessageStatus>) {
        messageSubject = subject
    }

    fun resetNewMessageCount() {
        // Resets the counter that getChannelResult updates from each result's unreadCount.
        repository.newMessageCountManager.reset()
    }

    fun setPager(pager: ChatMessagePager) {
        this@ChatEngineInteractor.pager = pager
    }

    /**
     * Deletes the current channel's local data on io. getQuitCompletableNow relies on this.
     */
    fun getChannelSyncCompletable(): Completable {
        return repository.deleteChannelData(channelId).subscribeOn(Schedulers.io())
    }

    fun deleteChannelData(channelId: ChannelKey): Completable {
        return repository.deleteChannelData(channelId)
    }

    fun setConnectionOption(option: String?) {
        // Forwarded to ChatService, so initialize must have run.
        chatService.setServerAddress(option)
    }

    fun setConnectionOptions(options: Array<String>?) {
        chatService.setServerAddresses(options)
    }

    fun initialize(serviceId: String, phase: ChatEngine.Phase, context: Context) {
        // A null cast result leaves isNetworkConnected returning false.
        connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        this.context = context
        // Each call builds a new ChatService, replacing the one used by existing flows.
        chatService = ChatService(serviceId, phase, context, httpApi)
    }

    fun hasFailedMessage(key: ChannelKey): Single<Boolean> {
        return repository.hasFailedMessage(key).subscribeOn(Schedulers.io())
    }

    fun hasFailedMessage(channelIds: Set<ChannelKey>): Single<MutableMap<ChannelKey, Boolean>> {
        // Checks channels concurrently on io and pairs each key with its result before building
        // the map.
        return Observable.fromIterable(channelIds)
            .flatMap(
                Function<ChannelKey, Observable<Boolean>> { key ->
                    hasFailedMessage(key).toObservable().subscribeOn(Schedulers.io())
                },
                BiFunction<ChannelKey, Boolean, Pair<ChannelKey, Boolean>> { key, hasFailed ->
                    Pair.create(key, hasFailed)
                }
            ).toMap({ it.first }, { it.second })
    }

    fun getUnreadCategoryCount(userKey: UserKey, categoryType: Int): Observable<CategoryNewMessageCount> {
        // Delegates to the repository for the given category, subscribed on io.
        return repository.getCategoryNewMessageCount(userKey, categoryType).subscribeOn(Schedulers.io())
    }

    fun setChatMessageHandlerRef(handler: WeakReference<ChatMessageHandler>) {
        chatMessageHandlerWeakReference = handler
    }

    fun getChannelList(category: Int, keyword: String): Single<List<ChatChannel>> {
        // Runs on the library's pool scheduler instead of io.
        return repository.getChannelsByCategory(category, keyword).subscribeOn(ChattingSchedulers.poolScheduler)
    }

    /**
     * observeOn the serial scheduler processes notifications one at a time, so the pager calls in
     * each branch do not overlap. Notifications for other channels are ignored. Each branch's
     * follow-up streams are merged into one output.
     */
    fun getNotification(): Observable<MessageStatus> {
        return chatService.getNotification().observeOn(ChattingSchedulers.serialScheduler)
            .flatMap { notification: Notification ->
                if (!isCurrentChannel(notification.channelId)) {
                    return@flatMap Observable.empty<MessageStatus>()
                }
                val resultObservable = arrayListOf<Observable<MessageStatus>>()
                when (notification) {
                    is Notification.Message -> {
                        pager.onMessageReceived(notification.chatMessage)
                    }
                    is Notification.Join -> {
                        // A join whose messageNo is 0 has no message to show, but the channel is
                        // still re-synced.
                        if (notification.chatMessage.messageNo != 0) {
                            pager.onMessageReceived(notification.chatMessage)
                        }
                        resultObservable += observeChannelEvents(notification.channelId, userKey)
                            .flatMap { onChatChannelDataArrived(it as ChatChannelData) }
                            .onErrorReturnItem(MessageStatus.Empty())
                    }
                    is Notification.Quit -> {
                        // When the current user is in the quit list, the channel is paused and its
                        // local data deleted before QuitMessage is emitted. Otherwise the quit
                        // message is shown and the channel re-synced.
                        if (notification.quitUserNoList.contains(userKey)) {
                            resultObservable += getQuitCompletableNow()
                                .andThen(Observable.just<MessageStatus>(MessageStatus.QuitMessage()))
                        } else {
                            pager.onMessageReceived(notification.chatMessage)
                            resultObservable += observeChannelEvents(channelId, userKey)
                                .flatMap { onChatChannelDataArrived(it as ChatChannelData) }
                        }
                    }
                    is Notification.Kick -> {
                        // Same handling as Quit, with KickMeMessage for the current user.
                        if (notification.kickedUserNoList.contains(userKey)) {
                            resultObservable += getQuitCompletableNow()
                                .andThen(Observable.just<MessageStatus>(MessageStatus.KickMeMessage()))
                        } else {
                            pager.onMessageReceived(notification.chatMessage)
                            resultObservable += observeChannelEvents(channelId, userKey)
                                .flatMap { onChatChannelDataArrived(it as ChatChannelData) }
                        }
                    }
                    is Notification.BlockUser -> {
                        // Only a block whose blockingUserNo equals the current user triggers the
                        // quit sequence.
                        if (isEqual(notification.blockingUserNo, userKey)) {
                            resultObservable += getQuitCompletableNow()
                                .andThen(Observable.just<MessageStatus>(MessageStatus.BlockMessage()))
                        }
                    }
                    is Notification.Leave -> {
                        if (isEqual(notification.leaveUser, userKey)) {
                            // Emits LeaveMeMessage only when the leaving user is the current user.
                            // Nothing else changes here.
                            resultObservable += Observable.just<MessageStatus>(MessageStatus.LeaveMeMessage())
                        }
                    }
                    is Notification.ReadCountChange -> {
                        // The read count update goes through the pager.
                        resultObservable += pager.updateReadCount(notification.readCountArray)
                    }
                    is Notification.System -> {
                        pager.onMessageReceived(notification.chatMessage)
                        // System messages trigger a re-sync, and SystemNoSync below only shows the
                        // message.
                        resultObservable += observeChannelEvents(channelId, userKey)
                            .flatMap { onChatChannelDataArrived(it as ChatChannelData) }
                    }
                    is Notification.SystemNoSync -> {
                        pager.onMessageReceived(notification.chatMessage)
                    }
                    is Notification.CustomEvent -> {
                        resultObservable += Observable.just<MessageStatus>(MessageStatus.CustomEvent(notification.event))
                    }
                    is Notification.ChannelDisabled -> {
                        resultObservable += Observable.just<MessageStatus>(
                            MessageStatus.ChannelDisabled(notification.channelKey, notification.disabled)
                        )
                    }
                    is Notification.BlindEvent -> {
                        // applyBlind returns the changed message only when the pager holds it. The
                        // DB update runs either way, and MessageChanged is emitted only after that
                        // update succeeds.
                        val message = pager.applyBlind(notification.blindMessageInfo)
                        val blindedMessages = ArrayList<ChatMessage>()
                        if (message != null) {
                            blindedMessages.add(message)
                            resultObservable += repository.updateBlindMessage(channelId, notification.blindMessageInfo)
                                .subscribeOn(Schedulers.io())
                                .flatMapObservable {
                                    Observable.just<MessageStatus>(MessageStatus.MessageChanged(blindedMessages))
                                }
                        } else {
                            resultObservable += repository.updateBlindMessage(channelId, notification.blindMessageInfo)
                                .subscribeOn(Schedulers.io())
                                .flatMapObservable { Observable.empty<MessageStatus>() }
                        }
                    }
                    is Notification.ReactionEvent -> {
                        val message = pager.applyUserReaction(
                            userKey, notification.reactionData, notification.reactionUserNo, notification.emotionTypeCode
                        )
                        if (message != null) {
                            val changedMessages = ArrayList<ChatMessage>()
                            changedMessages.add(message)
                            resultObservable += Observable.just<MessageStatus>(MessageStatus.MessageChanged(changedMessages))
                        }
                        // The reaction data is saved fire-and-forget outside the returned stream.
                        // MessageChanged is emitted only when the pager changed a message.
                        repository.saveReactionData(notification.reactionData).subscribe()
                    }
                    is Notification.UpdateMessage -> {
                        resultObservable += Observable.just<MessageStatus>(MessageStatus.UpdateMessage(notification.updateMessage))
                    }
                    is Notification.Penalty -> {
                        // A penalty aimed at the current user disables the virtual connection for
                        // BAN and reapplies client config for other types. The Penalty status is
                        // emitted for every user.
                        if (userKey == notification.userKey) {
                            if (notification.penaltyType == PenaltyType.BAN) {
                                chatService.disableVirtualConnection()
                            } else {
                                chatService.applyClientConfig()
                            }
                        }
                        resultObservable += Observable.just<MessageStatus>(MessageStatus.Penalty(notification))
                    }
                    else -> {}
                }
                // An error in one notification's follow-up becomes an Empty status instead of
                // ending the notification stream.
                Observable.merge(resultObservable)
                    .doOnError { logger.debug(it.toString()) }
                    .onErrorReturnItem(MessageStatus.Empty())
            }
    }

    fun searchMessages(key: ChannelKey, keyword: String): Observable<MessageSearchResult> {
        return repository.searchMessages(key, keyword)
    }

    fun searchMessagesByDate(key: ChannelKey, startDate: Long, endDate: Long): Single<DistinctDateMessageSearchResult> {
        return repository.searchMessagesByDate(key, startDate, endDate)
    }

    fun getPagingResult(messageNo: Int, size: Int): Observable<PagingResult> {
        // Pages from the pager around messageNo, while getPagingResultByDirection pages in a
        // direction.
        return pager.getPage(messageNo, size)
    }

    fun requestSession(channelId: String, `val`: Map<String, Any?>): Observable<MessageStatus> {
        // Sends a custom event with the given map through ChatService on io.
        return chatService.sendCustomEvent(channelId, `val`).subscribeOn(Schedulers.io())
    }

    fun getPagingResultByDirection(direction: RequestDirection, size: Int): Observable<PagingResult> {
        return pager.getPage(direction, size)
    }

    /**
     * The caller's extra goes into prepareSendMessage's json slot and prohibit into its extra
     * slot, with the prohibit flag false. function supplies the actual send, which is retried
     * through handleRetryAttempt. A success becomes a SendSuccess keyed by the prepared messageNo,
     * and a final error becomes a SendFail with ERR_INTERNAL_ERROR.
     */
    fun sendMessage(key: ChannelKey, type: Int, s: String?, extra: JSONObject?, prohibit: JSONObject?, function: Function<ChatMessage, Single<ChatMessage>?>): Observable<MessageStatus> {
        return prepareSendMessage(key, userKey, type, s, extra, prohibit, false)
            .subscribeOn(ChattingSchedulers.serialScheduler).flatMapObservable { chatMessage: ChatMessage ->
                function.apply(chatMessage)!!.toObservable()
                    .retryWhen { errors -> handleRetryAttempt(errors, key, chatMessage) }
                    .map<MessageStatus> { returned -> MessageStatus.SendSuccess(chatMessage.messageNo, returned, false) }
                    .onErrorReturn { MessageStatus.SendFail(chatMessage.messageNo, SCErrorCode.ERR_INTERNAL_ERROR, chatMessage) }
            }
    }

    fun getPager(): ChatMessagePager {
        // Throws UninitializedPropertyAccessException until start or setPager has created a pager.
        return pager
    }

    fun setUserKey(userKey: UserKey) {
        this.userKey = userKey
    }

    fun saveMessagesCompletable(any: List<ChatMessage>): Completable {
        // Saves the given messages through the repository on the io scheduler.
        return repository.saveMessages(any).subscribeOn(Schedulers.io())
    }

    /**
     * A message already stored locally yields false, and its notification is left alone. A missing
     * message is inserted when save is true, its notification is cleared, and the result is true.
     * Lookup errors propagate. A null message only clears the notification and yields true.
     */
    fun insertPushMessage(message: ChatMessage?, messageNo: Int, save: Boolean): Single<Boolean> {
        if (message != null) {
            return repository.getChatMessage(message.channelId, message.messageNo)
                .flatMap(
                    Function<ChatMessage, MaybeSource<Boolean>> { Maybe.just(false) },
                    Function<Throwable, MaybeSource<Boolean>> { Maybe.error(it) },
                    Callable<MaybeSource<Boolean>> {
                        // 로컬에 없는 메시지만 저장
                        (if (save) repository.insertMessage(message) else Completable.complete())
                            .doOnComplete { repository.clearNotification(messageNo) }
                            .andThen(Maybe.just(true))
                    }
                ).toSingle()
        }
        repository.clearNotification(messageNo)
        return Single.just(true)
    }

    /**
     * Clears everything tied to the channel: users, the pager, counters, and the ack timer.
     */
    fun resetChannelState() {
        chatUserMap.clear()
        if (::pager.isInitialized) {
            getPager().clear()
        }
        clearLocalState()
        cancelAckSchedule()
    }

    /**
     * Clears the pager and the sync, update and ack counters, but keeps the user map and ack
     * timer.
     */
    fun clearLocalState() {
        if (::pager.isInitialized) {
            getPager().clear()
        }
        missingUserMessageMap.clear()
        lastSyncMessageNo = 0
        lastUpdateTime = 0L
        lastAckMessageNo = 0
    }

    fun cancelAckSchedule() {
        // Disposing leaves the field pointing at the disposed timer, and scheduleAckMessage later
        // replaces it.
        val disposable = ackDisposable
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
    }

    /**
     * The reaction request needs the message author's key, so the message is fetched first, with
     * remote fallback. When it cannot be found, the stream completes without reacting.
     */
    fun doMessageReaction(channelId: ChannelKey, messageNo: Int, reactionType: Int): Observable<DoReactionResponse> {
        return getChatMessage(channelId, messageNo).flatMapObservable { message ->
            chatService.doReactionMessage(channelId, messageNo.toLong(), message.userKey, reactionType)
        }
    }

    fun isDeletedMessage(key: ChannelKey, messageNo: Int): Observable<Boolean> {
        // For the active channel, the pager answers synchronously at call time. Other channels
        // check the stored sendStatus, and a message that is not stored yields an empty stream.
        if (isCurrentChannel(key)) {
            return Observable.just(getPager().isDeletedMessage(messageNo))
        }
        return repository.getChatMessage(key, messageNo)
            .concatMap { Maybe.just(it.sendStatus == ChatMessage.SendStatus.DELETED) }
            .toObservable()
    }

    fun requestSessionIds2(channelId: ChannelKey, userKey: UserKey): Single<Pair<Int, ChatMessage?>> {
        // Delegates to pauseChannel, so it also disables the virtual connection, acks and flushes
        // prepared messages.
        return pauseChannel(channelId, userKey)
    }

    companion object {
        /**
         * Number of messages in each chunk sent by sendPreparedMessagesBatch.
         */
        const val SEND_BATCH_SIZE = 5
        internal val logger = Logger.getLogger(ChatEngineInteractor::class.java)
    }
}
