/*
 * Describes a file shared in a chat session. It is built only through create, and its getters
 * replace missing values with defaults so that callers never get null.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

import unnamed.NonNull;
import unnamed.Nullable;

@Keep
public class WhaleOnChatFileSessionMessage {

    @Nullable
    public String fileDownloadUrl;
    @Nullable
    public String fileName;
    @Nullable
    public Long fileSize;
    @Nullable
    public String mimeType;


    private WhaleOnChatFileSessionMessage() {
    }


    /**
     * Values are stored exactly as given, nulls included. The getters apply the defaults later.
     */
    public static WhaleOnChatFileSessionMessage create(String fileDownloadUrl, String fileName, Long fileSize, String mimeType) {
        WhaleOnChatFileSessionMessage w = new WhaleOnChatFileSessionMessage();
        w.fileDownloadUrl = fileDownloadUrl;
        w.fileName = fileName;
        w.fileSize = fileSize;
        w.mimeType = mimeType;
        return w;
    }


    @NonNull
    public String getFileDownloadUrl() {
        return fileDownloadUrl == null ? "" : fileDownloadUrl;
    }


    @NonNull
    public String getFileName() {
        return fileName == null ? "" : fileName;
    }


    @NonNull
    public Long getFileSize() {
        // A missing size reads as 0L, so a zero size may also mean the size was unknown.
        return fileSize == null ? 0L : fileSize;
    }


    @NonNull
    public String getMimeType() {
        return mimeType == null ? "" : mimeType;
    }
}
