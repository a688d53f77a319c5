/*
 * Holds the result of a file upload (download URL, name, size and MIME type), and its getters turn
 * an absent field into an empty string or zero, so callers never get null.
 */
package com.naver.workson.features.api.model;

import androidx.annotation.Keep;

@Keep
public class WhaleOnFileUploadResponse {
    String fileDownloadUrl;
    String fileName;
    Long fileSize;
    String mimeType;

    public String getFileDownloadUrl() {
        return fileDownloadUrl != null ? fileDownloadUrl : "";
    }

    public String getFileName() {
        return fileName != null ? fileName : "";
    }

    public Long getFileSize() {
        return fileSize != null ? fileSize : 0;
    }

    public String getMimeType() {
        return mimeType != null ? mimeType : "";
    }
}
