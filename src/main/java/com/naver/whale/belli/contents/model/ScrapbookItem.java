package com.naver.whale.belli.contents.model;

import android.os.Parcelable;

import com.naver.whale.api.model.ScrapbookCategoryResponse;

import java.util.List;

/**
 * Common contract for scrapbook list rows. The defaults describe an item without file data: empty
 * type and name, size -1 for unknown, and creation time 0.
 */
public interface ScrapbookItem extends Parcelable {
    default boolean hasFileContentType() {
        return false;
    }

    default String getFileContentTypeText() {
        return "";
    }

    default String getFileContentFileName() {
        return "";
    }

    default long getFileSize() {
        return -1;
    }

    default long getCreateAt() {
        return 0;
    }

    ScrapbookCategoryResponse getCategory();

    String getContentType();

    long getId();

    String getMemo();

    String getTitle();

    String getUrl();

    long getUserUid();

    List getTagList();

    long getUpdateAt();

    int getViewType();
}
