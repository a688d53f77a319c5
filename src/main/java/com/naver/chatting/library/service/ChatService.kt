/*
 * Drives one chat channel session over a virtual session client. A secondary constructor picks the
 * HTTP API and chat mode, initialize() loads server info and creates the client, and connect()
 * stores the channel, user, extras and retry options before applyClientConfig() picks a host and
 * enables the virtual connection. When the client needs to log in, it asks the connection job
 * provider, which fetches an access token and builds a login request. That request reuses the
 * stored session id only for the same channel and user. A successful login fills SessionStore,
 * emits SessionSuccess and starts pings, while a failure disables the connection and emits
 * SessionFail. Each request method builds JSON with SCMessageHelper, wraps it in RequestData with
 * the mode name, session id, host and channel, sends it through the client with a timeout, and
 * maps the reply with a parser or mapper.
 */
package com.naver.chatting.library.service

import android.content.Context
import android.text.TextUtils
import android.util.Pair
import android.util.SparseIntArray
import com.naver.chatting.library.api.HttpApi
import com.naver.chatting.library.api.LiveHttpApi
import com.naver.chatting.library.api.LoungeHttpApi
import com.naver.chatting.library.common.FailureType
import com.naver.chatting.library.common.SCErrorCode
import com.naver.chatting.library.engine.ChatEngine
import com.naver.chatting.library.exception.ChatEngineRuntimeException
import com.naver.chatting.library.helper.Logger
import com.naver.chatting.library.helper.SCMessageHelper
import com.naver.chatting.library.helper.SharedPreferencesHelper
import com.naver.chatting.library.model.AccessToken
import com.naver.chatting.library.model.AuthType
import com.naver.chatting.library.model.BlindMessageInfo
import com.naver.chatting.library.model.BlockType
import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ChannelReactionInfo
import com.naver.chatting.library.model.ChatMessage
import com.naver.chatting.library.model.ChatMode
import com.naver.chatting.library.model.CommonRequestParams
import com.naver.chatting.library.model.ConnectAuthType
import com.naver.chatting.library.model.DoReactionResponse
import com.naver.chatting.library.model.LiveChatMessage
import com.naver.chatting.library.model.LiveRecentData
import com.naver.chatting.library.model.LoungeBlindMessageInfo
import com.naver.chatting.library.model.LoungeChatMessage
import com.naver.chatting.library.model.LoungeRecentMessageData
import com.naver.chatting.library.model.LoungeUserEmotionData
import com.naver.chatting.library.model.MessageStatus
import com.naver.chatting.library.model.Notification
import com.naver.chatting.library.model.ReactionData
import com.naver.chatting.library.model.RecentMessageData
import com.naver.chatting.library.model.RequestData
import com.naver.chatting.library.model.RetryOptions
import com.naver.chatting.library.model.SendResult
import com.naver.chatting.library.model.SessionApiResult
import com.naver.chatting.library.model.SessionStatus
import com.naver.chatting.library.model.UserKey
import com.naver.chatting.library.service.virtual.NewConnectionJobProvider
import com.naver.chatting.library.service.virtual.SessionApiResultHandler
import com.naver.chatting.library.support.DefaultExecutor
import com.naver.chatting.library.support.ServerInfoManager
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.Subject
import org.apache.commons.lang3.StringUtils
import org.json.JSONObject

/**
 * The primary constructor only stores the name, phase and context. chatMode, the session store and
 * the client are set only by the secondary constructors, which all call initialize(), so building
 * through the primary constructor alone leaves them uninitialized.
 */
class ChatService(private val serviceName: String, private val phase: ChatEngine.Phase, val context: Context) {

    /**
     * Single pool named ServiceTask, created with the arguments 1 and 1; it is handed to the
     * virtual client in createVirtualClient.
     */
    private val executor = DefaultExecutor.instance.newThreadPool("ServiceTask", 1, 1)

    /**
     * Created by createVirtualClient(). isVirtualClientEnabled() checks isInitialized before
     * touching it; the other methods assume it exists.
     */
    private lateinit var client: VirtualSessionClientService

    /**
     * userKey, channelId and retryOptions are set only by connect(). Any method that reads them
     * earlier, commonRequestParams included, throws UninitializedPropertyAccessException.
     */
    private lateinit var userKey: UserKey
    /**
     * Extra login data passed to buildLoginRequest on each new connection job; it may stay null.
     */
    private var extraJson: JSONObject? = null
    /**
     * Filled from the auth field of each successful login reply. It is null when that field is
     * missing or is not an AuthType name.
     */
    var authType: AuthType? = null
    private lateinit var channelId: ChannelKey
    private lateinit var retryOptions: RetryOptions
    private lateinit var sessionStore: SessionStore
    private lateinit var serverInfoManager: ServerInfoManager
    private lateinit var deviceUUIDManager: DeviceUUIDManager

    /**
     * Rebuilt on every read from the current channel and the SessionStore values, so it carries
     * the latest session id and member key. It throws if connect() has not set channelId yet.
     */
    val commonRequestParams: CommonRequestParams get() = CommonRequestParams(serviceName, channelId, sessionStore.sessionId, sessionStore.mbrKey)

    private lateinit var chatMode: ChatMode

    /**
     * After a secondary constructor, exactly one of these three is non-null, the one matching
     * chatMode. accessToken() and the connection job call it with !!.
     */
    private var httpApi: HttpApi? = null
    private var liveHttpApi: LiveHttpApi? = null
    private var loungeHttpApi: LoungeHttpApi? = null

    /**
     * NORMAL mode. httpApi is also the only API that sendMessage asks for mentioned users.
     */
    constructor(serviceName: String, phase: ChatEngine.Phase, context: Context, httpApi: HttpApi) : this(serviceName, phase, context) {
        this.httpApi = httpApi
        this.chatMode = ChatMode.NORMAL
        initialize()
    }

    constructor(serviceName: String, phase: ChatEngine.Phase, context: Context, liveHttpApi: LiveHttpApi) : this(serviceName, phase, context) {
        this.liveHttpApi = liveHttpApi
        this.chatMode = ChatMode.LIVE
        initialize()
    }

    constructor(serviceName: String, phase: ChatEngine.Phase, context: Context, loungeHttpApi: LoungeHttpApi) : this(serviceName, phase, context) {
        this.loungeHttpApi = loungeHttpApi
        this.chatMode = ChatMode.LOUNGE
        initialize()
    }

    /**
     * sessionStore and deviceUUIDManager are read later by the connection job, so they are created
     * here, before any connect.
     */
    fun initialize() {
        serverInfoManager = ServerInfoManager.getInstance()
        updateServerInfo(phase)
        sessionStore = SessionStore()
        deviceUUIDManager = DeviceUUIDManager()

        createVirtualClient()
    }

    /**
     * Sets up the shared manager for this phase and service and reloads session info saved in
     * shared preferences. setServerHosts calls it again after a new host list.
     */
    internal fun updateServerInfo(phase: ChatEngine.Phase) {
        serverInfoManager.setup(context, phase, serviceName)
        serverInfoManager.loadSessionInfoFromSP()
    }

    fun createVirtualClient() {
        val newConnectionJobProvider = object : NewConnectionJobProvider {
            // Runs on each new connection attempt. The access token is fetched with blockingGet,
            // so the calling thread waits for the HTTP call, and an error from it is rethrown as
            // an exception.
            override fun createConnectionJob(authType: ConnectAuthType): JSONObject {
                logger.info("new Connection Job [sessionId : ${sessionStore.validSessionId()}, channelId : $channelId, userNo : $userKey]")
                val accessToken = when (chatMode) {
                    ChatMode.LIVE -> liveHttpApi!!.getAccessToken(userKey).blockingGet()
                    ChatMode.LOUNGE -> loungeHttpApi!!.getAccessToken(userKey).blockingGet()
                    else -> httpApi!!.getAccessToken(userKey).blockingGet()
                }
                // validSessionId() returns the previous session id only when the stored channel
                // and user equal the current ones. For example, reconnecting to the same channel
                // resumes the session, while connecting to another channel sends an empty id.
                return SCMessageHelper.buildLoginRequest(
                    authType, serviceName, accessToken.accessTokenType, accessToken.accessToken,
                    sessionStore.validSessionId(), channelId, userKey, deviceUUIDManager.deviceUUID, extraJson
                )
            }
        }

        // Receives login results. Success fills the session store and starts pings; failure
        // disables the connection and reports SessionFail.
        val connectionNotificationEventListener = ConnectionNotificationEventListener()

        client = VirtualSessionClientService(
            chatMode,
            context,
            newConnectionJobProvider,
            executor,
            connectionNotificationEventListener
        )
    }

    internal fun isVirtualClientEnabled() = ::client.isInitialized && client.isVirtualEnabled

    /**
     * Builds a message sync request for messageNo and logs replies and errors without changing
     * them. A disabled client gives an empty stream that completes with no value.
     */
    internal fun sendAck(messageNo: Int): Observable<SessionApiResult> {
        if (!client.isEnabled) {
            logger.debug("Send Ack failed (disabled)")
            return Observable.empty()
        }

        val requestData = SCMessageHelper.buildMessageSyncRequest(serviceName, channelId, sessionStore.sessionId, messageNo)

        val body = client.requestApi("sendAck", RequestData(chatMode.name, sessionStore.sessionId, client.hostName, channelId.get().toString(), requestData.toString()), requestData, DEFAULT_TIMEOUT.toLong())

        return body.doOnNext {
            SendAckLogger(it)
        }.doOnError(SendAckErrorLogger::invoke)
    }

    /**
     * Success replies become the success mapper's MessageStatus, and any error becomes the failure
     * mapper's MessageStatus, so the stream does not end in error. A disabled client gives an
     * empty stream.
     */
    internal fun sendCustomEvent(eventName: String, eventData: Map<String, Any?>): Observable<MessageStatus> {
        if (!client.isEnabled) {
            logger.debug("Send CustomEvent failed (disabled)")
            return Observable.empty()
        }

        val requestData = SCMessageHelper.buildCustomRequest(serviceName, channelId, sessionStore.sessionId, eventName, eventData)

        return client.requestApi(
                "sendCustomEvent",
                RequestData(chatMode.name, sessionStore.sessionId, client.hostName, channelId.get().toString(), requestData.toString()),
                requestData, DEFAULT_TIMEOUT.toLong())
                .map(CustomEventSuccessMapper(eventName))
                .cast(MessageStatus::class.java)
                .onErrorReturn(CustomEventFailureMapper(eventName))
                .cast(MessageStatus::class.java)
    }

    /**
     * There is no enabled check here. Completable.fromObservable drops reply values and completes
     * or fails with the request. The request is built from commonRequestParams, so connect() must
     * have run.
     */
    internal fun blockUser(blockSid: String, blockUser: Boolean, type: BlockType): Completable {
        val requestData = SCMessageHelper.buildBlockRequest(commonRequestParams, blockSid, blockUser, type)
        return Completable.fromObservable(
                client.requestApi("blockUser",
                        RequestData(chatMode.name, sessionStore.sessionId, client.hostName, channelId.get().toString(), requestData.toString()),
                        requestData, DEFAULT_TIMEOUT.toLong())
        )
    }

    /**
     * As in blockUser, reply values are only logged, and the Completable completes or errors with
     * the request.
     */
    internal fun hideMessage(message: LiveChatMessage, isHide: Boolean): Completable {
        val requestData = SCMessageHelper.buildHideMessageRequest(commonRequestParams, message, isHide)
        return Completable.fromObservable(
                client.requestApi("hideMessage",
                        RequestData(chatMode.name, sessionStore.sessionId, client.hostName, channelId.get().toString(), requestData.toString()),
                        requestData, DEFAULT_TIMEOUT.toLong())
                        .doOnNext(HideMessageLogger::invoke)
        )
    }

    /**
     * Sends to the given channel, not necessarily the connected one. Checks run in order. A
     * message over MAX_MESSAGE_LENGTH, e.g. 10001 characters, yields SendFailRaw with
     * ERR_INVALID_PARAMETER_SIZE even while disconnected. Next, a disabled client or an empty
     * session id yields SendResult.Empty. Otherwise the reply is mapped to a result, and errors
     * become the fail handler's result.
     */
    internal fun sendMessage(channel: ChannelKey, message: ChatMessage): Observable<SendResult> {
        if (!TextUtils.isEmpty(message.message) && message.message!!.length > ChatService.MAX_MESSAGE_LENGTH) {
            logger.warn("Send Message failed (message is too long)")
            return Observable.just(SendResult.SendFailRaw(channel, message.tid, SCErrorCode.ERR_INVALID_PARAMETER_SIZE))
        }

        if (!client.isEnabled || StringUtils.isEmpty(sessionStore.sessionId)) {
            logger.debug("getChatMessageByRange failed (disabled)")
            return Observable.just(SendResult.Empty())
        }

        // Mentioned users come only from httpApi, so in live or lounge mode this argument is null.
        // A missing extMessage is sent as an empty string.
        val temp = SCMessageHelper.buildSendTextRequest(serviceName, channel, sessionStore.sessionId, message.type, message.tid, message.retry, message.message, message.extMessage?.toString() ?: "", true, httpApi?.findMentionedUsers(message))
        logger.debug("[Res] sendMsg : $temp")

        // Uses the long timeout and passes 2 as the last argument, where the live and lounge
        // senders pass 1.
        return client.requestApiWithHandlerId(
                "sendMessage",
                RequestData(chatMode.name, sessionStore.sessionId, client.hostName, channel.get().toString(), temp.toString()),
                temp, LONG_TIMEOUT.toLong(), 2
        ).map(SendMessageSuccessHandler(channel, message))
                .onErrorReturn(SendMessageFailHandler(channel, message))
                .cast(SendResult::class.java)
    }

    /**
     * Sends to the connected channelId. An over-long message yields LiveSendFailRaw keyed by
     * messageTime, and a disabled client gives an empty stream. Without onErrorReturn, request
     * errors reach the subscriber.
     */
    internal fun sendLiveMessage(message: LiveChatMessage, mentionedUserInfo: JSONObject?, isBroadcast: Boolean): Observable<SendResult> {
        if (!TextUtils.isEmpty(message.message) && message.message!!.length > ChatService.MAX_MESSAGE_LENGTH) {
            logger.warn("Send Message failed (message is too long)")
            return Observable.just(SendResult.LiveSendFailRaw(channelId, message.messageTime, SCErrorCode.ERR_INVALID_PARAMETER_SIZE))
        }

        if (!client.isEnabled) {
            logger.debug("getChatMessageByRange failed (disabled)")
            return Observable.empty()
        }
        // The request is stamped with the current device time. A missing extMessage or missing
        // mention info is sent as an empty string.
        val temp = SCMessageHelper.buildSendMessageRequest(commonRequestParams, message.type, message.message, (message.extMessage?.toString()
                ?: ""), mentionedUserInfo?.toString() ?: "", isBroadcast, System.currentTimeMillis())
        logger.debug("[Res] sendMsg : $temp")

        return client.requestApiWithHandlerId(
            "sendMessage",
            RequestData(chatMode.name, sessionStore.sessionId, client.hostName, channelId.get().toString(), temp.toString()),
            temp, LONG_TIMEOUT.toLong(), 1
        ).map(LiveSendResultMapper(message, this))
                .cast(SendResult::class.java)
    }

    /**
     * Same flow as sendLiveMessage, but the failure result and the request are keyed by the
     * message tid.
     */
    internal fun sendLoungeMessage(message: LoungeChatMessage, mentionedUserInfo: JSONObject?, isBroadcast: Boolean, logKey: Long): Observable<SendResult> {
        if (!TextUtils.isEmpty(message.message) && message.message!!.length > ChatService.MAX_MESSAGE_LENGTH) {
            logger.warn("Send Message failed (message is too long)")
            return Observable.just(SendResult.LoungeSendFailRaw(channelId, message.tid, SCErrorCode.ERR_INVALID_PARAMETER_SIZE))
        }

        if (!client.isEnabled) {
            logger.debug("getChatMessageByRange failed (disabled)")
            return Observable.empty()
        }
        val temp = SCMessageHelper.buildSendMessageWithTidRequest(
                commonRequestParams,
                isBroadcast, message.type, message.message, (message.extMessage?.toString() ?: ""),
                mentionedUserInfo?.toString() ?: "", message.tid)
        logger.debug("[Res] sendMsg : $temp")

        return client.requestApiWithHandlerId(
                "sendMessage",
                RequestData(chatMode.name, sessionStore.sessionId, client.hostName, channelId.get().toString(), temp.toString()),
                temp, LONG_TIMEOUT.toLong(), 1
        ).map(LoungeSendSuccessHandler(message, this))
                .cast(SendResult::class.java)
    }

    /**
     * Returns "{}" when the key is absent or holds JSON null, so callers can always parse the
     * result as an object. For example, {"profile":null} gives "{}", while a present value comes
     * back as its string form.
     */
    fun extractJsonString(json: JSONObject, key: String): String {
        if (json.isNull(key)) {
            return "{}"
        }
        return json.optString(key)
    }

    /**
     * Widens startTime and endTime to Long for the request and parses the reply into a ChatMessage
     * list.
     */
    internal fun getChatMessageByRange(channel: ChannelKey, startTime: Int, endTime: Int): Observable<List<ChatMessage>> {
        if (!client.isEnabled) {
            logger.debug("getChatMessageByRange failed (disabled)")
            return Observable.empty()
        }

        val temp = SCMessageHelper.buildMessageRangeRequest(serviceName, channel, sessionStore.sessionId, startTime.toLong(), endTime.toLong())
        return client.requestApi("getChatMessageByRange",
                RequestData(chatMode.name, sessionStore.sessionId, client.hostName, channel.get().toString(), temp.toString()),
                temp, DEFAULT_TIMEOUT.toLong())
                .map(ChatMessageByRangeParser)
    }

    /**
     * Unlike the other readers, this does not check client.isEnabled. It throws
     * ChatEngineRuntimeException unless connect() has set channelId and the session id is not the
     * empty string, and it always queries the connected channel.
     */
    internal fun getPreviousLiveMessageList(time: Long, count: Int): Observable<List<LiveChatMessage>> {
        if (::channelId.isInitialized && sessionStore.sessionId?.isEmpty() != true) {
            val temp = SCMessageHelper.buildMessagesByTimeRequest(commonRequestParams, time, count)
            return client.requestApi("getPreviousLiveMessage",
                    RequestData(chatMode.name, sessionStore.sessionId, client.hostName, channelId.get().toString(), temp.toString()),
                    temp, DEFAULT_TIMEOUT.toLong())
                    .map(PreviousLiveMessageListParser)
        } else {
            throw ChatEngineRuntimeException("enterChannel not called, getPreviousLiveMessageList need enter channel.")
        }
    }

    /**
     * Same range request as getChatMessageByRange, but it takes Long times and parses the reply
     * into LoungeChatMessage items.
     */
    internal fun getPreviousLoungeChatMessageByRange(channel: ChannelKey, startTime: Long, endTime: Long): Observable<List<LoungeChatMessage>> {
        if (!client.isEnabled) {
            logger.debug("getChatMessageByRange failed (disabled)")
            return Observable.empty()
        }

        val temp = SCMessageHelper.buildMessageRangeRequest(serviceName, channel, sessionStore.sessionId, startTime, endTime)
        return client.requestApi("getChatMessageByRange",
                RequestData(chatMode.name, sessionStore.sessionId, client.hostName, channel.get().toString(), temp.toString()),
                temp, DEFAULT_TIMEOUT.toLong())
                .map(PreviousLoungeChatMessageByRangeParser)
    }

    /**
     * Puts the timeout and messageCount values into the request body. The client call itself still
     * uses DEFAULT_TIMEOUT.
     */
    internal fun getRecentMessageData(channel: ChannelKey, timeout: Int, messageCount: Int): Observable<RecentMessageData> {
        if (!client.isEnabled) {
            logger.debug("ChatPageLifecycle, getRecentMessageData is empty : virtualConnection not enabled")
            logger.debug("getChatMessageByRange failed (disabled)")
            return Observable.empty()
        }
        logger.debug("getRecentMessageData - start")

        val temp = SCMessageHelper.buildRecentMessagesRequest(serviceName, channel, sessionStore.sessionId, timeout, messageCount)
        return client.requestApi("getRecentMessageData",
                RequestData(chatMode.name, sessionStore.sessionId, client.hostName, channel.get().toString(), temp.toString()),
                temp, DEFAULT_TIMEOUT.toLong())
                .map(RecentMessageDataParser)
    }

    /**
     * Passes messageCount and endTime to buildRecentMessagesRequest and parses the reply as lounge
     * recent data.
     */
    internal fun getRecentLoungeMessageData(channel: ChannelKey, messageCount: Int, endTime: Int): Observable<LoungeRecentMessageData> {
        if (!client.isEnabled) {
            logger.debug("ChatPageLifecycle, getRecentMessageData is empty : virtualConnection not enabled")
            logger.debug("getChatMessageByRange failed (disabled)")
            return Observable.empty()
        }
        logger.debug("getRecentMessageData - start")

        val temp = SCMessageHelper.buildRecentMessagesRequest(serviceName, channel, sessionStore.sessionId, messageCount, endTime)
        return client.requestApi(
                "getRecentMessageData",
                RequestData(chatMode.name, sessionStore.sessionId, client.hostName, channel.get().toString(), temp.toString()),
                temp, DEFAULT_TIMEOUT.toLong())
                .map(RecentLoungeMessageDataParser)
    }

    /**
     * Count-only recent request, parsed into LiveRecentData.
     */
    internal fun getLiveRecentMessages(channel: ChannelKey, messageCount: Int): Observable<LiveRecentData> {
        if (!client.isEnabled) {
            logger.debug("getChatMessageByRange failed (disabled)")
            return Observable.empty()
        }
        logger.debug("getRecentMessageData - start")

        val temp = SCMessageHelper.buildRecentCountRequest(serviceName, channel, sessionStore.sessionId, messageCount)
        return client.requestApi("getRecentMessageData",
                RequestData(chatMode.name, sessionStore.sessionId, client.hostName, channel.get().toString(), temp.toString()),
                temp, DEFAULT_TIMEOUT.toLong())
                .map(LiveRecentMessagesParser)
    }

    /**
     * Request built from startTime; the reply is parsed into a Long paired with the blind message
     * list.
     */
    fun getBlindMessageList(channel: ChannelKey, startTime: Long): Observable<Pair<Long, List<BlindMessageInfo>>> {
        if (!client.isEnabled) {
            logger.debug("getBlindMessageList failed (disabled)")
            return Observable.empty()
        }

        val temp = SCMessageHelper.buildLatestUpdateRequest(serviceName, channel, sessionStore.sessionId, startTime)
        return client.requestApi("getBlindMessageList",
                RequestData(chatMode.name, sessionStore.sessionId, client.hostName, channel.get().toString(), temp.toString()),
                temp, DEFAULT_TIMEOUT.toLong())
                .map(BlindMessageListParser)
    }

    fun getLoungeBlindMessageList(channel: ChannelKey, startTime: Long): Observable<Pair<Long, List<LoungeBlindMessageInfo>>> {
        if (!client.isEnabled) {
            logger.debug("getBlindMessageList failed (disabled)")
            return Observable.empty()
        }

        val temp = SCMessageHelper.buildLatestUpdateRequest(serviceName, channel, sessionStore.sessionId, startTime)
        return client.requestApi("getBlindMessageList",
                RequestData(chatMode.name, sessionStore.sessionId, client.hostName, channel.get().toString(), temp.toString()),
                temp, DEFAULT_TIMEOUT.toLong())
                .map(LoungeBlindMessageListParser)
    }

    /**
     * Sends a channel info request and parses this user's emotion data. When the client is
     * disabled, it returns an empty stream without logging.
     */
    fun getMyEmotionData(channelKey: ChannelKey): Observable<LoungeUserEmotionData> {
        if (!client.isEnabled) {
            return Observable.empty()
        }
        logger.debug("getMyEmotionData - start")

        val temp = SCMessageHelper.buildChannelInfoRequest(serviceName, channelKey, sessionStore.sessionId)
        return client.requestApi("getRecentMessageData",
                RequestData(chatMode.name, sessionStore.sessionId, client.hostName, channelKey.get().toString(), temp.toString()),
                temp, DEFAULT_TIMEOUT.toLong())
                .map(MyEmotionDataParser)
    }

    /**
     * accessToken() runs as soon as getProfile is called, before subscription, and blocks the
     * calling thread on the HTTP call. The reply's profile field is parsed into a JSONObject; a
     * missing or null profile gives an empty object through extractJsonString.
     */
    fun getProfile(channelKey: ChannelKey, profileID: String?, userKey: UserKey): Observable<JSONObject> {
        if (!client.isEnabled) {
            logger.debug("getReactionMessageList failed (disabled)")
            return Observable.empty()
        }

        val temp = SCMessageHelper.buildAuthUpdateRequest(serviceName, channelKey, sessionStore.sessionId, accessToken().accessToken, profileID, userKey)
        return client.requestApi("getReactionMessageList",
                RequestData(chatMode.name, sessionStore.sessionId, client.hostName, channelKey.get().toString(), temp.toString()),
                temp, DEFAULT_TIMEOUT.toLong())
                .map { JSONObject(extractJsonString(it.body, "profile")) }
    }

    /**
     * Parsed into a Long paired with the channel reaction info and the per-message reaction list.
     */
    fun getReactionMessageList(channelKey: ChannelKey, timestamp: Long): Observable<Pair<Long, Pair<ChannelReactionInfo, List<ReactionData>>>> {
        if (!client.isEnabled) {
            logger.debug("getReactionMessageList failed (disabled)")
            return Observable.empty()
        }

        val temp = SCMessageHelper.buildUpdateTimeRequest(serviceName, channelKey, sessionStore.sessionId, timestamp)

        return client.requestApi("getReactionMessageList",
                RequestData(chatMode.name, sessionStore.sessionId, client.hostName, channelKey.get().toString(), temp.toString()),
                temp, DEFAULT_TIMEOUT.toLong())
                .map(ReactionMessageListParser)
    }

    /**
     * Sends emotionValue for the message at timestamp on behalf of userKey and parses the
     * DoReactionResponse.
     */
    internal fun doReactionMessage(channelKey: ChannelKey, timestamp: Long, userKey: UserKey, emotionValue: Int): Observable<DoReactionResponse> {
        if (!client.isEnabled) {
            logger.debug("getChatMessageByRange failed (disabled)")
            return Observable.empty()
        }

        val temp = SCMessageHelper.buildEmotionRequest(serviceName, channelKey, sessionStore.sessionId, timestamp, emotionValue, userKey)

        return client.requestApi("doReactionMessage",
                RequestData(chatMode.name, sessionStore.sessionId, client.hostName, channelKey.get().toString(), temp.toString()),
                temp, DEFAULT_TIMEOUT.toLong())
                .map(DoReactionMessageParser)
    }

    /**
     * Looks up messages by their tid values and parses them as ChatMessage items.
     */
    internal fun getMessageListByTid(channelKey: ChannelKey, tidList: List<Long>): Observable<List<ChatMessage>> {
        if (!client.isEnabled) {
            logger.debug("getChatMessageByRange failed (disabled)")
            return Observable.empty()
        }
        val temp = SCMessageHelper.buildTidListRequest(serviceName, channelKey, sessionStore.sessionId, tidList)

        return client.requestApi("getMessageListByTid",
                RequestData(chatMode.name, sessionStore.sessionId, client.hostName, channelKey.get().toString(), temp.toString()),
                temp, DEFAULT_TIMEOUT.toLong())
                .map(MessageListByTidParser)
    }

    /**
     * Requests the messages whose numbers are in the set, with the body built by
     * buildDeleteMessagesRequest, and parses them as ChatMessage items.
     */
    internal fun getChatMessageByNoList(channelKey: ChannelKey, messageNoList: Set<Int>): Observable<List<ChatMessage>> {
        if (!client.isEnabled) {
            logger.debug("getChatMessageByRange failed (disabled)")
            return Observable.empty()
        }
        val temp = SCMessageHelper.buildDeleteMessagesRequest(serviceName, channelKey, sessionStore.sessionId, messageNoList)

        return client.requestApi("getChatMessageByNoList",
                RequestData(chatMode.name, sessionStore.sessionId, client.hostName, channelKey.get().toString(), temp.toString()),
                temp, DEFAULT_TIMEOUT.toLong())
                .map(ChatMessageByNoListParser)
    }

    /**
     * A disabled client still emits one empty SparseIntArray, so subscribers get a value instead
     * of an empty stream.
     */
    internal fun getMessageReadCount(channelKey: ChannelKey, start: Int, end: Int): Observable<SparseIntArray> {
        if (!client.isEnabled) {
            logger.debug("getChatMessageByRange failed (disabled)")
            return Observable.just(SparseIntArray())
        }
        val temp = SCMessageHelper.buildRangeCountRequest(serviceName, channelKey, sessionStore.sessionId, start, end)

        return client.requestApi("getMessageReadCount",
                RequestData(chatMode.name, sessionStore.sessionId, client.hostName, channelKey.get().toString(), temp.toString()),
                temp, DEFAULT_TIMEOUT.toLong())
                .map(MessageReadCountParser)
    }

    /**
     * Sends a direct message to receiver in the connected channel. As in blockUser, there is no
     * enabled check and reply values are dropped.
     */
    internal fun whisper(receiver: UserKey, message: JSONObject?, details: String): Completable {
        val requestData = SCMessageHelper.buildDirectMessageRequest(commonRequestParams, receiver, message.toString(), details)
        return Completable.fromObservable(
                client.requestApi("whisper",
                        RequestData(chatMode.name, sessionStore.sessionId, client.hostName, channelId.get().toString(), requestData.toString()),
                        requestData, DEFAULT_TIMEOUT.toLong())
        )
    }

    /**
     * Updates the host list, then reruns updateServerInfo so the manager is set up again with it.
     */
    fun setServerHosts(serverHosts: List<String>?) {
        serverInfoManager.setServerList(serverHosts)
        updateServerInfo(phase)
    }

    /**
     * Unlike setServerHosts, this does not rerun updateServerInfo or change the client's current
     * host.
     */
    fun setServerAddress(address: String?) {
        serverInfoManager.setFixedSessionServer(address)
    }

    fun setServerAddresses(address: Array<String>?) {
        serverInfoManager.setSessionServers(address)
    }

    /**
     * Must run before any channel-bound call. It sets the lateinit channel, user and retry options
     * that commonRequestParams, the connection job and applyClientConfig read, then restarts the
     * connection.
     */
    fun connect(authType: ConnectAuthType, channelKey: ChannelKey, userKey: UserKey, retryOptions: RetryOptions, json: JSONObject?) {
        logger.debug("chatEngine started!!")
        this.channelId = channelKey
        this.userKey = userKey
        this.extraJson = json
        this.retryOptions = retryOptions
        client.setAuthType(authType)
        applyClientConfig()
    }

    /**
     * Restarts the connection. The old one is disabled first, then a host is picked for the
     * channel and mode and server info is refreshed. The client gets the host and channel before
     * enableVirtualConnection starts it with retryOptions.
     */
    fun applyClientConfig() {
        disableVirtualConnection()
        val host = serverInfoManager.selectServer(channelId, chatMode)
        refreshServerInfo(phase, serviceName)
        client.setHost(host)
        client.setChannelKey(channelId)
        client.enableVirtualConnection(retryOptions)
    }

    internal fun disableVirtualConnection() {
        client.disableVirtualConnection()
    }

    internal fun stopPing() {
        client.stopPing()
    }

    /**
     * Passes the given phase and service to the static ServerInfoManager call, not to this
     * instance's manager.
     */
    fun refreshServerInfo(phase: ChatEngine.Phase, service: String) {
        ServerInfoManager.retrieveServerInfoIfExpired(phase, service)
    }

    /**
     * Empties the session id, channel and user, so the next connection job sends an empty session
     * id. mbrKey is left as it is.
     */
    fun clearSession() {
        sessionStore.clear()
    }

    /**
     * Returns the client's subject itself, so values pushed with onNext, as the connection
     * listener does, reach every subscriber.
     */
    fun getSessionStatus(): Subject<SessionStatus> {
        return client.sessionStatusSubject
    }

    /**
     * Delivers only the notifications that pass NotificationFilter.
     */
    fun getNotification(): Observable<Notification> {
        return client.notificationSubject.filter(NotificationFilter)
    }

    /**
     * Blocking call that fetches a token through the API of the current mode. It needs connect()
     * to have set userKey.
     */
    fun accessToken(): AccessToken {
        return when (chatMode) {
            ChatMode.LIVE -> liveHttpApi!!.getAccessToken(userKey).blockingGet()
            ChatMode.LOUNGE -> loungeHttpApi!!.getAccessToken(userKey).blockingGet()
            else -> httpApi!!.getAccessToken(userKey).blockingGet()
        }
    }

    /**
     * Holds the session id and member key from the last successful login, together with the
     * channel and user that login was made for.
     */
    inner class SessionStore {
        internal var sessionId: String? = ""
        private var channelKey: ChannelKey? = null
        private var userKey: UserKey? = null
        var mbrKey: String? = ""

        internal fun clear() {
            sessionId = ""
            channelKey = null
            userKey = null
        }

        // Returns the stored session id only while it belongs to the current channel and user
        internal fun validSessionId(): String? {
            // A mismatch also erases the stored id, so the request methods read an empty sessionId
            // until the next login updates it.
            if (channelKey == null || channelKey != this@ChatService.channelId || userKey != this@ChatService.userKey) {
                sessionId = ""
            } else {
                return sessionId
            }
            return sessionId
        }

        /**
         * Called on login success by the connection listener, with the channel and user current at
         * that time.
         */
        fun update(channelKey: ChannelKey, userKey: UserKey, sessionId: String, mbrKey: String?) {
            this.channelKey = channelKey
            this.sessionId = sessionId
            this.userKey = userKey
            this.mbrKey = mbrKey
        }
    }

    /**
     * Caches the device UUID in memory and in common shared preferences under the key deviceUUID.
     */
    internal inner class DeviceUUIDManager {
        private val prefs = SharedPreferencesHelper.CommonPreferences.INSTANCE.getPreferences(context)

        var deviceUUID: String = ""
            get() {
                // Loads from preferences only while the cached value is empty. If the preferences
                // have none either, empty is returned and they are read again next time.
                if (TextUtils.isEmpty(field))
                    field = prefs.getString("deviceUUID", "") ?: ""
                return field
            }
            set(value) {
                // Empty values are ignored, so a stored id is never wiped. Other values are cached
                // and written with apply, which saves asynchronously.
                if (TextUtils.isEmpty(value)) {
                    return
                }
                field = value
                val editor = prefs.edit()
                editor.putString("deviceUUID", field)
                editor.apply()
            }
    }

    internal inner class ConnectionNotificationEventListener : SessionApiResultHandler() {
        override fun onSuccess(result: SessionApiResult) {
            val body = result.body
            // getString throws JSONException when sid is missing, while mbrKey falls back to an
            // empty string.
            val sid = body.getString("sid")
            val mbrKey = body.optString("mbrKey")

            // getString returns a JSON null uuid as the text null, so that case is skipped too.
            if (body.has("uuid") && "null" != body.getString("uuid")) {
                deviceUUIDManager.deviceUUID = body.getString("uuid")
            }

            // An unknown or missing auth value leaves authType null instead of failing the login.
            var authType: AuthType? = null
            try {
                authType = AuthType.valueOf(body.getString("auth"))
            } catch (e: Exception) {
                logger.debug("connect success, but auth type parse failed")
            }

            this@ChatService.authType = authType
            // The session store is updated before SessionSuccess is emitted, so subscribers
            // reacting to it already see the new sid in commonRequestParams.
            this@ChatService.sessionStore.update(channelId, userKey, sid, mbrKey)
            logger.info("SessionClient, session created!!!! sessionId is $sid")

            this@ChatService.getSessionStatus().onNext(SessionStatus.SessionSuccess(channelId, this@ChatService.authType))
            // Pings start only after the session is stored, using the new sid.
            client.schedulePing(sid)
        }

        /**
         * Disables the connection first, then reports one SessionFail. It uses the code held in
         * result by the base handler when set, ERR_RETRY_CONNECTION_FAIL when retries ran out, and
         * ERR_INTERNAL_ERROR otherwise.
         */
        override fun onFailure(type: FailureType, e: Exception) {
            disableVirtualConnection()
            logger.error("Connection fail, ${type.name}, ${e.message}")
            val scErrorCode = result

            if (scErrorCode != null) {
                this@ChatService.getSessionStatus().onNext(SessionStatus.SessionFail(channelId, scErrorCode))
            } else if (type === FailureType.RETRY_COUNT_EXCEED) {
                this@ChatService.getSessionStatus().onNext(SessionStatus.SessionFail(channelId, SCErrorCode.ERR_RETRY_CONNECTION_FAIL))
            } else {
                this@ChatService.getSessionStatus().onNext(SessionStatus.SessionFail(channelId, SCErrorCode.ERR_INTERNAL_ERROR))
            }
        }
    }

    companion object {
        internal val logger = Logger.getLogger(ChatService::class.java)

        /**
         * Passed as the request timeout: 300 for message sends and 20 for the other requests.
         */
        internal const val LONG_TIMEOUT = 300
        internal const val DEFAULT_TIMEOUT = 20

        /**
         * Longest accepted text. A message is rejected only when its length is strictly greater,
         * so 10000 characters pass.
         */
        internal const val MAX_MESSAGE_LENGTH = 10000
    }
}
