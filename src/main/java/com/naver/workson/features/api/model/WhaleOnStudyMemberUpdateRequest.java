/*
 * Carries a member's new status message as a request body, built only through create() since the
 * constructor is private.
 */
package com.naver.workson.features.api.model;

import androidx.annotation.Keep;

@Keep
public class WhaleOnStudyMemberUpdateRequest {
    String statusMessage;

    private WhaleOnStudyMemberUpdateRequest() {}

    /**
     * Stores the message as given, including null.
     */
    public static WhaleOnStudyMemberUpdateRequest create(String statusMessage) {
        WhaleOnStudyMemberUpdateRequest data = new WhaleOnStudyMemberUpdateRequest();
        data.statusMessage = statusMessage;
        return data;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}
