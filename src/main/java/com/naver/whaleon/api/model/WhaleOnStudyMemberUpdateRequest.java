/*
 * Request carrying one status message; the private constructor leaves create as the only way to
 * build one.
 */
package com.naver.whaleon.api.model;

import androidx.annotation.Keep;

import unnamed.NonNull2;
import unnamed.Nullable2;

@Keep
public class WhaleOnStudyMemberUpdateRequest {
    @Nullable2
    String statusMessage;

    private WhaleOnStudyMemberUpdateRequest() {
    }

    public static WhaleOnStudyMemberUpdateRequest create(@NonNull2 String statusMessage) {
        WhaleOnStudyMemberUpdateRequest homeStudyMemberUpdateRequest = new WhaleOnStudyMemberUpdateRequest();
        homeStudyMemberUpdateRequest.statusMessage = statusMessage;

        return homeStudyMemberUpdateRequest;
    }

    @Nullable2
    public String getStatusMessage() {
        return statusMessage;
    }
}
