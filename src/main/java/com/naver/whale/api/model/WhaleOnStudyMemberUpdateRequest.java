/*
 * Request body carrying a study member's new status message. create is the only way to build one,
 * since the constructor is private.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

import unnamed.NonNull;
import unnamed.Nullable;

@Keep
public class WhaleOnStudyMemberUpdateRequest {

    @Nullable
    public String statusMessage;

    private WhaleOnStudyMemberUpdateRequest() {
    }

    /**
     * The message is marked non-null here, although the field and its getter are nullable.
     */
    public static WhaleOnStudyMemberUpdateRequest create(@NonNull String statusMessage) {
        WhaleOnStudyMemberUpdateRequest request = new WhaleOnStudyMemberUpdateRequest();
        request.statusMessage = statusMessage;
        return request;
    }

    @Nullable
    public String getStatusMessage() {
        return statusMessage;
    }
}
