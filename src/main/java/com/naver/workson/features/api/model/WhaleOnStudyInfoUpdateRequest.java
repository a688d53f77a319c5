/*
 * Builds the body of a study info update, though only study mode and theme can be set through its
 * Builder. Setting a theme id wraps it in a Configurations object. The title, descriptions and
 * category stay null in each request that build() returns.
 */
package com.naver.workson.features.api.model;

import androidx.annotation.Keep;

@Keep
public class WhaleOnStudyInfoUpdateRequest {
    String studyMode;
    String title;
    String shortDescription;
    String description;
    String category;
    Configurations configurations;

    public String getStudyMode() {
        return studyMode;
    }

    private WhaleOnStudyInfoUpdateRequest() {}

    @Keep
    public static class Configurations {
        String themeId;

        public Configurations(String themeId) {
            this.themeId = themeId;
        }
    }

    @Keep
    public static class Builder {
        private String studyMode;
        private Configurations configurations;

        /**
         * Each call makes a new request from the builder's current values, so one builder can
         * produce several requests.
         */
        public WhaleOnStudyInfoUpdateRequest build() {
            WhaleOnStudyInfoUpdateRequest data = new WhaleOnStudyInfoUpdateRequest();
            data.studyMode = studyMode;
            data.configurations = configurations;
            return data;
        }

        public Builder studyMode(String studyMode) {
            this.studyMode = studyMode;
            return this;
        }

        /**
         * A null id leaves the earlier value in place: themeId("a") then themeId(null) still
         * builds a request with theme id "a".
         */
        public Builder themeId(String themeId) {
            if (themeId != null) {
                configurations = new Configurations(themeId);
            }
            return this;
        }
    }
}
