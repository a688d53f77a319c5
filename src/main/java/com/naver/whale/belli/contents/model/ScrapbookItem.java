package com.naver.whale.belli.contents.model;

import android.os.Parcelable;

import com.naver.whale.api.model.ScrapbookCategoryResponse;
import com.naver.whale.belli.ScrapbookContentType;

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

    /** A saved file (content type FILE), opened by its file rather than by its page. */
    default boolean isFile() {
        return ScrapbookContentType.FILE.name().equals(getContentType());
    }

    /** The file's id on the scrapbook server, which keeps an item's file under the item's id; -1 for no file. */
    default long getFileId() {
        return isFile() ? getId() : -1;
    }

    /** The saved file's MIME type ("" when the item holds no file). */
    default String getMimeType() {
        return getFileContentTypeText();
    }

    /** Where the item asks to be opened other than its page; no item in the scrapbook's feed names one. */
    default String getOpenTarget() {
        return null;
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
