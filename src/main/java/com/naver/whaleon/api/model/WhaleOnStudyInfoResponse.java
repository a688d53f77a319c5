/*
 * Study information response that flattens a nested data block for StudyInfoResult: plain study
 * fields come from data, schedule, cover, launch URL, member limit and password come from
 * data.configurations, and theme fields come from its Theme and Resources. Every getter
 * dereferences data, and the configuration-backed ones also need configurations to be set. The
 * theme getters go through getTheme, which is non-null on any configuration built by its
 * constructors.
 */
package com.naver.whaleon.api.model;

import androidx.annotation.Keep;

import java.util.Date;
import java.util.List;

import unnamed.StudyInfoResult;

@Keep
public class WhaleOnStudyInfoResponse extends WhaleOnStudyDefaultResponse implements StudyInfoResult {

    @Keep
    public static class Data {
        WhaleOnStudyConfiguration configurations;
        String studyCode;
        String title;
        String meetingId;
        String studyMode;
        String shortDescription;
        String description;
        String category;
        Date createdAt;

        private Data() {
        }
    }

    Data data;

    /**
     * With this private constructor, code outside the class cannot create instances with new.
     */
    private WhaleOnStudyInfoResponse() {
    }

    @Override
    public Date getBeginDate() {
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
     * Returns the live nested object, so changes made through it show up in this response's other
     * getters.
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
        return data.configurations.launchURL;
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
        return data.configurations.password;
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
    public String getThemeCategory() {
        return data.configurations.getTheme().category;
    }

    @Override
    public String getThemeDescription() {
        return data.configurations.getTheme().description;
    }

    @Override
    public String getThemeId() {
        return data.configurations.getTheme().themeId;
    }

    @Override
    public String getThemeName() {
        return data.configurations.getTheme().name;
    }

    /**
     * Returns the list held in Resources itself, so modifying it changes the response's own data.
     */
    @Override
    public List<String> getThemeRelatedVideoIds() {
        return data.configurations.getTheme().resources.relatedVideoIds;
    }

    @Override
    public String getThemeVideoId() {
        return data.configurations.getTheme().resources.videoId;
    }

    @Override
    public String getTitle() {
        return data.title;
    }
}
