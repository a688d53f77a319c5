/*
 * Builds the request body for reporting a participant in a room. The reason is given as one of the
 * ReportReason strings, with an optional free-text description.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.NonNull;
import unnamed.Nullable;

@Keep
public class WhaleOnReportRequest {

    /**
     * A source-only annotation used as a set of string constants. The constructor does not check
     * that reason is one of them.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ReportReason {
        String VIOLENCE = "VIOLENCE";
        String SPAM = "SPAM";
        String PERSONAL_INFORMATION = "PERSONAL_INFORMATION";
        String INTELLECTUAL_PROPERTY = "INTELLECTUAL_PROPERTY";
        String SEXUAL = "SEXUAL";
        String OTHER = "OTHER";
    }

    public String roomId;
    public String clientId;
    public String reason;
    public String description;

    public WhaleOnReportRequest(@NonNull String roomId,
                                @NonNull String reportedClientId,
                                @NonNull String reason,
                                @Nullable String description) {
        this.roomId = roomId;
        // clientId holds the reported participant's id, not the id of whoever is reporting.
        this.clientId = reportedClientId;
        this.reason = reason;
        this.description = description;
    }
}
