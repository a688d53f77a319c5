/*
 * Request body for editing a scrapbook item: title, content type, memo, tags and category, either
 * set one by one or copied from an existing ScrapbookItem.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

import com.naver.whale.belli.contents.model.ScrapbookItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Request params model for belly modify.
 */
@Keep
public class BelliModifyRequest {

    String title; // 수정할 제목
    String contentType;
    String memo; // memo
    List<String> tagList; // 해당 컨텐츠가 가진 태그들
    Map<String, String> category;

    public BelliModifyRequest() {
    }

    public void setCategory(Map<String, String> category) {
        this.category = category;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Takes a snapshot of the item. A non-null tag list is copied into a new ArrayList, so later
     * changes to the item's list do not reach this request, and a null list becomes an empty list.
     * The category map is keyed by the category id with its name as the value, and stays null when
     * the item has no category.
     */
    public BelliModifyRequest(ScrapbookItem item) {
        this.title = item.getTitle();
        this.contentType = item.getContentType();
        this.memo = item.getMemo();
        this.tagList = item.getTagList() == null ? Collections.emptyList() : new ArrayList<>(item.getTagList());
        if (item.getCategory() != null) {
            this.category = new HashMap<>();
            this.category.put(item.getCategory().getId(), item.getCategory().getName());
        }
    }
}
