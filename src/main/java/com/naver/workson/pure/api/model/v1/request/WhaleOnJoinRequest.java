/*
 * Request to join a meeting, created by one of three factories that differ only in how the room is
 * identified and authorised: a room id with an invite code, a room id with a password, or a
 * message room id alone. Each factory assigns every field and explicitly nulls the ones its form
 * does not use, so only one identification form is present. All three fix the media server value
 * and replace an empty overlay frame with "REMOVE". The private constructor means no other
 * combination can be built.
 */
package com.naver.workson.pure.api.model.v1.request;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.Keep;

@Keep
public class WhaleOnJoinRequest {
    String roomId;
    String messageRoomId;
    String inviteCode;
    String password;
    String mediaServer;
    String clientId;
    String displayName;
    String profileImageUrl;
    String overlayFrame;

    private WhaleOnJoinRequest() {
    }

    /**
     * SuppressLint("WrongConstant") silences Android Lint's check that a value belongs to an
     * annotated constant set; it has no effect at runtime.
     */
    @SuppressLint("WrongConstant")
    public static WhaleOnJoinRequest createInviteCodeRequest(String clientId,
                                                             String roomId,
                                                             String inviteCode,
                                                             String displayName,
                                                             String profileImageUrl,
                                                             String overlayFrame) {
        WhaleOnJoinRequest request = new WhaleOnJoinRequest();
        // Hard-coded the same way in all three factories, so callers cannot choose the media
        // server.
        request.mediaServer = "I:1.0";
        request.clientId = clientId;
        request.messageRoomId = null;
        request.roomId = roomId;
        request.inviteCode = inviteCode;
        request.password = null;
        request.displayName = displayName;
        request.profileImageUrl = profileImageUrl;
        // TextUtils.isEmpty treats both null and "" as empty, so either one is sent as "REMOVE",
        // while any other string, such as "frame1", passes through unchanged.
        request.overlayFrame = TextUtils.isEmpty(overlayFrame) ? "REMOVE" : overlayFrame;
        return request;
    }

    @SuppressLint("WrongConstant")
    public static WhaleOnJoinRequest createMessageRoomRequest(String clientId,
                                                              String messageRoomId,
                                                              String displayName,
                                                              String profileImageUrl,
                                                              String overlayFrame) {
        WhaleOnJoinRequest request = new WhaleOnJoinRequest();
        request.mediaServer = "I:1.0";
        request.clientId = clientId;
        // In this form roomId, inviteCode and password are all null, so the room is identified
        // only by the message room id.
        request.messageRoomId = messageRoomId;
        request.roomId = null;
        request.inviteCode = null;
        request.password = null;
        request.displayName = displayName;
        request.profileImageUrl = profileImageUrl;
        request.overlayFrame = TextUtils.isEmpty(overlayFrame) ? "REMOVE" : overlayFrame;
        return request;
    }

    @SuppressLint("WrongConstant")
    public static WhaleOnJoinRequest createPasswordRequest(String clientId,
                                                           String roomId,
                                                           String password,
                                                           String displayName,
                                                           String profileImageUrl,
                                                           String overlayFrame) {
        WhaleOnJoinRequest request = new WhaleOnJoinRequest();
        request.mediaServer = "I:1.0";
        request.clientId = clientId;
        request.messageRoomId = null;
        request.roomId = roomId;
        request.inviteCode = null;
        // The mirror of the invite-code form: the password is set and inviteCode is nulled, and
        // the rest matches field for field.
        request.password = password;
        request.displayName = displayName;
        request.profileImageUrl = profileImageUrl;
        request.overlayFrame = TextUtils.isEmpty(overlayFrame) ? "REMOVE" : overlayFrame;
        return request;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getMediaServer() {
        return mediaServer;
    }

    public String getMessageRoomId() {
        return messageRoomId;
    }

    public String getOverlayFrame() {
        return overlayFrame;
    }

    public String getPassword() {
        return password;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public String getRoomId() {
        return roomId;
    }
}
