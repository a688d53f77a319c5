/*
 * Carries the result of uploading one file: the source URI, content type, name and the download
 * URLs of the file and its thumbnail. It also carries the target device and its list position,
 * which assignDevice sets after the upload finishes. isInvalid lets the poster reject a result
 * that has no file URL or no source URI.
 */
package com.naver.whale.handoff;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * Handoff File Data를 전송하기 위해 준비된 정보(썸네일&원본파일 업로드 링크)를 담고있는 클래스
 */
public class HandoffFileInfo {
    /**
     * Marks an unassigned position; devicePosition starts at this value, and the poster treats a
     * position of -1 as one with no listener to notify.
     */
    public static int invalidPosition = -1;
    public final Uri originalFileUri;
    public final String fileUrl;
    public final String thumbnailUrl;
    public final String fileName;
    public String contentType;
    public HandoffDevice device;
    public int devicePosition = invalidPosition;

    public HandoffFileInfo(
            Uri originalFileUri,
            String contentType,
            String fileName,
            String thumbnailUrl,
            String fileUrl
    ) {
        this.originalFileUri = originalFileUri;
        this.contentType = contentType;
        this.thumbnailUrl = thumbnailUrl;
        this.fileUrl = fileUrl;
        this.fileName = fileName;
    }

    public String getContentType() {
        return contentType;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    @Nullable
    public HandoffDevice getDevice() {
        return device;
    }

    public int getDevicePosition() {
        return devicePosition;
    }

    public Uri getOriginalFileUri() {
        return originalFileUri;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    /**
     * True when the file URL is null or empty or the URI is null; an empty thumbnail URL alone
     * does not make the result invalid.
     */
    public boolean isInvalid() {
        return TextUtils.isEmpty(fileUrl) || Objects.isNull(originalFileUri);
    }

    /**
     * Sets both values together; the poster calls it right after the upload result arrives and
     * before it validates the result.
     */
    public void assignDevice(HandoffDevice device, int devicePosition) {
        this.device = device;
        this.devicePosition = devicePosition;
    }
}
