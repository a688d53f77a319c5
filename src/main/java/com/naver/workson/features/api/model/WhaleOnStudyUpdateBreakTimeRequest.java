/*
 * Carries a break-time change for one client: which client, whether the break begins or ends, and
 * the break's id. It is built only through create().
 */
package com.naver.workson.features.api.model;

import androidx.annotation.Keep;

@Keep
public class WhaleOnStudyUpdateBreakTimeRequest {
    /**
     * The two values meant for action; create() accepts any string without checking it.
     */
    public static final String BEGIN = "BEGIN";
    public static final String END = "END";

    String whaleOnClientId;
    String action;
    String breakId;

    private WhaleOnStudyUpdateBreakTimeRequest() {}

    public static WhaleOnStudyUpdateBreakTimeRequest create(String whaleOnClientId, String action, String breakId) {
        WhaleOnStudyUpdateBreakTimeRequest data = new WhaleOnStudyUpdateBreakTimeRequest();
        data.whaleOnClientId = whaleOnClientId;
        data.action = action;
        data.breakId = breakId;
        return data;
    }
}
