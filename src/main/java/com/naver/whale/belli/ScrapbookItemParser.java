/*
 * Turns a BelliListResponse into the ScrapbookItem subclass its content type calls for, or null
 * when the type is unknown or unhandled, and sets a view type for photo, video and memo items.
 */
package com.naver.whale.belli;

import androidx.annotation.Nullable;

import com.naver.whale.api.model.BelliListResponse;
import com.naver.whale.belli.contents.model.BelliImageItem;
import com.naver.whale.belli.contents.model.BelliItem;
import com.naver.whale.belli.contents.model.ScrapbookFileItem;
import com.naver.whale.belli.contents.model.ScrapbookItem;

public class ScrapbookItemParser {
    @Nullable
    public static ScrapbookItem parseResponse(BelliListResponse pocketItemResponse) {
        return parseResponseWithRowSize(pocketItemResponse, false);
    }

    @Nullable
    public static ScrapbookItem parseResponseWithRowSize(BelliListResponse pocketItemResponse, boolean recyclerView) {
        ScrapbookContentType ct;
        try {
            ct = ScrapbookContentType.valueOf(pocketItemResponse.getContentType());
        } catch (IllegalArgumentException e) {
            return null;
        }

        // LINK, SHOPPING, NEWS and FILE keep whatever view type their constructors set.
        if (ct == ScrapbookContentType.LINK
                || ct == ScrapbookContentType.SHOPPING
                || ct == ScrapbookContentType.NEWS) {
            return new BelliItem(pocketItemResponse);
        } else if (ct == ScrapbookContentType.PHOTO) {
            BelliImageItem item =new BelliImageItem(pocketItemResponse);
            // recyclerView picks between two view types: a PHOTO parsed with recyclerView true
            // gets 6, and via parseResponse, which passes false, it gets 3.
            item.setViewType(recyclerView ? 6 : 3);
            return item;
        } else if (ct == ScrapbookContentType.VIDEO) {
            BelliImageItem item =new BelliImageItem(pocketItemResponse);
            item.setViewType(recyclerView ? 7 : 5);
            return item;
        } else if (ct == ScrapbookContentType.MEMO) {
            BelliItem item =new BelliItem(pocketItemResponse);
            item.setViewType(4);
            return item;
        } else if (ct == ScrapbookContentType.FILE) {
            return new ScrapbookFileItem(pocketItemResponse);
        } else {
            return null;
        }
    }
}
