/*
 * Study settings: type, launch URL, begin date and time, member limit, cover images, password and
 * a Theme that in turn holds a Resources block of video settings. Theme and Resources are created
 * as field initialisers, so an instance made by any constructor here has a non-null theme and
 * resources, which the non-null getters rely on. Each level has a copy constructor that chains to
 * the next: a configuration copy builds a new Theme, which builds a new Resources.
 */
package com.naver.whaleon.api.model;

import androidx.annotation.Keep;

import java.util.Date;
import java.util.List;

import unnamed.NonNull2;

@Keep
public class WhaleOnStudyConfiguration {
    @Keep
    public static class Theme {
        @Keep
        public static class Resources {
            String videoSyncPolicy;
            String videoId;
            List<String> relatedVideoIds;

            public Resources() {
            }

            public List<String> getRelatedVideoIds() {
                return relatedVideoIds;
            }

            public String getVideoId() {
                return videoId;
            }

            public String getVideoSyncPolicy() {
                return videoSyncPolicy;
            }

            /**
             * Only the list reference is copied, so both Resources objects share one
             * relatedVideoIds list and see each other's changes to it.
             */
            public Resources(@NonNull2 Resources other) {
                this.videoSyncPolicy = other.videoSyncPolicy;
                this.videoId = other.videoId;
                this.relatedVideoIds = other.relatedVideoIds;
            }
        }

        String themeId;
        String category;
        String name;
        String description;
        Resources resources = new Resources();

        public Theme() {
        }

        public String getCategory() {
            return category;
        }

        public String getDescription() {
            return description;
        }

        public String getName() {
            return name;
        }

        public @NonNull2
        Resources getResources() {
            return resources;
        }

        public String getThemeId() {
            return themeId;
        }

        public Theme(@NonNull2 Theme other) {
            this.themeId = other.themeId;
            this.category = other.category;
            this.name = other.name;
            this.description = other.description;
            // other.resources is dereferenced here, so it must not be null; a Theme built by
            // either constructor always has one.
            this.resources = new Resources(other.resources);
        }
    }

    String studyType;
    String launchURL;
    Date beginDate;
    int beginTime;
    int maxMemberCount;
    String coverImage;
    String coverImageFrame;
    String password;
    Theme theme = new Theme();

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

    public @NonNull2
    Theme getTheme() {
        return theme;
    }

    public WhaleOnStudyConfiguration() {
    }

    /**
     * Strings and the beginDate reference are shared with other; only the Theme and Resources
     * objects are new.
     */
    public WhaleOnStudyConfiguration(@NonNull2 WhaleOnStudyConfiguration other) {
        this.beginDate = other.beginDate;
        this.beginTime = other.beginTime;
        this.coverImage = other.coverImage;
        this.coverImageFrame = other.coverImageFrame;
        this.launchURL = other.launchURL;
        this.studyType = other.studyType;

        // When the source theme is null, the empty Theme from the field initialiser is kept, so
        // the copy still meets getTheme's non-null contract.
        if (other.theme != null) {
            this.theme = new Theme(other.theme);
        }

        this.maxMemberCount = other.maxMemberCount;
        this.password = other.password;
    }
}
