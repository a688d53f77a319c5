/*
 * Acts as the engine's facade: every public call appends a label to an in-memory trace log, checks
 * or uses the current user key, and hands the work to a single ChatEngineInteractor built in init.
 * Results come back two ways: some are returned to the caller as Rx types, while others are pushed
 * into shared PublishSubjects for message status, channel results and channel-list requests.
 * registerChatMessageHandler merges the status subject with the interactor's streams for one
 * weakly held handler, and registerChatChannelHandler subscribes to the channel subjects. Callers
 * must run init and then set a user key before most methods work; otherwise they throw a
 * null-pointer error on the interactor or fail through userCheck.
 */
package com.naver.chatting.library.engine

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.util.Pair
import com.naver.chatting.library.api.HttpApi
import com.naver.chatting.library.common.SCErrorCode
import com.naver.chatting.library.engine.message.PagingResult
import com.naver.chatting.library.engine.virtual.ChatMessageHandler
import com.naver.chatting.library.engine.virtual.SyncChannelHandler
import com.naver.chatting.library.exception.ChatEngineInitializeRequiredException
import com.naver.chatting.library.helper.Appender
import com.naver.chatting.library.helper.ChatMessageDBOpenHelper
import com.naver.chatting.library.helper.ChattingSchedulers
import com.naver.chatting.library.helper.LogCatAppender
import com.naver.chatting.library.helper.Logger
import com.naver.chatting.library.helper.MessageBinder
import com.naver.chatting.library.helper.NeloSender
import com.naver.chatting.library.model.CategoryNewMessageCount
import com.naver.chatting.library.model.ChannelInfo
import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ChannelResult
import com.naver.chatting.library.model.ChannelResultError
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
import com.naver.chatting.library.model.TraceLogQueue
import com.naver.chatting.library.model.UserKey
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import org.json.JSONObject
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/**
 * Constructing an instance stores it as ChatEngine.instance, so the most recently created engine
 * becomes the shared one.
 */
internal class ChatEngineImpl : ChatEngine {
    /**
     * Subscription of the running enter-channel flow; enterChannel and leaveChannel dispose it so
     * at most one enter flow is active at a time.
     */
    private var enterDisposable0: Disposable? = null

    /**
     * Held weakly so the engine does not keep a handler alive; registerChatMessageHandler compares
     * against it to avoid subscribing the same handler twice.
     */
    private var messageHandlerRef0: WeakReference<ChatMessageHandler>? = null
    private var messageHandlerDisposable0: Disposable? = null
    /**
     * Last channel passed to enterChannel; it is set when that flow is subscribed and read by
     * leaveChannel, which does nothing while it is still null.
     */
    private var channelKey0: ChannelKey? = null

    /**
     * Each public method queues a short label here, and getTraceLog returns the collected text.
     */
    private val traceLog0 = TraceLogQueue()

    /**
     * Added to Logger during init so that log lines at warning level and above are forwarded to
     * NeloSender; open, close and isOpen do nothing beyond reporting it as always open.
     */
    private var neloLogAppender: Appender = object : Appender {
        override fun isOpen(): Boolean {
            return true
        }

        @Throws(IOException::class)
        override fun open(name: String, phase: ChatEngine.Phase, userId: String, version: String) {

        }

        override fun append(level: Int, tag: String, message: String) {
            // WARN lines go through logDebug; ERROR, ASSERT and level 8 go through logError with
            // no throwable; every other level, such as INFO or DEBUG, is dropped.
            when (level) {
                Log.WARN -> NeloSender.logDebug(tag, message)
                Log.ERROR,
                Log.ASSERT,
                8 ->
                    NeloSender.logError(tag, message, null)
            }
        }

        @Throws(IOException::class)
        override fun close() {

        }
    }


    /**
     * Null until init runs; most methods dereference it with !!, so calling them before init
     * throws a NullPointerException rather than a library error.
     */
    private var interactor: ChatEngineInteractor? = null
    /**
     * Assigned only by setUserKeyAsync on success and by setUserKeyWithSession; isInitialized and
     * userCheck test it through the lateinit check instead of reading it.
     */
    private lateinit var userKey: UserKey

    /**
     * Passed to the interactor in init and merged into the message handler stream; as a
     * PublishSubject it does not replay, so statuses emitted before a handler is registered are
     * lost.
     */
    private val messageStatusSubject: Subject<MessageStatus> = PublishSubject.create<MessageStatus>()

    /**
     * Fed by channel lookups and by errorConsumer; only subscribers added through
     * registerChatChannelHandler receive the results, on the main thread.
     */
    private val channelResultSubject: Subject<ChannelResult> = PublishSubject.create<ChannelResult>()

    /**
     * Carries (local, deleteFlags) requests from getChannelResult into the throttled pipeline set
     * up in registerChatChannelHandler; requests sent before any registration are dropped.
     */
    private val sessionSubject: PublishSubject<Pair<Boolean, Int>> = PublishSubject.create()

    init {
        ChatEngine.instance = this
    }

    override fun getTraceLog(): String {
        return traceLog0.getString()
    }

    /**
     * Prefixes the enter flow with userCheck, so a missing user key ends the stream with
     * ChatEngineInitializeRequiredException before the interactor is subscribed. The interactor's
     * flow itself is still built when this method runs. Every emitted status is relayed to
     * messageStatusSubject, and no error callback is given, so an error reaches the global RxJava
     * error handler.
     */
    override fun enterChannel(channelKey: ChannelKey, forceSave: Boolean, size: Int, lmt: JSONObject?, retryOptions: RetryOptions, type: ConnectAuthType, vararg targetCompletables: Completable) {
        if (enterDisposable0 != null) {
            enterDisposable0!!.dispose()
        }
        enterDisposable0 = Observable
            .concat(
                userCheck(),
                enterChannelObservable(type, channelKey, forceSave, size, lmt, retryOptions, *targetCompletables)
            )
            .subscribeOn(ChattingSchedulers.singleScheduler)
            .subscribe { messageStatus -> messageStatusSubject.onNext(messageStatus!!) }
    }

    /**
     * Same as the full overload with no lmt JSON.
     */
    override fun enterChannel(channelKey: ChannelKey, force: Boolean, size: Int, retryOptions: RetryOptions, type: ConnectAuthType, vararg targetCompletables: Completable) {
        enterChannel(channelKey, force, size, null, retryOptions, type, *targetCompletables)
    }

    /**
     * doOnSubscribe runs before the interactor's source starts, so local state is cleared and
     * channelKey0 updated before any message of the new channel arrives; both steps happen on the
     * single chatting scheduler, in order with leaveChannel's work.
     */
    private fun enterChannelObservable(type: ConnectAuthType, channelKey: ChannelKey, forceSave: Boolean, size: Int, lmt: JSONObject?, retryOptions: RetryOptions, vararg targetCompletables: Completable): Observable<MessageStatus?> {
        return interactor!!
            .enterChannel(type, channelKey, forceSave, size, userKey, lmt, retryOptions, *targetCompletables)
            .subscribeOn(ChattingSchedulers.singleScheduler)
            .doOnSubscribe {
                traceLog0.queue("enterChannel : " + channelKey.get())
                interactor!!.clearLocalState()
                channelKey0 = channelKey
            }
    }

    /**
     * Emits nothing and completes when a user key is set, or errors otherwise; used as the first
     * source of Observable.concat so the second source is subscribed only after the check passes.
     * Example: with no key set, concat(userCheck(), x) errors and x is never subscribed.
     */
    private fun <T> userCheck(): Observable<T> {
        if (!::userKey.isInitialized) {
            return Observable.error(ChatEngineInitializeRequiredException("userNo is null!!"))
        }
        return Observable.empty()
    }

    /**
     * Synchronized so that two concurrent init calls cannot interleave logger setup and interactor
     * creation.
     */
    @Synchronized
    override fun init(userNo: String, phase: ChatEngine.Phase, context: Context, httpApi: HttpApi, signature: String): ChatEngine {
        traceLog0.queue("init")

        NeloSender.init(phase.neloHost(), signature, userNo, phase)

        Logger.isEnabled = true
        Logger.setCurrentPhase(phase)
        Logger.setCurrentUserId(userNo)
        Logger.addAppender(neloLogAppender)

        // Installs a logging fallback only when the application has not already set its own global
        // RxJava error handler, so an existing handler is kept.
        if (RxJavaPlugins.getErrorHandler() == null) {
            RxJavaPlugins.setErrorHandler { throwable -> logger.error("default error handler=$throwable", throwable) }
        }
        // A new interactor replaces any earlier one on each init call; sharing
        // messageStatusSubject lets the interactor publish statuses into the same stream the
        // engine relays to handlers.
        interactor = ChatEngineInteractor(httpApi, messageStatusSubject)
        interactor!!.initialize(userNo, phase, context)
        return this
    }

    /**
     * True only after both init and a user key assignment; either alone is not enough.
     */
    override fun isInitialized(): Boolean {
        return ::userKey.isInitialized && interactor != null
    }

    /**
     * Registers the user with NeloSender, then applies the key with no session id through
     * setUserKeyWithSession.
     */
    @Synchronized
    override fun setUserKey(userKey: UserKey): ChatEngine {
        NeloSender.setUser(userKey)
        return setUserKeyWithSession(userKey, null)
    }

    /**
     * Returns at once when the same key is already set. Otherwise the key is saved first, and
     * channel state, local state and the key field change only when the save completes, so a
     * failed save leaves the previous user in place.
     */
    override fun setUserKeyAsync(userKey: UserKey, sessionId: String): Completable {
        traceLog0.queue("setUserKey")
        if (this::userKey.isInitialized) {
            if (userKey == this.userKey) {
                return Completable.complete()
            }
        }
        return interactor!!.saveUserLocal(userKey, sessionId)
            .doOnComplete {
                interactor!!.resetChannelState()
                interactor!!.clearLocalState()
                this.userKey = userKey
            }
    }

    /**
     * Marks the message as failed with ERR_INTERNAL_ERROR through the pager's prepare manager and
     * relays the resulting status; the subscription is not kept, and userCheck blocks it when no
     * user key is set.
     */
    @SuppressLint("CheckResult")
    override fun applySendMessageFail(message: ChatMessage) {
        traceLog0.queue("applySendMessageFail")
        Observable.concat(
            userCheck(),
            interactor!!.getPager().prepareMessageManager.failMessage(message, SCErrorCode.ERR_INTERNAL_ERROR)
        ).subscribe { messageStatus -> messageStatusSubject.onNext(messageStatus) }
    }

    /**
     * Passes the message to the interactor's sendChatMessage and relays each resulting status,
     * gated by userCheck.
     */
    @SuppressLint("CheckResult")
    override fun applySendMessageSuccess(message: ChatMessage) {
        traceLog0.queue("applySendMessageSuccess")
        Observable.concat(
            userCheck(),
            interactor!!.sendChatMessage(message)
        ).subscribe { messageStatus -> messageStatusSubject.onNext(messageStatus) }
    }

    /**
     * Resends through the pager's prepare manager on the IO scheduler; an error becomes
     * MessageStatus.Empty, so the subscriber always gets one final status instead of an error.
     */
    @SuppressLint("CheckResult")
    override fun retrySendMessage(message: ChatMessage) {
        traceLog0.queue("retrySendMessage")
        logger.info("[retrySendMessage] temporaryMessageNo : " + message.messageNo)

        interactor!!.getPager().prepareMessageManager.sendMessage(message.channelId, message)
            .subscribeOn(ChattingSchedulers.ioScheduler)
            .onErrorReturnItem(MessageStatus.Empty())
            .subscribe { messageStatus: MessageStatus -> messageStatusSubject.onNext(messageStatus) }
    }

    /**
     * Sends the named event with its body through the interactor's requestSession; an error
     * becomes MessageStatus.Empty before being relayed.
     */
    @SuppressLint("CheckResult")
    override fun sendCustomEvent(eventName: String, requestBody: Map<String, Any?>) {
        traceLog0.queue("destroy")
        interactor!!.requestSession(eventName, requestBody)
            .onErrorReturnItem(MessageStatus.Empty())
            .subscribe { messageStatus: MessageStatus -> messageStatusSubject.onNext(messageStatus) }
    }

    /**
     * The onErrorReturnItem before doOnError replaces any upstream error with MessageStatus.Empty,
     * so subscribers see a status rather than an error.
     */
    @SuppressLint("CheckResult")
    override fun sendMessage(message: ChatMessage) {
        traceLog0.queue("sendMessage")
        logger.info("[sendMessage] temporaryMessageNo : $message")
        interactor!!.getPager().prepareMessageManager.sendMessage(message.channelId, message)
            .subscribeOn(ChattingSchedulers.ioScheduler)
            .onErrorReturnItem(MessageStatus.Empty())
            .doOnError { throwable: Throwable ->
                logger.error(
                    "sendMessage failed",
                    throwable
                )
            }
            .subscribe { messageStatus: MessageStatus -> messageStatusSubject.onNext(messageStatus) }
    }

    /**
     * Nothing happens until the caller subscribes; each status is then both emitted to the caller
     * and relayed to messageStatusSubject, and an error is replaced by MessageStatus.Empty.
     */
    override fun sendMessageWithHandler(channelKey: ChannelKey, messageType: Int, message: String, messageExtraData: JSONObject?, messageLocalExtraData: JSONObject?, responseListener: Function<ChatMessage, Single<ChatMessage>?>): Observable<MessageStatus> {
        traceLog0.queue("prepareSendMessage(ChannelKey channelId, int messageType, String message, JSONObject extMessage, JSONObject localExtMessage, boolean bySession)")
        return interactor!!
            .sendMessage(channelKey, messageType, message, messageExtraData, messageLocalExtraData, responseListener)
            .onErrorReturnItem(MessageStatus.Empty())
            .doOnNext { messageStatus -> messageStatusSubject.onNext(messageStatus) }
    }

    /**
     * Builds a pending message on the IO scheduler and, once the caller's subscription succeeds,
     * announces it as MessageStatus.Prepared before returning it; the local extra data passed on
     * is null.
     */
    override fun prepareSendMessage(channelKey: ChannelKey, sender: UserKey, messageType: Int, message: String, messageExtraData: JSONObject?, bySession: Boolean): Single<ChatMessage> {
        traceLog0.queue("prepareSendMessage(int, String, String, boolean, responseListener)")
        return interactor!!.prepareSendMessage(channelKey, sender, messageType, message, messageExtraData, null, bySession)
            .subscribeOn(ChattingSchedulers.ioScheduler)
            .doOnSuccess { message -> messageStatusSubject.onNext(MessageStatus.Prepared(message)) }
    }

    /**
     * Variant for a message with extra data but no text; it also announces MessageStatus.Prepared
     * on success.
     */
    override fun prepareSendMessageNoText(channelKey: ChannelKey, sender: UserKey, messageType: Int, messageExtraData: JSONObject, bySession: Boolean): Single<ChatMessage> {
        traceLog0.queue("prepareSendMessage(ChannelKey channelId, int temporaryMessageNo, JSONObject extMessage, boolean bySession)")
        return interactor!!.prepareSendMessage(channelKey, sender, messageType, messageExtraData, bySession)
            .subscribeOn(ChattingSchedulers.ioScheduler)
            .doOnSuccess { message -> messageStatusSubject.onNext(MessageStatus.Prepared(message)) }
    }

    /**
     * Full variant that passes both remote and local extra data; it also announces
     * MessageStatus.Prepared on success.
     */
    override fun prepareSendMessageFull(channelKey: ChannelKey, sender: UserKey, messageType: Int, message: String, messageExtraData: JSONObject?, messageLocalExtraData: JSONObject?, bySession: Boolean): Single<ChatMessage> {
        traceLog0.queue("prepareSendMessage(ChannelKey channelId, int messageType, String message, JSONObject extMessage, JSONObject localExtMessage, boolean bySession)")
        return interactor!!.prepareSendMessage(channelKey, sender, messageType, message, messageExtraData, messageLocalExtraData, bySession)
            .subscribeOn(ChattingSchedulers.ioScheduler)
            .doOnSuccess { message -> messageStatusSubject.onNext(MessageStatus.Prepared(message)) }
    }

    /**
     * Variant that passes only the message type and session flag; it also announces
     * MessageStatus.Prepared on success.
     */
    override fun prepareSendMessageSimple(channelKey: ChannelKey, sender: UserKey, messageType: Int, bySession: Boolean): Single<ChatMessage> {
        traceLog0.queue("prepareSendMessage(int, boolean, responseListener)")
        return interactor!!.prepareSendMessage(channelKey, sender, messageType, bySession)
            .subscribeOn(ChattingSchedulers.ioScheduler)
            .doOnSuccess { message -> messageStatusSubject.onNext(MessageStatus.Prepared(message)) }
    }

    /**
     * Stores the given JSON as the message's local extra data through interactor.updateMessage on
     * the IO scheduler.
     */
    override fun upsertMessageLocalExtraData(message: ChatMessage, extraData: JSONObject): Completable {
        traceLog0.queue("upsertMessageLocalExtraData")
        return interactor!!.updateMessage(message, extraData)
            .subscribeOn(Schedulers.io())
    }

    override fun searchChatMessage(channelKey: ChannelKey, keyword: String): Observable<MessageSearchResult> {
        traceLog0.queue("searchChatMessage")
        return Observable.concat(userCheck(), interactor!!.searchMessages(channelKey, keyword))
    }

    /**
     * singleOrError means the result fails when userCheck fails, when the interactor emits no
     * count, or when it emits more than one.
     */
    override fun getChatMessageTotalCount(channelKey: ChannelKey, vararg messageTypes: Int): Single<Int> {
        traceLog0.queue("getChatMessageTotalCount")
        return Observable.concat(
            userCheck(),
            interactor!!.getUnreadCount(channelKey, *messageTypes).toObservable().subscribeOn(Schedulers.io())
        ).singleOrError()
    }

    /**
     * Counts through interactor.queryMessage relative to messageNo in the given direction,
     * restricted to messageTypes; the same single-result rule as the overload above applies.
     */
    override fun getChatMessageTotalCountByDirection(channelKey: ChannelKey, direction: RequestDirection, messageNo: Int, vararg messageTypes: Int): Single<Int> {
        traceLog0.queue("getChatMessageTotalCount")
        return Observable.concat(
            userCheck(),
            interactor!!.queryMessage(channelKey, direction, messageNo, *messageTypes).toObservable().subscribeOn(Schedulers.io())
        ).singleOrError()
    }

    /**
     * Loads up to limit messages around messageNo in the given direction on the IO scheduler,
     * emitting one list after userCheck passes.
     */
    override fun fetchChatMessage(channelKey: ChannelKey, messageNo: Int, direction: RequestDirection, limit: Int, vararg messageTypes: Int): Observable<List<ChatMessage>?> {
        traceLog0.queue("fetchChatMessage")
        return Observable.concat(
            userCheck(),
            interactor!!.getMessagesByDirection(channelKey, messageNo, direction, limit, *messageTypes).toObservable().subscribeOn(Schedulers.io())
        )
    }

    /**
     * Like the direction variant, but ordered by orderType.
     */
    override fun fetchChatMessageSorted(channelKey: ChannelKey, messageNo: Int, limit: Int, orderType: SortType, vararg messageTypes: Int): Observable<List<ChatMessage>?> {
        traceLog0.queue("fetchChatMessage")
        return Observable.concat(
            userCheck(),
            interactor!!.getMessagesByType(channelKey, messageNo, limit, orderType, *messageTypes).toObservable().subscribeOn(Schedulers.io())
        )
    }

    override fun getChatMessage(channelKey: ChannelKey, messageNo: Int): Maybe<ChatMessage> {
        traceLog0.queue("getChatMessage")
        return interactor!!.getChatMessage(channelKey, messageNo)
    }

    /**
     * Calls interactor.markMessageRead for the given channel and message number on the IO
     * scheduler.
     */
    override fun deleteMessage(channelKey: ChannelKey, messageNo: Int): Completable {
        traceLog0.queue("deleteMessage")
        return interactor!!.markMessageRead(channelKey, messageNo)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Reads userKey when building the source, before userCheck can block, so calling this without
     * a user key throws at once instead of returning an error Observable.
     */
    override fun getNewMessageCount(category: Int): Observable<CategoryNewMessageCount> {
        traceLog0.queue("getNewMessageCount")
        return Observable.concat(
            userCheck(),
            interactor!!.getUnreadCategoryCount(userKey, category)
        )
    }

    /**
     * Results are observed on the main thread and pushed into channelResultSubject; errors become
     * ChannelResultError through errorConsumer instead of breaking the caller.
     */
    @SuppressLint("CheckResult")
    override fun markAsReadAndRefresh(messageNo: Int, channelKey: ChannelKey) {
        traceLog0.queue("markAsRead")
        Observable.concat(
            userCheck(),
            interactor!!.getChannelResultList(userKey, messageNo, channelKey)
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { channelResult ->
                    channelResultSubject.onNext(channelResult)
                },
                errorConsumer
            )
    }

    /**
     * The explicit check returns an error Observable instead of throwing when the interactor or
     * user key is missing.
     */
    override fun insertPushMessage(message: ChatMessage?, type: Int, bySession: Boolean): Observable<Boolean> {
        traceLog0.queue("insertPushMessage")
        if (interactor == null || !::userKey.isInitialized) {
            return Observable.error(ChatEngineInitializeRequiredException("not initialized or userKey is null"))
        }
        return Observable.concat(
            userCheck(),
            interactor!!.insertPushMessage(message, type, bySession).toObservable()
        ).subscribeOn(
            Schedulers.io()
        )
    }

    /**
     * Only queues a request; the actual lookup runs in the pipeline created by
     * registerChatChannelHandler, so nothing happens when no handler is registered.
     */
    override fun getChannelResult(local: Boolean, deleteFlags: Int) {
        traceLog0.queue("getChannelResult")
        if (!::userKey.isInitialized) {
            logger.warn("userKey is null, getChannelResult ignored!!")
            return
        }
        sessionSubject.onNext(Pair.create(local, deleteFlags))
    }

    /**
     * Returns one CompositeDisposable for both subscriptions, and disposing it ends both.
     */
    override fun registerChatChannelHandler(channelHandler: Consumer<ChannelResult>): Disposable {
        traceLog0.queue("registerChatChannelHandler")
        val disposable = CompositeDisposable()
        // An error from the subject is turned into a ChannelResultError and passed to the same
        // handler, so the handler receives failures as ordinary values.
        disposable.add(
            channelResultSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(
                channelHandler,
                { throwable -> channelHandler.accept(ChannelResultError(throwable)) }
            )
        )

        // throttleLast keeps only the newest request in each LIMIT window of 500 ms. Example:
        // requests at 0, 100 and 300 ms run one lookup with the 300 ms arguments. A failed lookup
        // becomes ChannelResultError, so one failure does not end the pipeline.
        disposable.add(
            sessionSubject.throttleLast(LIMIT.toLong(), TimeUnit.MILLISECONDS)
                .flatMap { pair -> interactor!!.getChannelResult(pair.first, pair.second).onErrorReturn { throwable -> ChannelResultError(throwable) } }
                .subscribe(
                    { channelResult -> channelResultSubject.onNext(channelResult) },
                    errorConsumer
                )
        )
        return disposable
    }

    /**
     * Loads up to fetchCount local channels and pushes the results into channelResultSubject,
     * which delivers them to registered channel handlers.
     */
    @SuppressLint("CheckResult")
    override fun getLocalChannels(fetchCount: Int) {
        traceLog0.queue("getLocalChannels")
        Observable.concat(
            userCheck(),
            interactor!!.getChannelResultObservable(fetchCount)
        )
            .subscribe(
                { channelResult -> channelResultSubject.onNext(channelResult) },
                errorConsumer
            )
    }

    /**
     * Returns the updated channel result to the caller instead of pushing it into
     * channelResultSubject.
     */
    override fun setNewMessageCountVisible(userNo: Int, channelId: ChannelKey, visible: Boolean): Observable<ChannelResult> {
        traceLog0.queue("setNewMessageCountVisible")
        return Observable.concat(
            userCheck(),
            interactor!!.getChannelResultByKey(userNo, channelId, visible)
        )
    }

    /**
     * The trace label says addPage even though this is loadPage; the result is returned as the
     * interactor's paging Observable with no user check.
     */
    override fun loadPage(direction: RequestDirection, size: Int): Observable<PagingResult> {
        traceLog0.queue("addPage, size : $size, direction : ${direction.name}")
        return interactor!!.getPagingResultByDirection(direction, size)
    }

    /**
     * Fire and forget: the result is discarded, and because no error callback is given, a failure
     * goes to the global RxJava error handler.
     */
    override fun addPage(direction: RequestDirection, size: Int) {
        loadPage(direction, size).subscribe()
    }

    /**
     * Checks the arguments before touching the interactor: an empty key or a start after the end
     * gives an IllegalArgumentException. Example: start 2000 and end 1000 fails, while start and
     * end both 1000 pass.
     */
    override fun searchDistinctDateMessage(channelKey: ChannelKey, startMillis: Long, endMillis: Long): Single<DistinctDateMessageSearchResult> {
        traceLog0.queue("searchDistinctDateMessage")
        val parameterCheck = when {
            ChannelKey.isEmpty(channelKey) -> {
                IllegalArgumentException("Empty ChannelKey")
            }
            startMillis > endMillis -> {
                val message = java.lang.String.format(
                    "startMillis(%s) should be smaller than endMillis(%s)",
                    startMillis,
                    endMillis
                )
                IllegalArgumentException(message)
            }
            else -> {
                null
            }
        }
        if (null != parameterCheck) {
            return Single.error(parameterCheck)
        }
        return interactor!!
            .searchMessagesByDate(channelKey, startMillis, endMillis)
    }

    /**
     * Runs interactor.getChatUser with the given uid, nickname and image URL on the IO scheduler
     * and emits its result after userCheck passes.
     */
    override fun updateChatUserInfo(channelKey: ChannelKey, userNo: UserKey, uid: String?, nickname: String?, imageUrl: String?): Observable<ChatUser?> {
        traceLog0.queue("updateChatUserInfo")
        return Observable.concat(
            userCheck(),
            interactor!!
                .getChatUser(channelKey, userNo, uid, nickname, imageUrl)
                .toObservable()
                .subscribeOn(Schedulers.io())
        )
    }

    /**
     * Runs interactor.getChannelInfo with the extra data on the IO scheduler and emits its
     * ChannelInfo after userCheck passes.
     */
    override fun upsertChannelExtraData(channelKey: ChannelKey, extraData: JSONObject): Observable<ChannelInfo> {
        traceLog0.queue("upsertChannelExtraData")
        return Observable.concat(
            userCheck(),
            interactor!!
                .getChannelInfo(channelKey, extraData)
                .toObservable()
                .subscribeOn(Schedulers.io())
        )
    }

    override fun doMessageReaction(channelId: ChannelKey, messageNo: Int, emoticonId: Int): Observable<DoReactionResponse> {
        traceLog0.queue("doMessageReaction")
        return interactor!!
            .doMessageReaction(channelId, messageNo, emoticonId)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Saves the whole list through the interactor's completable save, with no scheduler set here.
     */
    override fun insertChatMessages(list: List<ChatMessage>): Completable {
        traceLog0.queue("insertChatMessages")
        return interactor!!.saveMessagesCompletable(list)
    }

    /**
     * Every status from the pager is relayed to messageStatusSubject, but only PagingResult items
     * reach the caller.
     */
    override fun navigateLastPage(size: Int): Observable<PagingResult?> {
        traceLog0.queue("navigateLastPage, size : $size")
        return interactor!!.getPagerMessages(size)
            .doOnNext { messageStatus -> messageStatusSubject.onNext(messageStatus) }
            .ofType(PagingResult::class.java)
    }

    override fun navigatePage(pivotNo: Int, size: Int): Observable<PagingResult> {
        traceLog0.queue("navigatePage, pivotNo : $pivotNo, size : $size")
        return interactor!!.getPagingResult(pivotNo, size)
    }

    /**
     * Returns early only when the interactor already holds a user and the key is equal. Otherwise
     * channel state and local state are reset before the new key is assigned and saved, so data
     * from the old user is not mixed with the new one.
     */
    override fun setUserKeyWithSession(userKey: UserKey, sessionId: String?): ChatEngine {
        traceLog0.queue("setUserKey")
        if (interactor!!.hasUserKey()) {
            if (userKey == this.userKey) {
                return this
            }
        }
        interactor!!.resetChannelState()
        interactor!!.clearLocalState()

        this.userKey = userKey
        interactor!!.saveUser(userKey, sessionId)
        return this
    }

    /**
     * Passes one server value to the interactor's connection options; setSessionServerList passes
     * a list of them.
     */
    override fun setSessionServer(server: String?): ChatEngine {
        traceLog0.queue("setSessionServer")
        interactor!!.setConnectionOption(server)
        return this
    }

    override fun setSessionServerList(list: Array<String>?): ChatEngine {
        traceLog0.queue("setSessionServerList")
        interactor!!.setConnectionOptions(list)
        return this
    }

    /**
     * The LogCat appender lives in the companion object, so turning it on or off affects logging
     * for every engine instance.
     */
    override fun setLogEnabled(flag: Boolean): ChatEngine {
        return if (flag) {
            Logger.addAppender(logCatAppender)
            this
        } else {
            Logger.removeAppender(logCatAppender)
            this
        }
    }

    /**
     * Returns the interactor's getPendingCount value directly.
     */
    override fun getLastReadMessageNo(): Int {
        traceLog0.queue("getLastReadMessageNo")
        return interactor!!.getPendingCount()
    }

    override fun syncAllChannels(): Disposable {
        return interactor!!.syncChannel()
    }

    override fun syncChannel(channelId: ChannelKey, handler: SyncChannelHandler): Disposable {
        return interactor!!.syncChannel(channelId, handler)
    }

    /**
     * Re-registering the handler already held is a no-op. A different handler replaces the old
     * subscription, so only one handler at a time receives the merged notification, session, event
     * and status streams.
     */
    override fun registerChatMessageHandler(chatMessageHandler: ChatMessageHandler) {
        traceLog0.queue("registerChatMessageHandler")
        val messageHandler = messageHandlerRef0
        if (messageHandler?.get() != chatMessageHandler) {
            if (messageHandlerDisposable0 != null) {
                messageHandlerDisposable0!!.dispose()
            }
            messageHandlerRef0?.clear()

            messageHandlerRef0 = WeakReference(chatMessageHandler)
            interactor!!.setChatMessageHandlerRef(messageHandlerRef0!!)
            // The merged stream is bound to the handler through MessageBinder's chatBinder, and
            // the returned Disposable is kept so the next registration can end it.
            messageHandlerDisposable0 = Observable.mergeArray(
                interactor!!.getNotification(),
                interactor!!.getSessionResult(),
                interactor!!.getSessionSubject(),
                interactor!!.getEventStream(),
                messageStatusSubject
            ).to(
                MessageBinder.instance.chatBinder(messageHandlerRef0!!)
            )
        }
    }

    override fun getLocalLastMessage(channelId: ChannelKey): Maybe<ChatMessage> {
        traceLog0.queue("getLocalLastMessage(channelId)")
        return interactor!!.getLocalLastMessage(channelId)
    }

    /**
     * The identity map only widens the result to the declared Map type; the lookup runs on the IO
     * scheduler.
     */
    override fun getLocalLastMessages(channelKeySet: Set<ChannelKey>): Single<Map<ChannelKey, ChatMessage>> {
        traceLog0.queue("getLocalLastMessage(channelIdSet)")
        return interactor!!
            .getLocalLastMessageMap(channelKeySet).map<Map<ChannelKey, ChatMessage>> { it }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Returns the Maybe from interactor.getLastMessage for the channel.
     */
    override fun getLocalFirstMessage(channelId: ChannelKey): Maybe<ChatMessage> {
        traceLog0.queue("getLocalFirstMessage(channelId)")
        return interactor!!.getLastMessage(channelId)
    }

    /**
     * Deletes the per-user database file named from the given key, whichever user is current;
     * returns whatever Context.deleteDatabase reports.
     */
    override fun dropDatabase(context: Context, userKey: UserKey): Boolean {
        traceLog0.queue("dropDatabase")
        return context.deleteDatabase(ChatMessageDBOpenHelper.getDBFileName(userKey))
    }

    /**
     * Fetches up to limit channels matching filterKeyword and emits them as one list after
     * userCheck passes.
     */
    override fun searchChannels(limit: Int, filterKeyword: String): Observable<List<ChatChannel>> {
        traceLog0.queue("searchChannels")
        return Observable.concat(
            userCheck(),
            interactor!!.getChannelList(limit, filterKeyword).toObservable()
        )
    }

    override fun getChatUserList(channelId: ChannelKey): Single<Map<UserKey, ChatUser>> {
        traceLog0.queue("getChatUserList")
        return interactor!!.getUserMap(channelId).map<Map<UserKey, ChatUser>> { it }.subscribeOn(Schedulers.io())
    }

    /**
     * Returns the interactor's failed-message check for one channel; the set overload maps each
     * key to its own flag on the IO scheduler.
     */
    override fun hasFailedMessage(channelId: ChannelKey): Single<Boolean> {
        traceLog0.queue("hasFailedMessage(channelId)")
        return interactor!!.hasFailedMessage(channelId)
    }

    override fun hasFailedMessages(channelKeySet: Set<ChannelKey>): Single<Map<ChannelKey, Boolean>> {
        traceLog0.queue("hasFailedMessage(channelIdSet)")
        return interactor!!
            .hasFailedMessage(channelKeySet).map<Map<ChannelKey, Boolean>> { it }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Removes the local message with the given temporary number on the IO scheduler.
     */
    override fun deletePreparedMessage(temporaryMessageNo: Int): Completable {
        traceLog0.queue("deletePreparedMessage")
        return interactor!!.deleteMessage(temporaryMessageNo)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Silently returns when no channel was entered, no user key is set or init has not run.
     */
    override fun leaveChannel() {
        val channelId = this.channelKey0 ?: return
        if (!::userKey.isInitialized || interactor == null) {
            return
        }

        // Stopping the enter flow first keeps it from running while the leave work saves the last
        // message.
        if (enterDisposable0 != null) {
            enterDisposable0!!.dispose()
        }

        // Saves the last message only when the interactor's pair has a first value of 0 or more
        // and a non-null second value; otherwise it completes without saving. It runs on the
        // single scheduler, in order with enterChannel's setup.
        Observable
            .concat(userCheck(), interactor!!.requestSessionIds2(channelId, userKey).toObservable())
            .filter { it.first!! > -1 && it.second != null }
            .flatMapCompletable { interactor!!.saveLastMessage(it) }
            .doOnSubscribe {
                logger.debug("enterFlow : leaveChannel : " + channelKey0!!.get())
                traceLog0.queue("leaveChannel : " + channelKey0!!.get())
            }
            .subscribeOn(ChattingSchedulers.singleScheduler)
            .subscribe()
    }

    /**
     * The channel user refresh is called directly, while channel data is deleted in the background
     * with no result or error callback.
     */
    override fun quitChannel(channelId: ChannelKey) {
        traceLog0.queue("quitChannel")
        interactor!!.refreshChannelUser(channelId, userKey)

        interactor!!.deleteChannelData(channelId)
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    /**
     * Removes the channel's stored messages on the IO scheduler when subscribed.
     */
    override fun clearMessages(channelId: ChannelKey): Completable {
        traceLog0.queue("clearMessages")
        return interactor!!.clearMessages(channelId)
            .subscribeOn(Schedulers.io())
    }

    override fun deleteMessageForMissingMessageTest(messageNo: Int): Completable {
        traceLog0.queue("deleteMessageForMissingMessageTest")
        return interactor!!.deleteMessage(messageNo)
            .subscribeOn(Schedulers.io())
    }

    override fun isDeletedMessage(channelId: ChannelKey, messageNo: Int): Observable<Boolean> {
        traceLog0.queue("isDeletedMessage(channelId, messageNo)")
        return interactor!!.isDeletedMessage(channelId, messageNo)
    }

    /**
     * Does nothing until both init and a user key are set, so early calls are dropped without an
     * error.
     */
    override fun retrySendMessagesWithType(bySession: Boolean, vararg messageTypes: Int) {
        if (interactor != null && ::userKey.isInitialized) {
            traceLog0.queue("retrySendMessagesWithType2")
            interactor!!.retrySendMessagesWithType(bySession, messageTypes)
        }
    }

    companion object {
        /**
         * Throttle window in milliseconds for channel-list requests.
         */
        const val LIMIT: Int = 500
        private val logger: Logger = Logger.getLogger(ChatEngineImpl::class.java)

        var logCatAppender: LogCatAppender = LogCatAppender()
    }

    /**
     * Shared error path for channel lookups: it wraps the throwable in ChannelResultError and
     * emits it through channelResultSubject rather than ending the caller's stream.
     */
    private val errorConsumer = Consumer<Throwable> { throwable: Throwable? ->
        channelResultSubject.onNext(
            ChannelResultError(throwable!!)
        )
    }
}
