/*
 * Holds a file's download URL, thumbnail URL and name, all set once in the constructor, plus a
 * type string supplied by the caller.
 */
package com.naver.whale.handoff.data;

public class HandoffCachedFileData extends HandoffBaseData {

    public final String downloadUrl;
    public final String fileName;
    public final String thumbnailUrl;

    public HandoffCachedFileData(String fileDownloadUrl, String fileThumbnailUrl, String fileName, String fileType) {
        this.downloadUrl = fileDownloadUrl;
        this.thumbnailUrl = fileThumbnailUrl;
        this.fileName = fileName;
        // The type comes from the caller here, while the text and URL subclasses fix their own.
        this.type = fileType;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }
}
