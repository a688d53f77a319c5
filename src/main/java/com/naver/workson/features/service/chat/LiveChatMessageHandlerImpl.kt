/*
 * Turns incoming live chat messages into the app's chat events and passes them to registered
 * listeners. Broadcast and whisper messages both go through handleMessage. It drops the user's own
 * messages and resolves the sender, either as a known member or, in breakout rooms mode, from the
 * server member list. It then reads the message and content types from the ext map. Text content
 * becomes a text chat. File content becomes a remote file chat, which also goes to the platform
 * controller. The other library callbacks do nothing here.
 */
package com.naver.workson.features.service.chat

import com.naver.chatting.library.common.SCErrorCode
import com.naver.chatting.library.model.AuthType
import com.naver.chatting.library.model.BlockType
import com.naver.chatting.library.model.LiveBlindMessageInfo
import com.naver.chatting.library.model.LiveChatMessage
import com.naver.chatting.library.model.LiveNotice
import com.naver.chatting.library.model.LiveUpdateMessageData
import com.naver.chatting.library.model.PenaltyType
import com.naver.chatting.library.model.UserKey
import com.naver.workson.features.sdk.ChatController
import com.naver.workson.features.service.ChatCreator
import com.naver.workson.pure.service.WhaleOnMemberImpl
import com.naver.workson.pure.session_io.SessionIoChatData
import com.naver.chatting.library.engine.live.virtual.LiveMessageHandler
import unnamed.ChatMessageListener
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject

class LiveChatMessageHandlerImpl(
    private val platformController: ChatPlatformControllerImpl,
    private val userKey: UserKey
) : LiveMessageHandler, ChatMessageListener {

    /**
     * Copy-on-write, so listeners can be added or removed while a message is being dispatched
     * without a ConcurrentModificationException.
     */
    @JvmField
    val listeners = CopyOnWriteArrayList<ChatController.ChatControllerListener>()

    override fun onMessagesArrived(liveChatMessageList: List<LiveChatMessage>) {
        liveChatMessageList.forEach { message ->
            handleMessage(message)
        }
    }

    override fun onReceiveCustomEvent(event: Map<String, Any>) {
    }

    override fun onReceiveBlindMessageInfo(blindMessageInfo: LiveBlindMessageInfo) {
    }

    override fun onCloseLive() {
    }

    override fun onSessionFail(errorCode: SCErrorCode, errorMessage: String, errorBody: JSONObject, quit: Boolean) {
    }

    override fun onLiveForceMessages(liveChatMessageList: List<LiveChatMessage>) {
    }

    override fun onKickUser(kickedUserNoList: MutableList<UserKey>) {
    }

    override fun onMessageSendSuccess(returnedMessage: LiveChatMessage) {
    }

    override fun onMessageChanged(liveChatMessage: LiveUpdateMessageData) {
    }

    override fun onNotice(liveNotice: LiveNotice?, pin: Boolean) {
    }

    override fun onLiveChannelDisabled(disabled: Boolean) {
    }

    override fun onConnectionFail(errorCode: Int) {
    }

    override fun onPenalty(userKey: UserKey, penaltyType: PenaltyType, extraData: JSONObject) {
    }

    override fun onSessionSuccess(authType: AuthType) {
    }

    override fun onBlockUser(memberKey: String, blockType: BlockType) {
    }

    override fun onWhisperMessage(liveChatMessage: LiveChatMessage) {
        handleMessage(liveChatMessage)
    }

    override fun onChangeProfile(userKey: UserKey, profile: JSONObject) {
    }

    override fun onReceiveLeaveMeMessage() {
    }

    /**
     * Returns the live list itself rather than a snapshot, so later registrations show through.
     */
    fun getChatControllerListeners(): List<ChatController.ChatControllerListener> = listeners

    fun handleMessage(liveChatMessage: LiveChatMessage) {
        val memberBridgeSupplier = platformController.mMemberBridgeSupplier
        val from = liveChatMessage.userKey.userKey
        // Messages sent under this handler's own user key are dropped before any member lookup.
        if (userKey.userKey == from) return

        var senderWhaleOnMember = memberBridgeSupplier.get().getMember(from)
        if (senderWhaleOnMember == null) {
            // Unknown sender: only accepted in breakout rooms mode, looked up among the server members
            val inBreakoutRoomsMode = platformController.chatDelegate.isInBreakoutRoomsMode()
            if (!inBreakoutRoomsMode) return

            // In breakout rooms mode, a host accepts any sender found among the server members,
            // while a non-host accepts only the host.
            val me = memberBridgeSupplier.get().me as WhaleOnMemberImpl
            if (me.isHost) {
                senderWhaleOnMember = memberBridgeSupplier.get().getMemberInServerMembers(from)
            } else {
                val host = memberBridgeSupplier.get().getHostInServerMembers() as WhaleOnMemberImpl?
                val hostClientId = host?.clientId
                // For example, if the host's clientId is "abc", a message from "abc" is accepted
                // and one from "xyz" is dropped. A null or empty clientId rejects every sender.
                val isHostValid = !(hostClientId.isNullOrEmpty()) &&
                    from == hostClientId
                senderWhaleOnMember = if (isHostValid) host else null
            }
            // A sender still unresolved at this point is dropped.
            senderWhaleOnMember ?: return
        }

        // Messages without an ext map carry no type information and are skipped.
        val messageMap = liveChatMessage.extMessage ?: return
        // Both keys are cast without null checks, so every ext map that reaches here must hold
        // them as strings.
        val messageType = messageMap[KEY_MESSAGE_TYPE] as String
        val contentType = messageMap[KEY_CONTENT_TYPE] as String

        val target: String?
        val chatMessageType: String
        // Direct messages are addressed to this user. Any other message type, including unknown
        // ones, is treated as a message to all.
        if (messageType == MESSAGE_TYPE_DIRECT) {
            target = userKey.userKey
            chatMessageType = MESSAGE_TYPE_DIRECT
        } else {
            target = null
            chatMessageType = MESSAGE_TYPE_ALL
        }

        // Content types other than text or file fall through, and no listener is notified.
        if (contentType == CONTENT_TYPE_TEXT) {
            // Text message
            val message = liveChatMessage.message
            // A null message body is passed on as an empty string.
            val textChat = ChatCreator.fromTextChatSessionIo(
                from,
                target,
                SessionIoChatData.fromLegacyStringObject(message.orEmpty(), chatMessageType)
            )
            listeners.forEach {
                it.onReceiveChatMsg(textChat)
            }
        } else if (contentType == CONTENT_TYPE_FILE) {
            // File message
            val fileUrl = messageMap[KEY_FILE_URL] as String
            val fileName = messageMap[KEY_FILE_NAME] as String
            // The size must arrive as an Int and is widened to Long for the file chat.
            val fileSize = messageMap[KEY_FILE_SIZE] as Int
            val mimeType = messageMap[KEY_FILE_MIME_TYPE] as String

            val fileChat = ChatCreator.createRemoteFileChat(
                from,
                SessionIoChatData.fromLegacyFileObject(fileUrl, fileName, fileSize.toLong(), mimeType)
            )

            // Non-null file chats are handed to the platform controller before any listener is
            // called.
            fileChat?.let {
                platformController.onReceivedFileChat(it)
            }
            listeners.forEach {
                it.onReceiveFileChatMsg(fileChat)
            }
        }
    }

    companion object {
        /**
         * Keys and values of the ext message map. handleMessage reads the message type, content
         * type and file keys defined here.
         */
        const val KEY_VERSION = "version"
        const val KEY_DM_CHANNEL = "channelId"
        const val KEY_DM_TARGETS = "targets"
        const val KEY_DM_SENDER = "sender"
        const val KEY_DM_DATA = "data"
        const val KEY_MESSAGE_TYPE = "messageType"
        const val KEY_CONTENT_TYPE = "contentType"
        const val KEY_MESSAGE = "message"
        const val KEY_PROFILE_NAME = "name"
        const val KEY_PROFILE_IMAGE = "profileImage"

        const val MESSAGE_TYPE_DIRECT = "direct"
        const val MESSAGE_TYPE_ALL = "all"

        const val CONTENT_TYPE_TEXT = "text"
        const val CONTENT_TYPE_FILE = "file"

        const val KEY_FILE_URL = "fileDownloadUrl"
        const val KEY_FILE_NAME = "fileName"
        const val KEY_FILE_SIZE = "fileSize"
        const val KEY_FILE_MIME_TYPE = "mimeType"
    }
}
