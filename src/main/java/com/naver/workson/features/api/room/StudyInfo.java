package com.naver.workson.features.api.room;

import android.os.Parcelable;

import com.naver.workson.features.api.model.WhaleOnStudyInfoResponse;

/**
 * Implementations must be Parcelable so they can be passed in a Parcel. setStudyMode,
 * setBreakTimeId and updateInfo make instances mutable after creation.
 */
public interface StudyInfo extends Parcelable {

    String getCategory();

    String getLaunchUrl();

    String getShareUrl();

    String getTitle();

    String getMeetingId();

    String getShortDescription();

    String getDescription();

    String getCoverImage();

    String getStudyType();

    String getStudyMode();

    void setStudyMode(String studyMode);

    int getBeginTime();

    int getMaxMemberCount();

    long getCreatedAtMilliSec();

    long getBeginDateInMilliSec();

    String getStudyCode();

    String getPassword();

    String getBreakTimeId();

    void setBreakTimeId(String id);

    void updateInfo(WhaleOnStudyInfoResponse response);
}
