/*
 * Receives conference events: reactions, server close and errors, member and waiting-member list
 * changes, host commands and setting changes, peer media and profile changes, lecture-mode
 * changes, and theme video sync messages. Every method has an empty default body. An observer
 * registered through InConferenceService.addObserver therefore overrides only the events it needs,
 * and unhandled events are silently ignored.
 */
package com.naver.workson.pure.sdk;

import androidx.annotation.NonNull;

import com.naver.workson.pure.service.VideoPartyData;
import com.naver.workson.pure.service.WhaleOnMember;

import java.util.List;

public interface InConferenceServiceListener {
  default void onReceiveReaction(@NonNull String userId, @NonNull Reaction reaction) {
  }

  default void onServerClose(int code) {
  }

  default void onError(@NonNull Exception exception) {
  }

  default void onDestroy() {
  }

  default void onWhaleOnError(@NonNull String millionStarError) {
  }

  /**
   * Waiting-room changes arrive as inserted and removed lists only, with no updated list as
   * onMemberUpdated has.
   */
  default void onWaitingMemberUpdated(@NonNull List<WhaleOnMember> insertedMembers,
                                      @NonNull List<WhaleOnMember> removedMembers) {
  }

  default void onRaiseHandUp(@NonNull String userId) {
  }

  default void onRaiseHandDown(@NonNull String userId) {
  }

  default void onRaiseHandAllDown() {
  }

  default void onMemberUpdated(@NonNull List<WhaleOnMember> insertedMembers,
                               @NonNull List<WhaleOnMember> removedMembers,
                               @NonNull List<WhaleOnMember> updatedMembers) {
  }

  default void onLeft(@NonNull DisconnectReason disconnectReason) {
  }

  /**
   * Both the previous and the new identifier are passed, so a listener can update the old host's
   * state and the new one's in a single call.
   */
  default void onHostChanged(@NonNull String old, @NonNull String newId) {
  }

  default void onHostLockConference() {
  }

  default void onHostUnlockConference() {
  }

  default void onHostKick() {
  }

  default void onHostChangeName() {
  }

  default void onHostMicOff() {
  }

  default void onHostVideoOff() {
  }

  default void onPeerVideoPaused(@NonNull String userId) {
  }

  default void onPeerVideoResumed(@NonNull String userId) {
  }

  default void onPeerProfileUrlChanged(@NonNull String userId) {
  }

  default void onPeerOverlayFrameChanged(@NonNull String userId) {
  }

  default void onPeerMuteUpdated(@NonNull String userId, boolean mute) {
  }

  default void onPeerChangeName(@NonNull String userId,
                                @NonNull String oldName,
                                @NonNull String newName) {
  }

  default void onPeerRefusedMicOn(@NonNull String userId) {
  }

  default void onPeerRefusedVideoOn(@NonNull String userId) {
  }

  /**
   * A list of session IDs is passed rather than a single user ID, so one call can cover several
   * targets.
   */
  default void onHostRequestMicOn(@NonNull List<String> sessionIds,
                                  @NonNull String hostName) {
  }

  default void onHostRequestVideoOn(@NonNull List<String> sessionIds,
                                    @NonNull String hostName) {
  }

  default void onHostInfoReceived(@NonNull String hostId) {
  }

  default void onHostEnableDirectMessage() {
  }

  default void onHostDisableDirectMessage() {
  }

  default void onHostEnablePublicChat() {
  }

  default void onHostDisablePublicChat() {
  }

  default void onHostEnableWaitingRoom() {
  }

  default void onHostDisableWaitingRoom() {
  }

  default void onHostAcceptJoin() {
  }

  default void onHostDenyJoin() {
  }

  default void onHostCloseConference() {
  }

  default void onHostEnableCamera() {
  }

  default void onHostDisableCamera() {
  }

  default void onHostChangedAllowShare() {
  }

  default void onHostEnableMic() {
  }

  default void onHostDisableMic() {
  }

  default void onHostKickToWaiting() {
  }

  /**
   * The isTakeOver flag also appears on onLectureModeStarted and onLectureModeStopped, so the
   * three callbacks can be handled with the same distinction.
   */
  default void onMainLecturerChanged(boolean isTakeOver,
                                     @NonNull String fromMemberId,
                                     @NonNull String toMemberId) {
  }

  default void onLectureModeStarted(boolean isTakeOver) {
  }

  default void onLectureModeStopped(boolean isTakeOver) {
  }

  default void onMemberUpdateStarted() {
  }

  default void onMemberUpdateFinished() {
  }

  /**
   * This delivers the complete member list rather than the inserted, removed and updated diff that
   * onMemberUpdated gives.
   */
  default void onAllServerMembersRefreshed(@NonNull List<WhaleOnMember> members) {
  }

  /**
   * A theme study's video: a member asks for the status, the creator moved to another video, the
   * creator's status (its time in seconds).
   */
  default void onReceivedThemeVideoPing(@NonNull String senderId) {
  }

  default void onReceivedThemeVideoSeek(@NonNull String changedVideoId) {
  }

  default void onReceivedThemeVideoStatus(@NonNull VideoPartyData videoPartyData, long timeInSec) {
  }
}
