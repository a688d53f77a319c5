package com.naver.whale.api.model;

import androidx.annotation.Keep;

/** The scrapbook server's answer to BelliApi.getUserInfo ("user"): the signed-in user's id and name. */
@Keep
public class ScrapbookUserInfoResponse {
    public long userId;
    public String userName;

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
