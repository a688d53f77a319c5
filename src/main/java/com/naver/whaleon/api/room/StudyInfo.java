/*
 * Read-only Parcelable description of a study room: creation and expiry times in milliseconds,
 * codes and ids, display texts, mode and type strings, member limit, and a theme with its video
 * ids.
 */
package com.naver.whaleon.api.room;

import android.os.Parcelable;

import java.util.List;

public interface StudyInfo extends Parcelable {
    long getCreatedAtInMillis();

    long getExpireAtInMillis();

    String getStudyId();

    /**
     * Returns an int, unlike the long millisecond timestamps above; no unit is stated.
     */
    int getBeginTime();

    String getCategory();

    String getCoverImage();

    String getDescription();

    String getLaunchUrl();

    int getMaxMemberCount();

    String getMeetingId();

    String getPassword();

    String getShortDescription();

    String getStudyCode();

    String getStudyMode();

    String getStudyType();

    String getThemeCategory();

    String getThemeDescription();

    String getThemeId();

    String getThemeName();

    List<String> getThemeRelatedVideoIds();

    String getThemeVideoId();

    String getTitle();

    String getSubtitle();
}
