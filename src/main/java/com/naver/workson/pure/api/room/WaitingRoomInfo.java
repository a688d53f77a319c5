/*
 * Parcelable contract for waiting-room state: room, user and password data plus mic, camera and
 * picture-in-picture flags, read-only apart from onJoinAcceptedDuringPip.
 */
package com.naver.workson.pure.api.room;

import android.os.Parcelable;

import androidx.annotation.NonNull;

public interface WaitingRoomInfo extends Parcelable {

  @NonNull
  String getRoomId();

  @NonNull
  String getRoomName();

  String getUserId();

  String getPassword();

  boolean isFromConference();

  boolean isMyMicOn();

  boolean isUsingFrontCamera();

  boolean isMyVideoOn();

  boolean isJoinAcceptedDuringPip();

  void onJoinAcceptedDuringPip();

  boolean isPeerAudioSilent();
}
