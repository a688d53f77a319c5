/*
 * Carries a study's settings as plain fields read through getters: start date and time, cover
 * image and frame, launch URL, type, member cap, password and theme. The theme holds a Resources
 * object with a video id, follow-on video ids and a sync policy string. Field initializers give
 * each new instance a non-null Theme whose Resources has an empty related-video list. A chain such
 * as getTheme().getResources().getRelatedVideoIds() therefore stays non-null unless something
 * later assigns null to those fields.
 */
package com.naver.workson.features.api.model;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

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
    /** A theme study's theme (configurations.theme), its video first among its resources. */
    Theme theme = new Theme();

    public WhaleOnStudyConfiguration() {}

    @Keep
    public static class Theme {
        String themeId;
        Resources resources = new Resources();

        public String getThemeId() {
            return themeId;
        }

        public Resources getResources() {
            return resources;
        }

        /** The theme's video, the videos that follow it and how the members' players keep in step. */
        @Keep
        public static class Resources {
            String videoId;
            /**
             * Starts as an empty mutable list, and the getter hands out this same list, so a
             * caller that adds to it changes this object.
             */
            List<String> relatedVideoIds = new ArrayList<>();
            String videoSyncPolicy;

            public String getVideoId() {
                return videoId;
            }

            public List<String> getRelatedVideoIds() {
                return relatedVideoIds;
            }

            public String getVideoSyncPolicy() {
                return videoSyncPolicy;
            }
        }
    }

    public Theme getTheme() {
        return theme;
    }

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
     * Copies every field by reference, so the new object shares the same Date and Theme instances
     * as config. A change made to the theme's resources through one object is seen through the
     * other. A null config throws NullPointerException on the first read.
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
        this.theme = config.theme;
    }
}
