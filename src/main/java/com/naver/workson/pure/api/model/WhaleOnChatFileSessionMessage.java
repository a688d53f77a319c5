/*
 * Holds the file details of a chat file message and can only be built through create, because the
 * constructor is private. The getters never return null: a missing string reads as "" and a
 * missing size as 0. This covers messages created with null arguments as well as ones filled by
 * reflection with absent fields.
 */
package com.naver.workson.pure.api.model;

import androidx.annotation.Keep;

@Keep
public class WhaleOnChatFileSessionMessage {
    String fileDownloadUrl;

    String fileName;

    /**
     * Boxed so an absent size can stay null here, while getFileSize still reports 0 for it.
     */
    Long fileSize;

    String mimeType;

    private WhaleOnChatFileSessionMessage() {
    }


    public static WhaleOnChatFileSessionMessage create(String fileDownloadUrl,
                                                       String fileName,
                                                       Long fileSize,
                                                       String mimeType) {
        WhaleOnChatFileSessionMessage message = new WhaleOnChatFileSessionMessage();
        message.fileDownloadUrl = fileDownloadUrl;
        message.fileName = fileName;
        message.fileSize = fileSize;
        message.mimeType = mimeType;
        return message;
    }

    public String getFileDownloadUrl() {
        return fileDownloadUrl == null ? "" : fileDownloadUrl;
    }

    public String getFileName() {
        return fileName == null ? "" : fileName;
    }

    public Long getFileSize() {
        return fileSize == null ? 0L : fileSize;
    }

    public String getMimeType() {
        return mimeType == null ? "" : mimeType;
    }


}
