/*
 * Response to a user-profile update, holding personal room and profile values. Only the personal
 * invite code and url are exposed through SetUserResult. The class itself sets none of its fields.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

import unnamed.SetUserResult;

@Keep
public class WhaleOnSetUserResponse extends WhaleOnDefaultResponse implements SetUserResult {
    private String personalInviteCode;
    private String personalInviteUrl;
    private String personalRoomId;
    private String personalRoomName;
    private String displayName;
    private String profileImageUrl;

    @Override
    public String getPersonalInviteCode() {
        return personalInviteCode;
    }

    @Override
    public String getPersonalInviteUrl() {
        return personalInviteUrl;
    }
}
