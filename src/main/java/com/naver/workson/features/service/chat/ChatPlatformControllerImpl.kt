package com.naver.workson.features.service.chat

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.naver.chatting.library.exception.ChatEngineInitializeRequiredException
import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ChatMode
import com.naver.chatting.library.model.CommonRequestParams
import com.naver.chatting.library.model.ConnectAuthType
import com.naver.chatting.library.model.KeyHolder
import com.naver.chatting.library.model.RequestData
import com.naver.chatting.library.model.RetryOptions
import com.naver.chatting.library.model.UserKey
import com.naver.workson.features.api.RequestorWhaleOnFeature
import com.naver.workson.features.sdk.ChatController
import com.naver.workson.features.service.ChatCreator
import com.naver.workson.features.service.ChatFileHelper
import com.naver.workson.features.service.FileChatImpl
import com.naver.workson.features.service.TextChatImpl
import com.naver.workson.pure.WorksOn
import com.naver.workson.pure.api.WhaleOnApiInterceptor
import com.naver.workson.pure.api.model.v2_1.WsoMeetingChatInfo
import com.naver.workson.pure.api.room.ConferenceInfo
import com.naver.workson.pure.sdk.Chat
import com.naver.workson.pure.sdk.ConferenceService
import com.naver.workson.pure.sdk.InitConfiguration
import com.naver.workson.pure.sdk.api.ErrorTaskImpl
import com.naver.workson.pure.sdk.api.TaskImpl
import com.naver.workson.pure.sdk.api.WhaleOnException
import com.naver.workson.pure.sdk.model.CompleteListener
import com.naver.workson.pure.service.BridgeSupplier
import com.naver.workson.pure.service.ConferenceServiceImpl
import com.naver.workson.pure.service.SessionIoFilter
import com.naver.workson.pure.service.UrlSelector
import com.naver.workson.pure.service.WhaleOnMember
import com.naver.workson.pure.service.WhaleOnMemberImpl
import com.naver.workson.pure.service.extrafeature_bridge.ConferenceBridge
import com.naver.workson.pure.service.extrafeature_bridge.InConferenceBridge
import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge
import com.naver.workson.pure.session_io.SessionIoChatData
import java.lang.ref.WeakReference
import java.util.function.Supplier
import org.json.JSONException
import org.json.JSONObject
import unnamed.BackgroundSchedulers
import unnamed.CallableCompletable
import unnamed.ChatEngine
import unnamed.ChatEngineHolder
import unnamed.ChatErrorHandler
import unnamed.ChatLogger
import unnamed.ChatPhase
import unnamed.ChatSchedulers
import unnamed.ChatSession
import unnamed.CompletableToStream
import unnamed.ConnectSuccessAction
import unnamed.ConnectTask
import unnamed.DeliveryOption
import unnamed.DisconnectTask
import unnamed.DisconnectedAction
import unnamed.Disposer
import unnamed.EmptyStream
import unnamed.ErrorStream
import unnamed.ErrorSupplier
import unnamed.EventStream
import unnamed.FatalErrors
import unnamed.FilteredStream
import unnamed.FinallyStream
import unnamed.HandlerObserver
import unnamed.IgnoringObserver
import unnamed.ListUtils
import unnamed.MainScheduler
import unnamed.MappedResult
import unnamed.MessageEventFilter
import unnamed.NullChecks
import unnamed.PeekCompletable
import unnamed.PhaseConfig
import unnamed.RequestStream
import unnamed.ResultObserver
import unnamed.SessionEventMapper
import unnamed.SocketRequest
import unnamed.StreamAction
import unnamed.StreamCompletable
import unnamed.StreamConvertible
import unnamed.StreamDefaults
import unnamed.StreamErrorHooks
import unnamed.StreamFunction
import unnamed.StreamFunctions
import unnamed.StreamSubscription
import unnamed.SubscribeErrors

@SuppressLint("ParcelCreator")
class ChatPlatformControllerImpl(
        @JvmField val initParameters: InitConfiguration,
        @JvmField val conferenceService: ConferenceService,
        @JvmField val chatDelegate: ChatControllerDelegate
) : ChatController {

    companion object {
        const val CHAT_ENGINE_SERVICE_ID = "workson"
    }

    /**
     * "chat.msg" is also the event name used by the bridge send paths below, so incoming session
     * messages reach eventListener.
     */
    @JvmField
    val registeredEventNames: List<String> = listOf("chat.msg")

    @JvmField
    val fallbackDelegate: ChatControllerDelegate = chatDelegate

    /**
     * The engine holds this handler only through a WeakReference, so this field is what keeps it
     * reachable while the controller lives.
     */
    @JvmField
    val liveChatMessageHandler: LiveChatMessageHandlerImpl =
            LiveChatMessageHandlerImpl(this, UserKey(initParameters.userId))

    @JvmField
    val conferenceBridgeSupplier: BridgeSupplier

    @JvmField
    val inConferenceBridgeSupplier: BridgeSupplier

    @JvmField
    val memberBridgeSupplier: BridgeSupplier

    @JvmField
    val eventBridgeSupplier: BridgeSupplier

    @JvmField
    val chatEngine: ChatEngine

    @JvmField
    val sessionIoFilter: SessionIoFilter

    @JvmField
    val chatFileHelper: ChatFileHelper

    @JvmField
    val eventListener: ChatReceiveListener

    val delegate: ChatControllerDelegate
        get() = chatDelegate

    /**
     * This cast is unchecked; a supplier that returns another bridge type fails only when get() is
     * cast at the call site.
     */
    @Suppress("UNCHECKED_CAST")
    internal val mMemberBridgeSupplier: Supplier<MemberBridge>
        get() = memberBridgeSupplier as Supplier<MemberBridge>

    init {
        // conferenceService must be a ConferenceServiceImpl; any other implementation fails here
        // with ClassCastException.
        val impl = conferenceService as ConferenceServiceImpl
        val context: Context = impl.applicationContext
        conferenceBridgeSupplier = BridgeSupplier(impl, 9)
        inConferenceBridgeSupplier = BridgeSupplier(impl, 4)
        memberBridgeSupplier = BridgeSupplier(impl, 7)
        eventBridgeSupplier = BridgeSupplier(impl, 0)
        val chatEngineInfo: WsoMeetingChatInfo = impl.conferenceInfo.chatEngineInfo

        // The chat engine is shared and created lazily on first use.
        var engine: ChatEngine? = ChatEngineHolder.engine
        // Check again inside the lock, so two controllers built at once still share a single
        // engine; only the thread that finds it empty creates and publishes it.
        if (engine == null) {
            synchronized(ChatEngineHolder.lock) {
                engine = ChatEngineHolder.engine
                if (engine == null) {
                    engine = ChatEngine()
                    ChatEngineHolder.engine = engine
                }
            }
        }
        // The block above always leaves engine set, so the !! cannot fail.
        chatEngine = engine!!

        LiveChatHttpApiImpl.getInstance().init(chatEngineInfo.clientAccessToken)
        // Phase 0 maps to DEV and 1 to STAGE; any other value, including unknown ones, maps to
        // RELEASE.
        val storeSettings = when (WorksOn.config.phase) {
            0 -> ChatPhase.DEV
            1 -> ChatPhase.STAGE
            else -> ChatPhase.RELEASE
        }
        val httpApi = LiveChatHttpApiImpl.getInstance()

        // Locking on the shared engine keeps these init steps from interleaving with another
        // controller's setup.
        synchronized(chatEngine) {
            chatEngine.callLog.queue("init")
            PhaseConfig.setPhase(storeSettings.code, storeSettings)
            val loggerLock = ChatLogger.lock
            ChatLogger.enabled = true
            val appender = chatEngine.logAppender
            synchronized(loggerLock) {
                // ChatLogger.enabled is already true when a null appender makes this throw.
                if (appender == null) {
                    throw IllegalArgumentException("Appender is null")
                }
                val appenders = ChatLogger.appenders
                // The same appender is added only once, even when the shared engine is initialised
                // by several controllers.
                if (!appenders.contains(appender)) {
                    appenders.add(appender)
                }
            }

            // A global handler that is already installed is kept; this one is set only when none
            // exists.
            if (StreamErrorHooks.errorHandler == null) {
                StreamErrorHooks.errorHandler = ChatErrorHandler()
            }

            // Every construction installs a fresh ChatSession and ChatService on the shared
            // engine, replacing whatever an earlier controller set up.
            val session = ChatSession()
            chatEngine.session = session
            session.chatService = ChatService(storeSettings, context, httpApi)
        }

        val userKey = UserKey(initParameters.userId)
        synchronized(chatEngine) {
            chatEngine.callLog.queue("setUserKey")
            chatEngine.userKey = userKey
            chatEngine.session.userKey = userKey
        }

        chatEngine.callLog.queue("registerChatMessageHandler")
        // Clearing the old reference stops an earlier controller's handler from getting events.
        // The engine is shared and outlives this controller, so it holds the handler only weakly.
        val previousHandlerRef = chatEngine.messageHandlerRef
        if (previousHandlerRef != null) {
            previousHandlerRef.clear()
        }
        val handlerRef = WeakReference(liveChatMessageHandler)
        chatEngine.messageHandlerRef = handlerRef
        val handlerSession = chatEngine.session
        handlerSession.messageHandlerRef = handlerRef
        val eventRelay = handlerSession.chatService.client.eventRelay
        val bufferSize = StreamDefaults.BUFFER_SIZE
        val receivedEvents = FilteredStream(eventRelay, MessageEventFilter())
                .observeOn(ChatSchedulers.eventLoop)
                .flatMap(StreamFunction(SessionEventMapper(handlerSession, 1), 0), Int.MAX_VALUE, bufferSize)
        val connectionSession = chatEngine.session
        val connectionEvents = connectionSession.chatService.connectionEvents()
                .subscribeOn(ChatSchedulers.worker)
                .flatMap(StreamFunction(SessionEventMapper(connectionSession, 3), 1), Int.MAX_VALUE, bufferSize)
        // Incoming messages, connection events and engine events are delivered to the handler on the main thread.
        val mergedEvents = EventStream.merge(arrayOf(receivedEvents, connectionEvents, chatEngine.eventStream))
                .flatMap(StreamFunctions.IDENTITY, 3, bufferSize)
        val observedHandlerRef = chatEngine.messageHandlerRef
        try {
            mergedEvents.observeOn(MainScheduler.get()).subscribe(HandlerObserver(observedHandlerRef))
        } catch (e: Throwable) {
            // Fatal errors are rethrown as they are; anything else is wrapped before it leaves the
            // constructor.
            FatalErrors.throwIfFatal(e)
            throw SubscribeErrors.wrap(e)
        }

        val channelKey = ChannelKey(chatEngineInfo.liveChannelId)
        val retryOptions = RetryOptions.Options.DEFAULT
        val authType = ConnectAuthType.SEND
        // The engine is shared, so any connect started by an earlier controller is disposed first;
        // only one connect subscription is kept per engine.
        val previousConnection = chatEngine.connectDisposable
        if (previousConnection != null) {
            Disposer.dispose(previousConnection)
        }
        // concat subscribes to the connect only after this completes; when userKey is missing, the
        // error ends the chain before ConnectTask runs.
        val precondition: EventStream = if (chatEngine.userKey == null) {
            ErrorStream(ErrorSupplier(ChatEngineInitializeRequiredException("userNo is null!!")))
        } else {
            EmptyStream.INSTANCE
        }
        val connectSession = chatEngine.session
        val connectUserKey = chatEngine.userKey
        val connectCompletable = CallableCompletable(
                ConnectTask(connectSession, channelKey, authType, connectUserKey, retryOptions)
        ).subscribeOn(ChatSchedulers.worker)
        val onConnected = StreamAction(ConnectSuccessAction(chatEngine, channelKey), 0)
        val emptyConsumer = StreamFunctions.EMPTY_CONSUMER
        val peek = PeekCompletable(connectCompletable, onConnected, emptyConsumer)
        val connectStream: EventStream = if ((peek as Any) is StreamConvertible) {
            (peek as StreamConvertible).toStream()
        } else {
            CompletableToStream(peek)
        }
        // The subscription is stored on the engine so the next controller or destroy() can cancel
        // it. Connect failures go only to ERROR_CONSUMER, and the constructor does not wait for
        // the connection.
        chatEngine.connectDisposable = EventStream.concat(precondition, connectStream.subscribeOn(ChatSchedulers.worker))
                .subscribe(emptyConsumer, StreamFunctions.ERROR_CONSUMER, StreamFunctions.EMPTY_ACTION) as StreamSubscription

        sessionIoFilter = SessionIoFilter(memberBridgeSupplier)
        // Each call reads from impl, so a token or login type that changes after construction is
        // still picked up.
        val authTokenProvider = object : WhaleOnApiInterceptor.AuthTokenProvider {
            override fun getAuthToken(): String {
                return impl.authToken
            }

            override fun getLoginType(): Int {
                return impl.loginType
            }

            override fun isStudyMode(): Boolean {
                return impl.studyMode
            }
        }
        val host = UrlSelector.getUrl(7)
        val str = WorksOn.config.signatureKey
        val loginType = impl.loginType
        val token = impl.conferenceInfo.fileToken
        val requestor = RequestorWhaleOnFeature(host, str, loginType, token, authTokenProvider, impl.featureApiConfig)
        chatFileHelper = ChatFileHelper(context, initParameters, impl, this, requestor)
        eventListener = ChatReceiveListener(this)
        // Every name in registeredEventNames is routed to the same eventListener.
        for (eventName in registeredEventNames) {
            eventBridgeSupplier.service.eventDispatcher.registerEvent(eventName, eventListener)
        }
    }

    override fun addObserver(listener: ChatController.ChatControllerListener) {
        liveChatMessageHandler.observers.add(listener)
    }

    override fun destroy() {
        // The cached HTTP API instance is dropped along with the observers, so a later
        // controller's init at construction is not applied to this one.
        LiveChatHttpApiImpl.cachedInstance = null
        liveChatMessageHandler.observers.clear()

        val chatFileHelper = this.chatFileHelper
        chatFileHelper.destroy()

        val engine = chatEngine
        // Disconnect runs only when a channel, user and session are all set; otherwise nothing is
        // torn down. The shared engine itself is never released here.
        if (engine.channelKey != null && engine.userKey != null && engine.session != null) {
            val previousConnection = engine.connectDisposable
            if (previousConnection != null) {
                Disposer.dispose(previousConnection)
            }
            val precondition: EventStream = if (engine.userKey == null) {
                ErrorStream(ErrorSupplier(ChatEngineInitializeRequiredException("userNo is null!!")))
            } else {
                EmptyStream.INSTANCE
            }
            val session = engine.session
            val disconnect = CallableCompletable(DisconnectTask(session))
            val disconnectStream: EventStream = if ((disconnect as Any) is StreamConvertible) {
                (disconnect as StreamConvertible).toStream()
            } else {
                CompletableToStream(disconnect)
            }
            NullChecks.requireNonNull(disconnectStream, "source2 is null")
            val sequence = EventStream.concat(precondition, disconnectStream)
            // FinallyStream runs DisconnectedAction whether the disconnect completes or fails.
            val onDisconnected = StreamAction(DisconnectedAction(engine, 0), 1)
            val finished = FinallyStream(sequence, onDisconnected).subscribeOn(ChatSchedulers.worker)
            // This is fire-and-forget on the worker scheduler, so destroy() returns before the
            // disconnect finishes.
            finished.subscribe(StreamFunctions.EMPTY_CONSUMER, StreamFunctions.ERROR_CONSUMER, StreamFunctions.EMPTY_ACTION)
        }
    }

    override fun downloadFile(
        fileChatId: Int,
        title: String,
        description: String,
        listener: ChatController.FileChatDownloadProcessListener
    ) {
        chatFileHelper.downloadFile(fileChatId, title, description, listener)
    }

    fun onReceivedFileChat(chat: FileChatImpl) {
        chatFileHelper.onReceiveFileChatMsg(chat)
    }

    override fun removeObserver(listener: ChatController.ChatControllerListener) {
        liveChatMessageHandler.observers.remove(listener)
    }

    @Throws(JSONException::class)
    override fun sendChatFileMsg(
        targets: List<String>,
        fileChat: FileChatImpl,
        messageType: String,
        callback: CompleteListener<Chat>?
    ) {
        // The payload is always sent channel-wide with messageType "all", whatever targets and
        // messageType hold.
        val member: WhaleOnMember = (memberBridgeSupplier.get() as MemberBridge).me
        val json = JSONObject().apply {
            put("contentType", "file")
            put("messageType", "all")
            put("version", 1)
            put("fileName", fileChat.fileName)
            put("fileDownloadUrl", fileChat.downloadUrl)
            put("fileSize", fileChat.fileSize)
            put("mimeType", fileChat.mimeType)
        }
        val userInfo = JSONObject().apply {
            put("name", (member as WhaleOnMemberImpl).displayName)
            put("profileImage", (member as WhaleOnMemberImpl).profileImageUrl)
        }
        // File messages go through the chat engine with the CONTACT type code, and the file name
        // is used as the message text.
        val result = chatEngine.sendMessage(
                MessageTypeUtil.MessageType.CONTACT.code,
                fileChat.fileName,
                json,
                userInfo
        )
        MappedResult(result, SendFailureConsumer(2, SendFailureLogger(2)))
                .subscribe(ResultObserver(StreamFunctions.EMPTY_CONSUMER, StreamFunctions.ERROR_CONSUMER))
        // The callback gets the passed-in fileChat right away; a later send failure is only logged
        // with code 2.
        callback?.onResult(TaskImpl<Chat>(fileChat))
    }

    override fun sendChatMsg(
        targets: List<String>,
        msg: String,
        messageType: String,
        callback: CompleteListener<Chat>?
    ) {
        val host: WhaleOnMember? = (memberBridgeSupplier.get() as MemberBridge).host
        val me: WhaleOnMember = (memberBridgeSupplier.get() as MemberBridge).me
        val conferenceBridge: ConferenceBridge = conferenceBridgeSupplier.service
        val chatInfo: ConferenceInfo = conferenceBridge.conferenceInfo
        // "direct" is matched case-insensitively; any other value is treated as a channel-wide
        // message.
        val isDirect = messageType.equals("direct", ignoreCase = true)
        val emptyConsumer = StreamFunctions.EMPTY_CONSUMER
        val engine = chatEngine

        // Non-direct messages go once to the whole channel; targets only fills in the target of
        // the returned chat.
        if (!isDirect) {
            val json = JSONObject().apply {
                put("contentType", "text")
                put("messageType", "all")
                put("version", 1)
                put("message", msg)
            }
            val meImpl = me as WhaleOnMemberImpl
            val userInfo = JSONObject().apply {
                put("name", meImpl.displayName)
                put("profileImage", meImpl.profileImageUrl)
            }
            val result = engine.sendMessage(
                    MessageTypeUtil.MessageType.TEXT.code,
                    msg,
                    json,
                    userInfo
            )
            // Send failures are only logged with code 0; the callback below has already been
            // decided as success.
            MappedResult(result, SendFailureConsumer(0, SendFailureLogger(0)))
                    .subscribe(ResultObserver(emptyConsumer, StreamFunctions.ERROR_CONSUMER))
            val chatResponse = ChatCreator.createPlainTextChat(
                    messageType,
                    meImpl.clientId,
                    if (targets.isNotEmpty()) targets[0] else null,
                    msg
            ) as TextChatImpl
            callback?.onResult(TaskImpl<Chat>(chatResponse))
        } else {
            // Only the first target is compared with the host's userId.
            val isToHost = targets.isNotEmpty() && host != null &&
                    TextUtils.equals((host as WhaleOnMemberImpl).userId, ListUtils.first(targets) as CharSequence)
            // A direct message is refused only when all three hold: the sender may not chat, the
            // first target is not the host, and direct messages are off for the conference.
            if (!(me as WhaleOnMemberImpl).isChatAllowed && !isToHost && !chatInfo.isEnabledDirectMessage) {
                callback?.onResult(
                        ErrorTaskImpl<Chat>(
                                WhaleOnException(
                                        "NOT_EXIST_HOST",
                                        "There is no host"
                                )
                        )
                )
            } else {
                // Each target gets its own whisper request. With an empty list nothing is sent,
                // yet the callback below still reports success with a null target.
                for (key in targets) {
                    val jsonObjectSender = JSONObject()
                    jsonObjectSender.put("contentType", "text")
                    jsonObjectSender.put("messageType", "direct")
                    jsonObjectSender.put("version", 1)
                    jsonObjectSender.put("message", msg)

                    val meImpl = me as WhaleOnMemberImpl
                    val jsonObjectReceiver = JSONObject().apply {
                        put("name", meImpl.displayName)
                        put("profileImage", meImpl.profileImageUrl)
                    }
                    val receiverKey: KeyHolder<String> = UserKey(key)
                    engine.callLog.queue("whisper")
                    val service = engine.session.chatService
                    val params: CommonRequestParams = service.requestParams()
                    val extras = jsonObjectSender.toString()
                    // Whisper request: command 3011 with the target user, message and sender info as extras.
                    val requestJson = try {
                        val jsonObject = params.jsonObject
                        jsonObject.put("cmd", 3011)
                        val body = JSONObject()
                        body.put("targetUserId", receiverKey.get())
                        body.put("msg", msg)
                        body.put("extras", extras)
                        jsonObject.put("bdy", body)
                        jsonObject
                    } catch (e: JSONException) {
                        // JSONException is rethrown unchecked, which aborts the remaining targets
                        // in the loop.
                        throw RuntimeException(e)
                    }
                    val client = service.client
                    val chatMode: ChatMode = service.chatMode
                    val modeName = chatMode.name
                    val sessionKey = service.sessionStore.sessionKey
                    val connectionId = service.client.connectionId
                    val channelId = (service.channelId.get() as String).toString()
                    val requestBody = requestJson.toString()
                    val data = RequestData(modeName, sessionKey, connectionId, channelId, requestBody)
                    val request = SocketRequest("whisper", requestJson, 20L, client, data)
                    // Each whisper is subscribed on the io scheduler. Failures are only logged
                    // through SendFailureConsumer(1) and never reach the callback.
                    val completable = StreamCompletable(RequestStream(request)).subscribeOn(BackgroundSchedulers.io)
                    PeekCompletable(completable, emptyConsumer, SendFailureConsumer(1, SendFailureLogger(1)))
                            .subscribe(IgnoringObserver())
                }

                // The result is built as soon as the requests are subscribed, so success does not
                // mean any whisper was delivered.
                val chatResponse = ChatCreator.createPlainTextChat(
                        messageType,
                        (me as WhaleOnMemberImpl).clientId,
                        if (targets.isNotEmpty()) targets[0] else null,
                        msg
                ) as TextChatImpl
                callback?.onResult(TaskImpl<Chat>(chatResponse))
            }
        }
    }

    override fun sendChatMsgToHost(
        msg: String,
        messageType: String,
        callback: CompleteListener<Chat>?
    ) {
        // This path uses the in-conference bridge rather than the chat engine; without a host, the
        // callback gets NOT_EXIST_HOST and nothing is sent.
        val host: WhaleOnMember? = (memberBridgeSupplier.get() as MemberBridge).host
        if (host == null) {
            callback?.onResult(ErrorTaskImpl<Chat>(WhaleOnException("NOT_EXIST_HOST", "Host is not existed")))
        } else {
            val userId = (host as WhaleOnMemberImpl).userId
            val me: WhaleOnMember = (memberBridgeSupplier.get() as MemberBridge).me
            val targetIds = listOf(userId)
            val message = SessionIoChatData.createSessionIoChatMessage(msg, messageType)
            (inConferenceBridgeSupplier.get() as InConferenceBridge).sendMessageToHost("chat.msg", message, null)
            // Success is reported as soon as the message is handed to the bridge.
            if (callback != null) {
                val chatResponse = ChatCreator.createPlainTextChat(
                        messageType,
                        (me as WhaleOnMemberImpl).clientId,
                        if (targetIds.isNotEmpty()) targetIds[0] else null,
                        msg
                ) as TextChatImpl
                callback.onResult(TaskImpl<Chat>(chatResponse))
            }
        }
    }

    override fun sendChatMsgToOtherRoomMember(
        targetId: String,
        msg: String,
        messageType: String,
        callback: CompleteListener<Chat>?
    ) {
        val me: WhaleOnMember = (memberBridgeSupplier.get() as MemberBridge).me
        // Only isChatAllowed is checked here. Unlike sendChatMsg, there is no exception for the
        // host or for enabled direct messages, and a refusal uses the code UNKNOWN.
        if ((me as WhaleOnMemberImpl).isChatAllowed) {
            val targetIds = listOf(targetId)
            val message = SessionIoChatData.createSessionIoChatMessage(msg, messageType)
            (inConferenceBridgeSupplier.get() as InConferenceBridge).sendMessage(
                    "chat.msg",
                    message,
                    targetIds,
                    DeliveryOption.DEFAULT,
                    null
            )
            if (callback != null) {
                val chatResponse = ChatCreator.createPlainTextChat(
                        messageType,
                        me.clientId,
                        if (targetIds.isNotEmpty()) targetIds[0] else null,
                        msg
                ) as TextChatImpl
                callback.onResult(TaskImpl<Chat>(chatResponse))
            }
        } else {
            callback?.onResult(
                    ErrorTaskImpl<Chat>(
                            WhaleOnException(
                                    "UNKNOWN",
                                    "Chatting is not allowed"
                            )
                    )
            )
        }
    }

    override fun stopAllFileStream() {
        chatFileHelper.stopAllFileStream()
    }

    override fun stopFileDownloading(fileChatId: Int) {
        chatFileHelper.stopFileDownloading(fileChatId)
    }

    override fun stopFileUploading(fileChatId: Int) {
        chatFileHelper.stopFileUploading(fileChatId)
    }

    override fun uploadFile(
        fileUri: Uri,
        fileName: String,
        fileSize: Long,
        mimeType: String,
        uploadListener: ChatController.FileChatUploadProcessListener
    ) {
        // Uploads are attributed to the local member's userId, read when the call is made.
        val userId = ((memberBridgeSupplier.get() as MemberBridge).me as WhaleOnMemberImpl).userId
        chatFileHelper.uploadFile(userId, fileUri, fileName, fileSize, mimeType, uploadListener)
    }

    interface ChatControllerDelegate {
        fun isInBreakoutRoomsMode(): Boolean
    }
}
