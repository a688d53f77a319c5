package com.naver.whale.api.model;

import androidx.annotation.Keep;

/**
 * The scrapbook server's "user" answer: the signed-in user's id, which the contents screen
 * compares with an item's owner.
 */
@Keep
public class ScrapbookUserInfoResponse {
    String userId;

    public String getUserId() {
        return userId;
    }
}
