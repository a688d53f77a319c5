/*
 * Adapts a study-info response from the server to the StudyInfo interface. applyResponse copies
 * the top-level fields and wraps the response's configurations in a new WhaleOnStudyConfiguration,
 * and most getters read through that configuration and its theme. An instance is built from a
 * response, refreshed in place with update, or rebuilt from a parcel. A rebuilt instance keeps
 * only the study code; its other fields are null or zero and its configuration is a
 * default-constructed one.
 */
package com.naver.whale.whaleon.service;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.naver.whale.api.model.WhaleOnStudyConfiguration;
import com.naver.whale.api.model.WhaleOnStudyInfoResponse;
import com.naver.whale.whaleon.api.room.StudyInfo;

import java.util.List;

import unnamed.NonNull;

class StudyInfoImpl implements StudyInfo {

    /**
     * Android uses CREATOR to rebuild instances from a parcel through the Parcel constructor;
     * newArray only allocates an empty array.
     */
    public static final Parcelable.Creator<StudyInfoImpl> CREATOR = new Parcelable.Creator<StudyInfoImpl>() {
        @Override
        public StudyInfoImpl createFromParcel(Parcel source) {
            return new StudyInfoImpl(source);
        }

        @Override
        public StudyInfoImpl[] newArray(int size) {
            return new StudyInfoImpl[size];
        }
    };

    public String studyMode;
    public String studyCode;
    public String meetingId;
    public String category;
    public String title;
    public String shortDescription;
    public String description;

    /**
     * Starts as a default instance so the getters that read it have an object before any response
     * is applied; applyResponse replaces it rather than changing it.
     */
    @NonNull
    public WhaleOnStudyConfiguration configuration = new WhaleOnStudyConfiguration();

    /**
     * Holds the response's creation time as epoch milliseconds, and getEndAtInMillis returns this
     * value.
     */
    public long createdAt;
    public String tag;
    @Override
    public String getStudyMode() {
        return studyMode;
    }

    public void setStudyMode(String studyMode) {
        this.studyMode = studyMode;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    // Only the study code is carried through a parcel.
    public StudyInfoImpl(Parcel parcel) {
        studyCode = parcel.readString();
    }

    public StudyInfoImpl(@NonNull WhaleOnStudyInfoResponse response) {
        applyResponse(response);
    }

    // StudyInfo

    @NonNull
    @Override
    public String getStudyCode() {
        return studyCode;
    }

    @Override
    public String getMeetingId() {
        return meetingId;
    }


    @Override
    public String getCategory() {
        return category;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getShortDescription() {
        return shortDescription;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public long getEndAtInMillis() {
        return createdAt;
    }

    @Override
    public long getStartAtInMillis() {
        // Converts the configuration's begin date to epoch milliseconds.
        return configuration.getBeginDate().getTime();
    }

    @Override
    public int getBeginTime() {
        return configuration.getBeginTime();
    }

    @Override
    public String getCoverImage() {
        return configuration.getCoverImage();
    }

    @Override
    public String getLaunchUrl() {
        return configuration.getLaunchURL();
    }

    @Override
    public String getStudyType() {
        return configuration.getStudyType();
    }

    @Override
    public String getThemeId() {
        // The theme getters from here on call methods on configuration.getTheme() and, for the
        // video values, on its resources, so they need both to be present.
        return configuration.getTheme().getThemeId();
    }

    @Override
    public String getThemeCategory() {
        return configuration.getTheme().getCategory();
    }

    @Override
    public String getThemeName() {
        return configuration.getTheme().getName();
    }

    @Override
    public String getThemeDescription() {
        return configuration.getTheme().getDescription();
    }

    @Override
    public String getThemeVideoId() {
        return configuration.getTheme().getResources().getVideoId();
    }

    @Override
    public List<String> getThemeRelatedVideoIds() {
        return configuration.getTheme().getResources().getRelatedVideoIds();
    }

    @Override
    public String getSubject() {
        // The subject reported here is the video sync policy from the theme resources.
        return configuration.getTheme().getResources().getVideoSyncPolicy();
    }

    @Override
    public int getMaxMemberCount() {
        return configuration.getMaxMemberCount();
    }

    @Override
    public String getPassword() {
        return configuration.getPassword();
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the Parcel constructor, which reads exactly one string back, in the same
        // order.
        dest.writeString(this.studyCode);
    }

    /**
     * Applies a newer response to this same object, overwriting every field that applyResponse
     * sets; tag and any value set only through setters outside it are left as they were.
     */
    public void update(@NonNull WhaleOnStudyInfoResponse response) {
        applyResponse(response);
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
        // Builds a new configuration from the response's configurations instead of keeping a
        // reference to the response.
        configuration = new WhaleOnStudyConfiguration(response.getConfigurations());
        createdAt = response.getCreatedAt().getTime();
    }
}
