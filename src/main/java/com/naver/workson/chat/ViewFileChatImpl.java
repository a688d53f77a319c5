/*
 * Mutable file chat used by the chat views. Sender, name, size, MIME type and time stamp are fixed
 * at construction. Id, Uri, status and progress can change as a transfer runs. It reports content
 * type "file" and message type "all", and has no target.
 */
package com.naver.workson.chat;

import android.net.Uri;

import androidx.annotation.NonNull;

public final class ViewFileChatImpl implements ViewFileChat {

    public final String sender;
    public final String timeStamp;
    public final String fileName;
    public final long fileSize;
    public final String mimeType;
    /**
     * Holds a FileStatus constant, and setFileStatus replaces it without checking for allowed
     * transitions.
     */
    @FileStatus
    public int fileStatus;
    /**
     * ViewChatCreator gives new uploads -1, so setId is how they receive a real id.
     */
    public int id;
    public Uri fileUri;
    /**
     * Set to 0 by the constructor. setProgress stores any float without clamping.
     */
    public float progress;

    public ViewFileChatImpl(
            int id,
            @NonNull String sender,
            @NonNull Uri fileUri,
            @NonNull String fileName,
            long fileSize,
            @NonNull String mimeType,
            @FileStatus int fileStatus,
            @NonNull String timeStamp) {
        this.id = id;
        this.sender = sender;
        this.timeStamp = timeStamp;
        this.fileUri = fileUri;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.mimeType = mimeType;
        this.fileStatus = fileStatus;
        this.progress = 0;
    }

    @Override
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String getSender() {
        return sender;
    }

    @Override
    public String getTarget() {
        return null;
    }

    @Override
    public String getMessageType() {
        return "all";
    }

    @Override
    public String getTimeStamp() {
        return timeStamp;
    }

    @Override
    public String getContentType() {
        // This value separates file chats from InformationChat, which reports "text".
        return "file";
    }

    @Override
    public Uri getFileUri() {
        return fileUri;
    }

    @Override
    public void setFileUri(Uri fileUri) {
        this.fileUri = fileUri;
    }

    @Override
    public String getFileName() {
        return fileName;
    }

    @Override
    public long getFileSize() {
        return fileSize;
    }

    @Override
    public String getMimeType() {
        return mimeType;
    }

    @Override
    public int getFileStatus() {
        return fileStatus;
    }

    @Override
    public void setFileStatus(@FileStatus int fileStatus) {
        this.fileStatus = fileStatus;
    }

    @Override
    public float getProgress() {
        return progress;
    }

    @Override
    public void setProgress(float progress) {
        this.progress = progress;
    }
}
