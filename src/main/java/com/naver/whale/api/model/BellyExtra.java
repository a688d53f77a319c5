/*
 * Extra metadata attached to a scrapbook item (category tags, shopping data, media type, a
 * captured page URL map, format version, file info) that can be written to and read from an
 * Android Parcel. Display helpers derive values from it: an icon type from the media or file
 * content type, an image file name trimmed of a trailing dimension suffix, a file size and a
 * shopping price. Each helper falls back to empty, 0 or null when data is missing.
 * setCapturePageUrl and getCapturePageUrl share one map key, which web page images reuse.
 */
package com.naver.whale.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BellyExtraCreator;

/**
 * Model for belly extra meta data.
 */
@Keep
public class BellyExtra implements Parcelable {

    private static final String KEY_CAPTURE_URL = "websiteUrl";

    public BellyExtra() {
    }

    List<String> contentCategoryTags;
    BellyShopping shopping;
    String mediaType;
    Map<String, String> capturedUserImage;
    String formatVersion;
    ScrapbookFileInfo fileInfo;

    /**
     * 미디어 타입 문자열에 맞는 아이콘 타입을 구한다.
     */
    private int getContentIconType(String mediaType) {
        // Checks run in order and the first substring match wins. For example, "image/jpeg" gives
        // 7 and "application/zip" gives 5, while "image/png" and empty input fall back to 9.
        if (TextUtils.isEmpty(mediaType)) {
            return 9;
        }
        if (mediaType.contains("excel") || mediaType.contains(
                "officedocument.spreadsheetml.sheet")) {
            // msexcel
            return 1;
        } else if (mediaType.contains("pdf")) {
            return 2;
        } else if (mediaType.contains("hwp")) {
            // hangul
            return 3;
        } else if (mediaType.contains("word")) {
            // msword
            return 4;
        } else if (mediaType.contains("zip")) {
            // zip
            return 5;
        } else if (mediaType.contains("powerpoint") || mediaType.contains(
                "officedocument.presentationml.presentation")) {
            // ppt
            return 6;
        } else if (mediaType.contains("jpg") || mediaType.contains("jpeg")) {
            return 7;
        } else if (mediaType.contains("gif")) {
            return 8;
        } else {
            return 9;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCapturePageUrl() {
        if (capturedUserImage == null) {
            return null;
        }
        return capturedUserImage.get(KEY_CAPTURE_URL);
    }

    public String getFileContentFileName() {
        if (fileInfo == null || TextUtils.isEmpty(fileInfo.getName())) {
            return "";
        }
        String fileName = fileInfo.getName();
        String contentType = getFileContentTypeText();
        // Applies only to image files. A name such as "photo (1280.790)" matches the pattern with
        // "(" at index 6, and substring(0, 5) also drops the space before it, giving "photo".
        if (contentType.contains("image")) {
            // (1280.790)
            // 정규식: ([\d]+.[\d]+\)$ , 숫자와 콤마사이의 서식 문자 유무 불문
            if (fileName.matches(".+\\([\\d]+.[\\d]+\\)$")) {
                int idx = fileName.lastIndexOf("(");
                // The pattern requires at least one character before "(", so idx is at least 1. At
                // exactly 1 the cut would leave nothing, so the name is kept whole.
                if (idx > 1) {
                    fileName = fileName.substring(0, idx - 1);
                }
            }
        }
        return fileName;
    }

    /**
     * Both icon getters pass a possibly empty string to getContentIconType, which maps empty input
     * to 9.
     */
    public int getFileContentIconType() {
        String fileType = getFileContentTypeText();
        return getContentIconType(fileType);
    }

    public String getFileContentTypeText() {
        if (fileInfo == null || TextUtils.isEmpty(fileInfo.getContentType())) {
            return "";
        }
        return fileInfo.getContentType();
    }

    public long getFileSize() {
        if (fileInfo == null) {
            return 0;
        }
        return fileInfo.size;
    }

    public String getFormatVersion() {
        return formatVersion;
    }

    public int getMediaIconType() {
        String mediaType = getMediaTypeText();
        return getContentIconType(mediaType);
    }

    public String getMediaTypeText() {
        if (TextUtils.isEmpty(mediaType)) {
            return "";
        }
        return mediaType;
    }

    public String getShoppingPrice() {
        if (shopping == null) {
            return null;
        }
        return shopping.price;
    }

    public void setCapturePageUrl(String capturePageUrl) {
        if (capturedUserImage == null) {
            capturedUserImage = new HashMap<>();
        }
        capturedUserImage.put(KEY_CAPTURE_URL, capturePageUrl);
    }

    public void setImageWebPageUrl(String webPageUrl) {
        // WebPage Image 도 사용한다.
        setCapturePageUrl(webPageUrl);
    }

    public static final Creator<BellyExtra> CREATOR = new BellyExtraCreator();

    /**
     * The write order here must match the read order in the Parcel constructor field for field;
     * reordering either side alone misreads every later field.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(contentCategoryTags);
        parcel.writeParcelable(shopping, i);
        parcel.writeString(mediaType);
        parcel.writeMap(capturedUserImage);
        parcel.writeString(formatVersion);
        parcel.writeParcelable(fileInfo, i);
    }

    public BellyExtra(Parcel parcel) {
        contentCategoryTags = parcel.createStringArrayList();
        shopping = parcel.readParcelable(BellyShopping.class.getClassLoader());
        mediaType = parcel.readString();
        // The map is created before reading, so an object rebuilt from a Parcel always has a
        // non-null capturedUserImage.
        capturedUserImage = new HashMap<>();
        parcel.readMap(capturedUserImage, String.class.getClassLoader());
        formatVersion = parcel.readString();
        fileInfo = parcel.readParcelable(ScrapbookFileInfo.class.getClassLoader());
    }
}
