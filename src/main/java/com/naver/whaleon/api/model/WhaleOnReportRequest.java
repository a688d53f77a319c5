/*
 * Report request naming a room, the reporting client, a reason and an optional description, all
 * fixed in the constructor; ReportReason lists the accepted reason strings.
 */
package com.naver.whaleon.api.model;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.NonNull2;
import unnamed.Nullable2;

@Keep
public class WhaleOnReportRequest {
    String roomId;
    String clientId;
    String reason;
    String description;

    public WhaleOnReportRequest(@NonNull2 String roomId, @NonNull2 String clientId,
                                @ReportReason @NonNull2 String reason, @Nullable2 String description) {
        this.roomId = roomId;
        this.clientId = clientId;
        this.reason = reason;
        this.description = description;
    }

    /**
     * Source retention means this annotation only lets tools check that a reason argument is one
     * of these constants; nothing of it exists at runtime, so any String still passes once
     * compiled.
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
}
