/*
 * Sends chat messages and file chats into a conference and passes file transfer calls on to a
 * ChatFileHelper. The constructor casts the ConferenceService to ConferenceServiceImpl, wraps it
 * in four BridgeSupplier holders, builds the file requestor and helper, and registers one
 * ChatReceiveListener for each name in CHAT_EVENT_TYPES. Each send method looks up members through
 * the member bridge, builds a message map with SessionIoChatData and sends it as "chat.msg"
 * through the in-conference bridge. It then reports to the CompleteListener at once with a locally
 * built result, without waiting for delivery. destroy clears observers, tears down the file helper
 * and resets the id counter shared through ChatCreator.
 */
package com.naver.workson.features.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.naver.workson.features.api.RequestorWhaleOnFeature;
import com.naver.workson.features.sdk.ChatController;
import com.naver.workson.pure.WorksOn;
import com.naver.workson.pure.api.room.ConferenceInfo;
import com.naver.workson.pure.sdk.Chat;
import com.naver.workson.pure.sdk.ConferenceService;
import com.naver.workson.pure.sdk.InitConfiguration;
import com.naver.workson.pure.sdk.api.ErrorTaskImpl;
import com.naver.workson.pure.sdk.api.TaskImpl;
import com.naver.workson.pure.sdk.api.WhaleOnException;
import com.naver.workson.pure.sdk.model.CompleteListener;
import com.naver.workson.pure.service.BridgeSupplier;
import com.naver.workson.pure.service.ConferenceServiceImpl;
import com.naver.workson.pure.service.SessionIoFilter;
import com.naver.workson.pure.service.UrlSelector;
import com.naver.workson.pure.service.WhaleOnMember;
import com.naver.workson.pure.service.WhaleOnMemberImpl;
import com.naver.workson.pure.service.extrafeature_bridge.ConferenceBridge;
import com.naver.workson.pure.service.extrafeature_bridge.InConferenceBridge;
import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge;
import com.naver.workson.pure.session_io.SessionIoChatData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

@SuppressLint(value={"ParcelCreator"})
public class ChatControllerImpl
implements ChatController {
    // Iteration works on a snapshot, so listeners can be added or removed while the list is being
    // iterated.
    public final CopyOnWriteArrayList<ChatController.ChatControllerListener> observers = new CopyOnWriteArrayList();
    // Filled once in the static block with the single name "chat.msg" and made unmodifiable.
    public static final List<String> CHAT_EVENT_TYPES;
    public final SessionIoFilter sessionFilter;
    public final BridgeSupplier conferenceBridgeHolder;
    public final BridgeSupplier conferenceEventBridgeHolder;
    public final BridgeSupplier inConferenceBridgeHolder;
    public final BridgeSupplier memberBridgeHolder;
    public final ChatFileHelper fileHelper;
    public final BreakoutRoomModeDelegate breakoutRoomMode;

    public ChatControllerImpl(InitConfiguration initConfiguration, ConferenceService conferenceService, BreakoutRoomModeDelegate breakoutRoomMode) {
        // Any other ConferenceService implementation fails here with ClassCastException.
        ConferenceServiceImpl conferenceServiceImpl = (ConferenceServiceImpl)conferenceService;
        Context applicationContext = conferenceServiceImpl.getApplicationContext();
        // All four holders wrap the same service; conferenceBridgeHolder is read through its
        // service field, while the member and in-conference holders are read through get() and
        // cast.
        this.conferenceBridgeHolder = new BridgeSupplier(conferenceServiceImpl, 9);
        this.inConferenceBridgeHolder = new BridgeSupplier(conferenceServiceImpl, 4);
        this.conferenceEventBridgeHolder = new BridgeSupplier(conferenceServiceImpl, 0);
        this.memberBridgeHolder = new BridgeSupplier(conferenceServiceImpl, 7);
        // The file token is read from the conference info once, here, and handed to the requestor
        // used for every upload.
        RequestorWhaleOnFeature requestorWhaleOnFeature = new RequestorWhaleOnFeature(UrlSelector.getUrl(7), WorksOn.envParameter.networkLoggingType, conferenceServiceImpl.getLoginType(), conferenceServiceImpl.getConferenceInfo().getFileToken(), new ConferenceAuthTokenProvider2(conferenceServiceImpl), conferenceService.getRequesterSessionApi());
        this.breakoutRoomMode = breakoutRoomMode;
        // The helper receives this controller, so file chats it builds can be tied back to this
        // instance.
        this.fileHelper = new ChatFileHelper(applicationContext, initConfiguration, conferenceServiceImpl, this, requestorWhaleOnFeature);
        this.sessionFilter = new SessionIoFilter(this.memberBridgeHolder);
        // listen for incoming chat events
        ChatReceiveListener chatReceiveListener = new ChatReceiveListener(this);
        // One listener instance serves every registered event name.
        for (String eventName : CHAT_EVENT_TYPES) {
            this.conferenceEventBridgeHolder.service.sessionIoReceiver.registerEvent(eventName, chatReceiveListener);
        }
    }

    @Override
    public final void addObserver(ChatController.ChatControllerListener chatControllerListener) {
        this.observers.add(chatControllerListener);
    }

    @Override
    public final void removeObserver(ChatController.ChatControllerListener chatControllerListener) {
        this.observers.remove(chatControllerListener);
    }

    @Override
    public final void destroy() {
        // Observers are cleared before the helper stops its transfers.
        this.observers.clear();
        this.fileHelper.destroy();
        // Resets the static counter, so local file chat ids restart at 0 for the next controller
        // and may repeat ids handed out before destroy.
        ChatCreator.localIdCounter.set(0);
    }

    @Override
    public final void downloadFile(int fileId, String fileName, String authToken, ChatController.FileChatDownloadProcessListener fileChatDownloadProcessListener) {
        this.fileHelper.downloadFile(fileId, fileName, authToken, fileChatDownloadProcessListener);
    }

    @Override
    public final void sendChatFileMsg(List list, FileChatImpl fileChatImpl, String messageType, CompleteListener completeListener) {
        // The file message map carries the chat's fileDownloadUrl, which receivers store to
        // download from later.
        Map<String, Object> map = SessionIoChatData.createSessionIoFileMessage(fileChatImpl, messageType, fileChatImpl.fileDownloadUrl);
        ((InConferenceBridge) this.inConferenceBridgeHolder.get()).sendMessage("chat.msg", map, list, Collections.emptyList(), null);
        // The listener gets back the same FileChatImpl that was passed in, right after the send
        // call returns.
        if (completeListener != null) {
            completeListener.onResult(new TaskImpl<>(fileChatImpl));
        }
    }

    @Override
    public final void sendChatMsg(List list, String message, String messageType, CompleteListener completeListener) {
        // Host may be null; me is dereferenced below and must not be null.
        WhaleOnMember host = ((MemberBridge) this.memberBridgeHolder.get()).getHost();
        WhaleOnMember me = ((MemberBridge) this.memberBridgeHolder.get()).getMe();
        ConferenceBridge conferenceBridge = this.conferenceBridgeHolder.service;
        ConferenceInfo conferenceInfo = conferenceBridge.getConferenceInfo();
        // Case-insensitive, so "DIRECT" and "Direct" count as direct too.
        boolean isDirect = messageType.equalsIgnoreCase("direct");
        // True when there is no host, or the receiver list is not exactly one id equal to the
        // host's client id. Example: host "abc" with list ["abc"] gives false; ["abc","def"],
        // ["xyz"] or an empty list give true.
        boolean notToHost = host == null ? true : list.size() != 1 || !TextUtils.equals(((WhaleOnMemberImpl) host).clientId, (CharSequence) list.get(0));
        // without the host flag, direct messages may only go to the host unless the conference allows them
        if (!((WhaleOnMemberImpl) me).host && isDirect && notToHost && !conferenceInfo.isEnabledDirectMessage()) {
            // The message is not sent; the listener, if any, gets an error task.
            if (completeListener != null) {
                WhaleOnException whaleOnException = new WhaleOnException("NOT_EXIST_HOST", "There is no host");
                completeListener.onResult(new ErrorTaskImpl<>(whaleOnException));
            }
            return;
        }
        Map<String, Object> map = SessionIoChatData.createSessionIoChatMessage(message, messageType);
        ((InConferenceBridge) this.inConferenceBridgeHolder.get()).sendMessage("chat.msg", map, list, Collections.emptyList(), null);
        if (completeListener != null) {
            // The reported Chat is built locally from me and the first receiver, not from a server
            // reply.
            Chat chat = ChatControllerImpl.createChat(me, message, list, messageType);
            completeListener.onResult(new TaskImpl<>(chat));
        }
    }

    @Override
    public final void sendChatMsgToHost(String message, String messageType, CompleteListener completeListener) {
        // Without a host there is no one to address, so an error is reported and nothing is sent.
        WhaleOnMember host = ((MemberBridge) this.memberBridgeHolder.get()).getHost();
        if (host == null) {
            if (completeListener != null) {
                WhaleOnException whaleOnException = new WhaleOnException("NOT_EXIST_HOST", "Host is not existed");
                completeListener.onResult(new ErrorTaskImpl<>(whaleOnException));
            }
            return;
        }
        String hostClientId = ((WhaleOnMemberImpl) host).clientId;
        WhaleOnMember me = ((MemberBridge) this.memberBridgeHolder.get()).getMe();
        // This one-element list only feeds the local Chat; the send itself goes through
        // sendMessageToHost with no receiver list.
        List list = Collections.singletonList(hostClientId);
        Map<String, Object> map = SessionIoChatData.createSessionIoChatMessage(message, messageType);
        ((InConferenceBridge) this.inConferenceBridgeHolder.get()).sendMessageToHost("chat.msg", map, null);
        if (completeListener != null) {
            Chat chat = ChatControllerImpl.createChat(me, message, list, messageType);
            completeListener.onResult(new TaskImpl<>(chat));
        }
    }

    @Override
    public final void sendChatMsgToOtherRoomMember(String receiverId, String message, String messageType, CompleteListener completeListener) {
        WhaleOnMember me = ((MemberBridge) this.memberBridgeHolder.get()).getMe();
        // Only a member flagged as host may message a member in another room; anyone else gets an
        // "UNKNOWN" error.
        if (!((WhaleOnMemberImpl) me).host) {
            if (completeListener != null) {
                WhaleOnException whaleOnException = new WhaleOnException("UNKNOWN", "Chatting is not allowed");
                completeListener.onResult(new ErrorTaskImpl<>(whaleOnException));
            }
            return;
        }
        List list = Collections.singletonList(receiverId);
        Map<String, Object> map = SessionIoChatData.createSessionIoChatMessage(message, messageType);
        ((InConferenceBridge) this.inConferenceBridgeHolder.get()).sendMessage("chat.msg", map, list, Collections.emptyList(), null);
        if (completeListener != null) {
            Chat chat = ChatControllerImpl.createChat(me, message, list, messageType);
            completeListener.onResult(new TaskImpl<>(chat));
        }
    }

    // An empty receiver list gives a null receiverId; otherwise only the first receiver is
    // recorded.
    public static Chat createChat(WhaleOnMember member, String message, List list, String messageType) {
        String receiverId = list.isEmpty() ? null : (String) list.get(0);
        return ChatCreator.createPlainTextChat(messageType, member.getClientId(), receiverId, message);
    }

    @Override
    public final void stopAllFileStream() {
        this.fileHelper.stopAllFileStream();
    }

    @Override
    public final void stopFileDownloading(int fileId) {
        this.fileHelper.stopFileDownloading(fileId);
    }

    @Override
    public final void stopFileUploading(int fileId) {
        this.fileHelper.stopFileUploading(fileId);
    }

    @Override
    public final void uploadFile(final Uri uri, String fileName, long fileSize, String mimeType, ChatController.FileChatUploadProcessListener fileChatUploadProcessListener) {
        WhaleOnMember me = ((MemberBridge) this.memberBridgeHolder.get()).getMe();
        // When me is null the upload is dropped and the listener is never called.
        if (me != null) {
            String senderId = ((WhaleOnMemberImpl) me).clientId;
            this.fileHelper.uploadFile(senderId, uri, fileName, fileSize, mimeType, fileChatUploadProcessListener);
        }
    }

    static {
        // Capacity 1 matches the single event name added.
        ArrayList<String> arrayList = new ArrayList<String>(1);
        arrayList.add("chat.msg");
        CHAT_EVENT_TYPES = Collections.unmodifiableList(arrayList);
    }
}
