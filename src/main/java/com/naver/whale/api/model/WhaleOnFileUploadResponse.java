/*
 * Reply from a file upload. Its getters return an empty string or 0L in place of missing fields.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

import unnamed.NonNull;
import unnamed.Nullable;

@Keep
public class WhaleOnFileUploadResponse {
    @Nullable
    public String fileDownloadUrl;
    @Nullable
    public String fileName;
    @Nullable
    public Long fileSize;
    @Nullable
    public String mimeType;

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
        // A missing size reads as 0L, which looks the same as an empty file.
        return fileSize == null ? 0L : fileSize;
    }

    @NonNull
    public String getMimeType() {
        return mimeType == null ? "" : mimeType;
    }
}
