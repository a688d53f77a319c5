/*
 * Holds the file details sent in a chat message: download URL, name, size and MIME type. Instances
 * come only from the private-constructor factory, which accepts nulls. Each getter replaces a null
 * field with an empty string, or 0 for the size, so callers never receive null.
 */
package com.naver.whaleon.api.model;

import androidx.annotation.Keep;

import unnamed.NonNull2;
import unnamed.Nullable2;

@Keep
public class WhaleOnChatFileSessionMessage {

    @Nullable2
    String fileDownloadUrl;
    @Nullable2
    String fileName;
    @Nullable2
    Long fileSize;
    @Nullable2
    String mimeType;

    private WhaleOnChatFileSessionMessage() {
    }

    public static WhaleOnChatFileSessionMessage create(String fileDownloadUrl, String fileName, Long fileSize, String mimeType) {
        WhaleOnChatFileSessionMessage whaleOnChatFileSessionMessage = new WhaleOnChatFileSessionMessage();
        whaleOnChatFileSessionMessage.fileDownloadUrl = fileDownloadUrl;
        whaleOnChatFileSessionMessage.fileName = fileName;
        whaleOnChatFileSessionMessage.fileSize = fileSize;
        whaleOnChatFileSessionMessage.mimeType = mimeType;

        return whaleOnChatFileSessionMessage;
    }

    @NonNull2
    public String getFileDownloadUrl() {
        if (fileDownloadUrl == null) {
            return "";
        }
        return fileDownloadUrl;
    }

    @NonNull2
    public String getFileName() {
        if (fileName == null) {
            return "";
        }
        return fileName;
    }

    /**
     * Returns a boxed Long; a missing size reads as 0, so a zero-byte file and an unknown size
     * look the same.
     */
    @NonNull2
    public Long getFileSize() {
        if (fileSize == null) {
            return 0L;
        }
        return fileSize;
    }

    @NonNull2
    public String getMimeType() {
        if (mimeType == null) {
            return "";
        }
        return mimeType;
    }
}
