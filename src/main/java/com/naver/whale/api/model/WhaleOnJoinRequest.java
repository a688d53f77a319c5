/*
 * Builds the request body for joining a room, either by invite code or by password. The
 * constructor is private, so other classes get instances only from the two static factories. Each
 * factory fills the chosen credential, sets the other to an empty string, and replaces an empty
 * overlayFrame.
 */
package com.naver.whale.api.model;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.Keep;

import unnamed.FeatureFlags;
import unnamed.lb3;

@Keep
public class WhaleOnJoinRequest {
    public String clientId;
    public String roomId;
    public String inviteCode;
    public String password;
    public String displayName;
    public String profileImageUrl;
    // 비어 있으면 "REMOVE"로 보낸다
    public String overlayFrame;

    /**
     * Copied from FeatureFlags.subgroupsEnabled when a factory runs, so a later change to that
     * flag does not alter a request already built.
     */
    public boolean enableSubgroupsFeature;

    @SuppressLint("WrongConstant")
    public static WhaleOnJoinRequest createInviteCodeRequest(String clientId, String roomId,
                                                             String inviteCode,
                                                             String displayName,
                                                             String profileImageUrl,
                                                             @lb3 String overlayFrame) {
        WhaleOnJoinRequest request = new WhaleOnJoinRequest();
        request.clientId = clientId;
        request.roomId = roomId;
        request.inviteCode = inviteCode;
        // Sent as an empty string rather than null; createPasswordRequest mirrors this by blanking
        // inviteCode.
        request.password = "";
        request.displayName = displayName;
        request.profileImageUrl = profileImageUrl;
        // TextUtils.isEmpty treats null the same as an empty string, so both null and "" become
        // "REMOVE".
        request.overlayFrame = TextUtils.isEmpty(overlayFrame) ? "REMOVE" : overlayFrame;
        request.enableSubgroupsFeature = FeatureFlags.subgroupsEnabled;
        return request;
    }

    @SuppressLint("WrongConstant")
    public static WhaleOnJoinRequest createPasswordRequest(String clientId, String roomId,
                                                           String password,
                                                           String displayName,
                                                           String profileImageUrl,
                                                           @lb3 String overlayFrame) {
        WhaleOnJoinRequest request = new WhaleOnJoinRequest();
        request.clientId = clientId;
        request.roomId = roomId;
        request.inviteCode = "";
        request.password = password;
        request.displayName = displayName;
        request.profileImageUrl = profileImageUrl;
        request.overlayFrame = TextUtils.isEmpty(overlayFrame) ? "REMOVE" : overlayFrame;
        request.enableSubgroupsFeature = FeatureFlags.subgroupsEnabled;
        return request;
    }

    private WhaleOnJoinRequest() {
    }
}
