/*
 * Declares the chat contract: text, private and user-targeted messages, file upload and download
 * with transfer reporting, history clearing, and mode and limit settings. Listener interfaces
 * cover messages, participants and file transfers. Every operation has an empty default body, so
 * the shared empty delegate and any partial implementation compile without overriding anything and
 * silently ignore calls. Parceling writes no data.
 */
package com.naver.whaleon.sdk;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import unnamed.ChatItem;
import unnamed.ChatMessage;
import unnamed.NeedsPermission;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.ResultCallback;

@SuppressLint("ParcelCreator")
public interface ChatController extends Parcelable {
    /** 전송 가능한 최대 파일 크기 (바이트) */
    public static final long FILE_SIZE_LIMIT_BYTE = 100 * 1024 * 1024;
    /**
     * One shared EmptyDelegate, usable wherever a controller is required but no chat is available.
     */
    public static final ChatController sEmpty = new EmptyDelegate();

    default void addMessageListener(@NonNull2 ChatMessageListener chatMessageListener) {
    }

    /**
     * The default body never touches storage or calls the listener, so no transfer event is
     * reported unless an implementation overrides this method.
     */
    @NeedsPermission("android.permission.WRITE_EXTERNAL_STORAGE")
    default void downloadFile(int fileSeq, String fileName, String save, @Nullable2 FileTransferListener fileTransferListener) {
    }

    default void sendTextMessage(@NonNull2 String fileUri, @NonNull2 String message, @Nullable2 ResultCallback<ChatMessage> callback) {
    }

    default void clearHistory() {
    }

    default void sendMessageToUsers(@NonNull2 List<String> userIds, @NonNull2 String roomId, @NonNull2 String message, @Nullable2 ResultCallback<ChatMessage> callback) {
    }

    @Override
    default int describeContents() {
        return 0;
    }

    default void destroy() {
    }

    default void sendFile(@NonNull2 Uri uri, String fileName, long fileSize,
                          String mimeType, @Nullable2 ParticipantListener chatMessageListener) {
    }

    default void setChatMode(int chatMode) {
    }

    default void removeMessageListener(@NonNull2 ChatMessageListener chatMessageListener) {
    }

    default void sendPrivateMessage(@NonNull2 String senderId, @NonNull2 String receiverId, @NonNull2 String message, @Nullable2 ResultCallback<ChatMessage> callback) {
    }

    default void setMessageLimit(int chatLimit) {
    }

    @Override
    default void writeToParcel(Parcel dest, int flags) {
    }

    interface ParticipantListener {
        void onParticipantJoined(@NonNull2 ChatItem chatParticipant);

        void onParticipantLeft(@NonNull2 ChatItem chatParticipant);

        void onStateChanged(int chatState);

        void onVolumeChanged(@NonNull2 ChatItem chatParticipant, float chatVolume);
    }

    /**
     * Each event names its transfer by fileSeq. Progress is an int percentage, completion carries
     * the saved Uri, and failure carries an int error code.
     */
    interface FileTransferListener {
        void onTransferStarted(int fileSeq);

        void onTransferProgress(int fileSeq, int progressPercent);

        void onTransferCompleted(int fileSeq, Uri saveUri);

        void onTransferFailed(int fileSeq, int errCode);
    }

    /**
     * Has no body because every ChatController method is a default, so an instance accepts every
     * call and ignores it.
     */
    class EmptyDelegate implements ChatController {
    }

    /**
     * Source-retention annotation grouping four int transfer states, IDLE 0 through DONE 3. It
     * cannot be read through reflection at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface TransferState {
        public static final int IDLE = 0;
        public static final int RUNNING = 1;
        public static final int PAUSED = 2;
        public static final int DONE = 3;
    }

    /**
     * Implementations must supply onMessageSent and onParticipantChanged, while onMessageReceived
     * defaults to doing nothing.
     */
    interface ChatMessageListener {
        void onMessageSent(ChatMessage message);

        default void onMessageReceived(ChatMessage message) {
        }

        void onParticipantChanged(ChatItem participant);
    }
}
