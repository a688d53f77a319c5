/*
 * Models the reply to a study-time reset: a reset time string, the integer break and study time
 * removed, and whether the user was anonymous.
 */
package com.naver.workson.features.api.model;

import androidx.annotation.Keep;

@Keep
public class WhaleOnStudyResetStudyTimeResponse extends WhaleOnStudyDefaultResponse {
    ResetStudyTimeResponse data;

    /**
     * Returns the data object as parsed, which is null when the reply had none.
     */
    public ResetStudyTimeResponse getResetStudyTimeResponse() {
        return data;
    }

    @Keep
    public static class ResetStudyTimeResponse {
        String resetAt;
        int subtractedBreakTime;
        int subtractedStudyTime;
        boolean anonymousUser;

        public String getResetAt() {
            return resetAt;
        }

        public int getSubtractedBreakTime() {
            return subtractedBreakTime;
        }

        public int getSubtractedStudyTime() {
            return subtractedStudyTime;
        }

        public boolean isAnonymousUser() {
            return anonymousUser;
        }
    }
}
