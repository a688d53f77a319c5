/*
 * Request to report a room, whose reason Android Lint restricts to the ReportReason string
 * constants. The annotation has source retention, so the restriction is checked only at lint time
 * and any string is accepted at runtime.
 */
package com.naver.workson.pure.api.model.v1.request;

import androidx.annotation.Keep;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
public class WhaleOnReportRequest {
    String roomId;
    String clientId;
    String reason;
    String description;

    public WhaleOnReportRequest(String roomId,
                                String clientId,
                                @ReportReason String reason,
                                String description) {
        this.roomId = roomId;
        this.clientId = clientId;
        this.reason = reason;
        this.description = description;
    }

    public String getRoomId() {
        return roomId;
    }

    /**
     * Each constant's value equals its own name, so the string sent is exactly the constant name,
     * for example SPAM is "SPAM".
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({ReportReason.INTELLECTUAL_PROPERTY, ReportReason.OTHER, ReportReason.PERSONAL_INFORMATION, ReportReason.SEXUAL, ReportReason.SPAM, ReportReason.VIOLENCE})
    public @interface ReportReason {
        String INTELLECTUAL_PROPERTY = "INTELLECTUAL_PROPERTY",
                OTHER = "OTHER",
                PERSONAL_INFORMATION = "PERSONAL_INFORMATION",
                SEXUAL = "SEXUAL",
                SPAM = "SPAM",
                VIOLENCE = "VIOLENCE";
    }
}
