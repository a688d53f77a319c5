package com.naver.workson.features.api.model;

import androidx.annotation.Keep;

import java.util.Date;

@Keep
public class WhaleOnStudyConfiguration {
    Date beginDate;
    int beginTime;
    String coverImage;
    String coverImageFrame;
    String launchURL;
    String studyType;
    int maxMemberCount;
    String password;

    public WhaleOnStudyConfiguration() {}

    public Date getBeginDate() {
        return beginDate;
    }

    public int getBeginTime() {
        return beginTime;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getCoverImageFrame() {
        return coverImageFrame;
    }

    public String getLaunchURL() {
        return launchURL;
    }

    public int getMaxMemberCount() {
        return maxMemberCount;
    }

    public String getPassword() {
        return password;
    }

    public String getStudyType() {
        return studyType;
    }

    /**
     * Shallow copy: beginDate is the same Date object as the source's, so changing one changes
     * both.
     */
    public WhaleOnStudyConfiguration(WhaleOnStudyConfiguration config) {
        this.beginDate = config.beginDate;
        this.beginTime = config.beginTime;
        this.coverImage = config.coverImage;
        this.coverImageFrame = config.coverImageFrame;
        this.launchURL = config.launchURL;
        this.studyType = config.studyType;
        this.maxMemberCount = config.maxMemberCount;
        this.password = config.password;
    }
}
