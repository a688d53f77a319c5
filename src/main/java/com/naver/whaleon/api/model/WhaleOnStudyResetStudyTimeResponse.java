/*
 * Reset-study-time response whose data holds whether the user is anonymous, the reset moment as
 * text, and the break and study amounts subtracted as ints; the getter returns data itself, which
 * is null if it was never set.
 */
package com.naver.whaleon.api.model;

import androidx.annotation.Keep;

@Keep
public class WhaleOnStudyResetStudyTimeResponse extends WhaleOnStudyDefaultResponse {

    @Keep
    public static class ResetStudyTimeResponse {
        boolean anonymousUser;
        /**
         * Kept as raw text; unlike the reset time in StudyTime, it is not converted to
         * milliseconds here.
         */
        String resetAt;
        int subtractedBreakTime;
        int subtractedStudyTime;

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

    ResetStudyTimeResponse data;

    public ResetStudyTimeResponse getResetStudyTimeResponse() {
        return data;
    }
}
