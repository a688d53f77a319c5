/*
 * Mirrors a study-info response: applyResponse copies the response's fields and builds a fresh
 * configuration object, which many getters read from. The constructor and reload both run
 * applyResponse. note, studyMode and breakTimeId can also be set from outside, and applyResponse
 * leaves note and breakTimeId as they are. Only studyCode crosses a parcel, so an instance rebuilt
 * from one has null strings, a createdAt of 0 and a default configuration.
 */
package com.naver.whaleon.service;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.naver.whaleon.api.model.WhaleOnStudyConfiguration;
import com.naver.whaleon.api.model.WhaleOnStudyInfoResponse;
import com.naver.whaleon.api.room.StudyInfo;

import java.util.List;

import unnamed.NonNull;

class StudyInfoImpl implements StudyInfo {

  public String studyCode;
  public String meetingId;
  public String category;
  public String title;
  public String shortDescription;
  public String description;
  /**
   * Epoch milliseconds taken from the response's creation date.
   */
  public long createdAt;
  /**
   * Initialized here so the Parcel constructor, which never runs applyResponse, still leaves a
   * non-null configuration.
   */
  @NonNull
  public WhaleOnStudyConfiguration configuration = new WhaleOnStudyConfiguration();
  public String studyMode;
  public String note;
  public String breakTimeId;

  public StudyInfoImpl(@NonNull WhaleOnStudyInfoResponse response) {
    applyResponse(response);
  }

  @Override
  public long getCreatedAtInMillis() {

    // Read from the configuration's begin date, not from the createdAt field.
    return configuration.getBeginDate().getTime();
  }

  @Override
  public long getExpireAtInMillis() {
    // Returns createdAt, the value applyResponse filled from response.getCreatedAt().
    return createdAt;
  }

  @Override
  public String getStudyId() {

    // Returns note, which only setNote assigns, so it stays null until setNote is called.
    return note;
  }

  public void setNote(String studyId) {
    this.note = studyId;
  }

  public String getBreakTimeId() {
    // Not filled from the response; only setBreakTimeId assigns it.
    return breakTimeId;
  }

  public void setBreakTimeId(String breakTimeId) {
    this.breakTimeId = breakTimeId;
  }

  public void setStudyMode(String studyMode) {
    this.studyMode = studyMode;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @SuppressLint("WrongConstant")
  public final void applyResponse(@NonNull WhaleOnStudyInfoResponse response) {
    studyMode = response.getStudyMode();
    studyCode = response.getStudyCode();
    meetingId = response.getMeetingId();
    category = response.getCategory();
    title = response.getTitle();
    shortDescription = response.getShortDescription();
    description = response.getDescription();
    // Replaces the previous configuration object on each call, so later getters read only the
    // newest response's configurations.
    configuration = new WhaleOnStudyConfiguration(response.getConfigurations());
    // Date.getTime gives milliseconds since the epoch.
    createdAt = response.getCreatedAt().getTime();
  }

  @Override
  public int getBeginTime() {
    return configuration.getBeginTime();
  }

  @Override
  public String getCategory() {
    return category;
  }

  @Override
  public String getCoverImage() {
    return configuration.getCoverImage();
  }

  @Override
  public String getDescription() {
    return description;
  }

  @Override
  public String getLaunchUrl() {
    return configuration.getLaunchURL();
  }

  @Override
  public int getMaxMemberCount() {
    return configuration.getMaxMemberCount();
  }

  @Override
  public String getMeetingId() {
    return meetingId;
  }

  @Override
  public String getPassword() {
    return configuration.getPassword();
  }

  @Override
  public String getShortDescription() {
    return shortDescription;
  }

  @NonNull
  @Override
  public String getStudyCode() {
    return studyCode;
  }

  @Override
  public String getStudyMode() {
    return studyMode;
  }

  @Override
  public String getStudyType() {
    return configuration.getStudyType();
  }

  @Override
  public String getThemeCategory() {
    // This and the other theme getters reach through configuration.getTheme() each time, so they
    // reflect the configuration installed by the last applyResponse.
    return configuration.getTheme().getCategory();
  }

  @Override
  public String getThemeDescription() {
    return configuration.getTheme().getDescription();
  }

  @Override
  public String getThemeId() {
    return configuration.getTheme().getThemeId();
  }

  @Override
  public String getThemeName() {
    return configuration.getTheme().getName();
  }

  @Override
  public List<String> getThemeRelatedVideoIds() {
    // Reaches one level further, into the theme's resources.
    return configuration.getTheme().getResources().getRelatedVideoIds();
  }

  @Override
  public String getThemeVideoId() {
    return configuration.getTheme().getResources().getVideoId();
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String getSubtitle() {
    // Returns the theme resources' video sync policy.
    return configuration.getTheme().getResources().getVideoSyncPolicy();
  }

  public void reload(@NonNull WhaleOnStudyInfoResponse response) {
    // Goes down the same path as the constructor, refreshing the fields from a newer response.
    applyResponse(response);
  }

  /** Only the study code is carried across a parcel. */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The Parcel constructor reads exactly this one string back.
    dest.writeString(studyCode);
  }

  public StudyInfoImpl(Parcel in) {
    // All other fields keep their defaults: null strings, createdAt 0, and the configuration built
    // at declaration.
    studyCode = in.readString();
  }

  public static final Parcelable.Creator<StudyInfoImpl> CREATOR = new Parcelable.Creator<StudyInfoImpl>() {
    @Override
    public StudyInfoImpl createFromParcel(Parcel in) {
      return new StudyInfoImpl(in);
    }

    @Override
    public StudyInfoImpl[] newArray(int size) {
      return new StudyInfoImpl[size];
    }
  };
}
