/*
 * Describes one study room as a Parcelable record, so it can travel in a Bundle or Intent: its
 * texts, urls, times, member limit, code, password and theme data. setStudyMode, setBreakTimeId
 * and updateInfo change it in place, so a StudyInfo is mutable.
 */
package com.naver.workson.features.api.room;

import android.os.Parcelable;

import com.naver.workson.features.api.model.WhaleOnStudyInfoResponse;

import java.util.List;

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

    /** A theme study's theme: its id, its video, the videos that follow and their sync policy. */
    String getThemeId();

    String getThemeVideoId();

    List<String> getThemeRelatedVideoIds();

    String getThemeVideoSyncPolicy();
}
