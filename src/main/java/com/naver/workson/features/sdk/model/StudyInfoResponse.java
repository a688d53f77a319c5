/*
 * Read-only accessors for one study's details: its text fields, mode and type, share and launch
 * links, member limit, password, start date with an integer begin time, cover image, creation
 * date, study code and meeting id.
 */
package com.naver.workson.features.sdk.model;

import java.util.Date;

/**
 * Link information for a self-study (joining, creating and sharing a study).
 */
public interface StudyInfoResponse {

    String getTitle();

    String getShortDescription();

    String getDescription();

    String getCategory();

    String getStudyMode();

    String getStudyType();

    String getShareUrl();

    String getLaunchUrl();

    int getMaxMemberCount();

    String getPassword();

    Date getBeginDate();

    int getBeginTime();

    String getCoverImage();

    Date getCreatedAt();

    String getStudyCode();

    String getMeetingId();

}
