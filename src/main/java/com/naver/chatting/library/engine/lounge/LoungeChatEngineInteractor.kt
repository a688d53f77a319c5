/*
 * Connects one lounge channel through a ChatService and turns its session results, socket pushes
 * and send replies into MessageStatus streams and into callbacks on a LoungeMessageHandler that is
 * held weakly. Incoming lounge messages go into a subject that batches them every 500 ms before
 * delivering them on the main thread. Events such as blocks, kicks, notices and penalties are
 * emitted as status items to whoever subscribes. Outgoing messages are created for the current
 * channel and user key, sent, and matched back by tid against the per-channel prepared-message
 * holders to flip them to success or failure. initChatService must run before any method that uses
 * chatService, and setMessageHandler and setUserKey must run before joinChannel or any incoming
 * event, because those lateinit fields throw if they are read while unset.
 */
package com.naver.chatting.library.engine.lounge

import android.annotation.SuppressLint
import android.content.Context
import android.util.Pair
import com.google.gson.reflect.TypeToken
import com.naver.chatting.library.api.LoungeHttpApi
import com.naver.chatting.library.common.FailureType
import com.naver.chatting.library.common.SCErrorCode
import com.naver.chatting.library.engine.ChatEngine
import com.naver.chatting.library.engine.lounge.virtual.LoungeMessageHandler
import com.naver.chatting.library.helper.ChattingSchedulers
import com.naver.chatting.library.helper.GsonParser
import com.naver.chatting.library.helper.Logger
import com.naver.chatting.library.helper.NetworkUtils
import com.naver.chatting.library.helper.ThreadHelper
import com.naver.chatting.library.model.BlockType
import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ConnectAuthType
import com.naver.chatting.library.model.DoReactionResponse
import com.naver.chatting.library.model.LoungeChatMessage
import com.naver.chatting.library.model.LoungeMessageStatus
import com.naver.chatting.library.model.ReactionData
import com.naver.chatting.library.model.MessageStatus
import com.naver.chatting.library.model.Notification
import com.naver.chatting.library.model.NotificationResult
import com.naver.chatting.library.model.PenaltyType
import com.naver.chatting.library.model.PreparedLoungeMessageHolder
import com.naver.chatting.library.model.RetryOptions
import com.naver.chatting.library.model.SendResult
import com.naver.chatting.library.model.SessionFailException
import com.naver.chatting.library.model.SessionStatus
import com.naver.chatting.library.model.SyncProfile
import com.naver.chatting.library.model.SystemEventType
import com.naver.chatting.library.model.UserKey
import com.naver.chatting.library.service.ChatService
import com.naver.chatting.library.support.ChatMessageManager
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.math.max
import org.json.JSONObject

/**
 * The constructor map is keyed by channel, and only the entry for the channel last passed to
 * joinChannel is read, to find and update locally prepared messages by tid.
 */
internal class LoungeChatEngineInteractor(
    private val preparedHolders: Map<ChannelKey, PreparedLoungeMessageHolder>
) {

    companion object {
        private val logger = Logger.getLogger(LoungeChatEngineInteractor::class.java)

        /**
         * Page size for recent-message loads: both getSessionResult and getRecentMessages ask for
         * offset 0 and 20 messages.
         */
        private const val messageLimit = 20

        /**
         * Passed unchanged to sendLoungeMessage as its timeout argument; the unit is decided
         * there.
         */
        private const val sendTimeout = 10L
    }

    private lateinit var chatService: ChatService
    private lateinit var channelId: ChannelKey

    private lateinit var userKey: UserKey // 사용자식별자..

    /**
     * Set by joinChannel. When false, recent messages loaded on session success or by
     * getRecentMessages are not pushed to onMessagesArrived, though read counts still are.
     */
    private var notifyMessages: Boolean = false

    /**
     * Weak, so holding the interactor does not keep the handler from being collected. It is
     * lateinit, so setMessageHandler must run before the first callback is scheduled, or reading
     * it throws.
     */
    private lateinit var chatMessageHandlerWeakReference: WeakReference<LoungeMessageHandler>

    private var context: Context? = null

    /**
     * One thread backs the scheduler, so work placed on it runs in submission order.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private val scheduler: Scheduler = Schedulers.from(executor)

    /**
     * Replaced on every joinChannel by initMessageBufferSubject; notifications push lounge
     * messages into whichever instance is current.
     */
    private var messageSubject = PublishSubject.create<LoungeChatMessage>()
    /**
     * Holds the subscription of the buffering pipeline. disconnect disposes it and the next join
     * creates a fresh one, because a disposed SerialDisposable also disposes anything set into it
     * later.
     */
    private var bufferDisposable = SerialDisposable()
    private var httpApi: LoungeHttpApi? = null

    /**
     * Must precede every method that touches chatService, which is lateinit; the context and API
     * are also kept on this object.
     */
    fun initChatService(baseUrl: String, phase: ChatEngine.Phase, context: Context, httpApi: LoungeHttpApi) {
        this.context = context
        this.httpApi = httpApi
        chatService = ChatService(baseUrl, phase, context, httpApi)
    }


    /**
     * Builds the pipeline that gathers lounge messages in 500 ms windows and hands each non-empty
     * batch to onMessagesArrived on the main thread. For example, three messages arriving 100 ms
     * apart fall into one window and reach the handler as a single list of three.
     */
    private fun initMessageBufferSubject() {
        messageSubject = PublishSubject.create<LoungeChatMessage>()

        bufferDisposable = SerialDisposable()

        bufferDisposable.set(
            messageSubject
                .subscribeOn(scheduler)
                .buffer(
                    500, TimeUnit.MILLISECONDS // 500ms
                )
                .filter { it.size > 0 }
                .subscribe {
                    ThreadHelper.scheduleOnMainThread(chatMessageHandlerWeakReference) { messageHandler ->
                        messageHandler.onMessagesArrived(it)
                    }
                }
        )

    }


    /**
     * Every push and session result is checked against the joined channel, so events of another
     * channel are dropped without effect.
     */
    private fun isCurrentChannel(key: ChannelKey) = key == this.channelId


    /**
     * Only a SessionFailException whose type is NETWORK_ERROR maps to ERR_NETWORK_ERROR; any other
     * SessionFailException and any other throwable become ERR_INTERNAL_ERROR.
     */
    private fun toErrorCode(e: Throwable): SCErrorCode = (e as? SessionFailException)?.let {
        if (it.type == FailureType.NETWORK_ERROR) {
            SCErrorCode.ERR_NETWORK_ERROR
        } else {
            SCErrorCode.ERR_INTERNAL_ERROR
        }
    } ?: SCErrorCode.ERR_INTERNAL_ERROR

    /**
     * Emits session results for the joined channel only. A success also starts two independent
     * loads, the user's emotion data and the 20 most recent messages; their outcomes reach the
     * handler rather than this stream, and their failures are only logged. A failure is emitted,
     * and when its error code says so, the connection is first torn down as a disconnect would.
     * Other status kinds are dropped.
     */
    @SuppressLint("CheckResult")
    fun getSessionResult(): Observable<MessageStatus> {
        return chatService.getSessionStatus()
            .subscribeOn(ChattingSchedulers.singleScheduler)
            .flatMap { sessionResult ->
                logger.debug("sessionResult=${sessionResult.javaClass}, $channelId")

                when (sessionResult) {
                    is SessionStatus.SessionSuccess -> {
                        if (isCurrentChannel(sessionResult.channelId).not()) {
                            return@flatMap Observable.empty<MessageStatus>()
                        }

                        // Subscribed here rather than chained, so the success item is emitted
                        // without waiting for this load.
                        chatService.getMyEmotionData(channelId).flatMapCompletable {
                            ThreadHelper.scheduleOnMainThread(chatMessageHandlerWeakReference) { messageHandler ->
                                messageHandler.onUserEmotion(it)
                            }
                            Completable.complete()
                        }.subscribe({}, { e -> logger.warn("emotion data load failed", e) })

                        // Read counts are always reported from the first and last message numbers;
                        // the messages themselves are reported only when notifyMessages is set.
                        chatService.getRecentLoungeMessageData(channelId, 0, messageLimit).flatMapCompletable {
                            ThreadHelper.scheduleOnMainThread(chatMessageHandlerWeakReference) { messageHandler ->
                                if (notifyMessages) {
                                    messageHandler.onMessagesArrived(it.loungeMessageList)
                                }
                                messageHandler.onReadCountChanged(
                                    it.firstMessageNo,
                                    it.lastMessageNo
                                )
                            }
                            Completable.complete()
                        }.subscribe({}, { e -> logger.warn("recent message load failed", e) })

                        Observable.just(sessionResult)
                    }
                    is SessionStatus.SessionFail -> {
                        if (isCurrentChannel(sessionResult.channelId).not()) {
                            return@flatMap Observable.empty<MessageStatus>()
                        }

                        // disconnect returns a deferred Completable, so it is subscribed here to
                        // actually dispose the buffer and disable the virtual connection.
                        if (sessionResult.errorCode.shouldDisconnect()) {
                            disconnect().subscribe() // session fail 이 떨어졌을 때 에는 마치 manual disconnect 처럼 취급한다
                        }

                        return@flatMap Observable.just(sessionResult)
                    }
                    else -> return@flatMap Observable.empty<MessageStatus>()
                }
            }
    }

    // subscription to socket receive
    fun getNotification(): Observable<MessageStatus> {
        // Handles each socket push on the io scheduler. Chat messages are routed into the
        // buffering subject or straight to handler callbacks and produce no status item; the other
        // kinds are wrapped as status items and merged into the returned stream. A push that adds
        // nothing to the list ends in an empty merge, so nothing is emitted for it.
        return chatService.getNotification()
            .observeOn(ChattingSchedulers.ioScheduler)
            .flatMap { notification ->
                if (isCurrentChannel(notification.channelId).not()) {
                    return@flatMap Observable.empty<MessageStatus>()
                }

                // Collects the status items this push yields; each branch adds at most one.
                val statusObservables = mutableListOf<Observable<out MessageStatus>>()
                when (notification) {
                    is Notification.LoungeMessage -> {
                        notification.loungeChatMessage.forEach {
                            // Runs before the message enters the buffer, so a prepared own message
                            // is marked sent before its batch is delivered.
                            markOwnMessageSent(it)
                            messageSubject.onNext(it)
                        }
                    }

                    is Notification.LoungeSystem -> {
                        messageSubject.onNext(notification.loungeChatMessage)
                    }
                    is Notification.LoungeSystemNoSync -> {
                        messageSubject.onNext(notification.loungeChatMessage)
                    }
                    is Notification.CustomEvent -> {
                        statusObservables.add(Observable.just(MessageStatus.CustomEvent(notification.event)))
                    }
                    is Notification.LoungeBlindEvent -> {
                        statusObservables.add(Observable.just(LoungeMessageStatus.LoungeBlindEvent(notification.blindMessageInfo)))
                    }
                    is Notification.LoungeBlockUser -> {
                        statusObservables.add(Observable.just(LoungeMessageStatus.LoungeBlockUser(notification.channelId, notification.memberKey, notification.blockType)))
                    }
                    is Notification.LoungeKickUser -> {
                        statusObservables.add(Observable.just(LoungeMessageStatus.LoungeKickUser(notification.channelId,notification.kickedUserNoList)))
                    }
                    is Notification.CloseLounge -> {
                        statusObservables.add(Observable.just(LoungeMessageStatus.CloseLounge(notification.channelKey)))
                    }
                    is Notification.LoungeNoticeEvent -> {
                        statusObservables.add(Observable.just(LoungeMessageStatus.LoungeNoticeEvent(notification.loungeNotice,notification.pin)))
                    }
                    is Notification.LoungeUpdateMessage -> {
                        statusObservables.add(Observable.just(LoungeMessageStatus.LoungeUpdateMessageEvent(notification.loungeUpdateMessageData)))
                    }
                    is Notification.Penalty -> {
                        // Only a penalty against this user changes the connection: a BAN disables
                        // the virtual connection and any other type reapplies client config. The
                        // status item is emitted for every penalty, whoever it targets.
                        if (userKey == notification.userKey) {
                            if (notification.penaltyType == PenaltyType.BAN) {
                                chatService.disableVirtualConnection()
                            } else {
                                chatService.applyClientConfig()
                            }
                        }
                        statusObservables.add(Observable.just(MessageStatus.Penalty(notification)))
                    }
                    is Notification.LoungeChannelDisabled -> {
                        statusObservables.add(Observable.just(LoungeMessageStatus.LoungeChannelDisabled(notification.channelKey,notification.disabled,notification.extras)))
                    }
                    is Notification.LoungeForceMessage -> {
                        // Forced messages update this user's prepared entries but skip the buffer;
                        // they are emitted together as a single status item instead.
                        notification.loungeChatMessageList.forEach {
                            markOwnMessageSent(it)
                        }
                        statusObservables.add(
                            Observable.just(
                                LoungeMessageStatus.LoungeForceMessages(notification.loungeChatMessageList)
                            )
                        )
                    }
                    is Notification.Leave -> {
                        // A leave by another user yields nothing.
                        if (notification.leaveUser == userKey) {
                            statusObservables.add(Observable.just(LoungeMessageStatus.LeaveMeMessage()))
                        }
                    }
                    is Notification.ReactionEvent -> {
                        // The reaction payload records the user's own choice only when the
                        // reacting user is this one, so the handler can tell which emotion this
                        // user selected.
                        if (notification.reactionUserNo == userKey) {
                            notification.reactionData.reaction.userReactionTypeCode = notification.emotionTypeCode
                        }
                        ThreadHelper.scheduleOnMainThread(chatMessageHandlerWeakReference) {
                            it.onReactionsUpdated(
                                listOf(notification.reactionData)
                            )
                        }
                    }
                    is Notification.ReactionEventList -> {
                        // Applies the same rule to each event, and all reactions are delivered in
                        // one callback in their arrival order.
                        val list: MutableList<ReactionData> = ArrayList()
                        for (reactionEvent in notification.reactionEventList) {
                            if (reactionEvent.reactionUserNo == userKey) {
                                reactionEvent.reactionData.reaction.userReactionTypeCode =
                                    reactionEvent.emotionTypeCode
                            }
                            list.add(reactionEvent.reactionData)
                        }
                        ThreadHelper.scheduleOnMainThread(chatMessageHandlerWeakReference) {
                            it.onReactionsUpdated(
                                list
                            )
                        }
                    }
                    is Notification.ReactionChannel -> {
                        ThreadHelper.scheduleOnMainThread(chatMessageHandlerWeakReference) {
                            it.onMessagesRemoved(
                                notification.totalCount,
                                notification.reactionList
                            )
                        }
                    }
                    is Notification.SystemEvent -> {
                        // A RECONNECT event lists user ids under "userIdList", and client config
                        // is reapplied only if this user is among them.
                        if (notification.eventData.type === SystemEventType.RECONNECT) {
                            val userKeyList: List<UserKey> =
                                NotificationResult.parseCollection(
                                    notification.eventData.jsonData,
                                    object : TypeToken<List<UserKey>>() {},
                                    "userIdList"
                                )
                            if (userKeyList.contains(userKey)) {
                                chatService.applyClientConfig()
                            }
                        } else if (notification.eventData.type === SystemEventType.SYNC_PROFILE) {
                            // Parsing and setting up the profile request are wrapped, so a
                            // malformed payload is logged instead of failing the notification
                            // stream.
                            runCatching {
                               val profile = GsonParser.INSTANCE.getGson().fromJson(
                                    notification.eventData.jsonData.toString(),
                                   SyncProfile::class.java
                                )

                                // A missing profile or a null list counts as not including this
                                // user.
                                if (profile?.userIdList?.contains(userKey) == true) {
                                    chatService.getProfile(channelId, NetworkUtils.instance.localIpAddress, userKey).subscribe {
                                        ThreadHelper.scheduleOnMainThread(chatMessageHandlerWeakReference) { lis ->
                                            lis.onChangeProfile(userKey, it)
                                        }
                                    }
                                }
                            }.onFailure { e ->
                                logger.error("sync_profile failed", e)
                            }
                        }
                    }

                    // Pushes of the other chat modes bring nothing to a lounge.
                    else -> {}
                }

                // Errors from the merged items of this push are logged and turned into one Empty
                // status, so they do not terminate the outer notification stream.
                return@flatMap Observable.merge(statusObservables).doOnError { throwable ->
                    logger.warn("notification error", throwable)
                }.onErrorReturnItem(MessageStatus.Empty())
            }
    }


    /**
     * Loads the stored messages of the joined channel between the two message numbers.
     */
    fun getMessagesBetween(from: Long, to: Long): Observable<List<LoungeChatMessage>> {
        return chatService.getPreviousLoungeChatMessageByRange(channelId, from, to)
    }

    fun getMessagesBefore(last: Long, count: Int): Observable<List<LoungeChatMessage>> {
        // Clamps the lower bound at 1. For last = 15 and count = 20, 15 - 20 = -5 becomes 1, while
        // last = 100 and count = 20 gives 80.
        val safeFirst = max(1L, last - count)
        return chatService.getPreviousLoungeChatMessageByRange(channelId, last, safeFirst)
    }

    /**
     * Emits the recent list and, when notifyMessages is set, also hands it to onMessagesArrived on
     * the main thread.
     */
    fun getRecentMessages(): Observable<List<LoungeChatMessage>> {
        return chatService.getRecentLoungeMessageData(channelId, 0, messageLimit).flatMap {
            ThreadHelper.scheduleOnMainThread(chatMessageHandlerWeakReference) { messageHandler ->
                if(notifyMessages){
                    messageHandler.onMessagesArrived(it.loungeMessageList)    
                }                
            }
            Observable.just(it.loungeMessageList)
        }
    }

    /**
     * Marks the message with this tid as failed in the joined channel's prepared holder and builds
     * the matching failure status. When the holder has no such entry, the passed message itself is
     * mutated to SEND_FAIL and its own messageNo is used. The returned pair carries the status and
     * whichever message was updated.
     */
    fun buildSendFail(
        message: LoungeChatMessage,
        tid: Long,
        errorCode: SCErrorCode
    ): Pair<MessageStatus, LoungeChatMessage> {
        val preparedMessage = preparedHolders[channelId]?.changeSendStatusByTid(
            tid,
            LoungeChatMessage.SendStatus.SEND_FAIL
        )
        val messageNo = preparedMessage?.first ?: message.messageNo
        val updatedMessage =
            preparedMessage?.second ?: run { message.apply { this.sendStatus = LoungeChatMessage.SendStatus.SEND_FAIL } }
        val status = LoungeMessageStatus.LoungeSendFail(
            channelId,
            messageNo,
            errorCode,
            updatedMessage
        )
        return Pair(status, updatedMessage)
    }

    /**
     * Sends one message and maps every outcome to a status pair. A success updates the prepared
     * entry, while a fail reply and any error, including an unexpected result type, go through
     * buildSendFail, so the returned stream does not end in an error from the send.
     */
    private fun sendMessage(
        message: LoungeChatMessage,
        forceModeOn: Boolean
    ): Observable<Pair<MessageStatus, LoungeChatMessage>> {
        return chatService.sendLoungeMessage(
            message,
            message.profile,
            forceModeOn,
            sendTimeout
        )
            .observeOn(ChattingSchedulers.ioScheduler)
            .flatMap<Pair<MessageStatus, LoungeChatMessage>> { sendResult ->
                logger.debug("[Res] sendMsg raw! : ${sendResult.javaClass}")
                logger.debug("messageRaw=${sendResult.javaClass}")
                when (sendResult) {
                    is SendResult.LoungeSendSuccessRaw -> {
                        // The reply's tid locates the locally prepared copy, which then receives
                        // the server-assigned messageNo.
                        val preparedMessage = preparedHolders[channelId]?.changeSendStatusByTid(
                            sendResult.loungeChatMessage.tid,
                            LoungeChatMessage.SendStatus.SEND_SUCCESS
                        )
                        preparedMessage?.second?.messageNo = sendResult.loungeChatMessage.messageNo
                        // Without a prepared entry, the status carries 0 and the server's message.
                        return@flatMap Observable.just(
                            Pair(
                                LoungeMessageStatus.LoungeSendSuccess(
                                    preparedMessage?.first ?: 0L,
                                    preparedMessage?.second ?: sendResult.loungeChatMessage
                                ),
                                sendResult.loungeChatMessage
                            )
                        )
                    }
                    is SendResult.LoungeSendFailRaw -> {
                        return@flatMap Observable.just(
                            buildSendFail(
                                message,
                                sendResult.tid,
                                sendResult.errorCode
                            )
                        )
                    }
                    else -> Observable.error(IllegalStateException("Invalid response : $sendResult"))
                }
            }
            .onErrorReturn {
                // An error carries no tid, so the message's own tid is used. A
                // SessionFailException of type NETWORK_ERROR gives ERR_NETWORK_ERROR, and anything
                // else gives ERR_INTERNAL_ERROR.
                buildSendFail(message, message.tid, toErrorCode(it))
            }
    }

    fun sendRequest(method: String, body: Map<String, Any>): Observable<MessageStatus> {
        return chatService.sendCustomEvent(method, body).subscribeOn(Schedulers.io())
    }

    /**
     * A null handler is accepted and stored as an empty reference.
     */
    fun setMessageHandler(messageHandler: LoungeMessageHandler?) {
        this.chatMessageHandlerWeakReference = WeakReference<LoungeMessageHandler>(messageHandler)
    }

    fun setBlockedUserIds(blockedUserIds: List<String>) {
        chatService.setServerHosts(blockedUserIds)
    }

    fun updateAuthToken(authToken: String?) {
        chatService.setServerAddress(authToken)
    }


    /**
     * Compared against the user keys in messages, penalties, leaves, reactions and system events.
     * It must be set before notifications arrive because the field is lateinit.
     */
    fun setUserKey(userKey: UserKey) {
        this.userKey = userKey
    }

    private fun connectChannel(
        connectAuthType: ConnectAuthType,
        channelKey: ChannelKey,
        retryOptions: RetryOptions,
        userKey: UserKey,
    ) {
        logger.verbose("call start")
        chatService.connect(
            connectAuthType,
            channelKey,
            userKey,
            retryOptions,
            null
        )
    }

    /**
     * Deferred: nothing happens until the Completable is subscribed. Disposing the buffer stops
     * batched delivery, and joinChannel builds a new buffer when a channel is joined again.
     */
    fun disconnect(): Completable {
        return Completable.fromAction {
            bufferDisposable.dispose()
            chatService.disableVirtualConnection()
        }
    }

    fun updateProfile(key: UserKey, profile: JSONObject?, thumbnail: String): Completable {
        return chatService.whisper(key, profile, thumbnail).subscribeOn(Schedulers.io())
    }

    fun blockUser(
        memberKey: String,
        block: Boolean,
        blockType: BlockType
    ): Completable {
        return chatService.blockUser(memberKey, block, blockType).subscribeOn(Schedulers.io())

    }

    /**
     * Only messages authored by this user whose tid has a prepared entry in the joined channel are
     * switched to SEND_SUCCESS and reported through onMessageUpdated. The number passed is 0 when
     * the holder's update returns null.
     */
    private fun markOwnMessageSent(message: LoungeChatMessage) {
        if (message.userKey == userKey) {
            val prepared = preparedHolders[channelId]?.getByTid(message.tid)

            if (prepared != null) {
                val updatePrepared = preparedHolders[channelId]?.changeSendStatusByTid(
                    message.tid,
                    LoungeChatMessage.SendStatus.SEND_SUCCESS
                )
                ThreadHelper.scheduleOnMainThread(chatMessageHandlerWeakReference) {
                    it.onMessageUpdated(updatePrepared?.first ?: 0L, message)
                }
            }
        }
    }

    /**
     * Reacts with the given emotion type to a message in the given channel, which may differ from
     * the joined one; the author's key is sent with the request.
     */
    fun reactToMessage(
        channelKey: ChannelKey,
        message: LoungeChatMessage,
        emotionType: Int
    ): Observable<DoReactionResponse> {
        return chatService.doReactionMessage(
            channelKey,
            message.messageNo.toLong(),
            message.userKey,
            emotionType
        )
    }

    /**
     * Builds a message for the joined channel and this user and sends it, so joinChannel and
     * setUserKey must have run first. The profile is assigned again after creation, so the sent
     * message carries exactly the value passed here.
     */
    fun createAndSendMessage(
        contentsType: Int,
        body: String,
        extras: JSONObject?,
        profile: JSONObject?,
        forceModeOn: Boolean
    ): Observable<Pair<MessageStatus, LoungeChatMessage>> {
        return ChatMessageManager.instance.createLoungeChatMessage(
            channelId,
            userKey,
            contentsType,
            body,
            extras,
            profile
        ).apply {
            this.profile = profile
        }.let {
            sendMessage(it, forceModeOn)
        }
    }

    /**
     * Records the channel and notify flag first, since every later handler and loader reads them.
     * Messages still sending in this channel's holder are shown through onMessagesLoaded, the
     * connection is started, and a fresh buffer is built. The returned Completable is already
     * complete and does not represent the outcome of the connection.
     */
    fun joinChannel(joinType: ConnectAuthType, channelKey: ChannelKey, userKey: UserKey, notifyMessages:Boolean, options: RetryOptions): Completable {
        this.channelId = channelKey
        this.notifyMessages = notifyMessages

        preparedHolders[channelKey]?.getAllSendingChatMessage()?.takeIf { it.isNotEmpty() }?.also { sendingMessages ->
            ThreadHelper.scheduleOnMainThread(chatMessageHandlerWeakReference){
                it.onMessagesLoaded(sendingMessages)
            }
        }

        connectChannel(joinType, channelKey,options,userKey)

        initMessageBufferSubject()

        return Completable.complete()
    }

}
