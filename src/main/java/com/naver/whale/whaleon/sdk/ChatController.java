/*
 * Declares the chat contract for a conference: actions on ChatMessage objects, file actions on
 * FileItem objects, reads of stored messages by index or as lists, and two listener types for
 * store changes and per-message events. Being Parcelable, an implementation can be written into an
 * Android Parcel. EmptyDelegate implements every method by forwarding to ChatControllerDefaults
 * with itself as the first argument. InConferenceService.Empty hands out the shared sEmpty
 * instance. The file size limit is computed in int arithmetic, 100 * 1024 * 1024 = 104,857,600
 * bytes, and only then widened to long, so a factor that pushes the product past Integer.MAX_VALUE
 * (for example 2048 in place of 100) would overflow before the widening.
 */
package com.naver.whale.whaleon.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import unnamed.NonNull;
import unnamed.ChatMessage;
import unnamed.ChatControllerDefaults;
import unnamed.Nullable;
import unnamed.FileItem;
import unnamed.PermissionRequired;

/**
 * 채팅을 관리하는 Interface
 */
@SuppressLint("ParcelCreator")
public interface ChatController extends Parcelable {

    /**
     * Sentinel for an invalid chat index; because it is negative it can never equal a zero-based
     * position such as the index taken by getMessageAt.
     */
    int INVALID_CHAT_IDX = -1;

    /**
     * 파일 전송 최대 허용 용량
     */
    long FILE_SIZE_LIMIT_BYTE = 100 * 1024 * 1024;

    /**
     * 메시지 타입 정의
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface MessageType {
        int TYPE_TEXT = 1;
        int TYPE_FILE = 2;
        int TYPE_IMAGE = 3;
    }

    /**
     * Store-level listener for messages being added or updated, as opposed to ChatEventListener,
     * which has one callback per sent, received, progress, deleted and failed event.
     */
    interface MessageListener {
        void onMessageAdded(ChatMessage message);

        void onMessageUpdated(ChatMessage message);
    }

    interface ChatEventListener {
        void onMessageSent(@NonNull ChatMessage message);

        void onMessageReceived(@NonNull ChatMessage message);

        /**
         * Progress arrives as a bare int, and no range is fixed here, so implementations and
         * listeners must agree on its scale.
         */
        void onMessageProgress(@NonNull ChatMessage message, int progress);

        void onMessageDeleted(@NonNull ChatMessage message);

        void onMessageFailed(@NonNull ChatMessage message);
    }

    /**
     * 채팅 메시지 전송
     *
     * @param message 채팅 객체
     */
    void resendMessage(@NonNull ChatMessage message);

    /**
     * 채팅 메시지 삭제
     *
     * @param message 채팅 객체
     */
    void deleteMessage(@NonNull ChatMessage message);

    /**
     * Takes a FileItem despite the parameter name, while resendMessage and deleteMessage take a
     * ChatMessage.
     */
    void attachFileListener(@NonNull FileItem message);

    /**
     * 안 읽은 메시지 수 반환
     *
     * @return 안 읽은 메시지 수
     */
    int getUnreadCount();

    /**
     * @param roomId  방ID
     * @param fileUrl 파일 URL
     */
    boolean canDownload(@NonNull String roomId, @NonNull String fileUrl);

    /**
     * @param messageIds 채팅 객체 ID 목록
     * @param roomId     발신자 방 ID
     * @param userId     수신 유저 ID
     */
    boolean forwardMessages(@NonNull List<String> messageIds, @NonNull String roomId, @NonNull String userId);

    /**
     * 파일 열기
     *
     * @param context 컨텍스트
     * @param message 파일 항목
     */
    void openFile(@NonNull Context context, @NonNull FileItem message);

    /**
     * 파일 내보내기
     *
     * @param context 컨텍스트
     * @param message 파일 항목
     */
    @PermissionRequired(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void exportFile(@Nullable Context context, @NonNull FileItem message);

    void shareFile(@Nullable Context context, @NonNull FileItem message);

    /**
     * 파일 전송 취소
     *
     * @param message 파일 항목
     */
    void cancelFileTransfer(@NonNull FileItem message);

    /**
     * 미디어 파일 가져오기
     *
     * @param uri URI 객체
     */
    int importFile(@Nullable Context context, @NonNull Uri uri);

    void addMessageListener(@NonNull MessageListener listener);

    void removeMessageListener(@NonNull MessageListener listener);

    void addChatEventListener(ChatEventListener listener);

    void removeChatEventListener(ChatEventListener listener);

    /**
     * Returns an int position. INVALID_CHAT_IDX is the constant this interface declares for an
     * invalid index.
     */
    int indexOfMessage(ChatMessage message);

    @Nullable
    ChatMessage getMessageAt(int index);

    int getMessageCount();

    @NonNull
    List<ChatMessage> getChatHistory();

    @NonNull
    List<ChatMessage> getPendingMessages();

    List<ChatMessage> getMessageList();

    /**
     * Reports its outcome as a returned boolean rather than through a listener.
     */
    boolean downloadFile(@NonNull String targetUrl, @NonNull String fileName, @NonNull String saveDir);

    void clearHistory();

    void destroy();

    @Override
    int describeContents();

    @Override
    void writeToParcel(Parcel dest, int flags);

    /**
     * Has no logic of its own. Each method passes itself and its arguments to the same-named
     * static method in ChatControllerDefaults and returns that result unchanged, so its behaviour
     * is whatever ChatControllerDefaults gives.
     */
    class EmptyDelegate implements ChatController {
        @Override
        public void resendMessage(ChatMessage message) {
            ChatControllerDefaults.resendMessage(this, message);
        }

        @Override
        public void deleteMessage(ChatMessage message) {
            ChatControllerDefaults.deleteMessage(this, message);
        }

        @Override
        public void attachFileListener(FileItem message) {
            ChatControllerDefaults.attachFileListener(this, message);
        }

        @Override
        public int getUnreadCount() {
            return ChatControllerDefaults.getUnreadCount(this);
        }

        @Override
        public boolean canDownload(String roomId, String fileUrl) {
            return ChatControllerDefaults.canDownload(this, roomId, fileUrl);
        }

        @Override
        public boolean forwardMessages(List<String> messageIds, String roomId, String userId) {
            return ChatControllerDefaults.forwardMessages(this, messageIds, roomId, userId);
        }

        @Override
        public void openFile(Context context, FileItem message) {
            ChatControllerDefaults.openFile(this, context, message);
        }

        @Override
        public void exportFile(Context context, FileItem message) {
            ChatControllerDefaults.exportFile(this, context, message);
        }

        @Override
        public void shareFile(Context context, FileItem message) {
            ChatControllerDefaults.shareFile(this, context, message);
        }

        @Override
        public void cancelFileTransfer(FileItem message) {
            ChatControllerDefaults.cancelFileTransfer(this, message);
        }

        @Override
        public int importFile(Context context, Uri uri) {
            return ChatControllerDefaults.importFile(this, context, uri);
        }

        @Override
        public void addMessageListener(ChatController.MessageListener listener) {
            ChatControllerDefaults.addMessageListener(this, listener);
        }

        @Override
        public void removeMessageListener(ChatController.MessageListener listener) {
            ChatControllerDefaults.removeMessageListener(this, listener);
        }

        @Override
        public void addChatEventListener(ChatController.ChatEventListener listener) {
            ChatControllerDefaults.addChatEventListener(this, listener);
        }

        @Override
        public void removeChatEventListener(ChatController.ChatEventListener listener) {
            ChatControllerDefaults.removeChatEventListener(this, listener);
        }

        @Override
        public int indexOfMessage(ChatMessage message) {
            return ChatControllerDefaults.indexOfMessage(this, message);
        }

        @Override
        public ChatMessage getMessageAt(int index) {
            return ChatControllerDefaults.getMessageAt(this, index);
        }

        @Override
        public int getMessageCount() {
            return ChatControllerDefaults.getMessageCount(this);
        }

        @Override
        public List<ChatMessage> getChatHistory() {
            return ChatControllerDefaults.getChatHistory(this);
        }

        @Override
        public List<ChatMessage> getPendingMessages() {
            return ChatControllerDefaults.getPendingMessages(this);
        }

        @Override
        public List<ChatMessage> getMessageList() {
            return ChatControllerDefaults.getMessageList(this);
        }

        @Override
        public boolean downloadFile(String targetUrl, String fileName, String saveDir) {
            return ChatControllerDefaults.downloadFile(this, targetUrl, fileName, saveDir);
        }

        @Override
        public void clearHistory() {
            ChatControllerDefaults.clearHistory(this);
        }

        @Override
        public void destroy() {
            ChatControllerDefaults.destroy(this);
        }

        @Override
        public int describeContents() {
            return ChatControllerDefaults.describeContents(this);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            ChatControllerDefaults.writeToParcel(this, dest, flags);
        }
    }

    /**
     * Interface fields are implicitly public static final, so this is one EmptyDelegate created
     * when ChatController is initialized and shared by every caller. InConferenceService.Empty
     * returns it from getChatController.
     */
    ChatController sEmpty = new EmptyDelegate();
}
