/*
 * Describes a study room's settings, including a nested Theme with its video Resources, and offers
 * copy constructors at each level. Theme and Resources start as fresh empty objects, so getTheme
 * and getResources return non-null values unless a field is set to null directly. Copies duplicate
 * the Theme and Resources objects but share the Date and the related-video list with the source.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

import java.util.Date;
import java.util.List;

import unnamed.NonNull;

@Keep
public class WhaleOnStudyConfiguration {

    public Date beginDate;
    public int beginTime;
    public String coverImage;
    public String coverImageFrame;
    public String launchURL;
    public String studyType;
    public Theme theme = new Theme();
    public int maxMemberCount;
    public String password;

    public WhaleOnStudyConfiguration() {
    }

    /**
     * Copies field by field. beginDate is the same Date object as in the source, so changing it
     * through one copy changes the other.
     */
    public WhaleOnStudyConfiguration(@NonNull WhaleOnStudyConfiguration configurations) {
        beginDate = configurations.beginDate;
        beginTime = configurations.beginTime;
        coverImage = configurations.coverImage;
        coverImageFrame = configurations.coverImageFrame;
        launchURL = configurations.launchURL;
        studyType = configurations.studyType;
        Theme cloneTheme = configurations.theme;
        // If the source has no theme, the copy keeps its own default empty Theme. getTheme on the
        // copy therefore still returns a non-null value.
        if (cloneTheme != null) {
            theme = new Theme(cloneTheme);
        }
        maxMemberCount = configurations.maxMemberCount;
        password = configurations.password;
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

    public String getStudyType() {
        return studyType;
    }

    @NonNull
    public Theme getTheme() {
        return theme;
    }

    public int getMaxMemberCount() {
        return maxMemberCount;
    }

    public String getPassword() {
        return password;
    }

    @Keep
    public static class Theme {

        public String themeId;
        public String category;
        public String name;
        public String description;
        public Resources resources = new Resources();

        public Theme() {
        }

        public Theme(@NonNull Theme cloneTheme) {
            this.themeId = cloneTheme.themeId;
            this.category = cloneTheme.category;
            this.name = cloneTheme.name;
            this.description = cloneTheme.description;
            // Builds a new Resources from the source's resources, which therefore must be
            // non-null.
            this.resources = new Resources(cloneTheme.resources);
        }

        public String getThemeId() {
            return themeId;
        }

        public String getCategory() {
            return category;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        @NonNull
        public Theme.Resources getResources() {
            return resources;
        }

        @Keep
        public static class Resources {
            public String videoId;
            public List<String> relatedVideoIds;
            public String videoSyncPolicy;

            public Resources() {
            }

            public Resources(@NonNull Resources resources) {
                videoId = resources.videoId;
                // Shares the same list object, so adding or removing ids through one copy is
                // visible in the other.
                relatedVideoIds = resources.relatedVideoIds;
                videoSyncPolicy = resources.videoSyncPolicy;
            }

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
}
