/*
 * Update request for a study, built through Builder, which sets only the study mode and, through
 * themeId, a Configurations wrapper holding the theme id. Category, descriptions and title stay
 * null on a built request. build uses the private no-arg constructor.
 */
package com.naver.whaleon.api.model;

import androidx.annotation.Keep;

import unnamed.StudyInfoUpdateParams;

@Keep
public class WhaleOnStudyInfoUpdateRequest {

    @Keep
    public static class Configurations {
        String themeId;

        public Configurations(String themeId) {
            this.themeId = themeId;
        }
    }

    String category;
    String shortDescription;
    String description;
    String title;
    String studyMode;
    Configurations configurations;

    @Keep
    public static class Builder {
        private String studyMode;
        private Configurations configurations;

        public Builder() {
        }

        public Builder studyMode(String studyMode) {
            this.studyMode = studyMode;
            return this;
        }

        /**
         * Each call creates a new wrapper, so the last themeId wins; never calling it leaves
         * configurations null in the built request.
         */
        public Builder themeId(String themeId) {
            configurations = new Configurations(themeId);
            return this;
        }

        /**
         * build can be called repeatedly; every request it returns shares the same Configurations
         * object.
         */
        public WhaleOnStudyInfoUpdateRequest build() {
            WhaleOnStudyInfoUpdateRequest homeStudyInfoUpdateRequest = new WhaleOnStudyInfoUpdateRequest();
            homeStudyInfoUpdateRequest.studyMode = this.studyMode;
            homeStudyInfoUpdateRequest.configurations = this.configurations;
            return homeStudyInfoUpdateRequest;
        }
    }

    private WhaleOnStudyInfoUpdateRequest() {
    }

    public WhaleOnStudyInfoUpdateRequest(StudyInfoUpdateParams studyInfoUpdateParams) {
    }

    public String getStudyMode() {
        return studyMode;
    }
}
