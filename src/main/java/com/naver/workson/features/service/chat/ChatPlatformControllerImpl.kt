/*
 * Ties a conference to live chat. The constructor takes the chat engine info from the
 * ConferenceServiceImpl, sets up the shared LiveChatEngine with this user's key and message
 * handler, and enters the meeting's live channel. It also builds a ChatFileHelper with its own
 * requestor and registers a receive listener for session-io chat events. Public messages and
 * direct whispers go out through the chat engine, while messages to the host or to another room
 * member go through the in-conference bridge as "chat.msg" session-io messages. Each send method
 * reads member data from the member bridge at call time, and observers live on the live chat
 * message handler.
 */
package com.naver.workson.features.service.chat

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.naver.chatting.library.engine.ChatEngine
import com.naver.chatting.library.engine.live.LiveChatEngine
import com.naver.chatting.library.model.ChannelKey
import com.naver.chatting.library.model.ConnectAuthType
import com.naver.chatting.library.model.RetryOptions
import com.naver.chatting.library.model.UserKey
import com.naver.workson.features.api.RequestorWhaleOnFeature
import com.naver.workson.features.sdk.ChatController
import com.naver.workson.features.service.ChatCreator
import com.naver.workson.features.service.ChatFileHelper
import com.naver.workson.features.service.FileChatImpl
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
import io.reactivex.schedulers.Schedulers

/**
 * The conferenceService passed in must be a ConferenceServiceImpl, because init casts it and a
 * different implementation throws ClassCastException during construction.
 */
@SuppressLint("ParcelCreator")
class ChatPlatformControllerImpl(
        @JvmField val initParameters: InitConfiguration,
        @JvmField val conferenceService: ConferenceService,
        @JvmField val chatDelegate: ChatControllerDelegate
) : ChatController {

    companion object {
        /**
         * Passed as the service id to chatEngine.initialize.
         */
        const val CHAT_ENGINE_SERVICE_ID = "workson"
    }

    /**
     * Each name here is registered with the conference's session-io receiver in init, with
     * eventListener as its handler; "chat.msg" is also the event name the host and room-member
     * send paths use.
     */
    @JvmField
    val registeredEventNames: List<String> = listOf("chat.msg")

    /**
     * Holds the same object as chatDelegate, and so does the delegate getter.
     */
    @JvmField
    val fallbackDelegate: ChatControllerDelegate = chatDelegate

    /**
     * Created by a property initializer, so it already exists when init hands it to
     * setMessageHandler. It uses the same UserKey built from initParameters.userId that init
     * passes to setUserKey, and it owns the observer list used by addObserver and removeObserver.
     */
    @JvmField
    val liveChatMessageHandler: LiveChatMessageHandlerImpl =
            LiveChatMessageHandlerImpl(this, UserKey(initParameters.userId))

    /**
     * This and the three suppliers below are assigned in init from the same ConferenceServiceImpl,
     * each with its own numeric selector. Callers cast the result of get() to the matching bridge
     * type.
     */
    @JvmField
    val conferenceBridgeSupplier: BridgeSupplier

    @JvmField
    val inConferenceBridgeSupplier: BridgeSupplier

    @JvmField
    val memberBridgeSupplier: BridgeSupplier

    @JvmField
    val eventBridgeSupplier: BridgeSupplier

    @JvmField
    val chatEngine: LiveChatEngine

    @JvmField
    val sessionIoFilter: SessionIoFilter

    @JvmField
    val chatFileHelper: ChatFileHelper

    @JvmField
    val eventListener: ChatReceiveListener

    val delegate: ChatControllerDelegate
        get() = chatDelegate

    /**
     * Offers memberBridgeSupplier as a typed Supplier for SessionIoFilter. The generic cast is
     * unchecked, so a wrong element type surfaces only when a value is used.
     */
    @Suppress("UNCHECKED_CAST")
    internal val mMemberBridgeSupplier: Supplier<MemberBridge>
        get() = memberBridgeSupplier as Supplier<MemberBridge>

    init {
        val impl = conferenceService as ConferenceServiceImpl
        val context: Context = impl.applicationContext
        conferenceBridgeSupplier = BridgeSupplier(impl, 9)
        inConferenceBridgeSupplier = BridgeSupplier(impl, 4)
        memberBridgeSupplier = BridgeSupplier(impl, 7)
        eventBridgeSupplier = BridgeSupplier(impl, 0)
        // Supplies clientAccessToken for the HTTP API and liveChannelId for the channel this
        // controller enters.
        val chatEngineInfo: WsoMeetingChatInfo = impl.conferenceInfo.chatEngineInfo

        // The live chat engine is the library's process-wide one: each controller initializes it
        // again, registers its handler (held weakly by the engine) and enters the meeting's channel.
        chatEngine = LiveChatEngine.getInstance()

        // The HTTP API singleton gets the access token before the same instance is passed to
        // chatEngine.initialize below.
        LiveChatHttpApiImpl.instance.init(chatEngineInfo.clientAccessToken)
        // Phase 0 maps to DEV and 1 to STAGE; any other value, including unknown ones, maps to
        // REAL.
        val phase = when (WorksOn.envParameter.serverPhase) {
            0 -> ChatEngine.Phase.DEV
            1 -> ChatEngine.Phase.STAGE
            else -> ChatEngine.Phase.REAL
        }
        val userKey = UserKey(initParameters.userId)
        chatEngine.initialize(CHAT_ENGINE_SERVICE_ID, phase, context, LiveChatHttpApiImpl.instance, initParameters.userId)
        chatEngine.setUserKey(userKey)
        chatEngine.setMessageHandler(liveChatMessageHandler)
        // The constructor does not wait for the connection.
        chatEngine.enterChannel(ChannelKey(chatEngineInfo.liveChannelId), false, RetryOptions.DEFAULT, ConnectAuthType.SEND)

        sessionIoFilter = SessionIoFilter(mMemberBridgeSupplier)
        // Reads authToken, loginType and the study-mode flag from impl on every call, so the
        // requestor sees later changes. The loginType and fileToken read just below are captured
        // once at construction.
        val authTokenProvider = object : WhaleOnApiInterceptor.AuthTokenProvider {
            override fun getAuthToken(): String {
                return impl.authToken
            }

            override fun getLoginType(): Int {
                return impl.loginType
            }

            override fun isStudyMode(): Boolean {
                return impl.isServiceStudyMode
            }
        }
        val host = UrlSelector.getUrl(7)
        val loginType = impl.loginType
        val token = impl.conferenceInfo.fileToken
        val requestor = RequestorWhaleOnFeature(host, WorksOn.envParameter.networkLoggingType, loginType, token, authTokenProvider, impl.requesterSessionApi)
        chatFileHelper = ChatFileHelper(context, initParameters, impl, this, requestor)
        eventListener = ChatReceiveListener(this)
        // With the single name in registeredEventNames, exactly one registration is made, for
        // "chat.msg".
        for (eventName in registeredEventNames) {
            impl.sessionIoReceiver.registerEvent(eventName, eventListener)
        }
    }

    override fun addObserver(listener: ChatController.ChatControllerListener) {
        liveChatMessageHandler.listeners.add(listener)
    }

    /**
     * Teardown runs in this order: the static HTTP API instance, the observer list, the file
     * helper, then the engine. Observers therefore get nothing more once destroy starts.
     */
    override fun destroy() {
        LiveChatHttpApiImpl.clearInstance()
        liveChatMessageHandler.listeners.clear()

        val chatFileHelper = this.chatFileHelper
        chatFileHelper.destroy()

        // Leaves the channel; the shared engine itself is never released here, and destroy()
        // returns before the disconnect finishes.
        chatEngine.release()
    }

    override fun downloadFile(
        fileChatId: Int,
        title: String,
        description: String,
        listener: ChatController.FileChatDownloadProcessListener
    ) {
        chatFileHelper.downloadFile(fileChatId, title, description, listener)
    }

    /**
     * Passes incoming file chats to the file helper, which tracks them for later download calls.
     */
    fun onReceivedFileChat(chat: FileChatImpl) {
        chatFileHelper.onReceiveFileChatMsg(chat)
    }

    override fun removeObserver(listener: ChatController.ChatControllerListener) {
        liveChatMessageHandler.listeners.remove(listener)
    }

    @Throws(JSONException::class)
    override fun sendChatFileMsg(
        targets: List<String>,
        fileChat: FileChatImpl,
        messageType: String,
        callback: CompleteListener<Chat>?
    ) {
        // The member is cast to WhaleOnMemberImpl below to read userName, so a different member
        // type throws ClassCastException.
        val member: WhaleOnMember = (memberBridgeSupplier.get() as MemberBridge).me
        // The payload always declares messageType "all", so a file message is broadcast to the
        // channel.
        val json = JSONObject().apply {
            put("contentType", "file")
            put("messageType", "all")
            put("version", 1)
            put("fileName", fileChat.fileName)
            put("fileDownloadUrl", fileChat.fileDownloadUrl)
            put("fileSize", fileChat.fileSize)
            put("mimeType", fileChat.mimeType)
        }
        val userInfo = JSONObject().apply {
            put("name", (member as WhaleOnMemberImpl).userName)
            put("profileImage", member.profileUrl)
        }
        // Sent as a CONTACT message whose text is the file name. Errors are logged and swallowed,
        // and the callback receives the FileChatImpl itself right away, before the send completes.
        chatEngine.sendMessage(MessageType.CONTACT.type, fileChat.fileName, json, userInfo)
                .doOnError(StackTracePrinterConsumer(2, StackTracePrinter(2)))
                .subscribe({ }, { })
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
        // Matching ignores case: "Direct" or "DIRECT" takes the whisper branch, while any other
        // value, such as "all", is broadcast.
        val isDirect = messageType.equals("direct", ignoreCase = true)
        val engine = chatEngine

        // The broadcast payload always uses messageType "all", but the Chat handed to the callback
        // keeps the caller's messageType.
        if (!isDirect) {
            val json = JSONObject().apply {
                put("contentType", "text")
                put("messageType", "all")
                put("version", 1)
                put("message", msg)
            }
            val meImpl = me as WhaleOnMemberImpl
            val userInfo = JSONObject().apply {
                put("name", meImpl.userName)
                put("profileImage", meImpl.profileUrl)
            }
            engine.sendMessage(MessageType.TEXT.type, msg, json, userInfo)
                    .doOnError(StackTracePrinterConsumer(0, StackTracePrinter(0)))
                    .subscribe({ }, { })
            // Only the first target, or null when targets is empty, is recorded on the returned
            // Chat.
            val chatResponse = ChatCreator.createPlainTextChat(
                    messageType,
                    meImpl.clientId,
                    if (targets.isNotEmpty()) targets[0] else null,
                    msg
            )
            callback?.onResult(TaskImpl<Chat>(chatResponse))
        } else {
            // Example: a non-host sends to targets ["h1"] and the host's clientId is "h1".
            // isToHost is true, so the send goes through even with direct messages disabled. With
            // targets ["m2"], the send is refused.
            val isToHost = targets.isNotEmpty() && host != null &&
                    TextUtils.equals((host as WhaleOnMemberImpl).clientId, targets.first())
            // A direct message is refused only when all three hold: the sender is not the host,
            // the first target is not the host, and direct messages are off for the conference.
            if (!(me as WhaleOnMemberImpl).isHost && !isToHost && !chatInfo.isEnabledDirectMessage) {
                callback?.onResult(
                        ErrorTaskImpl<Chat>(
                                WhaleOnException(
                                        "NOT_EXIST_HOST",
                                        "There is no host"
                                )
                        )
                )
            } else {
                // One whisper request per target. If targets is empty and the send is allowed,
                // nothing is sent, but the callback still gets a Chat with a null target.
                for (key in targets) {
                    val jsonObjectSender = JSONObject()
                    jsonObjectSender.put("contentType", "text")
                    jsonObjectSender.put("messageType", "direct")
                    jsonObjectSender.put("version", 1)
                    jsonObjectSender.put("message", msg)

                    // The whisper request (cmd 3011): the target user, the message, and the
                    // sender's JSON as its extras. Each is subscribed on the io scheduler; failures
                    // are only logged and never reach the callback.
                    engine.penalizeUser(UserKey(key), jsonObjectSender, msg)
                            .subscribeOn(Schedulers.io())
                            .doOnError(StackTracePrinterConsumer(1, StackTracePrinter(1)))
                            .subscribe({ }, { })
                }

                // This result is reported as soon as the requests are subscribed, so it does not
                // reflect whether delivery succeeded.
                val chatResponse = ChatCreator.createPlainTextChat(
                        messageType,
                        me.clientId,
                        if (targets.isNotEmpty()) targets[0] else null,
                        msg
                )
                callback?.onResult(TaskImpl<Chat>(chatResponse))
            }
        }
    }

    override fun sendChatMsgToHost(
        msg: String,
        messageType: String,
        callback: CompleteListener<Chat>?
    ) {
        val host: WhaleOnMember? = (memberBridgeSupplier.get() as MemberBridge).host
        // The host is looked up at call time; if there is none, the callback gets NOT_EXIST_HOST
        // and nothing is sent.
        if (host == null) {
            callback?.onResult(ErrorTaskImpl<Chat>(WhaleOnException("NOT_EXIST_HOST", "Host is not existed")))
        } else {
            val userId = (host as WhaleOnMemberImpl).clientId
            val me: WhaleOnMember = (memberBridgeSupplier.get() as MemberBridge).me
            val targetIds = listOf(userId)
            val message = SessionIoChatData.createSessionIoChatMessage(msg, messageType)
            (inConferenceBridgeSupplier.get() as InConferenceBridge).sendMessageToHost("chat.msg", message, null)
            // When the callback is null, the message is still sent and only the result Chat is
            // skipped. The Chat's target is the host's clientId.
            if (callback != null) {
                val chatResponse = ChatCreator.createPlainTextChat(
                        messageType,
                        (me as WhaleOnMemberImpl).clientId,
                        if (targetIds.isNotEmpty()) targetIds[0] else null,
                        msg
                )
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
        // Only the host flag is checked here. Unlike sendChatMsg, there is no exception for
        // messages to the host or for enabled direct messages, and a refusal uses the code UNKNOWN.
        if ((me as WhaleOnMemberImpl).isHost) {
            // The message is sent to this one target, with an empty second list.
            val targetIds = listOf(targetId)
            val message = SessionIoChatData.createSessionIoChatMessage(msg, messageType)
            (inConferenceBridgeSupplier.get() as InConferenceBridge).sendMessage(
                    "chat.msg",
                    message,
                    targetIds,
                    emptyList<String>(),
                    null
            )
            if (callback != null) {
                val chatResponse = ChatCreator.createPlainTextChat(
                        messageType,
                        me.clientId,
                        if (targetIds.isNotEmpty()) targetIds[0] else null,
                        msg
                )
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

    /**
     * This method and the two below only forward to chatFileHelper.
     */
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
        // The uploader's clientId is read from the member bridge on each call and passed to the
        // helper with the file details.
        val userId = ((memberBridgeSupplier.get() as MemberBridge).me as WhaleOnMemberImpl).clientId
        chatFileHelper.uploadFile(userId, fileUri, fileName, fileSize, mimeType, uploadListener)
    }

    /**
     * Supplied by the creator. This class keeps it in both chatDelegate and fallbackDelegate and
     * exposes it through delegate.
     */
    interface ChatControllerDelegate {
        fun isInBreakoutRoomsMode(): Boolean
    }
}
