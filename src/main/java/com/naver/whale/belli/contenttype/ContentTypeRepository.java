/*
 * Supplies the content-type menu entries as a read-only view of
 * BellyMenuContentTypeItem.getAllItems(), so callers cannot change that list through it.
 */
package com.naver.whale.belli.contenttype;

import com.naver.whale.belli.category.model.ScrapbookMenuItemBase;
import com.naver.whale.belli.contenttype.model.BellyMenuContentTypeItem;

import java.util.Collections;
import java.util.List;

class ContentTypeRepository {
    public ContentTypeRepository() {
    }

    public List<ScrapbookMenuItemBase> getMenuItems() {
        return Collections.unmodifiableList(BellyMenuContentTypeItem.getAllItems());
    }
}
