/*
 * Builds the request body that begins or ends a study break for one client, carrying the client
 * id, an action string (BEGIN and END are provided for it) and an optional break id.
 */
package com.naver.whale.api.model;

import androidx.annotation.Keep;

import unnamed.NonNull;
import unnamed.Nullable;

@Keep
public class WhaleOnStudyUpdateBreakTimeRequest {
    public static final String BEGIN = "BEGIN";
    public static final String END = "END";

    public String whaleOnClientId;
    public String action;
    public String breakId;

    private WhaleOnStudyUpdateBreakTimeRequest() {}

    /**
     * This is the only way to get an instance, since the constructor is private; breakId may be
     * null, and nothing here checks action against the two constants.
     */
    public static WhaleOnStudyUpdateBreakTimeRequest create(@NonNull String whaleOnClientId, @NonNull String action,
                                                            @Nullable String breakId) {
        WhaleOnStudyUpdateBreakTimeRequest request = new WhaleOnStudyUpdateBreakTimeRequest();
        request.whaleOnClientId = whaleOnClientId;
        request.action = action;
        request.breakId = breakId;
        return request;
    }
}
