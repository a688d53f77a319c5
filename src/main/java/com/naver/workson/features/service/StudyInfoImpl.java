/*
 * Holds one study's details copied out of a WhaleOnStudyInfoResponse, answering most getters from
 * plain fields and the configuration ones from the stored WhaleOnStudyConfiguration. updateInfo
 * reruns the same copy, so a new response overwrites every copied field but keeps breakTimeId,
 * which is set separately. Parceling carries only studyCode: an unparceled instance gets a fresh
 * default configuration, with nulls or zero in the other fields.
 */
package com.naver.workson.features.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.naver.workson.features.api.model.WhaleOnStudyConfiguration;
import com.naver.workson.features.api.model.WhaleOnStudyInfoResponse;
import com.naver.workson.features.api.room.StudyInfo;

import java.util.List;

public class StudyInfoImpl implements StudyInfo {

    public String studyMode;
    public String studyCode;
    public String meetingId;
    public String category;
    public String title;
    public String shortDescription;
    public String description;
    public String shareUrl;
    public long createdAtMilliSec;
    public String breakTimeId;

    public WhaleOnStudyConfiguration configuration;


    /**
     * The default configuration is replaced at once by createWithStudyResponse.
     */
    public StudyInfoImpl(WhaleOnStudyInfoResponse studyInfoResponse) {
        configuration = new WhaleOnStudyConfiguration();
        createWithStudyResponse(studyInfoResponse);
    }

    /**
     * getCreatedAt() must be non-null or the getTime call throws a NullPointerException;
     * breakTimeId is left untouched.
     */
    public void createWithStudyResponse(WhaleOnStudyInfoResponse studyInfoResponse) {
        this.studyMode = studyInfoResponse.getStudyMode();
        this.studyCode = studyInfoResponse.getStudyCode();
        this.meetingId = studyInfoResponse.getMeetingId();
        this.category = studyInfoResponse.getCategory();
        this.title = studyInfoResponse.getTitle();
        this.shortDescription = studyInfoResponse.getShortDescription();
        this.description = studyInfoResponse.getDescription();
        this.shareUrl = studyInfoResponse.getShareUrl();
        this.configuration = new WhaleOnStudyConfiguration(studyInfoResponse.getConfigurations());
        this.createdAtMilliSec  = studyInfoResponse.getCreatedAt().getTime();
    }


    @Override
    public String getStudyMode() {
        return studyMode;
    }

    @Override
    public void setStudyMode(String studyMode) {
        this.studyMode = studyMode;
    }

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
    public int getMaxMemberCount() {
        return configuration.getMaxMemberCount();
    }

    @Override
    public String getPassword() {
        return configuration.getPassword();
    }

    @Override
    public String getCoverImage() {
        return configuration.getCoverImage();
    }

    @Override
    public String getStudyType() {
        return configuration.getStudyType();
    }

    @Override
    public int getBeginTime() {
        return configuration.getBeginTime();
    }

    /**
     * Converts the configured begin date to epoch milliseconds through getTime().
     */
    @Override
    public long getBeginDateInMilliSec() {
        return configuration.getBeginDate().getTime();
    }

    @Override
    public String getLaunchUrl() {
        return configuration.getLaunchURL();
    }

    @Override
    public void updateInfo(WhaleOnStudyInfoResponse studyInfoResponse) {
        createWithStudyResponse(studyInfoResponse);
    }

    /**
     * Each theme getter walks from configuration through theme to resources without null checks,
     * so all of them must be present.
     */
    @Override
    public String getThemeId() {
        return configuration.getTheme().getThemeId();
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
    public String getThemeVideoSyncPolicy() {
        return configuration.getTheme().getResources().getVideoSyncPolicy();
    }

    @Override
    public String getShareUrl() {
        return shareUrl;
    }

    @Override
    public long getCreatedAtMilliSec() {
        return createdAtMilliSec;
    }

    /**
     * Set only here; updateInfo does not reset it.
     */
    @Override
    public void setBreakTimeId(String breakId) {
        this.breakTimeId = breakId;
    }

    @Override
    public String getBreakTimeId() {
        return this.breakTimeId;
    }

    /**
     * Used by CREATOR; configuration stays null until createFromParcel assigns it.
     */
    public StudyInfoImpl() {
    }

    /**
     * Reads back only the single string that writeToParcel writes.
     */
    public static final Parcelable.Creator<StudyInfoImpl> CREATOR = new Parcelable.Creator<StudyInfoImpl>() {
        public StudyInfoImpl createFromParcel(Parcel parcel) {
            StudyInfoImpl info = new StudyInfoImpl();
            info.studyCode = parcel.readString();
            info.configuration = new WhaleOnStudyConfiguration();
            return info;
        }

        public StudyInfoImpl[] newArray(int size) {
            return new StudyInfoImpl[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes studyCode alone and must stay in step with createFromParcel, which reads exactly one
     * string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.studyCode);
    }
}
