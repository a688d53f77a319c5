/*
 * Declares a read-only, parcelable view of a study: title, type, subject, descriptions, category,
 * cover image, start and end times, theme data with related video ids, member limit, code,
 * password, launch URL, meeting id and mode, with no nullness annotations on any of them.
 */
package com.naver.whale.whaleon.api.room;

import android.os.Parcelable;

import java.util.List;

public interface StudyInfo extends Parcelable {

    long getEndAtInMillis();

    String getTitle();

    String getStudyType();

    String getSubject();

    String getShortDescription();

    String getDescription();

    String getCategory();

    String getCoverImage();

    long getStartAtInMillis();

    String getTag();

    String getThemeId();

    String getThemeName();

    String getThemeCategory();

    String getThemeVideoId();

    List<String> getThemeRelatedVideoIds();

    String getThemeDescription();

    int getMaxMemberCount();

    String getStudyCode();

    String getPassword();

    int getBeginTime();

    String getLaunchUrl();

    String getMeetingId();

    String getStudyMode();
}
