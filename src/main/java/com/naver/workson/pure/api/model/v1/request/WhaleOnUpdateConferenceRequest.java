/*
 * Carries the fields of a conference-settings update, assembled through the nested Builder, which
 * takes the client id in its constructor and copies each staged value into a fresh request on
 * build. Every setting is a boxed type, so a value the builder never received reaches the request
 * as null rather than false or zero. Only part of the fields have getters; clientId, inviteUrl,
 * muteOnEntry, turnOffVideoOnEntry and studyModeType are package-private with no accessor.
 */
package com.naver.workson.pure.api.model.v1.request;

import androidx.annotation.Keep;

import java.util.Map;

@Keep
public class WhaleOnUpdateConferenceRequest {

  String clientId;
  String roomId;
  String roomName;
  Integer maxParticipantCount;
  Boolean lock;
  /**
   * Stored by reference: build copies the same map the caller passed in, so later changes to that
   * map show up in the request.
   */
  Map<String, String> permissions;
  String inviteUrl;
  Boolean enableWaitingRoom;
  Boolean muteOnEntry;
  Boolean turnOffVideoOnEntry;
  Boolean enableScreenShare;
  Boolean enablePublicChat;
  Boolean enablePrivateChat;
  Boolean enableMic;
  Boolean enableCam;
  Boolean lowerAllHands;
  /**
   * No builder setter writes enableLectureMode or enableJoinBeforeHost, so requests made through
   * Builder leave both null.
   */
  Boolean enableLectureMode;
  Boolean enableJoinBeforeHost; // 호스트 참석 전 참석 가능
  String studyModeType;

  public Boolean getLock() {
    return lock;
  }

  public Integer getMaxParticipantCount() {
    return maxParticipantCount;
  }

  public Map<String, String> getPermissions() {
    return permissions;
  }

  public String getRoomId() {
    return roomId;
  }

  public String getRoomName() {
    return roomName;
  }

  public Boolean isEnableCam() {
    return enableCam;
  }

  public Boolean isLowerAllHands() {
    return lowerAllHands;
  }

  public Boolean isEnableJoinBeforeHost() {
    return enableJoinBeforeHost;
  }

  public Boolean isEnableLectureMode() {
    return enableLectureMode;
  }

  public Boolean isEnableMic() {
    return enableMic;
  }

  public Boolean isEnablePrivateChat() {
    return enablePrivateChat;
  }

  public Boolean isEnablePublicChat() {
    return enablePublicChat;
  }

  public Boolean isEnableScreenShare() {
    return enableScreenShare;
  }

  public Boolean isEnableWaitingRoom() {
    return enableWaitingRoom;
  }

  /**
   * Stages values until build; setters return this so calls chain, and one builder can build
   * several requests that share the staged values and the same permissions map.
   */
  @Keep
  public static class Builder {
    String roomId;
    String clientId;

    String roomName;
    Integer maxParticipantCount;
    Boolean lock;
    Map<String, String> permissions;
    String inviteUrl;
    Boolean enableWaitingRoom;
    Boolean muteOnEntry;
    Boolean turnOffVideoOnEntry;
    Boolean enableScreenShare;
    Boolean enablePublicChat;
    /**
     * Staged under this name but copied into the request's enablePrivateChat by build.
     */
    Boolean enableDirectMessage;
    Boolean enableMic;
    Boolean enableCam;
    Boolean lowerAllHands;
    String studyModeType;

    public Builder(String clientId) {
      this.clientId = clientId;
    }

    /**
     * Creates a new request on each call and copies the staged fields one by one; for example,
     * after enableDirectMessage(true) and roomId("r") the request has enablePrivateChat=true,
     * roomId="r", and null for lock, enableMic and every other unset field.
     */
    public WhaleOnUpdateConferenceRequest build() {
      WhaleOnUpdateConferenceRequest request = new WhaleOnUpdateConferenceRequest();
      request.roomId = roomId;
      request.clientId = clientId;
      request.roomName = roomName;
      request.maxParticipantCount = maxParticipantCount;
      request.lock = lock;
      request.permissions = permissions;
      request.inviteUrl = inviteUrl;
      request.enableWaitingRoom = enableWaitingRoom;
      request.muteOnEntry = muteOnEntry;
      request.turnOffVideoOnEntry = turnOffVideoOnEntry;
      request.enableScreenShare = enableScreenShare;
      request.enablePublicChat = enablePublicChat;
      request.enablePrivateChat = enableDirectMessage;
      request.enableMic = enableMic;
      request.enableCam = enableCam;
      request.lowerAllHands = lowerAllHands;
      request.studyModeType = studyModeType;
      return request;
    }

    /**
     * Takes a primitive, so camera, mic, public chat, direct message, screen share and
     * lowerAllHands can be set true or false but never reset to null; the waiting-room, lock,
     * mute, video-off and participant-count setters take boxed types and accept null.
     */
    public Builder enableCamera(boolean enableCamera) {
      this.enableCam = enableCamera;
      return this;
    }

    public Builder enableDirectMessage(boolean enableDirectMessage) {
      this.enableDirectMessage = enableDirectMessage;
      return this;
    }

    public Builder enableMic(boolean enableMic) {
      this.enableMic = enableMic;
      return this;
    }

    public Builder enablePublicChat(boolean enablePublicChat) {
      this.enablePublicChat = enablePublicChat;
      return this;
    }

    public Builder enableScreenShare(boolean enableScreenShare) {
      this.enableScreenShare = enableScreenShare;
      return this;
    }

    public Builder enableWaitingRoom(Boolean enableWaitingRoom) {
      this.enableWaitingRoom = enableWaitingRoom;
      return this;
    }

    public Builder inviteUrl(String inviteUrl) {
      this.inviteUrl = inviteUrl;
      return this;
    }

    public Builder lock(Boolean lock) {
      this.lock = lock;
      return this;
    }

    public Builder lowerAllHands(boolean lowerAllHands) {
      this.lowerAllHands = lowerAllHands;
      return this;
    }

    public Builder maxParticipantCount(Integer maxParticipantCount) {
      this.maxParticipantCount = maxParticipantCount;
      return this;
    }

    public Builder muteOnEntry(Boolean muteOnEntry) {
      this.muteOnEntry = muteOnEntry;
      return this;
    }

    public Builder permissions(Map<String, String> permissions) {
      this.permissions = permissions;
      return this;
    }

    public Builder roomId(String roomId) {
      this.roomId = roomId;
      return this;
    }

    public Builder roomName(String roomName) {
      this.roomName = roomName;
      return this;
    }

    public Builder studyModeType(String studyModeType) {
      this.studyModeType = studyModeType;
      return this;
    }

    public Builder turnOffVideoOnEntry(Boolean turnOffVideoOnEntry) {
      this.turnOffVideoOnEntry = turnOffVideoOnEntry;
      return this;
    }
  }

}
