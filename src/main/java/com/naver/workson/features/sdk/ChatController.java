/*
 * Declares chat for a meeting room: text messages to listed rooms, to another room's members or to
 * the host, and file messages with upload and download progress listeners. It also covers
 * cancelling transfers and ChatControllerListener observers for incoming messages. Every method
 * has an empty default, so EmptyDelegate needs no body, and sEmpty drops every send and never
 * calls a listener.
 */
package com.naver.workson.features.sdk;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntDef;

import com.naver.workson.features.service.FileChatImpl;
import com.naver.workson.pure.sdk.Chat;
import com.naver.workson.pure.sdk.FileChat;
import com.naver.workson.pure.sdk.model.CompleteListener;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import org.json.JSONException;

@SuppressLint({"ParcelCreator"})
public interface ChatController extends Parcelable {

    ChatController sEmpty = new ChatController.EmptyDelegate();

    // 104857600 is 100 × 1024 × 1024 bytes.
    long FILE_SIZE_LIMIT_BYTE = 104857600;  // 100MB

    // onReceiveChatMsg and onReceiveFileChatMsg have no default, so every listener must implement
    // them; onReceiveWaitingMsg is optional.
    interface ChatControllerListener {
        void onReceiveChatMsg(Chat chat);
        default void onReceiveWaitingMsg(Chat chat) {}

        void onReceiveFileChatMsg(final FileChat fileChat);
    }

    default void sendChatMsg(List<String> roomIdList, String msg, String mbrId, CompleteListener<Chat> completeListener) {}

    default void sendChatMsgToOtherRoomMember(String roomId, String msg, String mbrId, CompleteListener<Chat> completeListener) {}

    default void sendChatMsgToHost(String msg, String mbrId, CompleteListener<Chat> completeListener) {}

    // The default declares JSONException but throws nothing; callers still have to catch or
    // rethrow it.
    default void sendChatFileMsg(List<String> roomIdList, final FileChatImpl fileChat, String mbrId, CompleteListener<Chat> completeListener) throws JSONException {}

    default void uploadFile(final Uri fileUri, final String msgId, final long fileSizeByte, final String filePath, final FileChatUploadProcessListener listener) {}

    // Source-retained IntDef: lint checks that error arguments are one of these four constants, 0
    // to 3, but nothing checks them at run time.
    @IntDef({FileProcessError.ERROR_UNKNOWN, FileProcessError.ERROR_ROOM_ID_EMPTY, FileProcessError.ERROR_FILE_SIZE_LIMIT, FileProcessError.ERROR_CANCELED})
    @Retention(RetentionPolicy.SOURCE)
    @interface FileProcessError {
        int ERROR_UNKNOWN = 0;
        int ERROR_ROOM_ID_EMPTY = 1;
        int ERROR_FILE_SIZE_LIMIT = 2;
        int ERROR_CANCELED = 3;
    }

    interface FileChatUploadProcessListener {
        void onProgressStarted(FileChat fileChat);
        void onProgressChanged(FileChat fileChat, float progress);
        void onProcessSucceed(final FileChat fileChat);
        void onProcessFailed(@FileProcessError int error);
    }

    // Downloads are tracked by an int msgId in every callback, the same kind of key
    // stopFileDownloading takes.
    interface FileChatDownloadProcessListener {
        void onProgressStarted(int msgId);
        void onProgressChanged(int msgId, int progress);
        void onProcessSucceed(int msgId, final Uri fileUri);
        void onProcessFailed(int msgId, @FileProcessError int error);
    }

    default void downloadFile(int msgId, String fileId, String filePath, final FileChatDownloadProcessListener listener) {}

    default void stopFileUploading(final int msgId) {}

    default void stopFileDownloading(final int msgId) {}

    default void stopAllFileStream() {}

    default void addObserver(ChatControllerListener listener) {}

    default void removeObserver(ChatControllerListener listener) {}

    default void destroy() {}

    default int describeContents() {
        return 0;
    }

    default void writeToParcel(Parcel dest, int flags) {}

    class EmptyDelegate implements ChatController {}
}
