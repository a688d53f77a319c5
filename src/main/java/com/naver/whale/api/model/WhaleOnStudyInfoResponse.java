/*
 * Exposes a study's details through StudyInfoResult by forwarding each getter into the nested Data
 * and its configurations, so callers never walk the structure themselves. Every getter assumes
 * data is set, and the configuration getters also assume configurations is set. The theme getters
 * go through getTheme, which returns the configuration's own Theme object.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

import java.util.Date;
import java.util.List;

import unnamed.StudyInfoResult;

@Keep
public class WhaleOnStudyInfoResponse extends WhaleOnStudyDefaultResponse implements StudyInfoResult {

    public Data data;

    private WhaleOnStudyInfoResponse() {
    }

    @Override
    public String getStudyMode() {
        return data.studyMode;
    }

    @Override
    public String getStudyCode() {
        return data.studyCode;
    }

    @Override
    public String getMeetingId() {
        return data.meetingId;
    }

    @Override
    public String getCategory() {
        return data.category;
    }

    @Override
    public String getTitle() {
        return data.title;
    }

    @Override
    public String getShortDescription() {
        return data.shortDescription;
    }

    @Override
    public String getDescription() {
        return data.description;
    }

    @Override
    public Date getCreatedAt() {
        return data.createdAt;
    }

    /**
     * Returns the configuration object itself, not a copy. Changes made through it show up in this
     * response's other getters.
     */
    public WhaleOnStudyConfiguration getConfigurations() {
        return data.configurations;
    }

    @Override
    public Date getBeginDate() {
        // Returns the same Date object that configurations holds.
        return data.configurations.beginDate;
    }

    @Override
    public int getBeginTime() {
        return data.configurations.beginTime;
    }

    @Override
    public String getCoverImage() {
        return data.configurations.coverImage;
    }

    @Override
    public String getLaunchUrl() {
        return data.configurations.launchURL;
    }

    @Override
    public String getStudyType() {
        return data.configurations.studyType;
    }

    @Override
    public String getThemeId() {
        return data.configurations.getTheme().themeId;
    }

    @Override
    public String getThemeCategory() {
        return data.configurations.getTheme().category;
    }

    @Override
    public String getThemeName() {
        return data.configurations.getTheme().name;
    }

    @Override
    public String getThemeDescription() {
        return data.configurations.getTheme().description;
    }

    @Override
    public String getThemeVideoId() {
        // Reaches through both theme and its resources, so both must be non-null.
        return data.configurations.getTheme().resources.videoId;
    }

    @Override
    public List<String> getThemeRelatedVideoIds() {
        return data.configurations.getTheme().resources.relatedVideoIds;
    }

    @Override
    public int getMaxMemberCount() {
        return data.configurations.maxMemberCount;
    }

    @Override
    public String getPassword() {
        return data.configurations.password;
    }

    @Keep
    public static class Data {
        public String meetingId;
        public String studyMode;
        public String studyCode;
        public String category;
        public String title;
        public String shortDescription;
        public String description;
        public Date createdAt;
        public WhaleOnStudyConfiguration configurations;

        private Data() {
        }
    }
}
