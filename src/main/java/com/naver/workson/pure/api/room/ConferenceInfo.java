/*
 * Describes a conference as a Parcelable set of getters covering identity, timing, credentials,
 * feature flags and chat or file tokens, with setIsLocked the only mutator. sEmpty supplies a
 * shared placeholder whose getters return fixed defaults.
 */
package com.naver.workson.pure.api.room;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.workson.pure.api.model.v2_1.WsoMeetingChatInfo;

public interface ConferenceInfo extends Parcelable {

  /**
   * Interface fields are implicitly public static final, so this single EmptyConferenceInfo
   * instance is shared by every caller.
   */
  EmptyConferenceInfo sEmpty = new EmptyConferenceInfo();

  @NonNull
  String getConferenceId();

  @Nullable
  String getConferenceName();

  boolean isCreatedByMe();

  @Nullable
  String getLecturer();

  long getCreateAtInMillis();

  long getExpireAtInMillis();

  /**
   * The empty implementation returns the empty string here rather than null.
   */
  @NonNull
  String getCreatorDisplayName();

  @Nullable
  String getInviteCode();

  @Nullable
  String getPassword();

  boolean isLocked();

  /** The lock as the host last set it; the room info screen follows the lock events. */
  void setIsLocked(boolean locked);

  boolean isPrivate();

  @NonNull
  String getInviteUrl();

  boolean isEnabledWaitingRoom();

  boolean isEnabledLectureMode();

  boolean isEnabledInterpretationMode();

  boolean isEnabledMic();

  boolean isEnabledPublicChat();

  boolean isEnabledDirectMessage();

  boolean isEnabledCamera();

  boolean isEnabledShare();

  boolean isEnableFileTransfer();

  /**
   * Carries no nullability annotation; the empty implementation returns null here.
   */
  WsoMeetingChatInfo getChatEngineInfo();

  @Nullable
  String getSessionId();

  @Nullable
  String getFileToken();

  boolean isStartedWithPreparation();

  /**
   * Every method is final and returns a constant: null for most strings, including
   * getConferenceId, the empty string for getCreatorDisplayName and getInviteUrl, false for every
   * flag and 0 for both timestamps. The class declares no CREATOR field, and the annotation
   * silences lint's check for one.
   */
  @SuppressLint("ParcelCreator")
  class EmptyConferenceInfo implements ConferenceInfo {
    @NonNull
    @Override
    public final String getConferenceId() {
      return null;
    }

    @Nullable
    @Override
    public final String getConferenceName() {
      return null;
    }

    @Override
    public final boolean isCreatedByMe() {
      return false;
    }

    @Nullable
    @Override
    public final String getLecturer() {
      return null;
    }

    /**
     * Both timestamps are 0 here, so any duration computed from sEmpty comes out as 0.
     */
    @Override
    public final long getCreateAtInMillis() {
      return 0;
    }

    @Override
    public final long getExpireAtInMillis() {
      return 0;
    }

    @NonNull
    @Override
    public final String getCreatorDisplayName() {
      return "";
    }

    @Nullable
    @Override
    public final String getInviteCode() {
      return null;
    }

    @Nullable
    @Override
    public final String getPassword() {
      return null;
    }

    @Override
    public final boolean isLocked() {
      return false;
    }

    /**
     * Ignores the argument, so isLocked on this object stays false after any call.
     */
    @Override
    public final void setIsLocked(boolean locked) {
    }

    @Override
    public final boolean isPrivate() {
      return false;
    }

    @NonNull
    @Override
    public final String getInviteUrl() {
      return "";
    }

    @Override
    public final boolean isEnabledWaitingRoom() {
      return false;
    }

    @Override
    public final boolean isEnabledLectureMode() {
      return false;
    }

    @Override
    public final boolean isEnabledInterpretationMode() {
      return false;
    }

    @Override
    public final boolean isEnabledMic() {
      return false;
    }

    @Override
    public final boolean isEnabledPublicChat() {
      return false;
    }

    @Override
    public final boolean isEnabledDirectMessage() {
      return false;
    }

    @Override
    public final boolean isEnabledCamera() {
      return false;
    }

    @Override
    public final boolean isEnabledShare() {
      return false;
    }

    @Override
    public final boolean isEnableFileTransfer() {
      return false;
    }

    @Override
    public final WsoMeetingChatInfo getChatEngineInfo() {
      return null;
    }

    @Nullable
    @Override
    public final String getSessionId() {
      return null;
    }

    @Nullable
    @Override
    public final String getFileToken() {
      return null;
    }

    @Override
    public final boolean isStartedWithPreparation() {
      return false;
    }

    @Override
    public final int describeContents() {
      return 0;
    }

    /**
     * Writes nothing, so a parcel holding this object carries no data for it.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Fixed text, so log output shows the placeholder rather than field values.
     */
    @Override
    public final String toString() {
      return "EmptyConferenceInfo{}";
    }
  }

}
