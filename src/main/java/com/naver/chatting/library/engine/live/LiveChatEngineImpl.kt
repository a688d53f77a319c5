/*
 * Implements the live chat engine as a thin layer over LiveChatEngineInteractor. initialize
 * creates the interactor and sets up logging, and nearly every other call records a step name in
 * traceLogQueue and then forwards to the interactor. Calls must come in order: initialize before
 * anything that uses the interactor, and setUserKey before enterChannel or release can do
 * anything. Status events from notifications, session results and local sends are merged and
 * delivered to the handler registered through setMessageHandler. Entering and leaving a channel
 * run as fire-and-forget subscriptions on the single scheduler, so their failures reach RxJava's
 * global error handler.
 */
package com.naver.chatting.library.engine.live

import android.content.Context
import com.naver.chatting.library.api.LiveHttpApi
import com.naver.chatting.library.engine.ChatEngine.Phase
import com.naver.chatting.library.engine.ChatEngineImpl
import com.naver.chatting.library.engine.live.virtual.LiveMessageHandler
import com.naver.chatting.library.exception.ChatEngineInitializeRequiredException
import com.naver.chatting.library.helper.Appender
import com.naver.chatting.library.helper.ChattingSchedulers
import com.naver.chatting.library.helper.Logger
import com.naver.chatting.library.helper.MessageBinder
import com.naver.chatting.library.helper.NeloSender
import com.naver.chatting.library.model.BlockType
import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ConnectAuthType
import com.naver.chatting.library.model.LiveChatMessage
import com.naver.chatting.library.model.MessageStatus
import com.naver.chatting.library.model.RetryOptions
import com.naver.chatting.library.model.TraceLogQueue
import com.naver.chatting.library.model.UserKey
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.io.IOException
import java.lang.ref.WeakReference
import org.json.JSONObject

internal class LiveChatEngineImpl : LiveChatEngine {
    /**
     * Null until initialize, so every method that dereferences it with !! throws
     * NullPointerException if called earlier.
     */
    private var interactor: LiveChatEngineInteractor? = null
    private lateinit var userKey: UserKey
    /**
     * Set only when a connect subscription starts in enterChannelObservable, and release does
     * nothing while it is null.
     */
    private var channelKey: ChannelKey? = null
    /**
     * Holds the binding from the merged status stream to the current handler, and
     * setMessageHandler replaces it on every call.
     */
    private var handlerDisposable: Disposable? = null
    private var messageHandlerRef: WeakReference<LiveMessageHandler>? = null
    /**
     * Subscription for the latest enterChannel call, disposed before a new enter and in release.
     */
    private var channelDisposable: Disposable? = null
    private val traceLogQueue = TraceLogQueue()

    /**
     * A PublishSubject does not replay, so statuses from sends made before setMessageHandler
     * subscribes are lost.
     */
    private val statusSubject: Subject<MessageStatus> = PublishSubject.create()

    @Synchronized
    override fun initialize(
        userId: String,
        phase: Phase,
        context: Context,
        api: LiveHttpApi,
        version: String
    ): LiveChatEngine {
        traceLogQueue.queue("init")
        // Runs on every initialize call, together with the Logger setup below, so calling it again
        // re-applies the same settings and adds the appender again.
        NeloSender.init(phase.getNeloKey(), version, userId, phase)

        Logger.isEnabled = true
        Logger.setCurrentPhase(phase)
        Logger.setCurrentUserId(userId)
        Logger.addAppender(appender)

        // Installs a logging handler only when the host app has none, so a handler set by the host
        // is kept. Errors from the bare subscribe() calls in enterChannel and release end up here.
        if (RxJavaPlugins.getErrorHandler() == null) {
            RxJavaPlugins.setErrorHandler { e -> logger.error("default error handler=$e", e) }
        }
        interactor = LiveChatEngineInteractor()
        interactor!!.initChatService(userId, phase, context, api)
        return this
    }

    override fun setEnabled(enabled: Boolean): LiveChatEngine {
        if (enabled) {
            // Only the logcat appender is switched; the Nelo appender added in initialize stays
            // attached.
            Logger.addAppender(ChatEngineImpl.logCatAppender)
        } else {
            Logger.removeAppender(ChatEngineImpl.logCatAppender)
        }
        return this
    }

    @Synchronized
    override fun setUserKey(userKey: UserKey): LiveChatEngine {
        traceLogQueue.queue("setUserKey")
        this.userKey = userKey

        interactor!!.setUserKey(userKey)
        return this
    }

    override fun setChannelId(chanellId: String?): LiveChatEngine {
        traceLogQueue.queue("setSessionServer")
        interactor!!.requestNoticeUpdate(chanellId)
        return this
    }

    override fun sendCustomEvent(cmd: String, data: Map<String, Any>): Completable {
        traceLogQueue.queue("sendCustomEvent")
        // ignoreElements keeps only the completion or error of the request and discards any
        // emitted items.
        return interactor!!.sendRequest(cmd, data).ignoreElements()
    }

    override fun getSessionId(): String {
        // Returns the text that traceLogQueue builds from the recorded step names.
        return traceLogQueue.getString()
    }

    override fun sendMessage(
        type: Int,
        content: String,
        data: JSONObject?,
        extra: JSONObject?
    ): Single<LiveChatMessage> {
        traceLogQueue.queue("sendMessage")
        // singleOrError fails if the interactor's stream completes empty or emits more than one
        // pair. The pair's status goes to statusSubject and only its message reaches the caller.
        return interactor!!.sendMessage(type, content, data, extra, false)
            .subscribeOn(ChattingSchedulers.ioScheduler)
            .singleOrError()
            .doOnSuccess { pair -> statusSubject.onNext(pair.first) }
            .map { pair -> pair.second }
    }

    @Deprecated(message = "\ud574\ub2f9 \uc778\ud130\ud398\uc774\uc2a4\ub294 \ub354 \uc774\uc0c1 \uc0ac\uc6a9\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. \uc11c\ubc84\uc5d0\uc11c penaltyUser Api\ub97c \ud638\ucd9c\ud574\uc57c \ud569\ub2c8\ub2e4.https://wiki.example/pages/viewpage.action?pageId=605611299#id-\uc11c\ube44\uc2a4IMServertoServerAPI\ub77c\uc774\ube0c\ucc44\ud305-penaltyUser-\ucc44\ub110\ubcc4\uc0ac\uc6a9\uc790\uc9d5\uacc4")
    override fun blockUser(userId: String, block: Boolean, type: BlockType): Completable {
        traceLogQueue.queue("blockUser")
        return interactor!!.blockUser(userId, block, type)
    }

    override fun setUserIds(userIds: List<String>): LiveChatEngine {
        interactor!!.removeMessages(userIds)
        return this
    }

    override fun setMessageHandler(messageHandler: LiveMessageHandler) {
        traceLogQueue.queue("registerChatMessageHandler")

        // Clearing the old reference makes any holder of it, including the interactor, see null,
        // so the previous handler stops receiving messages.
        if (messageHandlerRef != null) {
            messageHandlerRef!!.clear()
        }
        messageHandlerRef = WeakReference(messageHandler)
        interactor!!.setMessageHandler(messageHandlerRef!!)
        // The old binding is disposed before the new one is built, so each status is not delivered
        // twice.
        handlerDisposable?.dispose()
        // MessageBinder's live binder subscribes to the merged stream against the weak reference
        // and returns the Disposable kept here.
        handlerDisposable = Observable.mergeArray<MessageStatus>(
            interactor!!.getNotification(),
            interactor!!.getSessionResult(),
            statusSubject
        )
            .to(MessageBinder.instance.liveBinder(messageHandlerRef!!))
    }

    override fun getMessages(timestamp: Long, limit: Int): Observable<List<LiveChatMessage>> {
        return interactor!!.fetchMessageHistory(timestamp, limit)
    }

    override fun sendPreparedMessage(
        type: Int,
        content: String,
        data: JSONObject?,
        extra: JSONObject?
    ): Single<LiveChatMessage> {
        traceLogQueue.queue("forceSendMessage")
        // Same path as sendMessage, except that the last flag passed to the interactor is true.
        return interactor!!.sendMessage(type, content, data, extra, true)
            .subscribeOn(ChattingSchedulers.ioScheduler)
            .singleOrError()
            .doOnSuccess { pair -> statusSubject.onNext(pair.first) }
            .map { pair -> pair.second }
    }

    override fun enterChannel(
        channelKey: ChannelKey,
        enableBuff: Boolean,
        options: RetryOptions,
        authType: ConnectAuthType
    ) {
        val currentChannel = channelDisposable
        // Dropping the previous subscription stops a pending connect before a new one begins.
        currentChannel?.dispose()

        // ensureUserKey emits nothing when a user key is set, so concat goes straight on to the
        // connect. Without a key, its error ends the chain before any connect.
        channelDisposable = Observable.concat<Any>(
            ensureUserKey(),
            Observable.defer<Any> {
                // defer postpones reading userKey and interactor until ensureUserKey has
                // completed, because evaluating them eagerly would throw on the uninitialized
                // lateinit.
                enterChannelObservable(authType, channelKey, enableBuff, options)
                    .toObservable<Any>()
            }
                .subscribeOn(ChattingSchedulers.singleScheduler)
        ).subscribe()
    }

    override fun penalizeUser(userKey: UserKey, filter: JSONObject?, reason: String): Completable {
        traceLogQueue.queue("whisper")
        return interactor!!.updateProfile(userKey, filter, reason)
    }

    override fun hideMessage(chatMessage: LiveChatMessage, notify: Boolean): Completable {
        traceLogQueue.queue("hideMessage")
        return interactor!!.deleteMessage(chatMessage, notify)
    }

    override fun updatePhase(phase: Phase, baseUrl: String) {
        interactor!!.updatePhase(phase, baseUrl)
    }

    override fun release() {
        // Needs an earlier enter subscription, a user key and an interactor, otherwise release
        // does nothing. channelKey is not cleared afterwards.
        if (channelKey != null && ::userKey.isInitialized && interactor != null) {
            channelDisposable?.dispose()

            // ensureUserKey always completes empty here, because the guard above has already
            // checked userKey.
            Observable.concat<Any>(
                ensureUserKey(),
                interactor!!.disconnectAsync().toObservable()
            )
                .doOnSubscribe { traceLogQueue.queue("leaveChannel : " + channelKey!!.get()) }
                .subscribeOn(ChattingSchedulers.singleScheduler)
                .subscribe()
        }
    }

    /**
     * The generic T lets the same empty-or-error stream be concatenated ahead of streams of any
     * type.
     */
    private fun <T> ensureUserKey(): Observable<T> {
        return if (!::userKey.isInitialized) {
            Observable.error(ChatEngineInitializeRequiredException("userNo is null!!"))
        } else Observable.empty()
    }

    private fun enterChannelObservable(
        authType: ConnectAuthType,
        channelKey: ChannelKey,
        enableBuff: Boolean,
        options: RetryOptions
    ): Completable {
        return interactor!!.connectAsync(authType, channelKey, userKey, enableBuff, options)
            .subscribeOn(ChattingSchedulers.singleScheduler)
            .doOnSubscribe {
                traceLogQueue.queue("enterChannel : " + channelKey.get())
                // Because channelKey is recorded at subscribe time, release treats the channel as
                // entered once connecting starts, even if the connect later fails.
                this@LiveChatEngineImpl.channelKey = channelKey
            }
    }

    companion object {
        private val logger = Logger.getLogger(LiveChatEngineImpl::class.java)
    }

    /**
     * Forwards engine log lines to NeloSender; initialize adds it to Logger.
     */
    private var appender: Appender =
        object : Appender {
            // Always reports itself open, and open and close do nothing, so Logger can write to it
            // at once.
            override fun isOpen(): Boolean {
                return true
            }

            @Throws(IOException::class)
            override fun open(
                userId: String,
                phase: Phase,
                packageName: String,
                appVersion: String
            ) {
            }

            override fun append(level: Int, tag: String, log: String) {
                // Level 5 goes to NeloSender as debug, levels 6 to 8 go as errors with no
                // throwable, and any other level is dropped.
                when (level) {
                    5 -> NeloSender.logDebug(tag, log)
                    6, 7, 8 -> NeloSender.logError(
                        tag,
                        log,
                        null
                    )
                    else -> {
                    }
                }
            }

            @Throws(IOException::class)
            override fun close() {
            }
        }
}
