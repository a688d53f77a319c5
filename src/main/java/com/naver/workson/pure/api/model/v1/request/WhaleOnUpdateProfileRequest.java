/*
 * Carries a participant-profile update built by the nested Builder, which takes the client id in
 * its constructor and copies its staged fields into a new request on build. Unset fields stay
 * null, except profileImageUrl, which starts as EMPTY_URL.
 */
package com.naver.workson.pure.api.model.v1.request;

import android.annotation.SuppressLint;

import androidx.annotation.Keep;

@Keep
public class WhaleOnUpdateProfileRequest {

  /**
   * Builder's starting value for profileImageUrl, so a request built without calling
   * profileImageUrl(...) carries this constant instead of null.
   */
  private static final String EMPTY_URL = "";

  String roomId;
  String clientId;
  String participantClientId;
  String displayName;
  String profileImageUrl;
  String overlayFrame;
  String location;
  /**
   * Boxed: null when raiseHand(...) was never called, separate from an explicit false.
   */
  Boolean raiseHand;

  public String getClientId() {
    return clientId;
  }

  public String getDisplayName() {
    return displayName;
  }

  public String getLocation() {
    return location;
  }

  public String getOverlayFrame() {
    return overlayFrame;
  }

  public String getParticipantClientId() {
    return participantClientId;
  }

  public String getProfileImageUrl() {
    return profileImageUrl;
  }

  public Boolean getRaiseHand() {
    return raiseHand;
  }

  @Keep
  public static class Builder {
    String roomId;
    String clientId;
    String participantClientId;
    String displayName;
    String profileImageUrl = EMPTY_URL;
    String overlayFrame;
    String location;
    Boolean raiseHand;

    public Builder(String clientId) {
      this.clientId = clientId;
    }

    /**
     * The lint suppression covers only this method; build performs no checks, so any combination
     * of fields, including all null, yields a request.
     */
    @SuppressLint("WrongConstant")
    public WhaleOnUpdateProfileRequest build() {
      WhaleOnUpdateProfileRequest request = new WhaleOnUpdateProfileRequest();
      request.roomId = roomId;
      request.clientId = clientId;
      request.participantClientId = participantClientId;
      request.displayName = displayName;
      request.profileImageUrl = profileImageUrl;
      request.overlayFrame = overlayFrame;
      request.location = location;
      request.raiseHand = raiseHand;
      return request;
    }

    public Builder displayName(String displayName) {
      this.displayName = displayName;
      return this;
    }

    public Builder location(String location) {
      this.location = location;
      return this;
    }

    public Builder overlayFrame(String overlayFrame) {
      this.overlayFrame = overlayFrame;
      return this;
    }

    public Builder participantClientId(String participantClientId) {
      this.participantClientId = participantClientId;
      return this;
    }

    /**
     * Passing null here replaces the EMPTY_URL default with null.
     */
    public Builder profileImageUrl(String profileImageUrl) {
      this.profileImageUrl = profileImageUrl;
      return this;
    }

    public Builder raiseHand(Boolean raiseHand) {
      this.raiseHand = raiseHand;
      return this;
    }

    public Builder roomId(String roomId) {
      this.roomId = roomId;
      return this;
    }
  }
}
