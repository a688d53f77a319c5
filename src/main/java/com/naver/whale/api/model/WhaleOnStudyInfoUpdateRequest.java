/*
 * Builds a request that updates a study's mode and theme. The Builder fills only studyMode and
 * configurations, so category, title and both descriptions stay null in every request it builds.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

@Keep
public class WhaleOnStudyInfoUpdateRequest {

    public String studyMode;
    public String category;
    public String title;
    public String shortDescription;
    public String description;

    public Configurations configurations;

    private WhaleOnStudyInfoUpdateRequest() {

    }

    public String getStudyMode() {
        return studyMode;
    }

    @Keep
    public static class Configurations {
        public String themeId;

        public Configurations(String themeId) {
            this.themeId = themeId;
        }
    }

    @Keep
    public static class Builder {
        private String studyMode;
        private Configurations configurations;

        public Builder studyMode(String studyMode) {
            this.studyMode = studyMode;
            return this;
        }

        /**
         * Wraps the theme id in a new Configurations. Calling this again replaces the earlier one,
         * and never calling it leaves configurations null.
         */
        public Builder themeId(String themeId) {
            this.configurations = new Configurations(themeId);
            return this;
        }

        public WhaleOnStudyInfoUpdateRequest build() {
            WhaleOnStudyInfoUpdateRequest request = new WhaleOnStudyInfoUpdateRequest();
            request.studyMode = this.studyMode;
            request.configurations = this.configurations;
            return request;
        }
    }
}
