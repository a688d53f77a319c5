/*
 * Declares the study operations (password checks, member sessions, study time, study info, break
 * time, member updates, listeners and release). Every one has a no-op default body, so an
 * implementation overrides only what it needs, and a callback passed to a default is never
 * invoked. EmptyDelegate inherits all those defaults, and sEmpty is a single shared instance of
 * it. Parceling is also a no-op: describeContents returns 0 and writeToParcel writes nothing.
 */
package com.naver.whaleon.service;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.naver.whaleon.api.model.PrismInKeyResponse;
import com.naver.whaleon.api.model.WhaleOnCheckPwordsResponse;
import com.naver.whaleon.api.model.WhaleOnStudyGetStudyTimeResponse;
import com.naver.whaleon.api.model.WhaleOnStudyInfoResponse;
import com.naver.whaleon.api.model.WhaleOnStudyInfoUpdateRequest;
import com.naver.whaleon.api.model.WhaleOnStudyMemberSessionResponse;
import com.naver.whaleon.api.model.WhaleOnStudyMemberUpdateRequest;
import com.naver.whaleon.api.model.WhaleOnStudyMemberUpdateResponse;
import com.naver.whaleon.api.model.WhaleOnStudyResetStudyTimeResponse;
import com.naver.whaleon.api.model.WhaleOnStudyUpdateBreakTimeRequest;
import com.naver.whaleon.api.model.WhaleOnStudyUpdateBreakTimeResponse;

import java.util.List;

import unnamed.ApiCallback;
import unnamed.NonNull;
import unnamed.Nullable;
import unnamed.StudyInfoUpdateResult;

/**
 * Turns off lint's check for a CREATOR field on Parcelable types; this interface declares none.
 */
@SuppressLint("ParcelCreator")
interface StudyModelManager extends Parcelable {

  /**
   * As an interface field this is implicitly public static final, so all users share this one
   * no-op instance.
   */
  EmptyDelegate sEmpty = new EmptyDelegate();

  /**
   * The default does not store the listener, so onEvent is never called through it.
   */
  default void addListener(Listener l) {}

  /**
   * By default the callback is never called, so a caller that waits for it gets no answer.
   */
  default void checkPasswords(
      @NonNull String inviteCode,
      @NonNull String method,
      @NonNull String password,
      @NonNull String studyId,
      @Nullable ApiCallback<WhaleOnCheckPwordsResponse> callback
  ) {}

  default void fetchMemberSessions(
      @NonNull String meetingId,
      @NonNull List<String> memberIds,
      @Nullable ApiCallback<WhaleOnStudyMemberSessionResponse> callback
  ) {}

  default void fetchStudyTime(
      @NonNull String meetingId,
      @NonNull List<String> memberIds,
      @Nullable ApiCallback<WhaleOnStudyGetStudyTimeResponse> callback
  ) {}

  default void getStudyInfo(
      @NonNull String studyCode,
      @Nullable ApiCallback<WhaleOnStudyInfoResponse> callback
  ) {}

  /**
   * By default this holds nothing to free.
   */
  default void release() {}

  default void removeListener(Listener l) {}

  default void requestPrismInKey(
      @NonNull String prismSlideId,
      @Nullable ApiCallback<PrismInKeyResponse> callback
  ) {}

  default void resetStudyTime(
      @NonNull String meetingId,
      @Nullable ApiCallback<WhaleOnStudyResetStudyTimeResponse> callback
  ) {}

  default void updateBreakTime(
      @NonNull String meetingId,
      @NonNull String memberId,
      @NonNull WhaleOnStudyUpdateBreakTimeRequest param,
      @Nullable ApiCallback<WhaleOnStudyUpdateBreakTimeResponse> callback
  ) {}

  default void updateMember(
      @NonNull String studyId,
      @NonNull WhaleOnStudyMemberUpdateRequest param,
      @Nullable ApiCallback<WhaleOnStudyMemberUpdateResponse> callback
  ) {}

  default void updateStudyInfo(
      @NonNull String studyId,
      @NonNull WhaleOnStudyInfoUpdateRequest param,
      @Nullable ApiCallback<StudyInfoUpdateResult> callback
  ) {}

  @Override
  default int describeContents() {
    return 0;
  }

  /**
   * Writes no data, so a parcel built through the default carries nothing about the manager.
   */
  @Override
  default void writeToParcel(Parcel dest, int flags) {

  }

  interface Listener {

    /**
     * Takes no arguments, so a listener learns only that an event occurred.
     */
    void onEvent();
  }

  /**
   * Has an empty body: every method comes from the interface defaults.
   */
  class EmptyDelegate implements StudyModelManager {

  }
}
