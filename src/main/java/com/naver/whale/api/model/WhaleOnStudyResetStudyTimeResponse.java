/*
 * Holds the server's reply to a study-time reset: the inherited default response fields plus a
 * data object with the reset moment, the subtracted study and break amounts and an anonymous-user
 * flag.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

@Keep
public class WhaleOnStudyResetStudyTimeResponse extends WhaleOnStudyDefaultResponse {
    public ResetStudyTimeResponse data;

    @Keep
    public static class ResetStudyTimeResponse {
        public String resetAt;
        public int subtractedStudyTime;
        public int subtractedBreakTime;
        public boolean anonymousUser;

        public String getResetAt() {
            return resetAt;
        }

        public int getSubtractedStudyTime() {
            return subtractedStudyTime;
        }

        public int getSubtractedBreakTime() {
            return subtractedBreakTime;
        }

        public boolean isAnonymousUser() {
            return anonymousUser;
        }
    }

    /**
     * Returns data as it was set, so a reply that had no data object gives null.
     */
    public ResetStudyTimeResponse getResetStudyTimeResponse() {
        return data;
    }
}
