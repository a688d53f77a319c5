/*
 * Sends chat messages over the session I/O channel and turns incoming "chat.msg" events into calls
 * on registered listeners. The constructor builds a ChatApiClient, a ChatFileManager and a
 * ChatMessageFilter, then registers one event listener for each type in chatTypes. The send
 * methods check the sender's role, send through SessionIoSender, and then pass the callback a
 * ChatResult built locally right after the send call. Incoming events go through onSessionEvent,
 * which filters them and routes them to dispatchChat or dispatchWaitingRoomChat.
 */
package com.naver.whaleon.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.naver.whaleon.api.room.ConferenceInfo;
import com.naver.whaleon.sdk.ChatController;
import com.naver.whaleon.session_io.SessionIoChatData;
import com.naver.whaleon.session_io.SessionIoData;
import com.naver.whaleon.session_io.SessionIoReceiver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.ChatApiClient;
import unnamed.ChatFile;
import unnamed.ChatFileManager;
import unnamed.ChatMessageFactory;
import unnamed.ChatMessageFilter;
import unnamed.ChatResult;
import unnamed.ConferenceInfoProvider;
import unnamed.EventReceiverRegistry;
import unnamed.FailureResult;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.ParameterFactory;
import unnamed.RequiresPermission2;
import unnamed.ResultCallback;
import unnamed.SdkEnvironment;
import unnamed.SdkError;
import unnamed.SessionContext;
import unnamed.SessionIoSender;
import unnamed.SuccessResult;
import unnamed.User;
import unnamed.UserManager;

@SuppressLint({"ParcelCreator"})
class ChatControllerImpl implements ChatController {
    // The event types this controller subscribes to; the constructor registers eventListener for
    // each one.
    public static final List<String> chatTypes = Arrays.asList("chat.msg");
    @NonNull2
    public final ChatFileManager chatManager;
    @NonNull2
    public ConferenceInfoProvider conferenceProvider;
    @NonNull2
    public ChatApiClient chatContext;
    @NonNull2
    public final SessionIoReceiver.OnEventReceiveListener eventListener;
    @NonNull2
    public ChatMessageFilter messageFilter;
    @NonNull2
    public final List<ChatController.ChatMessageListener> listeners = new ArrayList<>();
    @NonNull2
    public SessionIoSender messageSender;
    @Nullable2
    public ChatPermissions permissions;
    @NonNull2
    public EventReceiverRegistry receiverRegistry;
    @NonNull2
    public UserManager userManager;

    public interface ChatPermissions {
        boolean isChatAllowed();
    }

    public ChatControllerImpl(@NonNull2 Context context, @NonNull2 SessionContext session, @NonNull2 ConferenceInfoProvider conferenceProvider, @NonNull2 SessionIoSender messageSender, @NonNull2 EventReceiverRegistry receiverRegistry, @NonNull2 UserManager userManager, @NonNull2 ChatPermissions chatPermissions, @NonNull2 ParameterFactory.ParameterSupplier paramSupplier) {
        this.conferenceProvider = conferenceProvider;
        this.messageSender = messageSender;
        this.receiverRegistry = receiverRegistry;
        this.userManager = userManager;
        this.chatContext = new ChatApiClient(UrlProvider.getUrl(7), SdkEnvironment.getInstance().getClientConfig(), paramSupplier);
        this.permissions = chatPermissions;
        this.chatManager = new ChatFileManager(context, session, conferenceProvider, messageSender, this.chatContext);
        this.messageFilter = new ChatMessageFilter(this.userManager);
        // Created once and kept in a field, so the same listener instance is registered for every
        // chat type.
        this.eventListener = createEventListener();
        // Registration comes last, so every field that onSessionEvent reads is assigned before the
        // listener is handed out.
        for (String str : chatTypes) {
            this.receiverRegistry.register(str, this.eventListener);
        }
    }

    @Override
    public void setChatMode(int chatMode) {
        this.chatManager.setChatMode(chatMode);
    }

    @Override
    public void setMessageLimit(int page) {
        this.chatManager.setMessageLimit(page);
    }

    @Override
    public void clearHistory() {
        this.chatManager.clearHistory();
    }

    @Override
    public void addMessageListener(ChatController.ChatMessageListener messageListener) {
        // Listeners are kept in insertion order and duplicates are allowed, so a listener added
        // twice is called twice per event.
        this.listeners.add(messageListener);
    }

    @Override
    public void removeMessageListener(ChatController.ChatMessageListener messageListener) {
        // Removes only one occurrence, so a listener that was added twice stays registered once.
        this.listeners.remove(messageListener);
    }

    @Override
    public void sendFile(@NonNull2 Uri uri, String str, long size, String str2, @Nullable2 ChatController.ParticipantListener participantListener) {
        this.chatManager.upload(uri, str, size, str2, participantListener);
    }

    @Override
    @RequiresPermission2("android.permission.WRITE_EXTERNAL_STORAGE")
    public void downloadFile(int id, String str, String str2, @Nullable2 ChatController.FileTransferListener fileTransferListener) {
        this.chatManager.download(id, str, str2, fileTransferListener);
    }

    @Override
    public void sendTextMessage(@NonNull2 String str, @NonNull2 String str2, @Nullable2 ResultCallback<ChatResult> callback) {
        // With no host, the send fails with NOT_EXIST_HOST before anything goes out.
        User host = this.userManager.getHost();
        if (host == null) {
            if (callback != null) {
                callback.onResult(new FailureResult<>(new SdkError("NOT_EXIST_HOST", "Host is not existed")));
                return;
            }
            return;
        }

        String str3 = host.getId();
        User myUser = userManager.getMe();
        List<String> singletonList = Collections.singletonList(str3);
        // Sent through send with no target list; the host id appears only in the ChatResult.
        this.messageSender.send("chat.msg", SessionIoChatData.createSessionIoChatMessage(str, str2), null);
        if (callback != null) {
            ChatResult chatResult = createResult(myUser, str, singletonList, str2);
            callback.onResult(new SuccessResult<>(chatResult));
        }
    }

    @Nullable2
    public final ChatResult createResult(@NonNull2 User myUser, @NonNull2 String str, @NonNull2 List<String> singletonList, @NonNull2 String str2) {
        // Only the first target is recorded. For example, targets [a, b] give a result naming a
        // alone, and an empty list gives a null target.
        String targetId = singletonList.size() >= 1 ? singletonList.get(0) : null;
        return ChatMessageFactory.createSentMessage(str2, myUser.getId(), targetId, str);
    }

    @Override
    public void sendPrivateMessage(@NonNull2 String str, @NonNull2 String str2, @NonNull2 String str3, @Nullable2 ResultCallback<ChatResult> callback) {
        User myUser = this.userManager.getMe();
        // Only the host may send a private message; anyone else gets an UNKNOWN error and nothing
        // is sent.
        if (!myUser.isHost()) {
            if (callback != null) {
                callback.onResult(new FailureResult<>(new SdkError("UNKNOWN", "Chatting is not allowed")));
                return;
            }
            return;
        }
        // The single recipient id serves both as the sendTo target list and as the target recorded
        // in the result.
        List<String> singletonList = Collections.singletonList(str);
        this.messageSender.sendTo("chat.msg", SessionIoChatData.createSessionIoChatMessage(str2, str3), singletonList, Collections.emptyList(), null);
        if (callback != null) {
            ChatResult chatResult = createResult(myUser, str2, singletonList, str3);
            callback.onResult(new SuccessResult<>(chatResult));
        }
    }

    @Override
    public void sendMessageToUsers(@NonNull2 List<String> list, @NonNull2 String str, @NonNull2 String str2, @Nullable2 ResultCallback<ChatResult> callback) {
        User host = this.userManager.getHost();
        User myUser = this.userManager.getMe();
        ConferenceInfo n = this.conferenceProvider.getConferenceInfo();
        // The type is compared case-insensitively, so "Direct" also counts as direct.
        boolean isDirect = str2.equalsIgnoreCase("direct");
        boolean notToHost = false;
        // notToHost stays false only when the list is exactly the host's id. For example, [hostId,
        // x], or having no host at all, both set it to true.
        if (host == null || list.size() != 1 || !TextUtils.equals(host.getId(), list.get(0))) {
            notToHost = true;
        }

        // A direct message from a non-host to anyone but the host needs direct messages to be enabled.
        if (!myUser.isHost() && isDirect && notToHost && !n.isOpen()) {
            if (callback != null) {
                callback.onResult(new FailureResult<>(new SdkError("NOT_EXIST_HOST", "There is no host")));
                return;
            }
            return;
        }
        // A host sender, a non-direct type or an open conference always reaches this send.
        this.messageSender.sendTo("chat.msg", SessionIoChatData.createSessionIoChatMessage(str, str2), list, Collections.emptyList(), null);
        if (callback != null) {
            ChatResult chatResult = createResult(myUser, str, list, str2);
            callback.onResult(new SuccessResult<>(chatResult));
        }
    }

    @Override
    public void destroy() {
        // Clears listeners first, then releases file handling held by chatManager and calls the
        // static factory clear.
        this.listeners.clear();
        this.chatManager.release();
        ChatMessageFactory.clear();
    }

    public final SessionIoReceiver.OnEventReceiveListener createEventListener() {
        // The lambda forwards to onSessionEvent, which keeps the event handling in an instance
        // method.
        return (str, sessionIoData) -> onSessionEvent(str, sessionIoData);
    }

    private void onSessionEvent(String str, SessionIoData sessionIoData) {
        // An event is dropped if the filter blocks it, or if it comes from another room while chat
        // is allowed, unless it is a breakout notice or is global. For example, an event from
        // another room passes this check when isChatAllowed is false.
        if (this.messageFilter.isBlocked(sessionIoData) || (!this.messageFilter.isSameRoom(sessionIoData) && this.permissions.isChatAllowed() && !isBreakoutNotice(sessionIoData) && !this.messageFilter.isGlobal(sessionIoData))) {
            return;
        }
        // Skip messages this client sent itself.
        if (sessionIoData.getSender().equalsIgnoreCase(this.userManager.getMyClientId())) {
            return;
        }
        // After the filters, any event type other than chat.msg is ignored.
        if (str.equals("chat.msg")) {
            String sender = sessionIoData.getSender();
            SessionIoChatData fromObject = SessionIoChatData.fromObject(sessionIoData.getData());
            // Waiting-room messages reach listeners only while this user's location is
            // WAITING_ROOM; every other message type goes to dispatchChat.
            if (!fromObject.getMessageType().equalsIgnoreCase("waitingRoom")) {
                dispatchChat(sender, sessionIoData.getTargets(), fromObject);
            } else if (isInWaitingRoom()) {
                dispatchWaitingRoomChat(fromObject);
            }
        }
    }

    public final boolean isBreakoutNotice(@NonNull2 SessionIoData sessionIoData) {
        // Parses the payload again; only a message type of exactly breakoutNotice, compared
        // case-sensitively, counts.
        return SessionIoChatData.fromObject(sessionIoData.getData()).getMessageType().equals("breakoutNotice");
    }

    public final boolean isInWaitingRoom() {
        return TextUtils.equals("WAITING_ROOM", this.userManager.getMe().getLocation());
    }

    @Nullable2
    public void dispatchChat(@NonNull2 String sender, @NonNull2 List<String> list, @NonNull2 SessionIoChatData data) {
        String str;
        // A sender missing from the local user list is resolved only when chat is allowed. A host
        // looks the sender up in other rooms, while anyone else accepts the sender only if it is
        // the other room's host.
        User user = this.userManager.findUser(sender);
        if (user == null) {
            if (this.permissions.isChatAllowed()) {
                if (this.userManager.getMe().isHost()) {
                    user = this.userManager.findUserInOtherRooms(sender);
                } else {
                    User hostCandidate = this.userManager.getOtherRoomHost();
                    // With no other-room host, id is empty and user stays null, so the event is
                    // dropped below.
                    String id = hostCandidate == null ? "" : hostCandidate.getId();
                    if (TextUtils.equals(sender, id)) {
                        user = hostCandidate;
                    }
                }
                if (user == null) {
                    return;
                }
            } else {
                return;
            }
        }
        // The first target becomes the recipient; with no targets the recipient is an empty
        // string.
        if (list == null || list.isEmpty()) {
            str = "";
        } else {
            str = list.get(0);
        }
        ChatFile chatFile = null;
        for (ChatController.ChatMessageListener listener : this.listeners) {
            // c starts at a value that no branch handles, so content types other than file and
            // text reach no listener.
            char c = 65535;
            // Switching on the hash and then confirming with equals selects 0 for file and 1 for
            // text; the equals check rejects a different string that happens to share the hash.
            switch (data.getContentsType().hashCode()) {
                case 3143036:
                    if (data.getContentsType().equals("file")) {
                        c = 0;
                        break;
                    }
                    break;
                case 3556653:
                    if (data.getContentsType().equals("text")) {
                        c = 1;
                        break;
                    }
                    break;
            }
            if (c == 0) {
                if (chatFile == null) {
                    chatFile = ChatMessageFactory.createFileMessage(sender, str, data);
                    if (chatFile == null) {
                        // If the factory cannot build the file message, the method returns and no
                        // remaining listener is called.
                        return;
                    }
                    // Built and added once, for the first listener; later listeners share it.
                    this.chatManager.addFile(chatFile);
                }
                listener.onParticipantChanged(chatFile);
            } else if (c == 1) {
                // A fresh text message is built for each listener, unlike the single file message
                // shared by all listeners.
                listener.onMessageSent(ChatMessageFactory.createTextMessage(sender, str, data));
            }
        }
    }

    public void dispatchWaitingRoomChat(@NonNull2 SessionIoChatData data) {
        // Built once, with a null sender and an empty target, and delivered through
        // onMessageReceived, whereas dispatchChat uses onMessageSent and onParticipantChanged.
        ChatResult message = ChatMessageFactory.createWaitingRoomMessage(null, "", data);
        for (ChatController.ChatMessageListener listener : this.listeners) {
            listener.onMessageReceived(message);
        }
    }
}
