/*
 * Builds invitation-verification requests only through three static factories, since the
 * constructor is private. Each factory sets the fixed mediaServer value and clientId, then fills
 * one credential: an invite code with a room id, a password with a room id, or a message room id
 * alone, leaving the other credential fields null.
 */
package com.naver.workson.pure.api.model.v1.request;

import androidx.annotation.Keep;

@Keep
public class WhaleOnVerifyInvitationRequest {

  /*
   * messageRoomId의 경우만 roomId, inviteCode, password는 제외
   */
  String mediaServer;
  String clientId;
  String roomId;
  String inviteCode;
  String messageRoomId;
  String password;

  private WhaleOnVerifyInvitationRequest() {}

  /**
   * messageRoomId is not assigned here and so keeps its default of null.
   */
  public static WhaleOnVerifyInvitationRequest createInviteCodeRequest(String clientId, String roomId, String inviteCode) {
    WhaleOnVerifyInvitationRequest request = new WhaleOnVerifyInvitationRequest();
    request.mediaServer = "I:1.0";
    request.clientId = clientId;
    request.roomId = roomId;
    request.inviteCode = inviteCode;
    request.password = null;
    return request;
  }

  public static WhaleOnVerifyInvitationRequest createMessageRoomRequest(String clientId, String messageRoomId) {
    WhaleOnVerifyInvitationRequest request = new WhaleOnVerifyInvitationRequest();
    request.mediaServer = "I:1.0";
    request.clientId = clientId;
    request.messageRoomId = messageRoomId;
    request.roomId = null;
    request.inviteCode = null;
    request.password = null;
    return request;
  }

  /**
   * Mirrors createInviteCodeRequest with the password and invite code roles swapped; a null
   * password argument leaves the request with no credential at all.
   */
  public static WhaleOnVerifyInvitationRequest createPasswordRequest(String clientId, String roomId, String password) {
    WhaleOnVerifyInvitationRequest request = new WhaleOnVerifyInvitationRequest();
    request.mediaServer = "I:1.0";
    request.clientId = clientId;
    request.roomId = roomId;
    request.inviteCode = null;
    request.password = password;
    return request;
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

  public String getPassword() {
    return password;
  }

  public String getRoomId() {
    return roomId;
  }
}
