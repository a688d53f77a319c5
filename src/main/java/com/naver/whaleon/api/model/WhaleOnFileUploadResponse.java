/*
 * Holds the details returned for an uploaded file: URL, name, size and MIME type. It has no
 * constructor or setters of its own, and each getter turns a null field into an empty string or 0.
 */
package com.naver.whaleon.api.model;

import androidx.annotation.Keep;

import unnamed.NonNull2;
import unnamed.Nullable2;

@Keep
public class WhaleOnFileUploadResponse {

    @Nullable2
    String fileDownloadUrl;
    @Nullable2
    String fileName;
    @Nullable2
    Long fileSize;
    @Nullable2
    String mimeType;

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
     * A missing size reads as 0, so callers cannot tell an unknown size from an empty file.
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
