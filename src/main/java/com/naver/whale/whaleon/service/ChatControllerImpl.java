/*
 * Keeps the in-memory chat state for one conference and sends chat payloads through the conference
 * services. Outgoing paths (canDownload, downloadFile, forwardMessages) build a "chat.msg" payload
 * with SessionIoChatData, hand it to inConferenceService or modelManager, then record a local copy
 * through addSentMessage. Incoming payloads enter through createRemoteMessage once sessionState
 * resolves the sender. The position methods treat messages followed by pendingMessages as one
 * sequence, while systemMessages stays apart and is only reachable through getMessageList. File
 * actions and chat event listeners go to the ChatDelegate made in the constructor, and destroy
 * empties every list and the delegate.
 */
package com.naver.whale.whaleon.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.text.TextUtils;

import com.naver.whale.whaleon.api.room.ConferenceInfo;
import com.naver.whale.whaleon.api.room.SubgroupsInfo;
import com.naver.whale.whaleon.sdk.ChatController;
import com.naver.whale.whaleon.session_io.SessionIoChatData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.ChatFile;
import unnamed.ChatMessage;
import unnamed.ChatMessageFactory;
import unnamed.LocalMember;
import unnamed.NonNull;
import unnamed.Nullable;
import unnamed.ParcelHelper;
import unnamed.PermissionRequired;

/**
 * Suppresses Android lint's ParcelCreator check; this class declares no CREATOR field and leaves
 * parceling to ParcelHelper.
 */
@SuppressLint("ParcelCreator")
class ChatControllerImpl implements ChatController {
    /**
     * Not final; it starts with one empty placeholder from the constructor, so position 0 of the
     * combined sequence is that placeholder until destroy clears it.
     */
    @NonNull
    public List<ChatMessage> messages = new ArrayList<>();
    /**
     * Filled by deleteMessage and emptied by resendMessage; it forms the tail of the combined
     * position sequence, and its size is what getUnreadCount reports.
     */
    @NonNull
    public final List<ChatMessage> pendingMessages = new ArrayList<>();
    @NonNull
    public final List<ChatMessage> systemMessages = new ArrayList<>();
    /**
     * Plain list, so a listener added twice is notified twice, and each removeMessageListener call
     * drops one occurrence.
     */
    @NonNull
    public final List<MessageListener> listeners = new ArrayList<>();
    @NonNull
    public final ConferenceServiceImpl conferenceService;
    @NonNull
    public final InConferenceServiceImpl inConferenceService;
    @NonNull
    public MemberManager sessionState;

    public ModelManager modelManager;
    public ConferenceStore roomInfoProvider;
    @NonNull
    public final ChatDelegate chatDelegate;

    public ChatControllerImpl(@NonNull ConferenceServiceImpl conferenceService,
                       @NonNull InConferenceServiceImpl inConferenceService,
                       @NonNull ModelManager roomDataService, @NonNull ConferenceStore roomInfoProvider,
                       @NonNull MemberManager sessionState) {
        this.conferenceService = conferenceService;
        this.inConferenceService = inConferenceService;
        this.modelManager = roomDataService;
        this.roomInfoProvider = roomInfoProvider;
        this.sessionState = sessionState;

        // The placeholder makes getMessageCount start at 1, so the first sent message sits at
        // position 1.
        messages.add(ChatMessageFactory.createEmpty());

        chatDelegate = new ChatDelegate(inConferenceService, modelManager, this, roomInfoProvider,
                                        sessionState);
    }

    @Override
    public void removeMessageListener( MessageListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void addMessageListener(MessageListener listener) {
        listeners.add(listener);
    }

    @Override
    public boolean canDownload(@NonNull String file, @NonNull String id) {
        LocalMember localMember = sessionState.getLocalMember();

        if (localMember == null) {
            return false;
        }

        String sender = localMember.getId();
        LocalMember me = sessionState.getMe();
        List<String> to = Collections.singletonList(sender);

        Map<String, Object> data = SessionIoChatData.createSessionIoChatMessage(file, id);
        // The payload goes to the host, while the local record made below is addressed to the
        // local member's own id.
        inConferenceService.sendMessageToHost("chat.msg", data, null);

        addSentMessage(me, file, to, id);
        return true;
    }

    @Override
    public boolean downloadFile(@NonNull String receiver, @NonNull String file, @NonNull String roomId) {
        LocalMember sender = sessionState.getMe();

        // Only the host may send to a chosen receiver; others get false, and nothing is sent or
        // recorded.
        if (!sender.isHost()) {
            return false;
        }

        List<String> to = Collections.singletonList(receiver);
        String srcSessionId = sender.getId();
        String targetRoomId = roomInfoProvider.getConferenceInfo().getConferenceId();

        Map<String, Object> data = SessionIoChatData.createSessionIoChatMessage(file, roomId);
        // Sent with the host's id as source and the current conference id as target room, to the
        // single receiver.
        modelManager.sendMessage(srcSessionId, targetRoomId, "chat.msg", data,
                                 to, null);

        addSentMessage(sender, file, to, roomId);
        return true;
    }

    @Override
    public boolean forwardMessages(@NonNull List<String> receiver, @NonNull String file,
                                   @NonNull String id) {
        LocalMember localMember = sessionState.getLocalMember();
        LocalMember me = sessionState.getMe();
        ConferenceInfo conferenceInfo = roomInfoProvider.getConferenceInfo();

        List<String> tags = new ArrayList<>();
        // 그룹방에서 전체 대상으로 보내는 경우
        SubgroupsInfo subgroupsInfo = roomInfoProvider.getCurrentSubgroup();
        // Example: a current subgroup titled "Team A" and an id of "ALL" give tags ["Team A"] and
        // id "group". In "main_room", or with no subgroup, the id is left as given.
        if (subgroupsInfo != null && !TextUtils.equals("main_room", subgroupsInfo.getTitle())
				&& id.equalsIgnoreCase("all")) {
            tags.add(subgroupsInfo.getTitle());
            // tag에 그룹이름이 들어가면, target은 그룹 타입이어야 한다.
            id = "group";
        }

        // A non-host is refused a "direct" send unless it targets exactly one receiver equal to
        // the local member, or isAnonymous is true. Example: a non-host with id "direct",
        // receivers ["a", "b"] and isAnonymous false gets false, and nothing is sent.
        if (!me.isHost() && id.equalsIgnoreCase("direct")
                && !(localMember != null && receiver.size() == 1 && TextUtils
                .equals(localMember.getId(), receiver.get(0)))
                && !conferenceInfo.isAnonymous() ) {

            return false;
        }

        // Both the payload and the local record use the id after any rewrite to "group".
        Map<String, Object> data = SessionIoChatData.createSessionIoChatMessage(file, id);
        inConferenceService.createRoomWithOptions(me.getId(), conferenceInfo.getConferenceId(),
                "chat.msg", data, receiver, tags, null);

        addSentMessage(me, file, receiver, id);
        return true;
    }

    @Override
    public void attachFileListener(ChatFile file) {
        // Appends the file as a message entry without notifying listeners, unlike addSentMessage
        // and createRemoteMessage.
        messages.add(file);
    }

    @Nullable
    public ChatMessage createRemoteMessage(@NonNull String streamId, @NonNull List<String> to,
                                    @NonNull SessionIoChatData chatData) {
        // The resolved sender only decides whether the message is kept; the message itself is
        // built from streamId.
        LocalMember sender = sessionState.getMemberById(streamId);
        if (sender == null) {
            if (!conferenceService.isInConference()) {
                return null;
            }
            // A host may look the sender up with findMemberById. Other members accept an unknown
            // stream id only when it equals the host member's id.
            if (sessionState.getMe().isHost()) {
                sender = sessionState.findMemberById(streamId);
            } else {
                LocalMember hostSession = sessionState.getHostMember();
                String hostSessionId = "";
                if (hostSession != null) {
                    hostSessionId = hostSession.getId();
                }
                if (TextUtils.equals(streamId, hostSessionId)) {
                    sender = hostSession;
                }
            }
            if (sender == null) {
                return null;
            }
        }

        String receiverId = "";
        // Only the first recipient is recorded; a null or empty list leaves receiverId empty.
        if (to != null && !to.isEmpty()) {
            receiverId = to.get(0);
        }
        ChatMessage message =
                ChatMessageFactory.createMessage(streamId, receiverId, false, chatData);
        messages.add(message);

        for (MessageListener listener : listeners) {
            listener.onMessageUpdated(message);
        }
        return message;
    }

    /**
     * Returns the live messages list, not a copy, so changes made by callers alter the sizes that
     * getMessageAt and getMessageCount rely on.
     */
    @NonNull
    @Override
    public List<ChatMessage> getPendingMessages() {
        return messages;
    }

    @Override
    public void deleteMessage(ChatMessage message) {
        pendingMessages.add(message);
    }

    @Override
    public void resendMessage(ChatMessage message) {
        pendingMessages.remove(message);
    }

    public void addSystemMessage(@NonNull SessionIoChatData data) {
        // System messages have a null sender and an empty receiver, and listeners hear of them
        // through onMessageAdded rather than onMessageUpdated.
        ChatMessage message = ChatMessageFactory.createMessage(null, "", false, data);
        systemMessages.add(message);

        for (MessageListener listener : listeners) {
            listener.onMessageAdded(message);
        }
    }

    @NonNull
    @Override
    public List<ChatMessage> getChatHistory() {
        // Returns a snapshot, so later changes to pendingMessages do not reach the caller.
        return new ArrayList<>(pendingMessages);
    }

    @Override
    public int getUnreadCount() {
        return pendingMessages.size();
    }

    @NonNull
    @Override
    public List<ChatMessage> getMessageList() {
        return systemMessages;
    }

    @Override
    public int indexOfMessage(ChatMessage message) {
        // Matches by reference (==), not equals, so an equal but distinct object is not found.
        int size = messages.size();
        for (int i = 0; i < size; i++) {
            ChatMessage message2 = messages.get(i);
            if (message2 == message) {
                return i;
            }
        }

        size = pendingMessages.size();
        for (int i = 0; i < size; i++) {
            ChatMessage message2 = pendingMessages.get(i);
            if (message2 == message) {
                // Example: with 3 entries in messages, the entry at pendingMessages index 1 gets
                // position 4. No match in either list gives -1.
                return i + messages.size();
            }
        }

        return -1;
    }

    @Nullable
    @Override
    public ChatMessage getMessageAt(int position) {
        if (position < 0) {
            return null;
        }

        // Example: with messages holding 3 and pendingMessages 2, position 2 returns messages[2]
        // and position 4 returns pendingMessages[1]. Position 5, or any negative position, returns
        // null.
        int messagesSize = getPendingMessages().size();
        if (position < messagesSize) {
            return messages.get(position);
        }

        position -= messagesSize;
        if (position < getUnreadCount()) {
            return pendingMessages.get(position);
        }

        return null;
    }

    @Override
    public int getMessageCount() {
        // Matches the upper bound that getMessageAt accepts, so valid positions run from 0 to this
        // count minus one.
        return messages.size() + getUnreadCount();
    }

    @Override
    public void destroy() {
        // The constructor's placeholder is cleared too, so after destroy the count is 0.
        messages.clear();
        pendingMessages.clear();
        systemMessages.clear();
        listeners.clear();
        chatDelegate.destroy();
    }
    @Nullable
    public ChatMessage addSentMessage(@NonNull LocalMember from, @NonNull String message,
                                       @NonNull List<String> to, @NonNull String id) {
        // Only the first recipient becomes the target; an empty list gives a null target.
        String targetId = to.size() >= 1 ? to.get(0) : null;
        ChatMessage chatMessage =
                ChatMessageFactory.createSentMessage(id, from.getId(), targetId, true, message);
        messages.add(chatMessage);
        for (MessageListener listener : listeners) {
            listener.onMessageUpdated(chatMessage);
        }

        return chatMessage;
    }

    /*chatDelegate*/
    @Override
    public void addChatEventListener(ChatController.ChatEventListener listener) {
        chatDelegate.addChatEventListener(listener);
    }

    @Override
    public void removeChatEventListener(ChatController.ChatEventListener listener) {
        chatDelegate.removeChatEventListener(listener);
    }

    @Override
    public void clearHistory() {
        chatDelegate.clearHistory();
    }

    @Override
    public int importFile(@Nullable Context context, @NonNull Uri uri) {
        return chatDelegate.importFile(context, uri);
    }

    @Override
    public void shareFile(@Nullable Context context, @NonNull ChatFile file) {
        chatDelegate.shareFile(context, file);
    }

    @PermissionRequired("android.permission.WRITE_EXTERNAL_STORAGE")
    @Override
    public void exportFile(@Nullable Context context, @NonNull ChatFile file) {
        chatDelegate.exportFile(context, file);
    }

    @Override
    public void openFile(@NonNull Context context, @NonNull ChatFile file) {
        chatDelegate.openFile(context, file);
    }

    @Override
    public void cancelFileTransfer(@NonNull ChatFile file) {
        chatDelegate.cancelFileTransfer(file);
    }

    @Override
    public int describeContents() {
        return ParcelHelper.describeContents(this);
    }

    @Override
    public void writeToParcel(Parcel out, int cmd) {
        ParcelHelper.writeToParcel(this, out, cmd);
    }
}
