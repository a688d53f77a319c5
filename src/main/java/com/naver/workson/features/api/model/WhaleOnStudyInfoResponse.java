/*
 * Gives the StudyInfoResponse view of a study's details, read from one nested Data object. Title,
 * code, description, mode, meeting id and share URL come straight from Data. Start time, cover,
 * type, member cap, launch URL and password come from its configurations object. Most getters
 * dereference data and data.configurations directly. Only getLaunchUrl and getPassword fall back
 * to null when either is missing.
 */
package com.naver.workson.features.api.model;

import androidx.annotation.Keep;

import com.naver.workson.features.sdk.model.StudyInfoResponse;

import java.util.Date;

@Keep
public class WhaleOnStudyInfoResponse extends WhaleOnStudyDefaultResponse implements StudyInfoResponse {
    Data data;

    @Keep
    public static class Data {
        String category;
        WhaleOnStudyConfiguration configurations;
        Date createdAt;
        String description;
        String meetingId;
        String shareURL;
        String shortDescription;
        String studyCode;
        String studyMode;
        String title;

        private Data() {}
    }

    /**
     * The private constructor keeps other code from creating instances with new; it calls the
     * default reply's empty constructor, so success starts false and error null.
     */
    private WhaleOnStudyInfoResponse() {
    }

    @Override
    public Date getBeginDate() {
        // Requires data and data.configurations to be non-null; otherwise it throws
        // NullPointerException, as do the other configuration-backed getters without checks.
        return data.configurations.beginDate;
    }

    @Override
    public int getBeginTime() {
        return data.configurations.beginTime;
    }

    @Override
    public String getCategory() {
        return data.category;
    }

    /**
     * Returns the shared configuration object itself, so changes a caller makes to its theme show
     * through this reply.
     */
    public WhaleOnStudyConfiguration getConfigurations() {
        return data.configurations;
    }

    @Override
    public String getCoverImage() {
        return data.configurations.coverImage;
    }

    @Override
    public Date getCreatedAt() {
        return data.createdAt;
    }

    @Override
    public String getDescription() {
        return data.description;
    }

    @Override
    public String getLaunchUrl() {
        // Returns null, not an exception, when either data or its configurations is absent.
        return data != null
                && data.configurations != null
                ? data.configurations.launchURL : null;
    }

    @Override
    public int getMaxMemberCount() {
        return data.configurations.maxMemberCount;
    }

    @Override
    public String getMeetingId() {
        return data.meetingId;
    }

    @Override
    public String getPassword() {
        return data != null
                && data.configurations != null
                ? data.configurations.password : null;
    }

    @Override
    public String getShareUrl() {
        return data.shareURL;
    }

    @Override
    public String getShortDescription() {
        return data.shortDescription;
    }

    @Override
    public String getStudyCode() {
        return data.studyCode;
    }

    @Override
    public String getStudyMode() {
        return data.studyMode;
    }

    @Override
    public String getStudyType() {
        return data.configurations.studyType;
    }

    @Override
    public String getTitle() {
        return data.title;
    }
}
