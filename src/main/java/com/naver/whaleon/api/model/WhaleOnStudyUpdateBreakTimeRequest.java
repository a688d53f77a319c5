/*
 * Holds the request body for starting or ending a study break. The private constructor means the
 * only way to get one is create, which stores the client id, an action and a break id that may be
 * null.
 */
package com.naver.whaleon.api.model;

import androidx.annotation.Keep;

import unnamed.NonNull2;
import unnamed.Nullable2;

@Keep
public class WhaleOnStudyUpdateBreakTimeRequest {

    /**
     * The two values meant for the action field, passed to create as its action argument.
     */
    public static final String BEGIN = "BEGIN";
    public static final String END = "END";

    String action;
    String breakId;
    String whaleOnClientId;

    private WhaleOnStudyUpdateBreakTimeRequest() {
    }

    public static WhaleOnStudyUpdateBreakTimeRequest create(@NonNull2 String clientId, @NonNull2 String action, @Nullable2 String breakId) {
        WhaleOnStudyUpdateBreakTimeRequest request = new WhaleOnStudyUpdateBreakTimeRequest();
        request.whaleOnClientId = clientId;
        request.action = action;
        request.breakId = breakId;
        return request;
    }
}
