/*
 * Upload result for a handoff file; every getter replaces a missing field with an empty string, or
 * 0 for fileSize, so callers never receive null from them.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

@Keep
public class HandoffFileUploadResponse {
  String fileDownloadUrl;
  String fileName;
  String mimeType;
  Long fileSize;

  public String getFileDownloadUrl() {
    return fileDownloadUrl == null ? "" : fileDownloadUrl;
  }

  public String getFileName() {
    return fileName == null ? "" : fileName;
  }

  public Long getFileSize() {
    return fileSize == null ? 0 : fileSize;
  }

  public String getMimeType() {
    return mimeType == null ? "" : mimeType;
  }
}
