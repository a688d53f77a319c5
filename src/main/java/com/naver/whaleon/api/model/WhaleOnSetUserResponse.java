/*
 * Response to a user update that holds profile and personal-room fields on top of the inherited
 * response; only the personal invite code and URL have getters, both required by SetUserResult.
 */
package com.naver.whaleon.api.model;

import androidx.annotation.Keep;

import unnamed.SetUserResult;

@Keep
public class WhaleOnSetUserResponse extends WhaleOnDefaultResponse implements SetUserResult {
    private String profileImageUrl;
    private String displayName;
    private String personalRoomId;
    private String personalRoomName;
    private String personalInviteCode;
    private String personalInviteUrl;

    @Override
    public String getPersonalInviteCode() {
        return personalInviteCode;
    }

    @Override
    public String getPersonalInviteUrl() {
        return personalInviteUrl;
    }
}
