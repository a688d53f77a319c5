/*
 * Builds join request bodies. The private constructor leaves the two static factories as the only
 * way to get an instance. Each factory fills one credential and sets the other to an empty string,
 * fixes mediaServer to "PK", and substitutes "REMOVE" for a missing overlay frame.
 */
package com.naver.whaleon.api.model;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.Keep;

import unnamed.Nullable2;

@Keep
public class WhaleOnJoinRequest {

    String mediaServer;
    String clientId;
    String roomId;
    String inviteCode;
    String password;
    String displayName;
    String profileImageUrl;
    String overlayFrame;

    private WhaleOnJoinRequest() {

    }

    @SuppressLint("WrongConstant")
    public static WhaleOnJoinRequest createInviteCodeRequest(String clientId, String roomId, String inviteCode, String displayName, String profileImageUrl, @Nullable2 String overlayFrame) {
        WhaleOnJoinRequest request = new WhaleOnJoinRequest();
        request.mediaServer = "PK";
        request.clientId = clientId;
        request.roomId = roomId;
        request.inviteCode = inviteCode;
        request.password = "";
        request.displayName = displayName;
        request.profileImageUrl = profileImageUrl;
        // TextUtils.isEmpty covers both null and "", so a null or "" overlayFrame becomes
        // "REMOVE", while a value such as "frame1" is kept.
        request.overlayFrame = TextUtils.isEmpty(overlayFrame) ? "REMOVE" : overlayFrame;
        return request;
    }

    @SuppressLint("WrongConstant")
    public static WhaleOnJoinRequest createPasswordRequest(String clientId, String roomId, String password, String displayName, String profileImageUrl, @Nullable2 String overlayFrame) {
        WhaleOnJoinRequest request = new WhaleOnJoinRequest();
        request.mediaServer = "PK";
        request.clientId = clientId;
        request.roomId = roomId;
        // The password flow leaves inviteCode empty rather than null, just as the invite-code
        // factory blanks password.
        request.inviteCode = "";
        request.password = password;
        request.displayName = displayName;
        request.profileImageUrl = profileImageUrl;
        request.overlayFrame = TextUtils.isEmpty(overlayFrame) ? "REMOVE" : overlayFrame;
        return request;
    }
}
